/*
 * Wraps a native event that carries a container of observations. The public constructor passes
 * both the container's address and the Java container to the native constructor, and this wrapper
 * owns the new event. getObservation hands back a fresh non-owning wrapper on each call, so
 * deleting that wrapper never frees the container.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class SearchObservationsEventProxy {

	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected SearchObservationsEventProxy(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(SearchObservationsEventProxy obj)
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

				WelvavexSsiTotalStationJNI.delete_SearchObservationsEventProxy(swigCPtr);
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

		if (!(obj instanceof SearchObservationsEventProxy))
		{
			return false;
		}

		SearchObservationsEventProxy rhs = SearchObservationsEventProxy.class.cast(obj);

		// Compare the cPtr fields.
		return this.swigCPtr == rhs.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public TSObservationContainerProxy getObservation()
	{
		// Passing false as the ownership flag means that the returned wrapper's delete only zeroes
		// its own pointer.
		return new TSObservationContainerProxy(WelvavexSsiTotalStationJNI.
				SearchObservationsEventProxy_getObservation(swigCPtr, this), false);
	}

	public int hashCode()
	{
		return (int) swigCPtr;
	}

	public SearchObservationsEventProxy(TSObservationContainerProxy observation)
	{
		this(
				WelvavexSsiTotalStationJNI.new_SearchObservationsEventProxy(TSObservationContainerProxy.getCPtr(observation),									observation),
				true
		);
	}

}
