/*
 * Wraps a total station's tilt compensator proxy so callers can read or switch compensation.
 * Callers either go through the proxy synchronously, or start worker threads built reflectively
 * with this object, the callback and, for setting, the requested value.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiTiltCompensatorProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.ISsiTiltCompensator;

public class SsiTiltCompensator extends SsiInterfaceBase<ISsiTiltCompensatorProxy> implements ISsiTiltCompensator {
    
    public SsiTiltCompensator(ISensor sensor) {
        super((ISensor)sensor);
    }
    
    @Override
    public void beginGetEnabled(AsyncCallback<Boolean> asyncCallback) {
        try {
            Thread thread;
            // The worker thread class is resolved by an encoded class reference and created reflectively.
            try {
                // Slot order matches (SsiTiltCompensator, AsyncCallback, Void). The Void slot can
                // only hold null.
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = asyncCallback;
                args[0] = this;
                thread = (Thread) ((Class) InterfaceClassResolver.resolveClass((char) Color.alpha(0),
                        76 - (android.os.Process.myPid() >> 22), 507 - AndroidCharacter.getMirror('0')))
                        .getDeclaredConstructor(SsiTiltCompensator.class, AsyncCallback.class, Void.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Starts the worker and returns without waiting for the enabled state.
            thread.start();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void beginSetEnabled(boolean value, AsyncCallback<Void> asyncCallback) {
        try {
            // Boxed because the target constructor's third parameter is Boolean rather than
            // boolean.
            Boolean boxedValue = value;
            Thread thread;
            try {
                Object[] args = new Object[3];
                // The requested value travels to the worker constructor in slot 2.
                args[2] = boxedValue;
                args[1] = asyncCallback;
                args[0] = this;
                char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                float maxVolume = AudioTrack.getMaxVolume();
                thread = (Thread) ((Class) InterfaceClassResolver.resolveClass(key,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 75,
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 535))
                        .getDeclaredConstructor(SsiTiltCompensator.class, AsyncCallback.class, Boolean.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Returns as soon as the thread starts. setEnabled() is the variant that calls the
            // proxy directly.
            thread.start();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public boolean getEnabled() {
        // Runs on the calling thread and returns the proxy's current state.
        return this.proxy.getEnabled();
    }
    
    @Override
    public void setEnabled(boolean value) {
        // Passes the value straight to the proxy on the calling thread.
        this.proxy.setEnabled(value);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets checked throwables escape undeclared. The method never
        // returns normally.
        throw (T) thrown;
    }
    
}
