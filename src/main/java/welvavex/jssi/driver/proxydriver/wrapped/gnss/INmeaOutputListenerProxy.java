/*
 * Lets Java code receive NMEA output from native code. The public constructor creates a native
 * listener and links it to this object, so native notifications can reach a Java override of
 * onNmeaOutput. Direct calls to onNmeaOutput go through the native object with the output's
 * pointer. Ownership can be handed to or taken from the native side. delete, called directly or by
 * finalize, frees the native listener only while Java owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class INmeaOutputListenerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected INmeaOutputListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(INmeaOutputListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_INmeaOutputListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public INmeaOutputListenerProxy() {
    this(WelvavexSsiGnssJNI.new_INmeaOutputListenerProxy(), true);
    WelvavexSsiGnssJNI.INmeaOutputListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void onNmeaOutput(NmeaOutputProxy output) {
    WelvavexSsiGnssJNI.INmeaOutputListenerProxy_onNmeaOutput(swigCPtr, this, NmeaOutputProxy.getCPtr(output), output);
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership before delete leaves the native listener alive while this wrapper forgets
    // its address.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.INmeaOutputListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.INmeaOutputListenerProxy_change_ownership(this, swigCPtr, true);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof INmeaOutputListenerProxy)
      equal = ((INmeaOutputListenerProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
