/*
 * Exposes a sensor's diagnostics channel. Raw-message listener registration goes to a registry
 * object that the constructor builds through reflection and binds to this instance. Get and set
 * commands go straight to the inherited readFromParcel_2 proxy, and get replies are copied out of
 * a fixed-size buffer into an array of exactly the reported length. Two static accessors hand the
 * same proxy to outside code that holds only an SsiDiagnostics reference.
 */
package welvavex.jssi.driver.proxydriver.interfaces.diagnostics;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import welvavex.jssi.driver.proxydriver.interfaces.ApplicationId;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.newArray;
import welvavex.jssi.driver.proxydriver.wrapped.IRawMessageListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiDiagnosticsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.diagnostics.IRawMessageListener;
import welvavex.jssi.interfaces.diagnostics.ISsiDiagnostics;

public class SsiDiagnostics extends SsiInterfaceBase<ISsiDiagnosticsProxy> implements ISsiDiagnostics {
    private ApplicationId<IRawMessageListener, IRawMessageListenerProxy> rawMessageListeners;

    public SsiDiagnostics(ISensor sensor) {
        super(sensor);
        try {
            try {
                // The registry's class comes from a helper call and is built with a constructor
                // taking this SsiDiagnostics. Any failure, after unwrapping its cause, aborts
                // construction through sneakyThrow.
                this.rawMessageListeners = (ApplicationId) ((Class) newArray.ApplicationId$1((char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 72, 397 + (ViewConfiguration.getScrollDefaultDelay() >> 16))).getDeclaredConstructor(SsiDiagnostics.class).newInstance(new Object[]{this});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Both static accessors return the same inherited proxy field.
     */
    public static ISsiInterfaceProxy ApplicationId(SsiDiagnostics ssiDiagnostics) {
        return ssiDiagnostics.readFromParcel_2;
    }

    public static ISsiInterfaceProxy readFromParcel(SsiDiagnostics ssiDiagnostics) {
        return ssiDiagnostics.readFromParcel_2;
    }

    @Override
    public void addRawMessageListener(IRawMessageListener iRawMessageListener) {
        // Registration and removal are delegated entirely to the registry, so duplicate and null
        // handling follow its rules.
        this.rawMessageListeners.ApplicationId(iRawMessageListener);
    }

    @Override
    public void removeRawMessageListener(IRawMessageListener iRawMessageListener) {
        this.rawMessageListeners.ApplicationId$1(iRawMessageListener);
    }

    @Override
    public byte[] sendGetCommand(int command, byte[] data, int length) {
        // Replies longer than this buffer cannot be returned.
        byte[] buffer = new byte[4096];
        long sendGetCommand = this.readFromParcel_2.sendGetCommand(command, data, length, buffer);
        // A non-positive count yields null, so a failed command and an empty reply look the same
        // to callers. For example, a count of 12 produces a 12-byte copy of the first 12 buffer
        // bytes.
        if (sendGetCommand <= 0) {
            return null;
        }
        byte[] result = new byte[(int) sendGetCommand];
        System.arraycopy(buffer, 0, result, 0, (int) sendGetCommand);
        return result;
    }

    @Override
    public void sendSetCommand(int command, byte[] data, int length) {
        // Nothing is returned, so any outcome of the set command is not visible here.
        this.readFromParcel_2.sendSetCommand(command, data, length);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
