/*
 * Adapts the total-station target-aiming interface onto the wrapped proxy stored in
 * readFromParcel_2. Public parameter types and knob-speed modes are translated to and from proxy
 * enums through three mapping tables that the static initializer creates by reflection. Reads go
 * proxy → toParameter → a reflectively constructed parameter object. Writes first fetch the
 * proxy's current parameter of the same type, overwrite its value in toProxy, then hand it back. A
 * pair of static counters is advanced modulo 128 on most calls, and their parity selects between
 * alternative branches.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.targetaiming;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.servo.onBlueBottleCallBackReceived;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiTargetAimingProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITargetAimingParameterKnobSpeedProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITargetAimingParameterLostTargetFollowTimeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITargetAimingParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.KnobSpeedModeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TargetAimingParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TargetAimingParameterTypeVector;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.targetaiming.ISsiTargetAiming;
import welvavex.jssi.interfaces.totalstation.targetaiming.ITargetAimingParameter;
import welvavex.jssi.interfaces.totalstation.targetaiming.TargetAimingParameterKnobSpeedMode;
import welvavex.jssi.interfaces.totalstation.targetaiming.TargetAimingParameterType;
import welvavex.jssi.internal.onLicenseCheckComplete;

public class SsiTargetAiming
        extends SsiInterfaceBase<ISsiTargetAimingProxy> implements ISsiTargetAiming {
    /**
     * Read only by decode: when true, and useBytes is false, the char array is used as the code
     * source.
     */
    private static boolean useChars;
    /**
     * Subtracted from every alphabet entry that decode looks up, before the result is cast back to
     * char.
     */
    private static int offset;
    /**
     * Checked first in decode; when true, the byte array wins over both other code sources.
     */
    private static boolean useBytes;
    private static char[] alphabet;
    /**
     * Shared branch counter; each update stores a sum modulo 128, so the stored value stays in
     * 0..127 and its parity chooses a path.
     */
    private static int branchCounter = 1;
    /**
     * Two-way mapping between public and proxy parameter types, used by toParameter, toProxy,
     * getTargetAimingParameter and isSupported.
     */
    private static final MappingTable<TargetAimingParameterType, TargetAimingParameterTypeProxy> parameterTypes;
    private static final MappingTable<TargetAimingParameterKnobSpeedMode, KnobSpeedModeProxy> knobSpeedModes;
    /**
     * A separate table of the same key and value types, used only to translate the proxy's list of
     * supported types.
     */
    private static final MappingTable<TargetAimingParameterType, TargetAimingParameterTypeProxy> listedParameterTypes;
    private static int branchState;

    static {
        try {
            // Runs first so decode's mode flags and alphabet are set before anything else in this
            // class can call decode.
            initialize();
            // The mapping table classes are resolved through the class loading helper.
            MappingTable table;
            try {
                table = (MappingTable) ((Class<?>) onBlueBottleCallBackReceived.writeToParcel(86, 406, (char) 0))
                        .getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                // Reflective construction wraps constructor failures; the cause is unwrapped so
                // the original exception propagates instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            parameterTypes = table;
            MappingTable table1;
            try {
                table1 = (MappingTable) ((Class<?>) onBlueBottleCallBackReceived.writeToParcel(86, 492, (char) 0))
                        .getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            knobSpeedModes = table1;
            MappingTable table2;
            try {
                table2 = (MappingTable) ((Class<?>) onBlueBottleCallBackReceived.writeToParcel(86, 578, (char) 0))
                        .getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            listedParameterTypes = table2;
            // With the initial counter of 1, the sum is 36: branchState becomes 36, and because 36
            // is even the following block is skipped.
            int i = branchCounter + 35;
            branchState = i % 128;
            if (i % 2 != 0) {
                int i1 = 98 / 0;
            }
        } catch (Throwable e) {
            // A throwable escaping the static block leaves the class unusable; the JVM reports
            // exceptions from static initialization as ExceptionInInitializerError.
            throw rethrow(e);
        }
    }

    public SsiTargetAiming(ISensor sensor) {
        super(sensor);
    }

    /**
     * Builds a public parameter from a proxy parameter. The class to instantiate depends on the
     * mapped type: LostTargetFollowTime uses a constructor taking a double, KnobSpeed uses one
     * taking the mapped mode, and any other type raises InvalidParameterException with code -1.
     */
    private static ITargetAimingParameter toParameter(ITargetAimingParameterProxy proxy) {
        try {
            int i = branchCounter + 93;
            branchState = i % 128;
            TargetAimingParameterType type = parameterTypes.mapValueToKey(proxy.getTargetAimingParameterType());
            if (i % 2 != 0) {
                int i1 = 26 / 0;
            }
            if (TargetAimingParameterType.LostTargetFollowTime == type) {
                // The proxy is narrowed to its lost-target-follow-time view, and only its double
                // value is copied into the new object.
                double lostTargetFollowTime = ITargetAimingParameterProxy.getTargetAimingParameterLostTargetFollowTime(proxy)
                        .getLostTargetFollowTime();
                try {
                    return (ITargetAimingParameter) ((Class<?>) onBlueBottleCallBackReceived.writeToParcel(85, 747, (char) 0))
                            .getDeclaredConstructor(double.class).newInstance(lostTargetFollowTime);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The proxy's type is mapped a second time here rather than reusing type; both lookups
            // use the same table, so they agree.
            if (TargetAimingParameterType.KnobSpeed
                    != parameterTypes.mapValueToKey(proxy.getTargetAimingParameterType())) {
                throw new InvalidParameterException(decode(null, "", null, 127).intern(), -1);
            }
            KnobSpeedModeProxy knobSpeedMode = ITargetAimingParameterProxy.getTargetAimingParameterKnobSpeed(proxy)
                    .getKnobSpeedMode();
            // Proxy mode values are converted through knobSpeedModes before construction, because
            // the constructor takes the public enum.
            TargetAimingParameterKnobSpeedMode mode = knobSpeedModes.mapValueToKey(knobSpeedMode);
            ITargetAimingParameter converted;
            try {
                converted = (ITargetAimingParameter) ((Class<?>) onBlueBottleCallBackReceived.writeToParcel(83, 664, (char) 7755))
                        .getDeclaredConstructor(TargetAimingParameterKnobSpeedMode.class).newInstance(mode);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i1 = branchCounter + 85;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            return converted;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public ITargetAimingParameter getTargetAimingParameter(TargetAimingParameterType type) {
        int i = branchState + 121;
        branchCounter = i % 128;
        int i1 = i % 2;
        // The public type is mapped to its proxy value, the proxy is queried, and the returned
        // proxy parameter is converted back through toParameter.
        ITargetAimingParameter converted = toParameter(readFromParcel_2.getTargetAimingParameter(parameterTypes.mapKeyToValue(type)));
        int i2 = branchCounter + 77;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            return converted;
        }
        ((SsiTargetAiming) null).superHashCode();
        return converted;
    }

    @Override
    public boolean isSupported(TargetAimingParameterType type) {
        int i = branchCounter + 3;
        branchState = i % 128;
        // The answer comes directly from the proxy after the type is translated through
        // parameterTypes.
        boolean supported = readFromParcel_2.isSupported(parameterTypes.mapKeyToValue(type));
        if (i % 2 != 0) {
            int i1 = 26 / 0;
        }
        int i2 = branchState + 15;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return supported;
    }

    @Override
    public Collection<TargetAimingParameterType> listSupportedParameterTypes() {
        ArrayList<TargetAimingParameterType> types = new ArrayList<TargetAimingParameterType>();
        // Each proxy entry in the returned vector is translated through listedParameterTypes into
        // a new list, so callers never see proxy enums.
        TargetAimingParameterTypeVector vector = readFromParcel_2.listSupportedParameterTypes();
        int index = 0;
        while (index < vector.size()) {
            int i = branchCounter + 59;
            branchState = i % 128;
            if (i % 2 != 0) {
                types.add(listedParameterTypes.mapValueToKey(vector.get(index)));
                index += 5;
                continue;
            }
            types.add(listedParameterTypes.mapValueToKey(vector.get(index)));
            index++;
        }
        int i1 = branchCounter + 121;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return types;
    }

    // Decodes an obfuscated string against the alphabet table.
    private static String decode(int[] codes, String bytesSrc, String charsSrc, int t) throws UnsupportedEncodingException {
        char[] chars = charsDequrr(charsSrc);
        byte[] bytes = bytesDequrr(bytesSrc);
        // Loop state lives in static fields of onLicenseCheckComplete, shared by every caller, so
        // the whole decoding runs under that class's lock to keep concurrent calls from corrupting
        // each other's counters.
        synchronized (onLicenseCheckComplete.writeToParcel) {
            char[] charCode = alphabet;
            int qa = offset;
            // Output is reversed: position i takes input element length-1-i. That element, shifted
            // by t, indexes alphabet, and offset is then subtracted. Because Java bytes are
            // signed, a byte of 0x90 reads as -112, and with t = 127 it gives index 15.
            if (useBytes) {
                onLicenseCheckComplete.readFromParcel = bytes.length;
                char[] res = new char[onLicenseCheckComplete.readFromParcel];
                for (onLicenseCheckComplete.ApplicationId = 0; onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel; onLicenseCheckComplete.ApplicationId++) {
                    res[onLicenseCheckComplete.ApplicationId] = (char) (charCode[bytes[((onLicenseCheckComplete.readFromParcel) - 1) - onLicenseCheckComplete.ApplicationId] + t] - qa);
                }
                return new String(res);
            }
            if (useChars) {
                onLicenseCheckComplete.readFromParcel = chars.length;
                char[] res = new char[onLicenseCheckComplete.readFromParcel];
                for (onLicenseCheckComplete.ApplicationId = 0; onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel; onLicenseCheckComplete.ApplicationId++) {
                    // The char and int paths subtract t from the code instead of adding it, as the
                    // byte path does.
                    res[onLicenseCheckComplete.ApplicationId] = (char) (charCode[chars[((onLicenseCheckComplete.readFromParcel) - 1) - onLicenseCheckComplete.ApplicationId] - t] - qa);
                }
                return new String(res);
            }
            char[] res = new char[codes.length];
            onLicenseCheckComplete.readFromParcel = res.length;
            for (onLicenseCheckComplete.ApplicationId = 0; onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel; onLicenseCheckComplete.ApplicationId++) {
                res[onLicenseCheckComplete.ApplicationId] = (char) (charCode[codes[((onLicenseCheckComplete.readFromParcel) - 1) - onLicenseCheckComplete.ApplicationId] - t] - qa);
            }
            return new String(res);
        }
    }

    /**
     * ISO-8859-1 encodes each character as one byte, so every character up to 0xFF keeps its
     * position. A null source stays null.
     */
    private static byte[] bytesDequrr(String src) throws UnsupportedEncodingException {
        return src != null ? src.getBytes("ISO-8859-1") : null;
    }

    private static char[] charsDequrr(String src) {
        return src != null ? src.toCharArray() : null;
    }

    @Override
    public void setTargetAimingParameter(ITargetAimingParameter param) {
        int i = branchState + 59;
        branchCounter = i % 128;
        int i2 = i % 2;
        // Order matters: toProxy reads the proxy's current parameter of the same type, modifies
        // it, and only then is it written back.
        readFromParcel_2.setTargetAimingParameter(toProxy(param));
        int i3 = branchCounter + 5;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reuses the proxy's existing parameter object for param's type rather than creating one, then
     * overwrites its value. Values are read from param by reflection, using the getter on the same
     * class that toParameter instantiates for that type.
     */
    private ITargetAimingParameterProxy toProxy(ITargetAimingParameter param) {
        try {
            int i = branchCounter + 17;
            branchState = i % 128;
            ITargetAimingParameterProxy proxy = readFromParcel_2.getTargetAimingParameter(parameterTypes.mapKeyToValue(param.getTargetAimingParameterType()));
            TargetAimingParameterType type = param.getTargetAimingParameterType();
            if (i % 2 != 0) {
                ((SsiTargetAiming) null).superHashCode();
            }
            if (TargetAimingParameterType.LostTargetFollowTime == type) {
                ITargetAimingParameterLostTargetFollowTimeProxy lostTargetFollowTimeProxy = ITargetAimingParameterProxy.getTargetAimingParameterLostTargetFollowTime(proxy);
                double lostTargetFollowTime;
                try {
                    // The reflective result is cast to Double and unboxed, so a null return here
                    // would raise NullPointerException.
                    lostTargetFollowTime = (Double) ((Class<?>) onBlueBottleCallBackReceived.writeToParcel(85, 747, (char) 0))
                            .getMethod("getLostTargetFollowTime").invoke(param);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                lostTargetFollowTimeProxy.setLostTargetFollowTime(lostTargetFollowTime);
                int i1 = branchCounter + 81;
                branchState = i1 % 128;
                if (i1 % 2 != 0) {
                    ((SsiTargetAiming) null).superHashCode();
                }
                return proxy;
            }
            // As in toParameter, only LostTargetFollowTime and KnobSpeed are accepted; anything
            // else gets InvalidParameterException with code -1.
            if (TargetAimingParameterType.KnobSpeed != param.getTargetAimingParameterType()) {
                throw new InvalidParameterException(decode(null, "", null, 127).intern(), -1);
            }
            int i1 = branchCounter + 69;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            ITargetAimingParameterKnobSpeedProxy knobSpeedProxy = ITargetAimingParameterProxy.getTargetAimingParameterKnobSpeed(proxy);
            Object knobSpeed;
            try {
                knobSpeed = ((Class<?>) onBlueBottleCallBackReceived.writeToParcel(83, 664, (char) 7755))
                        .getMethod("getKnobSpeed").invoke(param);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The public mode read from param is mapped back to the proxy enum before being stored
            // in the knob-speed view.
            knobSpeedProxy.setKnobSpeedMode(knobSpeedModes.mapKeyToValue((TargetAimingParameterKnobSpeedMode) knobSpeed));
            return proxy;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Sets the state decode reads. Because useBytes is true, decode takes the byte path whenever
     * it runs.
     */
    static void initialize() {
        useBytes = true;
        alphabet = new char[]{};
        offset = 141;
        useChars = true;
    }

    /**
     * Throws any throwable without declaring it. At each call site T is inferred as
     * RuntimeException, and the cast is erased, so checked exceptions pass through unchanged. The
     * RuntimeException return type lets callers write "throw rethrow(e)", which tells the compiler
     * the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the inherited hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
