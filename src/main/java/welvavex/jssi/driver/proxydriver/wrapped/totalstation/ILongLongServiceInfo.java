/*
 * Wraps a native service value read as a 64-bit long, unlike ILongServiceInfo, whose getValue
 * returns int; the rest is pointer handling shared with IServiceInfoProxy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ILongLongServiceInfo extends IServiceInfoProxy {
  private long swigCPtr;

  protected ILongLongServiceInfo(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ILongLongServiceInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILongLongServiceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ILongLongServiceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    // With ownership true at the start, this level's native delete runs once, and the parent,
    // seeing the cleared flag, only zeroes its pointer.
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return ((obj instanceof ILongLongServiceInfo)
            && (((ILongLongServiceInfo) obj).swigCPtr == swigCPtr));
  }

  @Override
  protected void finalize() {
    delete();
  }

  public long getValue() {
    return WelvavexSsiTotalStationJNI.ILongLongServiceInfo_getValue(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
