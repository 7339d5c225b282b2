/*
 * Wraps a native list of resolution-type enum values. add and get convert between each enum and
 * its int through swigValue and swigToEnum, and size returns the native count as a long. The
 * public constructor creates an owned list. IScanParameterProxy.listAllScanResolutionTypes also
 * returns an owning wrapper, so in both cases delete or finalize frees the native list once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class ResolutionTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ResolutionTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResolutionTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(ResolutionTypeProxy t) {
    // A null t throws NullPointerException before the native call.
    WelvavexSsiScannerJNI.ResolutionTypeVector_add(swigCPtr, this, t.swigValue());
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_ResolutionTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof ResolutionTypeVector && ((ResolutionTypeVector)obj).swigCPtr == this.swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public ResolutionTypeProxy get(int pos) {
    // pos is not range-checked on the Java side; it goes straight to native code.
    return ResolutionTypeProxy.swigToEnum(WelvavexSsiScannerJNI.ResolutionTypeVector_get(swigCPtr, this, pos));
  }

  public int hashCode() {
    return (int)(swigCPtr);
  }

  public long size() {
    return WelvavexSsiScannerJNI.ResolutionTypeVector_size(swigCPtr, this);
  }

  public ResolutionTypeVector() {
    // Creates a new native list owned by this wrapper.
    this(WelvavexSsiScannerJNI.new_ResolutionTypeVector(), true);
  }

}
