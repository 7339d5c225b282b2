package com.zentevex.zss.robot.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.ShadowInstrumentUsb;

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
@Config(shadows = ShadowInstrumentUsb.class)
public class RobotMeasureControllerTest {

    @After
    public void takeInstrumentAway() {
        ShadowInstrumentUsb.instrument = null;
    }

    /**
     * The instrument manager's path for the WelvavexSPS type: connect over the USB cable, measure
     * angles and distance, then turn the telescope to an angle.
     */
    @Test
    public void measuresAndTurnsTheInstrumentOnTheUsbCable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowInstrumentUsb.plugIn();
        SurveyInstrument instrument = SurveyInstrument.forType(DeviceType.WelvavexSPS.name());
        instrument.setPosition(500.0, 1000.0, 20.0);
        instrument.setTarget(530.0, 960.0, 22.5);
        ShadowInstrumentUsb.instrument = instrument;

        Machine machine = new Machine();
        machine.setDevice(DeviceType.WelvavexSPS.getCode());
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
        double unit = Math.toRadians(0.9 / 10000);
        assertEquals(Math.atan2(30.0, -40.0), Double.parseDouble(values.get(0)), unit);
        assertEquals(Math.atan2(50.0, 2.5), Double.parseDouble(values.get(1)), unit);
        assertEquals(Math.sqrt(30.0 * 30.0 + 40.0 * 40.0 + 2.5 * 2.5), Double.parseDouble(values.get(2)), 0.0005);

        controller.turnTo(1.0, 1.5);
        assertTrue(results.poll(5, TimeUnit.SECONDS).isSuccess());
        assertEquals(1.0, instrument.getHorizontalAngle(), unit);
        assertEquals(1.5, instrument.getVerticalAngle(), unit);
    }
}
