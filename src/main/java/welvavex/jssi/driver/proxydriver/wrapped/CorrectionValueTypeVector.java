/*
 * Java side of a native list of CorrectionValueTypeProxy values; elements cross the boundary as
 * int swigValues and come back through swigToEnum. Only a wrapper whose ownership flag is true
 * frees the list. A wrapper built from a borrowed address with false leaves the list alive when
 * deleted.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CorrectionValueTypeVector {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public CorrectionValueTypeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(CorrectionValueTypeVector obj) {
        // A null wrapper yields address 0 instead of throwing.
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CorrectionValueTypeVector && ((CorrectionValueTypeVector)obj).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiCommonJNI.delete_CorrectionValueTypeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public CorrectionValueTypeVector() {
        this(WelvavexSsiCommonJNI.new_CorrectionValueTypeVector(), true);
    }

    public void add(CorrectionValueTypeProxy item) {
        WelvavexSsiCommonJNI.CorrectionValueTypeVector_add(this.swigCPtr, this, item.swigValue());
    }

    public long size() {
        return WelvavexSsiCommonJNI.CorrectionValueTypeVector_size(this.swigCPtr, this);
    }

    public CorrectionValueTypeProxy get(int index) {
        // The index goes to the native side unchanged, and swigToEnum maps the returned int to its
        // enum constant.
        return CorrectionValueTypeProxy.swigToEnum(WelvavexSsiCommonJNI.CorrectionValueTypeVector_get(this.swigCPtr, this, index));
    }
}
