// Stand-in for the Audience Network ad SDK, which is an ad service and is not rebuilt: it loads at once, with no network.
package com.facebook.ads;

/** An ad of any format; the listeners are handed the ad that loaded. */
public interface Ad {
}
