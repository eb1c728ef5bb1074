// Stand-in for the Audience Network ad SDK, which is an ad service and is not rebuilt: it loads at once, with no network.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
