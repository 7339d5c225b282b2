/*
 * Base for option-code drivers. getInterfaceType reports SsiOptionCode. beginInstallOptionCode
 * builds a Thread through ClassResolver and reflection from this object, the callback and the
 * option code, then starts it and returns without waiting.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.optioncode;

import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.gnss.optioncode.ISsiOptionCode;

/**
 * Base implementation for option codes.
 */
public abstract class SsiOptionCodeBase implements ISsiOptionCode {

    @Override
    public SsiInterfaceType getInterfaceType() {
        return SsiInterfaceType.SsiOptionCode;
    }

    // The worker thread is resolved and constructed reflectively.
    @Override
    public void beginInstallOptionCode(final String p_optionCode, final AsyncCallback<Void> asyncCallback) {
        // Any throwable from resolution, construction or start reaches the caller unchanged
        // through rethrow, checked or not.
        try {
            Thread thread;
            try {
                Object[] args = {this, asyncCallback, p_optionCode};
                int i = ExpandableListView.getPackedPositionGroup(0L) + 4382;
                int i1 = MotionEvent.axisFromString("") + 73;
                float complexToFloat = TypedValue.complexToFloat(0);
                // The constructor must take exactly (SsiOptionCodeBase, AsyncCallback, String) in
                // the order of args; otherwise getDeclaredConstructor throws
                // NoSuchMethodException.
                thread = (Thread) ((Class) ClassResolver.resolveClass(i, i1,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getDeclaredConstructor(SsiOptionCodeBase.class, AsyncCallback.class, String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                // getCause unwraps the InvocationTargetException that newInstance uses for a
                // constructor's failure; a throwable without a cause is rethrown itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            thread.start();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
