/*
 * Wraps a native string-valued serial-number bridge property. It stores the raw pointer and passes
 * its upcast form to the superclass, so delete can release both levels.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IBridgeSerialNumberPropertyProxy extends IStringBridgeProperty {
	private long swigCPtr;
	
	public IBridgeSerialNumberPropertyProxy(long cPtr, boolean cMemoryOwn) {
		super(WelvavexSsiCommonJNI.IBridgeSerialNumberPropertyProxy_SWIGUpcast(cPtr), cMemoryOwn); 
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(IBridgeSerialNumberPropertyProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof IBridgeSerialNumberPropertyProxy)
			equal = ((IBridgeSerialNumberPropertyProxy) obj).swigCPtr == this.swigCPtr;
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
				WelvavexSsiCommonJNI.delete_IBridgeSerialNumberPropertyProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		// This is called even when swigCPtr is already 0, so the superclass still gets to release
		// its upcast pointer.
		super.delete();
	}

}
