/*
 * Gives a typed handle to a radio base source and adds nothing beyond the radio settings proxy it
 * extends. It stores its own address next to the upcast address passed upward. Delete, equals and
 * hashCode work on that address in the same pattern as the other proxies here.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceRadioBaseSettingsProxy extends ICorrectionDataSourceRadioSettingsProxy {
    private long swigCPtr;

    protected ICorrectionDataSourceRadioBaseSettingsProxy(long cPtr, boolean cMemoryOwn) {
        super(WelvavexSsiGnssJNI.ICorrectionDataSourceRadioBaseSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ICorrectionDataSourceRadioBaseSettingsProxy obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * An owning proxy frees the object at this level, with the flag already cleared. The radio
     * settings delete and the levels above it then see the flag false and only zero their own
     * pointers.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_ICorrectionDataSourceRadioBaseSettingsProxy(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public boolean equals(Object other) {
        return (other instanceof ICorrectionDataSourceRadioBaseSettingsProxy) && ((ICorrectionDataSourceRadioBaseSettingsProxy) other).swigCPtr == this.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public int hashCode() {
        return (int) this.swigCPtr;
    }
}
