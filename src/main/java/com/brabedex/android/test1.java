/*
 * Entry points that accept calls and do nothing.
 */
package com.brabedex.android;

public class test1 {

    public test1(){}

    public static void SetUserAgentSuffix(String suffix)
    {
    }

    public static void setIsUnityInit(boolean isInit){
    }
}
