/*
 * Wraps a native point that adds a luminance value to the base 3D point, keeping its own native
 * pointer next to the upcast one given to the parent. The public constructor allocates the native
 * object and owns it. delete frees this level and then chains to the parent's delete, and finalize
 * calls delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

import welvavex.jssi.driver.proxydriver.wrapped.Cartesian3DPointProxy;

public class Cartesian3DPointAndLuminanceProxy extends Cartesian3DPointProxy {
  private transient long swigCPtr;

  protected Cartesian3DPointAndLuminanceProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiScannerJNI.Cartesian3DPointAndLuminanceProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Cartesian3DPointAndLuminanceProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // Clearing the shared ownership flag before the native delete means the chained
        // super.delete sees no ownership and does not free the same object a second time.
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_Cartesian3DPointAndLuminanceProxy(swigCPtr);
      }

      swigCPtr = 0;
    }

    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof Cartesian3DPointAndLuminanceProxy) ? ((Cartesian3DPointAndLuminanceProxy)obj).swigCPtr == swigCPtr : false;
  }

  public void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public Cartesian3DPointAndLuminanceProxy(double xi, double yi, double zi, short ili) {
    this(WelvavexSsiScannerJNI.new_Cartesian3DPointAndLuminanceProxy(xi, yi, zi, ili), true);
  }

}
