/*
 * Wraps a native event carrying search progress as a short, which the constructor parameter names
 * as a percentage. The public constructor creates and owns the native event, and getSearchProgress
 * reads the value back from native memory on each call.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class SearchProgressEventProxy {

	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected SearchProgressEventProxy(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(SearchProgressEventProxy obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			// Owned events are freed once; a wrapper made with cMemoryOwn false only drops its
			// address.
			if (swigCMemOwn)
			{
				swigCMemOwn = false;

				WelvavexSsiTotalStationJNI.delete_SearchProgressEventProxy(swigCPtr);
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

		if (!(obj instanceof SearchProgressEventProxy))
		{
			return false;
		}

		// Wrappers are equal when they point at the same native event, whichever of them owns it.
		SearchProgressEventProxy rhs = SearchProgressEventProxy.class.cast(obj);

		// Compare the cPtr fields.
		return this.swigCPtr == rhs.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public short getSearchProgress()
	{
		return WelvavexSsiTotalStationJNI.SearchProgressEventProxy_getSearchProgress(swigCPtr, this);
	}

	public int hashCode()
	{
		return (int) swigCPtr;
	}

	public SearchProgressEventProxy(short progressInPercent)
	{
		this(WelvavexSsiTotalStationJNI.new_SearchProgressEventProxy(progressInPercent), true);
	}

}
