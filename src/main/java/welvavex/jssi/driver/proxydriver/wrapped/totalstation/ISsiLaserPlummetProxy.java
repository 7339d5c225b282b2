/*
 * Gets and sets the integer brightness of a native laser-plummet interface through JNI, with no
 * range check on the Java side.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;

public class ISsiLaserPlummetProxy extends ISsiInterfaceProxy {
  private long swigCPtr;

  protected ISsiLaserPlummetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ISsiLaserPlummetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISsiLaserPlummetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns null for a 0 native pointer. Otherwise the wrapper does not own the native object.
   */
  public static ISsiLaserPlummetProxy getSsiLaserPlummet(ISsiInterfaceProxy pThis) {
    long cPtr = WelvavexSsiTotalStationJNI.ISsiLaserPlummetProxy_getSsiLaserPlummet(ISsiInterfaceProxy.getCPtr(pThis), pThis);
    return (cPtr == 0) ? null : new ISsiLaserPlummetProxy(cPtr, false);
  }

  public int getBrightness() {
    return WelvavexSsiTotalStationJNI.ISsiLaserPlummetProxy_getBrightness(swigCPtr, this);
  }

  public void setBrightness(int brightness) {
    WelvavexSsiTotalStationJNI.ISsiLaserPlummetProxy_setBrightness(swigCPtr, this, brightness);
  }

  /**
   * A second call, including the one from finalize, frees nothing because swigCMemOwn is cleared
   * first and swigCPtr is zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISsiLaserPlummetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ISsiLaserPlummetProxy)
      equal = (((ISsiLaserPlummetProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  /**
   * Only the low 32 bits of the pointer survive the cast; for example, 0x100000010 hashes to 16.
   */
  @Override
  public int hashCode() {
    return (int) this.swigCPtr;
  }

  public void finalize() {
    delete();
  }

}
