/*
 * Reads two keys from the empty store first, so the callers' defaults come back. It then writes a
 * boolean, an int, a float and a string through one helper and reads each through another. Finally
 * it removes a key and sees the default again.
 */
package com.zentevex.zss.a_community.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

/**
 * The settings screens write through SpUtils and the measuring screens read through SpUtil and
 * PreferenceUtil: one store, each value back in the type of the reader's default.
 */
@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Before
    public void setUp() {
        // Initialises xUtils with the test application before each test, ahead of any helper call.
        x.Ext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void valuesWrittenUnderOneNameAreReadUnderTheOthersInTheirTypes() {
        assertTrue((boolean) SpUtil.get("app_model_use", true));
        assertEquals(5, (int) SpUtil.get("default_decimal", 5));

        SpUtils.put("app_model_use", false);
        SpUtils.put("default_decimal", 3);
        SpUtils.put("flat_value", 0.25f);
        SpUtil.put("rtk_prism", "1.8");

        assertFalse((boolean) PreferenceUtil.get("app_model_use", true));
        assertEquals(3, (int) SpUtil.get("default_decimal", 5));
        // The default is a float, so the stored 0.25f comes back as a float and is compared
        // exactly with zero delta.
        assertEquals(0.25f, (float) SpUtil.get("flat_value", AppConstants.dimAlpha), 0f);
        assertEquals("1.8", SpUtils.get("rtk_prism", "0"));

        SpUtils.remove("default_decimal");
        assertEquals(5, (int) SpUtil.get("default_decimal", 5));
    }
}
