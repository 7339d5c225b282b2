/*
 * Holds a native list of power-source objects. The no-argument constructor creates a list that
 * this wrapper owns; add appends a source by its pointer, and get and size read the list back
 * through the JNI layer.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IPowerSourceVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IPowerSourceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPowerSourceVector obj) {
  return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void add(IPowerSourceProxy powerSource) {
    WelvavexSsiCommonJNI.IPowerSourceVector_add(swigCPtr, this, IPowerSourceProxy.getCPtr(powerSource), powerSource);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IPowerSourceVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IPowerSourceProxy get(int index) {
    long cPtr = WelvavexSsiCommonJNI.IPowerSourceVector_get(swigCPtr, this, index);
    // Each element comes back as a new non-owning proxy, so two calls with the same index give
    // distinct objects that are still equal, because equals compares pointers.
    return (cPtr == 0) ? null : new IPowerSourceProxy(cPtr, false);
  }

  public long size() {
    return WelvavexSsiCommonJNI.IPowerSourceVector_size(swigCPtr, this);
  }

  public boolean equals(Object o) {
    return (o instanceof IPowerSourceVector) && (swigCPtr == ((IPowerSourceVector) o).swigCPtr);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public IPowerSourceVector() {
    this(WelvavexSsiCommonJNI.new_IPowerSourceVector(), true);
  }

}
