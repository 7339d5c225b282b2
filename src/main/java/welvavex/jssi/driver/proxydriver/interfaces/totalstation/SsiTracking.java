/*
 * Adapts the public tracking interface onto a wrapped proxy. Synchronous methods map TrackingState
 * and TrackingMode values through two static tables and forward them to the inherited
 * readFromParcel_2 object. The begin methods reflectively build a Thread from this instance, a
 * callback and an optional mode, start it and return. The constructor reflectively creates two
 * listener registries, one for observations and one for state changes, each given this instance,
 * and add and remove calls are delegated to them. Public static accessors expose the proxy, the
 * registries and the state table to code that holds an SsiTracking.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiTrackingProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITargetProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITrackingObservationsListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITrackingStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TrackingModeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TrackingModeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TrackingStateProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.observations.ISsiTracking;
import welvavex.jssi.interfaces.totalstation.observations.ITrackingObservationsListener;
import welvavex.jssi.interfaces.totalstation.observations.ITrackingStateChangedListener;
import welvavex.jssi.interfaces.totalstation.observations.TrackingMode;
import welvavex.jssi.interfaces.totalstation.observations.TrackingState;
import welvavex.jssi.interfaces.totalstation.targets.ITarget;

public class SsiTracking extends SsiInterfaceBase<ISsiTrackingProxy> implements ISsiTracking {

    /**
     * Both tables are filled once in the static initializer, the state table first; if either
     * creation fails, the class never finishes initializing.
     */
    private static final MappingTable<TrackingState, TrackingStateProxy> trackingStateMapping;
    private static final MappingTable<TrackingMode, TrackingModeProxy> trackingModeMapping;
    
    /**
     * Pairs each public observations listener with its proxy listener type; set once in the
     * constructor.
     */
    private welvavex.jssi.driver.proxydriver.interfaces.ApplicationId<ITrackingObservationsListener,
                     ITrackingObservationsListenerProxy> observationsListeners;
    
    /**
     * Registry for state-changed listeners, built right after the observations registry.
     */
    private welvavex.jssi.driver.proxydriver.interfaces.ApplicationId<ITrackingStateChangedListener,
                     ITrackingStateChangedListenerProxy> stateChangedListeners;
    
    static {
        try {
            MappingTable stateTable;
            // The mapping table classes are resolved and instantiated reflectively
            try {
                // Each table class comes from the lookup helper and must provide a no-argument
                // constructor.
                stateTable = (MappingTable) ((Class) newArray.readFromParcel((ViewConfiguration.getMinimumFlingVelocity()
                        >> 16) + 69, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 422,
                        (char) Drawable.resolveOpacity(0, 0))).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                // Unwraps the exception thrown inside the reflectively called constructor so its
                // real cause propagates; a throwable with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            trackingStateMapping = stateTable;
            MappingTable modeTable;
            try {
                // The mode table is built only if the state table succeeded, because a throw above
                // skips this block.
                modeTable = (MappingTable) ((Class) newArray.readFromParcel(69 - TextUtils.indexOf("", "", 0, 0),
                        490 - TextUtils.lastIndexOf("", '0', 0), (char) (View.combineMeasuredStates(0, 0) + 45476)))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            trackingModeMapping = modeTable;
        } catch (Throwable thrown) {
            // A non-Error throwable leaving here becomes ExceptionInInitializerError, so later
            // uses of the class fail.
            throw rethrow(thrown);
        }
    }

    public SsiTracking(ISensor sensor) {
        // The base class is set up first, so the registries are created on an instance whose
        // inherited state already exists.
        super(sensor);
        try {
            welvavex.jssi.driver.proxydriver.interfaces.ApplicationId observations;
            // The listener registries are resolved and instantiated reflectively
            try {
                // Each registry constructor takes the owning SsiTracking, so the registry holds a
                // reference to this tracker while it is still being constructed.
                Object[] args = {this};
                observations = (welvavex.jssi.driver.proxydriver.interfaces.ApplicationId) ((Class) newArray.readFromParcel(TextUtils.getOffsetAfter("",
                        0) + 69, 142 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) Color.blue(0)))
                        .getDeclaredConstructor(SsiTracking.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // If building this registry throws, the constructor exits through rethrow and the
            // state-changed registry is never built.
            observationsListeners = observations;
            welvavex.jssi.driver.proxydriver.interfaces.ApplicationId stateChanges;
            try {
                Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                stateChanges = (welvavex.jssi.driver.proxydriver.interfaces.ApplicationId) ((Class) newArray.readFromParcel((zoomControlsTimeout
                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 68, Gravity.getAbsoluteGravity(0, 0) + 282,
                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6807)))
                        .getDeclaredConstructor(SsiTracking.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            stateChangedListeners = stateChanges;
        } catch (Throwable thrown) {
            // Construction failures reach whoever creates the tracker as undeclared throwables.
            throw rethrow(thrown);
        }
    }

    /**
     * Four static accessors, this one included, return the same readFromParcel_2 object under
     * different names.
     */
    public static ISsiInterfaceProxy ApplicationId(SsiTracking tracking) {
        return tracking.readFromParcel_2;
    }

    /**
     * Returns the observations registry; readFromParcel(SsiTracking) returns the state-changed
     * registry.
     */
    public static welvavex.jssi.driver.proxydriver.interfaces.ApplicationId ApplicationId$1(SsiTracking tracking) {
        return tracking.observationsListeners;
    }

    public static ISsiInterfaceProxy describeContents(SsiTracking tracking) {
        return tracking.readFromParcel_2;
    }

    public static ISsiInterfaceProxy onBlueBottleCallBackReceived(SsiTracking tracking) {
        return tracking.readFromParcel_2;
    }

    public static welvavex.jssi.driver.proxydriver.interfaces.ApplicationId readFromParcel(SsiTracking tracking) {
        return tracking.stateChangedListeners;
    }

    public static ISsiInterfaceProxy writeToParcel(SsiTracking tracking) {
        return tracking.readFromParcel_2;
    }

    /**
     * This no-argument overload returns the shared tracking-state table, not the mode table.
     */
    public static MappingTable readFromParcel() {
        return trackingStateMapping;
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    @Override
    public void ApplicationId() {
        
    }

    @Override
    public void addTrackingObservationsListener(ITrackingObservationsListener listener) {
        // Adding delegates to the registry's ApplicationId method, and removing delegates to
        // ApplicationId$1.
        observationsListeners.ApplicationId(listener);
    }

    @Override
    public void addTrackingStateChangedListener(ITrackingStateChangedListener listener) {
        stateChangedListeners.ApplicationId(listener);
    }

    @Override
    public void beginStartTracking(AsyncCallback<Void> callback) {
        try {
            Thread thread;
            // The worker thread class is resolved reflectively and runs the request asynchronously
            try {
                // Slots follow the constructor order: this tracker, the callback, and null for the
                // Void parameter because no mode is given.
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = callback;
                args[0] = this;
                int first = 69 - (ViewConfiguration.getEdgeSlop() >> 16);
                int second = 560 - View.getDefaultSize(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                thread = (Thread) ((Class) newArray.readFromParcel(first, second,
                        (char) (17729 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                        .getDeclaredConstructor(SsiTracking.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Returns as soon as the thread starts, without waiting for it.
            thread.start();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void beginStartTracking(TrackingMode observationMode, AsyncCallback<Void> callback) {
        try {
            Thread thread;
            try {
                Object[] args = new Object[3];
                // The mode is passed unmapped, since the constructor parameter is the public
                // TrackingMode type.
                args[2] = observationMode;
                args[1] = callback;
                args[0] = this;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                thread = (Thread) ((Class) newArray.readFromParcel((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 69, 629 - (android.os.Process.myPid() >> 22),
                        (char) (59294 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                        .getDeclaredConstructor(SsiTracking.class, AsyncCallback.class, TrackingMode.class)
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
    public void beginStopTracking(AsyncCallback<Void> callback) {
        try {
            Thread thread;
            try {
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = callback;
                args[0] = this;
                // Stopping uses a different lookup helper but builds the thread with the same
                // constructor shape as the plain start request.
                thread = (Thread) ((Class) BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(-1
                        - (byte) KeyEvent.getModifierMetaStateMask(), (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 69))
                        .getDeclaredConstructor(SsiTracking.class, AsyncCallback.class, Void.class).newInstance(args);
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
    public TrackingState getTrackingState() {
        // The proxy state is translated back to the public enum through the state table.
        TrackingStateProxy trackingStateProxy = readFromParcel_2.getTrackingState();
        return trackingStateMapping.mapValueToKey(trackingStateProxy);
    }

    @Override
    public boolean isTargetSupported(ITarget target) {
        // The target is cast directly, so a target that is not an ITargetProxy instance throws
        // ClassCastException before the proxy is reached.
        return readFromParcel_2.isTargetSupported((ITargetProxy)target);
    }

    @Override
    public boolean isTargetSupported(ITarget target, TrackingMode observationMode) {
        // The same cast rule applies, and the mode is translated to its proxy value first.
        return readFromParcel_2.isTargetSupported((ITargetProxy)target, trackingModeMapping.mapKeyToValue(observationMode));
    }

    @Override
    public boolean isTrackingModeSupported(TrackingMode observationMode) {
        return readFromParcel_2.isTrackingModeSupported(trackingModeMapping.mapKeyToValue(observationMode));
    }

    @Override
    public Collection<TrackingMode> listSupportedTrackingModes() {
        // A new list on each call, in the proxy vector's order; an empty vector yields an empty
        // list.
        AbstractCollection<TrackingMode> trackingModes = new ArrayList<TrackingMode>();
        TrackingModeVector trackingModeVector = readFromParcel_2.listSupportedTrackingModes();
        for(int i = 0; i < trackingModeVector.size(); i++) {
            TrackingMode trackingMode = trackingModeMapping.mapValueToKey(trackingModeVector.get(i));
            trackingModes.add(trackingMode);            
        }
        return trackingModes;
    }

    @Override
    public void removeTrackingObservationsListener(ITrackingObservationsListener listener) {
        // Removal goes through the registry's ApplicationId$1 method, the counterpart of the add
        // path.
        observationsListeners.ApplicationId$1(listener);
    }

    @Override
    public void removeTrackingStateChangedListener(ITrackingStateChangedListener listener) {
        stateChangedListeners.ApplicationId$1(listener);        
    }

    @Override
    public void startTracking() {
        readFromParcel_2.startTracking();
    }

    @Override
    public void startTracking(TrackingMode observationMode) {
        // Unlike beginStartTracking, this runs on the caller's thread and returns when the proxy
        // call returns.
        readFromParcel_2.startTracking(trackingModeMapping.mapKeyToValue(observationMode));
    }

    @Override
    public void stopTracking() {
        // Synchronous counterpart of beginStopTracking; no thread or callback is involved.
        readFromParcel_2.stopTracking();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass through
        // without a throws clause.
        throw (T) thrown;
    }
}
