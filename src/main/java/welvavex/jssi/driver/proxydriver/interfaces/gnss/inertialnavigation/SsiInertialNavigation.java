/*
 * Wraps a native inertial-navigation proxy behind the public ISsiInertialNavigation interface,
 * translating between the local enums and data types and their proxy equivalents. Synchronous
 * calls go straight to the proxy held by the base class in readFromParcel_2, mapping modes through
 * a shared static MappingTable and IMU data through toImuData. Each begin* method instead builds a
 * worker Thread through reflection, passes it this instance, the callback and one argument, and
 * starts it. Listener add and remove calls go to three registries that the constructor creates
 * reflectively, each bound to this instance. Static accessors expose the proxy and the
 * streaming-state registry to code holding an instance.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.inertialnavigation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import welvavex.jssi.driver.proxydriver.interfaces.ApplicationId;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.newArray;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IStreamingStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.CalibrationAgeInformationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IInertialNavigationImuDataListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IInertialNavigationImuStateListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiInertialNavigationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.InertialNavigationImuDataProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.InertialNavigationModeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.InertialNavigationModeVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.StreamingState;
import welvavex.jssi.interfaces.gnss.CalibrationAgeInformation;
import welvavex.jssi.interfaces.gnss.MotionSensorState;
import welvavex.jssi.interfaces.gnss.inertialnavigation.IImuDataListener;
import welvavex.jssi.interfaces.gnss.inertialnavigation.IImuStateListener;
import welvavex.jssi.interfaces.gnss.inertialnavigation.ISsiInertialNavigation;
import welvavex.jssi.interfaces.gnss.inertialnavigation.ImuData;
import welvavex.jssi.interfaces.gnss.inertialnavigation.InertialNavigationMode;

/**
 * Provides access to a sensor's Inertial Navigation Subsystem.
 *
 */
public class SsiInertialNavigation extends SsiInterfaceBase<ISsiInertialNavigationProxy>  implements  ISsiInertialNavigation
{
    /**
     * Maps the IImuStateListener interface to the JNI proxy wrapped IInertialNavigationImuStateListener interface
     */
    private ApplicationId<IImuStateListener, IInertialNavigationImuStateListenerProxy> imuStateListeners;

    /**
     * Maps the IImuDataListener interface to the JNI proxy wrapped IInertialNavigationImuDataListener interface
     */
    private ApplicationId<IImuDataListener, IInertialNavigationImuDataListenerProxy> imuDataListeners;

    /**
     * Maps the IStreamingStateChangedListener interface to the JNI proxy wrapped IStreamingStateChangedListener interface
     */
    private ApplicationId<IStreamingStateChangedListener, IStreamingStateChangedListenerProxy> streamingStateListeners;

    /**
     * Maps the local InertialNavigationMode enumeration to its JNI proxy wrapped InertialNavigationModeProxy  equivalent.
     */
    private static final MappingTable<InertialNavigationMode, InertialNavigationModeProxy> inertialNavigationModes;
    /**
     * Builds the shared mode table once per class load by resolving a class through a lookup
     * helper with three computed arguments and calling its no-argument constructor; every instance
     * then maps modes through the same table.
     */
    static
    {
        try {
            MappingTable table;
            try {
                table = (MappingTable) ((Class) welvavex.jssi.driver.proxydriver.interfaces.firmwareupdate.ApplicationId$1.ApplicationId(
                        TextUtils.lastIndexOf("", '0', 0) + 1435, (char) (-1 - TextUtils.indexOf("", '0', 0)),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 90)).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                // Reflection wraps failures; rethrow the underlying cause when there is one
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            inertialNavigationModes = table;
        } catch (Throwable ex) {
            // Any throwable escaping here leaves the class uninitialised; the JVM wraps an
            // escaping exception in ExceptionInInitializerError, so later uses of the class fail
            // as well.
            throw rethrow(ex);
        }
    }

    /**
     * Ctor
     * @param sensor the sensor this interface belongs to
     */
    public SsiInertialNavigation(final ISensor sensor)
    {
        // The base constructor runs first and holds the proxy used by every delegating method
        // below; the registries are built after it, so they receive a fully based instance.
        super(sensor);
        try {
            try {
                // Each registry class is resolved by the lookup helper and instantiated through a
                // constructor taking SsiInertialNavigation, passing this, so the registry is tied
                // to this instance.
                imuStateListeners = ((ApplicationId<IImuStateListener, IInertialNavigationImuStateListenerProxy>)
                        ((Class) welvavex.jssi.driver.proxydriver.interfaces.firmwareupdate.ApplicationId$1.ApplicationId(
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1704, (char) TextUtils.indexOf("", ""),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 90))
                                .getDeclaredConstructor(SsiInertialNavigation.class).newInstance(this));
            } catch (Throwable e) {
                // Constructor exceptions arrive wrapped in InvocationTargetException, so the cause
                // is thrown when present; a lookup failure with no cause is thrown as it is. A
                // failure here aborts construction before the later registries are assigned.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Packed position for group 0; it feeds only the lookup arguments below.
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                imuDataListeners = ((ApplicationId<IImuDataListener, IInertialNavigationImuDataListenerProxy>)
                        ((Class) newArray.ApplicationId$1((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                90 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                1045 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                .getDeclaredConstructor(SsiInertialNavigation.class).newInstance(this));
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                streamingStateListeners = ((ApplicationId<IStreamingStateChangedListener, IStreamingStateChangedListenerProxy>)
                        ((Class) newArray.ApplicationId$1((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 15269),
                                90 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1227))
                                .getDeclaredConstructor(SsiInertialNavigation.class).newInstance(this));
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable ex) {
            // rethrow lets checked exceptions from reflection leave the constructor unchanged even
            // though none are declared.
            throw rethrow(ex);
        }
    }

    // Accessors used by the listener and worker classes
    public static ISsiInterfaceProxy ApplicationId(SsiInertialNavigation navigation) {
        // Six of these static accessors return the same proxy field under different names, giving
        // the reflectively created classes access to this instance's proxy.
        return navigation.readFromParcel_2;
    }

    public static ISsiInterfaceProxy ApplicationId$1(SsiInertialNavigation navigation) {
        return navigation.readFromParcel_2;
    }

    public static ISsiInterfaceProxy BlueBottleCallbacksHandler(SsiInertialNavigation navigation) {
        return navigation.readFromParcel_2;
    }

    public static ISsiInterfaceProxy BlueBottleCallbacksHandler$IBlueBottleCallBackListener(SsiInertialNavigation navigation) {
        return navigation.readFromParcel_2;
    }

    /**
     * Returns the streaming-state registry rather than the proxy, as a raw ApplicationId type.
     */
    public static ApplicationId describeContents(SsiInertialNavigation navigation) {
        return navigation.streamingStateListeners;
    }

    public static ISsiInterfaceProxy readFromParcel(SsiInertialNavigation navigation) {
        return navigation.readFromParcel_2;
    }

    public static ISsiInterfaceProxy writeToParcel(SsiInertialNavigation navigation) {
        return navigation.readFromParcel_2;
    }

    @Override
    public void addImuDataListener(IImuDataListener imuDataListener) {
        // Registration goes to the registry's ApplicationId method; removal below uses
        // ApplicationId$1 on the same registry, so the two must stay paired.
        imuDataListeners.ApplicationId(imuDataListener);
    }

    @Override
    public void addImuStateListener(IImuStateListener imuStateListener) {
        imuStateListeners.ApplicationId(imuStateListener);
    }

    @Override
    public void addStreamingStateChangedListener(IStreamingStateChangedListener streamingStateChangedListener) {
        streamingStateListeners.ApplicationId(streamingStateChangedListener);
    }

    @Override
    public void beginGetCalibrationAgeInformation(AsyncCallback<CalibrationAgeInformation> callback) {
        try {
            Thread worker;
            try {
                // The worker is a Thread subclass resolved reflectively; its constructor takes
                // this instance, the callback and a third argument, which is a null Void here
                // because this operation has no input.
                worker = (Thread) ((Class) welvavex.jssi.driver.proxydriver.interfaces.gnss.inertialnavigation.ApplicationId$1.readFromParcel(
                        180 - View.MeasureSpec.getSize(0), 90 - TextUtils.indexOf("", "", 0, 0),
                        (char) (KeyEvent.keyCodeFromString("") + 7397)))
                        .getDeclaredConstructor(SsiInertialNavigation.class, AsyncCallback.class, Void.class)
                        .newInstance(this, callback, (Void) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The method returns as soon as the thread starts; the callback is handed to the
            // worker, and each call starts a new thread with no limit on how many run at once.
            worker.start();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void beginGetImuData(AsyncCallback<ImuData> callback) {
        try {
            Thread worker;
            try {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Same worker pattern as the calibration-age request, with its own resolved class;
                // the packed position and scroll friction only shape the lookup arguments.
                worker = (Thread) ((Class) welvavex.jssi.driver.proxydriver.interfaces.gnss.inertialnavigation.ApplicationId$1.readFromParcel(
                        361 - (ViewConfiguration.getTouchSlop() >> 8),
                        90 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46622)))
                        .getDeclaredConstructor(SsiInertialNavigation.class, AsyncCallback.class, Void.class)
                        .newInstance(this, callback, (Void) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            worker.start();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void beginGetInertialNavigationMode(AsyncCallback<InertialNavigationMode> callback) {
        try {
            Thread worker;
            try {
                // Same worker pattern for reading the mode; the third constructor argument is
                // again a null Void.
                worker = (Thread) ((Class) welvavex.jssi.driver.proxydriver.interfaces.gnss.inertialnavigation.ApplicationId$1.readFromParcel(
                        TextUtils.lastIndexOf("", '0') + 91, TextUtils.indexOf("", "", 0, 0) + 90,
                        (char) ((android.os.Process.myPid() >> 22) + 55708)))
                        .getDeclaredConstructor(SsiInertialNavigation.class, AsyncCallback.class, Void.class)
                        .newInstance(this, callback, (Void) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            worker.start();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void beginSetCalibrationAgeLimit(int calibrationAgeLimit, AsyncCallback<Void> callback) {
        try {
            Thread worker;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                // The int limit is boxed to Integer because the worker constructor is looked up
                // with Integer.class as its third parameter type.
                worker = (Thread) ((Class) welvavex.jssi.driver.proxydriver.interfaces.gnss.inertialnavigation.ApplicationId$1.readFromParcel(
                        270 - Color.argb(0, 0, 0, 0),
                        92 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54646)))
                        .getDeclaredConstructor(SsiInertialNavigation.class, AsyncCallback.class, Integer.class)
                        .newInstance(this, callback, (Integer) calibrationAgeLimit);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            worker.start();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void beginSetInertialNavigationMode(InertialNavigationMode inertialNavigationMode, AsyncCallback<Void> callback) {
        try {
            Thread worker;
            try {
                // The mode is passed to the worker as the local enum, not mapped through
                // inertialNavigationModes here; the synchronous setter maps it before calling the
                // proxy.
                worker = (Thread) ((Class) welvavex.jssi.driver.proxydriver.interfaces.gnss.inertialnavigation.ApplicationId$1.readFromParcel(
                        -1 - TextUtils.lastIndexOf("", '0', 0), TextUtils.lastIndexOf("", '0') + 91,
                        (char) (51367 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                        .getDeclaredConstructor(SsiInertialNavigation.class, AsyncCallback.class,
                        InertialNavigationMode.class).newInstance(this, callback, inertialNavigationMode);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            worker.start();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void beginStartStreamingImuData(AsyncCallback<Void> callback) {
        try {
            Thread worker;
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Start and stop streaming resolve their workers through the firmwareupdate lookup
                // helper instead of the inertialnavigation one, but construct and start them the
                // same way.
                worker = (Thread) ((Class) welvavex.jssi.driver.proxydriver.interfaces.firmwareupdate.ApplicationId$1.ApplicationId(
                        1525 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 47254),
                        89 - TextUtils.indexOf("", '0', 0)))
                        .getDeclaredConstructor(SsiInertialNavigation.class, AsyncCallback.class, Void.class)
                        .newInstance(this, callback, (Void) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            worker.start();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void beginStopStreamingImuData(AsyncCallback<Void> callback) {
        try {
            Thread worker;
            try {
                // Stops streaming on a new worker thread; like every begin method, it does not
                // wait for the proxy call.
                worker = (Thread) ((Class) welvavex.jssi.driver.proxydriver.interfaces.firmwareupdate.ApplicationId$1.ApplicationId(
                        1614 - KeyEvent.normalizeMetaState(0),
                        (char) (17946 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 90))
                        .getDeclaredConstructor(SsiInertialNavigation.class, AsyncCallback.class, Void.class)
                        .newInstance(this, callback, (Void) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            worker.start();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public CalibrationAgeInformation getCalibrationAgeInformation() {
        // Reads calibration information from the proxy in one call, then builds the local value
        // from its two fields.
        CalibrationAgeInformationProxy calibrationInfo = readFromParcel_2.getCalibrationAgeInformation();
        // The proxy time is multiplied by 1000L to turn seconds into the milliseconds Date
        // expects; for example 60 becomes 60000, one minute after the epoch, and the long literal
        // keeps the product in long arithmetic.
        return new CalibrationAgeInformation(new Date(calibrationInfo.getLastCalibration() * 1000L),
                calibrationInfo.getCalibrationAgeLimit());
    }

    @Override
    public ImuData getImuData() {
        return toImuData(readFromParcel_2.getImuData());
    }

    @Override
    public MotionSensorState getImuState() throws IllegalAccessException, NoSuchFieldException {
        // The motion-state table is read reflectively from a static field named readFromParcel on
        // a resolved class; get(null) works only because the field is static, and a missing or
        // inaccessible field surfaces as the declared exceptions.
        MappingTable mappingTable = (MappingTable) ((Class) welvavex.jssi.driver.proxydriver.interfaces.firmwareupdate.ApplicationId$1.ApplicationId(
                (android.os.Process.myPid() >> 22) + 154, (char) (Drawable.resolveOpacity(0, 0) + 63810),
                39 - (android.os.Process.myTid() >> 22))).getField("readFromParcel").get(null);

        // Maps the proxy state value back to its key, the local MotionSensorState.
        return (MotionSensorState) mappingTable.mapValueToKey(readFromParcel_2.getImuState());
    }

    @Override
    public InertialNavigationMode getInertialNavigationMode() {
        // Proxy-to-local direction: mapValueToKey turns the proxy mode into the local enum.
        return inertialNavigationModes.mapValueToKey(readFromParcel_2.getInertialNavigationMode());
    }

    @Override
    public StreamingState getStreamingState() throws IllegalAccessException, NoSuchFieldException {
        float minVolume = AudioTrack.getMinVolume();
        // Same reflective table lookup as getImuState, here from a static field named
        // ApplicationId$1; the minimum volume only feeds the lookup arguments.
        MappingTable mappingTable = (MappingTable) ((Class) newArray.ApplicationId$1(
                (char) (ViewConfiguration.getEdgeSlop() >> 16), (android.os.Process.myPid() >> 22) + 59,
                64 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getField("ApplicationId$1").get(null);
        // The proxy's streaming state is translated back to the local StreamingState through that
        // table.
        return (StreamingState) mappingTable.mapValueToKey(readFromParcel_2.getStreamingState());
    }

    @Override
    public boolean isSupported(InertialNavigationMode inertialNavigationMode) {
        // Local-to-proxy direction: the local mode is mapped to its proxy value before the proxy
        // is asked.
        return readFromParcel_2.isSupported(inertialNavigationModes.mapKeyToValue(inertialNavigationMode));
    }

    @Override
    public List<InertialNavigationMode> listSupportedInertialNavigationModes() {
        // The proxy returns a vector of proxy modes, which the loop converts one by one.
        InertialNavigationModeVector inModes = readFromParcel_2.listSupportedInertialNavigationModes();

        ArrayList<InertialNavigationMode> inModeList = new ArrayList<>();

        // Index-based copy keeps the proxy's order and any duplicates; an empty vector yields an
        // empty list.
        for(int i = 0; i < inModes.size(); i++){
            inModeList.add(inertialNavigationModes.mapValueToKey(inModes.get(i)));
        }

        return inModeList;
    }

    @Override
    public void removeImuDataListener(IImuDataListener imuDataListener) {
        // Removal mirrors addImuDataListener, calling ApplicationId$1 on the same registry.
        imuDataListeners.ApplicationId$1(imuDataListener);
    }

    @Override
    public void removeImuStateListener(IImuStateListener imuStateListener) {
        imuStateListeners.ApplicationId$1(imuStateListener);
    }

    @Override
    public void removeStreamingStateChangedListener(IStreamingStateChangedListener streamingStateChangedListener) {
        streamingStateListeners.ApplicationId$1(streamingStateChangedListener);
    }

    @Override
    public void setCalibrationAgeLimit(int calibrationAgeLimit) {
        // Synchronous counterpart of beginSetCalibrationAgeLimit; the int goes to the proxy
        // unchanged on the caller's thread.
        readFromParcel_2.setCalibrationAgeLimit(calibrationAgeLimit);
    }

    @Override
    public void setInertialNavigationMode(InertialNavigationMode inertialNavigationMode) {
        // The local mode is mapped to its proxy value before the call, as in isSupported.
        readFromParcel_2.setInertialNavigationMode(inertialNavigationModes.mapKeyToValue(inertialNavigationMode));
    }

    @Override
    public void startStreamingImuData() {
        // Blocks the calling thread for the proxy call, unlike beginStartStreamingImuData.
        readFromParcel_2.startStreamingImuData();
    }

    @Override
    public void stopStreamingImuData() {
        readFromParcel_2.stopStreamingImuData();
    }

    /**
     * Static bridge to toImuData; the navigation argument is not used, so conversion does not
     * depend on any instance state.
     */
    public static ImuData ApplicationId(SsiInertialNavigation navigation, InertialNavigationImuDataProxy imuData) {
        return toImuData(imuData);
    }

    /**
     * Utility method that maps the JNI proxy wrapped InertialNavigationImuDataProxy input to its local ImuData equivalent.
     * @param imuData JNI proxy wrapped representation of IMU data
     * @return local ImuData equivalent
     */
    private static ImuData toImuData(InertialNavigationImuDataProxy imuData)
    {
        // Arguments are positional: pitch, roll, yaw, tilt X, tilt Y, tilt and tilt distance must
        // stay in the order the ImuData constructor expects.
        return new ImuData(imuData.GetPitch(), imuData.GetRoll(), imuData.GetYaw(), imuData.GetTiltX(),
                imuData.GetTiltY(), imuData.GetTilt(), imuData.GetTiltDistance());
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged even when it is
        // checked. The method never returns, and its RuntimeException return type only lets
        // callers write throw rethrow(ex) so the compiler sees the path end.
        throw (T) thrown;
    }
}
