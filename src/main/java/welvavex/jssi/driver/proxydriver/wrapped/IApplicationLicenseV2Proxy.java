/*
 * Extends the license wrapper with license-file change notifications, encrypted license lookup by
 * id, and an id query. Listeners are registered and removed by passing both their native address
 * and the listener wrapper. The parent holds the address from the upcast call and this class holds
 * its own. delete frees through the V2 deleter before letting the parent zero its address.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

@SuppressWarnings("all")
public class IApplicationLicenseV2Proxy extends IApplicationLicenseProxy {
	 /**
	  * Holds the V2 address as passed to the constructor; the parent's field holds the upcast
	  * address.
	  */
	 private long swigCPtr;

	  public IApplicationLicenseV2Proxy(long cPtr, boolean cMemoryOwn)
	  {
	    super(WelvavexSsiCommonJNI.IApplicationLicenseV2Proxy_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(IApplicationLicenseV2Proxy obj)
	  {
	    return obj == null ? 0L : obj.swigCPtr;
	  }

	  public void addLicenseFileChangedNotificationCallback(ILicenseChangedEventListenerProxy evt)
	  {
	    // A null listener reaches the native call as address 0 through getCPtr.
	    WelvavexSsiCommonJNI.IApplicationLicenseV2Proxy_addLicenseFileChangedNotificationCallback(swigCPtr, this, ILicenseChangedEventListenerProxy.getCPtr(evt), evt);
	  }

	  public synchronized void delete()
	  {
	    if (swigCPtr != 0L)
	    {
	      if (swigCMemOwn)
	      {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_IApplicationLicenseV2Proxy(swigCPtr);
	      }
	      swigCPtr = 0L;
	    }
	    // Ownership was cleared above, so the parent's delete only zeroes its address instead of
	    // calling its own native deleter too.
	    super.delete();
	  }

	  @Override
	  public boolean equals(Object obj)
	  {
	    return (obj instanceof IApplicationLicenseV2Proxy) && (((IApplicationLicenseV2Proxy)obj).swigCPtr == this.swigCPtr);
	  }

	  @Override
	  protected void finalize() { delete(); }

	  public String getEncryptedLicense(String licenseId)
	  {
	    // The license id is forwarded unchanged, and the native string result is returned as is.
	    return WelvavexSsiCommonJNI.IApplicationLicenseV2Proxy_getEncryptedLicense(swigCPtr, this, licenseId);
	  }

	  public String getWelvavexId()
	  {
	    return WelvavexSsiCommonJNI.IApplicationLicenseV2Proxy_getWelvavexId(swigCPtr, this);
	  }

	  @Override
	  public int hashCode()
	  {
	    return (int)swigCPtr;
	  }

	  public void removeLicenseFileChangedNotificationCallback(ILicenseChangedEventListenerProxy evt)
	  {
	    // Takes the listener in the same address-plus-wrapper form as
	    // addLicenseFileChangedNotificationCallback.
	    WelvavexSsiCommonJNI.IApplicationLicenseV2Proxy_removeLicenseFileChangedNotificationCallback(swigCPtr, this, ILicenseChangedEventListenerProxy.getCPtr(evt), evt);
	  }

	  protected void swigDirectorDisconnect()
	  {
	    swigCMemOwn = false;
	    // Clears ownership so the delete chain zeroes both addresses without freeing the native
	    // object.
	    delete();
	  }

	  public void swigReleaseOwnership()
	  {
	    swigCMemOwn = false;
	    // Only the Java-side flag and the native change_ownership call are updated; the parent's
	    // own ownership methods are not invoked.
	    WelvavexSsiCommonJNI.IApplicationLicenseV2Proxy_change_ownership(this, swigCPtr, false);
	  }

	  public void swigTakeOwnership()
	  {
	    swigCMemOwn = true;
	    WelvavexSsiCommonJNI.IApplicationLicenseV2Proxy_change_ownership(this, swigCPtr, true);
	  }

	  public IApplicationLicenseV2Proxy()
	  {
	    this(WelvavexSsiCommonJNI.new_IApplicationLicenseV2Proxy(), true);
	    // Passes the address and ownership just stored by this(...) to director_connect so the
	    // native object is linked to this instance.
	    WelvavexSsiCommonJNI.IApplicationLicenseV2Proxy_director_connect(this, swigCPtr, swigCMemOwn, true);
	  }

}
