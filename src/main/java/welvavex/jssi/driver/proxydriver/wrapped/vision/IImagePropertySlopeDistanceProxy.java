/*
 * Wraps a native slope-distance imaging property behind a Java object that holds its address, and
 * forwards reads to WelvavexSsiVisionJNI. The base IImagingPropertyProxy gets an upcast address
 * and this class keeps the derived one. delete frees the native object through the derived entry
 * point before the base clears its own copy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImagePropertySlopeDistanceProxy extends welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy {
  private long swigCPtr;

  public IImagePropertySlopeDistanceProxy(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast address for its own native calls, while cPtr stays here for the
    // derived-type calls below.
    super(WelvavexSsiVisionJNI.IImagePropertySlopeDistanceProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImagePropertySlopeDistanceProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      // The inherited flag is cleared before the free, so super.delete() sees false and only
      // zeroes the base address, and the native object is freed exactly once.
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IImagePropertySlopeDistanceProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImagePropertySlopeDistanceProxy)
      equal = (((IImagePropertySlopeDistanceProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public double getSlopeDistance() {
    return WelvavexSsiVisionJNI.IImagePropertySlopeDistanceProxy_getSlopeDistance(swigCPtr, this);
  }

  public welvavex.jssi.driver.proxydriver.wrapped.vision.ImagingPropertyTypeProxy getImagingPropertyType() {
    return welvavex.jssi.driver.proxydriver.wrapped.vision.ImagingPropertyTypeProxy.swigToEnum(WelvavexSsiVisionJNI.IImagePropertySlopeDistanceProxy_getImagingPropertyType(swigCPtr, this));
  }

}
