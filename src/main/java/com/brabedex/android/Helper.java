/*
 * Helper is a static bridge between the game and native code: it forwards app start and ad events
 * to native methods, keeps a per-app counter in shared preferences, and localizes strings. init
 * must run first, since it stores the context that GetMapIndex needs and loads the rules from the
 * asset string.txt. getText then scans those rules in file order, and the first rule that matches
 * decides the result. A key that matches no rule comes back unchanged.
 */
package com.brabedex.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Helper {

    /**
     * Set by init. Until then it is null, and GetMapIndex returns 999.
     */
    public static Context saveContext;
    /**
     * Only ever appended to, by parseLanguageFile, and never cleared. A second init adds duplicate
     * rules, but they sit after the first copies, so lookups still give the same result.
     */
    private static List<LanguageConfig> languageConfigList = new ArrayList<>();
    public Helper() {
    }

    /**
     * Increments and persists the counter before returning it. Because getUserInfo defaults to 1,
     * the first call stores 2 and returns 2, the next returns 3, and so on.
     */
    public static int GetMapIndex(){

        if(saveContext == null){
            return 999;
        }

        var index = getUserInfo(saveContext, "GameMapIndex");

        saveUserInfo(saveContext, "GameMapIndex", index+1);

        return  index + 1;
    }

    private static String findLocalizationText(String key){
        for(LanguageConfig config : languageConfigList){
            String str = key.toLowerCase();
            if(null == config){continue;}
            // FULL compares the whole key without case. PARTIAL looks for original inside the
            // lowercased key, so an original with capitals can never match, and the result is the
            // lowercased key with the replacement made. REGX needs original to match the entire
            // lowercased key.
            switch(config.matchType){
                case LanguageConfig.MATCH_TYPE_FULL:
                    if(key.equalsIgnoreCase(config.orignal)) {
                        return config.localization;
                    }
                   break;

                case LanguageConfig.MATCH_TYPE_PARTIAL:
                       if(str.contains(config.orignal)){
                           return str.replace(config.orignal, config.localization);
                       }
                       break;
                case LanguageConfig.MATCH_TYPE_REGX:
                       if(isMatch(str, config.orignal)){
                           // Fill {0}, {1}, ... with the successive matches of regx
                           Pattern pattern = Pattern.compile(config.regx, Pattern.CASE_INSENSITIVE);
                           Matcher matcher = pattern.matcher(key);
                           String localization_str = config.localization;
                           int index = 0;
                           while(matcher.find()) {
                               localization_str = localization_str.replace("{"+(index++)+"}", matcher.group(0));
                           }

                           return localization_str;
                       }
                       break;
            }
        }
        return key;
    }

    /**
     * Pattern.matches succeeds only when the whole string matches, not a substring.
     */
    public static boolean isMatch(String str, String pattern) {
        return Pattern.matches(pattern, str);
    }
    public static void test(){
        onCompleted();
    }
    public static boolean isRewardedVideoAdReady(){
        return true;
    }


    public static void showBannerAd(){

    }

    public static void showFullscreenAd(){
    }

    public static void showInterstitialAd(){
    }

    public static void showRewardedAd(){
    }

    /**
     * Implemented in native code; the Java side only declares the entry points below.
     */
    public static native void setApp(Context context);

    public static native void onAdFailed();

    public static native void onCompleted();

    public static native void onShield();

    /**
     * setApp runs on a new thread. saveContext is set right after that thread starts, without
     * waiting for setApp to finish, and the language file is read then.
     */
    public static void init(final Context c){

      new Thread(new Runnable() {
          @Override
          public void run() {
              Helper.setApp(c);
          }
      }).start();
        saveContext = c;
        parseLanguageFile(c);
    }

    /**
     * Joins the lines with no separator, so line breaks are lost. On any exception it returns
     * whatever was read before the failure, possibly "".
     */
    private static String getFromAssets(Context context, String fileName){
        String result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader( context.getResources().getAssets().open(fileName) );
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line="";
            while((line = bufReader.readLine()) != null)
                result += line;
        } catch(Exception e){

        }
        return result;
    }
    // Each line: matchType||original||localization[||regx]
    private static void parseLanguageFile(Context context){
        try (InputStreamReader inputReader = new InputStreamReader( context.getResources().getAssets().open("string.txt") );
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line="";
            while((line = bufReader.readLine()) != null) {
                // split drops trailing empty strings, so "0||hi||" gives two columns and the line
                // is skipped, just like an empty localization.
                String[] columns = line.split("\\|\\|");
                if(columns.length >= 3) {
                    if(TextUtils.isEmpty(columns[2])) continue;
                    LanguageConfig config = new LanguageConfig();
                    // A non-numeric type, or a REGX line without a fourth column, throws. The
                    // catch below then ends parsing, so every later line is ignored while earlier
                    // rules stay loaded.
                    config.matchType = Integer.valueOf(columns[0]);
                    // A literal backslash-n in the file becomes a real newline.
                    config.orignal = columns[1].replace("\\n", "\n");
                    config.localization = columns[2].replace("\\n", "\n");
                    if(config.matchType == LanguageConfig.MATCH_TYPE_REGX){
                        config.regx = columns[3];
                    }
                    languageConfigList.add(config);
                }
            }
        } catch(Exception e){
           e.printStackTrace();
        }
    }

    /**
     * One parsed rule. orignal holds the full text, the substring or the whole-key pattern,
     * depending on matchType. regx is read only for REGX rules.
     */
    static class LanguageConfig{
        int matchType;
        String orignal;
        String localization;
        String regx;
        final static int MATCH_TYPE_FULL = 0;
        final static int MATCH_TYPE_PARTIAL = 1;
        final static int MATCH_TYPE_REGX = 2;
    }

    public static void saveUserInfo(Context context, String k, int v){
        // Both accessors use the same preferences file name, built from the package name, so they
        // see the same values. commit writes synchronously and its result is ignored.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName()+".v2.playerprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(k, v);
        editor.commit();
    }
    public static int getUserInfo(Context context, String k){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName()+".v2.playerprefs", Context.MODE_PRIVATE);

        return sharedPreferences.getInt(k,1);
    }

    /**
     * Performs the same placeholder filling as the REGX branch, but without any match check first.
     * It returns localization unchanged when regx finds nothing in l.
     */
    public static String getLanguageText(String l, String k, String localization, String regx){

        Pattern pattern = Pattern.compile(regx, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(l);
        String localization_str = localization;
        int index = 0;
        while(matcher.find()) {
            localization_str = localization_str.replace("{"+(index++)+"}", matcher.group(0));
        }
        return localization_str;
    }
    public static String getText(String str) {

        String ret = findLocalizationText(str);
        // Logger.log discards its argument, so this line has no effect.
        Logger.log("old:"+str + " new:"+ret);

        return ret;
    }



}
