/*
 * Drives the WelvavexSPS type through InstrumentSession over the USB cable that
 * ShadowInstrumentUsb replaces. It measures once and then turns the telescope to absolute angles.
 * Both results are taken in order with next, and the turn is checked on the instrument itself.
 */
package com.zentevex.zss.robot.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.InstrumentSession;
import com.zentevex.zss.robot.ShadowInstrumentUsb;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import custom.e_root.a_type.DeviceType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentUsb.class)
public class RobotMeasureControllerTest {

    @After
    public void takeInstrumentAway() {
        // Clears the USB shadow's static instrument so later tests fall back to the instrument
        // kept for the run.
        ShadowInstrumentUsb.instrument = null;
    }

    /**
     * The instrument manager's path for the WelvavexSPS type: connect over the USB cable, measure
     * angles and distance, then turn the telescope to an angle.
     */
    @Test
    public void measuresAndTurnsTheInstrumentOnTheUsbCable() throws Exception {
        InstrumentSession session = new InstrumentSession(DeviceType.WelvavexSPS);
        assertEquals(1, session.connect().getCode());
        session.controller.measureAngleDistance();
        DeviceReturn measured = session.next(5);

        assertTrue(measured.getMessage(), measured.isSuccess());
        List<String> values = measured.getValues();
        // 0.9/10000 of a degree is about 1.57e-6 rad. It is the angle tolerance for both the
        // measurement and the turn.
        double unit = Math.toRadians(0.9 / 10000);
        assertEquals(InstrumentSession.AZIMUTH, Double.parseDouble(values.get(0)), unit);
        assertEquals(InstrumentSession.ZENITH, Double.parseDouble(values.get(1)), unit);
        // The distance must agree within 0.0005.
        assertEquals(InstrumentSession.SLOPE_DISTANCE, Double.parseDouble(values.get(2)), 0.0005);

        // Absolute radians: the instrument must end within that tolerance of 1.0 and 1.5.
        session.controller.turnTo(1.0, 1.5);
        assertTrue(session.next(5).isSuccess());
        assertEquals(1.0, session.instrument.getHorizontalAngle(), unit);
        assertEquals(1.5, session.instrument.getVerticalAngle(), unit);
    }
}
