/*
 * Wraps a native application license object and exposes read-only queries: application and host
 * identifiers, license type, and whether features or a named sensor driver are allowed. Each query
 * forwards swigCPtr and this to WelvavexSsiCommonJNI and returns the result unchanged, except
 * getLicenseType, which maps a native code through LicenseTypeProxy.swigToEnum. When created with
 * no arguments, the wrapper owns its native object and is connected to it; ownership can then be
 * moved with swigReleaseOwnership and swigTakeOwnership.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

@SuppressWarnings("all")
public class IApplicationLicenseProxy {
	  protected boolean swigCMemOwn;
	  private long swigCPtr;

	  public IApplicationLicenseProxy(long cPtr, boolean cMemoryOwn)
	  {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(IApplicationLicenseProxy obj)
	  {
	    return obj == null ? 0L : obj.swigCPtr;
	  }

	  /**
	   * Frees the native license only while swigCMemOwn is true, then zeroes the address so later
	   * calls and finalize do nothing.
	   */
	  public synchronized void delete()
	  {
	    if (swigCPtr != 0L)
	    {
	      if (swigCMemOwn)
	      {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_IApplicationLicenseProxy(swigCPtr);
	      }
	      swigCPtr = 0L;
	    }
	  }

	  @Override
	  public boolean equals(Object obj)
	  {
	    return (obj instanceof IApplicationLicenseProxy) && (((IApplicationLicenseProxy)obj).swigCPtr == this.swigCPtr);
	  }

	  @Override
	  protected void finalize() { delete(); }

	  public String getApplicationId()
	  {
	    return WelvavexSsiCommonJNI.IApplicationLicenseProxy_getApplicationId(swigCPtr, this);
	  }

	  public String getHostSerialNumber()
	  {
	    return WelvavexSsiCommonJNI.IApplicationLicenseProxy_getHostSerialNumber(swigCPtr, this);
	  }

	  public LicenseTypeProxy getLicenseType()
	  {
	    // The native call returns a code that swigToEnum turns into a LicenseTypeProxy constant.
	    return LicenseTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IApplicationLicenseProxy_getLicenseType(swigCPtr, this));
	  }

	  @Override
	  public int hashCode()
	  {
	    return (int)swigCPtr;
	  }

	  public boolean isGNSSAdvancedAllowed()
	  {
	    return WelvavexSsiCommonJNI.IApplicationLicenseProxy_isGNSSAdvancedAllowed(swigCPtr, this);
	  }

	  public boolean isSensorDriverAllowed(String sensor)
	  {
	    // The sensor name goes to the native check exactly as given.
	    return WelvavexSsiCommonJNI.IApplicationLicenseProxy_isSensorDriverAllowed(swigCPtr, this, sensor);
	  }

	  public boolean isTotalStationAdvancedAllowed()
	  {
	    return WelvavexSsiCommonJNI.IApplicationLicenseProxy_isTotalStationAdvancedAllowed(swigCPtr, this);
	  }

	  protected void swigDirectorDisconnect()
	  {
	    swigCMemOwn = false;
	    // Dropping ownership before delete means only the Java address is cleared; the native
	    // object survives.
	    delete();
	  }

	  public void swigReleaseOwnership()
	  {
	    swigCMemOwn = false;
	    // Java stops owning the native license, so delete and finalize will not free it; the
	    // native side is told through change_ownership with false.
	    WelvavexSsiCommonJNI.IApplicationLicenseProxy_change_ownership(this, swigCPtr, false);
	  }

	  public void swigTakeOwnership()
	  {
	    swigCMemOwn = true;
	    // Reclaims ownership so a later delete or finalize frees the native object, and reports
	    // true through change_ownership.
	    WelvavexSsiCommonJNI.IApplicationLicenseProxy_change_ownership(this, swigCPtr, true);
	  }

	  public IApplicationLicenseProxy() 
	  {
	    this(WelvavexSsiCommonJNI.new_IApplicationLicenseProxy(), true);
	    // Connects the freshly created native object to this instance, using the address and the
	    // ownership flag (true) that this(...) just stored.
	    WelvavexSsiCommonJNI.IApplicationLicenseProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
	  }
}
