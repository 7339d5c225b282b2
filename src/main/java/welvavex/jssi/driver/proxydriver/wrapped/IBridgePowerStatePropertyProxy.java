/*
 * Wraps a native battery-state bridge property, keeping its own pointer while the superclass keeps
 * the upcast one. getCPtr gives 0 for a null wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IBridgePowerStatePropertyProxy extends IBatteryStateBridgeProperty {
	private long swigCPtr;
	
	public IBridgePowerStatePropertyProxy(long cPtr, boolean cMemoryOwn) {
		super(WelvavexSsiCommonJNI.IBridgePowerStatePropertyProxy_SWIGUpcast(cPtr), cMemoryOwn); 
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(IBridgePowerStatePropertyProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof IBridgePowerStatePropertyProxy)
			equal = ((IBridgePowerStatePropertyProxy) obj).swigCPtr == this.swigCPtr;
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
				WelvavexSsiCommonJNI.delete_IBridgePowerStatePropertyProxy(swigCPtr);
			}
			// The pointer is zeroed whether or not it was owned, so after delete the wrapper no
			// longer refers to the native object.
			swigCPtr = 0;
		}
		super.delete();
	}

}
