/*
 * Wraps a native bridge property and offers static lookups that view it as one of the specific
 * property kinds. Each lookup passes the pointer of the given property to native code. It wraps a
 * non-zero result in a new non-owning proxy and returns null when the native call yields 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IBridgePropertyProxy {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	public IBridgePropertyProxy(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(IBridgePropertyProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof IBridgePropertyProxy)
			equal = ((IBridgePropertyProxy) obj).swigCPtr == this.swigCPtr;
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
				// The flag is cleared before the free so that a repeated delete skips it, for
				// example when finalize runs after an explicit call.
				swigCMemOwn = false;
				WelvavexSsiCommonJNI.delete_IBridgePropertyProxy(swigCPtr);
			}
			// The pointer is zeroed after the free, so getBridgePropertyType and any later calls
			// pass 0 to native code instead of a freed address.
			swigCPtr = 0;
		}
	}

	public BridgePropertyTypeProxy getBridgePropertyType() {
		// The native call returns an integer code, which swigToEnum maps to the matching
		// BridgePropertyTypeProxy constant.
		return BridgePropertyTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IBridgePropertyProxy_getBridgePropertyType(swigCPtr, this));
	}
	
	public static IBridgeConnectedPropertyProxy getBridgeConnectedProperty(IBridgePropertyProxy p) {
		// getCPtr turns a null p into pointer 0, so p itself is not dereferenced here.
		long cptr = WelvavexSsiCommonJNI.IBridgePropertyProxy_getBridgeConnectedProperty(getCPtr(p), p);
		// Passing false means the wrapper does not own the property, so deleting or collecting it
		// frees nothing natively. Each call builds a new wrapper, so compare results with equals,
		// not ==.
		return (cptr == 0) ? null : new IBridgeConnectedPropertyProxy(cptr,false);
	}
	
	public static IBridgeConnectionTypePropertyProxy getBridgeConnectionTypeProperty(IBridgePropertyProxy p) {
		long cptr = WelvavexSsiCommonJNI.IBridgePropertyProxy_getBridgeConnectionTypeProperty(getCPtr(p), p);
		return (cptr == 0) ? null : new IBridgeConnectionTypePropertyProxy(cptr,false);
	}
	
	public static IBridgeFirmwarePropertyProxy getBridgeFirmwareProperty(IBridgePropertyProxy p) {
		long cptr = WelvavexSsiCommonJNI.IBridgePropertyProxy_getBridgeFirmwareProperty(getCPtr(p), p);
		return (cptr == 0) ? null : new IBridgeFirmwarePropertyProxy(cptr,false);
	}
	
	public static IBridgePowerLevelPropertyProxy getBridgePowerLevelProperty(IBridgePropertyProxy p) {
		long cptr = WelvavexSsiCommonJNI.IBridgePropertyProxy_getBridgePowerLevelProperty(getCPtr(p), p);
		return (cptr == 0) ? null : new IBridgePowerLevelPropertyProxy(cptr,false);
	}
	
	public static IBridgePowerSourcePropertyProxy getBridgePowerSourceProperty(IBridgePropertyProxy p) {
		long cptr = WelvavexSsiCommonJNI.IBridgePropertyProxy_getBridgePowerSourceProperty(getCPtr(p), p);
		return (cptr == 0) ? null : new IBridgePowerSourcePropertyProxy(cptr,false);
	}
	
	public static IBridgePowerStatePropertyProxy getBridgePowerStateProperty(IBridgePropertyProxy p) {
		long cptr = WelvavexSsiCommonJNI.IBridgePropertyProxy_getBridgePowerStateProperty(getCPtr(p), p);
		return (cptr == 0) ? null : new IBridgePowerStatePropertyProxy(cptr,false);
	}
	
	public static IBridgeSerialNumberPropertyProxy getBridgeSerialNumberProperty(IBridgePropertyProxy p) {
		long cptr = WelvavexSsiCommonJNI.IBridgePropertyProxy_getBridgeSerialNumberProperty(getCPtr(p), p);
		return (cptr == 0) ? null : new IBridgeSerialNumberPropertyProxy(cptr,false);
	}
	
	public static IBridgeVersionPropertyProxy getBridgeVersionProperty(IBridgePropertyProxy p) {
		long cptr = WelvavexSsiCommonJNI.IBridgePropertyProxy_getBridgeVersionProperty(getCPtr(p), p);
		return (cptr == 0) ? null : new IBridgeVersionPropertyProxy(cptr,false);
	}
									
}
