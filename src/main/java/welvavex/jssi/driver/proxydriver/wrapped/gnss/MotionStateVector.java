/*
 * Wraps a native vector of MotionStateProxy enum values: add sends x.swigValue(), and get rebuilds
 * the constant from the stored int through swigToEnum. Ownership follows the flag given at
 * construction. The public constructor sets it, and delete() frees only owned vectors.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class MotionStateVector {
  private transient long swigCPtr;
  /**
   * When false, delete() only zeroes the pointer and leaves the native vector for its owner to
   * release.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Takes an existing native pointer, and cMemoryOwn decides whether this wrapper will free it.
   */
  protected MotionStateVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MotionStateVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_MotionStateVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MotionStateVector() {
    this(WelvavexSsiGnssJNI.new_MotionStateVector(), true);
  }

  public void add(MotionStateProxy x) {
    WelvavexSsiGnssJNI.MotionStateVector_add(swigCPtr, this, x.swigValue());
  }

  public long size() {
    return WelvavexSsiGnssJNI.MotionStateVector_size(swigCPtr, this);
  }

  public MotionStateProxy get(int index) {
    return MotionStateProxy.swigToEnum(WelvavexSsiGnssJNI.MotionStateVector_get(swigCPtr, this, index));
  }

@Override
public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof MotionStateVector)
      equal = ((MotionStateVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

@Override
public int hashCode() {
  return (int) swigCPtr;
}

}
