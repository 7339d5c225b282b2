/*
 * Exposes a total station's temperature reading from a wrapped proxy. Callers can get it directly
 * through getTemperature(), or start a worker thread built reflectively with this object and their
 * callback.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiTemperatureProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.ISsiTemperature;

public class SsiTemperature extends SsiInterfaceBase<ISsiTemperatureProxy> implements ISsiTemperature {
    
    public SsiTemperature(ISensor sensor) {
        super((ISensor)sensor);
    }
    
    @Override
    public void beginGetTemperature(AsyncCallback<Double> asyncCallback) {
        try {
            Thread thread;
            // The worker thread class is resolved by an encoded class reference and created reflectively.
            try {
                // Slot 2 is null because the matching constructor parameter is Void, whose only
                // value is null. The slot order follows (SsiTemperature, AsyncCallback, Void).
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = asyncCallback;
                args[0] = this;
                thread = (Thread) ((Class) TotalStationClassResolver.resolveClass(KeyEvent.normalizeMetaState(0)
                        + 72, (ViewConfiguration.getTapTimeout() >> 16) + 566, (char) TextUtils.indexOf("", "")))
                        .getDeclaredConstructor(SsiTemperature.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Returns right after starting the thread, without waiting for it.
            thread.start();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public double getTemperature() {
        // The blocking counterpart: asks the proxy on the calling thread.
        return this.proxy.getTemperature();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets checked throwables escape undeclared. Callers throw the
        // value, which is never actually returned.
        throw (T) thrown;
    }
    
}
