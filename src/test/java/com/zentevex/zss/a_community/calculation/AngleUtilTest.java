package com.zentevex.zss.a_community.calculation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * DDD.MMSS readings as the Sokkia2 driver and the manual traverse read them: a double's text drops
 * trailing zeros, so 45.3 is 45°30' and 45.013 is 45°01'30".
 */
@RunWith(RobolectricTestRunner.class)
public class AngleUtilTest {

    @Test
    public void dmsReadingWithTrailingZerosDroppedKeepsItsMinutesAndSeconds() {
        assertEquals(Math.toRadians(45.5), AngleUtil.dmsDoubleToRadians(45.3), 1e-12);
        assertEquals(Math.toRadians(45 + 1 / 60.0 + 30 / 3600.0), AngleUtil.dmsDoubleToRadians(45.013), 1e-12);
        assertEquals(Math.toRadians(45 + 1 / 60.0 + 2.5 / 3600.0), AngleUtil.dmsDoubleToRadians(45.01025), 1e-12);
    }

    @Test
    public void secondsRoundedToSixtyCarryIntoTheMinute() {
        assertEquals("10°21'0.0\"", AngleUtil.formatDms(Math.toRadians(10 + 20 / 60.0 + 59.996 / 3600.0)));
    }
}
