/*
 * Java handle on a native camera focus feature that extends the generic ICameraFeatureProxy. It
 * can move the focus to a distance, read the current distance and focus state, get and set the
 * focus mode, and read or set a position step within reported minimum and maximum steps. Two
 * listener kinds, focus-distance changes and focus-state changes, are added and removed through
 * native calls. The handle keeps its own native address, and the superclass gets an upcast copy;
 * delete() releases this level first and then the superclass.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.driver.proxydriver.wrapped.FocusModeProxy;

public class ICameraFeatureFocusProxy extends ICameraFeatureProxy {
  private long swigCPtr;
  
  public ICameraFeatureFocusProxy(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the address converted by the upcast call, while this class keeps the
    // unconverted one for its own native calls; cMemoryOwn sets the inherited ownership flag.
    super(WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ICameraFeatureFocusProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void addFocusChangedListener(IFocusChangedListenerProxy listener) {
    // Both the listener's native address and the Java listener object are handed to the native
    // call, so native code gets the object along with its address.
    WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_addFocusChangedListener(swigCPtr, this, IFocusChangedListenerProxy.getCPtr(listener), listener);
  }
  
  public void addFocusStateChangedListener(IFocusStateChangedListenerProxy listener) {
    WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_addFocusStateChangedListener(swigCPtr, this, IFocusStateChangedListenerProxy.getCPtr(listener), listener);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn is the inherited flag. It is cleared here before super.delete() runs, so the
      // superclass sees the object as no longer owned.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ICameraFeatureFocusProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  @Override
  public boolean equals(Object other) {
    return ((other instanceof ICameraFeatureFocusProxy) && ((ICameraFeatureFocusProxy)other).swigCPtr == swigCPtr);
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public void focusToDistance(double distance) {
    WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_focusToDistance(swigCPtr, this, distance);
  }
  
  public double getCurrentFocusDistance() {
    // Reports the distance as the native side currently holds it, which can differ from the last
    // value passed to focusToDistance.
    return WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_getCurrentFocusDistance(swigCPtr, this);
  }
  
  public FocusStateProxy getCurrentFocusState() {
    return FocusStateProxy.swigToEnum(WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_getCurrentFocusState(swigCPtr, this));
  }
  
  public FocusModeProxy getFocusMode() {
    return FocusModeProxy.swigToEnum(WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_getFocusMode(swigCPtr, this));
  }
  
  public int getMaximumPositionStep() {
    return WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_getMaximumPositionStep(swigCPtr, this);
  }
  
  public int getMinimumPositionStep() {
    return WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_getMinimumPositionStep(swigCPtr, this);
  }
  
  public int getPositionStep() {
    return WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_getPositionStep(swigCPtr, this);
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public void removeFocusChangedListener(IFocusChangedListenerProxy listener) {
    // Removal passes the same pair of native address and Java object that was used when the
    // listener was added.
    WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_removeFocusChangedListener(swigCPtr, this, IFocusChangedListenerProxy.getCPtr(listener), listener);
  }
  
  public void removeFocusStateChangedListener(IFocusStateChangedListenerProxy listener) {
    WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_removeFocusStateChangedListener(swigCPtr, this, IFocusStateChangedListenerProxy.getCPtr(listener), listener);
  }
  
  public void setFocusMode(FocusModeProxy focusMode) {
    // focusMode must be non-null, because only its integer swigValue() is sent.
    WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_setFocusMode(swigCPtr, this, focusMode.swigValue());
  }
  
  public void setPositionStep(int positionStep) {
    // The step is passed unchanged; this method does not compare it with getMinimumPositionStep or
    // getMaximumPositionStep.
    WelvavexSsiVisionJNI.ICameraFeatureFocusProxy_setPositionStep(swigCPtr, this, positionStep);
  }
  
}
