/*
 * Reads instrument correction values from the sensor's correction-values proxy and returns them as
 * objects of the caller's requested error interface. getError compares the requested interface
 * against six error kinds in a fixed order. For the first one that matches, it fetches that kind
 * of error through the inherited readFromParcel_2 field. It then copies the numeric components out
 * of the proxy result and passes them to a class that is obtained from a helper call and built
 * through reflection. Any failure is rethrown unchecked through sneakyThrow, with reflective
 * wrapping removed.
 */
package welvavex.jssi.driver.proxydriver.interfaces.correctionvalues;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.calibration.writeToParcel;
import welvavex.jssi.driver.proxydriver.wrapped.CorrectionValueTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IImuCenteringAlignmentErrorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiCorrectionValuesProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ICollimationErrorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IGreenHighPowerLaserCollimationErrorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IOpticalCollimationErrorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITiltOffsetProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITrackerCollimationErrorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITrunnionAxisErrorProxy;
import welvavex.jssi.drivercommon.interfaces.sensorproperties.newArray;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.correction.IImuCenteringAlignmentError;
import welvavex.jssi.interfaces.correction.IInstrumentError;
import welvavex.jssi.interfaces.correction.ISsiCorrectionValues;
import welvavex.jssi.interfaces.totalstation.correction.IGreenHighPowerLaserCollimationError;
import welvavex.jssi.interfaces.totalstation.correction.IOpticalCollimationError;
import welvavex.jssi.interfaces.totalstation.correction.ITiltOffset;
import welvavex.jssi.interfaces.totalstation.correction.ITrackerCollimationError;
import welvavex.jssi.interfaces.totalstation.correction.ITrunnionAxisError;

/**
 * Keeps no state of its own; every lookup goes through the proxy held by SsiInterfaceBase, so each
 * call reflects whatever the sensor reports at that moment.
 */
public class SsiCorrectionValues extends SsiInterfaceBase<ISsiCorrectionValuesProxy> implements ISsiCorrectionValues {
    public SsiCorrectionValues(ISensor sensor) {
        super(sensor);
    }

    /**
     * Branches are tested in order, and the first interface that interfaceT is assignable to wins.
     * Null is returned both when the sensor has no value of that kind and when interfaceT matches
     * none of the six kinds, so callers cannot tell these two cases apart.
     */
    @Override
    public <T extends IInstrumentError> T getError(Class<T> interfaceT) {
        try {
            T t;
            if (IOpticalCollimationError.class.isAssignableFrom(interfaceT)) {
                // The proxy's raw error for this type key is converted into a collimation-error
                // view; a null result means the sensor reported nothing of this kind, and the
                // method returns null instead of building an object.
                ICollimationErrorProxy opticalCollimationError = IOpticalCollimationErrorProxy.getOpticalCollimationError(this.readFromParcel_2.getError(CorrectionValueTypeProxy.IT_OpticalCollimation));
                if (opticalCollimationError == null) {
                    return null;
                }
                double horizontalAngle = opticalCollimationError.getHorizontalAngle();
                double verticalAngle = opticalCollimationError.getVerticalAngle();
                try {
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    // The class comes from a helper call and is built through its (double, double)
                    // constructor, with the horizontal angle first and the vertical angle second.
                    // interfaceT.cast throws ClassCastException if the built object does not
                    // implement the requested type.
                    t = interfaceT.cast(((Class) writeToParcel.describeContents(34 + View.MeasureSpec.getMode(0), (char) (22471 + Color.red(0)), 2241 + (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)))).getDeclaredConstructor(Double.TYPE, Double.TYPE).newInstance(new Object[]{Double.valueOf(horizontalAngle), Double.valueOf(verticalAngle)}));
                } catch (Throwable th) {
                    // Reflective construction wraps constructor failures, so the cause is rethrown
                    // when present to surface the original exception; a throwable without a cause
                    // is rethrown unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                return t;
            }
            if (ITrackerCollimationError.class.isAssignableFrom(interfaceT)) {
                // Same pattern as the optical branch, but keyed on tracker collimation; the
                // argument order is again horizontal then vertical.
                ICollimationErrorProxy trackerCollimationError = ITrackerCollimationErrorProxy.getTrackerCollimationError(this.readFromParcel_2.getError(CorrectionValueTypeProxy.IT_TrackerCollimation));
                if (trackerCollimationError == null) {
                    return null;
                }
                double horizontalAngle2 = trackerCollimationError.getHorizontalAngle();
                double verticalAngle2 = trackerCollimationError.getVerticalAngle();
                try {
                    t = interfaceT.cast(((Class) writeToParcel.describeContents(36 - TextUtils.indexOf("", '0', 0, 0), (char) (20 + android.os.Process.getThreadPriority(0) >> 6), 2275 + View.combineMeasuredStates(0, 0))).getDeclaredConstructor(Double.TYPE, Double.TYPE).newInstance(new Object[]{Double.valueOf(horizontalAngle2), Double.valueOf(verticalAngle2)}));
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                return t;
            }
            if (IGreenHighPowerLaserCollimationError.class.isAssignableFrom(interfaceT)) {
                // The green high-power laser collimation error also carries only a horizontal and
                // a vertical angle, so it reuses the two-double construction path.
                ICollimationErrorProxy greenHighPowerLaserCollimationError = IGreenHighPowerLaserCollimationErrorProxy.getGreenHighPowerLaserCollimationError(this.readFromParcel_2.getError(CorrectionValueTypeProxy.IT_GreenHighPowerLaserCollimationError));
                if (greenHighPowerLaserCollimationError == null) {
                    return null;
                }
                double horizontalAngle3 = greenHighPowerLaserCollimationError.getHorizontalAngle();
                double verticalAngle3 = greenHighPowerLaserCollimationError.getVerticalAngle();
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    t = interfaceT.cast(((Class) writeToParcel.describeContents((elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)) + 33, (char) (21033 - TextUtils.lastIndexOf("", '0', 0)), 2207 - View.MeasureSpec.getMode(0))).getDeclaredConstructor(Double.TYPE, Double.TYPE).newInstance(new Object[]{Double.valueOf(horizontalAngle3), Double.valueOf(verticalAngle3)}));
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
                return t;
            }
            if (ITrunnionAxisError.class.isAssignableFrom(interfaceT)) {
                // The trunnion axis error has a single angle, so its class is looked up through a
                // different helper and built with a one-double constructor.
                ITrunnionAxisErrorProxy trunnionAxisError = ITrunnionAxisErrorProxy.getTrunnionAxisError(this.readFromParcel_2.getError(CorrectionValueTypeProxy.IT_TrunnionAxisError));
                if (trunnionAxisError == null) {
                    return null;
                }
                double angle = trunnionAxisError.getAngle();
                try {
                    t = interfaceT.cast(((Class) newArray.ApplicationId((char) (android.os.Process.myTid() >> 22), ((KeyEvent.getMaxKeyCode() >> 16) + 1) + 492, 35 - TextUtils.getOffsetAfter("", 0))).getDeclaredConstructor(Double.TYPE).newInstance(new Object[]{Double.valueOf(angle)}));
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
                return t;
            }
            if (ITiltOffset.class.isAssignableFrom(interfaceT)) {
                // The tilt offset passes its trunnion component first and its sighting component
                // second; swapping them would silently exchange the two corrections, because both
                // are doubles.
                ITiltOffsetProxy tiltOffset = ITiltOffsetProxy.getTiltOffset(this.readFromParcel_2.getError(CorrectionValueTypeProxy.IT_TiltOffset));
                if (tiltOffset == null) {
                    return null;
                }
                double trunnion = tiltOffset.getTrunnion();
                double sighting = tiltOffset.getSighting();
                try {
                    t = interfaceT.cast(((Class) newArray.ApplicationId((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 448, 45 - Color.alpha(0))).getDeclaredConstructor(Double.TYPE, Double.TYPE).newInstance(new Object[]{Double.valueOf(trunnion), Double.valueOf(sighting)}));
                } catch (Throwable th5) {
                    Throwable cause5 = th5.getCause();
                    if (cause5 != null) {
                        throw cause5;
                    }
                    throw th5;
                }
                return t;
            }
            if (IImuCenteringAlignmentError.class.isAssignableFrom(interfaceT)) {
                // The IMU centering alignment error carries three components, passed as yaw, pitch
                // and roll to a three-double constructor in that order.
                IImuCenteringAlignmentErrorProxy imuCenteringAlignmentError = IImuCenteringAlignmentErrorProxy.getImuCenteringAlignmentError(this.readFromParcel_2.getError(CorrectionValueTypeProxy.IT_ImuCenteringAlignmentError));
                if (imuCenteringAlignmentError == null) {
                    return null;
                }
                double yaw = imuCenteringAlignmentError.getYaw();
                double pitch = imuCenteringAlignmentError.getPitch();
                double roll = imuCenteringAlignmentError.getRoll();
                try {
                    int bitsPerPixel = 31 - ImageFormat.getBitsPerPixel(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int sign;
                    if (elapsedRealtime >= 0) {
                        sign = elapsedRealtime == 0 ? 0 : 1;
                    } else {
                        sign = -1;
                    }
                    t = interfaceT.cast(((Class) writeToParcel.describeContents(bitsPerPixel, (char) (1 - sign), 2056 + View.resolveSize(0, 0))).getDeclaredConstructor(Double.TYPE, Double.TYPE, Double.TYPE).newInstance(new Object[]{Double.valueOf(yaw), Double.valueOf(pitch), Double.valueOf(roll)}));
                } catch (Throwable th6) {
                    Throwable cause6 = th6.getCause();
                    if (cause6 != null) {
                        throw cause6;
                    }
                    throw th6;
                }
                return t;
            }
            // Reached only when interfaceT is assignable to none of the six supported kinds.
            return null;
        } catch (Throwable th) {
            // Any failure from the proxy, the reflective lookup or the constructor is rethrown as
            // is, checked exceptions included, so the method needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to E is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(th)",
        // which tells the compiler the path ends; the method never returns normally.
        throw (E) throwable;
    }
}
