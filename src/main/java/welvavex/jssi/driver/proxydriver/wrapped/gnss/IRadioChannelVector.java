/*
 * Wraps a native growable list of radio channels. A vector created with new owns its storage, add
 * hands each channel's pointer to native, and get returns channels as wrappers that do not own
 * them.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRadioChannelVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IRadioChannelVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRadioChannelVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null channel is sent to native as pointer 0 through getCPtr.
   */
  public void add(IRadioChannelProxy value) {
    WelvavexSsiGnssJNI.IRadioChannelVector_add(swigCPtr, this, IRadioChannelProxy.getCPtr(value), value);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRadioChannelVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object o) {
    return o instanceof IRadioChannelVector && ((IRadioChannelVector) o).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership false means that deleting the returned wrapper leaves the channel alone. A zero
   * pointer from native becomes null.
   */
  public IRadioChannelProxy get(int index) {
    long cPtr = WelvavexSsiGnssJNI.IRadioChannelVector_get(swigCPtr, this, index);
    return (cPtr == 0) ? null : new IRadioChannelProxy(cPtr, false);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiGnssJNI.IRadioChannelVector_size(swigCPtr, this);
  }

  /**
   * Creates the native list and marks it owned, so delete or finalize frees it.
   */
  public IRadioChannelVector() {
    this(WelvavexSsiGnssJNI.new_IRadioChannelVector(), true);
  }

}
