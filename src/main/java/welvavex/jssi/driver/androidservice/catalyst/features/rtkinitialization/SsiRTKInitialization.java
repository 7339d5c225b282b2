/*
 * Implements reset as two reflective calls on the held ISensor, in order: the no-argument
 * readFromParcel, then the no-argument startGnss, each looked up on a class that ClassResolver
 * returns. Exceptions from the target methods are unwrapped from their invocation wrapper and
 * rethrown unchecked.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.rtkinitialization;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.drivercommon.interfaces.gnss.rtkinitialization.SsiRTKInitializationBase;
import welvavex.jssi.interfaces.ISensor;

public class SsiRTKInitialization extends SsiRTKInitializationBase {
    private final ISensor device;

    public SsiRTKInitialization(ISensor sensor) {
        this.device = sensor;
    }

    @Override
    public void reset() {
        try {
            ISensor sensor = this.device;
            // MeasureSpec.getMode(0) is 0 and the edge slop shifted by 16 is 0, so the arguments
            // are 173, 60 and 41259.
            try {
                ((Class) ClassResolver.resolve(173 - View.MeasureSpec.getMode(0),
                        60 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (View.MeasureSpec.getMode(0) + 41259)))
                        .getMethod("readFromParcel", null).invoke(sensor, null);
            } catch (Throwable th) {
                // If this call fails, startGnss is never attempted.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            ISensor target = this.device;
            try {
                // complexToFraction of zeros is 0, the offset before 0 in an empty string is 0,
                // and packed position 0 has type 0, so the triple again reduces to 173, 60 and
                // 41259.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.resolve((complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1) + 173, 60 - TextUtils.getOffsetBefore("", 0),
                        (char) (ExpandableListView.getPackedPositionType(0L) + 41259))).getMethod("startGnss", null)
                        .invoke(target, null);
                return;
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
