/*
 * Wraps a native service value read as a Java int and is the parent of the laser runtime proxies;
 * it keeps its raw pointer and passes the upcast one to IServiceInfoProxy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ILongServiceInfo extends IServiceInfoProxy {
  private long swigCPtr;

  protected ILongServiceInfo(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ILongServiceInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILongServiceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ILongServiceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return ((obj instanceof ILongServiceInfo)
            && (((ILongServiceInfo) obj).swigCPtr == swigCPtr));
  }

  @Override
  protected void finalize() {
    delete();
  }

  public int getValue() {
    // Each call asks the native side again; nothing is cached in Java.
    return WelvavexSsiTotalStationJNI.ILongServiceInfo_getValue(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
