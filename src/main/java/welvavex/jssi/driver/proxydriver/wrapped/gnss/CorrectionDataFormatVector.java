/*
 * Wraps a native list of correction-data-format enum values. add converts each constant to its
 * integer with swigValue, get maps the stored integer back with swigToEnum, and size reports the
 * element count as a long.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class CorrectionDataFormatVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected CorrectionDataFormatVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CorrectionDataFormatVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void add(CorrectionDataFormatProxy x) {
    WelvavexSsiGnssJNI.CorrectionDataFormatVector_add(swigCPtr, this, x.swigValue());
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_CorrectionDataFormatVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    return ((obj instanceof CorrectionDataFormatVector) && ((CorrectionDataFormatVector)obj).swigCPtr == this.swigCPtr);
  }
  
  protected void finalize() {
    delete();
  }
  
  public CorrectionDataFormatProxy get(int index) {
    // The index is handed to native code without any check on the Java side, so any bounds check
    // happens natively.
    return CorrectionDataFormatProxy.swigToEnum(WelvavexSsiGnssJNI.CorrectionDataFormatVector_get(swigCPtr, this, index));
  }
  
  public int hashCode() {
    return (int)this.swigCPtr;
  }
  
  public long size() {
    // Returned as long, so a caller looping with the int index of get must narrow it.
    return WelvavexSsiGnssJNI.CorrectionDataFormatVector_size(swigCPtr, this);
  }
  
  public CorrectionDataFormatVector() {
    this(WelvavexSsiGnssJNI.new_CorrectionDataFormatVector(), true);
  }
  
}
