/*
 * Wraps a native list of tectonic plate info objects. Elements are added by native pointer and
 * read back as proxies that do not own them. Only an owning vector frees the native list, through
 * delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/** Proxy class for a vector of tectonic plate information structures. 

*/
public class TectonicPlateInfoVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TectonicPlateInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TectonicPlateInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void add(TectonicPlateInfoProxy x) {
    // Passes the element's pointer, which is 0 for null, along with the Java reference so that the
    // element stays reachable during the call.
    WelvavexSsiGnssJNI.TectonicPlateInfoVector_add(swigCPtr, this, TectonicPlateInfoProxy.getCPtr(x), x);
  }

  @Override
protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_TectonicPlateInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object o) {
    return ((o instanceof TectonicPlateInfoVector) && (((TectonicPlateInfoVector) o).swigCPtr == this.swigCPtr));
  }

  public TectonicPlateInfoProxy get(int i) {
    // Built with ownership false, so deleting the returned proxy never frees the element.
    return new TectonicPlateInfoProxy(WelvavexSsiGnssJNI.TectonicPlateInfoVector_get(swigCPtr, this, i), false);
  }

  @Override
public int hashCode() {
      return (int)this.swigCPtr;
  }

  public long size() {
    // The size comes back as a long, while get takes an int index.
    return WelvavexSsiGnssJNI.TectonicPlateInfoVector_size(swigCPtr, this);
  }

  public TectonicPlateInfoVector() {
    this(WelvavexSsiGnssJNI.new_TectonicPlateInfoVector(), true);
  }

}
