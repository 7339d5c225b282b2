/*
 * Wraps a native target object behind a JNI handle and lets callers view it as one of many
 * specific target kinds. Each static getter passes the base wrapper's address to a native
 * function. It then wraps the returned address in a new, non-owning proxy of the specific kind, or
 * returns null when that address is 0. The instance state is just the address and an ownership
 * flag. delete() frees the native object only if this wrapper owns it, and equals and hashCode are
 * keyed on the address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITargetProxy {
  /**
   * True when this wrapper is responsible for freeing the native object; delete() clears it before
   * freeing, so one wrapper triggers the native delete at most once.
   */
  protected boolean swigCMemOwn;
  /**
   * Native address of the wrapped object; 0 means there is no object, either from the start or
   * after delete().
   */
  private long swigCPtr;

  /**
   * Only stores its arguments and makes no native call, so the caller must supply an address that
   * stays valid for as long as this wrapper is used.
   */
  protected ITargetProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null-tolerant accessor used when handing a wrapper to native code, for example getCPtr(null)
   * yields 0 instead of throwing.
   */
  protected static long getCPtr(ITargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Like every getter below, passes the wrapper itself along with its address. The extra reference
   * keeps obj reachable, so it cannot be finalized, and its owned native object deleted, while the
   * native call is still using the address.
   */
  public static ICateye360DegreeTargetProxy getCateye360DegreeTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getCateye360DegreeTarget(
        getCPtr(obj), obj);
    // A 0 result becomes null rather than a wrapper around address 0. The new wrapper is built
    // with ownership false, so deleting or finalizing it leaves the native object alone.
    return (cPtr == 0) ? null : new ICateye360DegreeTargetProxy(cPtr, false);
  }

  public static ICateyeStickerTargetProxy getCateyeStickerTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getCateyeStickerTarget(
        getCPtr(obj), obj);
    return (cPtr == 0) ? null : new ICateyeStickerTargetProxy(cPtr, false);
  }

  public static IDirectReflexAdvancedTargetProxy getDirectReflexAdvancedTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getDirectReflexAdvancedTarget(
        getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IDirectReflexAdvancedTargetProxy(cPtr, false);
  }

  public static IDirectReflexHighPowerLaserTargetProxy getDirectReflexHighPowerLaserTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getDirectReflexHighPowerLaserTarget(
        getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IDirectReflexHighPowerLaserTargetProxy(cPtr, false);
  }

  public static IDirectReflexTargetProxy getDirectReflexTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getDirectReflexTarget(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IDirectReflexTargetProxy(cPtr, false);
  }

  public static IGreenHighPowerLaserTargetProxy getGreenHighPowerLaserTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getGreenHighPowerLaserTarget(
        getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IGreenHighPowerLaserTargetProxy(cPtr, false);
  }

  public static ILaserPointerAdvancedTargetProxy getLaserPointerAdvancedTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getLaserPointerAdvancedTarget(
        getCPtr(obj), obj);
    return (cPtr == 0) ? null : new ILaserPointerAdvancedTargetProxy(cPtr, false);
  }

  public static IPrism360DegreeTargetProxy getPrism360DegreeTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getPrism360DegreeTarget(
        getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IPrism360DegreeTargetProxy(cPtr, false);
  }

  public static IPrismAdvancedTargetProxy getPrismAdvancedTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getPrismAdvancedTarget(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IPrismAdvancedTargetProxy(cPtr, false);
  }

  public static IPrismFinelockLongRangeTargetProxy getPrismFinelockLongRangeTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getPrismFinelockLongRangeTarget(
        getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IPrismFinelockLongRangeTargetProxy(cPtr, false);
  }

  public static IPrismFinelockTargetProxy getPrismFinelockTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getPrismFinelockTarget(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IPrismFinelockTargetProxy(cPtr, false);
  }

  public static IPrismIdTargetProxy getPrismIdTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getPrismIdTarget(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IPrismIdTargetProxy(cPtr, false);
  }

  public static IPrismLongRangeTargetProxy getPrismLongRangeTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getPrismLongRangeTarget(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IPrismLongRangeTargetProxy(cPtr, false);
  }

  public static IPrismTargetProxy getPrismTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getPrismTarget(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IPrismTargetProxy(cPtr, false);
  }

  public static IPrismWithSizeTargetProxy getPrismWithSizeTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getPrismWithSizeTarget(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IPrismWithSizeTargetProxy(cPtr, false);
  }

  public static IReflectiveFoilStickerTargetProxy getReflectiveFoilStickerTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getReflectiveFoilStickerTarget(
        getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IReflectiveFoilStickerTargetProxy(cPtr, false);
  }

  public static IWelvavex360MiniTargetProxy getWelvavex360MiniTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getWelvavex360MiniTarget(
        getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IWelvavex360MiniTargetProxy(cPtr, false);
  }

  public static IWelvavex360PassiveTargetProxy getWelvavex360PassiveTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getWelvavex360PassiveTarget(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IWelvavex360PassiveTargetProxy(cPtr, false);
  }

  public static IWelvavex360TargetProxy getWelvavex360Target(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getWelvavex360Target(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IWelvavex360TargetProxy(cPtr, false);
  }

  public static IWelvavexActiveTrack360TargetProxy getWelvavexActiveTrack360Target(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getWelvavexActiveTrack360Target(
        getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IWelvavexActiveTrack360TargetProxy(cPtr, false);
  }

  public static IWelvavexMultiTrackMachineControlTargetProxy getWelvavexMultiTrackMachineControlTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getWelvavexMultiTrackMachineControlTarget(
        getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IWelvavexMultiTrackMachineControlTargetProxy(cPtr, false);
  }

  public static IWelvavexMultiTrackPassiveTargetProxy getWelvavexMultiTrackPassiveTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getWelvavexMultiTrackPassiveTarget(
        getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IWelvavexMultiTrackPassiveTargetProxy(cPtr, false);
  }

  public static IWelvavexMultiTrackTargetProxy getWelvavexMultiTrackTarget(ITargetProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITargetProxy_getWelvavexMultiTrackTarget(
        getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IWelvavexMultiTrackTargetProxy(cPtr, false);
  }

  /**
   * Synchronized and repeatable: the first call frees the native object if owned and zeroes the
   * address, and any later call sees 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITargetProxy(swigCPtr);
      }
      // Zeroed whether or not this wrapper owned the object, so a non-owning wrapper also stops
      // pointing at the native object.
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Identity is the native address, not the Java object. Two wrappers around the same native
    // target are equal, and any two deleted ITargetProxy wrappers are equal because both hold 0.
    return obj instanceof ITargetProxy
        && ((ITargetProxy) obj).swigCPtr == this.swigCPtr;
  }

  /**
   * Calls delete() when the wrapper is garbage collected, so an owning wrapper that was never
   * deleted explicitly frees its native object then.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Reads the kind code from the native object on each call and converts it with
   * TargetTypeProxy.swigToEnum; nothing is cached here.
   */
  public TargetTypeProxy getTargetType() {
    return TargetTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ITargetProxy_getTargetType(
            swigCPtr, this));
  }

  @Override
  public int hashCode() {
    // The cast keeps only the low 32 bits of the address, e.g. 0x100000010 and 0x10 both hash to
    // 16. equals compares the full address, so equal wrappers still always share a hash.
    return (int) swigCPtr;
  }

}
