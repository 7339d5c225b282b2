/*
 * Wraps a native long-valued warranty-date property and extends ILongSensorProperty, which gets
 * the upcast pointer. Identity is the native pointer: equals compares it and hashCode keeps its
 * low 32 bits, so a pointer of 0x100000010 hashes to 16.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISensorFirmwareWarrantyDatePropertyProxy extends ILongSensorProperty {
  private long swigCPtr;

  public ISensorFirmwareWarrantyDatePropertyProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ISensorFirmwareWarrantyDatePropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISensorFirmwareWarrantyDatePropertyProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISensorFirmwareWarrantyDatePropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object o) {
    return (o instanceof ISensorFirmwareWarrantyDatePropertyProxy) 
      && (swigCPtr == ((ISensorFirmwareWarrantyDatePropertyProxy) o).swigCPtr);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
