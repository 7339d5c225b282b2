/*
 * Exposes a native horizontal-angle search parameter. The current horizontal angle can be read and
 * written, while its minimum and maximum can only be read here, all through JNI calls on the
 * wrapped address. Like the other parameter subtypes, it stores its own address beside the upcast
 * base address and frees the native object through its own destructor call.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ISearchParameterHorizontalAngleProxy extends ISearchParameterProxy {
  private long swigCPtr;

  /**
   * The base constructor receives the upcast address and records ownership; this class keeps the
   * original address for its own calls.
   */
  protected ISearchParameterHorizontalAngleProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ISearchParameterHorizontalAngleProxy_SWIGUpcast(cPtr),
        cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISearchParameterHorizontalAngleProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISearchParameterHorizontalAngleProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after swigCMemOwn has been cleared, so the base part never issues a second native
    // delete.
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISearchParameterHorizontalAngleProxy)
        && (((ISearchParameterHorizontalAngleProxy) obj).swigCPtr == swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public double getHorizontalAngle() {
    return WelvavexSsiTotalStationJNI.ISearchParameterHorizontalAngleProxy_getHorizontalAngle(
        swigCPtr, this);
  }

  public double getHorizontalAngleMaximum() {
    return WelvavexSsiTotalStationJNI.ISearchParameterHorizontalAngleProxy_getHorizontalAngleMaximum(
        swigCPtr, this);
  }

  public double getHorizontalAngleMinimum() {
    return WelvavexSsiTotalStationJNI.ISearchParameterHorizontalAngleProxy_getHorizontalAngleMinimum(
        swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Sets only the current angle; the value is passed on unchecked, with no Java-side comparison
   * against the minimum or maximum.
   */
  public void setHorizontalAngle(double horizontalAngle) {
    WelvavexSsiTotalStationJNI.ISearchParameterHorizontalAngleProxy_setHorizontalAngle(swigCPtr,
        this, horizontalAngle);
  }
}
