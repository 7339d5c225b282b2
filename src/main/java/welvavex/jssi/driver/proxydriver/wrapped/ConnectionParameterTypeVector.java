/*
 * Keeps a native list of ConnectionParameterTypeProxy values. add sends an element's int
 * swigValue, size reports the native count as a long, and get maps the value at an int index back
 * to an enum constant with swigToEnum. Wrappers made by the no-argument constructor own the list;
 * those made from an address take the flag they are given.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ConnectionParameterTypeVector {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public ConnectionParameterTypeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(ConnectionParameterTypeVector obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ConnectionParameterTypeVector && ((ConnectionParameterTypeVector)obj).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    /**
     * Clearing the ownership flag before the native free, and zeroing the address after, make
     * every repeat call do nothing, including the one from finalize.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiCommonJNI.delete_ConnectionParameterTypeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public ConnectionParameterTypeVector() {
        this(WelvavexSsiCommonJNI.new_ConnectionParameterTypeVector(), true);
    }

    public void add(ConnectionParameterTypeProxy item) {
        WelvavexSsiCommonJNI.ConnectionParameterTypeVector_add(this.swigCPtr, this, item.swigValue());
    }

    public long size() {
        return WelvavexSsiCommonJNI.ConnectionParameterTypeVector_size(this.swigCPtr, this);
    }

    public ConnectionParameterTypeProxy get(int index) {
        return ConnectionParameterTypeProxy.swigToEnum(WelvavexSsiCommonJNI.ConnectionParameterTypeVector_get(this.swigCPtr, this, index));
    }
}
