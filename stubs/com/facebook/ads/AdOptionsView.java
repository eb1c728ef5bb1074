// Stand-in for the Audience Network ad SDK, which is an ad service and is not rebuilt: it loads at once, with no network.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The AdChoices mark beside a native ad. */
public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }
}
