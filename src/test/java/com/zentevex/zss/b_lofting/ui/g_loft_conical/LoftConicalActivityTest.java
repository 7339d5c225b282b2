/*
 * Robolectric test of the cone slope stakeout screen. It saves a ConicalSet whose apex position
 * and azimuth are given directly, and the screen derives its foot points from them on opening. The
 * test then connects through the header's Bluetooth icon, measures one prism shot and checks every
 * result label before saving. The saved MeasureConicalResult is read back by device type 0.
 */
package com.zentevex.zss.b_lofting.ui.g_loft_conical;

import static org.junit.Assert.assertEquals;

import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.ConicalSet;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.entity.MeasureConicalResult;
import com.zentevex.zss.design.db.ConicalDataManager;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class LoftConicalActivityTest {

    /**
     * Cone slope stakeout (no menu entry): a cone on the straight alignment at stake 110
     * (apex X 1010, Y 510, H 25; slope height 4, ratio 1:1.5 along the road (north) and 1:1 across
     * it (east), 90 degrees in 2 parts). Foot point 0 lies 4 m east of the apex at H 21. The prism
     * is measured at X 1010.05, Y 512, H 23.1: half way down the line apex-foot 0, 5 cm left of it
     * (north, looking east) 10 cm above it and 10.03 cm above the cone surface there; the record is saved.
     */
    @Test
    public void measuredPointAgainstConeAndFootPoint() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss17");
        ConicalSet cone = new ConicalSet();
        cone.setConicalName("C1");
        cone.setAlignmentUuid(LoftFixture.straightAlignment().getUuid());
        cone.setInputStake(110);
        cone.setInputHeight(25);
        cone.setInputSlopeHeight(4);
        cone.setInputRatioV(1);
        cone.setInputRatioH(1.5);
        cone.setInputSlopeAngle(90);
        // Foot point 0 lies along the azimuth π/2, due east. With the across-road ratio 1:1 and
        // slope height 4 it sits 4 m out and 4 m down: Y 514, H 21.
        cone.setInputDivision(2);
        cone.setHeadOrTail(1);
        cone.setResultTopX(1010);
        cone.setResultTopY(510);
        cone.setResultTopAzimuth(Math.PI / 2);
        new ConicalDataManager().save(cone);
        // Arguments are east, north, height. Y 512 is 2 m east of the apex, half way to foot point
        // 0, and X 1010.05 is 5 cm north. The apex-to-foot line at 2 m out is at H 23, so H 23.1
        // is 0.1 above it.
        instrument.setTarget(512, 1010.05, 23.1);

        LoftConicalActivity screen = Robolectric.buildActivity(LoftConicalActivity.class).setup().get();
        // Foot point 0's Y, 510 + 4, is shown right after setup, before any connection or
        // measurement.
        assertEquals("514.00000", screen.loftConicalZjYTV.getText().toString());
        BasicFixture.click(screen.topBluetoothIV);
        BasicFixture.pickFromList(0);
        // The measure click follows only once the connect flag is set, so the shot goes through
        // the connected instrument.
        LoftFixture.waitFor(() -> screen.getMyIsConnect());
        BasicFixture.click(screen.loftStartMeasureBT);
        // The X label reads "--" until a measurement arrives.
        LoftFixture.waitFor(() -> !"--".equals(screen.measureXTV.getText().toString()));

        assertEquals("1010.05000", screen.measureXTV.getText().toString());
        // The stake is the northing along the alignment from X 900: 1010.05 - 900 = 110.05.
        assertEquals("110.05000", screen.measureStakeTV.getText().toString());
        assertEquals("左0.05000", screen.loftConicalLeftRight.getText().toString());
        assertEquals("上0.10000", screen.loftConicalUpDown.getText().toString());
        assertEquals("超(0.10030)", screen.loftConicalResultCQW.getText().toString());
        // The distances to foot point 0 are 514 - 512 = 2 across and 23.1 - 21 = 2.1 in height.
        assertEquals("2.00000", screen.loftConicalLeftRightToP.getText().toString());
        assertEquals("2.10000", screen.loftConicalUpDownToP.getText().toString());

        BasicFixture.click(screen.loftConicalSaveData);
        List<MeasureConicalResult> saved = new LoftDao().findConicalResultsByDeviceType(0);
        assertEquals(1, saved.size());
        assertEquals("C1", saved.get(0).getConicalSetName());
        // Flag 1 on the record matches the over-break shown on screen for this point.
        assertEquals(1, saved.get(0).getCqwFlg());
    }
}
