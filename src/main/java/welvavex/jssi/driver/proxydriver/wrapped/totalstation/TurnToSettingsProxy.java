/*
 * Wraps a handle to a turn-to settings object built from an ITurnToParameterProxy and, optionally,
 * a TurnToFeatureVector, both passed to WelvavexSsiTotalStationJNI by their handles. The two
 * getters differ in ownership: the features vector comes back owned by its new wrapper, while the
 * parameter wrapper does not own its object. Wrappers made through the public constructors own the
 * settings object and free it once, through delete() or finalize().
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TurnToSettingsProxy {
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected TurnToSettingsProxy(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TurnToSettingsProxy obj) {
        return obj == null?0L:obj.swigCPtr;
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TurnToSettingsProxy(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        if(!(obj instanceof TurnToSettingsProxy)) {
            return false;
        } else {
            TurnToSettingsProxy rhs = (TurnToSettingsProxy)obj;
            return rhs.swigCPtr == this.swigCPtr;
        }
    }

    protected void finalize() {
        this.delete();
    }

    public TurnToFeatureVector getFeatures() {
        // Built with true, so the caller's wrapper frees this vector on delete() or finalization;
        // each call creates a new Java wrapper that owns the handle it receives.
        return new TurnToFeatureVector(WelvavexSsiTotalStationJNI.TurnToSettingsProxy_getFeatures(this.swigCPtr, this), true);
    }

    public ITurnToParameterProxy getParameter() {
        // Built with false: calling delete() on the returned wrapper only zeroes its handle.
        return new ITurnToParameterProxy(WelvavexSsiTotalStationJNI.TurnToSettingsProxy_getParameter(this.swigCPtr, this), false);
    }

    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public TurnToSettingsProxy(ITurnToParameterProxy parameter) {
        // A null parameter is passed on as handle 0 by getCPtr.
        this(WelvavexSsiTotalStationJNI.new_TurnToSettingsProxy__SWIG_0(ITurnToParameterProxy.getCPtr(parameter), parameter), true);
    }

    public TurnToSettingsProxy(ITurnToParameterProxy parameter, TurnToFeatureVector features) {
        this(WelvavexSsiTotalStationJNI.new_TurnToSettingsProxy__SWIG_1(ITurnToParameterProxy.getCPtr(parameter), parameter, TurnToFeatureVector.getCPtr(features), features), true);
    }
}
