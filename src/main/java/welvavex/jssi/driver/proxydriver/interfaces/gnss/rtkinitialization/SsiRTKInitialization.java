/*
 * Adapts the public RTK-initialization interface to the wrapped proxy held by SsiInterfaceBase.
 * The blocking reset goes straight to proxyInterface. beginReset instead builds a thread from a
 * class looked up at runtime, passing this instance and the caller's callback, and starts it.
 * Checked and reflective failures from either path leave as unchecked throws through rethrow.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.rtkinitialization;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.rtk.GetDefaultAdvancedConfigParameter;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiRTKInitializationProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.gnss.rtkinitialization.ISsiRTKInitialization;

public class SsiRTKInitialization extends SsiInterfaceBase<ISsiRTKInitializationProxy> implements ISsiRTKInitialization {

    public SsiRTKInitialization(ISensor sensor) {
        super(sensor);
    }

    @Override
    public void beginReset(AsyncCallback<Void> asyncCallback) {
        try {
            Thread thread;
            try {
                // The worker thread class is resolved at runtime
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = asyncCallback;
                args[0] = this;
                // Arguments follow the looked-up constructor's parameters (SsiRTKInitialization,
                // AsyncCallback, Void), and the Void slot gets null, the only value that type can
                // hold.
                thread = (Thread) ((Class) GetDefaultAdvancedConfigParameter.resolveClass(KeyEvent.normalizeMetaState(0)
                        + 203, 88 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getDeclaredConstructor(SsiRTKInitialization.class, AsyncCallback.class, Void.class)
                        .newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the constructor in
                // InvocationTargetException, so the cause is rethrown to surface the real failure;
                // a throwable without a cause goes out unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // beginReset returns as soon as the thread starts and does not wait for it.
            thread.start();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void reset() {
        proxyInterface.reset();
    }

    /**
     * T is inferred as RuntimeException at the call site, so any throwable, checked ones included,
     * escapes without a throws clause; the method never returns, and callers write throw
     * rethrow(...) only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
