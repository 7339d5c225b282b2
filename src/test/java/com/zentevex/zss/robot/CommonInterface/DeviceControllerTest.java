/*
 * Runs the instrument driver path through DeviceController against the instrument
 * InstrumentSession sets up. It covers a full connect, a target change and an angle-and-distance
 * measurement, and a connect that fails because the device is not paired. Results come back
 * asynchronously and are taken from the session's queue with a five-second wait each.
 */
package com.zentevex.zss.robot.CommonInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.InstrumentSession;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import custom.e_root.a_type.DeviceType;
import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class DeviceControllerTest {

    /**
     * The instrument manager's path: connect the default instrument type over Bluetooth, set the
     * target (first measurement of a MAZ instrument), then measure angles and distance.
     */
    @Test
    public void measuresThePlacedTargetThroughTheDefaultInstrumentsDriver() throws Exception {
        InstrumentSession session = new InstrumentSession(DeviceType.values()[0]);
        // The first DeviceType is the default, and the rest of the test relies on its instrument
        // being a MazTotalStation.
        assertTrue(session.instrument instanceof MazTotalStation);

        // This path reports a connect result code of 1 for success.
        assertEquals(1, session.connect().getCode());
        session.controller.changeTarget(0);
        // Each controller call reports one result, so the target change's result is taken before
        // the next call.
        assertTrue(session.next(5).isSuccess());
        session.controller.measureAngleDistance();
        DeviceReturn measured = session.next(5);

        assertTrue(measured.getMessage(), measured.isSuccess());
        List<String> values = measured.getValues();
        // Values come back as decimal strings in radians and must match InstrumentSession's
        // constants to 1e-9: about 2.4981, 1.5208 and 50.0625.
        assertEquals(InstrumentSession.AZIMUTH, Double.parseDouble(values.get(0)), 1e-9); // 143.13°, east of south
        assertEquals(InstrumentSession.ZENITH, Double.parseDouble(values.get(1)), 1e-9);
        assertEquals(InstrumentSession.SLOPE_DISTANCE, Double.parseDouble(values.get(2)), 1e-9);
    }

    /** An instrument that must be paired, while only another device is paired: connect fails. */
    @Test
    public void reportsAFailedConnectWhenTheInstrumentIsNotAmongThePairedDevices() throws Exception {
        InstrumentSession session = new InstrumentSession(DeviceType.values()[0]);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Only address …66 is bonded, while the machine names …55 and setIsNoBond(0) requires a
        // bonded device.
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice("00:11:22:33:44:66")));
        Machine machine = new Machine();
        machine.setDevice(DeviceType.values()[0].getCode());
        machine.setBluetooth("00:11:22:33:44:55");
        machine.setIsNoBond(0);
        session.controller.connect(machine);
        DeviceReturn result = session.next(5);

        // A non-null result shows the controller reported within five seconds instead of staying
        // silent.
        assertNotNull(result);
        assertFalse(result.isSuccess());
    }
}
