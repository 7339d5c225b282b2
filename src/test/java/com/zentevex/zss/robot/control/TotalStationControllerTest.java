/*
 * Runs a Sokkia instrument through InstrumentSession over the Bluetooth link that
 * ShadowInstrumentLink provides. A measurement must report the target's angles and distance; then
 * an absolute turn must leave the telescope at the requested angles. The angles are read back from
 * the instrument itself rather than from the reply.
 */
package com.zentevex.zss.robot.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.InstrumentSession;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import custom.e_root.a_type.DeviceType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class TotalStationControllerTest {

    @After
    public void removeInstrument() {
        // Clears the shadow's static instrument so it does not carry over into the next test.
        ShadowInstrumentLink.instrument = null;
    }

    /**
     * A Sokkia instrument over Bluetooth: the measurement gives the stand-in's angles and distance
     * to its target, and a turn to an angle moves its telescope there.
     */
    @Test
    public void measuresTheTargetAndTurnsTheTelescope() throws Exception {
        InstrumentSession session = new InstrumentSession(DeviceType.Sokkia);
        assertEquals(1, session.connect().getCode());
        session.controller.measureAngleDistance();
        DeviceReturn measured = session.next(5);

        assertTrue(measured.getMessage(), measured.isSuccess());
        List<String> values = measured.getValues();
        // The parsed angles must match within 1e-9 rad and the distance within 1e-6.
        assertEquals(InstrumentSession.AZIMUTH, Double.parseDouble(values.get(0)), 1e-9);
        assertEquals(InstrumentSession.ZENITH, Double.parseDouble(values.get(1)), 1e-9);
        assertEquals(InstrumentSession.SLOPE_DISTANCE, Double.parseDouble(values.get(2)), 1e-6);

        // These are absolute targets in radians: the instrument must end at 75.25 and 92.5 degrees
        // whatever it pointed at before.
        session.controller.turnTo(Math.toRadians(75.25), Math.toRadians(92.5));
        assertTrue(session.next(5).isSuccess());
        // The double division matters; an integer 1 / 3600 would be 0 and make the check exact.
        double oneSecond = Math.toRadians(1 / 3600.0); // the turn command's resolution
        assertEquals(Math.toRadians(75.25), session.instrument.getHorizontalAngle(), oneSecond);
        assertEquals(Math.toRadians(92.5), session.instrument.getVerticalAngle(), oneSecond);
    }
}
