/*
 * Wraps a native idle-angles interface. Callers can read the streaming state, fetch the current
 * idle angles once, start or stop streaming, and add or remove listeners for angle changes and
 * streaming-state changes. Listener registration and streaming control are separate calls, and
 * both listener kinds go to JNI as a native pointer paired with the Java object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IStreamingStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy;
import welvavex.jssi.driver.proxydriver.wrapped.StreamingStateProxy;

public class ISsiIdleAnglesProxy extends ISsiInterfaceProxy {
  private long swigCPtr;

  protected ISsiIdleAnglesProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ISsiIdleAnglesProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISsiIdleAnglesProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Null when the native lookup yields 0. The returned wrapper is non-owning.
   */
  public static ISsiIdleAnglesProxy getSsiIdleAngles(ISsiInterfaceProxy pThis) {
    long cPtr = WelvavexSsiTotalStationJNI.ISsiIdleAnglesProxy_getSsiIdleAngles(ISsiInterfaceProxy.getCPtr(pThis), pThis);
    return (cPtr == 0) ? null : new ISsiIdleAnglesProxy(cPtr, false);
  }

  public StreamingStateProxy getStreamingState() {
    return StreamingStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.ISsiIdleAnglesProxy_getStreamingState(swigCPtr, this));
  }

  /**
   * Every call wraps the returned native angles in a new owning SphericalAnglesProxy, so each
   * result is freed by its own delete or finalize.
   */
  public SphericalAnglesProxy getIdleAngles() {
    return new SphericalAnglesProxy(WelvavexSsiTotalStationJNI.ISsiIdleAnglesProxy_getIdleAngles(swigCPtr, this), true);
  }

  public void startStreamingIdleAngles() {
    WelvavexSsiTotalStationJNI.ISsiIdleAnglesProxy_startStreamingIdleAngles(swigCPtr, this);
  }

  public void stopStreamingIdleAngles() {
    WelvavexSsiTotalStationJNI.ISsiIdleAnglesProxy_stopStreamingIdleAngles(swigCPtr, this);
  }

  /**
   * A null listener is sent as pointer 0 through getCPtr.
   */
  public void addIdleAnglesChangedListener(IIdleAnglesChangedListenerProxy listener) {
    WelvavexSsiTotalStationJNI.ISsiIdleAnglesProxy_addIdleAnglesChangedListener(swigCPtr, this, IIdleAnglesChangedListenerProxy.getCPtr(listener), listener);
  }

  public void addStreamingStateChangedListener(IStreamingStateChangedListenerProxy listener) {
    WelvavexSsiTotalStationJNI.ISsiIdleAnglesProxy_addStreamingStateChangedListener(swigCPtr, this, IStreamingStateChangedListenerProxy.getCPtr(listener), listener);
  }

  public void removeIdleAnglesChangedListener(IIdleAnglesChangedListenerProxy listener) {
    WelvavexSsiTotalStationJNI.ISsiIdleAnglesProxy_removeIdleAnglesChangedListener(swigCPtr, this, IIdleAnglesChangedListenerProxy.getCPtr(listener), listener);
  }

  public void removeStreamingStateChangedListener(IStreamingStateChangedListenerProxy listener) {
    WelvavexSsiTotalStationJNI.ISsiIdleAnglesProxy_removeStreamingStateChangedListener(swigCPtr, this, IStreamingStateChangedListenerProxy.getCPtr(listener), listener);
  }

  /**
   * The native free happens only for an owning wrapper, and only once, because swigCMemOwn is
   * cleared first. The base class's delete runs afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISsiIdleAnglesProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Equality is identity of the native pointer, and hashCode truncates it: pointer 0x100000010
   * hashes to 16.
   */
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ISsiIdleAnglesProxy)
      equal = (((ISsiIdleAnglesProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) this.swigCPtr;
  }

  public void finalize() {
    delete();
  }

}
