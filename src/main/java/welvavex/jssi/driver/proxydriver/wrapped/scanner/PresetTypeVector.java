/*
 * Wraps a native list of preset enum values. add and get convert between each enum and its int
 * through swigValue and swigToEnum, and size returns the native count as a long. The public
 * constructor creates an owned list, and delete frees it at most once because the ownership flag
 * is cleared before freeing.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class PresetTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PresetTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PresetTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(PresetTypeProxy t) {
    // A null t throws NullPointerException before reaching native code.
    WelvavexSsiScannerJNI.PresetTypeVector_add(swigCPtr, this, t.swigValue());
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_PresetTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof PresetTypeVector && ((PresetTypeVector)obj).swigCPtr == this.swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public PresetTypeProxy get(int pos) {
    // pos is handed to native code without any Java-side bounds check.
    return PresetTypeProxy.swigToEnum(WelvavexSsiScannerJNI.PresetTypeVector_get(swigCPtr, this, pos));
  }

  public int hashCode() {
    return (int)(swigCPtr);
  }

  public long size() {
    return WelvavexSsiScannerJNI.PresetTypeVector_size(swigCPtr, this);
  }

  public PresetTypeVector() {
    // Creates a new native list owned by this wrapper.
    this(WelvavexSsiScannerJNI.new_PresetTypeVector(), true);
  }

}
