/*
 * Java handle to a native list of radio sensitivity modes. add stores each mode's integer value
 * and get converts it back with swigToEnum. delete or finalize releases the list only when this
 * wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class RadioSensitivityModeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RadioSensitivityModeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RadioSensitivityModeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The ownership flag is dropped before the native delete and the pointer is zeroed after, so the
   * native delete happens at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_RadioSensitivityModeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RadioSensitivityModeVector() {
    this(WelvavexSsiGnssJNI.new_RadioSensitivityModeVector(), true);
  }

  public void add(RadioSensitivityModeProxy p) {
    // A null p throws NullPointerException before the native call.
    WelvavexSsiGnssJNI.RadioSensitivityModeVector_add(swigCPtr, this, p.swigValue());
  }

  public long size() {
    return WelvavexSsiGnssJNI.RadioSensitivityModeVector_size(swigCPtr, this);
  }

  public RadioSensitivityModeProxy get(int index) {
    return RadioSensitivityModeProxy.swigToEnum(WelvavexSsiGnssJNI.RadioSensitivityModeVector_get(swigCPtr, this, index));
  }

  public boolean equals(Object obj) {
    return obj instanceof RadioSensitivityModeVector && ((RadioSensitivityModeVector)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    // Only the low 32 bits of the address survive the cast, so 0x100000010L hashes to 16.
    return (int)swigCPtr;
  }

}
