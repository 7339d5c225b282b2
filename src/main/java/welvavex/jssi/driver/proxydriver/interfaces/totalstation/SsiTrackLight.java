/*
 * Adapts the public track-light interface onto a wrapped proxy. Synchronous calls convert
 * TrackLightState values to and from TrackLightStateProxy values through one shared static mapping
 * table, then forward them to the inherited readFromParcel_2 object. The two begin methods instead
 * build a Thread reflectively from this instance, the callback and the request value, start it and
 * return at once. The mapping table is also created reflectively in the static initializer, so a
 * failure there stops the class from initializing at all. Reflection failures are unwrapped to
 * their cause and rethrown without being declared.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiTrackLightProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TrackLightStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TrackLightStateVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.ISsiTrackLight;
import welvavex.jssi.interfaces.totalstation.TrackLightState;

public class SsiTrackLight extends SsiInterfaceBase<ISsiTrackLightProxy> implements ISsiTrackLight {
    
    /**
     * Shared by every instance and read in both directions: public state to proxy state with
     * mapKeyToValue, and back with mapValueToKey.
     */
    private static final MappingTable<TrackLightState, TrackLightStateProxy> trackLightStateMapping;
    
    static {
        try {
            MappingTable table;
            // The mapping table class is resolved and instantiated reflectively
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The class returned by the lookup helper must have a no-argument constructor; the
                // helper's arguments are built from platform calls combined with constants.
                table = (MappingTable) ((Class) writeToParcel.ApplicationId$1((char) ((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) - 1),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 70,
                        611 - View.MeasureSpec.getMode(0))).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                // An exception thrown inside a reflectively called constructor arrives wrapped, so
                // its cause is rethrown to surface the real error; an exception with no cause,
                // such as a failed cast, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            trackLightStateMapping = table;
        } catch (Throwable thrown) {
            // A non-Error throwable leaving a static initializer is wrapped by the JVM in
            // ExceptionInInitializerError, and later uses of the class then fail.
            throw rethrow(thrown);
        }
    }
    
    public SsiTrackLight(ISensor sensor) {
        super(sensor);
    }

    @Override
    public void beginGetTrackLightState(AsyncCallback<TrackLightState> callback) {
        try {
            Thread thread;
            // The worker thread class is resolved reflectively and runs the request asynchronously
            try {
                // Slot order must match the constructor parameters below: this instance, then the
                // callback, then the Void slot, which can only hold null.
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = callback;
                args[0] = this;
                int first = 71 - KeyEvent.keyCodeFromString("");
                int second = -1 - android.os.Process.getGidForName("");
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                thread = (Thread) ((Class) newArray.readFromParcel(first, second,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30564)))
                        .getDeclaredConstructor(SsiTrackLight.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Returns right after starting, without waiting for the thread.
            thread.start();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void beginSetTrackLightState(TrackLightState trackLightState, AsyncCallback<Void> callback) {
        try {
            Thread thread;
            try {
                Object[] args = new Object[3];
                // Here the third slot carries the requested state as given, unmapped, matching the
                // TrackLightState constructor parameter.
                args[2] = trackLightState;
                args[1] = callback;
                args[0] = this;
                thread = (Thread) ((Class) newArray.readFromParcel(70 - TextUtils.lastIndexOf("", '0'),
                        71 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (TextUtils.indexOf("", '0') + 1)))
                        .getDeclaredConstructor(SsiTrackLight.class, AsyncCallback.class, TrackLightState.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            thread.start();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public TrackLightState getTrackLightState() {
        // Runs on the caller's thread; the proxy value is translated back to the public enum
        // through the shared table.
        TrackLightStateProxy trackLightStateProxy = readFromParcel_2.getTrackLightState();
        return trackLightStateMapping.mapValueToKey(trackLightStateProxy);
    }

    @Override
    public boolean isTrackLightStateSupported(TrackLightState trackLightState) {
        // The public state is translated to its proxy value before the proxy is asked.
        return readFromParcel_2.isTrackLightStateSupported(trackLightStateMapping.mapKeyToValue(trackLightState));
    }

    @Override
    public Collection<TrackLightState> listSupportedTrackLightStates() {
        // A new list on each call, filled in the proxy vector's order; an empty vector gives an
        // empty list.
        AbstractCollection<TrackLightState> trackLightStates = new ArrayList<TrackLightState>();
        TrackLightStateVector trackLightStateVector = readFromParcel_2.listSupportedTrackLightStates();
        for (int i = 0; i < trackLightStateVector.size(); i++) {
            TrackLightState trackLightState = trackLightStateMapping.mapValueToKey(trackLightStateVector.get(i));
            trackLightStates.add(trackLightState);
        }
        return trackLightStates;
    }

    @Override
    public void setTrackLightState(TrackLightState state) {
        TrackLightStateProxy trackLightStateProxy = trackLightStateMapping.mapKeyToValue(state);
        readFromParcel_2.setTrackLightState(trackLightStateProxy);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts it; the
        // declared return type lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
