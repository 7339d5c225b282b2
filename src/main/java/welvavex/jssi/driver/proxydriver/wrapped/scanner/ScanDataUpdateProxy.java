package welvavex.jssi.driver.proxydriver.wrapped.scanner;

/** Scan data update structure representing scanned data. 
Structure holding single scanner data update:
the set of points and the format type of these points. */
public class ScanDataUpdateProxy {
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
  protected ScanDataUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScanDataUpdateProxy obj) {
    // A null wrapper is passed to native code as address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Create new instance of Scan data update structure. */
  public ScanDataUpdateProxy(I3DPointVectorSCANNER pointSet, PointFormatTypeProxy pointFormatType) {
    // The Java point set is passed along with its address so it stays reachable while the native
    // call runs; this wrapper owns the new native object.
    this(WelvavexSsiScannerJNI.new_ScanDataUpdateProxy(I3DPointVectorSCANNER.getCPtr(pointSet), pointSet, pointFormatType.swigValue()), true);
  }

  /**
   * Synchronized and idempotent, so an explicit call and the finalizer cannot both free the native
   * object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so any later call skips it.
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_ScanDataUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Two wrappers are equal when they refer to the same native address, even if they are distinct
   * Java objects.
   */
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ScanDataUpdateProxy)
      equal = ((ScanDataUpdateProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /** Get type of point format of the points in the list. */
  public PointFormatTypeProxy getPointFormatType() {
    return PointFormatTypeProxy.swigToEnum(WelvavexSsiScannerJNI.ScanDataUpdateProxy_getPointFormatType(swigCPtr, this));
  }

  /** Set of 3D points delivered by scanner at given update. */
  public I3DPointVectorSCANNER getPointSet() {
    // The returned point set is marked as owning its native object, so it frees that object when
    // it is deleted or finalized.
    return new I3DPointVectorSCANNER(WelvavexSsiScannerJNI.ScanDataUpdateProxy_getPointSet(swigCPtr, this), true);
  }

  @Override
  public int hashCode() {
    // The cast keeps only the low 32 bits of the address; equal wrappers share an address, so
    // their hash codes still match.
    return (int)swigCPtr;
  }

}
