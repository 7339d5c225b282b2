/*
 * Wraps a native message-received listener and forwards byte buffers to it through JNI. Unlike
 * ILicenseChangedEventListenerProxy it makes no director connection, so onMessageReceived only
 * invokes the native implementation.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IMessageReceivedListenerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public IMessageReceivedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IMessageReceivedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IMessageReceivedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IMessageReceivedListenerProxy)
      equal = ((IMessageReceivedListenerProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void onMessageReceived(byte[] buffer) {
    WelvavexSsiCommonJNI.IMessageReceivedListenerProxy_onMessageReceived__SWIG_0(swigCPtr, this, buffer);
  }

  /**
   * This overload also passes an explicit bufferSize as a long, while the other passes only the
   * array.
   */
  public void onMessageReceived(byte[] buffer, long bufferSize) {
    WelvavexSsiCommonJNI.IMessageReceivedListenerProxy_onMessageReceived__SWIG_1(swigCPtr, this, buffer, bufferSize);
  }

}
