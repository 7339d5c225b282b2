/*
 * Wraps a native vector of string maps: size gives the count, get wraps one element as a
 * StringMap, and the no-argument constructor allocates a new native vector this wrapper owns.
 */
package welvavex.licensing.v2.wrapper;

public class StringMapVector {

	public StringMapVector(long cPtr) 
	{
		nativeHandle = cPtr;
	}
	
	private synchronized void release() 
	{
		long handle = nativeHandle;
		if (handle != 0) 
		{
			if (owned)
			{
				owned = false;
				WelvavexLicensingJNI.delete_StringMapVector(handle);
			}
			nativeHandle = 0;
		}
	}

	public final StringMap get(int jarg1) 
	{
		// Each call makes a new StringMap wrapper, passing false as its second argument.
		return new StringMap(WelvavexLicensingJNI.StringMapVector_get(nativeHandle, this,
				jarg1), false);
	}

	protected void finalize() {
		release();
	}

	public final long size() 
	{
		return WelvavexLicensingJNI.StringMapVector_size(nativeHandle, this);
	}

	public StringMapVector() 
	{
		this(WelvavexLicensingJNI.new_StringMapVector());
	}
	
	private transient long nativeHandle;
	private transient boolean owned = true;
}
