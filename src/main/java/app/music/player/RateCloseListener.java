/*
 * Dismisses the dialog passed at construction on each click, and BackClickListener inherits this
 * behaviour for the more dialog's back button.
 */
package app.music.player;

import android.app.Dialog;
import android.view.View;

import com.Dallalix.BESSAN.MainActivity;

/** Closes the dialog it is given. */
public class RateCloseListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public RateCloseListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
