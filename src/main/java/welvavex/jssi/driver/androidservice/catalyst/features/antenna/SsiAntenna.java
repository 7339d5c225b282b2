/*
 * Links a sensor's antenna settings to IAntenna objects. initAntenna reads a height, a measurement
 * code, a list and a double from a settings object fetched from the sensor, builds an antenna from
 * them and stores it. getAntenna first checks the requested type; it then builds an unstored
 * antenna from the settings if none is held, or otherwise refreshes the held antenna's height
 * configuration. setAntenna writes an antenna's height and measurement code back into the
 * settings. Every settings access uses classes resolved at runtime, and failures are unwrapped and
 * rethrown unchecked; the static counters are shared by all instances without locking.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.antenna;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import welvavex.jssi.driver.androidservice.catalyst.BlueBottleCallbacksHandler;
import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.drivercommon.interfaces.gnss.antenna.SsiAntennaBase;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.gnss.antenna.AntennaHeightConfiguration;
import welvavex.jssi.interfaces.gnss.antenna.AntennaType;
import welvavex.jssi.interfaces.gnss.antenna.IAntenna;
import welvavex.jssi.interfaces.gnss.antenna.ISsiAntenna;
import welvavex.jssi.interfaces.gnss.antenna.MeasurementMethod;
import welvavex.jssi.internal.StringDecoder;

public class SsiAntenna extends SsiAntennaBase implements ISsiAntenna {
    /**
     * Used by decrypt, where it is multiplied by each character's offset and XORed into that
     * character. It is static, so every instance and every decrypt call shares it.
     */
    private static long cipherKey = 3037373123919193569L;
    /**
     * flowCounter and flowIndex are stepped from each other by the public methods modulo 128, so
     * they stay in the range 0 to 127. For example, flowIndex 100 in initAntenna gives 163, which
     * leaves flowCounter at 35.
     */
    private static int flowCounter = 1;
    private static int flowIndex;

    /**
     * Stays null until initAntenna completes. getAntenna checks for null to decide between
     * building a temporary antenna and refreshing this one.
     */
    private IAntenna antenna;

    /**
     * Every settings read and write goes through this sensor; it is set once in the constructor.
     */
    private final ISensor sensor;

    public SsiAntenna(ISensor sensor) {
        this.sensor = sensor;
    }

    /**
     * Order matters here. The settings object is fetched first because the height, code, list and
     * double are all read from it. The antenna is stored only after every step succeeds, so a
     * failure at any point keeps the previously stored antenna.
     */
    public void initAntenna(int id, String name) {
        try {
            ISensor sensor = this.sensor;
            Object settings;
            try {
                int offset = 172 - TextUtils.lastIndexOf("", '0');
                int length = (ViewConfiguration.getEdgeSlop() >> 16) + 60;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // A no-argument method, resolved on a runtime class, is invoked on the sensor to
                // obtain the settings object used by each read below.
                settings = ((Class) ClassResolver.resolve(offset, length, (char) (41258 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))).getMethod("", new Class[0]).invoke(sensor, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            double height;
            try {
                // The boxed Double is unboxed inside the same try. A null result would raise
                // NullPointerException, which has no cause and is rethrown unchanged.
                height = (Double) ((Class) ClassResolver.resolve(1106 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 75 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) KeyEvent.keyCodeFromString(""))).getMethod("writeToParcel", new Class[0]).invoke(settings, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char methodCode;
            try {
                methodCode = (Character) ((Class) ClassResolver.resolve(1106 - (android.os.Process.myPid() >> 22), 75 - KeyEvent.getDeadChar(0, 0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("describeContents", new Class[0]).invoke(settings, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The single character from the settings is mapped to a MeasurementMethod; together
            // with the height it forms the configuration handed to the antenna constructor.
            MeasurementMethod method = SsiAntennaBase.toMeasurementMethod(methodCode);
            AntennaHeightConfiguration configuration = new AntennaHeightConfiguration(height, method);
            Object antennaData;
            try {
                int offset = 1106 - KeyEvent.normalizeMetaState(0);
                float minVolume = AudioTrack.getMinVolume();
                // This value becomes the List argument of the antenna constructor. The declared
                // parameter type List is checked only by newInstance.
                antennaData = ((Class) ClassResolver.resolve(offset, 75 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)))).getMethod("ApplicationId", new Class[0]).invoke(settings, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            double additionalValue;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                // This Double becomes the final double constructor argument.
                additionalValue = (Double) ((Class) ClassResolver.resolve((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 1105, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 75, (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", new Class[0]).invoke(settings, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            IAntenna antenna;
            try {
                // The slots must follow the constructor signature int, String,
                // AntennaHeightConfiguration, List, double. id and additionalValue are boxed here
                // and unboxed by newInstance; a type mismatch raises IllegalArgumentException.
                Object[] args = new Object[5];
                args[4] = additionalValue;
                args[3] = antennaData;
                args[2] = configuration;
                args[1] = name;
                args[0] = id;
                antenna = (IAntenna) ((Class) BlueBottleCallbacksHandler.resolve(1680 - (ViewConfiguration.getEdgeSlop() >> 16), 66 - View.resolveSizeAndState(0, 0, 0), (char) TextUtils.indexOf("", "", 0))).getDeclaredConstructor(int.class, String.class, AntennaHeightConfiguration.class, List.class, double.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Assigned only after construction succeeds, so an exception leaves this.antenna
            // unchanged.
            this.antenna = antenna;
            int next = flowIndex + 63;
            flowCounter = next % 128;
            int parity = next % 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public IAntenna getAntenna(AntennaType type) {
        try {
            // The parity of flowIndex plus 111 chooses which branch runs. For example, flowIndex 0
            // gives 111, which is odd, so the first branch is taken; flowCounter becomes 111.
            int i = flowIndex + 111;
            flowCounter = i % 128;
            // A break out of this labelled block jumps straight to the SsiException below,
            // skipping every settings read.
            lookup: {
                if ((i % 2 == 0 ? 0 : 1) != 0) {
                    ISensor sensor = this.sensor;
                    try {
                        int offset = 173 - Color.alpha(0);
                        int length = View.resolveSizeAndState(0, 0, 0) + 60;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        ((Class) ClassResolver.resolve(offset, length, (char) ((complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 41259))).getMethod("readFromParcel", new Class[0]).invoke(sensor, new Object[0]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // isSupported is inherited from SsiAntennaBase. If it returns false, the
                    // lookup ends with the exception.
                    if (!isSupported(type)) {
                        break lookup;
                    }
                } else {
                    ISensor sensor = this.sensor;
                    try {
                        ((Class) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 173, 59 - TextUtils.indexOf("", '0', 0, 0), (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 41259))).getMethod("readFromParcel", new Class[0]).invoke(sensor, new Object[0]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    boolean supported = isSupported(type);
                    try {
                        int trap = 16 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!supported) {
                        break lookup;
                    }
                }
                ISensor sensor = this.sensor;
                Object settings;
                try {
                    // The settings are fetched again on every call, so the height and method below
                    // reflect the sensor's current state.
                    settings = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 174, 60 - View.MeasureSpec.getSize(0), (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 41259))).getMethod("", new Class[0]).invoke(sensor, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                IAntenna current = this.antenna;
                // With nothing stored, a new antenna is built and returned but never written to
                // this.antenna. Later calls therefore build a fresh one each time until
                // initAntenna runs.
                if (current == null) {
                    // The default antenna's name comes from decrypt and is interned.
                    String name = decrypt("", Color.rgb(0, 0, 0) + 16777217).intern();
                    double height;
                    try {
                        height = (Double) ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1106, 75 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) View.resolveSizeAndState(0, 0, 0))).getMethod("writeToParcel", new Class[0]).invoke(settings, new Object[0]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char methodCode;
                    try {
                        int offset = Color.blue(0) + 1106;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        methodCode = (Character) ((Class) ClassResolver.resolve(offset, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 75, (char) KeyEvent.keyCodeFromString(""))).getMethod("describeContents", new Class[0]).invoke(settings, new Object[0]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    MeasurementMethod method = SsiAntennaBase.toMeasurementMethod(methodCode);
                    AntennaHeightConfiguration configuration = new AntennaHeightConfiguration(height, method);
                    Object antennaData;
                    try {
                        int offset = View.MeasureSpec.getSize(0) + 1106;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        antennaData = ((Class) ClassResolver.resolve(offset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 74, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getMethod("ApplicationId", new Class[0]).invoke(settings, new Object[0]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    double additionalValue;
                    try {
                        additionalValue = (Double) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 1107, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 75, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("", new Class[0]).invoke(settings, new Object[0]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[5];
                        args[4] = additionalValue;
                        args[3] = antennaData;
                        args[2] = configuration;
                        args[1] = name;
                        // This default antenna always gets the id 566; initAntenna instead takes
                        // its id from the caller.
                        args[0] = 566;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // Same constructor lookup and argument order as in initAntenna.
                        return (IAntenna) ((Class) BlueBottleCallbacksHandler.resolve(1680 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), View.resolveSizeAndState(0, 0, 0) + 66, (char) View.getDefaultSize(0, 0))).getDeclaredConstructor(int.class, String.class, AntennaHeightConfiguration.class, List.class, double.class).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                double height;
                try {
                    int offset = 1106 - View.MeasureSpec.getMode(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The refresh path reads the height and measurement code only; the list and
                    // double given at construction are left as they were.
                    height = (Double) ((Class) ClassResolver.resolve(offset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 74, (char) View.MeasureSpec.getSize(0))).getMethod("writeToParcel", new Class[0]).invoke(settings, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char methodCode;
                try {
                    methodCode = (Character) ((Class) ClassResolver.resolve(1106 - ExpandableListView.getPackedPositionGroup(0L), 75 - (ViewConfiguration.getTouchSlop() >> 8), (char) (Color.rgb(0, 0, 0) + 16777216))).getMethod("describeContents", new Class[0]).invoke(settings, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                MeasurementMethod method = SsiAntennaBase.toMeasurementMethod(methodCode);
                // The stored object is changed in place, so any caller already holding it sees the
                // new height configuration.
                current.setAntennaHeightConfiguration(new AntennaHeightConfiguration(height, method));
                // The field is read again instead of returning current; unless another thread
                // replaced it in between, both are the same object.
                IAntenna result = this.antenna;
                // For example, flowCounter 111 gives 158, so flowIndex becomes 30.
                int next = flowCounter + 47;
                flowIndex = next % 128;
                int parity = next % 2;
                return result;
            }
            // Reached only through break lookup, that is, when isSupported rejected the requested
            // type.
            String message = decrypt("", View.combineMeasuredStates(0, 0) + 1).intern();
            throw new SsiException(message, -1);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void setAntenna(IAntenna antenna) {
        try {
            // For example, flowIndex 0 gives 107, so flowCounter becomes 107.
            int i = flowIndex + 107;
            flowCounter = i % 128;
            int parity = i % 2;
            ISensor sensor = this.sensor;
            int zero = 0;
            Object settings;
            try {
                settings = ((Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 173, (ViewConfiguration.getFadingEdgeLength() >> 16) + 60, (char) (ExpandableListView.getPackedPositionChild(0L) + 41260))).getMethod("", new Class[0]).invoke(sensor, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The enum is converted to the char form that the settings method accepts.
            char methodCode = SsiAntennaBase.toMeasurementCode(antenna.getHeightConfiguration().getMeasurementMethod());
            double antennaHeight = antenna.getHeightConfiguration().getAntennaHeight();
            try {
                Object[] args = new Object[2];
                args[1] = antennaHeight;
                // The argument order must match the declared parameter types (char, double) of the
                // method looked up below.
                args[0] = methodCode;
                ((Class) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 1106, AndroidCharacter.getMirror('0') + 27, (char) (android.os.Process.myTid() >> 22))).getDeclaredMethod("", char.class, double.class).invoke(settings, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // For example, flowCounter 1 gives 46, which is even, so flowIndex becomes 46 and the
            // method returns directly.
            int next = flowCounter + 45;
            flowIndex = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                ((SsiAntenna) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Collection<AntennaType> listSupportedAntennaTypes() {
        AbstractCollection<AntennaType> collection = new ArrayList<>();
        collection.add(AntennaType.Internal);
        // For example, flowCounter 1 gives 122, which is even, so the selector is 22 and the list
        // is returned directly; flowIndex becomes 122.
        int i = flowCounter + 121;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 68 : 22) != 22) {
            try {
                ((SsiAntenna) null).superHashCode();
                return collection;
            } catch (Throwable e) {
                throw e;
            }
        }
        return collection;
    }

    // Decodes an encoded string literal; the first four characters of the decoded buffer are skipped.
    private static String decrypt(String encoded, int seed) {
        // A null input stays null and is passed as it is to StringDecoder.decode.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // The loop keeps its position in the static fields StringDecoder.index and
        // StringDecoder.shift. The lock keeps a concurrent call from moving them mid-loop.
        synchronized (StringDecoder.lock) {
            char[] decoded = StringDecoder.decode(cipherKey, chars, seed);
            // Positions 0 to 3 act as a repeating key for the characters after them, so
            // transformation starts at position 4.
            StringDecoder.index = 4;
            while (true) {
                int position = StringDecoder.index;
                if (position >= decoded.length) {
                    // Once every position has been processed, the result leaves out the four key
                    // characters.
                    return new String(decoded, 4, decoded.length - 4);
                }
                // shift is the distance from the first transformed position. For example, position
                // 6 gives shift 2, so char 6 is XORed with char 2 (6 % 4) and with 2 * cipherKey,
                // truncated to 16 bits.
                position -= 4;
                StringDecoder.shift = position;
                int current = StringDecoder.index;
                decoded[current] = (char) (int) (decoded[current] ^ decoded[current % 4]
                        ^ StringDecoder.shift * cipherKey);
                StringDecoder.index++;
            }
        }
    }

    /**
     * Same unchecked rethrow as in the driver: the erased cast throws the original object, and the
     * return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the superclass hashCode under a private name.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
