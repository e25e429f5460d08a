package app.music.player;

import android.view.View;

import com.Dallalix.BESSAN.MainActivity;
import com.Dallalix.BESSAN.R;

/** btn_play: pauses a playing song, plays a paused one. */
public class PlayClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PlayClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            activity.playButton.setImageResource(R.drawable.ic_play);
        } else {
            activity.mediaPlayer.start();
            activity.playButton.setImageResource(R.drawable.ic_pause);
            // progressUpdater stops itself when playback halts, so it is posted again here.
            activity.handler.post(activity.progressUpdater);
        }
    }
}
