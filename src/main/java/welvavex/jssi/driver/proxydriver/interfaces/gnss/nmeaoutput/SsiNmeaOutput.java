/*
 * Adapts a sensor's public NMEA output interface onto the proxy held in the inherited
 * readFromParcel_2 field. Ports are translated to proxy values and back through the shared portMap
 * table. Settings are unwrapped into proxies on the way in, and wrapped into serial or Bluetooth
 * settings classes on the way out. The table, the worker thread and the settings classes are
 * loaded at runtime and built reflectively, and each reflective failure is rethrown as its
 * underlying cause. The static initializer must finish before any port translation runs, since
 * those translations read portMap.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.nmeaoutput;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.newArray;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.INmeaOutputSettingsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiNmeaOutputProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.NmeaDevicePortProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.NmeaDevicePortVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.gnss.nmeaoutput.INmeaOutputSettings;
import welvavex.jssi.interfaces.gnss.nmeaoutput.ISsiNmeaOutput;
import welvavex.jssi.interfaces.gnss.nmeaoutput.NmeaDevicePort;
import welvavex.jssi.internal.onLicenseCheckComplete;

public class SsiNmeaOutput extends SsiInterfaceBase<ISsiNmeaOutputProxy> implements ISsiNmeaOutput {
    /**
     * Decoder state fixed by initDecoder: the two flags choose which input decodeString reads,
     * decodeTable maps shifted codes to characters, and decodeOffset is subtracted from each table
     * entry.
     */
    private static boolean decodeFromChars;
    private static int decodeOffset;
    private static char[] decodeTable;
    private static boolean decodeFromBytes;
    /**
     * Starts at 1, so the static initializer computes 1 + 55 = 56 and stores stateIndex = 56 % 128
     * = 56; later methods keep rewriting both fields modulo 128.
     */
    private static int counter = 1;

    /**
     * Two-way translation between public NmeaDevicePort values and NmeaDevicePortProxy values:
     * mapKeyToValue goes toward the proxy and mapValueToKey comes back.
     */
    private static final MappingTable<NmeaDevicePort, NmeaDevicePortProxy> portMap;
    private static int stateIndex;

    static {
        try {
            initDecoder();
            MappingTable table;
            try {
                char keyOf = (char) (-16777216 - Color.rgb(0, 0, 0));
                float length = PointF.length(0.0f, 0.0f);
                // The mapping table class is resolved at runtime
                table = (MappingTable) ((Class) newArray.ApplicationId$1(keyOf,
                        (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 74,
                        1409 - (ViewConfiguration.getEdgeSlop() >> 16))).getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
            } catch (Throwable e) {
                // Reflective construction wraps the constructor's own exception in
                // InvocationTargetException, so throwing the cause shows callers the original
                // error; a throwable with no cause is rethrown unchanged.
                Throwable targetException = e.getCause();
                if (targetException != null) {
                    throw targetException;
                }
                throw e;
            }
            portMap = table;
            int i = counter + 55;
            stateIndex = i % 128;
            int parity = i % 2;
        } catch (Throwable e) {
            // From a static initializer, the JVM reports any thrown non-Error as
            // ExceptionInInitializerError, so a failed table load makes the class unusable.
            throw rethrow(e);
        }
    }

    public SsiNmeaOutput(ISensor parent) {
        super(parent);
    }

    /**
     * Builds a string as long as the chosen input by reading that input from its last element to
     * its first. For a three-element input, result[0] comes from element 2 and result[2] from
     * element 0. Each element is shifted (added for bytes, subtracted for chars and codes), used
     * as an index into decodeTable, and reduced by decodeOffset.
     */
    private static String decodeString(int[] codes, String byteInput, String charInput, int shift) throws UnsupportedEncodingException {
        char[] chars = charInput != null ? charInput.toCharArray() : null;
        // ISO-8859-1 encodes each char below 256 as one byte, so the byte array keeps one entry
        // per character of byteInput.
        byte[] bytes = byteInput != null ? byteInput.getBytes("ISO-8859-1") : null;
        String decoded;
        // The loop index and length live in static fields of onLicenseCheckComplete, so holding
        // the lock on its writeToParcel object keeps concurrent calls from sharing a half-updated
        // index.
        synchronized (onLicenseCheckComplete.writeToParcel) {
            char[] table = decodeTable;
            int offset = decodeOffset;
            // Branches are tried in the order bytes, chars, codes; initDecoder sets both flags
            // true, so the byte path is selected and the other two inputs are not read.
            if (decodeFromBytes) {
                char[] result = new char[onLicenseCheckComplete.readFromParcel = bytes.length];
                onLicenseCheckComplete.ApplicationId = 0;
                while (onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel) {
                    int index = onLicenseCheckComplete.ApplicationId;
                    result[index] = (char) (table[bytes[onLicenseCheckComplete.readFromParcel - 1 - index] + shift] - offset);
                    onLicenseCheckComplete.ApplicationId = index + 1;
                }
                return new String(result);
            }
            if (decodeFromChars) {
                char[] result = new char[onLicenseCheckComplete.readFromParcel = chars.length];
                onLicenseCheckComplete.ApplicationId = 0;
                while (onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel) {
                    int index = onLicenseCheckComplete.ApplicationId;
                    result[index] = (char) (table[chars[onLicenseCheckComplete.readFromParcel - 1 - index] - shift] - offset);
                    onLicenseCheckComplete.ApplicationId = index + 1;
                }
                return new String(result);
            }
            char[] result = new char[onLicenseCheckComplete.readFromParcel = codes.length];
            onLicenseCheckComplete.ApplicationId = 0;
            while (onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel) {
                int index = onLicenseCheckComplete.ApplicationId;
                result[index] = (char) (table[codes[onLicenseCheckComplete.readFromParcel - 1 - index] - shift] - offset);
                onLicenseCheckComplete.ApplicationId = index + 1;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    /**
     * Returns as soon as the worker thread has started; the configuration work runs on that
     * thread, which is constructed with this object, the callback and the settings.
     */
    @Override
    public void beginConfigureNmeaOutput(INmeaOutputSettings settings, AsyncCallback<Void> callback) {
        try {
            Thread thread;
            try {
                // Slots follow the worker constructor's parameter order (SsiNmeaOutput,
                // AsyncCallback, INmeaOutputSettings), not this method's order.
                Object[] objArr = new Object[3];
                objArr[2] = settings;
                objArr[1] = callback;
                objArr[0] = this;
                char keyOf = (char) TextUtils.indexOf("", "", 0);
                // The worker thread class is resolved at runtime
                thread = (Thread) ((Class) newArray.ApplicationId$1(keyOf,
                        74 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1483 - Color.argb(0, 0, 0, 0)))
                        .getDeclaredConstructor(SsiNmeaOutput.class, AsyncCallback.class, INmeaOutputSettings.class)
                        .newInstance(objArr);
            } catch (Throwable e) {
                Throwable targetException = e.getCause();
                if (targetException != null) {
                    throw targetException;
                }
                throw e;
            }
            // start runs the worker on a new thread; calling run instead would block the caller
            // for the whole configuration.
            thread.start();
            int i = counter + 69;
            stateIndex = i % 128;
            if ((i % 2 != 0 ? 80 : 89) != 80) {
                return;
            }
            int length = ((Object[]) null).length;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Accepts only settings that are instances of a runtime-resolved settings class; any other
     * object ends in an SsiException with code -1. Accepted settings are unwrapped by calling
     * their describeContents method reflectively, and the resulting proxy goes straight to the
     * inherited proxy, so this call blocks until the proxy returns.
     */
    @Override
    public void configureNmeaOutput(INmeaOutputSettings settings) {
        try {
            int i = counter + 79;
            stateIndex = i % 128;
            checked: {
                if (i % 2 != 0) {
                    boolean instance = ((Class) welvavex.jssi.driver.proxydriver.interfaces.gnss.inertialnavigation.ApplicationId$1.readFromParcel(524
                            - MotionEvent.axisFromString(""), 72 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) ExpandableListView.getPackedPositionGroup(0L))).isInstance(settings);
                    int isInstance;
                    int divisor = 95 / 0;
                    isInstance = instance ? 1 : 0;
                    if (isInstance != 1) {
                        break checked;
                    }
                } else if ((((Class) welvavex.jssi.driver.proxydriver.interfaces.gnss.inertialnavigation.ApplicationId$1.readFromParcel(525
                        - View.MeasureSpec.makeMeasureSpec(0, 0), 72 - KeyEvent.getDeadChar(0, 0),
                        (char) TextUtils.indexOf("", "", 0))).isInstance(settings) ? 0 : 1) != 0) {
                    // Leaving the labelled block skips the proxy call and falls through to the
                    // SsiException below.
                    break checked;
                }
                int next = counter + 87;
                stateIndex = next % 128;
                int parity = next % 2;
                ISsiNmeaOutputProxy proxy = this.readFromParcel_2;
                INmeaOutputSettingsProxy settingsProxy;
                try {
                    int classIndex = View.resolveSize(0, 0) + 525;
                    int classLength = Color.alpha(0) + 72;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // Unwraps the settings into their proxy counterpart
                    settingsProxy = (INmeaOutputSettingsProxy) ((Class) welvavex.jssi.driver.proxydriver.interfaces.gnss.inertialnavigation.ApplicationId$1.readFromParcel(classIndex,
                            classLength, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                            .getMethod("describeContents", (Class[]) null).invoke(settings, (Object[]) null);
                } catch (Throwable e) {
                    Throwable targetException = e.getCause();
                    if (targetException != null) {
                        throw targetException;
                    }
                    throw e;
                }
                proxy.configureNmeaOutput(settingsProxy);
                return;
            }
            // The message comes from decodeString and is interned, so equal messages share one
            // String instance.
            throw new SsiException(decodeString(null,
                    "",
                    null, TextUtils.indexOf("", "") + 127).intern(), -1);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Asks the proxy for settings first on every call, then picks a wrapper class by port.
     * Nmea_SerialOne and Nmea_SerialTwo get the serial class, and Nmea_BluetoothOne, Two and Three
     * get the Bluetooth class. Any other port returns null, after the proxy settings have already
     * been created.
     */
    @Override
    public INmeaOutputSettings createNmeaOutputSettings(NmeaDevicePort port) {
        try {
            INmeaOutputSettingsProxy settingsProxy = readFromParcel_2.createNmeaOutputSettings(portMap.mapKeyToValue(port));
            NmeaDevicePort serialOne = NmeaDevicePort.Nmea_SerialOne;
            int zero = 0;
            // Nmea_SerialOne skips this whole block and lands on the serial constructor below.
            if ((port != serialOne ? 1 : 0) == 1) {
                int i = stateIndex + 29;
                counter = i % 128;
                int parity = i % 2;
                // Nmea_SerialTwo also passes over this block to the serial constructor.
                if (port != NmeaDevicePort.Nmea_SerialTwo) {
                    bluetooth: {
                        // For Nmea_BluetoothOne the ternary yields 71, so the test fails and
                        // control drops straight to the Bluetooth constructor. Every other port
                        // yields 48 and is then checked against BluetoothTwo and BluetoothThree.
                        if ((port != NmeaDevicePort.Nmea_BluetoothOne ? 48 : 71) != 71) {
                            int next = stateIndex + 105;
                            counter = next % 128;
                            if (next % 2 == 0) {
                                NmeaDevicePort bluetoothTwo = NmeaDevicePort.Nmea_BluetoothTwo;
                                int divisor = 12 / 0;
                                if (port == bluetoothTwo) {
                                    break bluetooth;
                                }
                            } else if (port == NmeaDevicePort.Nmea_BluetoothTwo) {
                                break bluetooth;
                            }
                            int last = counter + 121;
                            stateIndex = last % 128;
                            int lastParity = last % 2;
                            // Only ports that are none of SerialOne, SerialTwo, BluetoothOne or
                            // BluetoothTwo get here; of these, only BluetoothThree continues on to
                            // the Bluetooth constructor.
                            if (port != NmeaDevicePort.Nmea_BluetoothThree) {
                                return null;
                            }
                        }
                    }
                    try {
                        Object[] args = {settingsProxy};
                        // Bluetooth ports use their own settings class
                        return (INmeaOutputSettings) ((Class) welvavex.jssi.driver.proxydriver.interfaces.gnss.inertialnavigation.ApplicationId$1.readFromParcel(TextUtils.getCapsMode("",
                                0, 0) + 452, 73 - KeyEvent.getDeadChar(0, 0), (char) (-16777216 - Color.rgb(0, 0, 0))))
                                .getDeclaredConstructor(INmeaOutputSettingsProxy.class).newInstance(args);
                    } catch (Throwable e) {
                        Throwable targetException = e.getCause();
                        if (targetException != null) {
                            throw targetException;
                        }
                        throw e;
                    }
                }
            }
            INmeaOutputSettings settings;
            try {
                // Both wrapper classes take the proxy settings as their only constructor argument,
                // so the proxy created at the top is reused rather than copied.
                Object[] args = {settingsProxy};
                int classIndex = 745 - (ViewConfiguration.getTapTimeout() >> 16);
                float percent = TypedValue.complexToFloat(0);
                // Serial ports use the serial settings class
                settings = (INmeaOutputSettings) ((Class) welvavex.jssi.driver.proxydriver.interfaces.gnss.inertialnavigation.ApplicationId$1.readFromParcel(classIndex,
                        (percent > 0.0f ? 1 : percent == 0.0f ? 0 : -1) + 72,
                        (char) (Drawable.resolveOpacity(0, 0) + 7951)))
                        .getDeclaredConstructor(INmeaOutputSettingsProxy.class).newInstance(args);
            } catch (Throwable e) {
                Throwable targetException = e.getCause();
                if (targetException != null) {
                    throw targetException;
                }
                throw e;
            }
            int i = counter + 125;
            stateIndex = i % 128;
            if ((i % 2 == 0 ? 1 : zero) != 1) {
                int length = ((Object[]) null).length;
                return settings;
            }
            return settings;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Translates the port through portMap and returns the proxy's answer unchanged.
     */
    @Override
    public boolean isSupported(NmeaDevicePort port) {
        int i = counter + 125;
        stateIndex = i % 128;
        boolean supported;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            supported = readFromParcel_2.isSupported(portMap.mapKeyToValue(port));
        } else {
            supported = readFromParcel_2.isSupported(portMap.mapKeyToValue(port));
            int divisor = 23 / 0;
        }
        int next = counter + 109;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 27 : 95) != 95) {
            int length = ((Object[]) null).length;
            return supported;
        }
        return supported;
    }

    /**
     * Converts each proxy port back through portMap.mapValueToKey and keeps the proxy's order. An
     * empty vector gives an empty list, and a new list is built on every call.
     */
    @Override
    public Collection<NmeaDevicePort> listSupportedNmeaDevicePort() {
        NmeaDevicePortVector portsProxy = readFromParcel_2.listSupportedNmeaDevicePort();
        AbstractCollection<NmeaDevicePort> ports = new ArrayList<>();
        // The ternary only restates i < size: 84 keeps the loop going and 3 ends it.
        for (int i = 0; (i < portsProxy.size() ? 84 : 3) != 3; i++) {
            int next = counter + 7;
            stateIndex = next % 128;
            int parity = next % 2;
            ports.add(portMap.mapValueToKey(portsProxy.get(i)));
        }
        int next = stateIndex + 1;
        counter = next % 128;
        int parity = next % 2;
        return ports;
    }

    /**
     * Sets all four decoder fields; the static initializer calls it before building portMap.
     */
    static void initDecoder() {
        decodeFromBytes = true;
        decodeTable = new char[]{};
        decodeOffset = 8;
        decodeFromChars = true;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable leaves unchanged. Callers write
        // throw rethrow(e) to satisfy the compiler, even though nothing is ever returned.
        throw (T) thrown;
    }
}
