package com.midenix.ertugrulgaziringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 to 7 of the player, each through the activity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Before
    public void tunes() {
        StartApp.tunesLast(125000);
    }

    private static String text(Artgl_setTunes_Activit activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnTheDefaultTune() throws Exception {
        Artgl_setTunes_Activit activity = StartApp.launch(null).get();

        assertEquals("ringtone0", StartApp.tune(activity));
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals("2 min, 5 sec", text(activity, R.id.textView3));
        assertEquals("0 min, 0 sec", text(activity, R.id.textView2));
        assertEquals(125000, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
        assertEquals(R.drawable.pause, shadowOf(activity.findViewById(R.id.button2).getBackground()).getCreatedFromResId());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals("nexalight.otf", shadowOf(((TextView) activity.findViewById(R.id.tvset)).getTypeface()).getFontDescription().getFamilyName());
        assertEquals("berylium.ttf", shadowOf(((TextView) activity.findViewById(R.id.textView2)).getTypeface()).getFontDescription().getFamilyName());
    }
}
