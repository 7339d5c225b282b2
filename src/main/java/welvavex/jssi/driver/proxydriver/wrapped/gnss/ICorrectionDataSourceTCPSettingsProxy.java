/*
 * Reads and writes a correction source's server address and port, and registers or removes
 * connection state listeners. Each call passes through WelvavexSsiGnssJNI using this level's
 * address. The RTX-via-IP proxy extends it. Its delete frees the object when the proxy still owns
 * it and then chains to the base delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceTCPSettingsProxy extends ICorrectionDataSourceProxy {
    private long swigCPtr;

    protected ICorrectionDataSourceTCPSettingsProxy(long cPtr, boolean cMemoryOwn) {
        super(WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ICorrectionDataSourceTCPSettingsProxy obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * The listener's address comes from its own getCPtr, so a null listener is passed as 0. The
     * listener proxy object is passed as well, which keeps it reachable during the call.
     */
    public void addConnectionStateListener(IRTKConnectionStatusListenerProxy listener) {
        WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_addConnectionStateListener(this.swigCPtr, this, IRTKConnectionStatusListenerProxy.getCPtr(listener), listener);
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_ICorrectionDataSourceTCPSettingsProxy(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public boolean equals(Object other) {
        return (other instanceof ICorrectionDataSourceTCPSettingsProxy) && ((ICorrectionDataSourceTCPSettingsProxy) other).swigCPtr == this.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public String getServerAddress() {
        return WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_getServerAddress(this.swigCPtr, this);
    }

    public int getServerPort() {
        return WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_getServerPort(this.swigCPtr, this);
    }

    public int hashCode() {
        return (int) this.swigCPtr;
    }

    /**
     * Identifies the listener the same way as the add call, by its address and proxy object.
     */
    public void removeConnectionStateListener(IRTKConnectionStatusListenerProxy listener) {
        WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_removeConnectionStateListener(this.swigCPtr, this, IRTKConnectionStatusListenerProxy.getCPtr(listener), listener);
    }

    public void setServerAddress(String address) {
        // The string goes to the native call as given, with no format or null check here.
        WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_setServerAddress(this.swigCPtr, this, address);
    }

    public void setServerPort(int port) {
        // Any int is forwarded, including values outside the usual port range, because no check
        // happens on the Java side.
        WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_setServerPort(this.swigCPtr, this, port);
    }
}
