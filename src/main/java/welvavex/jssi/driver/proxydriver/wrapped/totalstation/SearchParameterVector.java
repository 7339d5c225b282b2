/*
 * Wraps a native vector of search parameter objects rather than enum values. add passes each
 * element's native address together with its Java wrapper, and get wraps the returned address in a
 * new non-owning ISearchParameterProxy. Only the vector itself is freed by delete or finalize, and
 * only when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class SearchParameterVector {

	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected SearchParameterVector(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(SearchParameterVector obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void add(ISearchParameterProxy x)
	{
		WelvavexSsiTotalStationJNI.SearchParameterVector_add(swigCPtr, this, ISearchParameterProxy.getCPtr(x), x);
	}

	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;

				WelvavexSsiTotalStationJNI.delete_SearchParameterVector(swigCPtr);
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

		if (!(obj instanceof SearchParameterVector))
		{
			return false;
		}

		SearchParameterVector rhs = SearchParameterVector.class.cast(obj);

		// Compare the cPtr fields.
		return this.swigCPtr == rhs.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public ISearchParameterProxy get(int i)
	{
		long cPtr = WelvavexSsiTotalStationJNI.SearchParameterVector_get(swigCPtr, this, i);
		// A native address of 0 becomes null instead of a wrapper. Any other address is borrowed,
		// so deleting the returned wrapper does not free the element.
		return (cPtr == 0) ? null : new ISearchParameterProxy(cPtr, false);
	}

	public int hashCode()
	{
		return (int) swigCPtr;
	}

	public long size()
	{
		return WelvavexSsiTotalStationJNI.SearchParameterVector_size(swigCPtr, this);
	}

	public SearchParameterVector()
	{
		this(WelvavexSsiTotalStationJNI.new_SearchParameterVector(), true);
	}

}
