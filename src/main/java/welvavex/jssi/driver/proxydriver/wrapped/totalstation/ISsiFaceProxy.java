/*
 * Wraps a native instrument-face interface, letting callers check or list the supported faces,
 * read the current face and ask for a face change. Enum values cross JNI as integers: arguments go
 * via swigValue and results come back through swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;

public class ISsiFaceProxy extends ISsiInterfaceProxy {
  private long swigCPtr;

  protected ISsiFaceProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ISsiFaceProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISsiFaceProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns null when the native lookup gives 0, and otherwise a non-owning wrapper.
   */
  public static ISsiFaceProxy getSsiFace(ISsiInterfaceProxy pThis) {
    long cPtr = WelvavexSsiTotalStationJNI.ISsiFaceProxy_getSsiFace(ISsiInterfaceProxy.getCPtr(pThis), pThis);
    return (cPtr == 0) ? null : new ISsiFaceProxy(cPtr, false);
  }

  public boolean isInstrumentFaceSupported(InstrumentFaceProxy type) {
    return WelvavexSsiTotalStationJNI.ISsiFaceProxy_isInstrumentFaceSupported(swigCPtr, this, type.swigValue());
  }

  /**
   * A new owning vector wrapper is made on each call.
   */
  public InstrumentFaceVector listSupportedInstrumentFaces() {
    return new InstrumentFaceVector(WelvavexSsiTotalStationJNI.ISsiFaceProxy_listSupportedInstrumentFaces(swigCPtr, this), true);
  }

  public void changeFace() {
    WelvavexSsiTotalStationJNI.ISsiFaceProxy_changeFace(swigCPtr, this);
  }

  public InstrumentFaceProxy getFace() {
    return InstrumentFaceProxy.swigToEnum(WelvavexSsiTotalStationJNI.ISsiFaceProxy_getFace(swigCPtr, this));
  }

  /**
   * Only an owning wrapper frees native memory. The pointer is zeroed either way before the base
   * class runs its own delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISsiFaceProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Equality compares native pointers only.
   */
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ISsiFaceProxy)
      equal = (((ISsiFaceProxy)obj).swigCPtr == this.swigCPtr);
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
