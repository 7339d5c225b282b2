/*
 * Holds a handle to a vector of WorkingModeProxy values kept outside the Java heap, and forwards
 * add, get and size to WelvavexSsiTotalStationJNI along with that handle. Values are passed as the
 * int from swigValue() and mapped back with swigToEnum. An owning wrapper frees the vector once,
 * through delete() or finalize().
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class WorkingModeVector {
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected WorkingModeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(WorkingModeVector obj) {
        return obj == null?0L:obj.swigCPtr;
    }

    public void add(WorkingModeProxy value) {
        WelvavexSsiTotalStationJNI.WorkingModeVector_add(this.swigCPtr, this, value.swigValue());
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_WorkingModeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        if(!(obj instanceof WorkingModeVector)) {
            return false;
        } else {
            WorkingModeVector rhs = (WorkingModeVector)obj;
            return rhs.swigCPtr == this.swigCPtr;
        }
    }

    protected void finalize() {
        this.delete();
    }

    public WorkingModeProxy get(int index) {
        // The index is an int although size() returns a long; the int that comes back is turned
        // into a WorkingModeProxy by swigToEnum.
        return WorkingModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.WorkingModeVector_get(this.swigCPtr, this, index));
    }

    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.WorkingModeVector_size(this.swigCPtr, this);
    }

    public WorkingModeVector() {
        // Obtains a new vector handle and marks this wrapper as its owner, so delete() or
        // finalize() will free it.
        this(WelvavexSsiTotalStationJNI.new_WorkingModeVector(), true);
    }
}
