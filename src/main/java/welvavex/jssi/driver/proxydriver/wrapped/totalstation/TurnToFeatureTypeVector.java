/*
 * Holds a handle to a vector of TurnToFeatureTypeProxy values kept outside the Java heap, and
 * forwards add, get and size to WelvavexSsiTotalStationJNI along with that handle. Values are
 * passed as the int from swigValue() and come back through swigToEnum. An owning wrapper frees the
 * vector once, through delete() or finalize().
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TurnToFeatureTypeVector {
    /**
     * When true, delete() must free the vector; a wrapper built with false only drops its handle
     * and leaves the vector alone.
     */
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected TurnToFeatureTypeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TurnToFeatureTypeVector obj) {
        return obj == null?0L:obj.swigCPtr;
    }

    public void add(TurnToFeatureTypeProxy value) {
        // A null value throws NullPointerException here at swigValue(), before the vector is
        // touched.
        WelvavexSsiTotalStationJNI.TurnToFeatureTypeVector_add(this.swigCPtr, this, value.swigValue());
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TurnToFeatureTypeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        if(!(obj instanceof TurnToFeatureTypeVector)) {
            return false;
        } else {
            TurnToFeatureTypeVector rhs = (TurnToFeatureTypeVector)obj;
            return rhs.swigCPtr == this.swigCPtr;
        }
    }

    protected void finalize() {
        this.delete();
    }

    public TurnToFeatureTypeProxy get(int index) {
        return TurnToFeatureTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.TurnToFeatureTypeVector_get(this.swigCPtr, this, index));
    }

    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.TurnToFeatureTypeVector_size(this.swigCPtr, this);
    }

    public TurnToFeatureTypeVector() {
        this(WelvavexSsiTotalStationJNI.new_TurnToFeatureTypeVector(), true);
    }
}
