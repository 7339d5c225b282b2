/*
 * Wraps a handle to an event object that carries a TurningStateProxy value. The public constructor
 * hands the value's int to WelvavexSsiTotalStationJNI and owns the result, and getTurningState
 * maps the stored int back with swigToEnum. Equality and hashing follow the handle, and an owning
 * wrapper frees the event once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TurningStateChangedEventProxy {
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected TurningStateChangedEventProxy(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TurningStateChangedEventProxy obj) {
        return obj == null?0L:obj.swigCPtr;
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TurningStateChangedEventProxy(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        if(!(obj instanceof TurningStateChangedEventProxy)) {
            return false;
        } else {
            TurningStateChangedEventProxy rhs = (TurningStateChangedEventProxy)obj;
            return rhs.swigCPtr == this.swigCPtr;
        }
    }

    protected void finalize() {
        // Runs delete(), so an owning wrapper that was never deleted frees its event when it is
        // collected.
        this.delete();
    }

    public TurningStateProxy getTurningState() {
        return TurningStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TurningStateChangedEventProxy_getTurningState(this.swigCPtr, this));
    }

    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public TurningStateChangedEventProxy(TurningStateProxy type) {
        // A null type throws NullPointerException at swigValue() before any event is created.
        this(WelvavexSsiTotalStationJNI.new_TurningStateChangedEventProxy(type.swigValue()), true);
    }
}
