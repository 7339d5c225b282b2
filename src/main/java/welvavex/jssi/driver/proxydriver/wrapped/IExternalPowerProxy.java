/*
 * Wraps a native external power source by its pointer, on top of the power-source wrapper it
 * extends, and reports the source's state as an enum constant. Equality and hashing use the
 * pointer value, so two wrappers over one native object are equal.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IExternalPowerProxy extends IPowerSourceProxy {
  private long swigCPtr;

  public IExternalPowerProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IExternalPowerProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IExternalPowerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The inherited ownership flag is cleared before the free, so the super.delete call that
        // follows sees the object as unowned.
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IExternalPowerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IExternalPowerProxy)
      equal = (((IExternalPowerProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public ExternalPowerStateProxy getExternalPowerState() {
    return ExternalPowerStateProxy.swigToEnum(WelvavexSsiCommonJNI.IExternalPowerProxy_getExternalPowerState(swigCPtr, this));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
