/*
 * Wraps the native preset-based scan resolution, a subtype of IScanResolutionProxy. The preset
 * travels as an integer code: setPresetType sends swigValue(), and getPresetType converts the code
 * back through PresetTypeProxy.swigToEnum. listSupportedPresetTypes returns the available choices
 * as a PresetTypeVector.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class IResolutionPresetProxy extends IScanResolutionProxy {
  private transient long swigCPtr;

  protected IResolutionPresetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiScannerJNI.IResolutionPresetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IResolutionPresetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_IResolutionPresetProxy(swigCPtr);
      }

      swigCPtr = 0;
    }

    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof IResolutionPresetProxy) ? ((IResolutionPresetProxy)obj).swigCPtr == swigCPtr : false;
  }

  protected void finalize() {
    delete();
  }

  public PresetTypeProxy getPresetType() {
    return PresetTypeProxy.swigToEnum(WelvavexSsiScannerJNI.IResolutionPresetProxy_getPresetType(swigCPtr, this));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public PresetTypeVector listSupportedPresetTypes() {
    // The returned vector is created owning its native list, so deleting or finalizing it frees
    // that list.
    return new PresetTypeVector(WelvavexSsiScannerJNI.IResolutionPresetProxy_listSupportedPresetTypes(swigCPtr, this), true);
  }

  public void setPresetType(PresetTypeProxy value) {
    // A null value throws NullPointerException before anything reaches native code.
    WelvavexSsiScannerJNI.IResolutionPresetProxy_setPresetType(swigCPtr, this, value.swigValue());
  }

}
