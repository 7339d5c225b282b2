/*
 * Wraps one native license entry by handle; each getter hands the handle and this wrapper to a
 * WelvavexLicensingJNI function and returns its result unchanged. Keyed lookups go through
 * getValue and getLicenseFeature, and finalize releases the native entry once when owned.
 */
package welvavex.licensing.v2.wrapper;

public class LicenseInfo {

    protected LicenseInfo(long cPtr) {
        this.nativeHandle = cPtr;
    }
      
	private synchronized void release() 
	{
		long handle = nativeHandle;
		if (handle != 0) {
			if (owned) {
				// Ownership is cleared before the native delete so a later call cannot delete
				// again, and the handle is zeroed whether owned or not.
				owned = false;
				WelvavexLicensingJNI.delete_ILicenseInfoProxy(handle);
			}
			nativeHandle = 0;
		}
	}

	public final String getProductId() 
	{
		return WelvavexLicensingJNI.ILicenseInfoProxy_getProductId(nativeHandle, this);
	}

	public final int daysUntilExpired() 
	{
		return WelvavexLicensingJNI.ILicenseInfoProxy_daysUntilExpired(nativeHandle, this);
	}

	public final boolean hasExpired() 
	{
		return WelvavexLicensingJNI.ILicenseInfoProxy_hasExpired(nativeHandle, this);
	}

	public final String getSource() 
	{
		return WelvavexLicensingJNI.ILicenseInfoProxy_getSource(nativeHandle, this);
	}

	public final String getType() 
	{
		return WelvavexLicensingJNI.ILicenseInfoProxy_getType(nativeHandle, this);
	}

	protected void finalize() 
	{
		release();
	}

	public final String getExpires() 
	{
		return WelvavexLicensingJNI.ILicenseInfoProxy_getExpires(nativeHandle, this);
	}

	public final String getUTCExpiryDateTime() 
	{
		return WelvavexLicensingJNI.ILicenseInfoProxy_getUTCExpiryDateTime(nativeHandle, this);
	}

	public final String getShortName() 
	{
		return WelvavexLicensingJNI.ILicenseInfoProxy_getShortName(nativeHandle, this);
	}

	public final String getName() 
	{
		return WelvavexLicensingJNI.ILicenseInfoProxy_getName(nativeHandle, this);
	}

	public final String getValue(String jarg1) 
	{
		return WelvavexLicensingJNI.ILicenseInfoProxy_getValue(nativeHandle, this, jarg1);
	}

	public final LicenseFeatureInfo getLicenseFeature(String jarg1) 
	{
		long cPtr = WelvavexLicensingJNI.ILicenseInfoProxy_getLicenseFeature(nativeHandle, this, jarg1);
		// A 0 from native code means no feature for that key and becomes null rather than a
		// wrapper around an empty handle.
		return (cPtr == 0) ? null : new LicenseFeatureInfo(cPtr);
	}

	private transient long nativeHandle;
	private transient boolean owned = true;
}
