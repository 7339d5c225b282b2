/*
 * Wraps a native list of DisconnectModeProxy values. The no-argument constructor creates the list
 * and this wrapper owns it. add, size and get pass the list's address together with the wrapper
 * itself, converting enums through swigValue and swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class DisconnectModeVector {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public DisconnectModeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(DisconnectModeVector obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DisconnectModeVector && ((DisconnectModeVector)obj).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiCommonJNI.delete_DisconnectModeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    /**
     * Frees an owned list that the caller never deleted, once the wrapper is collected. After an
     * explicit delete it finds address 0 and does nothing.
     */
    protected void finalize() {
        this.delete();
    }

    public DisconnectModeVector() {
        this(WelvavexSsiCommonJNI.new_DisconnectModeVector(), true);
    }

    public void add(DisconnectModeProxy item) {
        // Passing this alongside the address keeps the wrapper reachable during the native call,
        // so finalize cannot free the list while the call runs.
        WelvavexSsiCommonJNI.DisconnectModeVector_add(this.swigCPtr, this, item.swigValue());
    }

    public long size() {
        return WelvavexSsiCommonJNI.DisconnectModeVector_size(this.swigCPtr, this);
    }

    public DisconnectModeProxy get(int index) {
        return DisconnectModeProxy.swigToEnum(WelvavexSsiCommonJNI.DisconnectModeVector_get(this.swigCPtr, this, index));
    }
}
