/*
 * Opens the page at the privacy_url string resource in whichever app handles a view intent for
 * that address, on every click of the view it is set on.
 */
package app.music.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Dallalix.BESSAN.MainActivity;
import com.Dallalix.BESSAN.R;

/** Opens the privacy page. */
public class PrivacyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_url))));
    }
}
