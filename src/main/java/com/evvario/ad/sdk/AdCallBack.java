/*
 * Callers implement both methods; the one that fires reports the request's outcome.
 */
package com.evvario.ad.sdk;

/**
 * Result of an ad request or of the custom data request in AdManager.init.
 */
public interface AdCallBack {
    void onSuccess();

    void showAdFail();
}
