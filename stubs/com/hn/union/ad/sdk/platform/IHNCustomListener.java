/*
 * Stand-in for the union SDK's custom data listener (a remote-config service, not rebuilt here).
 */
package com.hn.union.ad.sdk.platform;

public interface IHNCustomListener {
    void onSuccess(String msg);

    void onFail(String msg);
}
