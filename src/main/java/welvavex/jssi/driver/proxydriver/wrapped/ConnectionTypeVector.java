/*
 * Stores ConnectionTypeProxy values in a native list. Each enum is converted to its int swigValue
 * on add and back with swigToEnum on get. Two wrappers compare equal when they hold the same
 * native address, whichever one created it.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ConnectionTypeVector {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public ConnectionTypeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(ConnectionTypeVector obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ConnectionTypeVector && ((ConnectionTypeVector)obj).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        // Only the low 32 bits of the address survive the cast. For example, addresses 0x100000010
        // and 0x10 both hash to 16, yet equals still tells them apart.
        return (int)this.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiCommonJNI.delete_ConnectionTypeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public ConnectionTypeVector() {
        this(WelvavexSsiCommonJNI.new_ConnectionTypeVector(), true);
    }

    public void add(ConnectionTypeProxy item) {
        // item must be non-null, since swigValue is called on it before the native add.
        WelvavexSsiCommonJNI.ConnectionTypeVector_add(this.swigCPtr, this, item.swigValue());
    }

    public long size() {
        return WelvavexSsiCommonJNI.ConnectionTypeVector_size(this.swigCPtr, this);
    }

    public ConnectionTypeProxy get(int index) {
        return ConnectionTypeProxy.swigToEnum(WelvavexSsiCommonJNI.ConnectionTypeVector_get(this.swigCPtr, this, index));
    }
}
