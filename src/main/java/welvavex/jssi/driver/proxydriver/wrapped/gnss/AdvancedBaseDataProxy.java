/*
 * Wraps a native record of a code string and an antenna id. Each accessor forwards the stored
 * native pointer to WelvavexSsiGnssJNI. The public constructors allocate a fresh native object
 * that this proxy owns and later frees through delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class AdvancedBaseDataProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected AdvancedBaseDataProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AdvancedBaseDataProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Dropping ownership before the native free and zeroing the pointer after it means repeated
   * calls, such as a later finalize, free the object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_AdvancedBaseDataProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    return ((obj instanceof AdvancedBaseDataProxy) && ((AdvancedBaseDataProxy)obj).swigCPtr == this.swigCPtr);
  }
  
  protected void finalize() {
    delete();
  }
  
  public int getAntennaId() {
    return WelvavexSsiGnssJNI.AdvancedBaseDataProxy_getAntennaId(swigCPtr, this);
  }
  
  public String getCode() {
    return WelvavexSsiGnssJNI.AdvancedBaseDataProxy_getCode(swigCPtr, this);
  }
  
  public int hashCode() {
    return (int)this.swigCPtr;
  }
  
  public AdvancedBaseDataProxy(String code, int antennaId) {
    this(WelvavexSsiGnssJNI.new_AdvancedBaseDataProxy__SWIG_0(code, antennaId), true);
  }
  
  public AdvancedBaseDataProxy(AdvancedBaseDataProxy advancedBaseData) {
    this(WelvavexSsiGnssJNI.new_AdvancedBaseDataProxy__SWIG_1(getCPtr(advancedBaseData), advancedBaseData), true);
  }
  
}
