/*
 * Wraps a native reference system through a raw pointer, forwarding each getter to
 * WelvavexSsiGnssJNI and recording whether Java owns the native memory.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IReferenceSystemProxy {
  /**
   * True only when delete must free the native object; it is cleared before freeing, so the free
   * happens at most once.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected IReferenceSystemProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IReferenceSystemProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IReferenceSystemProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Two wrappers are equal when they hold the same native pointer, so two deleted wrappers, both
   * at 0, also compare equal.
   */
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IReferenceSystemProxy) {
      long objPtr = ((IReferenceSystemProxy)obj).swigCPtr;
      equal = (objPtr == this.swigCPtr);
    }
    return equal;
  }

  /**
   * Keeps only the low 32 bits of the pointer; equal pointers still give equal hashes, so this
   * agrees with equals.
   */
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public int getId() {
    return WelvavexSsiGnssJNI.IReferenceSystemProxy_getId(swigCPtr, this);
  }

  public String getName() {
    return WelvavexSsiGnssJNI.IReferenceSystemProxy_getName(swigCPtr, this);
  }

  public int getGlobalEpsgId() {
    return WelvavexSsiGnssJNI.IReferenceSystemProxy_getGlobalEpsgId(swigCPtr, this);
  }

  public int getISOId() {
    return WelvavexSsiGnssJNI.IReferenceSystemProxy_getISOId(swigCPtr, this);
  }

  public double getEpoch() {
    return WelvavexSsiGnssJNI.IReferenceSystemProxy_getEpoch(swigCPtr, this);
  }

  public TectonicPlateProxy getTectonicPlate() {
    // The native call returns an integer that TectonicPlateProxy.swigToEnum maps to its constant.
    return TectonicPlateProxy.swigToEnum(WelvavexSsiGnssJNI.IReferenceSystemProxy_getTectonicPlate(swigCPtr, this));
  }

}
