/*
 * Wraps a native string-valued version bridge property. The pointer stored here is the one getCPtr
 * returns, while the superclass holds the upcast pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IBridgeVersionPropertyProxy extends IStringBridgeProperty {
	private long swigCPtr;
	
	public IBridgeVersionPropertyProxy(long cPtr, boolean cMemoryOwn) {
		super(WelvavexSsiCommonJNI.IBridgeVersionPropertyProxy_SWIGUpcast(cPtr), cMemoryOwn); 
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(IBridgeVersionPropertyProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public boolean equals(Object obj) {
		boolean equal = false;
		// Only another IBridgeVersionPropertyProxy with the same pointer is equal, so a superclass
		// wrapper of the same object is not.
		if (obj instanceof IBridgeVersionPropertyProxy)
			equal = ((IBridgeVersionPropertyProxy) obj).swigCPtr == this.swigCPtr;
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
				WelvavexSsiCommonJNI.delete_IBridgeVersionPropertyProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

}
