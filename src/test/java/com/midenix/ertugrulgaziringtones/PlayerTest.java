/*
 * Drives the launcher activity through StartApp and checks its player: the tune chosen from the
 * id_ extra, the pause and resume button, five-second skips back and forward, seeking from the
 * bar, the text and bar that follow playback, and the lifecycle. Each test starts with every
 * bundled tune lasting 125000 ms unless it sets its own length. Taps and clock moves go through
 * the main looper, whose idle calls run what the player and its update loop have posted.
 */
package com.midenix.ertugrulgaziringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 1 to 7 of the player, each through the activity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Before
    public void tunes() {
        // 125000 ms is 125 s, which the activity shows as 2 min, 5 sec on textView3.
        StartApp.tunesLast(125000);
    }

    private static String text(Artgl_setTunes_Activit activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view and lets the player finish what the tap asked of it, such as a seek. */
    private static void click(Artgl_setTunes_Activit activity, int id) {
        activity.findViewById(id).performClick();
        // Without idling, work that the click posts to the main looper would not have run when the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pauses with button2, puts the player at ms, and lets the update loop read it. */
    private static void pausedAt(Artgl_setTunes_Activit activity, int ms) {
        // Pausing first keeps the set position from moving with the clock before the assertions
        // read it.
        if (activity.mediaPlayer.isPlaying()) {
            click(activity, R.id.button2);
        }
        shadowOf(activity.mediaPlayer).setCurrentPosition(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void opensOnTheDefaultTune() throws Exception {
        Artgl_setTunes_Activit activity = StartApp.launch(null).get();

        assertEquals("ringtone0", StartApp.tune(activity));
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals("2 min, 5 sec", text(activity, R.id.textView3));
        assertEquals("0 min, 0 sec", text(activity, R.id.textView2));
        // The bar's maximum is the tune length in milliseconds, so progress and player position
        // share one scale.
        assertEquals(125000, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
        assertEquals(R.drawable.pause, shadowOf(activity.findViewById(R.id.button2).getBackground()).getCreatedFromResId());
        assertFalse(activity.getSupportActionBar().isShowing());
        // A non-zero masked value means the window keeps the screen on while the activity shows.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals("nexalight.otf", shadowOf(((TextView) activity.findViewById(R.id.tvset)).getTypeface()).getFontDescription().getFamilyName());
        assertEquals("berylium.ttf", shadowOf(((TextView) activity.findViewById(R.id.textView2)).getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void eachIndexPlaysItsOwnTuneAndOthersTheFirst() throws Exception {
        // Indexes 0 to 29 each open the raw resource named ringtone plus that index, while 40,
        // past that range, opens ringtone0.
        for (int id = 0; id < 30; id++) {
            assertEquals("ringtone" + id, StartApp.tune(StartApp.launch(id).get()));
        }
        assertEquals("ringtone0", StartApp.tune(StartApp.launch(40).get()));
    }

    @Test
    public void button2PausesAndResumes() throws Exception {
        Artgl_setTunes_Activit activity = StartApp.launch(4).get();

        click(activity, R.id.button2);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, shadowOf(activity.findViewById(R.id.button2).getBackground()).getCreatedFromResId());

        click(activity, R.id.button2);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause, shadowOf(activity.findViewById(R.id.button2).getBackground()).getCreatedFromResId());
    }

    @Test
    public void skipsBackFiveSecondsOnlyWhenPastFive() throws Exception {
        Artgl_setTunes_Activit activity = StartApp.launch(2).get();

        pausedAt(activity, 7300);
        // From 7300 the back skip lands on 7300 - 5000 = 2300.
        click(activity, R.id.button);
        assertEquals(2300, activity.mediaPlayer.getCurrentPosition());

        // At exactly 5000 the skip is refused because it needs a position past five seconds, so
        // the position stays and a toast explains.
        pausedAt(activity, 5000);
        click(activity, R.id.button);
        assertEquals(5000, activity.mediaPlayer.getCurrentPosition());
        assertEquals("Cannot jump backward 5 seconds", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skipsForwardFiveSecondsUpToTheEnd() throws Exception {
        StartApp.tunesLast(30000);
        Artgl_setTunes_Activit activity = StartApp.launch(2).get();

        pausedAt(activity, 25000);
        // 25000 + 5000 = 30000 equals the 30000 ms length, so the forward skip is allowed and ends
        // at the very end.
        click(activity, R.id.button4);
        assertEquals(30000, activity.mediaPlayer.getCurrentPosition());

        pausedAt(activity, 25001);
        // 25001 + 5000 = 30001 would pass the end, so the position stays and a toast explains.
        click(activity, R.id.button4);
        assertEquals(25001, activity.mediaPlayer.getCurrentPosition());
        assertEquals("Cannot jump forward 5 seconds", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seekBarSeeksOnlyOnAUsersDrag() throws Exception {
        Artgl_setTunes_Activit activity = StartApp.launch(1).get();
        SeekBar bar = activity.findViewById(R.id.seekBar);

        pausedAt(activity, 3000);
        // A programmatic setProgress reaches the listener with fromUser false, so the paused
        // player remains at 3000.
        bar.setProgress(9000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3000, activity.mediaPlayer.getCurrentPosition());

        // Calling the listener with fromUser true acts as a drag and moves the player to 8000.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 8000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8000, activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void positionTextAndBarFollowPlayback() throws Exception {
        Artgl_setTunes_Activit activity = StartApp.launch(6).get();

        // Robolectric's player advances with the looper clock while playing, so after 62000 ms the
        // text reads 1 min, 2 sec.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(62000));

        assertEquals("1 min, 2 sec", text(activity, R.id.textView2));
        // The bar is refreshed by the update loop rather than by the player, so it is compared
        // with a 100 ms allowance.
        assertEquals(activity.mediaPlayer.getCurrentPosition(), ((SeekBar) activity.findViewById(R.id.seekBar)).getProgress(), 100);
    }

    @Test
    public void pausesWhenLeftResumesOnRestartReleasesOnDestroy() throws Exception {
        ActivityController<Artgl_setTunes_Activit> controller = StartApp.launch(8);
        Artgl_setTunes_Activit activity = controller.get();

        controller.pause().stop();
        assertFalse(activity.mediaPlayer.isPlaying());

        // Coming back resumes playback that was running when the activity left.
        controller.restart().resume();
        assertTrue(activity.mediaPlayer.isPlaying());

        click(activity, R.id.button2);
        // After a pause by button2, leaving and returning keeps the player paused.
        controller.pause().stop().restart().resume();
        assertFalse(activity.mediaPlayer.isPlaying());

        // Destroying releases the player into END, and after a further second no task is left on
        // the main looper, so the update loop does not post again after release.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
