/*
 * Wraps a native message by handle and reads its status, name, error, id, detail, source and
 * translation parameters through WelvavexLicensingJNI, passing the handle and this wrapper each
 * time.
 */
package welvavex.licensing.v2.wrapper;

public class Message 
{
	public Message(long cPtr) 
	{
		nativeHandle = cPtr;
	}

	// The native message is not owned here, so only the handle is dropped.
	private synchronized void release() {
		if (nativeHandle != 0) 
		{
			nativeHandle = 0;
		}
	}

	public final int getStatus() 
	{
		// The status comes back as a raw int with no enum conversion, unlike SerialInfo.getStatus.
		return WelvavexLicensingJNI.MessageProxy_getStatus(nativeHandle, this);
	}

	public final String getName() 
	{
		return WelvavexLicensingJNI.MessageProxy_getName(nativeHandle, this);
	}

	public final String getError() 
	{
		return WelvavexLicensingJNI.MessageProxy_getError(nativeHandle, this);
	}

	protected void finalize() 
	{
		release();
	}

	public final StringVector getTranslationParameters() 
	{
		// A new StringVector wrapper is made on each call around the handle native code returns.
		return new StringVector(WelvavexLicensingJNI.MessageProxy_getTranslationParameters(nativeHandle, this));
	}

	public final String getId() 
	{
		return WelvavexLicensingJNI.MessageProxy_getId(nativeHandle, this);
	}

	public final String getDetail() 
	{
		return WelvavexLicensingJNI.MessageProxy_getDetail(nativeHandle, this);
	}

	public final String getSource() 
	{
		return WelvavexLicensingJNI.MessageProxy_getSource(nativeHandle, this);
	}

	private transient boolean owned = false;
	private transient long nativeHandle;
}
