/*
 * Wraps a native vector of log parameter type enum values, stored as their int values and turned
 * back into LogParameterTypeProxy constants by swigToEnum in get. size() returns a long while
 * get() takes an int index, so a count from size() must be narrowed to int before indexing.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class LogParameterTypeVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LogParameterTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogParameterTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_LogParameterTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LogParameterTypeVector() {
    this(WelvavexSsiGnssJNI.new_LogParameterTypeVector(), true);
  }

  public void add(LogParameterTypeProxy x) {
    WelvavexSsiGnssJNI.LogParameterTypeVector_add(swigCPtr, this, x.swigValue());
  }

  public long size() {
    return WelvavexSsiGnssJNI.LogParameterTypeVector_size(swigCPtr, this);
  }

  public LogParameterTypeProxy get(int index) {
    return LogParameterTypeProxy.swigToEnum(WelvavexSsiGnssJNI.LogParameterTypeVector_get(swigCPtr, this, index));
  }

@Override
public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof LogParameterTypeVector)
      equal = ((LogParameterTypeVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

@Override
public int hashCode() {
  return (int) swigCPtr;
}

}
