/*
 * Turns the custom data text into a static map from event name to whole number, and answers
 * lookups from that map. initCustomEvents fills the map and getEventSwitch reads it. Both work on
 * one map shared by the whole process. Each init starts from empty, so a name sent in one call and
 * left out of the next reads 0 afterwards.
 */
package com.evvario.ad.sdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Ad switches sent by the union console as custom data: a JSON object of event names (AD_0 ...
 * AD_8) to whole numbers, each a JSON number or a numeric string.
 */
public class CustomEvents {
    private static final String TAG = "xNative_CustomEvents";
    /**
     * Cleared at the start of every initCustomEvents call, so keys from an earlier call never
     * survive a later one.
     */
    private static final Map<String, Integer> mSwitches = new HashMap<>();

    /**
     * Replaces the switches with those in msg. Text that is not a JSON object leaves none, so
     * every switch reads 0.
     */
    public static void initCustomEvents(String msg) {
        mSwitches.clear();
        try {
            JSONObject json = new JSONObject(msg);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optInt turns a numeric string such as "30" into 30, truncates a fraction such as
                // 2.9 to 2, and gives 0 for anything non-numeric, such as true or "x".
                mSwitches.put(key, json.optInt(key));
            }
        } catch (JSONException e) {
            // Only the constructor throws here, before any put, so a failure always leaves the map
            // empty; the caller gets only this info log.
            Log.i(TAG, "initCustomEvents fail: " + e);
        }
    }

    /**
     * 0 for a name that was not sent, or before any custom data came.
     */
    public static int getEventSwitch(String name) {
        Integer value = mSwitches.get(name);
        return value == null ? 0 : value;
    }
}
