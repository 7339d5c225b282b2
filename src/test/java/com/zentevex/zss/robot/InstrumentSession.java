/*
 * Sets up one instrument of a given type, and a DeviceController that reaches it the way the app
 * does, over ShadowInstrumentLink's Bluetooth or over ShadowInstrumentUsb. The controller's
 * listener queues every DeviceReturn. A test calls a controller method and then takes its result
 * with next. Results come from the controller's threads, and the blocking queue hands them over in
 * order.
 */
package com.zentevex.zss.robot;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import org.robolectric.RuntimeEnvironment;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import custom.e_root.a_type.DeviceType;
import standin.instrument.SurveyInstrument;

/**
 * The instrument manager's way to an instrument, for the driver tests: the stand-in of an
 * instrument type stands at E 500, N 1000, H 20 with its prism at E 530, N 960, H 22.5, behind the
 * Bluetooth link (the USB cable for WelvavexSPS); a DeviceController talks to it as the app joins
 * one, and every result it reports waits in turn for {@link #next}.
 */
public class InstrumentSession {
    /** The prism's direction from the station, east of south, its zenith angle and slope distance. */
    public static final double AZIMUTH = Math.atan2(30.0, -40.0);
    /**
     * Horizontal distance is √(30² + 40²) = 50 and the rise is 22.5 - 20 = 2.5, so the zenith
     * angle is atan2(50, 2.5) ≈ 1.5208 rad. AZIMUTH is atan2(30, -40) ≈ 2.4981 rad, or 143.13°.
     */
    public static final double ZENITH = Math.atan2(50.0, 2.5);
    /**
     * √(900 + 1600 + 6.25) = √2506.25 ≈ 50.0625 m.
     */
    public static final double SLOPE_DISTANCE = Math.sqrt(30.0 * 30.0 + 40.0 * 40.0 + 2.5 * 2.5);

    public final SurveyInstrument instrument;
    public final DeviceController controller;
    private final Machine machine = new Machine();
    /**
     * Filled by the controller's listener and drained by next; it is unbounded, so adding a result
     * never blocks the controller.
     */
    private final BlockingQueue<DeviceReturn> results = new LinkedBlockingQueue<>();

    public InstrumentSession(DeviceType type) {
        Application app = RuntimeEnvironment.getApplication();
        instrument = SurveyInstrument.forType(type.name());
        instrument.setPosition(500.0, 1000.0, 20.0);
        instrument.setTarget(530.0, 960.0, 22.5);
        machine.setDevice(type.getCode());
        // The USB type gets its cable plugged in and the instrument set on the USB shadow. Every
        // other type goes over Bluetooth, which needs permissions, an enabled adapter and the
        // instrument set on ShadowInstrumentLink before connect.
        if (type == DeviceType.WelvavexSPS) {
            ShadowInstrumentUsb.plugIn();
            ShadowInstrumentUsb.instrument = instrument;
        } else {
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
            ShadowInstrumentLink.instrument = instrument;
            machine.setBluetooth("00:11:22:33:44:55");
            machine.setIsNoBond(1);
            machine.setMyDeviceType(1);
        }
        // The listener only queues, so a test reads results in the order the controller reported
        // them.
        controller = new DeviceController(0.0349, 0.0349, app, new IMeasureInterface() {
            @Override
            public void onReceive(DeviceReturn result) {
                results.add(result);
            }
        });
    }

    /** Connects the instrument and returns the connect result. */
    public DeviceReturn connect() throws InterruptedException {
        controller.connect(machine);
        return next(5);
    }

    /** The next result the controller reports, or null after the given seconds. */
    public DeviceReturn next(int seconds) throws InterruptedException {
        // Returns null if nothing arrives in time, so a caller asserting on the result fails on
        // that null.
        return results.poll(seconds, TimeUnit.SECONDS);
    }
}
