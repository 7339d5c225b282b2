/*
 * Wraps a native scanner interface and controls scans through it. getSsiScanner views a generic
 * interface wrapper as a scanner. createScanParameter yields an owned parameter object for
 * startScan, and suspendScan, resumeScan and stopScan control a running scan. The add and remove
 * methods pass listener wrappers to native code. This class keeps its own scanner address, while
 * the parent ISsiInterfaceProxy holds an upcast address of the same object. delete clears this
 * class's address and then calls the parent's delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;

public class ISsiScannerProxy extends ISsiInterfaceProxy {
  /**
   * Address typed as the scanner; the parent keeps the separately computed upcast address.
   */
  private long swigCPtr;

  protected ISsiScannerProxy(long cPtr, boolean cMemoryOwn) {
    // The upcast address is computed natively before the parent constructor stores it.
    super(WelvavexSsiScannerJNI.ISsiScannerProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISsiScannerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ISsiScannerProxy getSsiScanner(ISsiInterfaceProxy ssiInterface) {
    long cPtr = WelvavexSsiScannerJNI.ISsiScannerProxy_getSsiScanner(ISsiInterfaceProxy.getCPtr(ssiInterface), ssiInterface);
    // A zero result gives null, and the returned scanner wrapper does not own the native object.
    return (cPtr == 0) ? null : new ISsiScannerProxy(cPtr, false);
  }

  public void addScanDataListener(IScanDataListenerProxy listener) {
    // Passes both the listener's address and the wrapper; a null listener becomes address 0.
    WelvavexSsiScannerJNI.ISsiScannerProxy_addScanDataListener(swigCPtr, this, IScanDataListenerProxy.getCPtr(listener), listener);
  }

  public void addScanProgressListener(IScanProgressListenerProxy listener) {
    WelvavexSsiScannerJNI.ISsiScannerProxy_addScanProgressListener(swigCPtr, this, IScanProgressListenerProxy.getCPtr(listener), listener);
  }

  public void addScanStateListener(IScanStateListenerProxy listener) {
    WelvavexSsiScannerJNI.ISsiScannerProxy_addScanStateListener(swigCPtr, this, IScanStateListenerProxy.getCPtr(listener), listener);
  }

  public IScanParameterProxy createScanParameter() {
    long cPtr = WelvavexSsiScannerJNI.ISsiScannerProxy_createScanParameter(swigCPtr, this);
    // Owned (true): the caller's wrapper frees the parameter object on delete or finalize.
    return (cPtr == 0) ? null : new IScanParameterProxy(cPtr, true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn is inherited from ISsiInterfaceProxy, so clearing it here is visible to the
      // parent's delete that follows.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_ISsiScannerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this class's address was already 0, so the parent's upcast address is handled
    // too.
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISsiScannerProxy && ((ISsiScannerProxy)obj).swigCPtr == this.swigCPtr);
  }

  /**
   * Public here, wider than Object's protected finalize; it only calls delete.
   */
  public void finalize() {
    delete();
  }

  public ScanStateProxy getScanningState() {
    // The native int state is mapped back to its enum constant.
    return ScanStateProxy.swigToEnum(WelvavexSsiScannerJNI.ISsiScannerProxy_getScanningState(swigCPtr, this));
  }

  public int hashCode() {
    return (int)(swigCPtr);
  }

  public void removeScanDataListener(IScanDataListenerProxy listener) {
    WelvavexSsiScannerJNI.ISsiScannerProxy_removeScanDataListener(swigCPtr, this, IScanDataListenerProxy.getCPtr(listener), listener);
  }

  public void removeScanProgressListener(IScanProgressListenerProxy listener) {
    WelvavexSsiScannerJNI.ISsiScannerProxy_removeScanProgressListener(swigCPtr, this, IScanProgressListenerProxy.getCPtr(listener), listener);
  }

  public void removeScanStateListener(IScanStateListenerProxy listener) {
    WelvavexSsiScannerJNI.ISsiScannerProxy_removeScanStateListener(swigCPtr, this, IScanStateListenerProxy.getCPtr(listener), listener);
  }

  public void resumeScan() {
    WelvavexSsiScannerJNI.ISsiScannerProxy_resumeScan(swigCPtr, this);
  }

  public void startScan(IScanParameterProxy parameter) {
    // A null parameter passes address 0.
    WelvavexSsiScannerJNI.ISsiScannerProxy_startScan(swigCPtr, this, IScanParameterProxy.getCPtr(parameter), parameter);
  }

  public void stopScan() {
    WelvavexSsiScannerJNI.ISsiScannerProxy_stopScan(swigCPtr, this);
  }

  public void suspendScan() {
    WelvavexSsiScannerJNI.ISsiScannerProxy_suspendScan(swigCPtr, this);
  }

}
