/*
 * Reads sensor properties through the wrapper proxy and returns them as objects of the type the
 * caller asks for. getProperty picks a branch by the first property interface the requested type
 * extends, fetches the matching property from proxy and reads its value. It then builds the result
 * by resolving a class at run time and calling its constructor reflectively. beginGetProperty
 * builds a Thread the same way, passing it this object, the callback and the type, and starts it.
 * initialize must have set proxy before a matching getProperty call runs, and every failure is
 * rethrown unchecked.
 */
package welvavex.jssi.driver.proxydriver.interfaces;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.util.Date;

import welvavex.jssi.driver.proxydriver.wrapped.ISensorPropertyProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiSensorPropertiesProxy;
import welvavex.jssi.driver.proxydriver.wrapped.SensorPropertyTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IIsCatalystReceiverPropertyProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.INumberOfChannelsPropertyProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IReceiverIdPropertyProxy;
import welvavex.jssi.drivercommon.interfaces.gnss.satellites.onBlueBottleSensorPropertiesReceived;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.gnss.sensorproperties.IIsCatalystReceiverProperty;
import welvavex.jssi.interfaces.gnss.sensorproperties.ISensorNumberOfChannelsProperty;
import welvavex.jssi.interfaces.gnss.sensorproperties.ISensorReceiverIdProperty;
import welvavex.jssi.interfaces.sensorproperties.IFirmwareUpdateRecommendedProperty;
import welvavex.jssi.interfaces.sensorproperties.IInstalledMemoryProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorFirmwareProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorFirmwareWarrantyDateProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorModelProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorNameProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorSerialNumberProperty;
import welvavex.jssi.interfaces.sensorproperties.ISsiSensorProperties;
import welvavex.jssi.interfaces.sensorproperties.IValuedSensorProperty;

public class SsiSensorProperties extends SsiInterfaceBase<ISsiSensorPropertiesProxy> implements ISsiSensorProperties {

    public SsiSensorProperties(ISensor sensor) {
        super(sensor);
    }

    /**
     * Returns right after starting the thread. This method never calls the callback itself; it
     * only passes the callback to the thread's constructor.
     */
    @Override
    public <TSensorProperty extends ISensorProperty> void beginGetProperty(Class<TSensorProperty> propertyType, AsyncCallback<TSensorProperty> callback) {

        try {
            Thread thread;
            try {
                // The order must match the constructor looked up below: this object, then the
                // callback, then the requested type.
                Object[] args = new Object[] { this, callback, propertyType };
                // The class is resolved at run time from three arguments computed with platform
                // calls. The result is cast to Class, so any other kind of result fails here with
                // ClassCastException.
                Class<?> asyncGetPropertyCaller = (Class<?>) welvavex.jssi.driver.proxydriver.interfaces.ApplicationId$1(
                        (char) (47153 - (ViewConfiguration.getPressedStateDuration() >> 16)), 64 + (ViewConfiguration.getWindowTouchSlop() >> 8), View.MeasureSpec.getMode(0));
                // Looks up a declared constructor, so it may be non-public. A missing constructor
                // throws NoSuchMethodException, which the catch below passes on.
                Constructor<?> constructor = asyncGetPropertyCaller.getDeclaredConstructor(SsiSensorProperties.class, AsyncCallback.class, Class.class);
                // The instance must be a Thread. newInstance wraps any exception thrown by the
                // constructor in InvocationTargetException.
                thread = (Thread) constructor.newInstance(args);
            } catch (Throwable e) {
                // Unwraps one level so the constructor's own exception reaches the caller instead
                // of the reflective wrapper. A throwable without a cause is thrown as it is.
                Throwable t = e.getCause();
                if (t != null) throw t;
                else throw e;
            }
            // This call sits outside the inner try, so a failure while starting is not unwrapped
            // and is only rethrown by the outer catch.
            thread.start();
        }
        catch (Throwable t) {
            // rethrow never returns. Writing throw in front of it lets the compiler see that the
            // method ends here.
            throw rethrow(t);
        }
    }

    /**
     * Returns null when no branch matches the requested type, when the proxy lacks the property,
     * or when the built property holds a null value. Branches are tested in order with
     * isAssignableFrom, so a type extending several property interfaces gets the first one listed.
     * For example, a type extending both the name and model interfaces takes the name branch.
     */
    @Override
    public <TSensorProperty extends ISensorProperty> TSensorProperty getProperty(Class<TSensorProperty> propertyType) {

        try {
            // Stays null unless a matching branch finds a property proxy and its constructor
            // succeeds.
            Object sensorProperty = null;

            // Each branch below first asks proxy for one property kind by its
            // SensorPropertyTypeProxy constant, and builds a result only if that property proxy
            // exists.
            if (ISensorFirmwareProperty.class.isAssignableFrom(propertyType)) {
                // A null result means the sensor does not report this property, and the method
                // then returns null.
                ISensorPropertyProxy firmwarePropertyProxy = proxy.getProperty(SensorPropertyTypeProxy.SPT_Firmware);
                if (firmwarePropertyProxy != null) {
                    // Reads the value through the firmware-specific static accessor of
                    // ISensorPropertyProxy.
                    String value = ISensorPropertyProxy.getSensorFirmwareProperty(firmwarePropertyProxy).getValue();

                    // Wrapped as the single constructor argument; its runtime type must fit the
                    // parameter type looked up below.
                    Object[] args = new Object[] {  value };
                    try {
                        // The result class is resolved at run time from three computed arguments.
                        // Which class comes back is decided by the resolver, not here.
                        Class<?> propertyClass = (Class<?>) onBlueBottleSensorPropertiesReceived.describeContents(
                                (char) (0 + TextUtils.indexOf("", "", 0, 0)), 70 + KeyEvent.normalizeMetaState(0), 525 - ((android.os.Process.getThreadPriority(0) + 20) >> 6));
                        // Looks up a one-argument constructor taking String. A class without one
                        // makes getDeclaredConstructor throw NoSuchMethodException.
                        Constructor<?> constructor = propertyClass.getDeclaredConstructor(String.class);
                        sensorProperty = constructor.newInstance(args);
                    }
                    catch (Throwable e) {
                        // InvocationTargetException from newInstance carries the constructor's
                        // exception as its cause, and that cause is thrown instead. Every branch
                        // below repeats this unwrapping.
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
            }
            else if (ISensorFirmwareWarrantyDateProperty.class.isAssignableFrom(propertyType)) {
                // Here the raw value is converted before construction, unlike the other branches,
                // which pass the value they read unchanged.
                ISensorPropertyProxy firmwareWarrantyDatePropertyProxy = proxy.getProperty(SensorPropertyTypeProxy.SPT_FirmwareWarrantyDate);
                if (firmwareWarrantyDatePropertyProxy != null) {
                    long value = ISensorPropertyProxy.getSensorFirmwareWarrantyDateProperty(firmwareWarrantyDatePropertyProxy).getValue();
                    // For example, 86400 becomes 86,400,000 milliseconds, one day after the epoch.
                    // The product overflows only for values beyond about 9.2e15 seconds.
                    Date date = new Date(value * 1000l); // UNIX time in seconds to java.util.Date

                    Object[] args = new Object[] {  date };
                    try {
                        // Used only to feed the sign test in the third resolver argument.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class<?> propertyClass = (Class<?>) welvavex.jssi.drivercommon.interfaces.sensorproperties.newArray.ApplicationId(
                                (char) (26330 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                1 + MotionEvent.axisFromString(""),
                                69 + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                        );
                        // The constructor looked up here takes the Date, not the raw seconds.
                        Constructor<?> constructor = propertyClass.getDeclaredConstructor(Date.class);
                        sensorProperty = constructor.newInstance(args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
            }
            else if (ISensorNameProperty.class.isAssignableFrom(propertyType)) {
                // Same pattern as the firmware branch: a String read through its own static
                // accessor and passed to a String constructor.
                ISensorPropertyProxy namePropertyProxy = proxy.getProperty(SensorPropertyTypeProxy.SPT_Name);
                if (namePropertyProxy != null) {
                    String value = ISensorPropertyProxy.getSensorNameProperty(namePropertyProxy).getValue();

                    Object[] args = new Object[] {  value };
                    try {
                        // Both values only feed the sign tests inside the resolver arguments.
                        float length = PointF.length(0.0F, 0.0F);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> propertyClass = (Class<?>) welvavex.jssi.drivercommon.interfaces.sensorproperties.newArray.ApplicationId(
                                (char) (33202 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                139 + (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                108 + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                        );
                        Constructor<?> constructor = propertyClass.getDeclaredConstructor(String.class);
                        sensorProperty = constructor.newInstance(args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
            }
            else if (ISensorModelProperty.class.isAssignableFrom(propertyType)) {
                // Same pattern as the name branch, with the model property kind.
                ISensorPropertyProxy modelPropertyProxy = proxy.getProperty(SensorPropertyTypeProxy.SPT_Model);
                if (modelPropertyProxy != null) {
                    String value = ISensorPropertyProxy.getSensorModelProperty(modelPropertyProxy).getValue();

                    Object[] args = new Object[] {  value };
                    try {
                        Class<?> propertyClass = (Class<?>) welvavex.jssi.drivercommon.interfaces.sensorproperties.newArray.ApplicationId(
                                (char) (14241 + (android.os.Process.myPid() >> 22)),
                                16777285 + Color.rgb(0, 0, 0),
                                70 + KeyEvent.normalizeMetaState(0)
                        );
                        Constructor<?> constructor = propertyClass.getDeclaredConstructor(String.class);
                        sensorProperty = constructor.newInstance(args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
            }
            else if (ISensorSerialNumberProperty.class.isAssignableFrom(propertyType)) {
                ISensorPropertyProxy serialNumberPropertyProxy = proxy.getProperty(SensorPropertyTypeProxy.SPT_SerialNumber);
                if (serialNumberPropertyProxy != null) {
                    // Built the same way as the other String-valued properties, through its own
                    // static accessor.
                    String value = ISensorPropertyProxy.getSensorSerialNumberProperty(serialNumberPropertyProxy).getValue();

                    Object[] args = new Object[] {  value };
                    try {
                        // Used only in the sign test of the first resolver argument.
                        float length = PointF.length(0.0F, 0.0F);
                        Class<?> propertyClass = (Class<?>) welvavex.jssi.drivercommon.interfaces.sensorproperties.newArray.ApplicationId(
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                247 - (KeyEvent.getMaxKeyCode() >> 16),
                                80 + TextUtils.getTrimmedLength("")
                        );
                        Constructor<?> constructor = propertyClass.getDeclaredConstructor(String.class);
                        sensorProperty = constructor.newInstance(args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
            }
            else if (ISensorReceiverIdProperty.class.isAssignableFrom(propertyType)) {
                ISensorPropertyProxy receiverIdPropertyProxy = proxy.getProperty(SensorPropertyTypeProxy.SPT_ReceiverId);
                if (receiverIdPropertyProxy != null) {
                    // Read as a primitive int. It is boxed to Integer in args, and newInstance
                    // unboxes it for the int parameter looked up below.
                    int value = IReceiverIdPropertyProxy.getReceiverIdProperty(receiverIdPropertyProxy).getValue();

                    Object[] args = new Object[] {  value };
                    try {
                        // Both values feed only the sign tests in the resolver arguments.
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> propertyClass = (Class<?>) onBlueBottleSensorPropertiesReceived.describeContents(
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                33 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                140 - TextUtils.lastIndexOf("", '0', 0));
                        // Uses int.class, not Integer.class, because getDeclaredConstructor
                        // matches parameter types exactly and the boxed type would not find an int
                        // constructor.
                        Constructor<?> constructor = propertyClass.getDeclaredConstructor(int.class);
                        sensorProperty = constructor.newInstance(args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
            }
            else if (ISensorNumberOfChannelsProperty.class.isAssignableFrom(propertyType)) {
                ISensorPropertyProxy numberOfChannelsPropertyProxy = proxy.getProperty(SensorPropertyTypeProxy.SPT_NumberOfChannels);
                if (numberOfChannelsPropertyProxy != null) {
                    // Also an int, handled like the receiver id, with its own accessor on
                    // INumberOfChannelsPropertyProxy.
                    int value = INumberOfChannelsPropertyProxy.getNumberOfChannelsProperty(numberOfChannelsPropertyProxy).getValue();

                    Object[] args = new Object[] {  value };
                    try {
                        Class<?> propertyClass = (Class<?>) onBlueBottleSensorPropertiesReceived.describeContents(
                                (char) (0 + View.getDefaultSize(0, 0)),
                                32 + View.getDefaultSize(0, 0),
                                109 - (ViewConfiguration.getScrollBarSize() >> 8)
                        );
                        Constructor<?> constructor = propertyClass.getDeclaredConstructor(int.class);
                        sensorProperty = constructor.newInstance(args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
            }
            else if (IInstalledMemoryProperty.class.isAssignableFrom(propertyType)) {
                // Installed memory arrives as a long and is passed on without conversion.
                ISensorPropertyProxy propertyProxy = proxy.getProperty(SensorPropertyTypeProxy.SPT_InstalledMemory);
                if (propertyProxy != null) {
                    // A primitive long, boxed in args and unboxed by newInstance for the
                    // long.class constructor below.
                    long value = ISensorPropertyProxy.getInstalledMemoryProperty(propertyProxy).getValue();

                    Object[] args = new Object[] {  value };
                    try {
                        // Feeds only the comparison inside the first resolver argument.
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class<?> propertyClass = (Class<?>) onBlueBottleSensorPropertiesReceived.describeContents(
                                (char) (15844 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                67 + (android.os.Process.myTid() >> 22),
                                390 - (ViewConfiguration.getTapTimeout() >> 16)
                        );
                        Constructor<?> constructor = propertyClass.getDeclaredConstructor(long.class);
                        sensorProperty = constructor.newInstance(args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
            }
            else if (IFirmwareUpdateRecommendedProperty.class.isAssignableFrom(propertyType)) {
                // The two Boolean-valued branches differ only in the property kind and the
                // accessor used.
                ISensorPropertyProxy propertyProxy = proxy.getProperty(SensorPropertyTypeProxy.SPT_FirmwareUpdateRecommended);
                if (propertyProxy != null) {
                    Boolean value = ISensorPropertyProxy.getFirmwareUpdateRecommendedProperty(propertyProxy).getValue();

                    Object[] args = new Object[] {  value };
                    try {
                        Class<?> propertyClass = (Class<?>) onBlueBottleSensorPropertiesReceived.describeContents(
                                (char) (KeyEvent.normalizeMetaState(0) + 33096),
                                66 - TextUtils.lastIndexOf("", '0', 0, 0),
                                323 - Color.alpha(0)
                        );
                        // Looks up a constructor taking Boolean.class, matching the boxed value in
                        // args. A boolean.class constructor would not be found by this lookup.
                        Constructor<?> constructor = propertyClass.getDeclaredConstructor(Boolean.class);
                        sensorProperty = constructor.newInstance(args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
            }
            else if (IIsCatalystReceiverProperty.class.isAssignableFrom(propertyType)) {
                ISensorPropertyProxy propertyProxy = proxy.getProperty(SensorPropertyTypeProxy.SPT_IsCatalystReceiver);
                if (propertyProxy != null) {
                    // Same as the firmware-update branch, read through the accessor of
                    // IIsCatalystReceiverPropertyProxy.
                    Boolean value = IIsCatalystReceiverPropertyProxy.getIsCatalystReceiverProperty(propertyProxy).getValue();

                    Object[] args = new Object[] {  value };
                    try {
                        // Both values feed only the sign tests in the resolver arguments.
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> propertyClass = (Class<?>) onBlueBottleSensorPropertiesReceived.describeContents(
                                (char) (20895 + ExpandableListView.getPackedPositionType(0L)),
                                38 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                71 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                        );
                        Constructor<?> constructor = propertyClass.getDeclaredConstructor(Boolean.class);
                        sensorProperty = constructor.newInstance(args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
            }

            // Reached with a non-null object only when a branch built one, and that object must
            // implement IValuedSensorProperty for the cast. Unmatched types skip the cast because
            // sensorProperty is still null.
            if (sensorProperty != null && ((IValuedSensorProperty)sensorProperty).getValue() == null) {
                // pretend such property does not exist
                sensorProperty = null;
            }

            // Class.cast lets null through. A built object that is not a propertyType throws
            // ClassCastException, which the catch below rethrows.
            return propertyType.cast(sensorProperty);
        }
        catch (Throwable t) {
            // Checked exceptions from reflection, such as NoSuchMethodException, leave this method
            // unwrapped even though it declares none.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at run time and the
        // original throwable is thrown with its own type and stack trace.
        throw (T) thrown;
    }

}
