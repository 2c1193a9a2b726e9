/*
 * Runs Helper.init with the Robolectric application before each test, then checks getText in
 * several cases. It covers a full match regardless of case, text with a word swapped, numbers
 * moved into a template's {0} and {1}, and text that comes back unchanged.
 */
package com.brabedex.android;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    @Before
    public void init() {
        Helper.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void getTextLocalizesAFullMatchIgnoringCase() {
        assertEquals("开始游戏", Helper.getText("PLAY"));
    }

    @Test
    public void eachMatchTypeOfStringTxt() {
        assertEquals("get 100 金币", Helper.getText("Get 100 Coins"));
        assertEquals("第12关", Helper.getText("Level 12"));
        assertEquals("第2波，共10波", Helper.getText("Wave 2 of 10"));
        // getLanguageText is called directly with a key, a template and a number regex; 3 and 7
        // fill {0} and {1} in the order they appear.
        assertEquals("第3波，共7波", Helper.getLanguageText("Wave 3 of 7", "wave", "第{0}波，共{1}波", "\\d+"));
    }

    @Test
    public void aKeyThatMatchesNothingOrAnEmptyLocalizationComesBackUnchanged() {
        // Both an unmatched key and a key with an empty localization return the input text as it
        // was.
        assertEquals("Quit", Helper.getText("Quit"));
        assertEquals("Game Over", Helper.getText("Game Over"));
    }
}
