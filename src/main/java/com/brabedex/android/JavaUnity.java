/*
 * Reports the outcome of a rewarded ad, first to native code and then to the Unity object
 * "OffersManager" via its OpenContent method, passing "success" or "fail". If the native call
 * throws, the Unity message is skipped and the exception is only printed.
 */
package com.brabedex.android;

import com.unity3d.player.UnityPlayer;

public class JavaUnity {

    public static void RewardCallBackFail() {
        try {
            Helper.onAdFailed();
            UnityPlayer.UnitySendMessage("OffersManager","OpenContent","fail");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void RewardCallBackSeccess() {
        try {
            Helper.onCompleted();
            UnityPlayer.UnitySendMessage("OffersManager","OpenContent","success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
