/*
 * Lets the user drag the seek bar without the periodic progress updater moving it mid-drag. Touch
 * start removes pending updater posts, and release seeks the player and then posts the updater
 * again.
 */
package app.music.player;

import android.widget.SeekBar;

import com.Dallalix.BESSAN.MainActivity;

/** The seek bar: progress updates pause while dragging; on release the song seeks to progress / 10000. */
public class SongSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public SongSeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.handler.removeCallbacks(activity.progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.handler.removeCallbacks(activity.progressUpdater);
        // Progress uses a 0 to 10000 scale, and long arithmetic keeps duration times progress from
        // overflowing int; for example, 205000 ms at 5000 gives 102500.
        long position = (long) activity.mediaPlayer.getDuration() * seekBar.getProgress() / 10000;
        activity.mediaPlayer.seekTo((int) position);
        activity.handler.post(activity.progressUpdater);
    }
}
