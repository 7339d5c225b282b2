/*
 * Wraps a native vector of search parameter type values. Each enum is stored as its integer
 * swigValue and converted back with swigToEnum on read. The public constructor allocates and owns
 * a new native vector, which delete or finalize frees once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class SearchParameterTypeVector {

	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected SearchParameterTypeVector(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(SearchParameterTypeVector obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void add(SearchParameterTypeProxy x)
	{
		// x is dereferenced for swigValue, so a null argument throws NullPointerException before
		// any native call.
		WelvavexSsiTotalStationJNI.SearchParameterTypeVector_add(swigCPtr, this, x.swigValue());
	}

	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;

				WelvavexSsiTotalStationJNI.delete_SearchParameterTypeVector(swigCPtr);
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

		if (!(obj instanceof SearchParameterTypeVector))
		{
			return false;
		}

		SearchParameterTypeVector rhs = SearchParameterTypeVector.class.cast(obj);

		// Compare the cPtr fields.
		return this.swigCPtr == rhs.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public SearchParameterTypeProxy get(int i)
	{
		return SearchParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.
				SearchParameterTypeVector_get(swigCPtr, this, i));
	}

	public int hashCode()
	{
		// Keeps only the low 32 bits of the address: for example, 4294967312 (2^32 + 16) hashes to
		// 16. Equal addresses still give equal hashes, which matches equals.
		return (int) swigCPtr;
	}

	public long size()
	{
		return WelvavexSsiTotalStationJNI.SearchParameterTypeVector_size(swigCPtr, this);
	}

	public SearchParameterTypeVector()
	{
		this(WelvavexSsiTotalStationJNI.new_SearchParameterTypeVector(), true);
	}

}
