/*
 * Wraps a native long-valued GNSS sensor property over JNI and extends ISensorPropertyProxy from
 * the parent package. getValue reads the long from the native object, and delete frees that object
 * when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.driver.proxydriver.wrapped.ISensorPropertyProxy;

public class ILongSensorPropertyGNSS extends ISensorPropertyProxy {
  private long swigCPtr;

  protected ILongSensorPropertyGNSS(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILongSensorPropertyGNSS_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILongSensorPropertyGNSS obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILongSensorPropertyGNSS(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof ILongSensorPropertyGNSS) && (swigCPtr == ((ILongSensorPropertyGNSS) obj).swigCPtr);
  }

  public int hashCode()
  {
    return (int)swigCPtr;
  }

  public long getValue()
  {
    return WelvavexSsiGnssJNI.ILongSensorPropertyGNSS_getValue(swigCPtr, this);
  }

  /**
   * Declared public, unlike the protected finalize in the other wrappers here, so outside code can
   * call it and trigger delete.
   */
  public void finalize() {
    delete();
  }
}
