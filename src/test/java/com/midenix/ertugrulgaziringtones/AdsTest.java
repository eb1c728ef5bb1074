/*
 * Launches the activity on tune index 3 through StartApp and checks the ads it places around the
 * player. It expects a single AdView in banner_container, a single child in native_ad_container
 * and an AdOptionsView first in ad_choices_container. It also expects a non-empty native title,
 * and body and call-to-action views that are laid out and not cut off.
 */
package com.midenix.ertugrulgaziringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: the ads that the activity places around the player. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void showsTheBannerAndTheNativeAd() throws Exception {
        // The length is set before launch so that the player has a duration once the activity
        // prepares it.
        StartApp.tunesLast(10000);
        Artgl_setTunes_Activit activity = StartApp.launch(3).get();

        ViewGroup banner = activity.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        ViewGroup nativeAd = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, nativeAd.getChildCount());
        ViewGroup choices = activity.findViewById(R.id.ad_choices_container);
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
        assertTrue(((TextView) activity.findViewById(R.id.native_ad_title)).getText().length() > 0);
        // The body and the button get room below the media view, wholly on the default window.
        for (int id : new int[] {R.id.native_ad_body, R.id.native_ad_call_to_action}) {
            View view = activity.findViewById(id);
            Rect shown = new Rect();
            assertTrue(view.getHeight() > 0);
            // getGlobalVisibleRect is true when any part of the view shows, so the height
            // comparison also requires that no row of the view is clipped.
            assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        }
    }
}
