/*
 * Wraps a native list of correction-data-source-type enum values, converting between Java
 * constants and their integers at the JNI boundary with swigValue on add and swigToEnum on get.
 * The list is allocated and owned by the no-argument constructor.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class CorrectionDataSourceTypeVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected CorrectionDataSourceTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for null, letting callers pass a missing vector to native code as a null pointer.
   */
  protected static long getCPtr(CorrectionDataSourceTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void add(CorrectionDataSourceTypeProxy x) {
    WelvavexSsiGnssJNI.CorrectionDataSourceTypeVector_add(swigCPtr, this, x.swigValue());
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_CorrectionDataSourceTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    // Compares identity, not content: two lists with the same elements are unequal unless they
    // wrap the same native pointer.
    return ((obj instanceof CorrectionDataSourceTypeVector) && ((CorrectionDataSourceTypeVector)obj).swigCPtr == this.swigCPtr);
  }
  
  protected void finalize() {
    delete();
  }
  
  public CorrectionDataSourceTypeProxy get(int index) {
    return CorrectionDataSourceTypeProxy.swigToEnum(WelvavexSsiGnssJNI.CorrectionDataSourceTypeVector_get(swigCPtr, this, index));
  }
  
  public int hashCode() {
    return (int)this.swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiGnssJNI.CorrectionDataSourceTypeVector_size(swigCPtr, this);
  }
  
  public CorrectionDataSourceTypeVector() {
    this(WelvavexSsiGnssJNI.new_CorrectionDataSourceTypeVector(), true);
  }
  
}
