/*
 * Wraps a native list of bridge properties. The no-argument constructor creates and owns the list,
 * add and get pass the list's pointer to native code, and get wraps each element in a non-owning
 * proxy.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IBridgePropertyVector {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	public IBridgePropertyVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(IBridgePropertyVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof IBridgePropertyVector)
			equal = ((IBridgePropertyVector) obj).swigCPtr == this.swigCPtr;
		return equal;
	}
	
	public int hashCode() {
		return (int) swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiCommonJNI.delete_IBridgePropertyVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public IBridgePropertyVector() {
		this(WelvavexSsiCommonJNI.new_IBridgePropertyVector(), true);
	}

	public IBridgePropertyProxy get(int index) {
		long cptr = WelvavexSsiCommonJNI.IBridgePropertyVector_get(swigCPtr, this, index);
		// Returns null when native code gives pointer 0. The element wrapper does not free native
		// memory on delete or collection.
		return (cptr == 0) ? null : new IBridgePropertyProxy(cptr,false);
	}

	public long size() {
		return WelvavexSsiCommonJNI.IBridgePropertyVector_size(swigCPtr, this);
	}
	
	public void add(IBridgePropertyProxy p) {
		// A null p is sent to native code as pointer 0 via getCPtr.
		WelvavexSsiCommonJNI.IBridgePropertyVector_add(swigCPtr, this, IBridgePropertyProxy.getCPtr(p), p);
	}

	
}
