/*
 * Stand-in for the union SDK's quit dialog listener (not rebuilt here).
 */
package com.hn.union.hnu.spg.intface;

public interface IHNQuitResultListener {
    void onQuit();

    void onCancel();
}
