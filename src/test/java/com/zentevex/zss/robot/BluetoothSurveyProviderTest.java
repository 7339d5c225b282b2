/*
 * Checks that a Bluetooth connect that cannot get a socket reports failure through the
 * CommonInterface callback.
 */
package com.zentevex.zss.robot;

import static org.junit.Assert.assertEquals;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.CommonInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import custom.e_root.a_type.DeviceType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class BluetoothSurveyProviderTest {

    /** No socket can be made for the address (nothing answers there): the connect reports failure. */
    @Test
    public void connectWithoutSocketReportsFailure() {
        final List<String> calls = new ArrayList<>();
        // A dynamic proxy records each callback as its method name followed by its first argument,
        // if any, so all callbacks can be compared as one string.
        CommonInterface callback = (CommonInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CommonInterface.class}, (p, m, a) -> {
                    calls.add(m.getName() + (a == null ? "" : a[0]));
                    return null;
                });
        Machine machine = new Machine();
        machine.setIsNoBond(1);
        machine.setBluetooth("00:11:22:33:44:99");
        machine.setDevice(DeviceType.Nikon.getCode());
        // The property makes ShadowInstrumentLink take Nikon as the type instead of looking up
        // stored machines.
        System.setProperty("zss.instrument.type", DeviceType.Nikon.name()); // no stand-in serves this type
        try {
            new BluetoothSurveyProvider().getInstance(RuntimeEnvironment.getApplication(), callback).ConnectByBluetooth(machine);
        } finally {
            // Cleared in finally so that the type does not carry over into later tests in the same
            // JVM.
            System.clearProperty("zss.instrument.type");
        }
        // Exactly one callback is made: connectBack with -1.
        assertEquals("[connectBack-1]", calls.toString());
    }
}
