/*
 * Keeps a native list of CountryCodeProxy values behind a long address. add, size and get forward
 * to the native list with this wrapper's address, converting enum constants to and from their int
 * swigValues.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CountryCodeVector {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public CountryCodeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(CountryCodeVector obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality follows the native address, so two wrappers over one list are equal even when
        // only one of them owns it.
        return obj instanceof CountryCodeVector && ((CountryCodeVector)obj).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    /**
     * Synchronized so two threads calling delete cannot both pass the checks and free the list
     * twice. The flag is cleared before the free for the same reason.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiCommonJNI.delete_CountryCodeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public CountryCodeVector() {
        this(WelvavexSsiCommonJNI.new_CountryCodeVector(), true);
    }

    public void add(CountryCodeProxy item) {
        WelvavexSsiCommonJNI.CountryCodeVector_add(this.swigCPtr, this, item.swigValue());
    }

    public long size() {
        return WelvavexSsiCommonJNI.CountryCodeVector_size(this.swigCPtr, this);
    }

    public CountryCodeProxy get(int index) {
        return CountryCodeProxy.swigToEnum(WelvavexSsiCommonJNI.CountryCodeVector_get(this.swigCPtr, this, index));
    }
}
