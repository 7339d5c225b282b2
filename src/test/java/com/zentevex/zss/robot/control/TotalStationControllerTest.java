package com.zentevex.zss.robot.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import custom.e_root.a_type.DeviceType;
import standin.instrument.SurveyInstrument;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class TotalStationControllerTest {

    @After
    public void removeInstrument() {
        ShadowInstrumentLink.instrument = null;
    }

    /**
     * A Sokkia instrument over Bluetooth: the measurement gives the stand-in's angles and distance
     * to its target, and a turn to an angle moves its telescope there.
     */
    @Test
    public void measuresTheTargetAndTurnsTheTelescope() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        SurveyInstrument instrument = SurveyInstrument.forType(DeviceType.Sokkia.name());
        instrument.setPosition(500.0, 1000.0, 20.0);
        instrument.setTarget(530.0, 960.0, 22.5);
        ShadowInstrumentLink.instrument = instrument;

        Machine machine = new Machine();
        machine.setDevice(DeviceType.Sokkia.getCode());
        machine.setBluetooth("00:11:22:33:44:55");
        machine.setIsNoBond(1);
        machine.setMyDeviceType(1);
        final BlockingQueue<DeviceReturn> results = new LinkedBlockingQueue<>();
        DeviceController controller = new DeviceController(0.0349, 0.0349, app, new IMeasureInterface() {
            @Override
            public void onReceive(DeviceReturn result) {
                results.add(result);
            }
        });

        controller.connect(machine);
        assertEquals(1, results.poll(5, TimeUnit.SECONDS).getCode());
        controller.measureAngleDistance();
        DeviceReturn measured = results.poll(5, TimeUnit.SECONDS);

        assertTrue(measured.getMessage(), measured.isSuccess());
        List<String> values = measured.getValues();
        assertEquals(Math.atan2(30.0, -40.0), Double.parseDouble(values.get(0)), 1e-9);
        assertEquals(Math.atan2(50.0, 2.5), Double.parseDouble(values.get(1)), 1e-9);
        assertEquals(Math.sqrt(30.0 * 30.0 + 40.0 * 40.0 + 2.5 * 2.5), Double.parseDouble(values.get(2)), 1e-6);

        controller.turnTo(Math.toRadians(75.25), Math.toRadians(92.5));
        assertTrue(results.poll(5, TimeUnit.SECONDS).isSuccess());
        double oneSecond = Math.toRadians(1 / 3600.0); // the turn command's resolution
        assertEquals(Math.toRadians(75.25), instrument.getHorizontalAngle(), oneSecond);
        assertEquals(Math.toRadians(92.5), instrument.getVerticalAngle(), oneSecond);
    }
}
