/*
 * Sits between the advanced correction source proxy and the radio base and rover proxies, and adds
 * no accessors of its own. It keeps its own address while passing the upcast one up. Its delete
 * frees at this level only if a subclass has not already cleared the shared ownership flag.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceRadioSettingsProxy extends ICorrectionDataSourceAdvancedProxy {
    private long swigCPtr;

    protected ICorrectionDataSourceRadioSettingsProxy(long cPtr, boolean cMemoryOwn) {
        super(WelvavexSsiGnssJNI.ICorrectionDataSourceRadioSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ICorrectionDataSourceRadioSettingsProxy obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Called directly, or through the base and rover subclasses after they have cleared the flag
     * and freed the object. In the second case this method only zeroes its pointer and then hands
     * off to the superclass delete.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_ICorrectionDataSourceRadioSettingsProxy(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public boolean equals(Object other) {
        return (other instanceof ICorrectionDataSourceRadioSettingsProxy) && ((ICorrectionDataSourceRadioSettingsProxy) other).swigCPtr == this.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public int hashCode() {
        return (int) this.swigCPtr;
    }
}
