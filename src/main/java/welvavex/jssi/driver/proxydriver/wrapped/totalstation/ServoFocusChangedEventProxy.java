/*
 * Wraps a native event carrying a focus distance as a double. The distance is set once through the
 * public constructor and read back through getFocusDistance. The wrapper offers no setter, so
 * after construction the value is only read.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ServoFocusChangedEventProxy {

	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected ServoFocusChangedEventProxy(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ServoFocusChangedEventProxy obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;

				WelvavexSsiTotalStationJNI.delete_ServoFocusChangedEventProxy(swigCPtr);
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

		if (!(obj instanceof ServoFocusChangedEventProxy))
		{
			return false;
		}

		ServoFocusChangedEventProxy rhs = ServoFocusChangedEventProxy.class.cast(obj);

		// Compare the cPtr fields.
		return this.swigCPtr == rhs.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public double getFocusDistance()
	{
		return WelvavexSsiTotalStationJNI.ServoFocusChangedEventProxy_getFocusDistance(swigCPtr, this);
	}

	public int hashCode()
	{
		// Hashes the native address, not the focus distance, so two events with the same distance
		// but different addresses hash and compare as different.
		return (int) swigCPtr;
	}

	public ServoFocusChangedEventProxy(double focusDistance)
	{
		this(WelvavexSsiTotalStationJNI.new_ServoFocusChangedEventProxy(focusDistance), true);
	}

}
