/*
 * Wraps a native sequence of ints with add, get by index and size, each passing this object's
 * pointer to WelvavexSsiGnssJNI. The public constructor makes an owned native object; delete() or
 * finalize() passes it on once and then sets the pointer to 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IntVectorGNSS {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected IntVectorGNSS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntVectorGNSS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(int x) {
    WelvavexSsiGnssJNI.IntVectorGNSS_add(swigCPtr, this, x);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IntVectorGNSS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IntVectorGNSS)
      equal = (((IntVectorGNSS)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int get(int i) {
    return WelvavexSsiGnssJNI.IntVectorGNSS_get(swigCPtr, this, i);
  }

  /**
   * Only the low 32 bits are kept, so pointers 0x100000005 and 5 share hash 5.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

  public long size() {
    return WelvavexSsiGnssJNI.IntVectorGNSS_size(swigCPtr, this);
  }

  public IntVectorGNSS() {
    this(WelvavexSsiGnssJNI.new_IntVectorGNSS(), true);
  }

}
