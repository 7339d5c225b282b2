/*
 * Adds RTX data stream selection on top of the TCP settings proxy it extends. The stream is read
 * and written as an enum whose integer value crosses the JNI boundary, and the streams the source
 * accepts come back as a vector. This level holds its own address, while the superclasses hold the
 * upcast views. Its delete frees this level first and then chains upward.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceRTXViaIpSettingsProxy extends ICorrectionDataSourceTCPSettingsProxy {
    private long swigCPtr;

    protected ICorrectionDataSourceRTXViaIpSettingsProxy(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast address, and this field keeps the original address
        // for this level's own JNI calls.
        super(WelvavexSsiGnssJNI.ICorrectionDataSourceRTXViaIpSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ICorrectionDataSourceRTXViaIpSettingsProxy obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * For an owning proxy, this level clears the shared flag and frees the object. The TCP and
     * base levels then only zero their pointers.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_ICorrectionDataSourceRTXViaIpSettingsProxy(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public boolean equals(Object other) {
        return (other instanceof ICorrectionDataSourceRTXViaIpSettingsProxy) && ((ICorrectionDataSourceRTXViaIpSettingsProxy) other).swigCPtr == this.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public RTXDataStreamProxy getStream() {
        return RTXDataStreamProxy.swigToEnum(WelvavexSsiGnssJNI.ICorrectionDataSourceRTXViaIpSettingsProxy_getStream(this.swigCPtr, this));
    }

    public int hashCode() {
        return (int) this.swigCPtr;
    }

    public RTXDataStreamVector listSupportedRTXDataStreams() {
        // Passes true as the ownership flag, unlike the getters in the base class. The returned
        // vector wrapper is therefore marked as owning its native memory.
        return new RTXDataStreamVector(WelvavexSsiGnssJNI.ICorrectionDataSourceRTXViaIpSettingsProxy_listSupportedRTXDataStreams(this.swigCPtr, this), true);
    }

    public void setStream(RTXDataStreamProxy stream) {
        // A null stream throws NullPointerException at swigValue() before any native call is made.
        WelvavexSsiGnssJNI.ICorrectionDataSourceRTXViaIpSettingsProxy_setStream(this.swigCPtr, this, stream.swigValue());
    }
}
