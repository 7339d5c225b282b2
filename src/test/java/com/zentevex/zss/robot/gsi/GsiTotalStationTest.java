/*
 * Two tests drive a Sanding752 instrument, a GSI type, through InstrumentSession over the
 * ShadowInstrumentLink Bluetooth link. One measures angles and distance; the other switches the
 * laser on. Each connects its own session first, and the laser test reads the instrument's state
 * through its GsiInstrument type.
 */
package com.zentevex.zss.robot.gsi;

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
import standin.instrument.GsiInstrument;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class GsiTotalStationTest {

    @After
    public void takeInstrumentAway() {
        // Clears the static instrument on the shadow so neither test sees the other's.
        ShadowInstrumentLink.instrument = null;
    }

    /**
     * The instrument manager's path for a GSI instrument type: connect over Bluetooth, then
     * measure angles and distance (the driver offers no turn).
     */
    @Test
    public void measuresThePlacedTargetThroughTheGsiDriver() throws Exception {
        InstrumentSession session = new InstrumentSession(DeviceType.Sanding752);
        assertEquals(1, session.connect().getCode());
        session.controller.measureAngleDistance();
        DeviceReturn measured = session.next(5);

        assertTrue(measured.getMessage(), measured.isSuccess());
        List<String> values = measured.getValues();
        // A tenth of a second of arc is about 4.85e-7 rad. The distance tolerance is 0.0005.
        double tenthSecond = Math.toRadians(0.1 / 3600);
        assertEquals(InstrumentSession.AZIMUTH, Double.parseDouble(values.get(0)), tenthSecond);
        assertEquals(InstrumentSession.ZENITH, Double.parseDouble(values.get(1)), tenthSecond);
        assertEquals(InstrumentSession.SLOPE_DISTANCE, Double.parseDouble(values.get(2)), 0.0005);
    }

    /** The instrument takes the laser switch ("?"), and the driver reports it as done. */
    @Test
    public void reportsTheLaserSwitchTheInstrumentTook() throws Exception {
        InstrumentSession session = new InstrumentSession(DeviceType.Sanding752);
        assertEquals(1, session.connect().getCode());
        // Argument 1 is the switch this test expects to turn the laser on, as the assertion below
        // checks.
        session.controller.turnLaser(1);
        // A success result alone is not enough; the instrument's own state is checked next.
        DeviceReturn switched = session.next(5);

        assertTrue(switched.getMessage(), switched.isSuccess());
        // The cast requires the session's instrument to be a GsiInstrument; any other type fails
        // the test with ClassCastException.
        assertTrue(((GsiInstrument) session.instrument).isLaserOn());
    }
}
