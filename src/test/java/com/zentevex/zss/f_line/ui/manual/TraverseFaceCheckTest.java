/*
 * Checks the face-left and face-right reduction of a traverse reading and the 2C check against a
 * template. observe records one target with both faces through
 * TraverseManualActivity.applyReading. The test reads the stored 2C difference, mean direction and
 * mean slope distance, then passes the reading to MeasureErrorChecker.checkRawData with a 9″ 2C
 * limit.
 */
package com.zentevex.zss.f_line.ui.manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentevex.zss.f_line.entity.TRawData;
import com.zentevex.zss.f_line.entity.TraverseError;
import com.zentevex.zss.f_traverse.entity.error.MeasureErrorCode;
import com.zentevex.zss.f_traverse.entity.error.MeasureErrorInfo;
import com.zentevex.zss.h.adjust.MeasureErrorChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

/**
 * The traverse face check: a target's face-left and face-right readings are averaged, and the
 * 2C difference (left minus right reversed) is held against the template's limit; 12″ fails an 9″
 * limit and is reported as a 2C error, 4″ passes.
 */
@RunWith(RobolectricTestRunner.class)
public class TraverseFaceCheckTest {
    /**
     * Converts radians to arc-seconds: 180·3600/π ≈ 206264.8, so an error of 12″ stored in radians
     * times SECONDS gives 12.
     */
    private static final double SECONDS = 180 * 3600 / Math.PI;

    /**
     * Readings are in degree-minute-second form: 45.0000 is 45°00′00″ and 225.0012 is 225°00′12″.
     * The last argument picks face left (0) or right (1). With right 225°00′12″ reversed to
     * 45°00′12″, the 2C is 0 − 12 = −12″ and the mean direction is 45°00′06″. The slope distances
     * 250.000 and 250.002 average to 250.001.
     */
    private static TRawData observe(double rightHDms) {
        TRawData rd = new TRawData();
        rd.setPointName("P1");
        TraverseManualActivity.applyReading(rd, 45.0000, 89.3000, 250.000, 0);
        TraverseManualActivity.applyReading(rd, rightHDms, 270.3000, 250.002, 1);
        return rd;
    }

    @Test
    public void twoCPastTheLimitIsReportedAndWithinItPasses() {
        // xUtils is given the application context before any entity or checker code that may use
        // it runs.
        x.Ext.init(RuntimeEnvironment.getApplication());
        TraverseError template = new TraverseError();
        // Only the 2C limit is set, to 9″, so −12″ fails on its size and −4″ passes.
        template.setErrorH2C(9);

        TRawData bad = observe(225.0012);
        assertEquals(-12, bad.getErrorC2() * SECONDS, 0.01);
        assertEquals(45 + 6.0 / 3600, Math.toDegrees(bad.getAbsHAngle()), 1e-6);   // mean of the faces
        assertEquals(250.001, bad.getAbsSD(), 1e-6);
        MeasureErrorInfo failed = MeasureErrorChecker.checkRawData(template, bad);
        assertTrue(failed.isHaveError());
        assertEquals(1, failed.getErrorPointDataInfoList().size());
        // The single reported point carries CODE4, the code the check gives a 2C failure.
        assertEquals(MeasureErrorCode.CODE4, failed.getErrorPointDataInfoList().get(0).getMeasureErrorCode());

        TRawData good = observe(225.0004);
        assertEquals(-4, good.getErrorC2() * SECONDS, 0.01);
        assertFalse(MeasureErrorChecker.checkRawData(template, good).isHaveError());
    }
}
