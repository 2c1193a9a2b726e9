/*
 * Holds a logging hook that discards every message, plus a fixed permission list. DEBUG and TAG
 * are never read.
 */
package com.brabedex.android;

public class Logger {
    public Logger(){}
    private static final boolean DEBUG = false;
    private static final String TAG = "BigAndroid";

    public static void log(String msg){
        return;
    }

    public static String[] allPermission = new String[]{
            "android.permission.INTERNET"
    };

    /**
     * Returns the shared array itself, so any change a caller makes alters allPermission for
     * everyone.
     */
    public static String[] GetAllPermissionArr() {
        return allPermission;
    }

}
