/*
 * Wraps a native vector of ILogInfoProxy elements, the kind of vector LogInfoContainerProxy
 * accepts at construction. Elements go in by pointer plus object. get returns them as non-owning
 * ILogInfoProxy wrappers, or null when the native side yields a zero pointer. Only the vector
 * wrapper itself frees native memory, once, in delete().
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class LogInfoVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LogInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_LogInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LogInfoVector() {
    this(WelvavexSsiGnssJNI.new_LogInfoVector(), true);
  }

  public void add(ILogInfoProxy x) {
    // Passing x as an argument keeps that Java object reachable for the duration of the native
    // call.
    WelvavexSsiGnssJNI.LogInfoVector_add(swigCPtr, this, ILogInfoProxy.getCPtr(x), x);
  }

  public long size() {
    return WelvavexSsiGnssJNI.LogInfoVector_size(swigCPtr, this);
  }

  public ILogInfoProxy get(int index) {
    long cPtr = WelvavexSsiGnssJNI.LogInfoVector_get(swigCPtr, this, index);
    return (cPtr == 0) ? null : new ILogInfoProxy(cPtr, false);
  }

@Override
public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof LogInfoVector)
      equal = ((LogInfoVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

@Override
public int hashCode() {
  return (int) swigCPtr;
}

}
