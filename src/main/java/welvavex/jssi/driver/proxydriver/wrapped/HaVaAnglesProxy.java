/*
 * Wraps a native pair of horizontal and vertical angles held at a long address. The static add
 * overloads combine an existing pair with two angles or with another pair, and wrap the native
 * result as a new owned object. getNormalizedRadianAngle forwards a single radian value to native
 * code and needs no instance. The constructors create a default, copied or explicit pair, each
 * owned by its new wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class HaVaAnglesProxy {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public HaVaAnglesProxy(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * The result is a separate native object wrapped with ownership true, so the caller must
     * delete it or let finalize free it.
     */
    public static HaVaAnglesProxy add(HaVaAnglesProxy item, double horizontalAngle, double verticalAngle) {
        return new HaVaAnglesProxy(WelvavexSsiCommonJNI.HaVaAnglesProxy_add__SWIG_0(getCPtr(item), item, horizontalAngle, verticalAngle), true);
    }

    public static HaVaAnglesProxy add(HaVaAnglesProxy item, HaVaAnglesProxy item2) {
        return new HaVaAnglesProxy(WelvavexSsiCommonJNI.HaVaAnglesProxy_add__SWIG_1(getCPtr(item), item, getCPtr(item2), item2), true);
    }

    public static long getCPtr(HaVaAnglesProxy obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    public static double getNormalizedRadianAngle(double radianAngle) {
        return WelvavexSsiCommonJNI.HaVaAnglesProxy_getNormalizedRadianAngle(radianAngle);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof HaVaAnglesProxy && ((HaVaAnglesProxy)obj).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        // The cast keeps the low 32 bits, so equal addresses always give equal hashes, as equals
        // requires. Distinct addresses may still collide.
        return (int)this.swigCPtr;
    }

    /**
     * The ownership flag is cleared before the native free, and the address is zeroed afterwards.
     * A second call, or the one from finalize, then does nothing.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiCommonJNI.delete_HaVaAnglesProxy(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public HaVaAnglesProxy() {
        this(WelvavexSsiCommonJNI.new_HaVaAnglesProxy__SWIG_0(), true);
    }

    public HaVaAnglesProxy(HaVaAnglesProxy item) {
        this(WelvavexSsiCommonJNI.new_HaVaAnglesProxy__SWIG_1(getCPtr(item), item), true);
    }

    public HaVaAnglesProxy(double horizontalAngle, double verticalAngle) {
        this(WelvavexSsiCommonJNI.new_HaVaAnglesProxy__SWIG_2(horizontalAngle, verticalAngle), true);
    }

    @Override
    public HaVaAnglesProxy clone() {
        // A native result of 0 becomes null rather than a wrapper over address 0, so callers must
        // check for null.
        long cPtr = WelvavexSsiCommonJNI.HaVaAnglesProxy_clone(this.swigCPtr, this);
        // The clone is wrapped with cMemoryOwn true, so delete or finalize on it frees the native
        // copy.
        return cPtr == 0L ? null : new HaVaAnglesProxy(cPtr, true);
    }

    public double getHorizontalAngle() {
        return WelvavexSsiCommonJNI.HaVaAnglesProxy_getHorizontalAngle(this.swigCPtr, this);
    }

    public double getVerticalAngle() {
        return WelvavexSsiCommonJNI.HaVaAnglesProxy_getVerticalAngle(this.swigCPtr, this);
    }

    public boolean isEmpty() {
        return WelvavexSsiCommonJNI.HaVaAnglesProxy_isEmpty(this.swigCPtr, this);
    }

    public void setHorizontalAngle(double horizontalAngle) {
        WelvavexSsiCommonJNI.HaVaAnglesProxy_setHorizontalAngle(this.swigCPtr, this, horizontalAngle);
    }

    public void setVerticalAngle(double verticalAngle) {
        WelvavexSsiCommonJNI.HaVaAnglesProxy_setVerticalAngle(this.swigCPtr, this, verticalAngle);
    }
}
