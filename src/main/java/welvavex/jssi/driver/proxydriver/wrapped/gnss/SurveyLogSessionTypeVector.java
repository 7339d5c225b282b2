/*
 * Wraps a native list of session types. Enum values cross the native boundary as plain ints: add
 * sends swigValue, and get maps the returned int back with swigToEnum. The list is freed natively
 * only by an owning proxy, through delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/** Proxy class for a vector of survey log session types. 

*/
public class SurveyLogSessionTypeVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SurveyLogSessionTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SurveyLogSessionTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void add(SurveyLogSessionTypeProxy x) {
    // A null x throws NullPointerException from swigValue before any native call is made.
    WelvavexSsiGnssJNI.SurveyLogSessionTypeVector_add(swigCPtr, this, x.swigValue());
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable, because ownership is dropped and the pointer is zeroed on the
   * first call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SurveyLogSessionTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object o) {
    return ((o instanceof SurveyLogSessionTypeVector) && (((SurveyLogSessionTypeVector) o).swigCPtr == this.swigCPtr));
  }

  public SurveyLogSessionTypeProxy get(int i) {
    // The native int is turned back into the enum constant by swigToEnum.
    return SurveyLogSessionTypeProxy.swigToEnum(WelvavexSsiGnssJNI.SurveyLogSessionTypeVector_get(swigCPtr, this, i));
  }

  @Override
public int hashCode() {
      return (int)this.swigCPtr;
  }

  public long size() {
    // The size comes back as a long, while get takes an int index.
    return WelvavexSsiGnssJNI.SurveyLogSessionTypeVector_size(swigCPtr, this);
  }

  public SurveyLogSessionTypeVector() {
    this(WelvavexSsiGnssJNI.new_SurveyLogSessionTypeVector(), true);
  }

}
