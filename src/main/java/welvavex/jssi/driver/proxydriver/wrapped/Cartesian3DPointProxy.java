/*
 * Extends the 2D point wrapper with a z coordinate. It keeps its own native address, while the 2D
 * level gets the address from Cartesian3DPointProxy_SWIGUpcast. Deleting runs from this class down
 * through Cartesian2DPointProxy to its superclass, and each level zeroes its own address.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class Cartesian3DPointProxy extends Cartesian2DPointProxy {
    private transient long swigCPtr;

    public Cartesian3DPointProxy(long cPtr, boolean cMemoryOwn) {
        super(WelvavexSsiCommonJNI.Cartesian3DPointProxy_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(Cartesian3DPointProxy obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Cartesian3DPointProxy && ((Cartesian3DPointProxy)obj).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    /**
     * The native free happens only here. By the time Cartesian2DPointProxy.delete runs, the shared
     * flag is false, so that level just zeroes its address without a second free.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiCommonJNI.delete_Cartesian3DPointProxy(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * The point made here is owned by the new wrapper, so delete or finalize releases it.
     */
    public Cartesian3DPointProxy(double x, double y, double z) {
        this(WelvavexSsiCommonJNI.new_Cartesian3DPointProxy__SWIG_0(x, y, z), true);
    }

    public Cartesian3DPointProxy(Cartesian3DPointProxy item) {
        this(WelvavexSsiCommonJNI.new_Cartesian3DPointProxy__SWIG_1(getCPtr(item), item), true);
    }

    public double getZ() {
        return WelvavexSsiCommonJNI.Cartesian3DPointProxy_getZ(this.swigCPtr, this);
    }

    public void setZ(double z) {
        WelvavexSsiCommonJNI.Cartesian3DPointProxy_setZ(this.swigCPtr, this, z);
    }
}
