/*
 * Wraps a handle to an event object that carries a TurnToStateProxy value. The public constructor
 * passes the value's int to WelvavexSsiTotalStationJNI and owns the result, and getTurnToState
 * reads the int back and maps it with swigToEnum. The event is freed once, through delete() or
 * finalize(), and only by an owning wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TurnToStateChangedEventProxy {
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected TurnToStateChangedEventProxy(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TurnToStateChangedEventProxy obj) {
        return obj == null?0L:obj.swigCPtr;
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TurnToStateChangedEventProxy(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        if(!(obj instanceof TurnToStateChangedEventProxy)) {
            return false;
        } else {
            TurnToStateChangedEventProxy rhs = (TurnToStateChangedEventProxy)obj;
            // Two wrappers are equal exactly when they hold the same handle, so any two deleted
            // wrappers compare equal through handle 0.
            return rhs.swigCPtr == this.swigCPtr;
        }
    }

    protected void finalize() {
        this.delete();
    }

    public TurnToStateProxy getTurnToState() {
        return TurnToStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TurnToStateChangedEventProxy_getTurnToState(this.swigCPtr, this));
    }

    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public TurnToStateChangedEventProxy(TurnToStateProxy type) {
        this(WelvavexSsiTotalStationJNI.new_TurnToStateChangedEventProxy(type.swigValue()), true);
    }
}
