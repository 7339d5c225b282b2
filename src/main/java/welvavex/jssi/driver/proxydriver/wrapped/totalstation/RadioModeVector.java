/*
 * Wraps a native vector of radio-mode values behind a Java object that holds the vector's native
 * address and an ownership flag. Each enum value goes into the native vector as its integer
 * swigValue and comes back out through swigToEnum. The native vector is freed by delete, or by
 * finalize if delete was never called, and only when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class RadioModeVector {

	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected RadioModeVector(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(RadioModeVector obj)
	{
		// A null wrapper yields address 0, the same value that delete leaves behind.
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void add(RadioModeProxy x)
	{
		WelvavexSsiTotalStationJNI.RadioModeVector_add(swigCPtr, this, x.swigValue());
	}

	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;

				WelvavexSsiTotalStationJNI.delete_RadioModeVector(swigCPtr);
			}

			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj)
	{
		// Check for reference equality.
		if (this == obj)
		{
			return true;
		}

		if (!(obj instanceof RadioModeVector))
		{
			return false;
		}

		RadioModeVector rhs = RadioModeVector.class.cast(obj);

		// Compare the cPtr fields.
		return this.swigCPtr == rhs.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public RadioModeProxy get(int i)
	{
		return RadioModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.RadioModeVector_get(swigCPtr, this, i));
	}

	public int hashCode()
	{
		return (int) swigCPtr;
	}

	public long size()
	{
		return WelvavexSsiTotalStationJNI.RadioModeVector_size(swigCPtr, this);
	}

	public RadioModeVector()
	{
		this(WelvavexSsiTotalStationJNI.new_RadioModeVector(), true);
	}

}
