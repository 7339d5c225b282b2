/*
 * Provides shared behaviour for antenna interfaces. The asynchronous get and set requests each
 * build a worker thread whose class is resolved at runtime, give it this object, the callback, a
 * null placeholder and the request argument, and start it, so the callback is handed to that
 * thread rather than invoked here. Support checks go through the list of antenna types returned by
 * listSupportedAntennaTypes. Two static helpers convert between single-character measurement
 * method codes and MeasurementMethod values; the enum-to-char direction reads an int table by
 * reflection.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.antenna;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;

import welvavex.jssi.driver.proxydriver.interfaces.totalstation.targets.TargetClassResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.gnss.antenna.AntennaType;
import welvavex.jssi.interfaces.gnss.antenna.IAntenna;
import welvavex.jssi.interfaces.gnss.antenna.ISsiAntenna;
import welvavex.jssi.interfaces.gnss.antenna.MeasurementMethod;

public abstract class SsiAntennaBase implements ISsiAntenna {
    @Override
    public void beginGetAntenna(AntennaType antennaType, final AsyncCallback<IAntenna> cb) {
        // The outer try catches every throwable, checked or not, and passes it to sneakyThrow, so
        // the method can rethrow it without a throws clause.
        try {
            Thread t;
            try {
                // The worker thread class is looked up at runtime
                Object[] args = {this, cb, null, antennaType};
                // The args order must match the constructor parameter list requested below: this
                // base, the callback, null for the Void slot, then the antenna type.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class threadClass = (Class) TargetClassResolver.resolveClass(
                        446 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        66 - TextUtils.indexOf("", "", 0), (char) (KeyEvent.normalizeMetaState(0) + 32204));
                // getDeclaredConstructor needs the exact parameter types; if they do not match,
                // NoSuchMethodException is thrown and reaches the caller unchanged.
                t = (Thread) threadClass.getDeclaredConstructor(SsiAntennaBase.class, AsyncCallback.class, Void.class,
                        AntennaType.class).newInstance(args);
            } catch (Throwable e) {
                // A constructor that throws during newInstance is wrapped in
                // InvocationTargetException; rethrowing the cause gives the caller the original
                // exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The thread starts only after construction succeeded, and the method returns at once
            // without waiting for it.
            t.start();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void beginSetAntenna(final IAntenna antenna, final AsyncCallback<Void> cb) {
        try {
            Thread t;
            try {
                // The worker thread class is looked up at runtime
                Object[] args = {this, cb, null, antenna};
                long uptimeMillis = SystemClock.uptimeMillis();
                Class threadClass = (Class) TargetClassResolver.resolveClass(KeyEvent.normalizeMetaState(0) + 512,
                        67 - Long.signum(uptimeMillis),
                        (char) (15190 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                t = (Thread) threadClass.getDeclaredConstructor(SsiAntennaBase.class, AsyncCallback.class, Void.class,
                        IAntenna.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            t.start();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public SsiInterfaceType getInterfaceType() {
        return SsiInterfaceType.SsiAntenna;
    }

    @Override
    public boolean isSupported(AntennaType antennaType) {
        // The subclass list decides support, so a type missing from that list is reported as
        // unsupported even if the device could handle it.
        return listSupportedAntennaTypes().contains(antennaType);
    }

    /** Convert a character antenna measure method to a MeasurementMethod enum
     * @param method The character to convert
     * @return the MeasurementMethod enum value
     */
    public static MeasurementMethod toMeasurementMethod(char method) {
        // Digits '0' to '9' map one to one onto MeasurementMethod0 to MeasurementMethod9.
        switch (method) {
            case '0':
                return MeasurementMethod.MeasurementMethod0;
            case '1':
                return MeasurementMethod.MeasurementMethod1;
            case '2':
                return MeasurementMethod.MeasurementMethod2;
            case '3':
                return MeasurementMethod.MeasurementMethod3;
            case '4':
                return MeasurementMethod.MeasurementMethod4;
            case '5':
                return MeasurementMethod.MeasurementMethod5;
            case '6':
                return MeasurementMethod.MeasurementMethod6;
            case '7':
                return MeasurementMethod.MeasurementMethod7;
            case '8':
                return MeasurementMethod.MeasurementMethod8;
            case '9':
                return MeasurementMethod.MeasurementMethod9;
            // 'S' is an alias for method 0, so both 'S' and '0' yield MeasurementMethod0.
            case 'S':
                return MeasurementMethod.MeasurementMethod0;
            // Any other character, including lower-case 's', falls back to AntennaPhaseCenter.
            default:
                return MeasurementMethod.AntennaPhaseCenter;
        }
    }

    /** Convert a MeasurementMethod enum to a char
     * @param method the MeasurementMethod enum
     * @return the converted char value
     * @throws IllegalAccessException thrown if the looked-up field is not accessible
     * @throws NoSuchFieldException thrown if a reflection is done by using an invalid attribute
     */
    public static char toChar(MeasurementMethod method) throws IllegalAccessException, NoSuchFieldException {
        // Ordinal mapping table looked up at runtime
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The resolved class provides a static int array, indexed by the enum ordinal, whose
        // entries select the switch case below.
        Class switchMapClass = (Class) TargetClassResolver.resolveClass(578 - Long.signum(packedPosition),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 66,
                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
        // get(null) reads the field as a static field; an ordinal beyond the array length throws
        // ArrayIndexOutOfBoundsException.
        Field reflection = switchMapClass.getDeclaredField("writeToParcel");
        int[] reflMeasureMethods = (int[]) reflection.get(null);
        // Table value 1 gives 'V', and values 2 to 11 give '0' to '9' in order; for example, an
        // entry of 4 returns '2'.
        switch (reflMeasureMethods[method.ordinal()]) {
            case 1:
                return 'V';
            case 2:
                return '0';
            case 3:
                return '1';
            case 4:
                return '2';
            case 5:
                return '3';
            case 6:
                return '4';
            case 7:
                return '5';
            case 8:
                return '6';
            case 9:
                return '7';
            case 10:
                return '8';
            case 11:
                return '9';
            // Any value not listed, including 0, returns 'S'.
            default:
                return 'S';
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
