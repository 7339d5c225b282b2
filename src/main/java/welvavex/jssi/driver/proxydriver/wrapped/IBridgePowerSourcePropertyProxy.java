/*
 * Wraps a native power-source bridge property. equals compares the stored pointers, so two
 * distinct wrappers made for the same native object are equal.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IBridgePowerSourcePropertyProxy extends IPowerSourceBridgeProperty {
	private long swigCPtr;
	
	public IBridgePowerSourcePropertyProxy(long cPtr, boolean cMemoryOwn) {
		super(WelvavexSsiCommonJNI.IBridgePowerSourcePropertyProxy_SWIGUpcast(cPtr), cMemoryOwn); 
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(IBridgePowerSourcePropertyProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof IBridgePowerSourcePropertyProxy)
			equal = ((IBridgePowerSourcePropertyProxy) obj).swigCPtr == this.swigCPtr;
		return equal;
	}
	
	public int hashCode() {
		return (int) swigCPtr;
	}
	
	protected void finalize() {
		// Runs delete when the object is collected. A wrapper built with ownership frees its
		// native object then, while one built without ownership only drops the pointer.
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiCommonJNI.delete_IBridgePowerSourcePropertyProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

}
