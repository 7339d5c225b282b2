/*
 * Wraps a native catalyst receiver boolean property and offers a static lookup that turns a
 * generic ISensorPropertyProxy into this type. The lookup hands back a non-owning proxy. delete
 * and finalize follow the usual order of releasing this level before the parent.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.driver.proxydriver.wrapped.ISensorPropertyProxy;

/**
 * Provides access to some information about the point catalyst receiver.
 */
public class IIsCatalystReceiverPropertyProxy extends IBooleanSensorProperty {
  private long swigCPtr;

  protected IIsCatalystReceiverPropertyProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IIsCatalystReceiverPropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IIsCatalystReceiverPropertyProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes the generic property's handle, which is 0 for a null argument. A 0 result yields null,
   * so callers must check the result before use.
   */
  public static IIsCatalystReceiverPropertyProxy getIsCatalystReceiverProperty(ISensorPropertyProxy property) {
    long cPtr = WelvavexSsiGnssJNI.IIsCatalystReceiverPropertyProxy_getIsCatalystReceiverProperty(ISensorPropertyProxy.getCPtr(property), property);
    // Created with ownership false, so delete on the result only zeroes the handle here and never
    // calls delete_IIsCatalystReceiverPropertyProxy.
    return (cPtr == 0) ? null : new IIsCatalystReceiverPropertyProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IIsCatalystReceiverPropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IIsCatalystReceiverPropertyProxy)
      equal = ((IIsCatalystReceiverPropertyProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
