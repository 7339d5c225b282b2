/*
 * Gives red, green and blue accessors on a native colour object, with each call going straight to
 * the JNI layer and nothing cached on the Java side. The constructor passes the upcast pointer to
 * IColorProxy and keeps the original pointer for its own calls.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IRGBColorModelProxy extends IColorProxy {
  private long swigCPtr;

  public IRGBColorModelProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IRGBColorModelProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRGBColorModelProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IRGBColorModelProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // When this wrapper owned the object, the inherited flag is cleared above before this runs, so
    // the base class sees ownership already released after the native delete here.
    super.delete();
  }

  public short getBlue() {
    return WelvavexSsiCommonJNI.IRGBColorModelProxy_getBlue(swigCPtr, this);
  }

  public short getGreen() {
    return WelvavexSsiCommonJNI.IRGBColorModelProxy_getGreen(swigCPtr, this);
  }

  public short getRed() {
    return WelvavexSsiCommonJNI.IRGBColorModelProxy_getRed(swigCPtr, this);
  }
  
  public void setBlue(short blue) {
    WelvavexSsiCommonJNI.IRGBColorModelProxy_setBlue(swigCPtr, this, blue);
  }

  public void setGreen(short green) {
    WelvavexSsiCommonJNI.IRGBColorModelProxy_setGreen(swigCPtr, this, green);
  }

  public void setRed(short red) {
    WelvavexSsiCommonJNI.IRGBColorModelProxy_setRed(swigCPtr, this, red);
  }
  
  public boolean equals(Object o) {
    return (o instanceof IRGBColorModelProxy) && (swigCPtr == ((IRGBColorModelProxy) o).swigCPtr);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
  
}
