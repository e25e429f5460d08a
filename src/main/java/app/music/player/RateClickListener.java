/*
 * Sends the user to this app's store listing. The first try is a market: link for the package
 * name, and when no activity resolves it, startActivity throws ActivityNotFoundException and the
 * same listing is opened as a web link built from STORE_PAGE.
 */
package app.music.player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Dallalix.BESSAN.MainActivity;

/** The rate dialog's button: opens this app's store page, on the web when no app takes market:. */
public class RateClickListener implements View.OnClickListener {
    /**
     * Also used by ShareClickListener; callers append the package name, so it must end with id=.
     */
    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";
    public final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + packageName)));
        }
    }
}
