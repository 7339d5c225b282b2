/*
 * Extends the correction data source wrapper with a selectable correction data format. The current
 * format is read and set as enum values mapped through swigToEnum and swigValue, and the supported
 * formats come back in an owning CorrectionDataFormatVector. Like the other subclasses, it keeps
 * its own address and releases it before the parent's in delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceAdvancedProxy extends ICorrectionDataSourceProxy {
  private transient long swigCPtr;

  protected ICorrectionDataSourceAdvancedProxy(long cPtr, boolean cMemoryOwn) {
    // The parent is built from the upcast address, while cPtr is kept here for this level's
    // release.
    super(WelvavexSsiGnssJNI.ICorrectionDataSourceAdvancedProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICorrectionDataSourceAdvancedProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ICorrectionDataSourceAdvancedProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
public boolean equals(Object other) {
    return (other instanceof ICorrectionDataSourceAdvancedProxy) && swigCPtr == ((ICorrectionDataSourceAdvancedProxy)other).swigCPtr;
  }

  public CorrectionDataFormatProxy getDataFormat() {
    return CorrectionDataFormatProxy.swigToEnum(WelvavexSsiGnssJNI.ICorrectionDataSourceAdvancedProxy_getDataFormat(swigCPtr, this));
  }

  @Override
public int hashCode() {
	    return (int)swigCPtr;
  }

  public CorrectionDataFormatVector listSupportedCorrectionDataFormats() {
    // Each call wraps a new vector that owns its handle.
    return new CorrectionDataFormatVector(WelvavexSsiGnssJNI.ICorrectionDataSourceAdvancedProxy_listSupportedCorrectionDataFormats(swigCPtr, this), true);
  }

  public void setDataFormat(CorrectionDataFormatProxy dataFormat) {
    // dataFormat is dereferenced for swigValue, so a null argument throws NullPointerException
    // before any call to the wrapped object.
    WelvavexSsiGnssJNI.ICorrectionDataSourceAdvancedProxy_setDataFormat(swigCPtr, this, dataFormat.swigValue());
  }

}
