/*
 * Wraps a native listener for changes of the active calibration type; Java code can subclass it to
 * receive activeCalibrationTypeChanged. The no-argument constructor creates the native object and
 * then connects it to this Java instance. Ownership can later be handed over or reclaimed, and
 * that flag decides whether delete frees the native listener.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

@SuppressWarnings("all")
public class IActiveCalibrationChangedListenerProxy {
	  protected boolean swigCMemOwn;
	  private long swigCPtr;

	  public IActiveCalibrationChangedListenerProxy(long cPtr, boolean cMemoryOwn)
	  {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(IActiveCalibrationChangedListenerProxy obj)
	  {
	    return obj == null ? 0L : obj.swigCPtr;
	  }

	  public void activeCalibrationTypeChanged(CalibrationTypeEventProxy cal)
	  {
	    // Passes both the event's address and the event wrapper itself to the native call.
	    WelvavexSsiCommonJNI.IActiveCalibrationChangedListenerProxy_activeCalibrationTypeChanged(swigCPtr, this, CalibrationTypeEventProxy.getCPtr(cal), cal);
	  }

	  public synchronized void delete() {
	    if (swigCPtr != 0L)
	    {
	      if (swigCMemOwn)
	      {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_IActiveCalibrationChangedListenerProxy(swigCPtr);
	      }
	      swigCPtr = 0L;
	    }
	  }

	  @Override
	  public boolean equals(Object obj)
	  {
	    return (obj instanceof IActiveCalibrationChangedListenerProxy) && (((IActiveCalibrationChangedListenerProxy)obj).swigCPtr == this.swigCPtr);
	  }

	  @Override
	  protected void finalize() { delete(); }

	  @Override
	  public int hashCode()
	  {
	    return (int)swigCPtr;
	  }

	  protected void swigDirectorDisconnect()
	  {
	    // Ownership is cleared first, so delete only zeroes swigCPtr and leaves the native
	    // listener in place.
	    swigCMemOwn = false;
	    delete();
	  }

	  public void swigReleaseOwnership()
	  {
	    swigCMemOwn = false;
	    // After this call, neither delete nor finalize frees the native listener; change_ownership
	    // with false reports the same change to the native side.
	    WelvavexSsiCommonJNI.IActiveCalibrationChangedListenerProxy_change_ownership(this, swigCPtr, false);
	  }

	  public void swigTakeOwnership()
	  {
	    swigCMemOwn = true;
	    WelvavexSsiCommonJNI.IActiveCalibrationChangedListenerProxy_change_ownership(this, swigCPtr, true);
	  }

	  public IActiveCalibrationChangedListenerProxy()
	  {
	    this(WelvavexSsiCommonJNI.new_IActiveCalibrationChangedListenerProxy(), true);
	    // Runs after this(...) has stored swigCPtr and swigCMemOwn (true here), and passes both to
	    // director_connect together with this.
	    WelvavexSsiCommonJNI.IActiveCalibrationChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
	  }
	}
