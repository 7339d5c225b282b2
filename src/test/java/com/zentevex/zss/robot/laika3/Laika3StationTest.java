/*
 * Drives the Laika3 type through InstrumentSession over the ShadowInstrumentLink Bluetooth link.
 * It first checks which instrument the session made, then measures once and turns the telescope
 * absolutely. The measurement and the turn each take their own result from next, in that order.
 */
package com.zentevex.zss.robot.laika3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.InstrumentSession;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import custom.e_root.a_type.DeviceType;
import standin.instrument.LaikaTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class Laika3StationTest {

    /**
     * Instrument type Laika3 (Laika3Station) over Bluetooth: one measurement (angles and distance)
     * reads the stand-in's target; a turn to an angle moves its telescope.
     */
    @Test
    public void measuresTheTargetAndTurnsTheTelescope() throws Exception {
        InstrumentSession session = new InstrumentSession(DeviceType.Laika3);
        // Confirms that the session picked a LaikaTotalStation for this type before anything is
        // sent.
        assertTrue(session.instrument instanceof LaikaTotalStation);
        // Success here is judged by isSuccess rather than by code 1.
        assertTrue(session.connect().isSuccess());
        session.controller.measureAngleDistance();
        // The measurement's result is taken with a larger argument to next, 10, than the turn's 5.
        DeviceReturn measured = session.next(10);

        assertTrue(measured.getMessage(), measured.isSuccess());
        List<String> values = measured.getValues();
        // Exactly three values are expected: horizontal angle, vertical angle and slope distance,
        // in that order.
        assertEquals(3, values.size());
        assertEquals(InstrumentSession.AZIMUTH, Double.parseDouble(values.get(0)), 1e-9);
        assertEquals(InstrumentSession.ZENITH, Double.parseDouble(values.get(1)), 1e-9);
        assertEquals(InstrumentSession.SLOPE_DISTANCE, Double.parseDouble(values.get(2)), 1e-9);

        // The radians are passed as they are. The 1e-12 tolerances below mean the angles must
        // reach the instrument unrounded.
        session.controller.turnTo(1.25, 1.5);
        DeviceReturn turned = session.next(5);
        assertTrue(turned.getMessage(), turned.isSuccess());
        assertEquals(1.25, session.instrument.getHorizontalAngle(), 1e-12);
        assertEquals(1.5, session.instrument.getVerticalAngle(), 1e-12);
    }
}
