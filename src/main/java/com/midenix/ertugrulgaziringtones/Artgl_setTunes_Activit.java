/*
 * Turns an integer index from the launching intent into one bundled audio resource, plays it with
 * a live position display, and can copy that resource to shared storage and register it in the
 * media store as the default ringtone, notification sound or alarm. onCreate swaps a placeholder
 * player for the chosen tune and starts it, then posts UpdateSongTime, which every 100 ms copies
 * the player position into startTime, the elapsed label and the seek bar; the seek bar and both
 * skip buttons seek the player using that same startTime. Tapping the set label opens a dialog
 * whose choice sets one of three target flags. getAllPermissions then checks the storage and
 * system-settings grants and passes the index to setTuneAsDefault, either at once or later through
 * onRequestPermissionsResult by way of posOfTune. Banner, native and interstitial ads from the ads
 * SDK load alongside playback.
 */
package com.midenix.ertugrulgaziringtones;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.Media;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Plays one bundled tune picked by the "id_" extra, with a seek bar and 5-second skip buttons. It
 * can also copy the tune to shared storage and make it the default ringtone, notification sound or
 * alarm. The tune to play is held in mediaPlayer, which onCreate replaces once after the extra is
 * read.
 */
public class Artgl_setTunes_Activit extends AppCompatActivity {
    /**
     * Kept so the native listener's onAdLoaded can ignore a callback for any ad object other than
     * the one loadNativeAd last requested.
     */
    private NativeAd nativeAd;
    /**
     * Container found in inflateAd; it receives the inflated native ad layout and is also handed
     * to the AdChoices view.
     */
    private NativeAdLayout nativeAdLayout;
    /**
     * Inflated native ad layout; inflateAd looks up the title, body, media, icon, label and
     * call-to-action views inside it.
     */
    private LinearLayout adView;
    /**
     * showAdAct replaces this with a fresh instance on each call, and the listener it attaches
     * shows whatever instance the field holds when loading finishes.
     */
    private InterstitialAd interstitialAd;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on a result
     * that carries this value.
     */
    static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * The set-tune dialog most recently built; each of its three row handlers dismisses it after
     * starting the permission flow.
     */
    Dialog dialog;
    /**
     * Label that opens the target dialog when tapped, for indices 0 to 29.
     */
    TextView tvset;
    /**
     * Carries the chosen index across the storage permission prompt, since the result callback
     * receives no index of its own.
     */
    int posOfTune;
    /**
     * Font for the two time labels, loaded from the app's assets in onCreate.
     */
    Typeface typeface1;

    /**
     * Tune index from the "id_" extra. It is 0 when the extra is absent or the intent is null, so
     * ringtone0 plays in that case. The same value selects the resource in PlayRingtoneAsNum and
     * becomes the position the dialog passes on.
     */
    int dua_number;
    /**
     * Path built by setITNow for its media-store row; only that method assigns it.
     */
    File file;
    /**
     * Bottom banner, created and loaded once in onCreate.
     */
    AdView adView1;
    SharedPreferences prefer;
    /**
     * Playback position in milliseconds, refreshed every 100 ms by UpdateSongTime; the skip
     * buttons compute their seek target from it.
     */
    private double startTime = 0;

    /**
     * Tune length in milliseconds, read from the player when playback starts; the forward button
     * refuses to seek beyond it.
     */
    private double finalTime = 0;


    /**
     * Built while the activity object is constructed, so it posts to that thread's looper;
     * UpdateSongTime therefore runs on the UI thread and can change views directly.
     */
    private Handler myHandler = new Handler();

    /**
     * Forward skip in milliseconds; 5000 ms matches the 5 seconds named in the forward toast.
     */
    private int forwardTime = 5000;

    /**
     * Backward skip in milliseconds; 5000 ms matches the 5 seconds named in the backward toast.
     */
    private int backwardTime = 5000;

    /**
     * Skip-back, play/pause and skip-forward buttons; play/pause swaps its background between the
     * pause and play drawables so that it mirrors ischecked.
     */
    private CircleImageView backwardButton, playPauseButton, forwardButton;

    /**
     * Show elapsed and total time, each formatted as "m min, s sec".
     */
    private TextView currentTimeText, totalTimeText;
    /**
     * Its maximum is the tune length in milliseconds, so progress and player position use one
     * scale and a progress value passes straight to seekTo.
     */
    private SeekBar seekbar;
    /**
     * Current player; PlayRingtoneAsNum releases and replaces it, and onDestroy releases whichever
     * one is left.
     */
    MediaPlayer mediaPlayer;
    /**
     * Static, so it is shared by every instance of this activity in the process. Once any instance
     * sets it to 1, later starts skip the setMax inside the guarded block, and the unguarded
     * setMax in onCreate supplies the maximum instead.
     */
    public static int oneTimeOnly = 0;
    /**
     * True while the tune is meant to be playing. The play/pause button toggles it, and onRestart
     * resumes only when it is true.
     */
    boolean ischecked = false;

    /**
     * Set by the ringtone row in the dialog. setTuneAsDefault falls back to the ringtone target
     * whenever isalarm and isnotification are both false, so it does not read this flag.
     */
    boolean isringtone = false;
    /**
     * Set by the alarm row; when true, setTuneAsDefault targets the alarm sound whatever
     * isnotification holds.
     */
    boolean  isalarm = false;
    /**
     * Set by the notification row; setTuneAsDefault uses it only when isalarm is false.
     */
    boolean isnotification = false;
    /**
     * Value of the "ringname" extra, or null when that extra is absent.
     */
    String ringName;
    /**
     * Log tag used by the interstitial listener callbacks.
     */
    private final String TAG = Artgl_setTunes_Activit.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because every findViewById below searches it.
        setContentView(R.layout.activity_test);
        // SDK initialisation runs before any ad object in this method is built or loaded.
        AudienceNetworkAds.initialize(this);
        // Starts the native ad request now; inflateAd runs later from the listener, by which time
        // the layout above is in place.
        loadNativeAd();
        tvset = findViewById(R.id.tvset);
        // Typeface for the set label, loaded from the app's font assets.
        final Typeface typefaceG = Typeface.createFromAsset(getAssets(), "nexalight.otf");
        tvset.setTypeface(typefaceG);
        // Hides the action bar so the layout fills the window.
        getSupportActionBar().hide();
        // Keeps the display awake while this screen is in front, so playback and the position
        // display are not cut off by the screen timing out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Default player, so mediaPlayer is never null before the chain below picks the tune.
        // PlayRingtoneAsNum stops it if it is playing, then releases it.
        mediaPlayer = MediaPlayer.create(this, R.raw.ringtone0);

        // The extras are read before the chain below, because that chain needs dua_number to pick
        // the tune.
        if (getIntent() != null) {

            // A missing extra yields 0, which selects ringtone0.
            dua_number = getIntent().getIntExtra("id_", 0);
            ringName = getIntent().getStringExtra("ringname");
        }

        // Bottom banner, placed in banner_container and requested right away.
        adView1 = new AdView(this, getString(R.string.facebook_banner1), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView1);
        adView1.loadAd();
        interstitialAd=new InterstitialAd(this,getString(R.string.facebook_interstial));
        // The three transport buttons are CircleImageView instances from the circle image view
        // library.
        backwardButton = findViewById(R.id.button);
        playPauseButton = findViewById(R.id.button2);
        forwardButton = findViewById(R.id.button4);
        // Shows the pause icon from the start, because the tune begins playing later in this
        // method.
        playPauseButton.setBackgroundResource(R.drawable.pause);
        currentTimeText = findViewById(R.id.textView2);
        totalTimeText = findViewById(R.id.textView3);
        // The time labels get their own font asset, separate from the set label's.
        typeface1 = Typeface.createFromAsset(getAssets(), "berylium.ttf");
        currentTimeText.setTypeface(typeface1);
        totalTimeText.setTypeface(typeface1);
        // Each index from 0 to 29 runs the same call, and that call picks ringtone n itself. Any
        // other index skips the chain, and the ringtone0 player built above is started further
        // down instead.
        if(dua_number==0)
        {
            // Index 0 also covers a missing extra, since getIntExtra returned 0.
            PlayRingtoneAsNum();
        }
        else if(dua_number==1)
        {
            // Index 1; PlayRingtoneAsNum releases the placeholder player before creating
            // ringtone1.
            PlayRingtoneAsNum();
        }
        else if(dua_number==2)
        {
            PlayRingtoneAsNum();

        }
        else if(dua_number==3)
        {
            PlayRingtoneAsNum();

        }
        else if(dua_number==4)
        {
            // Index 4; the seek bar setup below reads the length of the player created by this
            // call.
            PlayRingtoneAsNum();


        }

        else if(dua_number==5)
        {
            PlayRingtoneAsNum();

        }

        else if(dua_number==6)
        {
            PlayRingtoneAsNum();

        }

        else if(dua_number==7)
        {
            PlayRingtoneAsNum();

        }

        else if(dua_number==8)
        {
            PlayRingtoneAsNum();

        }

        else if(dua_number==9)
        {
            PlayRingtoneAsNum();

        }
        else if(dua_number==10)
        {
            PlayRingtoneAsNum();

        }
        else if(dua_number==11)
        {
            PlayRingtoneAsNum();

        }
        else if(dua_number==12)
        {
            // Index 12; the player that onDestroy releases is the one created by this call.
            PlayRingtoneAsNum();
        }
        else if(dua_number==13)
        {
            PlayRingtoneAsNum();

        }

        else if(dua_number==14)
        {
            PlayRingtoneAsNum();

        }
        else if(dua_number==15)
        {
            PlayRingtoneAsNum();

        }
        else if(dua_number==16)
        {
            PlayRingtoneAsNum();


        }
        else if(dua_number==17)
        {
            PlayRingtoneAsNum();

        }

        else if(dua_number==18)
        {
            PlayRingtoneAsNum();

        }

        else if(dua_number==19)
        {
            // Index 19; the chain is tested in order, so at most one branch runs.
            PlayRingtoneAsNum();
        }
        else if(dua_number==20)
        {
            PlayRingtoneAsNum();

        }
        else if(dua_number==21)
        {
            PlayRingtoneAsNum();

        }
        else if(dua_number==22)
        {
            PlayRingtoneAsNum();

        }
        else if(dua_number==23)
        {
            PlayRingtoneAsNum();

        }
        else if(dua_number==24)
        {
            PlayRingtoneAsNum();

        }
        else if(dua_number==25)
        {
            PlayRingtoneAsNum();

        }
        else if(dua_number==26)
        {
            PlayRingtoneAsNum();
        }
        else if(dua_number==27)
        {
            PlayRingtoneAsNum();
        }
        else if(dua_number==28)
        {
            PlayRingtoneAsNum();
        }
        else if(dua_number==29)
        {
            // Index 29 is the highest index handled; the chain has no else, so larger or negative
            // values fall through silently.
            PlayRingtoneAsNum();
        }


        // The set label opens the target dialog only for indices 0 to 29; for any other index the
        // tap does nothing.
        tvset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every branch passes dua_number unchanged, so the dialog's position always equals
                // the index of the tune that is playing.
                if(dua_number==0)
                {
                    // Builds and shows a fresh dialog on each tap; the previous dialog object is
                    // replaced in the field.
                    showMainDialogAllRingtones(dua_number);
                }
                else if(dua_number==1)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==2)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==3)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==4)
                {
                    showMainDialogAllRingtones(dua_number);


                }

                else if(dua_number==5)
                {
                    showMainDialogAllRingtones(dua_number);

                }

                else if(dua_number==6)
                {
                    showMainDialogAllRingtones(dua_number);

                }

                else if(dua_number==7)
                {
                    showMainDialogAllRingtones(dua_number);

                }

                else if(dua_number==8)
                {
                    showMainDialogAllRingtones(dua_number);

                }

                else if(dua_number==9)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==10)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==11)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==12)
                {
                    // Index 12; the dialog later passes 12 to setTuneAsDefault, which copies
                    // raw/ringtone12.
                    showMainDialogAllRingtones(dua_number);
                }
                else if(dua_number==13)
                {
                    showMainDialogAllRingtones(dua_number);

                }

                else if(dua_number==14)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==15)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==16)
                {
                    showMainDialogAllRingtones(dua_number);


                }
                else if(dua_number==17)
                {
                    showMainDialogAllRingtones(dua_number);

                }

                else if(dua_number==18)
                {
                    showMainDialogAllRingtones(dua_number);

                }

                else if(dua_number==19)
                {
                    showMainDialogAllRingtones(dua_number);
                }
                else if(dua_number==20)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==21)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==22)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==23)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==24)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==25)
                {
                    showMainDialogAllRingtones(dua_number);

                }
                else if(dua_number==26)
                {
                    showMainDialogAllRingtones(dua_number);
                }
                else if(dua_number==27)
                {
                    showMainDialogAllRingtones(dua_number);
                }
                else if(dua_number==28)
                {
                    showMainDialogAllRingtones(dua_number);
                }
                else if(dua_number==29)
                {
                    // Index 29 is the highest index the dialog is offered for, matching the last
                    // tune PlayRingtoneAsNum can play.
                    showMainDialogAllRingtones(dua_number);
                }
            }
        });

        // Seek bar setup comes after the tune swap above, so its maximum is the chosen tune's
        // duration rather than the placeholder's.
        seekbar = findViewById(R.id.seekBar);
        // ischecked starts false and nothing earlier in onCreate sets it, so this branch runs on
        // each creation and starts playback.
        if (!ischecked) {
            ischecked = true;
            // getDuration is in milliseconds; a 30-second tune gives a maximum of 30000.
            seekbar.setMax(mediaPlayer.getDuration());

            playPauseButton.setBackgroundResource(R.drawable.pause);
            // For indices 0 to 29 the player is already running from PlayRingtoneAsNum, and
            // calling start on a started MediaPlayer keeps it playing. For any other index this
            // call starts the ringtone0 placeholder.
            mediaPlayer.start();
            // finalTime and startTime are read after start, so the labels show the current tune's
            // length and position.
            finalTime = mediaPlayer.getDuration();

            startTime = mediaPlayer.getCurrentPosition();

            // Only the first creation in the process runs this, because oneTimeOnly is static; the
            // setMax above already sets the maximum for every later instance.
            if (oneTimeOnly == 0) {
                seekbar.setMax((int) finalTime);
                oneTimeOnly = 1;
            }
            // Minutes are the whole-minute part and seconds are the remainder: 125000 ms gives
            // toMinutes 2 and toSeconds 125 - 120 = 5, shown as "2 min, 5 sec".
            totalTimeText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

            // The same minute and second split is applied to the position just read.
            currentTimeText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
            // Progress is in milliseconds, the same scale as the maximum set above.
            seekbar.setProgress((int) startTime);
            // The first tick runs after 100 ms, and UpdateSongTime then reposts itself every 100
            // ms.
            myHandler.postDelayed(UpdateSongTime, 100);

        } else if (ischecked==true) {
            ischecked = false;

            SharedPreferences.Editor editor = prefer.edit();
            editor.putBoolean("onvib", false);
            playPauseButton.setBackgroundResource(R.drawable.play);
            editor.apply();
            mediaPlayer.pause();
        }


        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. The 100 ms tick also calls setProgress, and without
                // this check each tick would seek the player back to the position it had just
                // read.
                if (fromUser) {


                    // progress is in milliseconds because the maximum is the duration, so it goes
                    // straight to seekTo; dragging to 15000 on a 30000 bar seeks to 15 s.
                    mediaPlayer.seekTo(progress);
                }
            }

            // Touch start and stop need no handling, because seeking already follows each progress
            // change.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Toggles between play and pause according to ischecked, keeping the icon, labels and tick
        // in step with the player.
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resume path: starts the player, refreshes both labels and the seek bar, and
                // posts a new tick.
                if (!ischecked) {
                    ischecked = true;
                    playPauseButton.setBackgroundResource(R.drawable.pause);
                    mediaPlayer.start();
                    finalTime = mediaPlayer.getDuration();

                    startTime = mediaPlayer.getCurrentPosition();

                    // Skipped once oneTimeOnly is 1, which the first creation in the process
                    // already set; the seek bar keeps the maximum set in onCreate.
                    if (oneTimeOnly == 0) {
                        seekbar.setMax((int) finalTime);
                        oneTimeOnly = 1;
                    }
                    totalTimeText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                    currentTimeText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seekbar.setProgress((int) startTime);
                    // Each resume posts a tick here, and only onDestroy removes pending ticks.
                    myHandler.postDelayed(UpdateSongTime, 100);

                } else if (ischecked==true) {
                    // Pause path: clearing ischecked also stops onRestart from resuming the tune
                    // after the activity comes back.
                    ischecked = false;

                    playPauseButton.setBackgroundResource(R.drawable.play);
                    // The position is kept, so the next press resumes from the same point.
                    mediaPlayer.pause();
                }
            }
        });
        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check if we can go back at-least backwardTime seconds before
                // song starts
                if ((int) startTime - backwardTime > 0) {

                    // At startTime 12000 a press seeks to 7000. At 4000 the check 4000 - 5000 > 0
                    // fails and only the toast shows, and exactly 5000 is also refused because 0
                    // is not greater than 0.
                    startTime = startTime - backwardTime;
                    // Playing position
                    mediaPlayer.seekTo((int) startTime);
                } else {
                    // Nothing seeks in this case, so the tune keeps playing from where it was.
                    Toast.makeText(getApplicationContext(), "Cannot jump backward 5 seconds", Toast.LENGTH_SHORT).show();
                }
            }
        });

        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target may equal finalTime. With finalTime 30000, a press at 25000 seeks to
                // 30000, while at 26000 the sum 31000 exceeds it and only the toast shows.
                if ((int) startTime + forwardTime <= finalTime) {
                    // startTime is updated at once, so a second press before the next tick adds
                    // 5000 to the new position rather than to the old one.
                    startTime = startTime + forwardTime;

                    // The cast to int drops any fraction; startTime otherwise holds whole
                    // milliseconds read from getCurrentPosition.
                    mediaPlayer.seekTo((int) startTime);
                } else {
                    // Nothing seeks in this case, so playback continues from the current point.
                    Toast.makeText(getApplicationContext(), "Cannot jump forward 5 seconds", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both steps run on the UI thread, so no tick can run between releasing the player and
        // removing the callbacks.
        mediaPlayer.release();
        // Removes every pending post of UpdateSongTime, which would otherwise keep reposting
        // itself.
        myHandler.removeCallbacks(UpdateSongTime);
    }

    /**
     * Tick that copies the player position into startTime, the elapsed label and the seek bar,
     * then schedules itself again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // getCurrentPosition can throw when the player is in a state that refuses the call.
            // The catch keeps the previous startTime, so the label still updates and the tick is
            // still reposted.
            try {
                startTime = mediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                e.printStackTrace();
            }
            currentTimeText.setText(String.format("%d min, %d sec",
                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))
            ));
            // Progress set from code reports fromUser as false, so the seek listener does not seek
            // the player here.
            seekbar.setProgress((int) startTime);
            // Reposting at the end keeps a chain of about ten updates a second running until
            // onDestroy removes it.
            myHandler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // onRestart runs only after the activity was stopped. A pause without a stop therefore
        // leaves playback paused until the button is used. Neither method changes ischecked, so
        // onRestart resumes only a tune that the user had not paused.
        mediaPlayer.pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onPause leaves ischecked unchanged, so it still records whether the user wanted playback
        // when the activity was stopped.
        if (ischecked) {
            mediaPlayer.start();
        }
    }

    /**
     * Replaces mediaPlayer with a player for the tune at dua_number and starts it. Index n plays
     * ringtone n, the tune that setTuneAsDefault sets for it. Any other value leaves the player made in
     * onCreate in place and not yet started.
     */
    private void PlayRingtoneAsNum() {
        // The branches differ only in the raw resource: index n loads R.raw.ringtoneN. Each new
        // player starts from position 0.
        if(dua_number==0)
        {
            // Stopping first keeps two tunes from sounding at once when the field is replaced, and
            // the replaced player is released.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone0);
            mediaPlayer.start();
        }
        else if(dua_number==1)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 1: the old player is released before the new one is made, so the activity
            // holds one player at a time.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone1);
            mediaPlayer.start();

        }
        else if(dua_number==2)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 2: MediaPlayer.create returns an already prepared player, so start can follow
            // on the next line.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone2);
            mediaPlayer.start();

        }
        else if(dua_number==3)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 3 loads ringtone3; from here on, the seek bar, buttons and tick all read this
            // new object through the field.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone3);
            mediaPlayer.start();

        }
        else if(dua_number==4)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 4: onCreate later reads getDuration from this player to set the seek bar
            // maximum.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone4);
            mediaPlayer.start();


        }

        else if(dua_number==5)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 5 plays ringtone5, the same resource that setTuneAsDefault copies for position
            // 5.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone5);
            mediaPlayer.start();

        }

        else if(dua_number==6)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 6: release is allowed whether or not the old player was started, so the
            // isPlaying check only decides whether stop runs first.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone6);
            mediaPlayer.start();

        }

        else if(dua_number==7)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 7: the context passed to create is this activity, which resolves the raw
            // resource from the app's own package.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone7);
            mediaPlayer.start();

        }

        else if(dua_number==8)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 8 loads ringtone8; the previous player's stop and release run first so the two
            // never sound together.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone8);
            mediaPlayer.start();

        }

        else if(dua_number==9)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 9: the new player begins at position 0, which the first currentTimeText update
            // in onCreate then shows.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone9);
            mediaPlayer.start();

        }
        else if(dua_number==10)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 10 loads ringtone10; two-digit indices follow the same name pattern as
            // single-digit ones.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone10);
            mediaPlayer.start();

        }
        else if(dua_number==11)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 11: the player made here is the one that onPause pauses and onRestart
            // restarts.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone11);
            mediaPlayer.start();

        }
        else if(dua_number==12)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 12 loads ringtone12; the seek listener's seekTo calls act on this player.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone12);
            mediaPlayer.start();
        }
        else if(dua_number==13)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 13: the backward and forward buttons seek this player in 5000 ms steps.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone13);
            mediaPlayer.start();

        }

        else if(dua_number==14)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 14 loads ringtone14; UpdateSongTime reads its position every 100 ms.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone14);
            mediaPlayer.start();

        }
        else if(dua_number==15)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 15: finalTime later comes from this player's duration, which bounds the
            // forward skip.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone15);
            mediaPlayer.start();

        }
        else if(dua_number==16)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 16 loads ringtone16; the play/pause button pauses and resumes this same
            // object.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone16);
            mediaPlayer.start();


        }
        else if(dua_number==17)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 17: replacing the field means any earlier reference to the placeholder is no
            // longer used by the activity.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone17);
            mediaPlayer.start();

        }

        else if(dua_number==18)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 18 loads ringtone18, matching the resource that dialog position 18 copies to
            // storage.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone18);
            mediaPlayer.start();

        }

        else if(dua_number==19)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 19: start here comes before onCreate sets up the seek bar, so the first tick
            // already sees a running player.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone19);
            mediaPlayer.start();
        }
        else if(dua_number==20)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 20 loads ringtone20; onDestroy releases this player when the activity ends.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone20);
            mediaPlayer.start();

        }
        else if(dua_number==21)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 21: the branch runs once, from onCreate, because nothing else in the activity
            // calls this method.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone21);
            mediaPlayer.start();




        }
        else if(dua_number==22)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 22 loads ringtone22; the old player's stop is skipped when it is not playing.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone22);
            mediaPlayer.start();




        }
        else if(dua_number==23)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 23: release is unconditional, so the placeholder made in onCreate is freed
            // even though it never started.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone23);
            mediaPlayer.start();




        }
        else if(dua_number==24)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 24 loads ringtone24; its duration becomes the seek bar maximum in
            // milliseconds.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone24);
            mediaPlayer.start();

        }
        else if(dua_number==25)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 25: this player's position feeds the "m min, s sec" label through startTime.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone25);
            mediaPlayer.start();

        }
        else if(dua_number==26)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 26 loads ringtone26, the resource that setTuneAsDefault position 26 copies.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone26);
            mediaPlayer.start();
        }
        else if(dua_number==27)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 27: start is called before the method returns, so onCreate's own start finds
            // it already playing.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone27);
            mediaPlayer.start();
        }
        else if(dua_number==28)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 28 loads ringtone28; the play/pause toggle and the skip buttons act on it from
            // here on.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone28);
            mediaPlayer.start();
        }
        else if(dua_number==29)
        {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Index 29 is the last branch; any other value leaves the placeholder in the field.
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone29);
            mediaPlayer.start();
        }

    }
    /**
     * Offers ringtone, alarm and notification targets in a dialog. Each choice sets its flag, runs
     * the permission flow for position, and closes the dialog. A new dialog and a new banner ad
     * are made on every call, and an earlier pick's flag is cleared.
     */
    private void showMainDialogAllRingtones(final int position) {
        // Without this reset, a notification pick after an earlier alarm pick would leave isalarm
        // true, and setTuneAsDefault would target the alarm again because isalarm takes priority.
        isringtone = isalarm = isnotification = false;
        dialog = new Dialog(this);
        // Views are looked up on the dialog rather than the activity, because they live in
        // set_tune_dialog.
        dialog.setContentView(R.layout.set_tune_dialog);

        // A second banner unit; the dialog layout has its own banner_container, separate from the
        // activity's.
        AdView adview = new AdView(this, getString(R.string.facebook_banner2), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = dialog.findViewById(R.id.banner_container);
        adContainer.addView(adview);
        adview.loadAd();

        TextView ringtoneLabel = dialog.findViewById(R.id.tvset1);
        TextView notificationLabel = dialog.findViewById(R.id.tvset2);
        TextView alarmLabel = dialog.findViewById(R.id.tvset3);
        // The three labels share the time labels' font asset, loaded again here.
        final Typeface typefaceG = Typeface.createFromAsset(getAssets(), "berylium.ttf");
        ringtoneLabel.setTypeface(typefaceG);
        notificationLabel.setTypeface(typefaceG);
        alarmLabel.setTypeface(typefaceG);
        // Each whole row takes the tap, not just its label.
        LinearLayout ringtone = dialog.findViewById(R.id.tvringtone);
        LinearLayout notification = dialog.findViewById(R.id.tvnotification);
        LinearLayout alarm = dialog.findViewById(R.id.tvalarm);

        ringtone.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // The flag is set before getAllPermissions, which may reach setTuneAsDefault at
                // once and read it there.
                isringtone = true;
                getAllPermissions(position);
                // Dismissed after the call returns; if a permission prompt or the write-settings
                // screen opened, the dialog closes behind it.
                dialog.dismiss();

            }
        });
        alarm.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {

                // isalarm takes priority in setTuneAsDefault, but after the reset above it is the
                // only flag set.
                isalarm = true;
                getAllPermissions(position);
                dialog.dismiss();
            }
        });
        notification.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {


                // setTuneAsDefault uses this flag only when isalarm is false, which the reset
                // above ensures for this pick.
                isnotification = true;
                getAllPermissions(position);

                dialog.dismiss();

            }
        });
        // The dialog shows with no target flag set until a row is tapped.
        dialog.show();
    }

    /**
     * Routes a chosen index to setTuneAsDefault once both storage and system-settings write access
     * are in place, or starts whichever grant is missing.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getAllPermissions(int position) {
        // Below API level M no runtime grant exists, so the copy runs directly in the else branch.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {

            // Three outcomes: with both grants the tune is set now; with storage but no settings
            // write, the system screen opens and nothing is set, so the user must pick again after
            // returning; with no storage grant, the grant is requested.
            if (checkPermission()) {
                // canWrite reports the separate write-settings grant, which the system setting
                // calls in setTuneAsDefault need.
                if (Settings.System.canWrite(this)){
                    setTuneAsDefault(position);
                }
                else  startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS).setData(Uri.parse("package:" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // Logged in both sub-branches, including the one where only the settings screen
                // opened.
                Log.e("value", "Permission already Granted, Now you can save image.");

            }
            else {
                // Remember the chosen tune for when the permission result arrives
                posOfTune = position;
                // The dialog's flags stay unchanged until the result arrives, so the same target
                // is used when it does.
                requestPermission();
            }
        } else {
            // Older platforms reach the copy without checking storage or settings access.
            setTuneAsDefault(position);

            Log.e("value", "Not required for requesting runtime permission");
        }
    }

    // Copies the raw resource to external storage and registers it as the picked entry's default
    private void setTuneAsDefault(int position) {
        // The one place where the dialog's pick becomes the default and the setting to write.
        int type = isalarm ? RingtoneManager.TYPE_ALARM : isnotification ? RingtoneManager.TYPE_NOTIFICATION : RingtoneManager.TYPE_RINGTONE;
        // Example: with isnotification true and isalarm false, type is TYPE_NOTIFICATION and key
        // is NOTIFICATION_SOUND; with neither set, both fall back to the ringtone.
        String key = isalarm ? Settings.System.ALARM_ALERT : isnotification ? Settings.System.NOTIFICATION_SOUND : Settings.System.RINGTONE;
        // The folder is created if missing, so the copy has a parent directory; mkdirs also
        // creates any missing parent folders.
        File myDirectory = new File(Environment.getExternalStorageDirectory(),
                "/Artgrul Ringtones/Audio/");
        if (!myDirectory.exists()) {
            myDirectory.mkdirs();
        }

        // The same folder as a string; File collapses the extra slash added below when it
        // normalises the path.
        String myPathC = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Artgrul Ringtones/Audio/";
        // Positions 0 to 30 each have a branch that differs only in the raw resource name. Every
        // branch writes to the same ringtone.mp3, so a new pick overwrites the previous copy.
        if (position == 0) {

            File dir = new File(myPathC+"/");

            // A fixed file name, so the copied tune lands at .../Audio/ringtone.mp3 whatever the
            // index.
            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // An android.resource URI names the raw resource by type and entry name, so the
            // content resolver can open it like a file.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone0");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                // Read-only descriptor over the resource packaged in the app.
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            // Both streams close when the copy ends or fails; closing the input also closes the
            // descriptor.
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                // Copies in 1 KiB chunks: a 2500-byte tune is read as 1024, 1024 and 452 bytes,
                // then read returns -1 and the loop ends.
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    // Only the bytes actually read are written, so the last short chunk adds
                    // nothing left over from the previous chunk.
                    outputStream.write(buffer, 0, read);
                }

                // The try-with-resources closes the stream again on exit, and a second close of a
                // FileOutputStream has no effect.
                outputStream.close();
            } catch (IOException e) {
                // A failed copy registers no row and sets no default; the user is told, and the
                // interstitial is still requested.
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            // Row for the media store, keyed by the copied file's path in _data.
            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            // Every tune is registered under this same title.
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            // Length is read after the copy, so the row records the bytes actually written.
            values.put("_size", ringtoneFile.length());
            // The artist is the app's own name string.
            values.put("artist", getString(R.string.app_name));
            // All four usage flags are set, so the row is marked as ringtone, notification, alarm
            // and music whichever target was chosen.
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            // getContentUriForPath returns the external audio table for a path under external
            // storage and the internal table otherwise; the copy lives under external storage.
            // insert returns the new row's URI, or null if the provider declined.
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                // The picked entry's default is set, and its system setting is then written again
                // directly.
                // A null row URI, from a failed insert, stops here before the default is cleared.
                // Any Throwable shows the failure toast. The success toast, with duration 0
                // meaning LENGTH_SHORT, shows only if the first call returns.
                Objects.requireNonNull(ringtoneUri);
                // type decides which default is replaced, and key names the matching system
                // setting that the write below updates with the same URI.
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            // The interstitial request follows each attempt that reaches this point, whether the
            // toast reported success or failure.
            showAdAct();
        }
        else if (position == 1) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 1 copies raw/ringtone1; a failed copy returns early after its toast and
            // interstitial request, so no row is inserted.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone1");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }

        else if (position == 2) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 2 copies raw/ringtone2; FileOutputStream truncates the existing
            // ringtone.mp3 before writing, so no bytes from a longer earlier tune remain.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone2");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }

        else if (position == 3) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 3 copies raw/ringtone3; each call inserts a new media row that points at
            // the same file path.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone3");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }

        else if (position == 4) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 4 copies raw/ringtone4; _size is read after the copy, so it reflects this
            // tune's byte count.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone4");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }

        else if (position == 5) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 5 copies raw/ringtone5, the same resource that PlayRingtoneAsNum plays for
            // index 5.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone5");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }

        else if (position == 6) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 6 copies raw/ringtone6; one resolver both opens the resource and inserts
            // the row.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone6");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 7) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 7 copies raw/ringtone7; the toasts pass 0 as duration, which equals
            // LENGTH_SHORT.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone7");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }

        else if (position == 8) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 8 copies raw/ringtone8; the settings write stores the row URI in string
            // form.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone8");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }

        else if (position == 9) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 9 copies raw/ringtone9; requireNonNull throws on a null row URI, and the
            // Throwable catch turns that into the failure toast.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone9");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }

        else if (position == 10) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 10 copies raw/ringtone10; type and key were computed once at the top and
            // apply to this branch unchanged.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone10");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }

        else if (position == 11) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 11 copies raw/ringtone11; the MIME type is recorded as audio/mp3 for every
            // tune.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone11");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }

        else if (position == 12) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 12 copies raw/ringtone12; the dialog passes dua_number here, so this is the
            // tune that was playing.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone12");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 13) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 13 copies raw/ringtone13; the call arrives either from getAllPermissions or
            // from onRequestPermissionsResult with posOfTune.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone13");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 14) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 14 copies raw/ringtone14; on the pre-M path this runs without any canWrite
            // check.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone14");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 15) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 15 copies raw/ringtone15; showAdAct builds and loads a new interstitial for
            // this attempt.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone15");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }

        else if (position == 16) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 16 copies raw/ringtone16; the toasts use the base context rather than the
            // activity.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone16");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 17) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 17 copies raw/ringtone17; _data holds the absolute path, so it matches the
            // folder created at the top.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone17");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 18) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 18 copies raw/ringtone18; the success toast comes before the settings
            // write, so a throw there shows it followed by the failure toast.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone18");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 19) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 19 copies raw/ringtone19; the same failure text is used for a failed copy
            // and a failed registration.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone19");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 20) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 20 copies raw/ringtone20; the artist column comes from the app_name string
            // resource.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone20");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 21) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 21 copies raw/ringtone21; a FileNotFoundException from opening the resource
            // is caught and leaves descriptor null.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone21");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 22) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 22 copies raw/ringtone22; the 1024-byte buffer is local to the branch and
            // reused for every chunk.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone22");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 23) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 23 copies raw/ringtone23; the setting is written only if
            // setActualDefaultRingtoneUri returns without throwing.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone23");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 24) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 24 copies raw/ringtone24; the title column is "ringtone" no matter which
            // tune was copied.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone24");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 25) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 25 copies raw/ringtone25; the chosen flags decide the target, and the
            // resource index decides only the audio.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone25");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 26) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 26 copies raw/ringtone26; the write goes to external storage, which the
            // storage grant checked earlier covers.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone26");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 27) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 27 copies raw/ringtone27; the media row's URI, not the file path, becomes
            // the default sound.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone27");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 28) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 28 copies raw/ringtone28; the interstitial call at the end also runs when
            // the toast reports failure.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone28");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 29) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 29 copies raw/ringtone29, the highest index the dialog in this activity can
            // pass.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone29");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }
        else if (position == 30) {

            File dir = new File(myPathC+"/");

            File ringtoneFile = new File(dir, "ringtone" + ".mp3");
            // Position 30 copies raw/ringtone30, following the same copy, insert and set steps as
            // the branches above.
            Uri parseUri = Uri.parse("android.resource://" + this.getBaseContext().getPackageName() + "/raw/ringtone30");
            ContentResolver resolver = this.getBaseContext().getContentResolver();
            AssetFileDescriptor descriptor = null;

            try {
                descriptor = resolver.openAssetFileDescriptor(parseUri, "r");
            } catch (FileNotFoundException e) {
            }
            try (FileInputStream inputStream = descriptor.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];

                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();
                showAdAct();
                return;
            }

            ContentValues values = new ContentValues();
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", "ringtone");
            values.put("mime_type", "audio/mp3");
            values.put("_size", ringtoneFile.length());
            values.put("artist", getString(R.string.app_name));
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", true);
            Uri ringtoneUri = resolver.insert(Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);

            try {
                Objects.requireNonNull(ringtoneUri);
                RingtoneManager.setActualDefaultRingtoneUri(this.getBaseContext(), type, ringtoneUri);
                Toast.makeText(this.getBaseContext(), "ringtone set", 0).show();
                Settings.System.putString(resolver, key, ringtoneUri.toString());

            } catch (Throwable ignored) {
                Toast.makeText(this.getBaseContext(), "ringtone not set", 0).show();

            }
            showAdAct();
        }

    }

    /**
     * Checks only the storage grant; the system-settings grant is checked separately with
     * canWrite.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {

        // When the system says a rationale should be shown, only a long toast appears and no
        // request is made, so the user must grant the permission in app settings and choose again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            // The answer arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    // After user press allow or deny below code execute
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults array, which the platform returns when the request is
                // interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("value", "Permission Granted, Now you can save image .");
                    // Storage access alone is not enough; without the write-settings grant the
                    // system screen opens and posOfTune is not applied until the user picks again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Settings.System.canWrite(this)) {
                            // posOfTune was stored by getAllPermissions just before the request
                            // was made.
                            setTuneAsDefault(posOfTune);
                        } else
                            startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS).setData(Uri.parse("package:" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                } else {
                    // On denial nothing is set and no toast appears; only the log records it.
                    Log.e("value", "Permission Denied, You cannot save image.");
                }
                break;
        }
    }

    /**
     * Registers a file named ring1 to ring30, in a folder on external storage, as a media-store
     * row and makes that row the default ringtone; it copies no audio itself.
     */
    public void setITNow(final  int yes) {

        // yes maps to the name ring(yes + 1): yes 0 gives ring1 and yes 29 gives ring30.
        if (yes==0){
            // This folder differs from the one setTuneAsDefault writes its copies to.
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring1");
        }else if (yes==1){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring2");
        }else if (yes==2){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring3");
        }else if (yes==3){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring4");
        }else if (yes==4){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring5");
        }else if (yes==5){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring6");
        }else if (yes==6){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring7");
        }else if (yes==7){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring8");
        }else if (yes==8){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring9");
        }else if (yes==9){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring10");
        }else if (yes==10){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring11");
        }else if (yes==11){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring12");
        }else if (yes==12){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring13");
        }else if (yes==13){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring14");
        }else if (yes==14){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring15");
        }else if (yes==15){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring16");
        }else if (yes==16){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring17");
        }else if (yes==17){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring18");
        }else if (yes==18){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring19");

        }
        else if (yes==19){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring20");
        }
        else if (yes==20){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring21");
        }
        else if (yes==21){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring22");
        }
        else if (yes==22){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring23");
        }
        else if (yes==23){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring24");
        }
        else if (yes==24){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring25");
        }
        else if (yes==25){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring26");
        }
        else if (yes==26){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring27");
        }
        else if (yes==27){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring28");
        }
        else if (yes==28){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring29");
        }
        else if (yes==29){
            file=new File(Environment.getExternalStorageDirectory() +"/DrilisErtugrul 2020","ring30");
        }

        ContentValues values = new ContentValues();
        // The absolute path goes into the DATA column, which the delete below also matches on.
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        // The title follows the same yes + 1 numbering as the file name, so yes 4 gives "ring5".
        if (yes==0){
            values.put(MediaStore.MediaColumns.TITLE, "ring1");
        }else if (yes==1){
            values.put(MediaStore.MediaColumns.TITLE, "ring2");
        }
        else if (yes==2){
            values.put(MediaStore.MediaColumns.TITLE, "ring3");
        }
        else if (yes==3){
            values.put(MediaStore.MediaColumns.TITLE, "ring4");
        }
        else if (yes==4){
            values.put(MediaStore.MediaColumns.TITLE, "ring5");
        }
        else if (yes==5){
            values.put(MediaStore.MediaColumns.TITLE, "ring6");
        }
        else if (yes==6){
            values.put(MediaStore.MediaColumns.TITLE, "ring7");
        }
        else if (yes==7){
            values.put(MediaStore.MediaColumns.TITLE, "ring8");
        }else if (yes==8){
            values.put(MediaStore.MediaColumns.TITLE, "ring9");
        }else if (yes==9){
            values.put(MediaStore.MediaColumns.TITLE, "ring10");
        }else if (yes==10){
            values.put(MediaStore.MediaColumns.TITLE, "ring11");
        }else if (yes==11){
            values.put(MediaStore.MediaColumns.TITLE, "ring12");
        }else if (yes==12){
            values.put(MediaStore.MediaColumns.TITLE, "ring13");
        }else if (yes==13){
            values.put(MediaStore.MediaColumns.TITLE, "ring14");
        }else if (yes==14){
            values.put(MediaStore.MediaColumns.TITLE, "ring15");
        }else if (yes==15){
            values.put(MediaStore.MediaColumns.TITLE, "ring16");
        }else if (yes==16){
            values.put(MediaStore.MediaColumns.TITLE, "ring17");
        }else if (yes==17){
            values.put(MediaStore.MediaColumns.TITLE, "ring18");
        }
        else if (yes==18){
            values.put(MediaStore.MediaColumns.TITLE, "ring19");
        }
        else if (yes==19){
            values.put(MediaStore.MediaColumns.TITLE, "ring20");
        }
        else if (yes==20){
            values.put(MediaStore.MediaColumns.TITLE, "ring21");
        }
        else if (yes==21){
            values.put(MediaStore.MediaColumns.TITLE, "ring22");
        }
        else if (yes==22){
            values.put(MediaStore.MediaColumns.TITLE, "ring23");
        }
        else if (yes==23){
            values.put(MediaStore.MediaColumns.TITLE, "ring24");
        }
        else if (yes==24){
            values.put(MediaStore.MediaColumns.TITLE, "ring25");
        }
        else if (yes==25){
            values.put(MediaStore.MediaColumns.TITLE, "ring26");
        }
        else if (yes==26){
            values.put(MediaStore.MediaColumns.TITLE, "ring27");
        }
        else if (yes==27){
            values.put(MediaStore.MediaColumns.TITLE, "ring28");
        }
        else if (yes==28){
            values.put(MediaStore.MediaColumns.TITLE, "ring29");
        }
        else if (yes==29){
            values.put(MediaStore.MediaColumns.TITLE, "ring30");
        }
        values.put(MediaStore.MediaColumns.SIZE,215454);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.DURATION, 230);
        // Marked as ringtone, alarm, notification and music, like the rows setTuneAsDefault
        // inserts.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

//Insert it into the database
        Log.i("TAG", "the absolute path of the file is :" + file.getAbsolutePath());
        // Chooses the external or internal audio table from the path; the delete and the insert
        // both target this URI.
        Uri newUri = MediaStore.Audio.Media.getContentUriForPath( file.getAbsolutePath());

        // Deleting any row that already holds this path keeps a repeated call from adding a second
        // row for the same file; the path is quoted inside the selection string.
        this.getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);

        // insert returns the new row's URI or null; the try block below handles the null case.
        Uri newUri1 = this.getContentResolver().insert(newUri, values);
        System.out.println("uri==" + newUri);
        Log.i("TAG", "the ringtone uri is :" + newUri1);
        // The success toast is shown before the ringtone is set. If setting fails, the failure
        // toast follows it; a null row from a failed insert shows only the failure toast.
        try {
            Objects.requireNonNull(newUri1);
            Toast.makeText(Artgl_setTunes_Activit.this, "Ringtone set successfully", Toast.LENGTH_LONG).show();
            // Always the ringtone slot, whatever the dialog flags say.
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri1);
        } catch (Throwable t) {
            Toast.makeText(Artgl_setTunes_Activit.this, "Ringtone feature is not working", Toast.LENGTH_LONG).show();
        }


    }
    @Override
    public void onBackPressed() {
        // Default back handling finishes the activity, and onDestroy then releases the player.
        super.onBackPressed();

    }
    /**
     * Builds a new interstitial on each call and shows it as soon as it loads; a load error is
     * only logged, so nothing appears in that case.
     */
    public void showAdAct() {
        interstitialAd = new InterstitialAd(this,
                getString(R.string.facebook_interstial));
        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Showing from the load callback means the ad appears only after loading succeeds.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // The listener is attached before loadAd, so no callback is missed.
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();

    }
    /**
     * Requests one native ad; of the listener's callbacks only onAdLoaded acts, building the ad
     * views through inflateAd.
     */
    private void loadNativeAd() {

        nativeAd = new NativeAd(this, getString(R.string.facebook_nativ2));
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a callback for a stale or cleared request: the loaded ad must be the
                // very object held in nativeAd.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd
                        .buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }
    /**
     * Fills native_ad_container with the inflated ad layout, adds the AdChoices view and registers
     * the title and call-to-action for clicks.
     */
    void inflateAd(NativeAd nativeAd) {
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        // Passing false for attachToRoot returns the inflated layout itself, which is then added
        // to the container explicitly.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
       adView= (LinearLayout)inflater.inflate(R.layout.fan_native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer =
                findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView =
                new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Clearing first leaves exactly one options view in the container, even if this method
        // runs again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad's metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // The button is hidden but keeps its space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Clicks register on the title and the call-to-action button; the media and icon views are
        // passed separately to the SDK.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
