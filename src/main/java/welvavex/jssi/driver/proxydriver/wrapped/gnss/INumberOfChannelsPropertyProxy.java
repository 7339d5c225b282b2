/*
 * Presents a native sensor property as a number-of-channels property, extending
 * IIntegerSensorProperty. getNumberOfChannelsProperty converts an ISensorPropertyProxy through
 * native code. It returns a non-owning wrapper, or null when the native result is 0. In delete,
 * this level frees the native object when owned, then the superclass delete runs.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.driver.proxydriver.wrapped.ISensorPropertyProxy;

public class INumberOfChannelsPropertyProxy extends IIntegerSensorProperty {
  private long swigCPtr;

  protected INumberOfChannelsPropertyProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.INumberOfChannelsPropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(INumberOfChannelsPropertyProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_INumberOfChannelsPropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static INumberOfChannelsPropertyProxy getNumberOfChannelsProperty(ISensorPropertyProxy s) {
    long cPtr = WelvavexSsiGnssJNI.INumberOfChannelsPropertyProxy_getNumberOfChannelsProperty(ISensorPropertyProxy.getCPtr(s), s);
    // With ownership false, delete on the result only zeroes its pointers, and the native object
    // is left to whatever owns s.
    return (cPtr == 0) ? null : new INumberOfChannelsPropertyProxy(cPtr, false);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof INumberOfChannelsPropertyProxy)
      equal = ((INumberOfChannelsPropertyProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    // The cast keeps the low 32 bits, so distinct addresses can share a hash, while equal wrappers
    // always do.
    return (int) swigCPtr;
  }

}
