/*
 * Wraps a native event reporting a servo focus state change. The state goes into the native
 * constructor as the integer from swigValue, and getServoFocusState converts the stored integer
 * back through ServoFocusStateProxy.swigToEnum. The wrapper created by the public constructor owns
 * the event and frees it through delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ServoFocusStateChangedEventProxy {

	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected ServoFocusStateChangedEventProxy(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ServoFocusStateChangedEventProxy obj)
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

				WelvavexSsiTotalStationJNI.delete_ServoFocusStateChangedEventProxy(swigCPtr);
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

		if (!(obj instanceof ServoFocusStateChangedEventProxy))
		{
			return false;
		}

		ServoFocusStateChangedEventProxy rhs = ServoFocusStateChangedEventProxy.class.cast(obj);

		// Compare the cPtr fields.
		return this.swigCPtr == rhs.swigCPtr;
	}

	protected void finalize()
	{
		// Frees the event when the garbage collector finalizes a wrapper that was never deleted.
		// Calling delete earlier makes this a no-op, because the pointer is already 0.
		delete();
	}

	public ServoFocusStateProxy getServoFocusState()
	{
		return ServoFocusStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.
				ServoFocusStateChangedEventProxy_getServoFocusState(swigCPtr, this));
	}

	public int hashCode()
	{
		return (int) swigCPtr;
	}

	public ServoFocusStateChangedEventProxy(ServoFocusStateProxy servoFocusState)
	{
		this(WelvavexSsiTotalStationJNI.new_ServoFocusStateChangedEventProxy(servoFocusState.swigValue()), true);
	}

}
