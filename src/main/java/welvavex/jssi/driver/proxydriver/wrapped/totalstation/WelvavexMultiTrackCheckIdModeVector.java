/*
 * Holds a handle to a vector of WelvavexMultiTrackCheckIdModeProxy values kept outside the Java
 * heap, and forwards add, get and size to WelvavexSsiTotalStationJNI with that handle. Values are
 * passed as the int from swigValue() and turned back into proxies by swigToEnum. An owning wrapper
 * frees the vector once, through delete() or finalize(); a non-owning one only forgets the handle.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class WelvavexMultiTrackCheckIdModeVector {
    protected boolean swigCMemOwn;
    /**
     * Handle of the vector, set to 0 once delete() has run; calls made after that still pass 0 to
     * WelvavexSsiTotalStationJNI.
     */
    private long swigCPtr;

    protected WelvavexMultiTrackCheckIdModeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(WelvavexMultiTrackCheckIdModeVector obj) {
        return obj == null?0L:obj.swigCPtr;
    }

    public void add(WelvavexMultiTrackCheckIdModeProxy value) {
        WelvavexSsiTotalStationJNI.WelvavexMultiTrackCheckIdModeVector_add(this.swigCPtr, this, value.swigValue());
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_WelvavexMultiTrackCheckIdModeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        if(!(obj instanceof WelvavexMultiTrackCheckIdModeVector)) {
            return false;
        } else {
            WelvavexMultiTrackCheckIdModeVector rhs = (WelvavexMultiTrackCheckIdModeVector)obj;
            return rhs.swigCPtr == this.swigCPtr;
        }
    }

    protected void finalize() {
        this.delete();
    }

    public WelvavexMultiTrackCheckIdModeProxy get(int index) {
        // The index is an int while size() returns a long; the int that comes back is mapped to a
        // WelvavexMultiTrackCheckIdModeProxy by swigToEnum.
        return WelvavexMultiTrackCheckIdModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.WelvavexMultiTrackCheckIdModeVector_get(this.swigCPtr, this, index));
    }

    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.WelvavexMultiTrackCheckIdModeVector_size(this.swigCPtr, this);
    }

    public WelvavexMultiTrackCheckIdModeVector() {
        this(WelvavexSsiTotalStationJNI.new_WelvavexMultiTrackCheckIdModeVector(), true);
    }
}
