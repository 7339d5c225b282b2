/*
 * Wraps a native 2D point with x and y doubles, layered on I2DPointProxy. The superclass gets the
 * address converted by Cartesian2DPointProxy_SWIGUpcast, while this class keeps the original
 * address for its own native calls. Getters and setters forward to the native point. delete
 * releases this level before handing on to the superclass.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class Cartesian2DPointProxy extends I2DPointProxy {
    private transient long swigCPtr;

    public Cartesian2DPointProxy(long cPtr, boolean cMemoryOwn) {
        super(WelvavexSsiCommonJNI.Cartesian2DPointProxy_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(Cartesian2DPointProxy obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Cartesian2DPointProxy && ((Cartesian2DPointProxy)obj).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    /**
     * The ownership flag is inherited and shared. It is cleared before the native free, so
     * super.delete(), which runs last, sees no ownership left for this object.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiCommonJNI.delete_Cartesian2DPointProxy(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    protected void finalize() {
        this.delete();
    }

    public Cartesian2DPointProxy(double x, double y) {
        this(WelvavexSsiCommonJNI.new_Cartesian2DPointProxy__SWIG_0(x, y), true);
    }

    public Cartesian2DPointProxy(Cartesian2DPointProxy item) {
        // Copy constructor: the new native point is built from item's address and is owned by the
        // new wrapper (true), so delete or finalize on it frees it.
        this(WelvavexSsiCommonJNI.new_Cartesian2DPointProxy__SWIG_1(getCPtr(item), item), true);
    }

    public double getX() {
        return WelvavexSsiCommonJNI.Cartesian2DPointProxy_getX(this.swigCPtr, this);
    }

    public double getY() {
        return WelvavexSsiCommonJNI.Cartesian2DPointProxy_getY(this.swigCPtr, this);
    }

    public void setX(double x) {
        WelvavexSsiCommonJNI.Cartesian2DPointProxy_setX(this.swigCPtr, this, x);
    }

    public void setY(double y) {
        WelvavexSsiCommonJNI.Cartesian2DPointProxy_setY(this.swigCPtr, this, y);
    }
}
