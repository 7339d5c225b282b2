/*
 * Holds a handle to a vector of ITurnToFeatureProxy objects kept outside the Java heap, and
 * forwards add, get and size to WelvavexSsiTotalStationJNI. Elements are passed by their handles,
 * and get wraps a returned handle without taking ownership of it. The vector itself is freed once,
 * through delete() or finalize(), and only when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TurnToFeatureVector {
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected TurnToFeatureVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TurnToFeatureVector obj) {
        return obj == null?0L:obj.swigCPtr;
    }

    public void add(ITurnToFeatureProxy value) {
        // getCPtr turns a null value into handle 0, so no NullPointerException is thrown on the
        // Java side.
        WelvavexSsiTotalStationJNI.TurnToFeatureVector_add(this.swigCPtr, this, ITurnToFeatureProxy.getCPtr(value), value);
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TurnToFeatureVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        if(!(obj instanceof TurnToFeatureVector)) {
            return false;
        } else {
            TurnToFeatureVector rhs = (TurnToFeatureVector)obj;
            return rhs.swigCPtr == this.swigCPtr;
        }
    }

    protected void finalize() {
        this.delete();
    }

    public ITurnToFeatureProxy get(int index) {
        long cPtr = WelvavexSsiTotalStationJNI.TurnToFeatureVector_get(this.swigCPtr, this, index);
        // Handle 0 becomes null; any other handle gets a wrapper built with false, which never
        // frees the element.
        return cPtr == 0L?null:new ITurnToFeatureProxy(cPtr, false);
    }

    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.TurnToFeatureVector_size(this.swigCPtr, this);
    }

    public TurnToFeatureVector() {
        this(WelvavexSsiTotalStationJNI.new_TurnToFeatureVector(), true);
    }
}
