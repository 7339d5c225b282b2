/*
 * Wraps a remote electronic-bubble (tilt) interface behind the public ISsiElectronicBubble API.
 * Synchronous calls go straight to the inherited proxy, and their results are converted: a seconds
 * timestamp becomes a Date, proxy tilt objects become TiltValues, and state values are translated
 * through MappingTable fields read reflectively. Each begin... method builds a Thread subclass
 * found at runtime, passing this instance, the callback and an optional argument, then starts it
 * and returns at once. Listener registration goes to three registries that the constructor creates
 * reflectively, and static accessors expose the proxy and the streaming registry.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.electronicbubble;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Date;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.TypeLookup;
import welvavex.jssi.driver.proxydriver.interfaces.firmwareupdate.ClassLookup;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IStreamingStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.CalibrationAgeInformationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IElectronicBubbleStateListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiElectronicBubbleProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ITiltValuesListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.PositionRateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.TiltValuesProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.StreamingState;
import welvavex.jssi.interfaces.gnss.CalibrationAgeInformation;
import welvavex.jssi.interfaces.gnss.MotionSensorState;
import welvavex.jssi.interfaces.gnss.PositionRate;
import welvavex.jssi.interfaces.gnss.electronicbubble.IElectronicBubbleStateListener;
import welvavex.jssi.interfaces.gnss.electronicbubble.ISsiElectronicBubble;
import welvavex.jssi.interfaces.gnss.electronicbubble.ITiltValuesListener;
import welvavex.jssi.interfaces.gnss.electronicbubble.TiltValues;

/**
 * Inherits the proxy field from SsiInterfaceBase, and every proxy call in this class goes through
 * that field.
 */
public class SsiElectronicBubble extends SsiInterfaceBase<ISsiElectronicBubbleProxy> implements ISsiElectronicBubble {

    /**
     * The three registries are assigned only in the constructor; if any one of them cannot be
     * created, construction fails, so a finished instance never holds a null registry.
     */
    private ListenerRegistry<ITiltValuesListener, ITiltValuesListenerProxy> tiltValuesListeners;
    private ListenerRegistry<IElectronicBubbleStateListener, IElectronicBubbleStateListenerProxy> electronicBubbleStateListeners;
    private ListenerRegistry<IStreamingStateChangedListener, IStreamingStateChangedListenerProxy> streamingStateListeners;

    /**
     * Builds the three registries one after another, bubble-state first, then tilt, then
     * streaming, each through the same lookup-and-construct pattern.
     */
    public SsiElectronicBubble(ISensor sensor) {
        super(sensor);
        try {
            // The registry implementations are resolved at runtime and instantiated reflectively.
            ListenerRegistry registry;
            try {
                Object[] args = {this};
                char keyChar = (char) TextUtils.indexOf("", "");
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // Three arguments built from Android framework calls are passed to
                // ClassLookup.lookup, whose result is cast to Class, and that class's constructor
                // taking SsiElectronicBubble is invoked with this instance.
                registry = (ListenerRegistry) ((Class) ClassLookup.lookup(keyChar,
                        1037 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        View.resolveSizeAndState(0, 0, 0) + 86)).getDeclaredConstructor(SsiElectronicBubble.class)
                        .newInstance(args);
            } catch (Throwable e) {
                // Reflective construction wraps an exception thrown inside the constructor in
                // InvocationTargetException; unwrapping the cause lets the constructor's own
                // exception reach the caller instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Assigned only after newInstance returns, so a failed lookup leaves the field unset
            // and the exception reaches the outer catch.
            electronicBubbleStateListeners = registry;
            ListenerRegistry tiltRegistry;
            try {
                Object[] args = {this};
                float length = PointF.length(0.0F, 0.0F);
                tiltRegistry = (ListenerRegistry) ((Class) TypeLookup.lookup((length > 0.0F ? 1
                        : length == 0.0F ? 0 : -1) + 717, 86 - View.MeasureSpec.getSize(0),
                        (char) (46142 - TextUtils.indexOf("", '0', 0, 0))))
                        .getDeclaredConstructor(SsiElectronicBubble.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            tiltValuesListeners = tiltRegistry;
            ListenerRegistry streamingRegistry;
            try {
                Object[] args = {this};
                streamingRegistry = (ListenerRegistry) ((Class) TypeLookup.lookup(890
                        - TextUtils.lastIndexOf("", '0', 0), 86 - KeyEvent.keyCodeFromString(""),
                        (char) (2639 - Color.green(0)))).getDeclaredConstructor(SsiElectronicBubble.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            streamingStateListeners = streamingRegistry;
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves the constructor through rethrow without widening
            // its signature.
            throw rethrow(throwable);
        }
    }

    /**
     * Each of these static accessors returns the same inherited proxy field, so code that does not
     * extend SsiInterfaceBase can still reach it.
     */
    public static ISsiInterfaceProxy proxyOf(SsiElectronicBubble bubble) {
        return bubble.proxy;
    }

    public static ISsiInterfaceProxy accessProxy(SsiElectronicBubble bubble) {
        return bubble.proxy;
    }

    public static ISsiInterfaceProxy interfaceProxyOf(SsiElectronicBubble bubble) {
        return bubble.proxy;
    }

    public static ISsiInterfaceProxy wrappedProxyOf(SsiElectronicBubble bubble) {
        return bubble.proxy;
    }

    public static ISsiInterfaceProxy bubbleProxyOf(SsiElectronicBubble bubble) {
        return bubble.proxy;
    }

    public static ISsiInterfaceProxy remoteProxyOf(SsiElectronicBubble bubble) {
        return bubble.proxy;
    }

    /**
     * Gives outside code the streaming-state registry; the other two registries have no such
     * accessor here.
     */
    public static ListenerRegistry getStreamingStateListeners(SsiElectronicBubble bubble) {
        return bubble.streamingStateListeners;
    }

    @Override
    public void addElectronicBubbleStateListener(IElectronicBubbleStateListener listener) {
        // Adding and removing listeners only delegates, so how null or duplicate listeners are
        // handled is left to ListenerRegistry.
        electronicBubbleStateListeners.add(listener);
    }

    @Override
    public void addStreamingStateChangedListener(IStreamingStateChangedListener listener) {
        streamingStateListeners.add(listener);
    }

    @Override
    public void addTiltValuesListener(ITiltValuesListener listener) {
        tiltValuesListeners.add(listener);
    }

    @Override
    public void beginGetCalibrationAgeInformation(AsyncCallback<CalibrationAgeInformation> callback) {
        try {
            Thread thread;
            try {
                // Argument order must match the constructor signature requested below: owner,
                // callback, then an extra value, which is null here because a Void parameter can
                // only hold null.
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = callback;
                args[0] = this;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The looked-up class must be a Thread subclass with a (SsiElectronicBubble,
                // AsyncCallback, Void) constructor; otherwise the cast or getDeclaredConstructor
                // throws and the exception reaches the caller through rethrow.
                thread = (Thread) ((Class) BubbleTypeLookup.lookup(345
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (47827 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), Color.blue(0) + 86))
                        .getDeclaredConstructor(SsiElectronicBubble.class, AsyncCallback.class, Void.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The call returns once the thread is started; the work and any use of the callback
            // happen on that thread, as defined by the constructed class.
            thread.start();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void beginGetTiltValues(AsyncCallback<TiltValues> callback) {
        try {
            Thread thread;
            try {
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = callback;
                args[0] = this;
                thread = (Thread) ((Class) BubbleTypeLookup.lookup(Color.alpha(0),
                        (char) View.MeasureSpec.getMode(0), 86 - View.MeasureSpec.getSize(0)))
                        .getDeclaredConstructor(SsiElectronicBubble.class, AsyncCallback.class, Void.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            thread.start();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void beginSetCalibrationAgeLimit(int ageLimit, AsyncCallback<Void> callback) {
        try {
            // Boxed because the reflective constructor below is looked up with an Integer
            // parameter, and newInstance takes its arguments as objects.
            Integer integer = ageLimit;
            Thread thread;
            try {
                Object[] args = new Object[3];
                args[2] = integer;
                args[1] = callback;
                args[0] = this;
                thread = (Thread) ((Class) BubbleTypeLookup.lookup(KeyEvent.keyCodeFromString("") + 430,
                        (char) (KeyEvent.normalizeMetaState(0) + 30900),
                        86 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getDeclaredConstructor(SsiElectronicBubble.class, AsyncCallback.class, Integer.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            thread.start();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void beginStartStreamingTiltValues(AsyncCallback<Void> callback) {
        try {
            Thread thread;
            try {
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = callback;
                args[0] = this;
                // Same pattern as the other begin methods, with its own lookup arguments selecting
                // a different Thread class.
                thread = (Thread) ((Class) BubbleTypeLookup.lookup(86 - KeyEvent.normalizeMetaState(0),
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39475),
                        86 - (ViewConfiguration.getTouchSlop() >> 8)))
                        .getDeclaredConstructor(SsiElectronicBubble.class, AsyncCallback.class, Void.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            thread.start();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void beginStopStreamingTiltValues(AsyncCallback<Void> callback) {
        try {
            Thread thread;
            try {
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = callback;
                args[0] = this;
                // The lookup arguments here are built from the clock and thread id in the same way
                // as the other calls.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int keyOffset = 259 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                char keyChar = (char) (android.os.Process.myTid() >> 22);
                long uptimeMillis = SystemClock.uptimeMillis();
                thread = (Thread) ((Class) BubbleTypeLookup.lookup(keyOffset, keyChar,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 85))
                        .getDeclaredConstructor(SsiElectronicBubble.class, AsyncCallback.class, Void.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            thread.start();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public CalibrationAgeInformation getCalibrationAgeInformation() {
        // Blocks on the proxy; nothing here checks the returned object for null before it is used.
        CalibrationAgeInformationProxy calibrationAgeInformation = this.proxy.getCalibrationAgeInformation();
        // getLastCalibration is multiplied by 1000 because Date takes milliseconds, so the proxy's
        // value is in seconds: for example, 2 gives a Date 2000 ms after the epoch.
        return new CalibrationAgeInformation(new Date(1000L * calibrationAgeInformation.getLastCalibration()), calibrationAgeInformation.getCalibrationAgeLimit());
    }

    @Override
    public MotionSensorState getElectronicBubbleState() throws IllegalAccessException, NoSuchFieldException {
        char keyChar = (char) (TextUtils.indexOf("", "", 0) + 34293);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The looked-up class's public field named describeContents is read with get(null), which
        // only works for a static field, and its value is used as the MappingTable for bubble
        // states.
        MappingTable table = (MappingTable) ((Class) ClassLookup.lookup(keyChar,
                155 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                ExpandableListView.getPackedPositionChild(0L) + 45)).getField("describeContents").get(null);
        // mapValueToKey turns the proxy's state value back into the public MotionSensorState;
        // getField and get account for the checked exceptions this method declares.
        return (MotionSensorState) table.mapValueToKey(this.proxy.getElectronicBubbleState());
    }

    @Override
    public StreamingState getStreamingState() throws IllegalAccessException, NoSuchFieldException {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Reads a static field named readFromParcel from another looked-up class as the table for
        // streaming states.
        MappingTable table = (MappingTable) ((Class) TypeLookup.lookup(65
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                70 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) (Color.green(0) + 10917)))
                .getField("readFromParcel").get(null);
        // Same value-to-key direction as the bubble state: the proxy's value goes in and the
        // public StreamingState comes out.
        return (StreamingState) table.mapValueToKey(this.proxy.getStreamingState());
    }

    @Override
    public TiltValues getTiltValues() {
        TiltValuesProxy tiltValues = this.proxy.getTiltValues();
        // Only the X and Y components are copied into the public TiltValues.
        return new TiltValues(tiltValues.getX(), tiltValues.getY());
    }

    @Override
    public void removeElectronicBubbleStateListener(IElectronicBubbleStateListener listener) {
        electronicBubbleStateListeners.remove(listener);
    }

    @Override
    public void removeStreamingStateChangedListener(IStreamingStateChangedListener listener) {
        streamingStateListeners.remove(listener);
    }

    @Override
    public void removeTiltValuesListener(ITiltValuesListener listener) {
        tiltValuesListeners.remove(listener);
    }

    @Override
    public void setCalibrationAgeLimit(int ageLimit) {
        // Synchronous counterpart of beginSetCalibrationAgeLimit; the limit is passed to the proxy
        // unchanged, with no range check here.
        this.proxy.setCalibrationAgeLimit(ageLimit);
    }

    @Override
    public void startStreamingTiltValues() {
        // Both overloads without a rate call the proxy directly on the caller's thread.
        this.proxy.startStreamingTiltValues();
    }

    @Override
    public void stopStreamingTiltValues() {
        this.proxy.stopStreamingTiltValues();
    }

    @Override
    public void startStreamingTiltValues(PositionRate updateRate) throws IllegalAccessException, NoSuchFieldException {
        // Reads a static field named ApplicationId$1 from a looked-up class as the table for
        // update rates.
        MappingTable table = (MappingTable) ((Class) ClassLookup.lookup((char) (ViewConfiguration.getLongPressTimeout()
                >> 16), View.combineMeasuredStates(0, 0) + 244, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 33))
                .getField("ApplicationId$1").get(null);
        // Uses mapKeyToValue, the opposite direction from the getters, to turn the public
        // PositionRate into the PositionRateProxy the proxy expects.
        this.proxy.startStreamingTiltValues((PositionRateProxy) table.mapKeyToValue(updateRate));
    }

    @Override
    public void beginStartStreamingTiltValues(PositionRate updateRate, AsyncCallback<Void> callback) {
        try {
            Thread thread;
            try {
                Object[] args = new Object[3];
                // The rate is passed as an object and matched to the PositionRate parameter of the
                // constructor requested below.
                args[2] = updateRate;
                args[1] = callback;
                args[0] = this;
                thread = (Thread) ((Class) BubbleTypeLookup.lookup((ViewConfiguration.getLongPressTimeout() >> 16)
                        + 172, (char) (TextUtils.getTrimmedLength("") + 30933), TextUtils.lastIndexOf("", '0', 0) + 87))
                        .getDeclaredConstructor(SsiElectronicBubble.class, AsyncCallback.class, PositionRate.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // As in the other begin methods, the started thread does the work, so errors during
            // streaming setup do not surface from this call.
            thread.start();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any throwable passes through unchanged;
        // the RuntimeException return type lets callers write throw rethrow(e), which satisfies
        // the compiler's flow checks even though the method never returns.
        throw (T) thrown;
    }
}
