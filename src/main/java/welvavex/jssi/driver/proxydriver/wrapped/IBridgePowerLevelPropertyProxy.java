/*
 * Wraps a native integer-valued bridge property. The constructor stores the raw pointer and passes
 * its upcast form to the superclass, and delete frees the native object only when this wrapper
 * owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IBridgePowerLevelPropertyProxy extends IIntBridgeProperty {
	private long swigCPtr;
	
	public IBridgePowerLevelPropertyProxy(long cPtr, boolean cMemoryOwn) {
		super(WelvavexSsiCommonJNI.IBridgePowerLevelPropertyProxy_SWIGUpcast(cPtr), cMemoryOwn); 
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(IBridgePowerLevelPropertyProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof IBridgePowerLevelPropertyProxy)
			equal = ((IBridgePowerLevelPropertyProxy) obj).swigCPtr == this.swigCPtr;
		return equal;
	}
	
	public int hashCode() {
		// The cast keeps only the low 32 bits, so pointers 0x100000010 and 0x10 both hash to 16,
		// while equals still tells them apart.
		return (int) swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiCommonJNI.delete_IBridgePowerLevelPropertyProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

}
