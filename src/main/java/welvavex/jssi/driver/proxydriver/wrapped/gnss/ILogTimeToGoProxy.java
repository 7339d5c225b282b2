/*
 * Wraps a native time-to-go record over JNI. Unlike ILogTimeProxy, its getTime returns an int
 * rather than a long.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogTimeToGoProxy extends ILogInfoProxy {
  private long swigCPtr;

  protected ILogTimeToGoProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogTimeToGoProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogTimeToGoProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogTimeToGoProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof ILogTimeToGoProxy) && (swigCPtr == ((ILogTimeToGoProxy) obj).swigCPtr);
  }

  public int hashCode()
  {
    // The cast keeps only the low 32 bits, so addresses that differ only above them share a hash.
    return (int)swigCPtr;
  }

  public int getTime()
  {
    return WelvavexSsiGnssJNI.ILogTimeToGoProxy_getTime(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }
}
