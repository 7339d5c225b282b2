/*
 * Declares the native entry points that the scanner proxy classes call, plus three static
 * callbacks through which native code hands scan events to Java listeners. Most member-style
 * entries take a raw pointer followed by the Java wrapper that holds it, so the wrapper stays
 * referenced for the length of the call. The new_ functions return a fresh native pointer, and the
 * delete_ functions take a bare pointer. Class initialization calls the native swig_module_init,
 * so the native library must already be loaded when this class is first used.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

import welvavex.jssi.driver.proxydriver.wrapped.I3DPointProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IFrameProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IRGBColorModelProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy;

public class WelvavexSsiScannerJNI {
  /**
   * ScanStateUpdateProxy.delete calls this only when the wrapper owns its native object, and it
   * clears the owner flag first, so it never passes the same pointer here twice.
   */
  public final static native void delete_ScanStateUpdateProxy(long jarg1);
  /**
   * Takes three double coordinates and one short value, and returns the new native object's
   * address as a long; the paired delete_ function below takes that same address.
   */
  public final static native long new_Cartesian3DPointAndLuminanceProxy(double jarg1, double jarg2, double jarg3, short jarg4);
  /**
   * Each SWIGUpcast turns a pointer to the derived C++ object into a pointer to its base. Under
   * C++ multiple inheritance the two addresses can differ, so the derived long must not be passed
   * where the base pointer is expected.
   */
  public final static native long Cartesian3DPointAndLuminanceProxy_SWIGUpcast(long jarg1);
  public final static native void delete_Cartesian3DPointAndLuminanceProxy(long jarg1);
  /**
   * A C++ overload pair gets the __SWIG_0 and __SWIG_1 suffixes. This first form takes four shorts
   * after the coordinates, while the second takes one short plus a color model passed as pointer
   * and wrapper.
   */
  public final static native long new_Cartesian3DPointLuminanceRgbProxy__SWIG_0(double jarg1, double jarg2, double jarg3, short jarg4, short jarg5, short jarg6, short jarg7);
  public final static native long new_Cartesian3DPointLuminanceRgbProxy__SWIG_1(double jarg1, double jarg2, double jarg3, short jarg4, long jarg5, IRGBColorModelProxy jarg5_);
  public final static native long Cartesian3DPointLuminanceRgbProxy_SWIGUpcast(long jarg1);
  public final static native void delete_Cartesian3DPointLuminanceRgbProxy(long jarg1);
  public final static native void delete_I3DPointVectorSCANNER(long jarg1);
  /**
   * Enum vectors pass their elements as plain ints. size returns a long while get takes an int
   * index, so a caller that narrows the size to int loses range past Integer.MAX_VALUE.
   */
  public final static native long new_PointFormatTypeVector();
  public final static native void PointFormatTypeVector_add(long jarg1, PointFormatTypeVector jarg1_, int jarg2);
  public final static native int PointFormatTypeVector_get(long jarg1, PointFormatTypeVector jarg1_, int jarg2);
  public final static native long PointFormatTypeVector_size(long jarg1, PointFormatTypeVector jarg1_);
  public final static native void delete_PointFormatTypeVector(long jarg1);
  public final static native long new_FrameTypeVectorScanner();
  public final static native void FrameTypeVectorScanner_add(long jarg1, FrameTypeVectorScanner jarg1_, int jarg2);
  public final static native int FrameTypeVectorScanner_get(long jarg1, FrameTypeVectorScanner jarg1_, int jarg2);
  public final static native long FrameTypeVectorScanner_size(long jarg1, FrameTypeVectorScanner jarg1_);
  public final static native void delete_FrameTypeVectorScanner(long jarg1);
  /**
   * Declaration order has no effect on JNI linking; these delete functions pair with
   * new_ResolutionTypeVector and new_PresetTypeVector, which are declared further down.
   */
  public final static native void delete_ResolutionTypeVector(long jarg1);
  public final static native void delete_PresetTypeVector(long jarg1);
  /**
   * Matches the public ScanDataUpdateProxy constructor: the point vector goes in as pointer plus
   * wrapper and the format as its swigValue int. That constructor marks the returned pointer as
   * owned.
   */
  public final static native long new_ScanDataUpdateProxy(long jarg1, I3DPointVectorSCANNER jarg1_, int jarg2);
  public final static native int ScanDataUpdateProxy_getPointFormatType(long jarg1, ScanDataUpdateProxy jarg1_);
  /**
   * ScanDataUpdateProxy.getPointSet wraps this result with ownership true, so the new
   * I3DPointVectorSCANNER wrapper is treated as the owner of the returned vector.
   */
  public final static native long ScanDataUpdateProxy_getPointSet(long jarg1, ScanDataUpdateProxy jarg1_);
  public final static native void delete_ScanDataUpdateProxy(long jarg1);
  public final static native long new_ScanProgressUpdateProxy(long jarg1, IScanEstimateProxy jarg1_, double jarg2);
  /**
   * ScanProgressUpdateProxy.getEstimate wraps this result with ownership false, so deleting or
   * finalizing that estimate wrapper never frees the native estimate.
   */
  public final static native long ScanProgressUpdateProxy_getEstimate(long jarg1, ScanProgressUpdateProxy jarg1_);
  public final static native double ScanProgressUpdateProxy_getPercentageDone(long jarg1, ScanProgressUpdateProxy jarg1_);
  public final static native void delete_ScanProgressUpdateProxy(long jarg1);
  /**
   * Takes only the state's int value, so a ScanStateUpdateProxy can be built without any other
   * native object.
   */
  public final static native long new_ScanStateUpdateProxy(int jarg1);
  public final static native int ScanStateUpdateProxy_getScanState(long jarg1, ScanStateUpdateProxy jarg1_);
  public final static native long new_I3DPointVectorSCANNER();
  /**
   * A point enters the vector as pointer plus I3DPointProxy wrapper, but get returns only a bare
   * long, so whoever wraps that result chooses its ownership flag.
   */
  public final static native void I3DPointVectorSCANNER_add(long jarg1, I3DPointVectorSCANNER jarg1_, long jarg2, I3DPointProxy jarg2_);
  public final static native long I3DPointVectorSCANNER_get(long jarg1, I3DPointVectorSCANNER jarg1_, int jarg2);
  public final static native long I3DPointVectorSCANNER_size(long jarg1, I3DPointVectorSCANNER jarg1_);
  public final static native void delete_ISsiScannerProxy(long jarg1);
  public final static native long ISsiScannerProxy_SWIGUpcast(long jarg1);
  /**
   * The scanner-control entries take the scanner pointer and wrapper. startScan also takes a scan
   * parameter object, and createScanParameter below returns such an object as a new pointer.
   */
  public final static native void ISsiScannerProxy_startScan(long jarg1, ISsiScannerProxy jarg1_, long jarg2, IScanParameterProxy jarg2_);
  public final static native void ISsiScannerProxy_stopScan(long jarg1, ISsiScannerProxy jarg1_);
  /**
   * Each listener kind has an add and remove pair that takes the listener's pointer and wrapper.
   * The listeners are director types, so native code later calls back into Java through the
   * SwigDirector methods at the end of this class.
   */
  public final static native void ISsiScannerProxy_addScanDataListener(long jarg1, ISsiScannerProxy jarg1_, long jarg2, IScanDataListenerProxy jarg2_);
  public final static native void ISsiScannerProxy_removeScanDataListener(long jarg1, ISsiScannerProxy jarg1_, long jarg2, IScanDataListenerProxy jarg2_);
  public final static native void ISsiScannerProxy_addScanProgressListener(long jarg1, ISsiScannerProxy jarg1_, long jarg2, IScanProgressListenerProxy jarg2_);
  public final static native void ISsiScannerProxy_removeScanProgressListener(long jarg1, ISsiScannerProxy jarg1_, long jarg2, IScanProgressListenerProxy jarg2_);
  public final static native void ISsiScannerProxy_addScanStateListener(long jarg1, ISsiScannerProxy jarg1_, long jarg2, IScanStateListenerProxy jarg2_);
  public final static native void ISsiScannerProxy_removeScanStateListener(long jarg1, ISsiScannerProxy jarg1_, long jarg2, IScanStateListenerProxy jarg2_);
  public final static native long ISsiScannerProxy_createScanParameter(long jarg1, ISsiScannerProxy jarg1_);
  public final static native int ISsiScannerProxy_getScanningState(long jarg1, ISsiScannerProxy jarg1_);
  /**
   * Unlike the other scanner entries, this one takes no scanner wrapper. It takes an interface
   * pointer with its ISsiInterfaceProxy and returns a scanner pointer as a long.
   */
  public final static native long ISsiScannerProxy_getSsiScanner(long jarg1, ISsiInterfaceProxy ssiInterface);
  public final static native void ISsiScannerProxy_resumeScan(long jarg1, ISsiScannerProxy jarg1_);
  public final static native void ISsiScannerProxy_suspendScan(long jarg1, ISsiScannerProxy jarg1_);
  public final static native long new_PresetTypeVector();
  public final static native void PresetTypeVector_add(long jarg1, PresetTypeVector jarg1_, int jarg2);
  public final static native int PresetTypeVector_get(long jarg1, PresetTypeVector jarg1_, int jarg2);
  public final static native long PresetTypeVector_size(long jarg1, PresetTypeVector jarg1_);
  public final static native void delete_IResolutionPresetProxy(long jarg1);
  public final static native long IResolutionPresetProxy_SWIGUpcast(long jarg1);
  public final static native int IResolutionPresetProxy_getPresetType(long jarg1, IResolutionPresetProxy jarg1_);
  public final static native void IResolutionPresetProxy_setPresetType(long jarg1, IResolutionPresetProxy jarg1_, int jarg2);
  public final static native long IResolutionPresetProxy_listSupportedPresetTypes(long jarg1, IResolutionPresetProxy jarg1_);
  public final static native long new_ResolutionTypeVector();
  public final static native void ResolutionTypeVector_add(long jarg1, ResolutionTypeVector jarg1_, int jarg2);
  public final static native int ResolutionTypeVector_get(long jarg1, ResolutionTypeVector jarg1_, int jarg2);
  public final static native long ResolutionTypeVector_size(long jarg1, ResolutionTypeVector jarg1_);
  /**
   * The change_ownership functions switch which side owns a director listener's native object, and
   * take_or_release selects the direction.
   */
  public final static native void IScanDataListenerProxy_change_ownership(IScanDataListenerProxy obj, long cptr, boolean take_or_release);
  public final static native void delete_IResolutionAngularProxy(long jarg1);
  public final static native long IResolutionAngularProxy_SWIGUpcast(long jarg1);
  public final static native long IResolutionAngularProxy_getIntervalInRadian(long jarg1, IResolutionAngularProxy jarg1_);
  /**
   * Angular intervals are set by passing a SphericalAnglesProxy as pointer plus wrapper, but the
   * getters and the min and max queries return bare longs. The spatial resolution entries further
   * down use plain doubles for the same kinds of values.
   */
  public final static native void IResolutionAngularProxy_setIntervalInRadian(long jarg1, IResolutionAngularProxy jarg1_, long jarg2, SphericalAnglesProxy jarg2_);
  public final static native long IResolutionAngularProxy_getResolutionMin(long jarg1, IResolutionAngularProxy jarg1_);
  public final static native long IResolutionAngularProxy_getResolutionMax(long jarg1, IResolutionAngularProxy jarg1_);
  public final static native void IScanProgressListenerProxy_change_ownership(IScanProgressListenerProxy obj, long cptr, boolean take_or_release);
  public final static native void IScanStateListenerProxy_change_ownership(IScanStateListenerProxy obj, long cptr, boolean take_or_release);
  public final static native void delete_IScanStateListenerProxy(long jarg1);
  public final static native void IScanStateListenerProxy_onScanStateChange(long jarg1, IScanStateListenerProxy jarg1_, long jarg2, ScanStateUpdateProxy jarg2_);
  /**
   * director_connect ties a Java listener to its native director. mem_own tells whether Java owns
   * the native object. weak_global tells whether native code holds only a weak global reference,
   * which still lets the Java listener be garbage-collected.
   */
  public final static native void IScanStateListenerProxy_director_connect(IScanStateListenerProxy obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long new_IScanStateListenerProxy();
  public final static native void delete_IResolutionSpatialProxy(long jarg1);
  public final static native long IResolutionSpatialProxy_SWIGUpcast(long jarg1);
  public final static native double IResolutionSpatialProxy_getIntervalInMeter(long jarg1, IResolutionSpatialProxy jarg1_);
  public final static native void IResolutionSpatialProxy_setIntervalInMeter(long jarg1, IResolutionSpatialProxy jarg1_, double jarg2);
  public final static native double IResolutionSpatialProxy_getResolutionMin(long jarg1, IResolutionSpatialProxy jarg1_);
  public final static native double IResolutionSpatialProxy_getResolutionMax(long jarg1, IResolutionSpatialProxy jarg1_);
  public final static native void delete_IScanResolutionProxy(long jarg1);
  public final static native long IScanResolutionProxy_getResolutionAngular(long jarg1, IScanResolutionProxy jarg1_);
  public final static native long IScanResolutionProxy_getResolutionTimeBased(long jarg1, IScanResolutionProxy jarg1_);
  public final static native long IScanResolutionProxy_getResolutionSpatial(long jarg1, IScanResolutionProxy jarg1_);
  public final static native long IScanResolutionProxy_getResolutionSpeed(long jarg1, IScanResolutionProxy jarg1_);
  public final static native long IScanResolutionProxy_getResolutionPreset(long jarg1, IScanResolutionProxy jarg1_);
  public final static native long IScanResolutionProxy_clone(long jarg1, IScanResolutionProxy jarg1_);
  public final static native int IScanResolutionProxy_getResolutionType(long jarg1, IScanResolutionProxy jarg1_);
  public final static native void delete_IScanEstimateProxy(long jarg1);
  /**
   * Point counts cross the boundary as int, so counts above Integer.MAX_VALUE cannot be
   * represented through these calls.
   */
  public final static native int IScanEstimateProxy_getPointsNumberScanned(long jarg1, IScanEstimateProxy jarg1_);
  public final static native int IScanEstimateProxy_getPointsNumberRemaining(long jarg1, IScanEstimateProxy jarg1_);
  public final static native int IScanEstimateProxy_getPointsNumberPredicted(long jarg1, IScanEstimateProxy jarg1_);
  public final static native long IScanEstimateProxy_getTimeEstimate(long jarg1, IScanEstimateProxy jarg1_);
  public final static native void delete_IResolutionTimeBasedProxy(long jarg1);
  public final static native long IResolutionTimeBasedProxy_SWIGUpcast(long jarg1);
  public final static native int IResolutionTimeBasedProxy_getTimeLimit(long jarg1, IResolutionTimeBasedProxy jarg1_);
  public final static native void IResolutionTimeBasedProxy_setTimeLimit(long jarg1, IResolutionTimeBasedProxy jarg1_, int jarg2);
  public final static native int IResolutionTimeBasedProxy_getTimeLimitMin(long jarg1, IResolutionTimeBasedProxy jarg1_);
  public final static native int IResolutionTimeBasedProxy_getTimeLimitMax(long jarg1, IResolutionTimeBasedProxy jarg1_);
  public final static native void delete_IScanParameterProxy(long jarg1);
  public final static native int IScanParameterProxy_getPointFormatType(long jarg1, IScanParameterProxy jarg1_);
  public final static native void IScanParameterProxy_setPointFormatType(long jarg1, IScanParameterProxy jarg1_, int jarg2);
  public final static native long IScanParameterProxy_listAllPointFormatTypes(long jarg1, IScanParameterProxy jarg1_);
  public final static native long IScanParameterProxy_getFrame(long jarg1, IScanParameterProxy jarg1_);
  public final static native void IScanParameterProxy_setFrame(long jarg1, IScanParameterProxy jarg1_, long jarg2, IFrameProxy jarg2_);
  public final static native long IScanParameterProxy_getDefaultFrame(long jarg1, IScanParameterProxy jarg1_);
  public final static native long IScanParameterProxy_listAllScanResolutionTypes(long jarg1, IScanParameterProxy jarg1_);
  /**
   * Resolution types, frame types and point formats are passed as the int values of their enums.
   * The create functions return new pointers, and the list functions return pointers to the enum
   * vectors declared above.
   */
  public final static native long IScanParameterProxy_createScanResolution(long jarg1, IScanParameterProxy jarg1_, int jarg2);
  public final static native long IScanParameterProxy_getResolution(long jarg1, IScanParameterProxy jarg1_);
  public final static native void IScanParameterProxy_setResolution(long jarg1, IScanParameterProxy jarg1_, long jarg2, IScanResolutionProxy jarg2_);
  public final static native long IScanParameterProxy_getDefaultResolution(long jarg1, IScanParameterProxy jarg1_);
  public final static native long IScanParameterProxy_listAllFrameTypes(long jarg1, IScanParameterProxy jarg1_);
  public final static native long IScanParameterProxy_createScanFrame(long jarg1, IScanParameterProxy jarg1_, int jarg2);
  public final static native String IScanParameterProxy_getScanFilePath(long jarg1, IScanParameterProxy jarg1_);
  public final static native void IScanParameterProxy_setScanFilePath(long jarg1, IScanParameterProxy jarg1_, String jarg2);
  public final static native long IScanParameterProxy_estimateScan(long jarg1, IScanParameterProxy jarg1_);
  public final static native long new_IScanDataListenerProxy();
  /**
   * Listener constructors return the native pointer, and director_connect is then called to link
   * it back to the Java object. Until that link is made, native code has no Java listener to call
   * back into.
   */
  public final static native void IScanDataListenerProxy_director_connect(IScanDataListenerProxy obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IScanProgressListenerProxy_director_connect(IScanProgressListenerProxy obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IScanDataListenerProxy_onScanDataUpdate(long jarg1, IScanDataListenerProxy jarg1_, long jarg2, ScanDataUpdateProxy jarg2_);
  public final static native void IScanProgressListenerProxy_onScanProgress(long jarg1, IScanProgressListenerProxy jarg1_, long jarg2, ScanProgressUpdateProxy jarg2_);
  public final static native long new_IScanProgressListenerProxy();
  public final static native long IResolutionSpeedProxy_SWIGUpcast(long jarg1);
  public final static native double IResolutionSpeedProxy_getFrequency(long jarg1, IResolutionSpeedProxy jarg1_);
  public final static native void IResolutionSpeedProxy_setFrequency(long jarg1, IResolutionSpeedProxy jarg1_, double jarg2);
  public final static native double IResolutionSpeedProxy_getVerticalSpeed(long jarg1, IResolutionSpeedProxy jarg1_);
  public final static native void IResolutionSpeedProxy_setVerticalSpeed(long jarg1, IResolutionSpeedProxy jarg1_, double jarg2);
  public final static native double IResolutionSpeedProxy_getFrequencyMin(long jarg1, IResolutionSpeedProxy jarg1_);
  public final static native double IResolutionSpeedProxy_getFrequencyMax(long jarg1, IResolutionSpeedProxy jarg1_);
  public final static native double IResolutionSpeedProxy_getVerticalSpeedMin(long jarg1, IResolutionSpeedProxy jarg1_);
  public final static native double IResolutionSpeedProxy_getVerticalSpeedMax(long jarg1, IResolutionSpeedProxy jarg1_);
  public final static native void delete_IScanProgressListenerProxy(long jarg1);
  public final static native void delete_IResolutionSpeedProxy(long jarg1);
  public final static native void delete_IScanDataListenerProxy(long jarg1);

  // Callbacks invoked from native code to forward events to the Java listeners.
  public static void SwigDirector_IScanDataListenerProxy_onScanDataUpdate(IScanDataListenerProxy self, long cPtr) {
    // The update is wrapped with cMemoryOwn false, so this wrapper's delete and finalize only
    // clear the handle and never free the native update. A listener that keeps the wrapper after
    // returning holds a pointer whose lifetime is controlled by native code.
    self.onScanDataUpdate(new ScanDataUpdateProxy(cPtr, false));
  }

  /**
   * Follows the same pattern for progress events. Together with getEstimate's not-owned wrapper,
   * no object created on this path frees native memory.
   */
  public static void SwigDirector_IScanProgressListenerProxy_onScanProgress(IScanProgressListenerProxy self, long cPtr) {
    self.onScanProgress(new ScanProgressUpdateProxy(cPtr, false));
  }

  /**
   * self is dereferenced without a check, so a null listener would throw NullPointerException
   * while native code is still waiting in the callback.
   */
  public static void SwigDirector_IScanStateListenerProxy_onScanStateChange(IScanStateListenerProxy self, long cPtr) {
    self.onScanStateChange(new ScanStateUpdateProxy(cPtr, false));
  }

  /**
   * This native setup call is private and is made only from the static block below.
   */
  private final static native void swig_module_init();

  static {
    // Runs during class initialization, before any static method of this class can run. If the
    // native library is not loaded, this throws UnsatisfiedLinkError and the class fails to
    // initialize, and every later use of the class throws NoClassDefFoundError.
    swig_module_init();
  }
}
