/*
 * Wraps a native radio channel and exposes its frequency, its id and a writable in-use flag. Every
 * getter and setter goes straight to the native object, and delete frees it only when this wrapper
 * owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRadioChannelProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IRadioChannelProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRadioChannelProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRadioChannelProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Two wrappers are equal when they hold the same native address, even if only one of them owns
   * it.
   */
  public boolean equals(Object o) {
    return o instanceof IRadioChannelProxy && ((IRadioChannelProxy) o).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public double getFrequency() {
    return WelvavexSsiGnssJNI.IRadioChannelProxy_getFrequency(swigCPtr, this);
  }

  public int getId() {
    return WelvavexSsiGnssJNI.IRadioChannelProxy_getId(swigCPtr, this);
  }

  public boolean getInUse() {
    return WelvavexSsiGnssJNI.IRadioChannelProxy_getInUse(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Writes the flag to the native channel, so other wrappers of the same pointer, such as those
   * returned by IRadioChannelVector.get, see the change.
   */
  public void setInUse(boolean inUse) {
    WelvavexSsiGnssJNI.IRadioChannelProxy_setInUse(swigCPtr, this, inUse);
  }

}
