/*
 * Stand-in for the union SDK's ad types (an ad service, not rebuilt here).
 */
package com.hn.union.ad.sdk.api;

public enum HNAdType {
    BANNER, INTERSTITIAL, REWARDVIDEO, FULLVIDEO, FEED
}
