/*
 * Wraps a native list of point-format enum values. add and get convert between each enum and its
 * int through swigValue and swigToEnum, and size returns the native element count as a long. The
 * public constructor creates an owned native list. Wrappers built from native results, such as
 * IScanParameterProxy.listAllPointFormatTypes, own theirs as well, so delete frees the list once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class PointFormatTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PointFormatTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PointFormatTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(PointFormatTypeProxy t) {
    // A null t throws NullPointerException before the native call.
    WelvavexSsiScannerJNI.PointFormatTypeVector_add(swigCPtr, this, t.swigValue());
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_PointFormatTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof PointFormatTypeVector && ((PointFormatTypeVector)obj).swigCPtr == this.swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public PointFormatTypeProxy get(int pos) {
    // pos is not range-checked on the Java side; it goes straight to native code.
    return PointFormatTypeProxy.swigToEnum(WelvavexSsiScannerJNI.PointFormatTypeVector_get(swigCPtr, this, pos));
  }

  public int hashCode() {
    return (int)(swigCPtr);
  }

  public long size() {
    return WelvavexSsiScannerJNI.PointFormatTypeVector_size(swigCPtr, this);
  }

  public PointFormatTypeVector() {
    // Creates a new native list owned by this wrapper.
    this(WelvavexSsiScannerJNI.new_PointFormatTypeVector(), true);
  }

}
