/*
 * Holds a native vector of BridgePropertyTypeProxy values. Each element crosses JNI as its int
 * value, and ints read back are turned into constants through swigToEnum. The wrapper frees the
 * native vector only when it owns it, which the no-argument constructor arranges.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class BridgePropertyTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public BridgePropertyTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BridgePropertyTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null element fails on x.swigValue() before any native call is made.
   */
  public void add(BridgePropertyTypeProxy x) {
    WelvavexSsiCommonJNI.BridgePropertyTypeVector_add(swigCPtr, this, x.swigValue());
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_BridgePropertyTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof BridgePropertyTypeVector) equal = ((BridgePropertyTypeVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public BridgePropertyTypeProxy get(int index) {
    return BridgePropertyTypeProxy.swigToEnum(WelvavexSsiCommonJNI.BridgePropertyTypeVector_get(swigCPtr, this, index));
  }

  /**
   * Only the low 32 bits of the pointer are kept, so wrappers that are equal under equals still
   * hash alike.
   */
  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiCommonJNI.BridgePropertyTypeVector_size(swigCPtr, this);
  }

  public BridgePropertyTypeVector() {
    this(WelvavexSsiCommonJNI.new_BridgePropertyTypeVector(), true);
  }

}
