/*
 * Holds a native list of joystick turn types stored as int codes. add passes the turn type's
 * swigValue, get converts a stored code back with JoystickTurnTypeProxy.swigToEnum, and size
 * returns the native count. delete frees the list once when this handle owns it, and finalization
 * calls delete as well.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class JoystickTurnTypeVector {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected JoystickTurnTypeVector(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(JoystickTurnTypeVector vector) {
		return vector == null?0L:vector.swigCPtr;
	}

	public JoystickTurnTypeVector() {
		this(WelvavexSsiTotalStationJNI.new_JoystickTurnTypeVector(), true);
	}

	public void add(JoystickTurnTypeProxy turnType) {
		// Only the code crosses into native code, and a null turnType fails with
		// NullPointerException before that call.
		WelvavexSsiTotalStationJNI.JoystickTurnTypeVector_add(this.swigCPtr, this, turnType.swigValue());
	}

	public synchronized void delete() {
		if(this.swigCPtr != 0L) {
			if(this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_JoystickTurnTypeVector(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	public boolean equals(Object other) {
		return other instanceof JoystickTurnTypeVector && ((JoystickTurnTypeVector)other).swigCPtr == this.swigCPtr;
	}

	protected void finalize() {
		this.delete();
	}

	public JoystickTurnTypeProxy get(int index) {
		// An index or stored code that native code cannot resolve surfaces through the JNI call or
		// through swigToEnum, not through a check here.
		return JoystickTurnTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.JoystickTurnTypeVector_get(this.swigCPtr, this, index));
	}

	public int hashCode() {
		return (int)this.swigCPtr;
	}

	public long size() {
		return WelvavexSsiTotalStationJNI.JoystickTurnTypeVector_size(this.swigCPtr, this);
	}
}
