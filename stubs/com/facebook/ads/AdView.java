// Stand-in for the Audience Network ad SDK, which is an ad service and is not rebuilt: it loads at once, with no network.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: once loaded it shows its placement id in a bar of the size's height. */
public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
        setText("Ad: " + placementId);
    }
}
