/*
 * Java handle for a native prism target that carries a numeric target id, extending the advanced
 * target with its working modes and state. The supported-id list comes back as an IntVectorTS
 * wrapping the native list. isTargetIdSupported lets a caller check one id before calling
 * setTargetId.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IPrismIdTargetProxy extends IPrismAdvancedTargetProxy {
  /**
   * Raw pointer to the id-target view of the native object; delete clears it to 0.
   */
  private long swigCPtr;

  protected IPrismIdTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IPrismIdTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPrismIdTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IPrismIdTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IPrismIdTargetProxy) && ((IPrismIdTargetProxy) obj).swigCPtr == this.swigCPtr);
  }

  public int hashCode() {
    return (int) this.swigCPtr;
  }

  public boolean isTargetIdSupported(int id) {
    return WelvavexSsiTotalStationJNI.IPrismIdTargetProxy_isTargetIdSupported(swigCPtr, this, id);
  }

  public IntVectorTS listSupportedTargetIds() {
    return new IntVectorTS(WelvavexSsiTotalStationJNI.IPrismIdTargetProxy_listSupportedTargetIds(swigCPtr, this), true);
  }

  public int getTargetId() {
    return WelvavexSsiTotalStationJNI.IPrismIdTargetProxy_getTargetId(swigCPtr, this);
  }

  /**
   * The id goes to native exactly as given; nothing in Java checks it against
   * listSupportedTargetIds.
   */
  public void setTargetId(int id) {
    WelvavexSsiTotalStationJNI.IPrismIdTargetProxy_setTargetId(swigCPtr, this, id);
  }

}
