/*
 * Wraps a native scan-state update held as a long handle: it is built from a ScanStateProxy enum's
 * int value, and getScanState reads that value back through WelvavexSsiScannerJNI. delete releases
 * the native object at most once, and equality and hashing compare only the handle.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

/** Scan state update structure. */
public class ScanStateUpdateProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected ScanStateUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScanStateUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Create new instance of state updates structure. */
  public ScanStateUpdateProxy(ScanStateProxy scanState) {
    this(WelvavexSsiScannerJNI.new_ScanStateUpdateProxy(scanState.swigValue()), true);
  }

  /**
   * The handle is cleared even when the wrapper does not own the memory, so getScanState called
   * after delete passes 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_ScanStateUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ScanStateUpdateProxy)
      equal = ((ScanStateUpdateProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /** Get scan state. 
  /// @return ScanStateProxy Scan state.
  /// 
   */
  public ScanStateProxy getScanState() {
    return ScanStateProxy.swigToEnum(WelvavexSsiScannerJNI.ScanStateUpdateProxy_getScanState(swigCPtr, this));
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

}
