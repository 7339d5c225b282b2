/*
 * Holds a native pointer to a string-valued bridge property and passes its upcast form to the
 * superclass. Equality and hashing use this pointer, and delete frees this object's native side
 * before the superclass releases its own.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IBridgeFirmwarePropertyProxy extends IStringBridgeProperty {
	private long swigCPtr;
	
	public IBridgeFirmwarePropertyProxy(long cPtr, boolean cMemoryOwn) {
		super(WelvavexSsiCommonJNI.IBridgeFirmwarePropertyProxy_SWIGUpcast(cPtr), cMemoryOwn); 
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(IBridgeFirmwarePropertyProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof IBridgeFirmwarePropertyProxy)
			equal = ((IBridgeFirmwarePropertyProxy) obj).swigCPtr == this.swigCPtr;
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
				// The flag is cleared before the native free so that a repeated delete skips the
				// free. The flag is inherited, so the superclass sees it cleared too.
				swigCMemOwn = false;
				WelvavexSsiCommonJNI.delete_IBridgeFirmwarePropertyProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

}
