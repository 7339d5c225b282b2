/*
 * Gives Java read access to a native datum grid-residuals object through a handle that holds its
 * raw address and an ownership flag. Each getter passes that address to a matching
 * WelvavexSsiGnssJNI native method and returns its value. The native object is freed only when
 * this wrapper owns it, either through an explicit delete() or later from finalize(). Once
 * delete() has run, the address is 0, and any getter called after that passes 0 to native code.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IDatumRtcmGridResidualsProxy {
  /**
   * Address of the native object. It becomes 0 once delete() has run, and that makes any later
   * delete() do nothing.
   */
  private long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native object. It is protected, so code
   * in this package or in subclasses can read and clear it.
   */
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing native address; cMemoryOwn decides whether delete() will free the object or
   * only forget the address.
   */
  protected IDatumRtcmGridResidualsProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers hand this object to native calls; a null wrapper maps to address 0.
   */
  protected static long getCPtr(IDatumRtcmGridResidualsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Calls delete() when the garbage collector finalizes the wrapper, so an owned native object is
   * released even without an explicit call; when that happens depends on the collector.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both reach the native delete at the
   * same time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so a second call skips the free and cannot
        // release the same object twice.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IDatumRtcmGridResidualsProxy(swigCPtr);
      }
      // Non-owning wrappers also zero their address here, without freeing anything.
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object rhs) {
    // Equality depends only on the native address. Two distinct Java handles over the same address
    // compare equal, and all deleted wrappers hold 0 and so compare equal to each other.
    if (rhs instanceof IDatumRtcmGridResidualsProxy) {
      IDatumRtcmGridResidualsProxy other = (IDatumRtcmGridResidualsProxy)rhs;
      return (this.swigCPtr == other.swigCPtr);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // The cast keeps only the low 32 bits of the address; equal addresses still give equal hashes,
    // as equals() needs.
    return (int)swigCPtr;
  }

  public double getGridAreaLatOrigin() {
    // Passing this along with the address keeps the wrapper reachable, and so not finalized, for
    // the whole native call; every getter below does the same.
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getGridAreaLatOrigin(swigCPtr, this);
  }

  public double getGridAreaLongOrigin() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getGridAreaLongOrigin(swigCPtr, this);
  }

  public double getGridAreaLatSpacing() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getGridAreaLatSpacing(swigCPtr, this);
  }

  public double getGridAreaLongSpacing() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getGridAreaLongSpacing(swigCPtr, this);
  }

  public double getMeanLongOffset() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getMeanLongOffset(swigCPtr, this);
  }

  public double getMeanLatOffset() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getMeanLatOffset(swigCPtr, this);
  }

  public double getMeanAltOffset() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getMeanAltOffset(swigCPtr, this);
  }

  public int getVerticalInterpolationMethod() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getVerticalInterpolationMethod(swigCPtr, this);
  }

  public int getHorizontalInterpolationMethod() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getHorizontalInterpolationMethod(swigCPtr, this);
  }

  public int getVerticalGridQualityIndicator() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getVerticalGridQualityIndicator(swigCPtr, this);
  }

  public int getHorizontalGridQualityIndicator() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getHorizontalGridQualityIndicator(swigCPtr, this);
  }

  public int getVerticalShiftIndicator() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getVerticalShiftIndicator(swigCPtr, this);
  }

  public int getHorizontalShiftIndicator() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getHorizontalShiftIndicator(swigCPtr, this);
  }

  public DoubleVectorGNSS getAltOffsets() {
    // Each call builds a new DoubleVectorGNSS marked as owner (true), so that returned wrapper,
    // not this one, frees the native vector when it is deleted.
    return new DoubleVectorGNSS(WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getAltOffsets(swigCPtr, this), true);
  }

  public DoubleVectorGNSS getLongOffsets() {
    return new DoubleVectorGNSS(WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getLongOffsets(swigCPtr, this), true);
  }

  public DoubleVectorGNSS getLatOffsets() {
    return new DoubleVectorGNSS(WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getLatOffsets(swigCPtr, this), true);
  }

  public int getMessageNumber() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getMessageNumber(swigCPtr, this);
  }

  public int getSystemIDNumber() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getSystemIDNumber(swigCPtr, this);
  }

  public int getModifiedJulianDate() {
    return WelvavexSsiGnssJNI.IDatumRtcmGridResidualsProxy_getModifiedJulianDate(swigCPtr, this);
  }

}
