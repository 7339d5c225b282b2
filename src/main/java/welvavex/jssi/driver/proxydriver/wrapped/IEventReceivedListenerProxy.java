package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * This interface needs to be implemented by classes if they want to get notified if an event of
 * sensor is received.
 */
public class IEventReceivedListenerProxy {
  /**
   * A Java subclass that overrides onEventReceived is the receiver; unlike the other listeners
   * here, this class shows no director connect.
   */
  protected boolean swigCMemOwn;

  private long swigCPtr;

  public IEventReceivedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IEventReceivedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The native listener is freed only when owned, and the address is zeroed so repeated calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IEventReceivedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IEventReceivedListenerProxy)
      equal = (((IEventReceivedListenerProxy) obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Invoked whenever an event is received from the sensor.
   *
   * @param event
   *          the received event
   * @param eventData
   *          auxiliary data of the received event
   *
   * @brief Invoked whenever an event is received from the sensor.
   */
  public void onEventReceived(long event, long eventData) {
    // The event and its data are passed to native code unchanged as raw longs.
    WelvavexSsiCommonJNI.IEventReceivedListenerProxy_onEventReceived(swigCPtr, this, event, eventData);
  }

}
