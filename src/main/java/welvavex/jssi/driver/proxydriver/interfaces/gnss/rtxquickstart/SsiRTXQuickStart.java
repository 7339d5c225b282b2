/*
 * Adapts the public RTX quick-start interface to its wrapped proxy. A static table shared by all
 * instances converts RTXInitializationState to and from its proxy form. Each instance also owns a
 * listener registry, built reflectively with this instance, and listener add and remove calls are
 * delegated to it. Blocking calls go directly to proxyInterface, while each begin method starts a
 * reflectively built thread that carries this instance, the callback and the call's own argument.
 * Static accessors expose the registry, the proxy and the table to code outside the class.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.rtxquickstart;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.rtk.GetDefaultAdvancedConfigParameter;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.CoordinatesProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IRTXInitializationStateListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiRTXQuickStartProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.RTXInitializationStateProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.gnss.Coordinates;
import welvavex.jssi.interfaces.gnss.rtxquickstart.IRTXInitializationStateListener;
import welvavex.jssi.interfaces.gnss.rtxquickstart.ISsiRTXQuickStart;
import welvavex.jssi.interfaces.gnss.rtxquickstart.RTXInitializationState;

public class SsiRTXQuickStart extends SsiInterfaceBase<ISsiRTXQuickStartProxy> implements ISsiRTXQuickStart {

    /**
     * Built once in the static initializer, and getCurrentState uses it to turn proxy states back
     * into public ones.
     */
    private static final MappingTable<RTXInitializationState, RTXInitializationStateProxy> stateMapping;
    /**
     * Assigned in the constructor, which throws if building the registry fails, so a constructed
     * object always has one.
     */
    private ListenerRegistry<IRTXInitializationStateListener, IRTXInitializationStateListenerProxy> listenerRegistry;

    static {
        try {
            MappingTable table;
            try {
                // The mapping table class is resolved at runtime
                int i = 291 - (ViewConfiguration.getTouchSlop() >> 8);
                long uptimeMillis = SystemClock.uptimeMillis();
                table = (MappingTable) ((Class) GetDefaultAdvancedConfigParameter.resolveClass(i,
                        81 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (android.os.Process.myPid() >> 22))).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException that reflection adds around a
                // constructor's own failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            stateMapping = table;
        } catch (Throwable throwable) {
            // A throwable escaping the static initializer is reported by the JVM as
            // ExceptionInInitializerError, unless it is already an Error, and the class cannot be
            // used afterwards.
            throw rethrow(throwable);
        }
    }

    public SsiRTXQuickStart(ISensor sensor) {
        super(sensor);
        try {
            ListenerRegistry registry;
            try {
                Object[] args = {this};
                // The looked-up registry constructor takes this instance as its only argument.
                registry = (ListenerRegistry) ((Class) GetDefaultAdvancedConfigParameter.resolveClass((ViewConfiguration.getMinimumFlingVelocity()
                        >> 16) + 371, 80 - TextUtils.indexOf("", "", 0, 0), (char) (View.getDefaultSize(0, 0) + 65287)))
                        .getDeclaredConstructor(SsiRTXQuickStart.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.listenerRegistry = registry;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * These static accessors read a given instance's private registry and its inherited
     * proxyInterface; getProxyInterface and accessProxyInterface return the same field.
     */
    public static ListenerRegistry getListenerRegistry(SsiRTXQuickStart start) {
        return start.listenerRegistry;
    }

    public static ISsiInterfaceProxy getProxyInterface(SsiRTXQuickStart start) {
        return start.proxyInterface;
    }

    public static ISsiInterfaceProxy accessProxyInterface(SsiRTXQuickStart start) {
        return start.proxyInterface;
    }

    @Override
    public void addRTXInitializationStateListener(IRTXInitializationStateListener rtxInitializationStateListener) {
        // Listener bookkeeping is left entirely to the registry, and this class keeps no listener
        // state of its own.
        listenerRegistry.addListener(rtxInitializationStateListener);
    }

    @Override
    public void beginCompleteInitialization(AsyncCallback<Void> asyncCallback) {
        try {
            Thread thread;
            try {
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = asyncCallback;
                args[0] = this;
                // Constructor parameters are (SsiRTXQuickStart, AsyncCallback, Void), with null in
                // the Void slot because this call has no input.
                thread = (Thread) ((Class) GetDefaultAdvancedConfigParameter.resolveClass(613
                        - View.MeasureSpec.makeMeasureSpec(0, 0), 80 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (android.os.Process.myTid() >> 22)))
                        .getDeclaredConstructor(SsiRTXQuickStart.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Returns without waiting for the thread to finish.
            thread.start();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void beginInitRTXReferencePosition(Coordinates coordinates, AsyncCallback<Void> asyncCallback) {
        try {
            Thread thread;
            try {
                Object[] args = new Object[3];
                // Unlike beginCompleteInitialization, the third slot carries the caller's
                // coordinates, matching a constructor that takes Coordinates.
                args[2] = coordinates;
                args[1] = asyncCallback;
                args[0] = this;
                thread = (Thread) ((Class) GetDefaultAdvancedConfigParameter.resolveClass((ViewConfiguration.getPressedStateDuration()
                        >> 16) + 533, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 80,
                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 42882)))
                        .getDeclaredConstructor(SsiRTXQuickStart.class, AsyncCallback.class, Coordinates.class)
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

    /**
     * completeInitialization and initRTXReferencePosition both lock this instance, so through one
     * object they never run on the proxy at the same time; getCurrentState takes no lock.
     */
    @Override
    public synchronized void completeInitialization() {
        proxyInterface.completeInitialization();
    }

    @Override
    public RTXInitializationState getCurrentState() {
        // Maps the proxy's state to the public enum using the reverse direction of stateMapping.
        return stateMapping.mapValueToKey(proxyInterface.getCurrentState());
    }

    @Override
    public synchronized void initRTXReferencePosition(Coordinates coordinates) {
        // Copies latitude, longitude and height into a new proxy value; a null coordinates
        // argument fails here with a NullPointerException before the proxy is called.
        CoordinatesProxy coordinatesProxy = new CoordinatesProxy(coordinates.getLatitude(), coordinates.getLongitude(), coordinates.getHeight());
        proxyInterface.initRTXReferencePosition(coordinatesProxy);
    }

    @Override
    public void removeRTXInitializationStateListener(IRTXInitializationStateListener rtxInitializationStateListener) {
        listenerRegistry.removeListener(rtxInitializationStateListener);
    }

    /**
     * Gives other classes the shared table built in the static initializer.
     */
    public static MappingTable getStateMapping() {
        return stateMapping;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
