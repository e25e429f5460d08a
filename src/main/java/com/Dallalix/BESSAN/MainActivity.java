/*
 * Runs a music player over 26 audio files bundled as assets and listed in a RecyclerView, reusing
 * one MediaPlayer for every track. onCreate sets up the ads, push registration, a scrolling title,
 * the list and the player, and prepares the first track without starting it. playSong then resets
 * that same player for each new file. A Handler loop (progressUpdater) refreshes the time labels
 * and seek bar every 100 ms while audio plays. A once-a-second Timer and a click counter decide
 * when the interstitial ad is attempted, and the listener classes from app.music.player are each
 * handed this activity.
 */
package com.Dallalix.BESSAN;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.music.player.BackClickListener;
import app.music.player.PlayClickListener;
import app.music.player.PrivacyClickListener;
import app.music.player.RateClickListener;
import app.music.player.RateCloseListener;
import app.music.player.ShareClickListener;
import app.music.player.Song;
import app.music.player.SongAdapter;
import app.music.player.SongCompletionListener;
import app.music.player.SongSeekBarListener;
import app.music.player.TimeFormatter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Index of the track loaded at startup, which is the first position in both songFiles and
     * songList.
     */
    private static final int DEFAULT_INDEX = 0;
    /**
     * Created while the activity is constructed on the main thread, so progressUpdater runs where
     * it may touch views.
     */
    public Handler handler = new Handler();
    public RecyclerView songRecyclerView ;

    public FloatingActionButton playButton;
    /**
     * controlClick keeps shuffle and repeat mutually exclusive: turning one on turns the other
     * off.
     */
    public boolean shuffleEnabled =false;
    public boolean repeatEnabled =false;
    /**
     * Position in songFiles of the loaded track; prev and next wrap it within 0 to
     * songFiles.length - 1.
     */
    public int currentSongIndex = DEFAULT_INDEX;

    public TextView totalDurationText, currentDurationText;
    public View parentView;

    public MediaPlayer mediaPlayer;
 public     AppCompatSeekBar seekBar;


    public TimeFormatter timeFormatter;
 public    TextView moreMusic;
    public  ImageButton more;
    public  ImageButton rate;

    // for admob
    public InterstitialAd mInterstitialAd;
    public AdView mAdView;

    public Timer timer;
    /**
     * Counts calls to maybeShowInterstitial; the ad is attempted on the call after the count
     * passes 5.
     */
    public int interstitialCounter = 0;
    /**
     * Alternates between 0 and 1 so that only every second control click reaches
     * maybeShowInterstitial.
     */
    public int clickCounter = 0;
    /**
     * Seconds since the last ad slot, advanced by the Timer task.
     */
    public  int tickCount = 0;
    /**
     * Which entry of adIntervals applies to the current wait; it wraps to 0 after the last entry.
     */
    public int adIntervalsIndex = 0;
  /**
   * Waits between timed ad attempts, used in turn. Because the test is strictly greater-than, a
   * slot fires on tick 56, then 46, then 36, and then the cycle repeats.
   */
  public int[] adIntervals = {55, 45, 35}; // seconds
    /**
     * Asset names opened with getAssets().openFd. The array order sets the track order for prev
     * and next, and its length bounds currentSongIndex.
     */
    public String[] songFiles = {
            "m (1).ogg",
            "m (2).ogg",
            "m (3).ogg",
            "m (4).ogg",
            "m (5).ogg",
            "m (6).ogg",
            "m (7).ogg",
            "m (8).ogg",
            "m (9).ogg",
            "m (10).ogg",
            "m (11).ogg",
            "m (12).ogg",
            "m (13).ogg",
            "m (14).ogg",
            "m (15).ogg",
            "m (16).ogg",
            "m (17).ogg",
            "m (18).ogg",
            "m (19).ogg",
            "m (20).ogg",
            "m (21).ogg",
            "m (22).ogg",
            "m (23).ogg",
            "m (24).ogg",
            "m (25).ogg",
            "m (26).ogg"
    };

    public String currentSongFile = songFiles[DEFAULT_INDEX];
/**
 * True between onResume and onPause; the timed ad is shown only while it is true.
 */
public boolean isResumed = true;
    public List<Song> songList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The banner and the interstitial each get their own request. The interstitial is loaded
        // up front so it can be ready when the timer or a click asks for it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        AdRequest adRequests = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequests);
        timer = new Timer();
        // Ticks once a second after a one-second delay. A TimerTask runs on the timer's own
        // thread, so the body is moved to the UI thread, where the ad and the counters are
        // touched.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tickCount++;
                        // Once the current interval is exceeded, the slot is used up whether or
                        // not an ad shows. A paused activity or an unloaded ad skips the slot
                        // rather than retrying on the next tick.
                        if (tickCount > adIntervals[adIntervalsIndex]) {
                            if(isResumed) {
                                if (mInterstitialAd.isLoaded()) {
                                    if(isResumed) {
                                        mInterstitialAd.show();
                                    }
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }
                            tickCount = 0;
                            adIntervalsIndex++;
                            if(adIntervalsIndex>=adIntervals.length){
                                adIntervalsIndex =0;
                            }
                        }
                    }
                });
            }
        }, 1000, 1000);

        // Requests a new interstitial as soon as the shown one is closed, so later slots have one
        // ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                AdRequest adRequests = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequests);
            }
        });



        //onesignal
        OneSignal.Builder builder = new OneSignal.Builder(this, null);
        // Builder fields are set directly, and the builder is stored in OneSignal.mInitBuilder
        // before init; the handlers passed to init are read back from it.
        builder.mDisplayOption = 3;
        builder.mUnsubscribeWhenNotificationsAreDisabled = true;
        OneSignal.mInitBuilder = builder;
        Context context = builder.mContext;
        // The context is taken out of the builder and cleared there; the local copy is what the
        // metadata lookup and init receive.
        builder.mContext = null;
        // sender id and app id come from the manifest meta-data
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // Drops the first four characters when the stored value is longer than four; a shorter
            // or missing value passes through unchanged.
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String appId = metaData.getString("onesignal_app_id");
            OneSignal.Builder current = OneSignal.mInitBuilder;
            OneSignal.init(context, senderId, appId, current.mNotificationOpenedHandler, current.mNotificationReceivedHandler);
        } catch (Throwable t) {
            t.printStackTrace();
        }


        rate = findViewById(R.id.rate);
        more = findViewById(R.id.more);
        moreMusic=  findViewById(R.id.moremusic);
                final TextView first=(TextView)findViewById(R.id.first);
        final    TextView second=(TextView)findViewById(R.id.second);
        // Marquee effect: over 15 s the progress goes from 0 to 1 and loops. first moves from 0 to
        // its width while second trails one width behind and fills the gap. With width 400 and
        // progress 0.25, first sits at 100 and second at -300.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(15000L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                final float progress = (float) animation.getAnimatedValue();
                final float width = first.getWidth();
                final float translationX = width * progress;
                first.setTranslationX(translationX);
                second.setTranslationX(translationX - width);
            }
        });
        animator.start();
// more, moremusic and rate are all handled by this activity's onClick.
more.setOnClickListener(this);
        moreMusic.setOnClickListener(this);
        rate.setOnClickListener(this);
        songRecyclerView = findViewById(R.id.news_rv);

        songList = new ArrayList<>();
        // Twenty-six entries numbered 0 to 25, the same positions as in songFiles, all sharing one
        // drawable.
        songList.add(new Song(" \u0645\u0633\u064a\u0637\u0631\u06292021", 0,R.drawable.aloud));

        songList.add(new Song(" \u0623\u062e\u062a\u0640\u0640\u064a2021", 1, R.drawable.aloud));
        songList.add(new Song(" \u062e\u0641 \u0639\u0644\u0649 \u0642\u0644\u0628\u064a2021", 2, R.drawable.aloud));
        songList.add(new Song(" \u0641\u0631\u0627\u0642\u0643 \u062b\u0642\u064a\u06442021", 3, R.drawable.aloud));
        songList.add(new Song(" \u0642\u0644\u0628\u064a \u062c\u06462021", 4, R.drawable.aloud));
        songList.add(new Song(" \u0633\u0623\u0644\u0648\u0646\u064a2021", 5, R.drawable.aloud));
        songList.add(new Song(" \u0645\u0640\u0640\u0640\u0640\u0627\u0644\u0640\u0640\u0640\u0648", 6, R.drawable.aloud));
        songList.add(new Song("  \u062c\u0627\u0628\u0648 \u0633\u064a\u0631\u062a\u0647", 7, R.drawable.aloud));
        songList.add(new Song(" \u0631\u0647\u0646 \u0627\u0644\u0627\u0634\u0627\u0631\u0647", 8, R.drawable.aloud));
        songList.add(new Song(" \u0625\u0628\u0646 \u0627\u0644\u062c\u064a\u0631\u0627\u0646", 9, R.drawable.aloud));
        songList.add(new Song(" \u0645\u0640\u0640\u0640\u062a\u0632\u0627\u062c\u064a \u0639\u0640\u0640\u0627\u0644\u0640\u0640\u064a", 10, R.drawable.aloud));
        songList.add(new Song(" \u064a\u0627\u0623\u0645 \u0627\u0644\u0623\u0631\u062f\u0646\u064a\u0640\u064a\u0646", 11, R.drawable.aloud));
        songList.add(new Song("  \u0648\u0627\u0643\u0639 \u0628\u0627\u0644\u0639\u0634\u0643", 12, R.drawable.aloud));
        songList.add(new Song(" \u0633\u0640\u0640\u0646\u062f \u0639\u0640\u0640\u0645\u0631\u064a \u0628\u062d\u064a\u0640\u0640\u0640\u0627\u062a\u064a", 13, R.drawable.aloud));
        songList.add(new Song(" \u064a\u0627 \u0628\u0639\u062f \u0642\u0644\u0628\u064a", 14, R.drawable.aloud));
        songList.add(new Song(" \u064a\u0640\u0640\u0627 \u0643\u0644\u0640\u0640\u0634\u064a \u0628\u064a\u0640\u0640\u0647", 15, R.drawable.aloud));
        songList.add(new Song(" \u0645\u0640\u0640\u0639 \u0646\u0628\u064a\u0644 \u0627\u0644\u0627\u062f\u064a\u0628 _ \u0623\u0641\u062a\u0640\u0640\u062f\u064a\u0640\u0640\u0640\u062a\u0640\u0640\u0643", 16, R.drawable.aloud));
        songList.add(new Song(" \u062e\u0640\u0640\u0644\u064a\u0643 \u0645\u0628\u0633\u0640\u0640\u0640\u0648\u0637", 17, R.drawable.aloud));
        songList.add(new Song(" \u064a\u0640\u0645\u0648\u062a \u0641\u0631\u0627\u0643\u0640\u0640\u0643", 18, R.drawable.aloud));
        songList.add(new Song(" \u0645\u0640\u0640\u0639 \u0637\u0648\u0646\u064a \u0642\u0637\u0627\u0646 _ \u0647\u0630\u0627 \u0642\u0644\u0628\u064a", 19, R.drawable.aloud));
        songList.add(new Song(" \u0643\u0640\u0640\u0640\u0644\u0645\u0629 \u0647\u0640\u0640\u0648\u0627\u064a\u0640\u0640\u0629", 20, R.drawable.aloud));
        songList.add(new Song(" \u0645\u0640\u0640\u0639 \u0627\u0628\u0631\u0627\u0647\u064a\u0645 \u0627\u0644\u0627\u0645\u064a\u0631 _ \u0634\u062a\u0643\u0648\u0644", 21, R.drawable.aloud));
        songList.add(new Song(" \u0645\u0640\u0640\u0640\u0627\u0631\u064a\u062f \u063a\u064a\u0640\u0640\u0640\u0631\u0643", 22, R.drawable.aloud));
        songList.add(new Song("  \u0645\u0639\u0634\u0640\u0640\u0648\u0642\u0640\u0640\u064a", 23, R.drawable.aloud));
        songList.add(new Song(" \u0645\u064a\u0640\u0640\u0640\u062a \u0628\u064a\u0640\u0640\u0640\u0643", 24, R.drawable.aloud));
        songList.add(new Song(" \u0639\u0640\u0640\u0640\u0644\u0649 \u0641\u0643\u0640\u0640\u0640\u0631\u0629", 25, R.drawable.aloud));



         SongAdapter adapter = new SongAdapter(this,songList, new SongAdapter.OnItemClickListener() {
         });
        songRecyclerView.setAdapter (adapter);
        songRecyclerView.setLayoutManager (new LinearLayoutManager (this, LinearLayoutManager.VERTICAL, false));

        parentView = findViewById(R.id.parent_view);
        seekBar = (AppCompatSeekBar) findViewById(R.id.seek_song_progressbar);
        playButton = (FloatingActionButton)findViewById(R.id.btn_play);

        seekBar.setProgress(0);
        // A range of 0 to 10000 gives the bar a resolution of one ten-thousandth of the track;
        // updateProgress scales to this range.
        seekBar.setMax(10000);

        currentDurationText = (TextView)findViewById(R.id.tv_song_current_duration);
        totalDurationText = (TextView)findViewById(R.id.total_duration);

        // Media Player
        currentSongFile = songFiles[DEFAULT_INDEX];
        currentSongIndex = DEFAULT_INDEX;
        mediaPlayer = new MediaPlayer();
        // SongCompletionListener handles track completion and is given this activity.
        mediaPlayer.setOnCompletionListener(new SongCompletionListener(this));
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The first track is prepared but not started, so its duration is known before the
            // user presses play.
            AssetFileDescriptor afd = getAssets().openFd(currentSongFile);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // Closing the descriptor is allowed once setDataSource has returned.
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.getAudioSessionId();
        } catch (Exception e) {
            // If the asset cannot be opened or prepared, the player stays unprepared and only a
            // short message is shown.
            Snackbar.make(parentView, "Cannot load audio file", Snackbar.LENGTH_SHORT).show();
        }


        timeFormatter = new TimeFormatter();
        seekBar.setOnSeekBarChangeListener(new SongSeekBarListener(this));

        playButton.setOnClickListener(new PlayClickListener(this));

        // Fills the labels and bar once for the prepared, not yet playing, track; within this
        // class, playSong is what starts the repeating loop.
        updateProgress();
    }

    /**
     * Refreshes the display and reposts itself every 100 ms while the player is playing. Once
     * playback stops the chain ends, and it must be posted again to restart.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, 100);
            }
        }
    };


    /**
     * Reads the duration and position in milliseconds from the player, formats both for the
     * labels, and scales the position to the bar's 0 to 10000 range.
     */
    public final void updateProgress() {
        long duration = mediaPlayer.getDuration();
        long currentPosition = mediaPlayer.getCurrentPosition();

        String totalDurationString = timeFormatter.formatTime(duration);
        String currentDurationString = timeFormatter.formatTime(currentPosition);

        totalDurationText.setText(totalDurationString);
        currentDurationText.setText(currentDurationString);

         // For 30000 ms into a 120000 ms track: 30000 / 120000 * 10000 = 2500.
         int progress = Double.valueOf((double) currentPosition / (double) duration * 10000.0).intValue();
        seekBar.setProgress(progress);

    }
    /**
     * Shared handler for the prev, next, shuffle and repeat buttons, chosen by view id.
     */
    public void controlClick(View view) {

        // clickCounter alternates 1, 0, so clicks 2, 4, 6 and so on call maybeShowInterstitial.
        // Combined with that method's own threshold, the first ad attempt comes on the 14th click.
        if (clickCounter > 0) {
            maybeShowInterstitial();
            clickCounter = 0;
        } else {
            clickCounter++;
        }
        switch (view.getId()) {
            case R.id.btn_prev:
                // Wraps backward: from 0 the index becomes 26 - 1 = 25, and from 5 it becomes 4.
                currentSongIndex = (currentSongIndex == 0 ? songFiles.length : currentSongIndex) - 1;
                currentSongFile = songFiles[currentSongIndex];
                playSong(currentSongFile);
                break;
            case R.id.btn_next:
                // Wraps forward: from 25 the index becomes 0.
                currentSongIndex = (currentSongIndex == songFiles.length - 1 ? 0 : currentSongIndex + 1);
                currentSongFile = songFiles[currentSongIndex];
                playSong(currentSongFile);
                break;
            case R.id.btn_shuffle:
                // Turning shuffle on also clears repeat. The repeat button's highlight is toggled
                // off only if its tag shows it was on, which keeps the icons matching the flags.
                if (shuffleEnabled) {
                    shuffleEnabled = false;
                    toggleButtonHighlight((ImageButton) view);
                } else {
                    shuffleEnabled = true;
                    repeatEnabled = false;
                    ImageButton repeatButton = findViewById(R.id.btn_repeat);
                    toggleButtonHighlight((ImageButton)view);
                    if (repeatButton.getTag(R.id.btn_repeat) != null) toggleButtonHighlight(repeatButton);
                }
                break;
            case R.id.btn_repeat:
                // Mirror of the shuffle case: enabling repeat clears shuffle and un-highlights its
                // button only if it was highlighted.
                if (repeatEnabled) {
                    repeatEnabled = false;
                    toggleButtonHighlight((ImageButton) view);
                } else {
                    repeatEnabled = true;
                    toggleButtonHighlight((ImageButton)view);
                    shuffleEnabled = false;
                    ImageButton shuffleButton = findViewById(R.id.btn_shuffle);
                    if (shuffleButton.getTag(R.id.btn_shuffle) != null) toggleButtonHighlight(shuffleButton);
                }
                break;
        }

    }

    /**
     * interstitialCounter climbs from 0 to 6 over six calls. The seventh call attempts the ad and
     * resets the counter to 0 even if no ad was loaded, so an unloaded ad waits another seven
     * calls.
     */
    public final void maybeShowInterstitial() {
        if (interstitialCounter > 5) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
            interstitialCounter = 0;
        } else {
            interstitialCounter++;
        }
    }
    /**
     * Highlight state lives in a view tag keyed by the button's own id, and a non-null tag means
     * highlighted. The method flips that state, recolours the icon (yellow when on, dark orange
     * when off) and returns the new state.
     */
    public final boolean toggleButtonHighlight(ImageButton button) {
        String tag = (String) button.getTag(button.getId());

        if (tag != null) {
            button.setColorFilter(getResources().getColor(R.color.colorDarkOrange), PorterDuff.Mode.SRC_ATOP);
            button.setTag(button.getId(), null);
            return false;
        } else {
            button.setTag(button.getId(), "selected");
            button.setColorFilter(getResources().getColor(R.color.colorYellow), PorterDuff.Mode.SRC_ATOP);
            return true;
        }
    }
    /**
     * Loads and starts a track from the assets, reusing the single player.
     */
    public void playSong(String songFile) {
        try {
            // reset returns the player to its idle state, so a new data source can be set whatever
            // state the previous track left it in.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor afd = getAssets().openFd(songFile);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.getAudioSessionId();
            // Shows the pause icon because playback has just started.
            playButton.setImageResource(R.drawable.ic_pause);
            seekBar.setProgress(0);
            seekBar.setMax(10000);
            // Starts the progress loop, which keeps running while this track plays.
            handler.post(progressUpdater);
        } catch (Exception e) {
            // A missing or unreadable asset leaves the player reset and shows a short message; the
            // caller has already moved currentSongIndex.
            Snackbar.make(parentView, "Cannot load audio file", Snackbar.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item closes the activity; any other item just shows its title.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Snackbar.make(parentView, item.getTitle(), Snackbar.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here so the timed ad does not show while the activity is in the background.
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly. It opens a dialog that, being non-cancelable, closes only
        // through its three buttons.
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.premum);

        Button Cancle = dialog.findViewById(R.id.cancle);
        Cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }

        });

        Button ExitApp = dialog.findViewById(R.id.exit);
        ExitApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and those immediately below it in the task
                // that share its affinity.
                finishAffinity();
                finish();
                dialog.cancel();

            }

        });

        Button TryIt = dialog.findViewById(R.id.tryItId);
        TryIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Opens the store page in whatever app handles VIEW for that link.
                Intent i = new Intent("android.intent.action.VIEW");
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(i);
            }

        });

        dialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the progress loop before the player is released, so the loop does not query a
        // released player; cancelling the timer stops further ad ticks.
        handler.removeCallbacks(progressUpdater);
        timer.cancel();

        mediaPlayer.release();
    }


    @Override
    public void onClick(View view) {


        // Handles the more, moremusic and rate views registered in onCreate.
        switch (view.getId()){
            case R.id.moremusic :
                try {
                    // Tries the store link from resources first, and falls back to the web link
                    // when no app can open it.
                    startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(getString(R.string.marketAccount))));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.urlMarkerAccount))));
                }
                break;

            case  R.id.rate :

                // The rate dialog's buttons use listener classes given this activity; the close
                // listener also receives the dialog itself.
                final Dialog popupDialogRate = new Dialog(MainActivity.this);

                popupDialogRate.setContentView( R.layout.costumpopup_rate );

                TextView txtClose = (TextView)popupDialogRate.findViewById( R.id.txtclose );
                Button btnRate = (Button)popupDialogRate.findViewById( R.id.okBu );
                btnRate.setOnClickListener( new RateClickListener(this) );
                txtClose.setOnClickListener( new RateCloseListener(this, popupDialogRate) );
                popupDialogRate.show();
                break;

            case  R.id.more :
                final Dialog popupDialog = new Dialog(MainActivity.this);




                // The more dialog offers share, privacy and back actions, each wired to a listener
                // class given this activity; back also receives the dialog.
                popupDialog.setContentView( R.layout.custompopupads );
                ImageView privacyLuk = (ImageView)popupDialog.findViewById( R.id.privacyluk );
                ImageView shareMe = (ImageView)popupDialog.findViewById( R.id.shareme);
                Button back = (Button)popupDialog.findViewById( R.id.back);
                shareMe.setOnClickListener( new ShareClickListener(this) );
                privacyLuk.setOnClickListener( new PrivacyClickListener(this) );
                back.setOnClickListener( new BackClickListener(this, popupDialog) );
                popupDialog.show();
                break ;
        }}
}
