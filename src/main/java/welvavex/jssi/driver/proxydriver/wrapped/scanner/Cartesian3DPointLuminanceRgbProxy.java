/*
 * Wraps a native point with luminance plus red, green and blue components, built on the luminance
 * point class the same way that class is built on the base point. Each public constructor creates
 * an owned native object, either from three separate colour values or from a colour model proxy.
 * delete releases this level and then chains up through each parent in turn.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

import welvavex.jssi.driver.proxydriver.wrapped.IRGBColorModelProxy;

public class Cartesian3DPointLuminanceRgbProxy extends Cartesian3DPointAndLuminanceProxy {
  private transient long swigCPtr;

  protected Cartesian3DPointLuminanceRgbProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiScannerJNI.Cartesian3DPointLuminanceRgbProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Cartesian3DPointLuminanceRgbProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_Cartesian3DPointLuminanceRgbProxy(swigCPtr);
      }

      swigCPtr = 0;
    }

    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof Cartesian3DPointLuminanceRgbProxy) ? ((Cartesian3DPointLuminanceRgbProxy)obj).swigCPtr == swigCPtr : false;
  }

  public void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public Cartesian3DPointLuminanceRgbProxy(double xi, double yi, double zi, short ili, short ire, short igr, short ibl) {
    this(WelvavexSsiScannerJNI.new_Cartesian3DPointLuminanceRgbProxy__SWIG_0(xi, yi, zi, ili, ire, igr, ibl), true);
  }

  public Cartesian3DPointLuminanceRgbProxy(double xi, double yi, double zi, short ili, IRGBColorModelProxy ic) {
    // The colour model goes over both as its raw native pointer from getCPtr and as the Java
    // object itself.
    this(WelvavexSsiScannerJNI.new_Cartesian3DPointLuminanceRgbProxy__SWIG_1(xi, yi, zi, ili, IRGBColorModelProxy.getCPtr(ic), ic), true);
  }

}
