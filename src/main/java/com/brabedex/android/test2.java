/*
 * Returns fixed version and user ID strings; the remaining methods do nothing.
 */
package com.brabedex.android;

public class test2 {
    public static String GetSdkVersion(){
        return "1.1";
    }

    public static String GetUserID(){
        return "fu";
    }

    public static void SetUserAgentSuffix(String suffix){};

    public static void Init(String s) {}
}
