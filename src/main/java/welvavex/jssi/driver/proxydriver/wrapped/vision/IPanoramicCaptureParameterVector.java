/*
 * Owns or views a native vector of panoramic capture parameters, and forwards size, indexed get
 * and add to WelvavexSsiVisionJNI. Elements come back as non-owning
 * IPanoramicCaptureParameterProxy wrappers, so discarding them never frees an element.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IPanoramicCaptureParameterVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IPanoramicCaptureParameterVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPanoramicCaptureParameterVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IPanoramicCaptureParameterVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IPanoramicCaptureParameterVector)
      equal = (((IPanoramicCaptureParameterVector)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public IPanoramicCaptureParameterVector() {
    // The public constructor allocates a native vector that this proxy owns and frees on delete or
    // finalization.
    this(WelvavexSsiVisionJNI.new_IPanoramicCaptureParameterVector(), true);
  }

  public long size() {
    // The native count is returned as a long, while get takes an int index.
    return WelvavexSsiVisionJNI.IPanoramicCaptureParameterVector_size(swigCPtr, this);
  }

  public IPanoramicCaptureParameterProxy get(int i) {
    long cPtr = WelvavexSsiVisionJNI.IPanoramicCaptureParameterVector_get(swigCPtr, this, i);
    return (cPtr == 0) ? null : new IPanoramicCaptureParameterProxy(cPtr, false);
  }

  public void add(IPanoramicCaptureParameterProxy value) {
    // Only the value's address is passed (0 for null), and the value proxy's own ownership flag is
    // left as it is.
    WelvavexSsiVisionJNI.IPanoramicCaptureParameterVector_add(swigCPtr, this, IPanoramicCaptureParameterProxy.getCPtr(value), value);
  }

}
