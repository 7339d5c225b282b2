/*
 * Presents a total station's service information (next service date, runtime, runtime left and
 * whether service is required) on top of a wrapped proxy. initialize() reads each kind once from
 * the proxy, wraps its raw value in an info object built reflectively, and caches it in one of
 * four fields. getInfo() only reads those cached fields, so it finds nothing until initialize()
 * has run. beginGetInfo() starts a worker thread built with this object, the callback and the
 * requested class. Throwables from reflection are unwrapped and rethrown undeclared through
 * sneakyThrow.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Date;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IServiceInfoProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiServiceInfoProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ServiceInfoTypeProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.serviceinfo.INextServiceDateInfo;
import welvavex.jssi.interfaces.totalstation.serviceinfo.IRuntimeInfo;
import welvavex.jssi.interfaces.totalstation.serviceinfo.IRuntimeLeftInfo;
import welvavex.jssi.interfaces.totalstation.serviceinfo.IServiceInfo;
import welvavex.jssi.interfaces.totalstation.serviceinfo.IServiceRequiredInfo;
import welvavex.jssi.interfaces.totalstation.serviceinfo.ISsiServiceInfo;
import welvavex.jssi.interfaces.totalstation.serviceinfo.IValuedServiceInfo;

public class SsiServiceInfo extends SsiInterfaceBase<ISsiServiceInfoProxy> implements ISsiServiceInfo {
    
    /**
     * Set by initialize(). It stays null when the proxy reports no next-service-date info, and
     * getInfo() then returns null for that kind.
     */
    private INextServiceDateInfo nextServiceDateInfo;
    
    /**
     * Set by initialize() from the proxy's runtime value. It is null until then, or when the proxy
     * has no runtime info.
     */
    private IRuntimeInfo runtimeInfo;
    
    /**
     * Set by initialize() from the proxy's runtime-left value. It is null when the proxy has none.
     */
    private IRuntimeLeftInfo runtimeLeftInfo;
    
    /**
     * Set by initialize() from the proxy's service-required flag. It is null when the proxy has
     * none.
     */
    private IServiceRequiredInfo serviceRequiredInfo;

    /**
     * Only passes the sensor to the base class. All four info fields stay null until initialize()
     * runs.
     */
    public SsiServiceInfo(ISensor sensor) {
        super((ISensor)sensor);
    }
    
    @Override
    public void initialize() {
        try {
            // Base initialization runs first, before this.proxy is queried below.
            super.initialize();
            // A null result means the device offers no such info. The block is skipped and the
            // field keeps its previous value, which is null on the first call.
            IServiceInfoProxy serviceInfoProxy = this.proxy.getInfo(ServiceInfoTypeProxy.SIT_NextServiceDate);
            if (serviceInfoProxy != null) {
                // The proxy gives the date in seconds, and Date expects milliseconds. For example,
                // 86400 s becomes 86,400,000 ms, one day after the epoch.
                long numberOfSeconds = IServiceInfoProxy.getNextServiceDateInfo((IServiceInfoProxy)serviceInfoProxy).getValue();
                Date date = new Date(1000L * numberOfSeconds);
                INextServiceDateInfo nextServiceDate;
                // The info implementations are resolved by encoded class references and created reflectively.
                try {
                    // The array must match the single Date parameter of the constructor looked up
                    // below.
                    Object[] args = {date};
                    int offset = Gravity.getAbsoluteGravity(0, 0) + 7860;
                    int length = View.combineMeasuredStates(0, 0) + 31;
                    float minVolume = AudioTrack.getMinVolume();
                    nextServiceDate = (INextServiceDateInfo) ((Class) ClassResolver.resolveClass(offset,
                            length, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getDeclaredConstructor(Date.class).newInstance(args);
                } catch (Throwable e) {
                    // Constructor.newInstance wraps anything the constructor throws in an
                    // InvocationTargetException. Rethrowing its cause surfaces the constructor's
                    // own exception. Failures that have no cause, such as a missing constructor,
                    // propagate as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.nextServiceDateInfo = nextServiceDate;
            }
            IServiceInfoProxy serviceInfoProxy2 = this.proxy.getInfo(ServiceInfoTypeProxy.SIT_RuntimeInfo);
            if (serviceInfoProxy2 != null) {
                // The raw runtime count goes unchanged into a constructor taking a primitive long.
                // Reflection unboxes the Long held in args.
                long runtime = IServiceInfoProxy.getRuntimeInfo((IServiceInfoProxy)serviceInfoProxy2).getValue();
                IRuntimeInfo runtimeInfoInstance;
                try {
                    Object[] args = {runtime};
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 7891;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    runtimeInfoInstance = (IRuntimeInfo) ((Class) ClassResolver.resolveClass(offset,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 31,
                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 33069)))
                            .getDeclaredConstructor(long.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.runtimeInfo = runtimeInfoInstance;
            }
            IServiceInfoProxy serviceInfoProxy3 = this.proxy.getInfo(ServiceInfoTypeProxy.SIT_RuntimeLeftInfo);
            if (serviceInfoProxy3 != null) {
                // The runtime-left count is passed through untouched, in the same way as the
                // runtime value above.
                long runtimeLeft = IServiceInfoProxy.getRuntimeLeftInfo((IServiceInfoProxy)serviceInfoProxy3).getValue();
                IRuntimeLeftInfo runtimeLeftInfoInstance;
                try {
                    Object[] args = {runtimeLeft};
                    runtimeLeftInfoInstance = (IRuntimeLeftInfo) ((Class) ClassResolver.resolveClass(7923
                            - ExpandableListView.getPackedPositionGroup(0L),
                            33 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (TextUtils.indexOf("", '0', 0) + 1))).getDeclaredConstructor(long.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.runtimeLeftInfo = runtimeLeftInfoInstance;
            }
            IServiceInfoProxy serviceInfoProxy4 = this.proxy.getInfo(ServiceInfoTypeProxy.SIT_ServiceRequiredInfo);
            if (serviceInfoProxy4 != null) {
                // A plain flag. It is boxed into args and unboxed again for the constructor's
                // boolean parameter.
                boolean serviceRequired = IServiceInfoProxy.getServiceRequiredInfo((IServiceInfoProxy)serviceInfoProxy4).getValue();
                IServiceRequiredInfo serviceRequiredInfoInstance;
                try {
                    Object[] args = {serviceRequired};
                    serviceRequiredInfoInstance = (IServiceRequiredInfo) ((Class) ClassResolver.resolveClass((android.os.Process.myTid()
                            >> 22) + 7956, 31 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (1474 - TextUtils.getTrimmedLength("")))).getDeclaredConstructor(boolean.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.serviceRequiredInfo = serviceRequiredInfoInstance;
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves initialize() undeclared. Fields assigned
            // before the failure keep their new values.
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public <TServiceInfo extends IServiceInfo> void beginGetInfo(Class<TServiceInfo> cls, AsyncCallback<TServiceInfo> asyncCallback) {
        try {
            Thread thread;
            try {
                // The slot order must match the constructor signature (SsiServiceInfo,
                // AsyncCallback, Class). That is why slot 0 holds this and slot 2 the requested
                // class.
                Object[] args = new Object[3];
                args[2] = cls;
                args[1] = asyncCallback;
                args[0] = this;
                thread = (Thread) ((Class) TotalStationClassResolver.resolveClass(72
                        - View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", "", 0, 0) + 494,
                        (char) (23134 - View.resolveSize(0, 0))))
                        .getDeclaredConstructor(SsiServiceInfo.class, AsyncCallback.class, Class.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Returns as soon as the thread starts, without waiting for it. Any outcome reaches
            // the caller only through what that thread does with asyncCallback.
            thread.start();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public <TServiceInfo extends IServiceInfo> TServiceInfo getInfo(Class<TServiceInfo> cls) {
        // Stays null when cls matches none of the four info interfaces. For example, passing
        // IServiceInfo itself is accepted by none of the checks, so the method returns null.
        TServiceInfo tServiceInfo = null;
        // Branches are tried in order, and the first interface that cls equals or extends wins.
        // cls.cast passes a null field through, and throws ClassCastException if the cached object
        // is not an instance of cls.
        if (INextServiceDateInfo.class.isAssignableFrom(cls)) {
            tServiceInfo = cls.cast(this.nextServiceDateInfo);
        }
        else if (IRuntimeInfo.class.isAssignableFrom(cls)) {
            IRuntimeInfo runtimeInfo = this.runtimeInfo;
            tServiceInfo = cls.cast(runtimeInfo);
        }
        else if (IRuntimeLeftInfo.class.isAssignableFrom(cls)) {
            tServiceInfo = cls.cast(this.runtimeLeftInfo);
        }
        else if (IServiceRequiredInfo.class.isAssignableFrom(cls)) {
            IServiceRequiredInfo serviceRequiredInfo = this.serviceRequiredInfo;
            tServiceInfo = cls.cast(serviceRequiredInfo);
        }
        // A cached info whose value is null is reported as absent. The cast assumes every cached
        // info implements IValuedServiceInfo.
        if (tServiceInfo != null && ((IValuedServiceInfo)tServiceInfo).getValue() == null) {
            return null;
        }
        return tServiceInfo;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets the throwable leave unchanged. The RuntimeException
        // return type only lets callers write throw, so the compiler sees the path end; the method
        // never returns.
        throw (T) thrown;
    }
    
}
