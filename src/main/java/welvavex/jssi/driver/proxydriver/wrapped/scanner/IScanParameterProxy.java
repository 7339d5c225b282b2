/*
 * Wraps a native scan-parameter object, reached through its address in swigCPtr, and forwards each
 * getter and setter to WelvavexSsiScannerJNI with that address and this wrapper. Frames and
 * resolutions returned by the create and get calls are wrapped without ownership, so deleting
 * those wrappers never frees native memory. estimateScan and the three list calls return owning
 * wrappers that free their native objects on their own delete. Enum values cross the boundary as
 * ints through swigValue and swigToEnum. After delete, swigCPtr is 0 and later calls pass address
 * 0 to native code.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

import welvavex.jssi.driver.proxydriver.wrapped.FrameTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IFrameProxy;

public class IScanParameterProxy {
  /**
   * Native object address; set to 0 by delete.
   */
  private long swigCPtr;
  /**
   * True while this wrapper must free the native object; delete clears it before freeing, so the
   * free happens at most once.
   */
  protected boolean swigCMemOwn;

  protected IScanParameterProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IScanParameterProxy obj) {
    // Maps a null wrapper to address 0, which lets setters such as setFrame hand a null argument
    // to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public IFrameProxy createScanFrame(FrameTypeProxy frameType) {
    // The enum is passed as its int value, so a null frameType throws NullPointerException before
    // any native call.
    long cPtr = WelvavexSsiScannerJNI.IScanParameterProxy_createScanFrame(swigCPtr, this, frameType.swigValue());
    // The owning flag is false, so deleting the returned frame wrapper leaves the native frame in
    // place.
    return (cPtr == 0) ? null : new IFrameProxy(cPtr, false);
  }

  public IScanResolutionProxy createScanResolution(ResolutionTypeProxy type) {
    long cPtr = WelvavexSsiScannerJNI.IScanParameterProxy_createScanResolution(swigCPtr, this, type.swigValue());
    return (cPtr == 0) ? null : new IScanResolutionProxy(cPtr, false);
  }

  /**
   * synchronized so an explicit delete and the finalizer run one after the other; the second one
   * sees swigCPtr already 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_IScanParameterProxy(swigCPtr);
      }
      // Zeroed whether or not this wrapper owned the object, so it stops referring to it in both
      // cases.
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    // Equality is by native address, so two wrappers around the same object compare equal;
    // hashCode uses the same address to stay consistent.
    return (obj instanceof IScanParameterProxy && ((IScanParameterProxy)obj).swigCPtr == this.swigCPtr);
  }

  public IScanEstimateProxy estimateScan() {
    long cPtr = WelvavexSsiScannerJNI.IScanParameterProxy_estimateScan(swigCPtr, this);
    // Unlike the frame and resolution getters, the estimate wrapper owns its native object (true)
    // and frees it when deleted or finalized.
    return (cPtr == 0) ? null : new IScanEstimateProxy(cPtr, true);
  }

  protected void finalize() {
    delete();
  }

  public IFrameProxy getDefaultFrame() {
    long cPtr = WelvavexSsiScannerJNI.IScanParameterProxy_getDefaultFrame(swigCPtr, this);
    return (cPtr == 0) ? null : new IFrameProxy(cPtr, false);
  }

  public IScanResolutionProxy getDefaultResolution() {
    long cPtr = WelvavexSsiScannerJNI.IScanParameterProxy_getDefaultResolution(swigCPtr, this);
    return (cPtr == 0) ? null : new IScanResolutionProxy(cPtr, false);
  }

  public IFrameProxy getFrame() {
    long cPtr = WelvavexSsiScannerJNI.IScanParameterProxy_getFrame(swigCPtr, this);
    return (cPtr == 0) ? null : new IFrameProxy(cPtr, false);
  }

  public PointFormatTypeProxy getPointFormatType() {
    return PointFormatTypeProxy.swigToEnum(WelvavexSsiScannerJNI.IScanParameterProxy_getPointFormatType(swigCPtr, this));
  }

  public IScanResolutionProxy getResolution() {
    long cPtr = WelvavexSsiScannerJNI.IScanParameterProxy_getResolution(swigCPtr, this);
    return (cPtr == 0) ? null : new IScanResolutionProxy(cPtr, false);
  }

  public String getScanFilePath() {
    return WelvavexSsiScannerJNI.IScanParameterProxy_getScanFilePath(swigCPtr, this);
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the 64-bit address; equal addresses still give equal hashes,
    // as equals requires.
    return (int)(swigCPtr);
  }

  public FrameTypeVectorScanner listAllFrameTypes() {
    // The returned vector wrapper owns the native vector it wraps and frees it on delete.
    return new FrameTypeVectorScanner(WelvavexSsiScannerJNI.IScanParameterProxy_listAllFrameTypes(swigCPtr, this), true);
  }

  public PointFormatTypeVector listAllPointFormatTypes() {
    return new PointFormatTypeVector(WelvavexSsiScannerJNI.IScanParameterProxy_listAllPointFormatTypes(swigCPtr, this), true);
  }

  public ResolutionTypeVector listAllScanResolutionTypes() {
    return new ResolutionTypeVector(WelvavexSsiScannerJNI.IScanParameterProxy_listAllScanResolutionTypes(swigCPtr, this), true);
  }

  public void setFrame(IFrameProxy frame) {
    // Passes both the frame's address and the frame wrapper; a null frame becomes address 0.
    WelvavexSsiScannerJNI.IScanParameterProxy_setFrame(swigCPtr, this, IFrameProxy.getCPtr(frame), frame);
  }

  public void setPointFormatType(PointFormatTypeProxy type) {
    WelvavexSsiScannerJNI.IScanParameterProxy_setPointFormatType(swigCPtr, this, type.swigValue());
  }

  public void setResolution(IScanResolutionProxy resolution) {
    WelvavexSsiScannerJNI.IScanParameterProxy_setResolution(swigCPtr, this, IScanResolutionProxy.getCPtr(resolution), resolution);
  }

  public void setScanFilePath(String filePath) {
    WelvavexSsiScannerJNI.IScanParameterProxy_setScanFilePath(swigCPtr, this, filePath);
  }

}
