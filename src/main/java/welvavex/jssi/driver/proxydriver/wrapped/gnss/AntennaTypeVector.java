/*
 * Wraps a native growable list of antenna-type enum values. Elements cross the JNI boundary as the
 * integers from swigValue and are mapped back with swigToEnum on read, while the proxy owns and
 * frees the list it allocated.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class AntennaTypeVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected AntennaTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AntennaTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void add(AntennaTypeProxy x) {
    // A null x fails with NullPointerException in swigValue before the native list is touched.
    WelvavexSsiGnssJNI.AntennaTypeVector_add(swigCPtr, this, x.swigValue());
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_AntennaTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    return ((obj instanceof AntennaTypeVector) && ((AntennaTypeVector)obj).swigCPtr == this.swigCPtr);
  }
  
  protected void finalize() {
    delete();
  }
  
  public AntennaTypeProxy get(int index) {
    return AntennaTypeProxy.swigToEnum(WelvavexSsiGnssJNI.AntennaTypeVector_get(swigCPtr, this, index));
  }
  
  public int hashCode() {
    // Keeps only the low 32 bits of the pointer, so a pointer of 0x100000010 hashes to 16.
    return (int)this.swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiGnssJNI.AntennaTypeVector_size(swigCPtr, this);
  }
  
  public AntennaTypeVector() {
    this(WelvavexSsiGnssJNI.new_AntennaTypeVector(), true);
  }
  
}
