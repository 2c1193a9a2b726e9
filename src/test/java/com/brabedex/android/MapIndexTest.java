/*
 * Checks that Helper.GetMapIndex returns 999 before init. After init it starts at 2 and rises by
 * one per call. Each value is stored as GameMapIndex in the package's .v2.playerprefs preferences,
 * which hold 3 after two calls.
 */
package com.brabedex.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapIndexTest {
    @Test
    public void mapIndexIs999BeforeInitThenCountsFromTwo() {
        assertEquals(999, Helper.GetMapIndex());

        Context context = RuntimeEnvironment.getApplication();
        Helper.init(context);
        assertEquals(2, Helper.GetMapIndex());
        assertEquals(3, Helper.GetMapIndex());
        assertEquals(3, context.getSharedPreferences(context.getPackageName() + ".v2.playerprefs",
                Context.MODE_PRIVATE).getInt("GameMapIndex", 0));
    }
}
