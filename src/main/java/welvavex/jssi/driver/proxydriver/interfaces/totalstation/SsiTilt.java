/*
 * Adapts a total station's tilt sensor proxy to the public tilt interface. Tilt states are
 * translated both ways through a static mapping table between TiltState and the proxy's
 * TiltStateProxy, and getTilt(), isTiltStateSupported() and listSupportedTiltStates() all depend
 * on it. Listener registration goes to two listener collections built in the constructor. Each
 * begin method starts a worker thread holding this object and the callback, while the plain
 * methods call the proxy on the calling thread. Static accessors let other classes reach the
 * proxy, the collections and the mapping.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerCollection;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiTiltProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITiltChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITiltStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.LevelTiltProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TiltStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TiltStateVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.tilt.ISsiTilt;
import welvavex.jssi.interfaces.totalstation.tilt.ITiltChangedListener;
import welvavex.jssi.interfaces.totalstation.tilt.ITiltStateChangedListener;
import welvavex.jssi.interfaces.totalstation.tilt.LevelTilt;
import welvavex.jssi.interfaces.totalstation.tilt.TiltState;

public class SsiTilt extends SsiInterfaceBase<ISsiTiltProxy> implements ISsiTilt {
    
    /**
     * Shared by every instance and built once in the static initializer, so all translations use
     * the same table.
     */
    private static final MappingTable<TiltState, TiltStateProxy> tiltStateMapping;
    
    static {
        try {
            MappingTable table;
            // The mapping table class is resolved by an encoded class reference and created reflectively.
            try {
                // The table has a no-argument constructor, hence the null parameter types and
                // arguments.
                table = (MappingTable) ((Class) TotalStationClassResolver.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24) + 65, 638 - (android.os.Process.myTid() >> 22),
                        (char) (25202 - KeyEvent.normalizeMetaState(0)))).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            tiltStateMapping = table;
        } catch (Throwable throwable) {
            // Any throwable here escapes the static initializer. The JVM reports a non-Error as
            // ExceptionInInitializerError, and the class cannot be used afterwards.
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Holds the tilt-change listeners. It is assigned once in the constructor and used by the add
     * and remove methods.
     */
    private ListenerCollection<ITiltChangedListener, ITiltChangedListenerProxy> tiltChangedListeners;
    
    /**
     * Holds the tilt-state-change listeners. It is assigned once in the constructor, after the
     * tilt-change collection.
     */
    private ListenerCollection<ITiltStateChangedListener, ITiltStateChangedListenerProxy> tiltStateChangedListeners;
    
    public SsiTilt(ISensor sensor) {
        super(sensor);
        try {
            ListenerCollection collection;
            try {
                // Each collection is built with this tilt object as its single constructor
                // argument, which ties it to this instance.
                Object[] args = {this};
                collection = (ListenerCollection) ((Class) InterfaceClassResolver.resolveClass((char) ((ViewConfiguration.getJumpTapTimeout()
                        >> 16) + 23550), 65 - Color.argb(0, 0, 0, 0), View.resolveSize(0, 0)))
                        .getDeclaredConstructor(SsiTilt.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.tiltChangedListeners = collection;
            ListenerCollection stateCollection;
            try {
                Object[] args = {this};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                stateCollection = (ListenerCollection) ((Class) InterfaceClassResolver.resolveClass((char) (1
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        65 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        132 - (ViewConfiguration.getEdgeSlop() >> 16))).getDeclaredConstructor(SsiTilt.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.tiltStateChangedListeners = stateCollection;
        } catch (Throwable throwable) {
            // If either collection fails to build, the exception leaves the constructor undeclared
            // and no SsiTilt is returned.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Gives outside code access to the private proxy. This accessor and the three other proxy
     * accessors below all return the same field.
     */
    public static ISsiInterfaceProxy getProxy(SsiTilt tilt) {
        return tilt.proxy;
    }

    /**
     * Returns the collection itself rather than a copy, so changes made through it affect this
     * tilt's listeners.
     */
    public static ListenerCollection getTiltChangedListeners(SsiTilt tilt) {
        return tilt.tiltChangedListeners;
    }

    public static ISsiInterfaceProxy getTiltProxy(SsiTilt tilt) {
        return tilt.proxy;
    }

    public static ISsiInterfaceProxy getInterfaceProxy(SsiTilt tilt) {
        return tilt.proxy;
    }

    public static ListenerCollection getTiltStateChangedListeners(SsiTilt tilt) {
        return tilt.tiltStateChangedListeners;
    }

    public static ISsiInterfaceProxy getWrappedProxy(SsiTilt tilt) {
        return tilt.proxy;
    }
    
    @Override
    public void addTiltChangedListener(ITiltChangedListener tiltChangedListener) {
        // Registration is delegated. Null or duplicate listeners are handled however
        // ListenerCollection handles them.
        this.tiltChangedListeners.addListener((ITiltChangedListener)tiltChangedListener);
    }
    
    @Override
    public void addTiltStateChangedListener(ITiltStateChangedListener tiltStateChangedListener) {
        this.tiltStateChangedListeners.addListener((ITiltStateChangedListener)tiltStateChangedListener);
    }
    
    @Override
    public void beginGetTilt(AsyncCallback<LevelTilt> asyncCallback) {
        try {
            Thread thread;
            try {
                // Slot order matches (SsiTilt, AsyncCallback, Void). The Void slot can only hold
                // null.
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = asyncCallback;
                args[0] = this;
                thread = (Thread) ((Class) InterfaceClassResolver.resolveClass((char) Color.red(0),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 65,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 264))
                        .getDeclaredConstructor(SsiTilt.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Starts the worker and returns without waiting for the tilt reading.
            thread.start();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void beginStartStreamingTiltValues(AsyncCallback<Void> asyncCallback) {
        try {
            Thread thread;
            try {
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = asyncCallback;
                args[0] = this;
                float complexToFloat = TypedValue.complexToFloat(0);
                thread = (Thread) ((Class) InterfaceClassResolver.resolveClass((char) (complexToFloat > 0.0F ? 1
                        : complexToFloat == 0.0F ? 0 : -1), 65 - View.MeasureSpec.getSize(0),
                        329 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getDeclaredConstructor(SsiTilt.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same pattern for starting streaming. It returns at once, unlike
            // startStreamingTiltValues(), which calls the proxy directly.
            thread.start();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void beginStopStreamingTiltValues(AsyncCallback<Void> asyncCallback) {
        try {
            Thread thread;
            try {
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = asyncCallback;
                args[0] = this;
                thread = (Thread) ((Class) InterfaceClassResolver.resolveClass((char) (60985 - TextUtils.indexOf("", '0')),
                        64 - android.os.Process.getGidForName(""), 394 - View.resolveSizeAndState(0, 0, 0)))
                        .getDeclaredConstructor(SsiTilt.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Starts the stop-streaming worker and returns without waiting.
            // stopStreamingTiltValues() is the blocking counterpart.
            thread.start();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public LevelTilt getTilt() {
        // The proxy's tilt state is translated back to a TiltState with mapValueToKey. Trunnion
        // and sighting pass through unchanged.
        LevelTiltProxy levelTiltProxy = this.proxy.getTilt();
        TiltState tiltState = tiltStateMapping.mapValueToKey(levelTiltProxy.getTiltState());
        return new LevelTilt(tiltState, levelTiltProxy.getTrunnion(), levelTiltProxy.getSighting());
    }
    
    /**
     * Has no setup of its own. The collections come from the constructor and the mapping from the
     * static initializer.
     */
    @Override
    public void initialize() {
    }
    
    @Override
    public boolean isTiltStateSupported(TiltState tiltState) {
        // Translates in the opposite direction, from TiltState to the proxy state, before asking
        // the proxy.
        return this.proxy.isTiltStateSupported(SsiTilt.tiltStateMapping.mapKeyToValue(tiltState));
    }
    
    @Override
    public Collection<TiltState> listSupportedTiltStates() {
        TiltStateVector tiltStateVector = this.proxy.listSupportedTiltStates();
        // A new list is built on each call. Its order follows the proxy vector, and an empty
        // vector yields an empty list.
        ArrayList<TiltState> arrayList = new ArrayList<TiltState>();
        for (int i = 0; i < tiltStateVector.size(); ++i) {
            // Each proxy state is mapped back through the shared table.
            TiltStateProxy tiltStateProxy = (TiltStateProxy)tiltStateVector.get(i);
            arrayList.add(tiltStateMapping.mapValueToKey(tiltStateProxy));
        }
        return arrayList;
    }
    
    @Override
    public void removeTiltChangedListener(ITiltChangedListener tiltChangedListener) {
        // Removal is delegated to the same collection that addTiltChangedListener fills.
        this.tiltChangedListeners.removeListener((ITiltChangedListener)tiltChangedListener);
    }
    
    @Override
    public void removeTiltStateChangedListener(ITiltStateChangedListener tiltStateChangedListener) {
        // Removal is delegated to the state-change collection.
        this.tiltStateChangedListeners.removeListener((ITiltStateChangedListener)tiltStateChangedListener);
    }
    
    @Override
    public void startStreamingTiltValues() {
        // Synchronous: calls the proxy on the caller's thread.
        this.proxy.startStreamingTiltValues();
    }
    
    @Override
    public void stopStreamingTiltValues() {
        this.proxy.stopStreamingTiltValues();
    }

    /**
     * A raw-typed view of the shared table for other classes.
     */
    public static MappingTable getTiltStateMapping() {
        return tiltStateMapping;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast rethrows the throwable unchanged. The declared return type
        // only lets call sites write throw.
        throw (T) thrown;
    }
}
