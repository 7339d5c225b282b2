/*
 * Base wrapper for a native turn-to feature, holding its pointer and whether this Java object owns
 * the native memory. Static helpers ask native code to view a feature as one of three specific
 * kinds and return a non-owning subtype proxy, or null when the native call yields zero. getType
 * reads the feature kind as an enum. delete, finalization, equality and hashing all rest on the
 * stored pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITurnToFeatureProxy {
  private long swigCPtr;
  /**
   * When true, delete must free the native object; subclasses read and clear this same flag.
   */
  protected boolean swigCMemOwn;

  protected ITurnToFeatureProxy(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITurnToFeatureProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ITurnToFeatureDualSpeedProxy getTurnToFeatureDualSpeed(ITurnToFeatureProxy featureProxy) {
    // A null featureProxy reaches native code as pointer 0.
    long cPtr = WelvavexSsiTotalStationJNI.ITurnToFeatureProxy_getTurnToFeatureDualSpeed(getCPtr(featureProxy), featureProxy);
    // Ownership false, so deleting the returned proxy only zeroes its pointers and never frees
    // native memory.
    return (cPtr == 0) ? null : new ITurnToFeatureDualSpeedProxy(cPtr, false);
  }

  public static ITurnToFeatureServoFocusProxy getTurnToFeatureServoFocus(ITurnToFeatureProxy featureProxy) {
    long cPtr = WelvavexSsiTotalStationJNI.ITurnToFeatureProxy_getTurnToFeatureServoFocus(getCPtr(featureProxy), featureProxy);
    return (cPtr == 0) ? null : new ITurnToFeatureServoFocusProxy(cPtr, false);
  }

  public static ITurnToFeatureSpeedProxy getTurnToFeatureSpeed(ITurnToFeatureProxy featureProxy) {
    long cPtr = WelvavexSsiTotalStationJNI.ITurnToFeatureProxy_getTurnToFeatureSpeed(getCPtr(featureProxy), featureProxy);
    return (cPtr == 0) ? null : new ITurnToFeatureSpeedProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so a repeated delete or a later finalize cannot free the
        // same object twice.
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITurnToFeatureProxy(swigCPtr);
      }
      // A zero pointer turns every later delete into a no-op.
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
  boolean equal = false;
  // For subclass instances this compares the base pointer, which is the upcast value.
  if (obj instanceof ITurnToFeatureProxy)
    equal = ((ITurnToFeatureProxy)obj).swigCPtr == this.swigCPtr;
  return equal;
}

  protected void finalize() {
    delete();
  }

  public TurnToFeatureTypeProxy getType() {
    // The native int code is mapped to an enum constant by swigToEnum.
    return TurnToFeatureTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ITurnToFeatureProxy_getType(swigCPtr, this));
  }

  public int hashCode()
{
    return (int)this.swigCPtr;
}

}
