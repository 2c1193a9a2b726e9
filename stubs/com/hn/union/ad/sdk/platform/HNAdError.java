/*
 * Stand-in for the union SDK's ad error (an ad service, not rebuilt here).
 */
package com.hn.union.ad.sdk.platform;

public class HNAdError {
    private final String mMessage;

    public HNAdError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return "HNAdError: " + mMessage;
    }
}
