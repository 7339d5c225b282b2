/*
 * Exposes a native absolute-angle search parameter with a horizontal start angle, a horizontal
 * stop angle and one vertical angle. Each getter and setter goes straight through a JNI call, so
 * no value is copied on the Java side. The object keeps two addresses: its own in swigCPtr, and
 * the upcast base address held by ISearchParameterProxy. Both addresses share the inherited
 * ownership flag.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ISearchParameterAbsoluteAnglesProxy extends ISearchParameterProxy {
  /**
   * Address of the derived native object; the base class separately keeps the upcast address,
   * which need not be equal to it.
   */
  private long swigCPtr;

  protected ISearchParameterAbsoluteAnglesProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ISearchParameterAbsoluteAnglesProxy_SWIGUpcast(cPtr),
        cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISearchParameterAbsoluteAnglesProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISearchParameterAbsoluteAnglesProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is already false at this point, so the base delete only zeroes its pointer. An
    // owned native object is therefore freed once, by the derived destructor call above.
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISearchParameterAbsoluteAnglesProxy)
        && (((ISearchParameterAbsoluteAnglesProxy) obj).swigCPtr == swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public double getHorizontalStartAngle() {
    // this is passed along with the address so the proxy stays referenced while the native call
    // runs.
    return WelvavexSsiTotalStationJNI.ISearchParameterAbsoluteAnglesProxy_getHorizontalStartAngle(
        swigCPtr, this);
  }

  public double getHorizontalStopAngle() {
    return WelvavexSsiTotalStationJNI.ISearchParameterAbsoluteAnglesProxy_getHorizontalStopAngle(
        swigCPtr, this);
  }

  public double getVerticalAngle() {
    return WelvavexSsiTotalStationJNI.ISearchParameterAbsoluteAnglesProxy_getVerticalAngle(
        swigCPtr, this);
  }

  /**
   * Keeps only the low 32 bits of the address; for example, 0x100000005 hashes to 5. Equal proxies
   * share an address and therefore a hash.
   */
  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setHorizontalStartAngle(double horizontalStartAngle) {
    WelvavexSsiTotalStationJNI.ISearchParameterAbsoluteAnglesProxy_setHorizontalStartAngle(swigCPtr,
        this, horizontalStartAngle);
  }

  public void setHorizontalStopAngle(double horizontalStopAngle) {
    WelvavexSsiTotalStationJNI.ISearchParameterAbsoluteAnglesProxy_setHorizontalStopAngle(swigCPtr,
        this, horizontalStopAngle);
  }

  public void setVerticalAngle(double verticalAngle) {
    WelvavexSsiTotalStationJNI.ISearchParameterAbsoluteAnglesProxy_setVerticalAngle(swigCPtr, this,
        verticalAngle);
  }
}
