/*
 * Wraps a native vector of log info containers. add passes each element's pointer together with
 * the element object. get returns a LogInfoContainerProxy that does not own its native memory, so
 * deleting that returned wrapper never frees the element, and a zero pointer from the native side
 * comes back as null.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class LogInfoContainerVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LogInfoContainerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogInfoContainerVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_LogInfoContainerVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LogInfoContainerVector() {
    this(WelvavexSsiGnssJNI.new_LogInfoContainerVector(), true);
  }

  public void add(LogInfoContainerProxy x) {
    WelvavexSsiGnssJNI.LogInfoContainerVector_add(swigCPtr, this, LogInfoContainerProxy.getCPtr(x), x);
  }

  public long size() {
    return WelvavexSsiGnssJNI.LogInfoContainerVector_size(swigCPtr, this);
  }

  public LogInfoContainerProxy get(int index) {
    long cPtr = WelvavexSsiGnssJNI.LogInfoContainerVector_get(swigCPtr, this, index);
    return (cPtr == 0) ? null : new LogInfoContainerProxy(cPtr, false);
  }

@Override
public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof LogInfoContainerVector)
      equal = ((LogInfoContainerVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

@Override
public int hashCode() {
  // Casting to int keeps only the low 32 bits of the pointer; for example a pointer of 0x100000010
  // hashes to 16, the same as a pointer of 0x10.
  return (int) swigCPtr;
}

}
