/*
 * Wraps a native sharpness parameter, reading its maximum value and reading or writing a modifier
 * through WelvavexSsiVisionJNI. Its lifecycle and identity follow the same address and ownership
 * rules as the other wrappers.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ICaptureParameterSharpnessProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * ICaptureParameterProxy.getCaptureParameterSharpness builds instances with ownership false, so
   * those wrappers never free the native object.
   */
  public ICaptureParameterSharpnessProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ICaptureParameterSharpnessProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ICaptureParameterSharpnessProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if ((obj instanceof ICaptureParameterSharpnessProxy))
      equal = ((ICaptureParameterSharpnessProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int getMaxSharpnessValue() {
    return WelvavexSsiVisionJNI.ICaptureParameterSharpnessProxy_getMaxSharpnessValue(swigCPtr, this);
  }

  public int getSharpnessModifier() {
    return WelvavexSsiVisionJNI.ICaptureParameterSharpnessProxy_getSharpnessModifier(swigCPtr, this);
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  /**
   * Sends the value straight to native code. The Java side makes no check against
   * getMaxSharpnessValue.
   */
  public void setSharpnessModifier(int sharpnessModifier) {
    WelvavexSsiVisionJNI.ICaptureParameterSharpnessProxy_setSharpnessModifier(swigCPtr, this, sharpnessModifier);
  }

}
