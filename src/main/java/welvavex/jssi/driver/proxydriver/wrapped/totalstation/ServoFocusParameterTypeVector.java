/*
 * Wraps a native vector of servo focus parameter type values with add, indexed get and size. Enums
 * are passed as integers via swigValue and restored with swigToEnum. The public constructor
 * allocates an owned vector, so delete or finalize frees it. A vector attached through the
 * protected constructor with cMemoryOwn false is never freed by this wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ServoFocusParameterTypeVector {

	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected ServoFocusParameterTypeVector(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ServoFocusParameterTypeVector obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void add(ServoFocusParameterTypeProxy x)
	{
		WelvavexSsiTotalStationJNI.ServoFocusParameterTypeVector_add(swigCPtr, this, x.swigValue());
	}

	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;

				WelvavexSsiTotalStationJNI.delete_ServoFocusParameterTypeVector(swigCPtr);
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

		if (!(obj instanceof ServoFocusParameterTypeVector))
		{
			return false;
		}

		ServoFocusParameterTypeVector rhs = ServoFocusParameterTypeVector.class.cast(obj);

		// Compare the cPtr fields.
		return this.swigCPtr == rhs.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public ServoFocusParameterTypeProxy get(int i)
	{
		return ServoFocusParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.
				ServoFocusParameterTypeVector_get(swigCPtr, this, i));
	}

	public int hashCode()
	{
		return (int) swigCPtr;
	}

	public long size()
	{
		// size returns a long while get takes an int, so a loop over the vector must narrow the
		// count to an int index.
		return WelvavexSsiTotalStationJNI.ServoFocusParameterTypeVector_size(swigCPtr, this);
	}

	public ServoFocusParameterTypeVector()
	{
		this(WelvavexSsiTotalStationJNI.new_ServoFocusParameterTypeVector(), true);
	}

}
