/*
 * Checks the set-tune flow started from tvset. It covers the dialog of three targets with its
 * banner, the storage permission request and its outcomes, and the write-settings screen when that
 * grant is missing. It also covers the copy, the insert and the system setting that follow a
 * granted pick. Each test launches on index 7 with tunes 10000 ms long, and results are read from
 * the insert and delete statements Robolectric's content resolver records and from
 * Settings.System.
 */
package com.midenix.ertugrulgaziringtones;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

/** Jobs 8 to 11: offering the targets, the permissions, and setting the tune. */
@RunWith(RobolectricTestRunner.class)
public class SetTuneTest {
    /**
     * The single permission the activity requests; it is compared against the request and passed
     * back with the result.
     */
    private static final String[] STORAGE = {WRITE_EXTERNAL_STORAGE};

    private Artgl_setTunes_Activit activity;

    @Before
    public void start() throws Exception {
        StartApp.tunesLast(10000);
        activity = StartApp.launch(7).get();
    }

    private Dialog openDialog() {
        activity.findViewById(R.id.tvset).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps tvset, then the dialog's entry. */
    private void pick(int entry) {
        openDialog().findViewById(entry).performClick();
        // Idling lets anything the pick posted to the main looper run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void grantStorage() {
        // Granting on the application makes permission checks pass, so picks go on without a
        // request.
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
    }

    private String setting(String key) {
        return Settings.System.getString(activity.getContentResolver(), key);
    }

    private List<InsertStatement> rows() {
        return shadowOf(activity.getContentResolver()).getInsertStatements();
    }

    /** The Uri of the row inserted last, which the default is to point at. */
    private String lastRow() {
        // The expected value takes the n-th insert's id to be n, so after two inserts it is the
        // last row's table Uri followed by /2.
        InsertStatement row = rows().get(rows().size() - 1);
        return row.getUri() + "/" + rows().size();
    }

    @Test
    public void tvsetOffersTheThreeTargetsWithABanner() {
        Dialog dialog = openDialog();

        assertTrue(dialog.isShowing());
        assertTrue(((ViewGroup) dialog.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertEquals("Ringtone", ((TextView) dialog.findViewById(R.id.tvset1)).getText().toString());
        assertEquals("Notification", ((TextView) dialog.findViewById(R.id.tvset2)).getText().toString());
        assertEquals("Alarm", ((TextView) dialog.findViewById(R.id.tvset3)).getText().toString());
    }

    @Test
    public void asksForStorageThenSetsTheRememberedTuneWhenGranted() {
        pick(R.id.tvalarm);
        // Without a grant, the pick only asks for storage with PERMISSION_REQUEST_CODE and inserts
        // nothing yet.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Artgl_setTunes_Activit.PERMISSION_REQUEST_CODE, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        assertTrue(rows().isEmpty());

        grantStorage();
        // The result is delivered by a direct call, and once it is granted the activity sets the
        // alarm picked earlier, so ALARM_ALERT points at the new row.
        activity.onRequestPermissionsResult(request.requestCode, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(lastRow(), setting(Settings.System.ALARM_ALERT));
    }

    @Test
    public void permissionRefusalsSetNothing() {
        // When a rationale should be shown, the pick makes no request and shows a toast about the
        // storage permission instead.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        pick(R.id.tvringtone);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Write External Storage permission"));

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, false);
        pick(R.id.tvringtone);
        // Without a rationale the request goes out, and a denied result leaves the inserts and
        // RINGTONE empty.
        activity.onRequestPermissionsResult(Artgl_setTunes_Activit.PERMISSION_REQUEST_CODE, STORAGE, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(rows().isEmpty());
        assertNull(setting(Settings.System.RINGTONE));
    }

    @Test
    public void withoutTheWriteSettingsGrantItsScreenOpens() {
        grantStorage();
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // Setting the write-settings app op to errored for this uid and package withdraws that
        // grant while storage stays granted.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);

        pick(R.id.tvnotification);

        // The pick then opens the manage-write-settings screen for this package instead of
        // inserting a row.
        Intent screen = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, screen.getAction());
        assertEquals("package:com.midenix.ertugrulgaziringtones", screen.getDataString());
        assertTrue(rows().isEmpty());
    }

    @Test
    public void setsThePlayingTuneAsTheRingtone() throws Exception {
        grantStorage();
        pick(R.id.tvringtone);

        // The playing raw tune is copied byte for byte to this file on external storage.
        File copy = new File(Environment.getExternalStorageDirectory(), "Artgrul Ringtones/Audio/ringtone.mp3");
        int playing = activity.getResources().getIdentifier(StartApp.tune(activity), "raw", activity.getPackageName());
        try (InputStream tune = activity.getResources().openRawResource(playing)) {
            assertArrayEquals(tune.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        // Exactly one row is inserted, its _data is the copy's path, and RINGTONE points at it.
        assertEquals(1, rows().size());
        assertEquals(copy.getAbsolutePath(), rows().get(0).getContentValues().getAsString("_data"));
        assertEquals(lastRow(), setting(Settings.System.RINGTONE));
        assertEquals("ringtone set", ShadowToast.getTextOfLatestToast());
        // InterstitialAd.show reports the display to its listener at once, so the activity's log
        // line is already there.
        assertTrue(ShadowLog.getLogsForTag("Artgl_setTunes_Activit").stream().anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
    }

    @Test
    public void aFailedCopySetsNothing() {
        grantStorage();
        // A directory made at the copy's path makes the copy fail, so no row is inserted, no
        // setting changes and a failure toast shows.
        new File(Environment.getExternalStorageDirectory(), "Artgrul Ringtones/Audio/ringtone.mp3").mkdirs();

        pick(R.id.tvringtone);

        assertTrue(rows().isEmpty());
        assertNull(setting(Settings.System.RINGTONE));
        assertEquals("ringtone not set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachPickSetsItsOwnDefaultOnly() {
        grantStorage();

        pick(R.id.tvalarm);
        // Each pick inserts a new row and sets only its own key, and the alarm value kept here
        // must survive the later picks.
        String alarm = lastRow();
        assertEquals(alarm, setting(Settings.System.ALARM_ALERT));
        assertNull(setting(Settings.System.RINGTONE));
        assertNull(setting(Settings.System.NOTIFICATION_SOUND));

        // The second pick's row is the second insert, so its Uri ends in /2.
        pick(R.id.tvnotification);
        assertEquals(lastRow(), setting(Settings.System.NOTIFICATION_SOUND));
        assertNull(setting(Settings.System.RINGTONE));

        pick(R.id.tvringtone);
        assertEquals(lastRow(), setting(Settings.System.RINGTONE));
        assertEquals(alarm, setting(Settings.System.ALARM_ALERT));
    }

    @Test
    public void setITNowRegistersADownloadedTuneAsTheRingtone() throws Exception {
        // For index 3, setITNow uses the file ring4 in this folder, written here with three bytes.
        File tune = new File(Environment.getExternalStorageDirectory(), "DrilisErtugrul 2020/ring4");
        tune.getParentFile().mkdirs();
        Files.write(tune.toPath(), new byte[] {1, 2, 3});

        activity.setITNow(3);

        // An earlier row for the same path is deleted first, by a where clause on _data with the
        // path in double quotes, and then one row is inserted for it.
        assertEquals(1, shadowOf(activity.getContentResolver()).getDeleteStatements().size());
        assertEquals("_data=\"" + tune.getAbsolutePath() + "\"", shadowOf(activity.getContentResolver()).getDeleteStatements().get(0).getWhere());
        assertEquals(1, rows().size());
        assertEquals(tune.getAbsolutePath(), rows().get(0).getContentValues().getAsString("_data"));
        // The new row becomes RINGTONE, and this call shows its own success toast.
        assertEquals(lastRow(), setting(Settings.System.RINGTONE));
        assertEquals("Ringtone set successfully", ShadowToast.getTextOfLatestToast());
    }
}
