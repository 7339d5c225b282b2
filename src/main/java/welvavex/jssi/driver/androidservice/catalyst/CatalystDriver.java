/*
 * Supplies a driver whose information object and sensor are both created by reflection. The
 * constructor hands the result of createInformation to DriverBase, and createSensor builds a
 * sensor through a constructor that takes this driver. Each reflective step pulls out the
 * underlying cause of a failure, such as the exception inside an InvocationTargetException, and
 * rethrows it unchecked through sneakyThrow. Callers therefore see the original exception rather
 * than a reflection wrapper.
 */
package welvavex.jssi.driver.androidservice.catalyst;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;

import welvavex.jssi.drivercommon.interfaces.DriverBase;
import welvavex.jssi.interfaces.IDriverInformation;
import welvavex.jssi.interfaces.ISensor;

public class CatalystDriver extends DriverBase {
    /**
     * createInformation must be static because nothing on the instance may be used before super
     * runs. Its failures leave this constructor unchecked, whatever the declared throws list says.
     */
    public CatalystDriver() throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        super(createInformation());
    }

    @Override
    public ISensor createSensor() {
        try {
            try {
                Object[] args = {this};
                // The class comes from ClassResolver and must declare a constructor taking exactly
                // CatalystDriver. This driver is passed as that argument, and the new object must
                // implement ISensor or the cast fails.
                return (ISensor) ((Class) ClassResolver.resolve(173 - (ViewConfiguration.getTapTimeout() >> 16), 60 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (41259 - TextUtils.indexOf("", "", 0, 0)))).getDeclaredConstructor(new Class[]{CatalystDriver.class}).newInstance(args);
            } catch (Throwable e) {
                // For example, an exception thrown inside the sensor constructor reaches the
                // caller itself, not InvocationTargetException. A throwable with no cause, such as
                // a ClassCastException from the cast, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // createSensor declares no checked exceptions, so every Throwable, checked or not,
            // goes through sneakyThrow unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // The driver information class is resolved at runtime and created through its no-argument constructor.
    private static IDriverInformation createInformation() {
        try {
            try {
                int green = Color.green(0);
                float minVolume = AudioTrack.getMinVolume();
                // This class is looked up through BlueBottleCallbacksHandler rather than
                // ClassResolver and needs a no-argument constructor. Its instance must implement
                // IDriverInformation.
                return (IDriverInformation) ((Class) BlueBottleCallbacksHandler.resolve(green, 58 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), (char) (-1 - TextUtils.indexOf("", '0')))).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The generic throws T lets the compiler accept rethrowing any Throwable. The cast is erased
     * at runtime, so the original object is thrown unchanged. The RuntimeException return type
     * exists so callers can write throw sneakyThrow(e) and the compiler sees the path end; the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
