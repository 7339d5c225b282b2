/*
 * Holds a handle to a vector of TurnToParameterTypeProxy values kept outside the Java heap, and
 * forwards add, get and size to WelvavexSsiTotalStationJNI. Values are passed as the int from
 * swigValue() and mapped back with swigToEnum. Equality and hashing follow the handle alone. An
 * owning wrapper frees the vector once, through delete() or finalize().
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TurnToParameterTypeVector {
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected TurnToParameterTypeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TurnToParameterTypeVector obj) {
        return obj == null?0L:obj.swigCPtr;
    }

    public void add(TurnToParameterTypeProxy value) {
        WelvavexSsiTotalStationJNI.TurnToParameterTypeVector_add(this.swigCPtr, this, value.swigValue());
    }

    public synchronized void delete() {
        // Ownership is cleared before the free and the handle is zeroed after it, so a second
        // delete(), including the one run from finalize(), does nothing.
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TurnToParameterTypeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        if(!(obj instanceof TurnToParameterTypeVector)) {
            return false;
        } else {
            TurnToParameterTypeVector rhs = (TurnToParameterTypeVector)obj;
            return rhs.swigCPtr == this.swigCPtr;
        }
    }

    protected void finalize() {
        this.delete();
    }

    public TurnToParameterTypeProxy get(int index) {
        return TurnToParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.TurnToParameterTypeVector_get(this.swigCPtr, this, index));
    }

    public int hashCode() {
        // The cast keeps only the low 32 bits: for example, handle 0x100000010 gives 16. Equal
        // handles still give equal hashes, which keeps hashCode consistent with equals.
        return (int)this.swigCPtr;
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.TurnToParameterTypeVector_size(this.swigCPtr, this);
    }

    public TurnToParameterTypeVector() {
        this(WelvavexSsiTotalStationJNI.new_TurnToParameterTypeVector(), true);
    }
}
