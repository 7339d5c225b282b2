package welvavex.jssi.driver.proxydriver.wrapped.scanner;

/** Scan progress update structure holding progress data. 
Structure holding single scanner progress update.
It represents the progress of the scanning. */
public class ScanProgressUpdateProxy {
  /**
   * Set to false once the native object has been freed, or when another owner frees it, so delete
   * never frees it twice.
   */
  protected boolean swigCMemOwn;
  /**
   * Address of the native object; 0 means none is attached or it has already been released.
   */
  private long swigCPtr;

  /**
   * When cMemoryOwn is false, delete only detaches this wrapper and leaves freeing the native
   * object to its owner.
   */
  protected ScanProgressUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScanProgressUpdateProxy obj) {
    // A null wrapper is passed to native code as address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Create new instance of Scan progress update structure. 
  /// @param estimate Scan progress estimate object.
  /// @param percentageDone Progress value in percentage.
  /// 
   */
  public ScanProgressUpdateProxy(IScanEstimateProxy estimate, double percentageDone) {
    // The estimate wrapper is passed with its address so it stays reachable during the call; this
    // wrapper owns the new native object.
    this(WelvavexSsiScannerJNI.new_ScanProgressUpdateProxy(IScanEstimateProxy.getCPtr(estimate), estimate, percentageDone), true);
  }

  /**
   * Synchronized and idempotent, so an explicit call and the finalizer cannot both free the native
   * object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_ScanProgressUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    // Equality is by native address, not by the percentage or estimate values.
    if (obj instanceof ScanProgressUpdateProxy)
      equal = ((ScanProgressUpdateProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /** Get scan progress estimate object. */
  public IScanEstimateProxy getEstimate() {
    // The estimate wrapper does not own its native object; it is valid only while this update
    // exists, so keep this update referenced while the estimate is in use.
    return new IScanEstimateProxy(WelvavexSsiScannerJNI.ScanProgressUpdateProxy_getEstimate(swigCPtr, this), false);
  }

  /** Get progress value in percentage. 
  /// @return Progress value in percentage.
  /// 
   */
  public double getPercentageDone() {
    return WelvavexSsiScannerJNI.ScanProgressUpdateProxy_getPercentageDone(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    // The cast keeps only the low 32 bits of the address; equal wrappers still get equal hash
    // codes.
    return (int)swigCPtr;
  }

}
