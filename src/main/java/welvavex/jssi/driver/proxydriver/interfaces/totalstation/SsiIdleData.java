/*
 * Adapts a sensor's idle-data interface to the proxy object held by the base class. The plain
 * start and stop calls go straight to the proxy. The begin variants build a worker thread through
 * reflection and start it. The constructor creates two listener registries through reflection, one
 * for idle-data changes and one for streaming-state changes, and passes each one this instance. A
 * mapping table shared by all instances is built once at class load and turns the proxy's
 * streaming state back into the public StreamingState type. Static accessors hand the proxy and a
 * registry to the classes created through reflection.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IStreamingStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.StreamingStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IIdleDataChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiIdleDataProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.StreamingState;
import welvavex.jssi.interfaces.totalstation.observations.IIdleDataChangedListener;
import welvavex.jssi.interfaces.totalstation.observations.ISsiIdleData;

/**
 * Implements the {@code ISsiIdleData} interface wrapper for the IdleData sensor interface.
 */
public class SsiIdleData extends SsiInterfaceBase<ISsiIdleDataProxy> implements ISsiIdleData {
    /**
     * Holds idle-data listeners. It is assigned once in the constructor, and the add and remove
     * methods lock on the registry object itself.
     */
    private ListenerRegistry<IIdleDataChangedListener, IIdleDataChangedListenerProxy>
            idleDataListeners;
    /**
     * Holds streaming-state listeners. It is assigned once in the constructor and used as its own
     * monitor in the same way as idleDataListeners.
     */
    private ListenerRegistry<IStreamingStateChangedListener, IStreamingStateChangedListenerProxy>
            streamingStateListeners;

    /**
     * Shared by every instance, filled by the static block below, and read by getStreamingState
     * and getStreamingStateMap.
     */
    private static final MappingTable<StreamingState, StreamingStateProxy> streamingStateMap;

    static {
        // Loads the table class through ClassDecoder and calls its no-argument constructor. Any
        // failure is rethrown out of the static initializer, so the class cannot finish loading
        // without a table.
        try {
            MappingTable table;
            try {
                table = (MappingTable) ((Class) ClassDecoder.decode(69
                        - ExpandableListView.getPackedPositionType(0L), (ViewConfiguration.getTouchSlop() >> 8) + 280,
                        (char) (56687 - TextUtils.indexOf("", '0', 0, 0)))).getDeclaredConstructor(null)
                        .newInstance(null);
            } catch (Throwable e) {
                // Reflective constructor calls wrap the constructor's own exception in
                // InvocationTargetException, so the cause is thrown when present to surface the
                // real failure instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            streamingStateMap = table;
        } catch (Throwable thrown) {
            // The throw keyword tells the compiler this path never completes, while sneakyThrow
            // lets checked throwables escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Initializes a new instance of the SsiIdleData class.
     *
     * @param parent the sensor this interface belongs to.
     */
    public SsiIdleData(ISensor parent) {
        // The base constructor always runs before the registries are built, so the registry
        // constructors get an instance whose inherited state is already set.
        super(parent);
        try {
            ListenerRegistry idleRegistry;
            try {
                // The loaded registry class must declare a constructor taking one SsiIdleData, and
                // this array supplies this instance as that argument.
                Object[] args = {this};
                idleRegistry = (ListenerRegistry) ((Class) ClassDecoder.decode(TextUtils.indexOf("",
                        '0', 0, 0) + 70, ViewConfiguration.getScrollBarFadeDuration() >> 16,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getDeclaredConstructor(SsiIdleData.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.idleDataListeners = idleRegistry;
            ListenerRegistry streamingRegistry;
            try {
                Object[] args = {this};
                // Follows the same pattern for the streaming-state registry, with different
                // decoder arguments selecting the class.
                streamingRegistry = (ListenerRegistry) ((Class) ClassDecoder.decode(69
                        - KeyEvent.getDeadChar(0, 0), 140 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (TextUtils.indexOf("", '0', 0) + 14660))).getDeclaredConstructor(SsiIdleData.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.streamingStateListeners = streamingRegistry;
        } catch (Throwable thrown) {
            // If either lookup fails, the instance is never returned to the caller; the throwable
            // is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Accessors used by the classes that are created by reflection.
    public static ISsiInterfaceProxy getProxy(SsiIdleData data) {
        // The four proxy accessors all return the same inherited proxy field, and each reads it
        // straight from the given instance.
        return data.proxy;
    }

    public static ISsiInterfaceProxy proxyOf(SsiIdleData data) {
        return data.proxy;
    }

    public static ListenerRegistry streamingStateListenersOf(SsiIdleData data) {
        // Returns the live registry itself, the same object the add and remove methods lock on.
        return data.streamingStateListeners;
    }

    public static ISsiInterfaceProxy proxyFrom(SsiIdleData data) {
        return data.proxy;
    }

    public static ISsiInterfaceProxy accessProxy(SsiIdleData data) {
        return data.proxy;
    }

    /**
     * @see ISsiIdleData#addIdleDataChangedListener(IIdleDataChangedListener)
     */
    @Override
    public void addIdleDataChangedListener(IIdleDataChangedListener listener) {
        synchronized (this.idleDataListeners) {
            this.idleDataListeners.add(listener);
        }
    }

    /**
     * @see ISsiIdleData#addStreamingStateChangedListener(IStreamingStateChangedListener)
     */
    @Override
    public void addStreamingStateChangedListener(IStreamingStateChangedListener listener) {
        synchronized (this.streamingStateListeners) {
            this.streamingStateListeners.add(listener);
        }
    }

    /**
     * @see ISsiIdleData#beginStartStreamingIdleData(AsyncCallback)
     */
    @Override
    public void beginStartStreamingIdleData(AsyncCallback<Void> cb) {
        // Builds a thread whose class is loaded through ClassDecoder and constructed with this
        // instance, cb and null, then starts it. The method returns once start is called and does
        // not wait for the thread.
        try {
            Thread thread;
            try {
                // The argument order must match the constructor signature SsiIdleData,
                // AsyncCallback, Void, and the Void slot can only hold null.
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = cb;
                args[0] = this;
                int offset = Color.rgb(0, 0, 0) + 16777285;
                int length = 349 - (ViewConfiguration.getLongPressTimeout() >> 16);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                thread = (Thread) ((Class) ClassDecoder.decode(offset, length,
                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                        .getDeclaredConstructor(SsiIdleData.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only reflection errors reach the caller from here; whatever the thread does after
            // start runs on that thread.
            thread.start();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * @see ISsiIdleData#beginStopStreamingIdleData(AsyncCallback)
     */
    @Override
    public void beginStopStreamingIdleData(AsyncCallback<Void> cb) {
        // Mirrors beginStartStreamingIdleData, with only the decoder arguments, and so the loaded
        // thread class, differing.
        try {
            Thread thread;
            try {
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = cb;
                args[0] = this;
                thread = (Thread) ((Class) ClassDecoder.decode(AndroidCharacter.getMirror('0') + 21,
                        418 - Color.blue(0), (char) (1747 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                        .getDeclaredConstructor(SsiIdleData.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            thread.start();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * @see ISsiIdleData#getStreamingState()
     */
    @Override
    public StreamingState getStreamingState() {
        // Reads the proxy's current state and converts it with the table's value-to-key lookup, so
        // the proxy type never reaches callers.
        return streamingStateMap.mapValueToKey(this.proxy.getStreamingState());
    }

    /**
     * @see ISsiIdleData#removeIdleDataChangedListener(IIdleDataChangedListener)
     */
    @Override
    public void removeIdleDataChangedListener(IIdleDataChangedListener listener) {
        synchronized (this.idleDataListeners) {
            this.idleDataListeners.remove(listener);
        }
    }

    /**
     * @see ISsiIdleData#removeStreamingStateChangedListener(IStreamingStateChangedListener)
     */
    @Override
    public void removeStreamingStateChangedListener(IStreamingStateChangedListener listener) {
        synchronized (this.streamingStateListeners) {
            this.streamingStateListeners.remove(listener);
        }
    }

    /**
     * @see ISsiIdleData#startStreamingIdleData()
     */
    @Override
    public void startStreamingIdleData() {
        // Synchronous counterpart of beginStartStreamingIdleData that calls the proxy directly on
        // the caller's thread.
        this.proxy.startStreamingIdleData();
    }

    /**
     * @see ISsiIdleData#stopStreamingIdleData()
     */
    @Override
    public void stopStreamingIdleData() {
        // Synchronous counterpart of beginStopStreamingIdleData that calls the proxy directly on
        // the caller's thread.
        this.proxy.stopStreamingIdleData();
    }

    /**
     * Used to support mapping between {@code StreamingState} and {@code StreamingStateProxy}
     * instances.
     *
     * @return Mapping table of the instances.
     */
    public static MappingTable getStreamingStateMap() {
        // Returns the shared field reference, the same table that getStreamingState uses.
        return streamingStateMap;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
