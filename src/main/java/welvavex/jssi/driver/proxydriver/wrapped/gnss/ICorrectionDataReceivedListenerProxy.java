/*
 * Wraps a correction data update listener that Java code can subclass. The public constructor
 * creates the wrapped object and then makes a director connect call that links it back to this
 * instance. swigReleaseOwnership and swigTakeOwnership move ownership either way by setting the
 * Java flag and telling the wrapped side. swigDirectorDisconnect clears ownership before delete,
 * so only the address is dropped.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataReceivedListenerProxy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ICorrectionDataReceivedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICorrectionDataReceivedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ICorrectionDataReceivedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object other) {
    return (other instanceof ICorrectionDataReceivedListenerProxy) && swigCPtr == ((ICorrectionDataReceivedListenerProxy)other).swigCPtr;
  }

  @Override
public int hashCode() {
	    return (int)swigCPtr;
  }

  public void onCorrectionDataReceivedUpdate(CorrectionDataReceivedUpdateProxy data) {
    // Calls the wrapped listener with the data's address; a null data wrapper is passed as zero.
    WelvavexSsiGnssJNI.ICorrectionDataReceivedListenerProxy_onCorrectionDataReceivedUpdate(swigCPtr, this, CorrectionDataReceivedUpdateProxy.getCPtr(data), data);
  }

  protected void swigDirectorDisconnect() {
    // Clearing the flag first makes delete only zero the address, without releasing the wrapped
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The flag and the wrapped side are updated together so both agree that this wrapper no longer
    // owns the object.
    WelvavexSsiGnssJNI.ICorrectionDataReceivedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.ICorrectionDataReceivedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public ICorrectionDataReceivedListenerProxy() {
    this(WelvavexSsiGnssJNI.new_ICorrectionDataReceivedListenerProxy(), true);
    // This must follow the this(...) call, because it needs the address and ownership flag that
    // call has just set.
    WelvavexSsiGnssJNI.ICorrectionDataReceivedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
