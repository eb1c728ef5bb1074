package com.midenix.ertugrulgaziringtones;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start under Robolectric: mvn test -Dtest=StartApp -Did_=5 opens the launcher activity
 * on tune 5 and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** Robolectric decodes no audio: every bundled tune is reported to last ms milliseconds. */
    static void tunesLast(int ms) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    /** Starts the activity that the manifest names as the launcher, with the extra "id_" when given. */
    @SuppressWarnings("unchecked")
    static ActivityController<Artgl_setTunes_Activit> launch(Integer id) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (id != null) {
            intent.putExtra("id_", id);
        }
        Class<Artgl_setTunes_Activit> launcher =
                (Class<Artgl_setTunes_Activit>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /** The raw resource that the activity's player plays. */
    static String tune(Artgl_setTunes_Activit activity) {
        return activity.getResources().getResourceEntryName(shadowOf(activity.mediaPlayer).getSourceResId());
    }

    @Test
    public void start() throws Exception {
        tunesLast(10000);
        String id = System.getProperty("id_");
        Artgl_setTunes_Activit activity = launch(id == null ? null : Integer.valueOf(id)).get();
        System.out.println("tvset:      " + ((TextView) activity.findViewById(R.id.tvset)).getText());
        System.out.println("textView2:  " + ((TextView) activity.findViewById(R.id.textView2)).getText());
        System.out.println("textView3:  " + ((TextView) activity.findViewById(R.id.textView3)).getText());
        System.out.println("seekBar max: " + ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
        System.out.println("playing:    raw/" + tune(activity) + (activity.mediaPlayer.isPlaying() ? "" : " (not playing)"));
    }
}
