/*
 * Holds a native list of ChannelProxy values. Each element crosses as its int swigValue, and
 * values read back become enum constants through swigToEnum. The no-argument constructor creates
 * the list and makes this wrapper its owner, so delete or finalize frees it once.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ChannelVector {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public ChannelVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(ChannelVector obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ChannelVector && ((ChannelVector)obj).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiCommonJNI.delete_ChannelVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public ChannelVector() {
        this(WelvavexSsiCommonJNI.new_ChannelVector(), true);
    }

    public void add(ChannelProxy item) {
        // A null item throws NullPointerException in Java before any native call, because
        // swigValue is called on it first.
        WelvavexSsiCommonJNI.ChannelVector_add(this.swigCPtr, this, item.swigValue());
    }

    public long size() {
        return WelvavexSsiCommonJNI.ChannelVector_size(this.swigCPtr, this);
    }

    public ChannelProxy get(int index) {
        return ChannelProxy.swigToEnum(WelvavexSsiCommonJNI.ChannelVector_get(this.swigCPtr, this, index));
    }
}
