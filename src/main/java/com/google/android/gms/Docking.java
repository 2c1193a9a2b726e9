/*
 * Static hooks named after game screens and buttons. Most pass a fixed label to log, whose body is
 * empty, so calling them has no effect. ShowRewardVideo forwards to AdsManager.showReward, and
 * isTimeReady compares the clock with a fixed cutoff.
 */
package com.google.android.gms;

import com.evvario.main.AdsManager;

public class Docking {

    private static final boolean DEBUG = false;
    private static final String TAG = "xNative";

    public static void SetActiveDeathScreen() {
        log("显示失败界面");
    }

    public static void SettingsPage() {
        log("主页进入设置界面");
    }

    public static void ShowAdjustableUi() {
        log("显示调整UI面板");
    }

    /**
     * Package-private and logs its call before asking AdsManager to show a reward ad.
     */
    static void ShowRewardVideo() {
        log("ShowRewardVideo");
        AdsManager.showReward();
    }

    static boolean isTimeReady() {
        boolean ready = true;
        try {
            // Compares wall-clock milliseconds since the epoch with a fixed constant. A device
            // clock set before the cutoff yields false, and if anything throws, the default of
            // true is kept.
            ready = System.currentTimeMillis() > 164489045500L;
        } catch (Exception e) {
        }
        return ready;
    }

    public static void SkillsEditorPage() {
        log("主页进入技能编辑界面");
    }

    public static void StoryPage() {
        log("进入选择地图界面");
    }

    public static void SwitchChapt() {
        log("游戏的道具界面切换面板");
    }

    public static void SwitchDayNight() {
        log("切换白天黑夜");
    }

    public static void toShield() {
    }

    public static void ModEditorPage() {
        log("主页进入模型编辑界面");
    }

    public static void DLCPage() {
        log("主页进入内容界面");
    }

    public static void HomePage() {
        log("主页的二级界面界面返回主界面");
    }

    public static void CategorySwitch() {
        log("模型编辑切换部位");
    }

    public static void EraseMapButton_Erase() {
        log("擦除所有内容");
    }

    public static void ClickCharacterBtn() {
        log("点击需要生成的角色");
    }

    public static void ClickMapBtn() {
        log("点击某个非激励的地图");
    }

    public static void ChangeWeaponClick() {
        log("点击中间的道具生成按钮");
    }

    public static void ClickSandboxBtn() {
        log("点击左上角的道具面板");
    }

    public static void ClickFreeCamera() {
        log("点击自由模式");
    }

    public static void RespawnButton_Respawn() {
        log("点击重新开始");
    }

    public static void GameReturnHome() {
        log("游戏设置界面点击返回主页");
    }

    public static void GameClickSetting() {
        log("游戏中点击设置按钮");
    }

    public static void ModEditor_Activate() {
        log("游戏中选择马桶人界面点击添加马桶人");
    }

    public static void InCarButton_OnClick() {
        log("点击驾驶");
    }

    public static void SaveAdjustableUi() {
        log("保存调整UI面板");
    }

    public static void IntoHomePage() {
        log("进入主页或者从游戏中返回主页");
    }

    /**
     * The empty body discards every message passed by the hooks above.
     */
    public static void log(String msg) {
    }
}
