/*
 * Java side of a native bridge-property-change listener. The no-argument constructor creates and
 * owns a native object and links it to this instance, after which onBridgePropertyChanged forwards
 * events to native code. The ownership methods keep the Java flag and the native side in step.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IBridgePropertyChangedListenerProxy {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	public IBridgePropertyChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(IBridgePropertyChangedListenerProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof IBridgePropertyChangedListenerProxy)
			equal = ((IBridgePropertyChangedListenerProxy) obj).swigCPtr == this.swigCPtr;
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
				WelvavexSsiCommonJNI.delete_IBridgePropertyChangedListenerProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public IBridgePropertyChangedListenerProxy() {
		// This must run before director_connect, which needs the pointer and ownership flag that
		// this call sets.
		this(WelvavexSsiCommonJNI.new_IBridgePropertyChangedListenerProxy(), true);
		WelvavexSsiCommonJNI.IBridgePropertyChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
	}
	
	/* BEGIN SWIG COMPATABILITY CRAP */
	
	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		WelvavexSsiCommonJNI.IBridgePropertyChangedListenerProxy_change_ownership(this, swigCPtr, false);
	}
	
	public void swigTakeOwnership() {
		swigCMemOwn = true;
		WelvavexSsiCommonJNI.IBridgePropertyChangedListenerProxy_change_ownership(this, swigCPtr, true);
	}
	
	protected void swigDirectorDisconnect() {
		swigCMemOwn = false;
		// Ownership is dropped first, so delete only forgets the pointer and leaves the native
		// object alive.
		delete();
	}
	
	/* END SWIG COMPATABILTY CRAP */
									
	public void onBridgePropertyChanged(BridgePropertyEventProxy value) {
		// A null value is passed to native code as pointer 0 through getCPtr.
		WelvavexSsiCommonJNI.IBridgePropertyChangedListenerProxy_onBridgePropertyChanged(swigCPtr, this, BridgePropertyEventProxy.getCPtr(value), value);
	}
	
}
