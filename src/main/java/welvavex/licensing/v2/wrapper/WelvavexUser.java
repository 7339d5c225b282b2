/*
 * Wraps a native user session by handle and reads its name, tokens, TID, token age and named
 * details through WelvavexLicensingJNI; release deletes the native user once, on finalization, if
 * owned.
 */
package welvavex.licensing.v2.wrapper;

public class WelvavexUser {
	protected WelvavexUser(long cPtr) 
	{
		this.nativeHandle = cPtr;
	}

	/**
	 * Turns a wrapper into the raw handle that native functions taking a WelvavexUser pair expect,
	 * mapping null to 0.
	 */
	protected static long getCPtr(WelvavexUser obj) 
	{
		return (obj == null) ? 0 : obj.nativeHandle;
	}

	private synchronized void release() 
	{
		long handle = nativeHandle;
		if (handle != 0) 
		{
			if (owned)
			{
				owned = false;
				WelvavexLicensingJNI.delete_IWelvavexUserProxy(handle);
			}
			nativeHandle = 0;
		}
	}

	public final long getTokenAgeMillisec() 
	{
		// Age comes back from native code as milliseconds in a long.
		return WelvavexLicensingJNI.IWelvavexUserProxy_tokenAgeMillisec(nativeHandle, this);
	}

	public final String getDetail(String jarg1) 
	{
		return WelvavexLicensingJNI.IWelvavexUserProxy_getDetail(nativeHandle, this, jarg1);
	}

	protected void finalize() {
		release();
	}

	public final String getName() 
	{
		return WelvavexLicensingJNI.IWelvavexUserProxy_getName(nativeHandle, this);
	}

	public final String getAccessToken() 
	{
		return WelvavexLicensingJNI.IWelvavexUserProxy_getAccessToken(nativeHandle, this);
	}

	public final String getTID()
	{
		return WelvavexLicensingJNI.IWelvavexUserProxy_getTID(nativeHandle, this); 
	}
	
	public final String getRefreshToken() 
	{
		return WelvavexLicensingJNI.IWelvavexUserProxy_getRefreshToken(nativeHandle, this);
	}
  
  private transient boolean owned = true;
  private transient long nativeHandle = 0l;
}
