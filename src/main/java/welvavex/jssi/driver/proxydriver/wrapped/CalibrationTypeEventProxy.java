/*
 * Wraps a native calibration-event object reached through a long address, and reads its
 * calibration type back as a CalibrationTypeProxy enum constant. A constructor sets the address
 * and an ownership flag once. delete, called directly or from finalize, frees the native object
 * only when this wrapper owns it, then zeroes the address.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationTypeEventProxy {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public CalibrationTypeEventProxy(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(CalibrationTypeEventProxy obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CalibrationTypeEventProxy && ((CalibrationTypeEventProxy)obj).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    /**
     * Synchronized so two threads cannot both pass the checks and free twice. The flag is cleared
     * before the native free, and any later call finds the address already 0 and does nothing.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiCommonJNI.delete_CalibrationTypeEventProxy(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public CalibrationTypeEventProxy(CalibrationTypeProxy calibration) {
        this(WelvavexSsiCommonJNI.new_CalibrationTypeEventProxy(calibration.swigValue()), true);
    }

    public CalibrationTypeProxy getCalibrationType() {
        return CalibrationTypeProxy.swigToEnum(WelvavexSsiCommonJNI.CalibrationTypeEventProxy_getCalibrationType(this.swigCPtr, this));
    }
}
