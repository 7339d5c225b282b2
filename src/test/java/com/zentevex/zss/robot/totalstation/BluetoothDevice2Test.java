/*
 * Drives the Sanding722 type through InstrumentSession over the ShadowInstrumentLink Bluetooth
 * link. After connecting, it takes one measurement result and checks its three values against the
 * target.
 */
package com.zentevex.zss.robot.totalstation;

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

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class BluetoothDevice2Test {

    /**
     * Instrument type Sanding722 (BluetoothDevice2) over Bluetooth: measure (mode, then the
     * target's angles and distance) reads the stand-in's target to the reply's 0.1" and 1 mm.
     */
    @Test
    public void measuresTheTarget() throws Exception {
        InstrumentSession session = new InstrumentSession(DeviceType.Sanding722);
        // Connection success is judged by isSuccess before the measurement is requested.
        assertTrue(session.connect().isSuccess());
        session.controller.measureAngleDistance();
        // The measurement's result is taken with next(10).
        DeviceReturn measured = session.next(10);

        assertTrue(measured.getMessage(), measured.isSuccess());
        List<String> values = measured.getValues();
        assertEquals(3, values.size());
        // 3e-7 rad is about 0.06 second of arc.
        assertEquals(InstrumentSession.AZIMUTH, Double.parseDouble(values.get(0)), 3e-7);
        assertEquals(InstrumentSession.ZENITH, Double.parseDouble(values.get(1)), 3e-7);
        // 5e-4 allows half of the reply's 1 mm step.
        assertEquals(InstrumentSession.SLOPE_DISTANCE, Double.parseDouble(values.get(2)), 5e-4);
    }
}
