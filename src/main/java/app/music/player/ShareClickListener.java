/*
 * Builds a plain-text send intent with the app name as subject and wraps it in a chooser titled by
 * the share string, so the user picks the target app.
 */
package app.music.player;

import android.content.Intent;
import android.view.View;

import com.Dallalix.BESSAN.MainActivity;
import com.Dallalix.BESSAN.R;

/** Sends the app's name and store link as text through a chooser. */
public class ShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The body is share_text, a space, then STORE_PAGE and this package name, so it ends with
        // the full web store link.
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text) + " "
                + RateClickListener.STORE_PAGE + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }
}
