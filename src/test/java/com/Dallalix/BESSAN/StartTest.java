/*
 * Runs the app's start the way a launcher would. It asks the package manager for the launch
 * intent, builds the named activity and advances the main looper six seconds. It then builds
 * whichever activity the first one started, checks that this is MainActivity and that the first
 * activity is finishing, and prints the class, song count, visible titles and both time labels.
 */
package com.Dallalix.BESSAN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The app's start, as its host does it: the launcher activity, then what it hands on to. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void start() throws Exception {
        // The device's part: each song is 3 min 25 s long.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(205000, 0));
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the test follows the
        // manifest instead of a fixed class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        // The first activity must have started the next one within six seconds of looper time, or
        // the intent fetched below is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity player = start(next);
        assertTrue(splash.isFinishing());

        // These lines only print for a reader; the one check is the class assertion at the end.
        System.out.println(player.getClass().getSimpleName());
        RecyclerView list = player.findViewById(R.id.news_rv);
        System.out.println(list.getAdapter().getItemCount() + " songs");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.song_title)).getText());
        }
        System.out.println(((TextView) player.findViewById(R.id.total_duration)).getText() + " "
                + ((TextView) player.findViewById(R.id.tv_song_current_duration)).getText());
        assertEquals(MainActivity.class, player.getClass());
    }

    /** Starts the activity that the intent names, as the host does. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        // The component's class name is loaded by reflection, and an intent without a component
        // throws NullPointerException here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible with the given
        // intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
