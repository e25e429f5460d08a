/*
 * Drives MainActivity under Robolectric through clicks on its views, dialogs, back key and menu,
 * with every song reported as 205000 ms long. Each test checks what a control leaves in the
 * activity's fields, its views, the started intents, log lines or the dialog state. The helpers
 * click a view and then idle the main looper, read a label, take the next started intent's data
 * and fetch the newest dialog. Looper time is advanced explicitly with idle, which also moves
 * playback positions forward.
 */
package com.Dallalix.BESSAN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.music.player.TimeFormatter;

import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The player screen's jobs, driven through its views, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String DETAILS = "details?id=com.Dallalix.BESSAN";
    /**
     * The controller is kept so a test can drive later lifecycle steps, as the closing test does
     * with destroy.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() {
        // Each song is 3 min 25 s long.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(205000, 0));
        // setup() runs create, start, resume and visible, so the views, adapter and player exist
        // before any test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // The activity's timer ticks in real time, so it is cancelled here or its ticks would
        // outlive the test.
        activity.timer.cancel();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        // A zero-second idle runs whatever the click posted to the main looper before the caller
        // asserts.
        idle(0);
    }

    void idle(int seconds) {
        // This advances the looper clock and runs the tasks that fall due; the player's position
        // moves forward with the same clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    Uri started() {
        // Each call consumes one queued started intent, so the calls must follow the order of the
        // starts.
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    Dialog dialogAfterClick(int id) {
        click(id);
        // The latest dialog shown is taken to be the one this click opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void playerScreenShowsSongsFirstSongAndSlidingBanner() {
        // There are 26 rows, matching the indexes 0 to 25 used by the wrap tests.
        assertEquals(26, ((RecyclerView) activity.findViewById(R.id.news_rv)).getAdapter().getItemCount());
        // 205000 ms is 205 s, which is 3 min 25 s.
        assertEquals("3:25", text(R.id.total_duration));
        assertEquals("0:00", text(R.id.tv_song_current_duration));
        // Robolectric plays an endless animation twice, and setup() has already run it out:
        // start again with frames that follow the looper's clock.
        activity.timer.cancel();
        // With the choreographer paused, frames follow the looper clock, so idle drives the banner
        // animation step by step.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        View first = activity.findViewById(R.id.first);
        float before = first.getTranslationX();
        idle(3);
        assertNotEquals(before, first.getTranslationX(), 0.1f);
        // The second banner view must stay exactly one first-view width to the left of the first
        // as both slide.
        assertEquals(first.getTranslationX() - first.getWidth(), activity.findViewById(R.id.second).getTranslationX(), 0.1f);
    }

    @Test
    public void tappingARowPlaysThatSong() {
        RecyclerView list = activity.findViewById(R.id.news_rv);
        // The third row expects m (3).ogg, and index 25 gives m (26).ogg below, so file numbers
        // run one ahead of indexes.
        list.getChildAt(2).performClick();
        assertEquals("m (3).ogg", activity.currentSongFile);
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void playButtonPlaysAndPauses() {
        click(R.id.btn_play);
        assertTrue(activity.mediaPlayer.isPlaying());
        // getCreatedFromResId shows which drawable resource set the icon.
        assertEquals(R.drawable.ic_pause, shadowOf(activity.playButton.getDrawable()).getCreatedFromResId());
        click(R.id.btn_play);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(activity.playButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void previousAndNextWrapAndPlay() {
        // Previous from index 0 wraps to 25, the last of 26 songs.
        click(R.id.btn_prev);
        assertEquals(25, activity.currentSongIndex);
        assertEquals("m (26).ogg", activity.currentSongFile);
        assertTrue(activity.mediaPlayer.isPlaying());
        click(R.id.btn_next);
        assertEquals(0, activity.currentSongIndex);
        // Next from 0 gives index 1, whose file is m (2).ogg.
        click(R.id.btn_next);
        assertEquals("m (2).ogg", activity.currentSongFile);
    }

    boolean highlighted(int id) {
        // A view counts as highlighted when it holds any non-null tag keyed by its own id.
        return activity.findViewById(id).getTag(id) != null;
    }

    @Test
    public void shuffleAndRepeatExcludeEachOtherAndTheirHighlightFollows() {
        // Turning one mode on turns the other off, and turning shuffle off again leaves both off.
        click(R.id.btn_shuffle);
        assertTrue(activity.shuffleEnabled && highlighted(R.id.btn_shuffle));
        assertFalse(activity.repeatEnabled || highlighted(R.id.btn_repeat));
        click(R.id.btn_shuffle);
        assertFalse(activity.shuffleEnabled || highlighted(R.id.btn_shuffle));
        click(R.id.btn_repeat);
        assertTrue(activity.repeatEnabled && highlighted(R.id.btn_repeat));
        assertFalse(activity.shuffleEnabled || highlighted(R.id.btn_shuffle));
        click(R.id.btn_shuffle);
        assertTrue(activity.shuffleEnabled && highlighted(R.id.btn_shuffle));
        assertFalse(activity.repeatEnabled || highlighted(R.id.btn_repeat));
    }

    /** Song 25 comes to its end. */
    void endLastSong() {
        // The index is reset to the last song before each completion, so every call starts from
        // 25.
        activity.currentSongIndex = 25;
        shadowOf(activity.mediaPlayer).invokeCompletionListener();
    }

    @Test
    public void songEndPlaysNextWrappingOrSameWithRepeatOrRandomWithShuffle() {
        endLastSong();
        // With neither mode on, (25 + 1) % 26 gives 0.
        assertEquals(0, activity.currentSongIndex);
        assertTrue(activity.mediaPlayer.isPlaying());
        click(R.id.btn_repeat);
        endLastSong();
        // With repeat on, the index stays at 25.
        assertEquals(25, activity.currentSongIndex);
        // Turning shuffle on turns repeat off, so the ends that follow pick random indexes.
        click(R.id.btn_shuffle);
        boolean jumped = false;
        // A random pick lands on 0 or 25 with chance 2/26, so ten tries all missing has chance
        // (1/13)^10, about 7e-12.
        for (int i = 0; i < 10 && !jumped; i++) {
            endLastSong();
            jumped = activity.currentSongIndex != 0 && activity.currentSongIndex != 25;
        }
        assertTrue(jumped);
        // The file must follow whichever index was chosen.
        assertEquals(activity.songFiles[activity.currentSongIndex], activity.currentSongFile);
    }

    @Test
    public void seekingToTheMiddlePlaysFromTheMiddleAndLabelsFollow() {
        click(R.id.btn_play);
        SeekBar seekBar = activity.seekBar;
        // The activity's own listener is taken from the shadow and called directly, as a drag
        // would call it.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        // 5000 of 10000 is the midpoint: 205000 * 5000 / 10000 = 102500 ms, shown as 1:42 because
        // 102 s is 1 min 42 s.
        seekBar.setProgress(5000);
        listener.onStopTrackingTouch(seekBar);
        // This runs the progress updater posted on release, so the label is refreshed before the
        // asserts.
        idle(0);
        assertEquals(102500, activity.mediaPlayer.getCurrentPosition(), 100);
        assertEquals("1:42", text(R.id.tv_song_current_duration));
    }

    @Test
    public void whilePlayingLabelsAndSeekBarFollow() {
        click(R.id.btn_play);
        idle(65);
        int position = activity.mediaPlayer.getCurrentPosition();
        // After 65 s of looper time, playback must be past 64 s.
        assertTrue(position > 64000);
        // The views show the last update, at most 100 ms old.
        String label = text(R.id.tv_song_current_duration);
        assertTrue(label.equals(activity.timeFormatter.formatTime(position))
                || label.equals(activity.timeFormatter.formatTime(position - 100)));
        // Progress is the position on the 0 to 10000 scale, so 65000 ms gives about 3171; 100 ms
        // of lag is about 4.9 units, which the tolerance of 5 covers.
        assertEquals(position * 10000.0 / 205000, activity.seekBar.getProgress(), 5);
    }

    @Test
    public void timeIsFormattedUnderAMinuteInMinutesAndFromAnHour() {
        TimeFormatter formatter = new TimeFormatter();
        // 9999 ms truncates to 9 s, 725000 ms is 12 min 5 s, and 3723000 ms is 1 h 2 min 3 s,
        // which uses the hour form.
        assertEquals("0:09", formatter.formatTime(9999));
        assertEquals("12:05", formatter.formatTime(725000));
        assertEquals("1:02:03", formatter.formatTime(3723000));
    }

    @Test
    public void moreMusicOpensTheStorePageOrTheWebPageWhenNoAppTakesIt() {
        click(R.id.moremusic);
        // Activities are not checked by default, so the marketAccount address starts as given.
        assertEquals(activity.getString(R.string.marketAccount), started().toString());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.urlMarkerAccount)));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // A browser entry is registered so the web form of the address resolves.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checking on, an unresolved start throws ActivityNotFoundException, so only the web
        // address can start.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.moremusic);
        assertEquals(web.getData(), started());
    }

    @Test
    public void rateDialogOpensThisAppsStorePageAndCloses() {
        Dialog dialog = dialogAfterClick(R.id.rate);
        dialog.findViewById(R.id.okBu).performClick();
        // The rate button must start the market: form of this app's listing.
        assertEquals("market://" + DETAILS, started().toString());
        dialog.findViewById(R.id.txtclose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreDialogSharesOpensPrivacyAndGoesBack() {
        Dialog dialog = dialogAfterClick(R.id.more);
        dialog.findViewById(R.id.shareme).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The body must end with this package's web store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/" + DETAILS));
        dialog.findViewById(R.id.privacyluk).performClick();
        assertEquals(activity.getString(R.string.privacy_url), started().toString());
        dialog.findViewById(R.id.back).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backKeyDialogCancelsTriesAndExits() {
        // The back key opens a dialog instead of leaving the screen.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancle).performClick();
        // cancle must close the dialog without finishing the activity.
        assertFalse(dialog.isShowing() || activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tryItId).performClick();
        // tryItId must open the urlMarkerAccount address.
        assertEquals(activity.getString(R.string.urlMarkerAccount), started().toString());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        // exit must finish the activity.
        assertTrue(activity.isFinishing());
    }

    String snackbar() {
        idle(0);
        // The snackbar text is found by the material library's id, and null means no snackbar is
        // shown.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void optionsItemHomeFinishesAndAnyOtherShowsItsTitle() {
        // R.id.more serves only as an id other than home; the snackbar must show the item's title.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.more).setTitle("Settings"));
        assertEquals("Settings", snackbar());
        assertFalse(activity.isFinishing());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fourteenthControlClickShowsAnInterstitialAndItsCloseLoadsTheNext() {
        // Ads log lines are counted first because setup may already have logged loads.
        int loads = ShadowLog.getLogsForTag("Ads").size();
        for (int i = 0; i < 13; i++) {
            click(R.id.btn_repeat);
        }
        // Thirteen control clicks must neither show an ad nor log a new load.
        assertEquals(loads, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(activity.mInterstitialAd.isLoaded());
        click(R.id.btn_repeat);
        // The ad shown is used up; its close loads the next one.
        assertEquals(loads + 1, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void closingReleasesThePlayerAndStopsTheAdTimer() throws InterruptedException {
        controller.destroy();
        // destroy must release the player, which puts its shadow in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
        // The timer ticks once a second of real time; a tick already under way lands in the first wait.
        Thread.sleep(1200);
        idle(0);
        int ticks = activity.tickCount;
        Thread.sleep(1200);
        idle(0);
        // Once the activity is destroyed, tickCount must not change across a further 1.2 s.
        assertEquals(ticks, activity.tickCount);
    }

    @Test
    public void pushRegistrationGetsSenderIdWithoutItsPrefixAndTheAppId() {
        assertEquals("123456789012", OneSignal.senderId);
        assertEquals("00000000-0000-0000-0000-000000000000", OneSignal.appId);
    }

    @Test
    public void unreadableSongShowsCannotLoad() {
        // No snackbar exists beforehand, so the one checked later comes from the failed load.
        assertNull(snackbar());
        // Next from index 0 reaches index 1, so pointing it at a missing file makes that play
        // fail.
        activity.songFiles[1] = "missing.ogg";
        click(R.id.btn_next);
        assertEquals("Cannot load audio file", snackbar());
    }
}
