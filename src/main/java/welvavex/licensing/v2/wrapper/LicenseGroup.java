/*
 * Wraps one native license group behind a long handle and forwards each query to a static function
 * in WelvavexLicensingJNI, passing the handle and the wrapper itself. The handle comes in through
 * the protected constructor and is dropped by release, run from finalize, which deletes the native
 * group once if this wrapper owns it. List getters wrap the returned handles in MessageVector or
 * LicenseInfoVector.
 */
package welvavex.licensing.v2.wrapper;

public class LicenseGroup 
{
	protected LicenseGroup(long cPtr) 
	{
		this.nativeHandle = cPtr;
	}
	
	private synchronized void release() 
	{
		// After the first run the handle is 0, so repeated calls, even concurrent ones serialized
		// by this lock, do nothing.
		long handle = nativeHandle;
		if (handle != 0) 
		{
			if (owned) 
			{
				owned = false;
				WelvavexLicensingJNI.delete_ILicenseGroupProxy(handle);
			}
			nativeHandle = 0;
		}
	}

	public final String getFieldLockedEndDate() 
	{
		// Passing this keeps the wrapper reachable during the native call, so its finalizer cannot
		// free the group mid-call; each getter here does the same.
		return WelvavexLicensingJNI.ILicenseGroupProxy_getFieldLockedEndDate(nativeHandle, this);
	}

	public final String getIssued() 
	{
		return WelvavexLicensingJNI.ILicenseGroupProxy_getIssued(nativeHandle, this);
	}

	public final int daysUntilExpired() 
	{
		return WelvavexLicensingJNI.ILicenseGroupProxy_daysUntilExpired(nativeHandle, this);
	}

	public final boolean hasExpired() 
	{
		return WelvavexLicensingJNI.ILicenseGroupProxy_hasExpired(nativeHandle, this);
	}

	public final String getAppID() 
	{
		return WelvavexLicensingJNI.ILicenseGroupProxy_getAppID(nativeHandle, this);
	}

	public final MessageVector getMessages() 
	{
    return new MessageVector(WelvavexLicensingJNI.ILicenseGroupProxy_getMessages(nativeHandle, this));
	}

	public final LicenseInfoVector getLicenses() 
	{
    return new LicenseInfoVector(WelvavexLicensingJNI.ILicenseGroupProxy_getLicenses(nativeHandle, this));
	}

	public final int getMaxFieldLockingAllowanceInDays() 
	{
		return WelvavexLicensingJNI.ILicenseGroupProxy_getMaxFieldLockingAllowanceInDays(nativeHandle, this);
	}

	protected void finalize() 
	{
		release();
	}

	public final boolean getIsFieldLockedToDevice() 
	{
		return WelvavexLicensingJNI.ILicenseGroupProxy_getIsFieldLockedToDevice(nativeHandle, this);
	}

	public final int daysSinceLastFetched() 
	{
    	return WelvavexLicensingJNI.ILicenseGroupProxy_daysSinceLastFetched(nativeHandle, this);
	}

	public final String getExpires() 
	{
		return WelvavexLicensingJNI.ILicenseGroupProxy_getExpires(nativeHandle, this);
	}

	public final String getUserTID() {
		return WelvavexLicensingJNI.ILicenseGroupProxy_getUserTID(nativeHandle, this);
	}

	public final boolean isAppKnown(String name) 
	{
    	return WelvavexLicensingJNI.ILicenseGroupProxy_isAppKnown(nativeHandle, this, name);
	}

  private transient boolean owned = true;
  private transient long nativeHandle = 0l;    
}
