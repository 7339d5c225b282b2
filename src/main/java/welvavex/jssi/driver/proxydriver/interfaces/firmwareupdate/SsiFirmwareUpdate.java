/*
 * Adapts a sensor's firmware-update interface to a proxy held in the inherited field
 * readFromParcel_2. The plain calls forward straight to that proxy on the caller's thread. The
 * begin variants instead build a Thread subclass by reflection, pass it this object, the callback
 * and a string or null, and start it. Progress listeners are kept in a registry object that the
 * constructor builds by reflection and binds to this instance. Any failure during reflective
 * creation is unwrapped to its cause and rethrown unchecked.
 */
package welvavex.jssi.driver.proxydriver.interfaces.firmwareupdate;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.driver.proxydriver.interfaces.ApplicationId;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.newArray;
import welvavex.jssi.driver.proxydriver.wrapped.IFirmwareUpdateProgressListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiFirmwareUpdateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.firmwareupdate.IProgressListener;
import welvavex.jssi.interfaces.firmwareupdate.ISsiFirmwareUpdate;

public class SsiFirmwareUpdate extends SsiInterfaceBase<ISsiFirmwareUpdateProxy> implements ISsiFirmwareUpdate {

    /**
     * Set once in the constructor; add and remove both delegate here, so it must exist before any
     * listener call.
     */
    private ApplicationId<IProgressListener, IFirmwareUpdateProgressListenerProxy> progressListeners;

    public SsiFirmwareUpdate(ISensor iSensor) {
        super(iSensor);
        try {
            ApplicationId id;
            try {
                // The listener registry class is resolved by name at runtime.
                Object[] os = {this};
                // Each sign comparison below maps its runtime value to -1, 0 or 1, so the second
                // argument falls in 76 to 78 and the third in 539 to 541.
                char c = (char) TextUtils.indexOf("", "", 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The resolved class must have a constructor taking exactly SsiFirmwareUpdate;
                // this instance is the only argument.
                id = (ApplicationId) ((Class) newArray.ApplicationId$1(c,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 77,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 540))
                        .getDeclaredConstructor(SsiFirmwareUpdate.class).newInstance(os);
            } catch (Throwable e) {
                // Reflective constructors wrap a constructor's own exception, so the cause is
                // thrown instead; any throwable with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.progressListeners = id;
        } catch (Throwable undeclared$) {
            // Lets checked throwables leave a constructor that declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static accessor to the inherited proxy field; it returns the same value as writeToParcel
     * below.
     */
    public static ISsiInterfaceProxy ApplicationId$1(SsiFirmwareUpdate update) {
        return update.readFromParcel_2;
    }

    public static ISsiInterfaceProxy writeToParcel(SsiFirmwareUpdate update) {
        return update.readFromParcel_2;
    }

    @Override // welvavex.jssi.interfaces.firmwareupdate.ISsiFirmwareUpdate
    public void addProgressListener(IProgressListener iProgressListener) {
        // Registration is handled entirely by the registry, including any rules on repeated
        // listeners.
        this.progressListeners.ApplicationId(iProgressListener);
    }

    @Override // welvavex.jssi.interfaces.firmwareupdate.ISsiFirmwareUpdate
    public void beginCancelFirmwareUpdate(AsyncCallback<Void> asyncCallback) {
        try {
            Thread thread;
            try {
                // The worker thread class is resolved by name at runtime.
                Object[] os = new Object[3];
                // The third parameter is typed Void, and null is its only possible value.
                os[2] = null;
                os[1] = asyncCallback;
                os[0] = this;
                thread = (Thread) ((Class) welvavex.jssi.driver.proxydriver.interfaces.firmwareupdate.ApplicationId$1.ApplicationId(Color.argb(0,
                        0, 0, 0) + 77, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), Color.red(0) + 77))
                        .getDeclaredConstructor(SsiFirmwareUpdate.class, AsyncCallback.class, Void.class)
                        .newInstance(os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The method returns as soon as the thread starts and does not wait for it to finish.
            thread.start();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // welvavex.jssi.interfaces.firmwareupdate.ISsiFirmwareUpdate
    public void beginFirmwareUpdate(String str, AsyncCallback<Void> asyncCallback) {
        try {
            Thread thread;
            try {
                // The worker thread class is resolved by name at runtime.
                Object[] os = new Object[3];
                // Unlike the cancel variant, the third constructor parameter is a String, so the
                // caller's argument travels to the thread unchanged, null included.
                os[2] = str;
                os[1] = asyncCallback;
                os[0] = this;
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The middle value is cast to char after adding -1, 0 or 1, giving 13580 to 13582;
                // the last value is 77 to 79.
                thread = (Thread) ((Class) welvavex.jssi.driver.proxydriver.interfaces.firmwareupdate.ApplicationId$1.ApplicationId(makeMeasureSpec,
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 13581),
                        78 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getDeclaredConstructor(SsiFirmwareUpdate.class, AsyncCallback.class, String.class)
                        .newInstance(os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // As with cancel, control returns before the update work runs.
            thread.start();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // welvavex.jssi.interfaces.firmwareupdate.ISsiFirmwareUpdate
    public void cancelFirmwareUpdate() {
        // Runs on the caller's thread, unlike beginCancelFirmwareUpdate.
        readFromParcel_2.cancelFirmwareUpdate();
    }

    @Override // welvavex.jssi.interfaces.firmwareupdate.ISsiFirmwareUpdate
    public void firmwareUpdate(String str) {
        // Same proxy call path as the begin variant, but without a worker thread or callback.
        readFromParcel_2.firmwareUpdate(str);
    }

    @Override // welvavex.jssi.interfaces.firmwareupdate.ISsiFirmwareUpdate
    public void removeProgressListener(IProgressListener iProgressListener) {
        // Removal goes through the same registry that addProgressListener uses.
        this.progressListeners.ApplicationId$1(iProgressListener);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because generics are erased, the cast to T never checks anything, so the throwable is
        // thrown as it is. The RuntimeException return type lets callers write throw rethrow$(e),
        // but the method never actually returns.
        throw (T) thrown;
    }
}
