/*
 * Exposes a radio rover's base station index as a short value, read and written through JNI calls
 * on this level's own address. The superclass receives the upcast address. Delete frees this level
 * first when the proxy owns the object, clears the shared flag, and then chains to the radio
 * settings delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceRadioRoverSettingsProxy extends ICorrectionDataSourceRadioSettingsProxy {
    private long swigCPtr;

    protected ICorrectionDataSourceRadioRoverSettingsProxy(long cPtr, boolean cMemoryOwn) {
        super(WelvavexSsiGnssJNI.ICorrectionDataSourceRadioRoverSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ICorrectionDataSourceRadioRoverSettingsProxy obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_ICorrectionDataSourceRadioRoverSettingsProxy(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public boolean equals(Object other) {
        return (other instanceof ICorrectionDataSourceRadioRoverSettingsProxy) && ((ICorrectionDataSourceRadioRoverSettingsProxy) other).swigCPtr == this.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Returns the short exactly as the native call gives it, with no range checking here.
     */
    public short getBaseStationIndex() {
        return WelvavexSsiGnssJNI.ICorrectionDataSourceRadioRoverSettingsProxy_getBaseStationIndex(this.swigCPtr, this);
    }

    public int hashCode() {
        return (int) this.swigCPtr;
    }

    /**
     * The value passes through unchanged, so any short from -32768 to 32767 reaches the native
     * call without a check.
     */
    public void setBaseStationIndex(short baseStationIndex) {
        WelvavexSsiGnssJNI.ICorrectionDataSourceRadioRoverSettingsProxy_setBaseStationIndex(this.swigCPtr, this, baseStationIndex);
    }
}
