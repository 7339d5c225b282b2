/*
 * Wraps a native event reporting a new search state. The state enters the native constructor as
 * its integer swigValue, and getSearchState maps the stored integer back through
 * SearchStateProxy.swigToEnum. The wrapper built by the public constructor owns the event, so
 * delete or finalize frees it once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class SearchStateChangedEventProxy {

	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected SearchStateChangedEventProxy(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(SearchStateChangedEventProxy obj)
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

				WelvavexSsiTotalStationJNI.delete_SearchStateChangedEventProxy(swigCPtr);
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

		if (!(obj instanceof SearchStateChangedEventProxy))
		{
			return false;
		}

		SearchStateChangedEventProxy rhs = SearchStateChangedEventProxy.class.cast(obj);

		// Compare the cPtr fields.
		return this.swigCPtr == rhs.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public SearchStateProxy getSearchState()
	{
		return SearchStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.
				SearchStateChangedEventProxy_getSearchState(swigCPtr, this));
	}

	public int hashCode()
	{
		return (int) swigCPtr;
	}

	public SearchStateChangedEventProxy(SearchStateProxy searchState)
	{
		// searchState must be non-null, because swigValue is called on it before the native
		// constructor runs.
		this(WelvavexSsiTotalStationJNI.new_SearchStateChangedEventProxy(searchState.swigValue()), true);
	}

}
