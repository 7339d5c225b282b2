/*
 * Wraps a native serial-number record by handle, exposing its serial string and status, and
 * deletes the native object once on finalization while owned.
 */
package welvavex.licensing.v2.wrapper;

public class SerialInfo 
{
	public SerialInfo(long cPtr) {
		nativeHandle = cPtr;
	}
	
	private synchronized void release() {
		long handle = nativeHandle;
		if (handle != 0) {
			if (owned) 
			{
				owned = false;
				WelvavexLicensingJNI.delete_SerialInfoProxy(handle);
			}
			nativeHandle = 0;
		}
	}

	public final String getSerial() 
	{
		return WelvavexLicensingJNI.SerialInfoProxy_getSerial(nativeHandle, this);
	}

	protected void finalize() 
	{
		release();
	}

	public final Status getStatus() 
	{
	  // Native code returns a raw int, which Status.swigToEnum maps to a Status constant.
	  int int_value = WelvavexLicensingJNI.SerialInfoProxy_getStatus(nativeHandle, this);
		return Status.swigToEnum(int_value);
	}

	private transient boolean owned = true;
	private transient long nativeHandle = 0l;
}
