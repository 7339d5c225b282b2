/*
 * Wraps a native video-quality parameter as a subclass of ICaptureParameterProxy, reading and
 * writing a double quality value through WelvavexSsiVisionJNI.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ICaptureParameterVideoQualityProxy extends ICaptureParameterProxy {
  private long swigCPtr;

  /**
   * The parent receives the upcast address, so getType uses the base-type address while the
   * quality methods use cPtr.
   */
  public ICaptureParameterVideoQualityProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.ICaptureParameterVideoQualityProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ICaptureParameterVideoQualityProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing swigCMemOwn first means ICaptureParameterProxy.delete only sets its own address to 0
   * and issues no second native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ICaptureParameterVideoQualityProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Compares this subclass's address, so the result is never equal to a plain
   * ICaptureParameterProxy instance.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if ((obj instanceof ICaptureParameterVideoQualityProxy))
      equal = ((ICaptureParameterVideoQualityProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public double getVideoQuality() {
    return WelvavexSsiVisionJNI.ICaptureParameterVideoQualityProxy_getVideoQuality(swigCPtr, this);
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public void setVideoQuality(double videoQuality) {
    WelvavexSsiVisionJNI.ICaptureParameterVideoQualityProxy_setVideoQuality(swigCPtr, this, videoQuality);
  }

}
