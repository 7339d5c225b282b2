/*
 * Wraps a native TCP communicator that Java code can also subclass. The no-argument constructor
 * builds the native object and connects it to this instance, while the two-argument constructor
 * wraps an existing address. setTarget forwards the host string and port and returns the native
 * result. Ownership can be handed to the native side or taken back, and delete frees only when
 * owned.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ITCPCommunicatorProxy extends ICommunicatorProxy {
  private long swigCPtr;

  public ITCPCommunicatorProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ITCPCommunicatorProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ITCPCommunicatorProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ITCPCommunicatorProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ITCPCommunicatorProxy)
      equal = ((ITCPCommunicatorProxy) obj).swigCPtr == swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Returns whatever boolean the native setTarget reports; the address and port are not checked on
   * the Java side.
   */
  public boolean setTarget(String targetAddress, int port) {
    return WelvavexSsiCommonJNI.ITCPCommunicatorProxy_setTarget(swigCPtr, this, targetAddress, port);
  }

  /**
   * Clearing ownership first makes delete zero both addresses without a native free.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiCommonJNI.ITCPCommunicatorProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiCommonJNI.ITCPCommunicatorProxy_change_ownership(this, swigCPtr, true);
  }

  public ITCPCommunicatorProxy() {
    this(WelvavexSsiCommonJNI.new_ITCPCommunicatorProxy(), true);
    WelvavexSsiCommonJNI.ITCPCommunicatorProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
