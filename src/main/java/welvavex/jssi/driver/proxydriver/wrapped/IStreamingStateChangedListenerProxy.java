/*
 * Java side of a native streaming-state listener. The no-argument constructor creates the native
 * object and connects it back to this Java instance, so native notifications can reach an
 * overriding streamingStateChanged. The swigCMemOwn flag decides whether delete frees the native
 * object, and the ownership methods change it on both sides together.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IStreamingStateChangedListenerProxy {
  private long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native object in delete.
   */
  protected boolean swigCMemOwn;

  public IStreamingStateChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStreamingStateChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IStreamingStateChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void streamingStateChanged(StreamingStateChangedEventProxy argEvent) {
    WelvavexSsiCommonJNI.IStreamingStateChangedListenerProxy_streamingStateChanged(swigCPtr, this, StreamingStateChangedEventProxy.getCPtr(argEvent), argEvent);
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IStreamingStateChangedListenerProxy)
      equal = ((IStreamingStateChangedListenerProxy) obj).swigCPtr == swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Drops ownership first, so delete only zeroes the address and does not free the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiCommonJNI.IStreamingStateChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiCommonJNI.IStreamingStateChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  /**
   * The native object starts out owned by Java (true). director_connect receives that flag only
   * after this(...) has stored the address.
   */
  public IStreamingStateChangedListenerProxy() {
    this(WelvavexSsiCommonJNI.new_IStreamingStateChangedListenerProxy(), true);
    WelvavexSsiCommonJNI.IStreamingStateChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
