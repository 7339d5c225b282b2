/*
 * Holds a sensor's name, firmware, model, serial number, channel count and firmware expiry time,
 * and returns them as typed property objects. The constructor reads the expiry time in seconds
 * from the sensor through a reflective onLocationReceived call, and setProperties fills the other
 * five fields. getProperty first makes a reflective readFromParcel call on the sensor. It then
 * matches the requested class against the property interfaces in a fixed order and builds the
 * matching object by reflection from the stored value, using classes supplied by
 * SatelliteClassResolver or PropertyClassResolver. A missing value gives null instead of an
 * object, and exceptions are unwrapped and rethrown unchecked.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.sensorproperties;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Date;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.drivercommon.interfaces.gnss.satellites.SatelliteClassResolver;
import welvavex.jssi.drivercommon.interfaces.sensorproperties.PropertyClassResolver;
import welvavex.jssi.drivercommon.interfaces.sensorproperties.SsiSensorPropertiesBase;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.gnss.sensorproperties.IIsCatalystReceiverProperty;
import welvavex.jssi.interfaces.gnss.sensorproperties.ISensorNumberOfChannelsProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorFirmwareExpireDateProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorFirmwareProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorModelProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorNameProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorSerialNumberProperty;
import welvavex.jssi.interfaces.sensorproperties.IValuedSensorProperty;

public class SsiSensorProperties extends SsiSensorPropertiesBase {
    /**
     * Target of every reflective call; set once in the constructor.
     */
    private final ISensor device;
    /**
     * Zero or negative means unknown and makes getProperty return null for the channel property.
     */
    private int channels;
    /**
     * Seconds as returned by the sensor; zero or less means no expiry property is built.
     */
    private double expireTime;
    /**
     * Set only by setProperties; while null, the firmware property comes back null.
     */
    private String firmware;
    private String modelName;
    private String sensorName;
    private String serialNumber;

    public SsiSensorProperties(ISensor sensor) {
        this.expireTime = 0.0d;
        this.channels = 0;
        try {
            this.device = sensor;
            double expireSeconds;
            try {
                // The empty-string indexOf gives -1, so the triple is 173, 60 and 41259; the
                // result is cast to Double and unboxed, so a null or non-Double result throws out
                // of the constructor.
                expireSeconds = (Double) ((Class) ClassResolver.resolve(173 - KeyEvent.normalizeMetaState(0),
                        60 - Color.alpha(0), (char) (41258 - TextUtils.indexOf("", '0', 0, 0))))
                        .getMethod("onLocationReceived", null).invoke(sensor, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Assigned only after a successful read, because any failure above leaves the
            // constructor by a throw.
            this.expireTime = expireSeconds;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public SsiInterfaceType getInterfaceType() {
        return SsiInterfaceType.SsiSensorProperties;
    }

    /**
     * Returns null for an unrecognised class or a missing value; a class that matches several
     * interfaces gets the first matching branch, in the order firmware, name, model, serial,
     * channels, expiry, receiver flag.
     */
    @Override
    public <TSensorProperty extends ISensorProperty> TSensorProperty getProperty(Class<TSensorProperty> cls) {
        try {
            ISensor sensor = this.device;
            try {
                // The packed child position (0, 0) is negative, so 172 - (-1) gives 173; with the
                // zero-valued shifts, the triple is 173, 60 and 41259, as in the constructor. This
                // call runs before every lookup, whichever class is requested.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve(172
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (ViewConfiguration.getTapTimeout() >> 16) + 60,
                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 41259)))
                        .getMethod("readFromParcel", null).invoke(sensor, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Object property;
            // isAssignableFrom also accepts the interface itself, so a request for a subtype lands
            // here too; the built object must then be castable to cls, or the final cast fails.
            if (ISensorFirmwareProperty.class.isAssignableFrom(cls)) {
                String firmwareValue = this.firmware;
                if (firmwareValue != null) {
                    try {
                        Object[] arguments = {firmwareValue};
                        // The resolved class must declare a constructor taking a single String,
                        // which getDeclaredConstructor finds even when it is not public.
                        property = ((Class) SatelliteClassResolver.resolve((char) (android.os.Process.getThreadPriority(0)
                                + 20 >> 6), 70 - View.getDefaultSize(0, 0), ImageFormat.getBitsPerPixel(0) + 526))
                                .getDeclaredConstructor(String.class).newInstance(arguments);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    property = null;
                }
            } else if (ISensorNameProperty.class.isAssignableFrom(cls)) {
                String nameValue = this.sensorName;
                if (nameValue != null) {
                    try {
                        Object[] arguments = {nameValue};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // A positive zoom timeout gives key 33202, the trimmed length of "" is 0,
                        // and indexOf on "" is -1, so this lookup passes 139 and 108 as its ints.
                        property = ((Class) PropertyClassResolver.resolve((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 33201), TextUtils.getTrimmedLength("") + 139,
                                TextUtils.indexOf("", '0', 0) + 109)).getDeclaredConstructor(String.class)
                                .newInstance(arguments);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    property = null;
                }
            } else if (ISensorModelProperty.class.isAssignableFrom(cls)) {
                String modelValue = this.modelName;
                if (modelValue != null) {
                    try {
                        Object[] arguments = {modelValue};
                        char key = (char) (ImageFormat.getBitsPerPixel(0) + 14242);
                        int group = TextUtils.indexOf("", '0') + 70;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        property = ((Class) PropertyClassResolver.resolve(key, group,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 69))
                                .getDeclaredConstructor(String.class).newInstance(arguments);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    property = null;
                }
            } else if (ISensorSerialNumberProperty.class.isAssignableFrom(cls)) {
                String serialValue = this.serialNumber;
                if (serialValue != null) {
                    try {
                        Object[] arguments = {serialValue};
                        property = ((Class) PropertyClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 247,
                                80 - TextUtils.getTrimmedLength(""))).getDeclaredConstructor(String.class)
                                .newInstance(arguments);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    property = null;
                }
            } else if (ISensorNumberOfChannelsProperty.class.isAssignableFrom(cls)) {
                int channelCount = this.channels;
                // A fresh instance has 0 channels and so returns null here; the boxed Integer is
                // unboxed to match the int constructor.
                if (channelCount > 0) {
                    try {
                        Object[] arguments = {channelCount};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        property = ((Class) SatelliteClassResolver.resolve((char) ((globalActionKeyTimeout
                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 32,
                                108 - TextUtils.indexOf("", '0', 0, 0))).getDeclaredConstructor(int.class)
                                .newInstance(arguments);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    property = null;
                }
            } else if (ISensorFirmwareExpireDateProperty.class.isAssignableFrom(cls)) {
                if (!(this.expireTime <= 0.0)) {
                    // Seconds are scaled to milliseconds and truncated: 2.5 gives Date(2500).
                    Date date = new Date((long) (this.expireTime * 1000.0));
                    try {
                        Object[] arguments = {date};
                        char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        property = ((Class) SatelliteClassResolver.resolve(key,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 67,
                                KeyEvent.getDeadChar(0, 0) + 457)).getDeclaredConstructor(Date.class)
                                .newInstance(arguments);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    property = null;
                }
            } else if (IIsCatalystReceiverProperty.class.isAssignableFrom(cls)) {
                // Not tied to any field: a matching request always builds the property from
                // Boolean.TRUE.
                Boolean isCatalyst = Boolean.TRUE;
                try {
                    Object[] arguments = {isCatalyst};
                    char key = (char) (20895 - (ViewConfiguration.getTapTimeout() >> 16));
                    int group = 37 - Color.alpha(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    property = ((Class) SatelliteClassResolver.resolve(key, group,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 72))
                            .getDeclaredConstructor(Boolean.class).newInstance(arguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                // An unrecognised class skips construction, and null is returned.
                property = null;
            }
            // A built property whose getValue is null is discarded; every built object must
            // implement IValuedSensorProperty, or this cast throws ClassCastException.
            if (property != null && ((IValuedSensorProperty) property).getValue() == null) {
                return null;
            }
            // cls.cast accepts null, so the null branches above return null without error.
            return cls.cast(property);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Parameter order is name, firmware, model, serial number, channel count; the values are
     * stored unchecked and read by later getProperty calls.
     */
    public void setProperties(String str, String str2, String str3, String str4, int i) {
        this.sensorName = str;
        this.firmware = str2;
        this.modelName = str3;
        this.serialNumber = str4;
        this.channels = i;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // Unchecked and erased cast, so checked exceptions from the reflective calls pass out of
        // methods that do not declare them.
        throw (T) th;
    }
}
