/*
 * Wraps a native integer sensor property and adds a static lookup that turns a generic
 * ISensorPropertyProxy into this type; wrappers made by that lookup borrow the native object and
 * never free it themselves.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.driver.proxydriver.wrapped.ISensorPropertyProxy;

public class IReceiverIdPropertyProxy extends IIntegerSensorProperty {
  private long swigCPtr;

  protected IReceiverIdPropertyProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IReceiverIdPropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IReceiverIdPropertyProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static IReceiverIdPropertyProxy getReceiverIdProperty(ISensorPropertyProxy sensorProperty) {
    // A null sensorProperty is passed as pointer 0; whenever the native call returns 0, the method
    // returns null instead of a wrapper.
    long cPtr = WelvavexSsiGnssJNI.IReceiverIdPropertyProxy_getReceiverIdProperty(ISensorPropertyProxy.getCPtr(sensorProperty), sensorProperty);
    // With ownership false, delete in this class skips the native free and only clears this
    // wrapper's pointer.
    return (cPtr == 0) ? null : new IReceiverIdPropertyProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IReceiverIdPropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof IReceiverIdPropertyProxy && ((IReceiverIdPropertyProxy)obj).swigCPtr == swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
}
