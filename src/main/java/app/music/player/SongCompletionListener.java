package app.music.player;

import android.media.MediaPlayer;

import com.Dallalix.BESSAN.MainActivity;

import java.util.Random;

/** At a song's end: the same song with repeat on, a random one with shuffle on, else the next. */
public class SongCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MainActivity activity;
    public final Random random = new Random();

    public SongCompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (!activity.repeatEnabled) {
            // Without shuffle this wraps to the first song after the last, as btn_next does.
            activity.currentSongIndex = activity.shuffleEnabled
                    ? random.nextInt(activity.songFiles.length)
                    : (activity.currentSongIndex + 1) % activity.songFiles.length;
        }
        activity.currentSongFile = activity.songFiles[activity.currentSongIndex];
        activity.playSong(activity.currentSongFile);
    }
}
