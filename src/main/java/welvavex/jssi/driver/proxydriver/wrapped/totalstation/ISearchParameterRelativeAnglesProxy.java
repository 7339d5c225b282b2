/*
 * Exposes a native relative-angle search parameter with a horizontal and a vertical angle, each of
 * which can be read along with its minimum and maximum. Only the two angles themselves can be set
 * from Java. Every read and write goes straight through JNI with the stored address, so no value
 * is cached here. Ownership and the two-address teardown work as in the other
 * ISearchParameterProxy subtypes.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ISearchParameterRelativeAnglesProxy extends ISearchParameterProxy {
  /**
   * Address of the derived native object, used by every getter and setter until delete sets it to
   * 0.
   */
  private long swigCPtr;

  protected ISearchParameterRelativeAnglesProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ISearchParameterRelativeAnglesProxy_SWIGUpcast(cPtr),
        cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISearchParameterRelativeAnglesProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISearchParameterRelativeAnglesProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base delete runs last and, with ownership already cleared, only zeroes the upcast
    // address.
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISearchParameterRelativeAnglesProxy)
        && (((ISearchParameterRelativeAnglesProxy) obj).swigCPtr == swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  /**
   * this is passed with the address so the proxy stays reachable while the native call runs.
   */
  public double getHorizontalAngle() {
    return WelvavexSsiTotalStationJNI.ISearchParameterRelativeAnglesProxy_getHorizontalAngle(
        swigCPtr, this);
  }

  public double getHorizontalAngleMaximum() {
    return WelvavexSsiTotalStationJNI.ISearchParameterRelativeAnglesProxy_getHorizontalAngleMaximum(
        swigCPtr, this);
  }

  public double getHorizontalAngleMinimum() {
    return WelvavexSsiTotalStationJNI.ISearchParameterRelativeAnglesProxy_getHorizontalAngleMinimum(
        swigCPtr, this);
  }

  public double getVerticalAngle() {
    return WelvavexSsiTotalStationJNI.ISearchParameterRelativeAnglesProxy_getVerticalAngle(
        swigCPtr, this);
  }

  public double getVerticalAngleMaximum() {
    return WelvavexSsiTotalStationJNI.ISearchParameterRelativeAnglesProxy_getVerticalAngleMaximum(
        swigCPtr, this);
  }

  public double getVerticalAngleMinimum() {
    return WelvavexSsiTotalStationJNI.ISearchParameterRelativeAnglesProxy_getVerticalAngleMinimum(
        swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * The value is forwarded unchecked to the native setter; no minimum or maximum is applied on the
   * Java side.
   */
  public void setHorizontalAngle(double horizontalAngle) {
    WelvavexSsiTotalStationJNI.ISearchParameterRelativeAnglesProxy_setHorizontalAngle(swigCPtr,
        this, horizontalAngle);
  }

  public void setVerticalAngle(double verticalAngle) {
    WelvavexSsiTotalStationJNI.ISearchParameterRelativeAnglesProxy_setVerticalAngle(swigCPtr, this,
        verticalAngle);
  }
}
