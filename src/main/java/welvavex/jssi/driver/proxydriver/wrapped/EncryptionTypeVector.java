/*
 * Wraps a native list of EncryptionTypeProxy values. Elements are stored as their int swigValues
 * and read back through swigToEnum. Ownership is decided at construction: the no-argument
 * constructor takes it, and the address constructor uses the flag it is given.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class EncryptionTypeVector {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public EncryptionTypeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(EncryptionTypeVector obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EncryptionTypeVector && ((EncryptionTypeVector)obj).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiCommonJNI.delete_EncryptionTypeVector(this.swigCPtr);
            }

            // The address is zeroed even when the list is not owned, so a wrapper over a borrowed
            // list stops referring to it after delete.
            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public EncryptionTypeVector() {
        // The list made here is owned (true), so it is freed only when this wrapper is deleted or
        // collected.
        this(WelvavexSsiCommonJNI.new_EncryptionTypeVector(), true);
    }

    public void add(EncryptionTypeProxy item) {
        WelvavexSsiCommonJNI.EncryptionTypeVector_add(this.swigCPtr, this, item.swigValue());
    }

    public long size() {
        return WelvavexSsiCommonJNI.EncryptionTypeVector_size(this.swigCPtr, this);
    }

    public EncryptionTypeProxy get(int index) {
        return EncryptionTypeProxy.swigToEnum(WelvavexSsiCommonJNI.EncryptionTypeVector_get(this.swigCPtr, this, index));
    }
}
