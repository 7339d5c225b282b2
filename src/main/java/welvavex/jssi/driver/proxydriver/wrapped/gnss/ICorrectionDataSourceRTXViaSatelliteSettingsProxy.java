/*
 * Gives a typed handle to an RTX-via-satellite source that extends the base correction source
 * directly. It adds no accessors of its own, so callers use only getType and the base statics
 * through it. It keeps its own address next to the upcast one held by the base, and it frees,
 * compares and hashes by that address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceRTXViaSatelliteSettingsProxy extends ICorrectionDataSourceProxy {
    private long swigCPtr;

    protected ICorrectionDataSourceRTXViaSatelliteSettingsProxy(long cPtr, boolean cMemoryOwn) {
        super(WelvavexSsiGnssJNI.ICorrectionDataSourceRTXViaSatelliteSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ICorrectionDataSourceRTXViaSatelliteSettingsProxy obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * When the proxy owns its object, this level clears the shared flag and frees the object. The
     * base delete then only zeroes its pointer, so the object is freed exactly once.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_ICorrectionDataSourceRTXViaSatelliteSettingsProxy(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public boolean equals(Object other) {
        return (other instanceof ICorrectionDataSourceRTXViaSatelliteSettingsProxy) && ((ICorrectionDataSourceRTXViaSatelliteSettingsProxy) other).swigCPtr == this.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public int hashCode() {
        return (int) this.swigCPtr;
    }
}
