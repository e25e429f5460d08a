package app.music.player;

import android.app.Dialog;

import com.Dallalix.BESSAN.MainActivity;

/** The "more" dialog's back button: closes the dialog, as the rate dialog's close text does. */
public class BackClickListener extends RateCloseListener {
    public BackClickListener(MainActivity activity, Dialog dialog) {
        super(activity, dialog);
    }
}
