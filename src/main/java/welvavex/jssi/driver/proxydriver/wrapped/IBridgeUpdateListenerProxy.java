/*
 * Java side of a native bridge-update listener. The no-argument constructor creates and owns a
 * native object and links it to this instance, and onInstrumentReady and onBridgeReady pass a name
 * string to native code. The two ownership methods move ownership between Java and native code.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IBridgeUpdateListenerProxy {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	public IBridgeUpdateListenerProxy(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(IBridgeUpdateListenerProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof IBridgeUpdateListenerProxy)
			equal = ((IBridgeUpdateListenerProxy) obj).swigCPtr == this.swigCPtr;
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
				WelvavexSsiCommonJNI.delete_IBridgeUpdateListenerProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public IBridgeUpdateListenerProxy() {
		this(WelvavexSsiCommonJNI.new_IBridgeUpdateListenerProxy(), true);
		// Runs after this(...) has set swigCPtr and swigCMemOwn, and the link call receives both
		// values.
		WelvavexSsiCommonJNI.IBridgeUpdateListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
	}
	
	/* BEGIN SWIG COMPATABILITY CRAP */
	
	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		// Clearing the Java flag makes delete and finalize leave the native object alone, and the
		// native call is told the same.
		WelvavexSsiCommonJNI.IBridgeUpdateListenerProxy_change_ownership(this, swigCPtr, false);
	}
	
	public void swigTakeOwnership() {
		swigCMemOwn = true;
		WelvavexSsiCommonJNI.IBridgeUpdateListenerProxy_change_ownership(this, swigCPtr, true);
	}
	
	protected void swigDirectorDisconnect() {
		swigCMemOwn = false;
		delete();
	}
	
	/* END SWIG COMPATABILTY CRAP */
									
	public void onInstrumentReady(String name) {
		WelvavexSsiCommonJNI.IBridgeUpdateListenerProxy_onInstrumentReady(swigCPtr, this, name);
	}

	public void onBridgeReady(String name) {
		WelvavexSsiCommonJNI.IBridgeUpdateListenerProxy_onBridgeReady(swigCPtr, this, name);
	}


	
	
}
