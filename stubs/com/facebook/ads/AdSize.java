// Stand-in for the Audience Network ad SDK, which is an ad service and is not rebuilt: it loads at once, with no network.
package com.facebook.ads;

/** A banner's height in dp. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
