/*
 * count scans every entry that Robolectric's ShadowLog kept under the tag and counts messages
 * equal to msg. A message with any extra text, or with a different tag, is not counted. ShadowLog
 * is reset between tests.
 */
package com.android.main;

import org.robolectric.shadows.ShadowLog;

/**
 * Counts what the app logged, for tests that read an ad's result from the project's own log and
 * a Unity message from the player's.
 */
public class Logged {
    public static final String AD = "AdsManager-xNative";
    public static final String UNITY = "UnityPlayer";
    public static final String REWARD_SUCCESS = "UnitySendMessage OffersManager.OpenContent(success)";
    public static final String REWARD_FAIL = "UnitySendMessage OffersManager.OpenContent(fail)";

    public static long count(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }
}
