/*
 * Follows SWIG's JNI layout for the total-station driver module. Each instance entry takes the
 * native pointer as a long first argument and the Java proxy object as the second. Entries that
 * return a native object give its address as a long, and SWIG proxies read 0 as a null pointer.
 * Vector entries follow SWIG's std::vector wrappers, and the new_/delete_ pairs stand for native
 * allocation and release.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/**
 * Stand-in for the entry points of the SDK's native driver library (SWIG module WelvavexSsiTotalStation).
 * The library is the instrument side and is not present: every entry point does nothing and answers
 * zero, false or null. Nothing reaches these in a run: the driver manager that would create the
 * proxies is never built, because the licence check refuses.
 */
public class WelvavexSsiTotalStationJNI {
    /**
     * SWIG's vector add appends the element to the native std::vector. In this stub the value is
     * dropped, so a later size call on the same vector still gives 0.
     */
    public static void ButtonTypeVector_add(long a0, ButtonTypeVector a1, Object a2) { }
    /**
     * SWIG's vector get throws IndexOutOfBoundsException for an index out of range. In this stub
     * any index, valid or not, gives null without a check.
     */
    public static Object ButtonTypeVector_get(long a0, ButtonTypeVector a1, int a2) { return null; }
    /**
     * SWIG's vector size reports the native element count. In this stub it is always 0, so a loop
     * bounded by size runs zero times even after add calls.
     */
    public static long ButtonTypeVector_size(long a0, ButtonTypeVector a1) { return 0; }
    /**
     * SWIG returns the address of the native object here, and a proxy getter turns 0 into a null
     * Java reference. This stub always returns 0, so callers get null rather than an observation
     * container.
     */
    public static long DataUpdateProxy_getObservationContainer(long a0, DataUpdateProxy a1) { return 0; }
    public static void DisplayElementTypeVector_add(long a0, DisplayElementTypeVector a1, Object a2) { }
    public static Object DisplayElementTypeVector_get(long a0, DisplayElementTypeVector a1, int a2) { return null; }
    public static long DisplayElementTypeVector_size(long a0, DisplayElementTypeVector a1) { return 0; }
    public static void DisplayElementVector_add(long a0, DisplayElementVector a1, long a2, IDisplayElementProxy a3) { }
    public static long DisplayElementVector_get(long a0, DisplayElementVector a1, int a2) { return 0; }
    public static long DisplayElementVector_size(long a0, DisplayElementVector a1) { return 0; }
    public static void FocusModeVector_add(long a0, FocusModeVector a1, Object a2) { }
    public static Object FocusModeVector_get(long a0, FocusModeVector a1, int a2) { return null; }
    public static long FocusModeVector_size(long a0, FocusModeVector a1) { return 0; }
    public static void GreenHighPowerLaserModeVector_add(long a0, GreenHighPowerLaserModeVector a1, Object a2) { }
    public static Object GreenHighPowerLaserModeVector_get(long a0, GreenHighPowerLaserModeVector a1, int a2) { return null; }
    public static long GreenHighPowerLaserModeVector_size(long a0, GreenHighPowerLaserModeVector a1) { return 0; }
    public static void GreenHighPowerLaserStateVector_add(long a0, GreenHighPowerLaserStateVector a1, int a2) { }
    public static int GreenHighPowerLaserStateVector_get(long a0, GreenHighPowerLaserStateVector a1, int a2) { return 0; }
    public static long GreenHighPowerLaserStateVector_size(long a0, GreenHighPowerLaserStateVector a1) { return 0; }
    public static void I3DPointVectorTS_add(long a0, I3DPointVectorTS a1, long a2, welvavex.jssi.driver.proxydriver.wrapped.I3DPointProxy a3) { }
    public static long I3DPointVectorTS_get(long a0, I3DPointVectorTS a1, int a2) { return 0; }
    public static long I3DPointVectorTS_size(long a0, I3DPointVectorTS a1) { return 0; }
    /**
     * SWIG's upcast turns a derived-class pointer into the base-class pointer that a proxy
     * constructor passes to its superclass. This stub ignores the input and returns 0, so the base
     * part of such a proxy holds a null pointer.
     */
    public static long IAngleAccuracyObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IAngleAccuracyObservationProxy_getHorizontalAngleAccuracy(long a0, IAngleAccuracyObservationProxy a1) { return 0; }
    public static double IAngleAccuracyObservationProxy_getVerticalAngleAccuracy(long a0, IAngleAccuracyObservationProxy a1) { return 0; }
    public static long IAngleObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static long IAngleObservationProxy_getAngles(long a0, IAngleObservationProxy a1) { return 0; }
    public static long IAnglePrecisionObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IAnglePrecisionObservationProxy_getHorizontalAnglePrecision(long a0, IAnglePrecisionObservationProxy a1) { return 0; }
    public static double IAnglePrecisionObservationProxy_getVerticalAnglePrecision(long a0, IAnglePrecisionObservationProxy a1) { return 0; }
    public static Object IAutolockAutomaticCalibrationProxy_SWIGUpcast(Object a0) { return null; }
    public static Object IAutolockAutomaticCalibrationProxy_getAutolockAutomaticCalibration(Object a0, Object a1) { return null; }
    public static Object IAutolockCalibrationProxy_SWIGUpcast(Object a0) { return null; }
    public static Object IAutolockCalibrationProxy_getAutolockCalibration(Object a0, Object a1) { return null; }
    public static long IBoolServiceInfo_SWIGUpcast(long a0) { return 0; }
    public static boolean IBoolServiceInfo_getValue(long a0, IBoolServiceInfo a1) { return false; }
    /**
     * SWIG uses change_ownership to move ownership of a director object between the Java and
     * native sides. This stub ignores all three arguments.
     */
    public static void IButtonListenerProxy_change_ownership(IButtonListenerProxy a0, long a1, boolean a2) { }
    /**
     * SWIG's director_connect ties a Java listener subclass to its native director, so native
     * events call the Java overrides. This stub connects nothing, so callbacks such as
     * onButtonDown are never driven from the native side.
     */
    public static void IButtonListenerProxy_director_connect(IButtonListenerProxy a0, long a1, boolean a2, boolean a3) { }
    /**
     * SWIG routes this to the native base-class implementation of the listener method. In this
     * stub the call has no effect whatever event object is passed.
     */
    public static void IButtonListenerProxy_onButtonDown(long a0, IButtonListenerProxy a1, Object a2) { }
    public static void IButtonListenerProxy_onButtonLongPressed(long a0, IButtonListenerProxy a1, Object a2) { }
    public static void IButtonListenerProxy_onButtonUp(long a0, IButtonListenerProxy a1, Object a2) { }
    public static Object ICalibrationRequirementSlopeDistanceProxy_SWIGUpcast(Object a0) { return null; }
    public static Object ICalibrationRequirementSlopeDistanceProxy_getCalibrationRequirementSlopeDistance(Object a0, Object a1) { return null; }
    public static double ICalibrationRequirementSlopeDistanceProxy_getSlopeDistanceMax(long a0, ICalibrationRequirementSlopeDistanceProxy a1) { return 0; }
    public static double ICalibrationRequirementSlopeDistanceProxy_getSlopeDistanceMin(long a0, ICalibrationRequirementSlopeDistanceProxy a1) { return 0; }
    public static Object ICalibrationRequirementVerticalAngleProxy_SWIGUpcast(Object a0) { return null; }
    public static Object ICalibrationRequirementVerticalAngleProxy_getCalibrationRequirementVerticalAngle(Object a0, Object a1) { return null; }
    public static double ICalibrationRequirementVerticalAngleProxy_getVerticalAngleMax(long a0, ICalibrationRequirementVerticalAngleProxy a1) { return 0; }
    public static double ICalibrationRequirementVerticalAngleProxy_getVerticalAngleMin(long a0, ICalibrationRequirementVerticalAngleProxy a1) { return 0; }
    public static Object ICalibrationResultCollimationErrorProxy_SWIGUpcast(Object a0) { return null; }
    public static Object ICalibrationResultCollimationErrorProxy_getCalibrationResultCollimationError(Object a0, Object a1) { return null; }
    public static long ICalibrationResultCollimationErrorProxy_getCollimationError(long a0, ICalibrationResultCollimationErrorProxy a1) { return 0; }
    public static Object ICalibrationResultGHPLCollimationErrorProxy_SWIGUpcast(Object a0) { return null; }
    public static Object ICalibrationResultGHPLCollimationErrorProxy_getCalibrationResultGHPLCollimationError(Object a0, Object a1) { return null; }
    public static long ICalibrationResultGHPLCollimationErrorProxy_getGHPLCollimationError(long a0, ICalibrationResultGHPLCollimationErrorProxy a1) { return 0; }
    public static Object ICalibrationResultTrunnionAxisErrorProxy_SWIGUpcast(Object a0) { return null; }
    public static Object ICalibrationResultTrunnionAxisErrorProxy_getCalibrationResultTrunnionAxisError(Object a0, Object a1) { return null; }
    public static long ICalibrationResultTrunnionAxisErrorProxy_getTrunnionAxisError(long a0, ICalibrationResultTrunnionAxisErrorProxy a1) { return 0; }
    public static long ICateye360DegreeTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static long ICateyeStickerTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ICollimationAndTrunnionAxisErrorCalibrationProxy_SWIGUpcast(Object a0) { return null; }
    public static Object ICollimationAndTrunnionAxisErrorCalibrationProxy_getCollimationAndTrunnionAxisErrorCalibration(Object a0, Object a1) { return null; }
    public static Object ICollimationErrorCalibrationProxy_SWIGUpcast(Object a0) { return null; }
    public static Object ICollimationErrorCalibrationProxy_getCollimationErrorCalibration(Object a0, Object a1) { return null; }
    public static long ICollimationErrorProxy_SWIGUpcast(long a0) { return 0; }
    public static double ICollimationErrorProxy_getHorizontalAngle(long a0, ICollimationErrorProxy a1) { return 0; }
    public static long ICollimationErrorProxy_getICollimationError(long a0, welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy a1) { return 0; }
    public static double ICollimationErrorProxy_getVerticalAngle(long a0, ICollimationErrorProxy a1) { return 0; }
    public static void IDataListenerProxy_change_ownership(IDataListenerProxy a0, long a1, boolean a2) { }
    public static void IDataListenerProxy_director_connect(IDataListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IDataListenerProxy_onDataUpdate(long a0, IDataListenerProxy a1, long a2, DataUpdateProxy a3) { }
    public static long IDirectReflexAdvancedTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static double IDirectReflexAdvancedTargetProxy_getDRSearchRangeMax(long a0, IDirectReflexAdvancedTargetProxy a1) { return 0; }
    public static double IDirectReflexAdvancedTargetProxy_getDRSearchRangeMaxLimit(long a0, IDirectReflexAdvancedTargetProxy a1) { return 0; }
    public static double IDirectReflexAdvancedTargetProxy_getDRSearchRangeMin(long a0, IDirectReflexAdvancedTargetProxy a1) { return 0; }
    public static double IDirectReflexAdvancedTargetProxy_getDRSearchRangeMinLimit(long a0, IDirectReflexAdvancedTargetProxy a1) { return 0; }
    public static boolean IDirectReflexAdvancedTargetProxy_isUsingWeakSignal(long a0, IDirectReflexAdvancedTargetProxy a1) { return false; }
    public static void IDirectReflexAdvancedTargetProxy_setDRSearchRangeMax(long a0, IDirectReflexAdvancedTargetProxy a1, double a2) { }
    public static void IDirectReflexAdvancedTargetProxy_setDRSearchRangeMin(long a0, IDirectReflexAdvancedTargetProxy a1, double a2) { }
    public static void IDirectReflexAdvancedTargetProxy_useWeakSignal(long a0, IDirectReflexAdvancedTargetProxy a1, boolean a2) { }
    public static long IDirectReflexHighPowerLaserTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static double IDirectReflexHighPowerLaserTargetProxy_getLaserOffset(long a0, IDirectReflexHighPowerLaserTargetProxy a1) { return 0; }
    public static long IDirectReflexTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static boolean IDirectReflexTargetProxy_getLaserPointerActive(long a0, IDirectReflexTargetProxy a1) { return false; }
    public static boolean IDirectReflexTargetProxy_getLaserPointerSupported(long a0, IDirectReflexTargetProxy a1) { return false; }
    public static void IDirectReflexTargetProxy_setLaserPointerActive(long a0, IDirectReflexTargetProxy a1, boolean a2) { }
    public static long IDisplayElementBitmapProxy_SWIGUpcast(long a0) { return 0; }
    public static int IDisplayElementBitmapProxy_getMaxBitmapHeight(long a0, IDisplayElementBitmapProxy a1) { return 0; }
    public static int IDisplayElementBitmapProxy_getMaxBitmapWidth(long a0, IDisplayElementBitmapProxy a1) { return 0; }
    public static long IDisplayElementBitmapProxy_getStartPoint(long a0, IDisplayElementBitmapProxy a1) { return 0; }
    public static int IDisplayElementBitmapProxy_getStream(long a0, IDisplayElementBitmapProxy a1, byte[] a2) { return 0; }
    public static int IDisplayElementBitmapProxy_getStreamLength(long a0, IDisplayElementBitmapProxy a1) { return 0; }
    public static void IDisplayElementBitmapProxy_setStartPoint(long a0, IDisplayElementBitmapProxy a1, long a2, PointProxy a3) { }
    public static void IDisplayElementBitmapProxy_setStream(long a0, IDisplayElementBitmapProxy a1, byte[] a2) { }
    public static long IDisplayElementProxy_getBounds(long a0, IDisplayElementProxy a1) { return 0; }
    public static long IDisplayElementProxy_getDisplayElementBitmap(long a0, IDisplayElementProxy a1) { return 0; }
    public static long IDisplayElementProxy_getDisplayElementText(long a0, IDisplayElementProxy a1) { return 0; }
    public static Object IDisplayElementProxy_getDisplayElementType(long a0, IDisplayElementProxy a1) { return null; }
    public static long IDisplayElementTextProxy_SWIGUpcast(long a0) { return 0; }
    public static long IDisplayElementTextProxy_getStartPoint(long a0, IDisplayElementTextProxy a1) { return 0; }
    public static String IDisplayElementTextProxy_getText(long a0, IDisplayElementTextProxy a1) { return null; }
    public static void IDisplayElementTextProxy_setStartPoint(long a0, IDisplayElementTextProxy a1, long a2, PointProxy a3) { }
    public static void IDisplayElementTextProxy_setText(long a0, IDisplayElementTextProxy a1, String a2) { }
    public static long IDistanceAccuracyObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IDistanceAccuracyObservationProxy_getSlopeDistanceAccuracy(long a0, IDistanceAccuracyObservationProxy a1) { return 0; }
    public static long IDistanceObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IDistanceObservationProxy_getSlopeDistance(long a0, IDistanceObservationProxy a1) { return 0; }
    public static long IDistancePrecisionObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IDistancePrecisionObservationProxy_getSlopeDistancePrecision(long a0, IDistancePrecisionObservationProxy a1) { return 0; }
    public static Object IFieldCalibrationAutomaticProxy_SWIGUpcast(Object a0) { return null; }
    public static Object IFieldCalibrationAutomaticProxy_getFieldCalibrationAutomatic(Object a0, Object a1) { return null; }
    public static Object IGreenHighPowerLaserCalibrationProxy_SWIGUpcast(Object a0) { return null; }
    public static Object IGreenHighPowerLaserCalibrationProxy_getGreenHighPowerLaserCalibration(Object a0, Object a1) { return null; }
    public static long IGreenHighPowerLaserCollimationErrorProxy_SWIGUpcast(long a0) { return 0; }
    public static long IGreenHighPowerLaserCollimationErrorProxy_getGreenHighPowerLaserCollimationError(long a0, welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy a1) { return 0; }
    public static long IGreenHighPowerLaserTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static double IGreenHighPowerLaserTargetProxy_getDistance(long a0, IGreenHighPowerLaserTargetProxy a1) { return 0; }
    public static Object IGreenHighPowerLaserTargetProxy_getLaserMode(long a0, IGreenHighPowerLaserTargetProxy a1) { return null; }
    public static int IGreenHighPowerLaserTargetProxy_getState(long a0, IGreenHighPowerLaserTargetProxy a1) { return 0; }
    public static void IGreenHighPowerLaserTargetProxy_setDistance(long a0, IGreenHighPowerLaserTargetProxy a1, double a2) { }
    public static void IGreenHighPowerLaserTargetProxy_setLaserMode(long a0, IGreenHighPowerLaserTargetProxy a1, Object a2) { }
    public static void IIdleAnglesChangedListenerProxy_change_ownership(IIdleAnglesChangedListenerProxy a0, long a1, boolean a2) { }
    public static void IIdleAnglesChangedListenerProxy_director_connect(IIdleAnglesChangedListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IIdleAnglesChangedListenerProxy_onIdleAnglesChanged(long a0, IIdleAnglesChangedListenerProxy a1, long a2, IdleAnglesChangedEventProxy a3) { }
    public static long IJoystickTurnPresetDirectionProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IJoystickTurnPresetDirectionProxy_getDirectionPreset(long a0, IJoystickTurnPresetDirectionProxy a1) { return null; }
    public static double IJoystickTurnPresetDirectionProxy_getMaximumSpeed(long a0, IJoystickTurnPresetDirectionProxy a1) { return 0; }
    public static double IJoystickTurnPresetDirectionProxy_getSpeed(long a0, IJoystickTurnPresetDirectionProxy a1) { return 0; }
    public static void IJoystickTurnPresetDirectionProxy_setDirectionPreset(long a0, IJoystickTurnPresetDirectionProxy a1, Object a2) { }
    public static void IJoystickTurnPresetDirectionProxy_setSpeed(long a0, IJoystickTurnPresetDirectionProxy a1, double a2) { }
    public static long IJoystickTurnProxy_getJoystickTurnPresetDirection(long a0, IJoystickTurnProxy a1) { return 0; }
    public static int IJoystickTurnProxy_getJoystickTurnType(long a0, IJoystickTurnProxy a1) { return 0; }
    public static long IJoystickTurnProxy_getJoystickTurnVariableDirection(long a0, IJoystickTurnProxy a1) { return 0; }
    public static long IJoystickTurnVariableDirectionProxy_SWIGUpcast(long a0) { return 0; }
    public static double IJoystickTurnVariableDirectionProxy_getHorizontalSpeed(long a0, IJoystickTurnVariableDirectionProxy a1) { return 0; }
    public static double IJoystickTurnVariableDirectionProxy_getMaximumSpeed(long a0, IJoystickTurnVariableDirectionProxy a1) { return 0; }
    public static double IJoystickTurnVariableDirectionProxy_getVerticalSpeed(long a0, IJoystickTurnVariableDirectionProxy a1) { return 0; }
    public static void IJoystickTurnVariableDirectionProxy_setHorizontalSpeed(long a0, IJoystickTurnVariableDirectionProxy a1, double a2) { }
    public static void IJoystickTurnVariableDirectionProxy_setVerticalSpeed(long a0, IJoystickTurnVariableDirectionProxy a1, double a2) { }
    public static long ILaserHighPowerRuntimeInfoProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILaserLowPowerRuntimeInfoProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILaserNeedsServiceInfoProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILaserPointerAdvancedTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ILaserPointerAdvancedTargetProxy_getLaserPointerAdvancedOperationMode(long a0, ILaserPointerAdvancedTargetProxy a1) { return null; }
    public static void ILaserPointerAdvancedTargetProxy_setLaserPointerAdvancedOperationMode(long a0, ILaserPointerAdvancedTargetProxy a1, Object a2) { }
    public static void ILinkQualityListenerProxy_change_ownership(ILinkQualityListenerProxy a0, long a1, boolean a2) { }
    public static void ILinkQualityListenerProxy_director_connect(ILinkQualityListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ILinkQualityListenerProxy_linkQuality(long a0, ILinkQualityListenerProxy a1, long a2, LinkQualityEventProxy a3) { }
    public static long ILongLongServiceInfo_SWIGUpcast(long a0) { return 0; }
    public static long ILongLongServiceInfo_getValue(long a0, ILongLongServiceInfo a1) { return 0; }
    public static long ILongServiceInfo_SWIGUpcast(long a0) { return 0; }
    public static int ILongServiceInfo_getValue(long a0, ILongServiceInfo a1) { return 0; }
    public static long IMeasurementParameterAngleProxy_SWIGUpcast(long a0) { return 0; }
    public static long IMeasurementParameterAngleProxy_getAngles(long a0, IMeasurementParameterAngleProxy a1) { return 0; }
    public static void IMeasurementParameterAngleProxy_setAngles(long a0, IMeasurementParameterAngleProxy a1, long a2, welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy a3) { }
    public static Object IMeasurementParameterDistancePrecisionProxy_SWIGUpcast(long a0) { return null; }
    public static Object IMeasurementParameterDistancePrecisionProxy_getStandardDeviation(long a0, IMeasurementParameterDistancePrecisionProxy a1) { return null; }
    public static Object IMeasurementParameterDistancePrecisionProxy_getStandardDeviationMaxLimit(long a0, IMeasurementParameterDistancePrecisionProxy a1) { return null; }
    public static Object IMeasurementParameterDistancePrecisionProxy_getStandardDeviationMinLimit(long a0, IMeasurementParameterDistancePrecisionProxy a1) { return null; }
    public static void IMeasurementParameterDistancePrecisionProxy_setStandardDeviation(long a0, IMeasurementParameterDistancePrecisionProxy a1, double a2) { }
    public static Object IMeasurementParameterDistanceProxy_SWIGUpcast(long a0) { return null; }
    public static Object IMeasurementParameterDistanceProxy_getSlopeDistance(long a0, IMeasurementParameterDistanceProxy a1) { return null; }
    public static Object IMeasurementParameterDistanceProxy_getTolerance(long a0, IMeasurementParameterDistanceProxy a1) { return null; }
    public static void IMeasurementParameterDistanceProxy_setSlopeDistance(long a0, IMeasurementParameterDistanceProxy a1, double a2) { }
    public static void IMeasurementParameterDistanceProxy_setTolerance(long a0, IMeasurementParameterDistanceProxy a1, double a2) { }
    public static Object IMeasurementParameterEdmTimeoutProxy_SWIGUpcast(long a0) { return null; }
    public static Object IMeasurementParameterEdmTimeoutProxy_getEdmTimeout(long a0, IMeasurementParameterEdmTimeoutProxy a1) { return null; }
    public static Object IMeasurementParameterEdmTimeoutProxy_getEdmTimeoutMaxLimit(long a0, IMeasurementParameterEdmTimeoutProxy a1) { return null; }
    public static Object IMeasurementParameterEdmTimeoutProxy_getEdmTimeoutMinLimit(long a0, IMeasurementParameterEdmTimeoutProxy a1) { return null; }
    public static void IMeasurementParameterEdmTimeoutProxy_setEdmTimeout(long a0, IMeasurementParameterEdmTimeoutProxy a1, int a2) { }
    public static Object IMeasurementParameterModeProxy_SWIGUpcast(long a0) { return null; }
    public static Object IMeasurementParameterModeProxy_getMode(long a0, IMeasurementParameterModeProxy a1) { return null; }
    public static Object IMeasurementParameterModeProxy_isMeasurementModeSupported(long a0, IMeasurementParameterModeProxy a1, Object a2) { return null; }
    public static Object IMeasurementParameterModeProxy_listSupportedMeasurementModes(long a0, IMeasurementParameterModeProxy a1) { return null; }
    public static void IMeasurementParameterModeProxy_setMode(long a0, IMeasurementParameterModeProxy a1, Object a2) { }
    public static Object IMeasurementParameterPointListProxy_SWIGUpcast(long a0) { return null; }
    public static Object IMeasurementParameterPointListProxy_getPointList(long a0, IMeasurementParameterPointListProxy a1) { return null; }
    public static void IMeasurementParameterPointListProxy_setPointList(long a0, IMeasurementParameterPointListProxy a1, long a2, Spherical3DPointVector a3) { }
    public static long IMeasurementParameterProxy_getMeasurementParameterDistancePrecision(long a0, IMeasurementParameterProxy a1) { return 0; }
    public static long IMeasurementParameterProxy_getMeasurementParameterEdmTimeout(long a0, IMeasurementParameterProxy a1) { return 0; }
    public static long IMeasurementParameterProxy_getMeasurementParameterMode(long a0, IMeasurementParameterProxy a1) { return 0; }
    public static long IMeasurementParameterProxy_getMeasurementParameterPointList(long a0, IMeasurementParameterProxy a1) { return 0; }
    public static Object IMeasurementParameterProxy_getMeasurementParameterType(long a0, IMeasurementParameterProxy a1) { return null; }
    public static void IMeasurementStateChangedListenerProxy_change_ownership(IMeasurementStateChangedListenerProxy a0, long a1, boolean a2) { }
    public static void IMeasurementStateChangedListenerProxy_director_connect(IMeasurementStateChangedListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IMeasurementStateChangedListenerProxy_measurementStateChanged(long a0, IMeasurementStateChangedListenerProxy a1, long a2, MeasurementStateChangedEventProxy a3) { }
    public static Object INextServiceDateInfoProxy_SWIGUpcast(long a0) { return null; }
    public static void IObservationVector_add(long a0, IObservationVector a1, long a2, ITSObservationProxy a3) { }
    public static long IObservationVector_get(long a0, IObservationVector a1, int a2) { return 0; }
    public static long IObservationVector_size(long a0, IObservationVector a1) { return 0; }
    public static long IOpticalCollimationErrorProxy_SWIGUpcast(long a0) { return 0; }
    public static long IOpticalCollimationErrorProxy_getOpticalCollimationError(long a0, welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy a1) { return 0; }
    public static long IPrism360DegreeTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IPrism360DegreeTargetProxy_getTargetLockMode(long a0, IPrism360DegreeTargetProxy a1) { return null; }
    public static Object IPrism360DegreeTargetProxy_isTargetLockModeSupported(long a0, IPrism360DegreeTargetProxy a1, Object a2) { return null; }
    public static long IPrism360DegreeTargetProxy_listSupportedTargetLockModes(long a0, IPrism360DegreeTargetProxy a1) { return 0; }
    public static void IPrism360DegreeTargetProxy_setTargetLockMode(long a0, IPrism360DegreeTargetProxy a1, Object a2) { }
    public static long IPrismAdvancedTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IPrismAdvancedTargetProxy_getState(long a0, IPrismAdvancedTargetProxy a1) { return null; }
    public static Object IPrismAdvancedTargetProxy_getWorkingMode(long a0, IPrismAdvancedTargetProxy a1) { return null; }
    public static Object IPrismAdvancedTargetProxy_isWorkingModeSupported(long a0, IPrismAdvancedTargetProxy a1, Object a2) { return null; }
    public static long IPrismAdvancedTargetProxy_listSupportedWorkingModes(long a0, IPrismAdvancedTargetProxy a1) { return 0; }
    public static void IPrismAdvancedTargetProxy_setWorkingMode(long a0, IPrismAdvancedTargetProxy a1, Object a2) { }
    public static long IPrismFinelockLongRangeTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static long IPrismFinelockTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static long IPrismIdTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static int IPrismIdTargetProxy_getTargetId(long a0, IPrismIdTargetProxy a1) { return 0; }
    public static boolean IPrismIdTargetProxy_isTargetIdSupported(long a0, IPrismIdTargetProxy a1, int a2) { return false; }
    public static long IPrismIdTargetProxy_listSupportedTargetIds(long a0, IPrismIdTargetProxy a1) { return 0; }
    public static void IPrismIdTargetProxy_setTargetId(long a0, IPrismIdTargetProxy a1, int a2) { }
    public static long IPrismLongRangeTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static long IPrismTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static long IPrismWithSizeTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static double IPrismWithSizeTargetProxy_getTargetSize(long a0, IPrismWithSizeTargetProxy a1) { return 0; }
    public static void IPrismWithSizeTargetProxy_setTargetSize(long a0, IPrismWithSizeTargetProxy a1, double a2) { }
    public static int IRadioConfigurationTSProxy_GetChannel(long a0, IRadioConfigurationTSProxy a1) { return 0; }
    public static int IRadioConfigurationTSProxy_GetChannelMax(long a0, IRadioConfigurationTSProxy a1) { return 0; }
    public static int IRadioConfigurationTSProxy_GetChannelMin(long a0, IRadioConfigurationTSProxy a1) { return 0; }
    public static int IRadioConfigurationTSProxy_GetNetworkId(long a0, IRadioConfigurationTSProxy a1) { return 0; }
    public static int IRadioConfigurationTSProxy_GetNetworkIdMax(long a0, IRadioConfigurationTSProxy a1) { return 0; }
    public static int IRadioConfigurationTSProxy_GetNetworkIdMin(long a0, IRadioConfigurationTSProxy a1) { return 0; }
    public static int IRadioConfigurationTSProxy_GetRadioMode(long a0, IRadioConfigurationTSProxy a1) { return 0; }
    public static void IRadioConfigurationTSProxy_SetChannel(long a0, IRadioConfigurationTSProxy a1, int a2) { }
    public static void IRadioConfigurationTSProxy_SetNetworkId(long a0, IRadioConfigurationTSProxy a1, int a2) { }
    public static long IReflectiveFoilStickerTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static long IRuntimeInfoProxy_SWIGUpcast(long a0) { return 0; }
    public static long IRuntimeLeftInfoProxy_SWIGUpcast(long a0) { return 0; }
    public static void ISearchObservationsListenerProxy_change_ownership(ISearchObservationsListenerProxy a0, long a1, boolean a2) { }
    public static void ISearchObservationsListenerProxy_director_connect(ISearchObservationsListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ISearchObservationsListenerProxy_observationSearch(long a0, ISearchObservationsListenerProxy a1, long a2, SearchObservationsEventProxy a3) { }
    public static long ISearchParameterAbsoluteAnglesProxy_SWIGUpcast(long a0) { return 0; }
    public static double ISearchParameterAbsoluteAnglesProxy_getHorizontalStartAngle(long a0, ISearchParameterAbsoluteAnglesProxy a1) { return 0; }
    public static double ISearchParameterAbsoluteAnglesProxy_getHorizontalStopAngle(long a0, ISearchParameterAbsoluteAnglesProxy a1) { return 0; }
    public static double ISearchParameterAbsoluteAnglesProxy_getVerticalAngle(long a0, ISearchParameterAbsoluteAnglesProxy a1) { return 0; }
    public static void ISearchParameterAbsoluteAnglesProxy_setHorizontalStartAngle(long a0, ISearchParameterAbsoluteAnglesProxy a1, double a2) { }
    public static void ISearchParameterAbsoluteAnglesProxy_setHorizontalStopAngle(long a0, ISearchParameterAbsoluteAnglesProxy a1, double a2) { }
    public static void ISearchParameterAbsoluteAnglesProxy_setVerticalAngle(long a0, ISearchParameterAbsoluteAnglesProxy a1, double a2) { }
    public static long ISearchParameterHorizontalAngleProxy_SWIGUpcast(long a0) { return 0; }
    public static double ISearchParameterHorizontalAngleProxy_getHorizontalAngle(long a0, ISearchParameterHorizontalAngleProxy a1) { return 0; }
    public static double ISearchParameterHorizontalAngleProxy_getHorizontalAngleMaximum(long a0, ISearchParameterHorizontalAngleProxy a1) { return 0; }
    public static double ISearchParameterHorizontalAngleProxy_getHorizontalAngleMinimum(long a0, ISearchParameterHorizontalAngleProxy a1) { return 0; }
    public static void ISearchParameterHorizontalAngleProxy_setHorizontalAngle(long a0, ISearchParameterHorizontalAngleProxy a1, double a2) { }
    public static long ISearchParameterModeProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ISearchParameterModeProxy_getSearchMode(long a0, ISearchParameterModeProxy a1) { return null; }
    public static void ISearchParameterModeProxy_setSearchMode(long a0, ISearchParameterModeProxy a1, Object a2) { }
    public static long ISearchParameterProxy_getSearchParameterAbsoluteAngles(long a0, ISearchParameterProxy a1) { return 0; }
    public static long ISearchParameterProxy_getSearchParameterHorizontalAngle(long a0, ISearchParameterProxy a1) { return 0; }
    public static long ISearchParameterProxy_getSearchParameterMode(long a0, ISearchParameterProxy a1) { return 0; }
    public static long ISearchParameterProxy_getSearchParameterRelativeAngles(long a0, ISearchParameterProxy a1) { return 0; }
    public static long ISearchParameterProxy_getSearchParameterTargetMode(long a0, ISearchParameterProxy a1) { return 0; }
    public static Object ISearchParameterProxy_getSearchParameterType(long a0, ISearchParameterProxy a1) { return null; }
    public static long ISearchParameterProxy_getSearchParameterView(long a0, ISearchParameterProxy a1) { return 0; }
    public static long ISearchParameterRelativeAnglesProxy_SWIGUpcast(long a0) { return 0; }
    public static double ISearchParameterRelativeAnglesProxy_getHorizontalAngle(long a0, ISearchParameterRelativeAnglesProxy a1) { return 0; }
    public static double ISearchParameterRelativeAnglesProxy_getHorizontalAngleMaximum(long a0, ISearchParameterRelativeAnglesProxy a1) { return 0; }
    public static double ISearchParameterRelativeAnglesProxy_getHorizontalAngleMinimum(long a0, ISearchParameterRelativeAnglesProxy a1) { return 0; }
    public static double ISearchParameterRelativeAnglesProxy_getVerticalAngle(long a0, ISearchParameterRelativeAnglesProxy a1) { return 0; }
    public static double ISearchParameterRelativeAnglesProxy_getVerticalAngleMaximum(long a0, ISearchParameterRelativeAnglesProxy a1) { return 0; }
    public static double ISearchParameterRelativeAnglesProxy_getVerticalAngleMinimum(long a0, ISearchParameterRelativeAnglesProxy a1) { return 0; }
    public static void ISearchParameterRelativeAnglesProxy_setHorizontalAngle(long a0, ISearchParameterRelativeAnglesProxy a1, double a2) { }
    public static void ISearchParameterRelativeAnglesProxy_setVerticalAngle(long a0, ISearchParameterRelativeAnglesProxy a1, double a2) { }
    public static long ISearchParameterTargetModeProxy_SWIGUpcast(long a0) { return 0; }
    public static int ISearchParameterTargetModeProxy_getTargetMode(long a0, ISearchParameterTargetModeProxy a1) { return 0; }
    public static void ISearchParameterTargetModeProxy_setTargetMode(long a0, ISearchParameterTargetModeProxy a1, int a2) { }
    public static long ISearchParameterViewProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ISearchParameterViewProxy_getSearchView(long a0, ISearchParameterViewProxy a1) { return null; }
    public static void ISearchParameterViewProxy_setSearchView(long a0, ISearchParameterViewProxy a1, Object a2) { }
    public static void ISearchProgressListenerProxy_change_ownership(ISearchProgressListenerProxy a0, long a1, boolean a2) { }
    public static void ISearchProgressListenerProxy_director_connect(ISearchProgressListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ISearchProgressListenerProxy_searchProgressChanged(long a0, ISearchProgressListenerProxy a1, long a2, SearchProgressEventProxy a3) { }
    public static Object ISsiCommunicationQualityBetaProxy_SWIGUpcast(Object a0) { return null; }
    public static void ISsiCommunicationQualityBetaProxy_addLinkQualityListener(long a0, ISsiCommunicationQualityBetaProxy a1, long a2, ILinkQualityListenerProxy a3) { }
    public static void ISsiCommunicationQualityBetaProxy_checkCommunicationQuality(long a0, ISsiCommunicationQualityBetaProxy a1, double a2) { }
    public static Object ISsiCommunicationQualityBetaProxy_getSsiCommunicationQualityBeta(Object a0, Object a1) { return null; }
    public static void ISsiCommunicationQualityBetaProxy_removeLinkQualityListener(long a0, ISsiCommunicationQualityBetaProxy a1, long a2, ILinkQualityListenerProxy a3) { }
    public static Object ISsiDisplayBetaProxy_SWIGUpcast(Object a0) { return null; }
    public static void ISsiDisplayBetaProxy_clearDisplay(long a0, ISsiDisplayBetaProxy a1) { }
    public static Object ISsiDisplayBetaProxy_createDisplayElement(long a0, ISsiDisplayBetaProxy a1, Object a2) { return null; }
    public static long ISsiDisplayBetaProxy_getDefaultButtonListener(long a0, ISsiDisplayBetaProxy a1) { return 0; }
    public static boolean ISsiDisplayBetaProxy_getIllumination(long a0, ISsiDisplayBetaProxy a1) { return false; }
    public static Object ISsiDisplayBetaProxy_getSsiDisplayBeta(Object a0, Object a1) { return null; }
    public static Object ISsiDisplayBetaProxy_isSupported__SWIG_0(long a0, ISsiDisplayBetaProxy a1, Object a2) { return null; }
    public static Object ISsiDisplayBetaProxy_isSupported__SWIG_1(long a0, ISsiDisplayBetaProxy a1, Object a2) { return null; }
    public static long ISsiDisplayBetaProxy_listSupportedButtonTypes(long a0, ISsiDisplayBetaProxy a1) { return 0; }
    public static long ISsiDisplayBetaProxy_listSupportedElementTypes(long a0, ISsiDisplayBetaProxy a1) { return 0; }
    public static void ISsiDisplayBetaProxy_setButtonListener(long a0, ISsiDisplayBetaProxy a1, long a2, IButtonListenerProxy a3) { }
    public static void ISsiDisplayBetaProxy_setIllumination(long a0, ISsiDisplayBetaProxy a1, boolean a2) { }
    public static void ISsiDisplayBetaProxy_updateDisplay(long a0, ISsiDisplayBetaProxy a1, long a2, DisplayElementVector a3) { }
    public static Object ISsiFaceProxy_SWIGUpcast(Object a0) { return null; }
    public static void ISsiFaceProxy_changeFace(long a0, ISsiFaceProxy a1) { }
    public static int ISsiFaceProxy_getFace(long a0, ISsiFaceProxy a1) { return 0; }
    public static Object ISsiFaceProxy_getSsiFace(Object a0, Object a1) { return null; }
    public static boolean ISsiFaceProxy_isInstrumentFaceSupported(long a0, ISsiFaceProxy a1, int a2) { return false; }
    public static long ISsiFaceProxy_listSupportedInstrumentFaces(long a0, ISsiFaceProxy a1) { return 0; }
    public static Object ISsiHorizontalAngleAdjustmentProxy_SWIGUpcast(Object a0) { return null; }
    public static double ISsiHorizontalAngleAdjustmentProxy_getHorizontalAngleOffset(long a0, ISsiHorizontalAngleAdjustmentProxy a1) { return 0; }
    public static Object ISsiHorizontalAngleAdjustmentProxy_getSsiHorizontalAngleAdjustment(Object a0, Object a1) { return null; }
    public static void ISsiHorizontalAngleAdjustmentProxy_setHorizontalAngleOffset(long a0, ISsiHorizontalAngleAdjustmentProxy a1, double a2) { }
    public static Object ISsiIdleAnglesProxy_SWIGUpcast(Object a0) { return null; }
    public static void ISsiIdleAnglesProxy_addIdleAnglesChangedListener(long a0, ISsiIdleAnglesProxy a1, long a2, IIdleAnglesChangedListenerProxy a3) { }
    public static void ISsiIdleAnglesProxy_addStreamingStateChangedListener(long a0, ISsiIdleAnglesProxy a1, long a2, welvavex.jssi.driver.proxydriver.wrapped.IStreamingStateChangedListenerProxy a3) { }
    public static long ISsiIdleAnglesProxy_getIdleAngles(long a0, ISsiIdleAnglesProxy a1) { return 0; }
    public static Object ISsiIdleAnglesProxy_getSsiIdleAngles(Object a0, Object a1) { return null; }
    public static Object ISsiIdleAnglesProxy_getStreamingState(long a0, ISsiIdleAnglesProxy a1) { return null; }
    public static void ISsiIdleAnglesProxy_removeIdleAnglesChangedListener(long a0, ISsiIdleAnglesProxy a1, long a2, IIdleAnglesChangedListenerProxy a3) { }
    public static void ISsiIdleAnglesProxy_removeStreamingStateChangedListener(long a0, ISsiIdleAnglesProxy a1, long a2, welvavex.jssi.driver.proxydriver.wrapped.IStreamingStateChangedListenerProxy a3) { }
    public static void ISsiIdleAnglesProxy_startStreamingIdleAngles(long a0, ISsiIdleAnglesProxy a1) { }
    public static void ISsiIdleAnglesProxy_stopStreamingIdleAngles(long a0, ISsiIdleAnglesProxy a1) { }
    public static Object ISsiJoystickProxy_SWIGUpcast(Object a0) { return null; }
    public static void ISsiJoystickProxy_addTurningStateChangedListener(long a0, ISsiJoystickProxy a1, long a2, ITurningStateChangedListenerProxy a3) { }
    public static long ISsiJoystickProxy_createTurn(long a0, ISsiJoystickProxy a1, int a2) { return 0; }
    public static Object ISsiJoystickProxy_getSsiJoystick(Object a0, Object a1) { return null; }
    public static Object ISsiJoystickProxy_getTurningState(long a0, ISsiJoystickProxy a1) { return null; }
    public static boolean ISsiJoystickProxy_isTurnTypeSupported(long a0, ISsiJoystickProxy a1, int a2) { return false; }
    public static long ISsiJoystickProxy_listSupportedTurnTypes(long a0, ISsiJoystickProxy a1) { return 0; }
    public static void ISsiJoystickProxy_removeTurningStateChangedListener(long a0, ISsiJoystickProxy a1, long a2, ITurningStateChangedListenerProxy a3) { }
    public static void ISsiJoystickProxy_startJoystick(long a0, ISsiJoystickProxy a1, long a2, IJoystickTurnProxy a3) { }
    public static void ISsiJoystickProxy_stopJoystick(long a0, ISsiJoystickProxy a1) { }
    public static Object ISsiLaserPlummetProxy_SWIGUpcast(Object a0) { return null; }
    public static int ISsiLaserPlummetProxy_getBrightness(long a0, ISsiLaserPlummetProxy a1) { return 0; }
    public static Object ISsiLaserPlummetProxy_getSsiLaserPlummet(Object a0, Object a1) { return null; }
    public static void ISsiLaserPlummetProxy_setBrightness(long a0, ISsiLaserPlummetProxy a1, int a2) { }
    public static Object ISsiTrackingProxy_SWIGUpcast(Object a0) { return null; }
    public static void ISsiTrackingProxy_addTrackingObservationsListener(long a0, ISsiTrackingProxy a1, long a2, ITrackingObservationsListenerProxy a3) { }
    public static void ISsiTrackingProxy_addTrackingStateChangedListener(long a0, ISsiTrackingProxy a1, long a2, ITrackingStateChangedListenerProxy a3) { }
    public static Object ISsiTrackingProxy_getSsiTracking(Object a0, Object a1) { return null; }
    public static Object ISsiTrackingProxy_getTrackingState(long a0, ISsiTrackingProxy a1) { return null; }
    public static boolean ISsiTrackingProxy_isTargetSupported__SWIG_0(long a0, ISsiTrackingProxy a1, long a2, ITargetProxy a3) { return false; }
    public static Object ISsiTrackingProxy_isTargetSupported__SWIG_1(long a0, ISsiTrackingProxy a1, long a2, ITargetProxy a3, Object a4) { return null; }
    public static Object ISsiTrackingProxy_isTrackingModeSupported(long a0, ISsiTrackingProxy a1, Object a2) { return null; }
    public static long ISsiTrackingProxy_listSupportedTrackingModes(long a0, ISsiTrackingProxy a1) { return 0; }
    public static void ISsiTrackingProxy_removeTrackingObservationsListener(long a0, ISsiTrackingProxy a1, long a2, ITrackingObservationsListenerProxy a3) { }
    public static void ISsiTrackingProxy_removeTrackingStateChangedListener(long a0, ISsiTrackingProxy a1, long a2, ITrackingStateChangedListenerProxy a3) { }
    public static void ISsiTrackingProxy_startTracking__SWIG_0(long a0, ISsiTrackingProxy a1) { }
    public static void ISsiTrackingProxy_startTracking__SWIG_1(long a0, ISsiTrackingProxy a1, Object a2) { }
    public static void ISsiTrackingProxy_stopTracking(long a0, ISsiTrackingProxy a1) { }
    public static int IStatusLightConfigurationProxy_getBrightness(long a0, IStatusLightConfigurationProxy a1) { return 0; }
    public static Object IStatusLightConfigurationProxy_getLightState(long a0, IStatusLightConfigurationProxy a1) { return null; }
    public static Object IStatusLightConfigurationProxy_getLightType(long a0, IStatusLightConfigurationProxy a1) { return null; }
    public static Object IStatusLightConfigurationProxy_isSupported(long a0, IStatusLightConfigurationProxy a1, Object a2) { return null; }
    public static long IStatusLightConfigurationProxy_listSupportedStatusLightStates(long a0, IStatusLightConfigurationProxy a1) { return 0; }
    public static void IStatusLightConfigurationProxy_setBrightness(long a0, IStatusLightConfigurationProxy a1, int a2) { }
    public static void IStatusLightConfigurationProxy_setLightState(long a0, IStatusLightConfigurationProxy a1, Object a2) { }
    public static long ITSObservationProxy_clone(long a0, ITSObservationProxy a1) { return 0; }
    public static long ITSObservationProxy_getAngleAccuracyObservation(long a0, ITSObservationProxy a1) { return 0; }
    public static long ITSObservationProxy_getAngleObservation(long a0, ITSObservationProxy a1) { return 0; }
    public static long ITSObservationProxy_getAnglePrecisionObservation(long a0, ITSObservationProxy a1) { return 0; }
    public static long ITSObservationProxy_getDistanceAccuracyObservation(long a0, ITSObservationProxy a1) { return 0; }
    public static long ITSObservationProxy_getDistanceObservation(long a0, ITSObservationProxy a1) { return 0; }
    public static long ITSObservationProxy_getDistancePrecisionObservation(long a0, ITSObservationProxy a1) { return 0; }
    public static Object ITSObservationProxy_getObservationType(long a0, ITSObservationProxy a1) { return null; }
    public static long ITSObservationProxy_getTiltObservation(long a0, ITSObservationProxy a1) { return 0; }
    public static long ITSObservationProxy_getTimeObservation(long a0, ITSObservationProxy a1) { return 0; }
    public static long ITargetAimingParameterKnobSpeedProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ITargetAimingParameterKnobSpeedProxy_getKnobSpeedMode(long a0, ITargetAimingParameterKnobSpeedProxy a1) { return null; }
    public static int ITargetAimingParameterKnobSpeedProxy_getTargetAimingParameterType(long a0, ITargetAimingParameterKnobSpeedProxy a1) { return 0; }
    public static void ITargetAimingParameterKnobSpeedProxy_setKnobSpeedMode(long a0, ITargetAimingParameterKnobSpeedProxy a1, Object a2) { }
    public static long ITargetAimingParameterLostTargetFollowTimeProxy_SWIGUpcast(long a0) { return 0; }
    public static double ITargetAimingParameterLostTargetFollowTimeProxy_getLostTargetFollowTime(long a0, ITargetAimingParameterLostTargetFollowTimeProxy a1) { return 0; }
    public static int ITargetAimingParameterLostTargetFollowTimeProxy_getTargetAimingParameterType(long a0, ITargetAimingParameterLostTargetFollowTimeProxy a1) { return 0; }
    public static void ITargetAimingParameterLostTargetFollowTimeProxy_setLostTargetFollowTime(long a0, ITargetAimingParameterLostTargetFollowTimeProxy a1, double a2) { }
    public static long ITargetAimingParameterProxy_getTargetAimingParameterKnobSpeed(long a0, ITargetAimingParameterProxy a1) { return 0; }
    public static long ITargetAimingParameterProxy_getTargetAimingParameterLostTargetFollowTime(long a0, ITargetAimingParameterProxy a1) { return 0; }
    public static int ITargetAimingParameterProxy_getTargetAimingParameterType(long a0, ITargetAimingParameterProxy a1) { return 0; }
    public static void ITargetChangedListenerProxy_change_ownership(ITargetChangedListenerProxy a0, long a1, boolean a2) { }
    public static void ITargetChangedListenerProxy_director_connect(ITargetChangedListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ITargetChangedListenerProxy_targetChanged(long a0, ITargetChangedListenerProxy a1, long a2, TargetChangedEventProxy a3) { }
    public static long ITargetProxy_getCateye360DegreeTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getCateyeStickerTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getDirectReflexAdvancedTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getDirectReflexHighPowerLaserTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getDirectReflexTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getGreenHighPowerLaserTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getLaserPointerAdvancedTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getPrism360DegreeTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getPrismAdvancedTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getPrismFinelockLongRangeTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getPrismFinelockTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getPrismIdTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getPrismLongRangeTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getPrismTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getPrismWithSizeTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getReflectiveFoilStickerTarget(long a0, ITargetProxy a1) { return 0; }
    public static Object ITargetProxy_getTargetType(long a0, ITargetProxy a1) { return null; }
    public static long ITargetProxy_getWelvavex360MiniTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getWelvavex360PassiveTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getWelvavex360Target(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getWelvavexActiveTrack360Target(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getWelvavexMultiTrackMachineControlTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getWelvavexMultiTrackPassiveTarget(long a0, ITargetProxy a1) { return 0; }
    public static long ITargetProxy_getWelvavexMultiTrackTarget(long a0, ITargetProxy a1) { return 0; }
    public static void ITiltChangedListenerProxy_change_ownership(ITiltChangedListenerProxy a0, long a1, boolean a2) { }
    public static void ITiltChangedListenerProxy_director_connect(ITiltChangedListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ITiltChangedListenerProxy_tiltChanged(long a0, ITiltChangedListenerProxy a1, long a2, TiltChangedEventProxy a3) { }
    public static Object ITiltCompensatorCalibrationProxy_SWIGUpcast(Object a0) { return null; }
    public static Object ITiltCompensatorCalibrationProxy_getTiltCompensatorCalibration(Object a0, Object a1) { return null; }
    public static long ITiltObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double ITiltObservationProxy_getSighting(long a0, ITiltObservationProxy a1) { return 0; }
    public static double ITiltObservationProxy_getTrunnion(long a0, ITiltObservationProxy a1) { return 0; }
    public static long ITiltOffsetProxy_SWIGUpcast(long a0) { return 0; }
    public static double ITiltOffsetProxy_getSighting(long a0, ITiltOffsetProxy a1) { return 0; }
    public static long ITiltOffsetProxy_getTiltOffset(long a0, welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy a1) { return 0; }
    public static double ITiltOffsetProxy_getTrunnion(long a0, ITiltOffsetProxy a1) { return 0; }
    public static void ITiltStateChangedListenerProxy_change_ownership(ITiltStateChangedListenerProxy a0, long a1, boolean a2) { }
    public static void ITiltStateChangedListenerProxy_director_connect(ITiltStateChangedListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ITiltStateChangedListenerProxy_tiltStateChanged(long a0, ITiltStateChangedListenerProxy a1, long a2, TiltStateChangedEventProxy a3) { }
    public static long ITimeObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static long ITimeObservationProxy_getTickCount(long a0, ITimeObservationProxy a1) { return 0; }
    public static double ITimeObservationProxy_getTimeUtc(long a0, ITimeObservationProxy a1) { return 0; }
    public static long ITrackerCollimationErrorProxy_SWIGUpcast(long a0) { return 0; }
    public static long ITrackerCollimationErrorProxy_getTrackerCollimationError(long a0, welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy a1) { return 0; }
    public static void ITrackingObservationsListenerProxy_change_ownership(ITrackingObservationsListenerProxy a0, long a1, boolean a2) { }
    public static void ITrackingObservationsListenerProxy_director_connect(ITrackingObservationsListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ITrackingObservationsListenerProxy_observationTracked(long a0, ITrackingObservationsListenerProxy a1, long a2, TrackingObservationsEventProxy a3) { }
    public static void ITrackingStateChangedListenerProxy_change_ownership(ITrackingStateChangedListenerProxy a0, long a1, boolean a2) { }
    public static void ITrackingStateChangedListenerProxy_director_connect(ITrackingStateChangedListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ITrackingStateChangedListenerProxy_trackingStateChanged(long a0, ITrackingStateChangedListenerProxy a1, long a2, TrackingStateChangedEventProxy a3) { }
    public static Object ITrunnionAxisErrorCalibrationProxy_SWIGUpcast(Object a0) { return null; }
    public static Object ITrunnionAxisErrorCalibrationProxy_getTrunnionAxisErrorCalibration(Object a0, Object a1) { return null; }
    public static long ITrunnionAxisErrorProxy_SWIGUpcast(long a0) { return 0; }
    public static double ITrunnionAxisErrorProxy_getAngle(long a0, ITrunnionAxisErrorProxy a1) { return 0; }
    public static long ITrunnionAxisErrorProxy_getTrunnionAxisError(long a0, welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy a1) { return 0; }
    public static long ITurnToFeatureDualSpeedProxy_SWIGUpcast(long a0) { return 0; }
    public static double ITurnToFeatureDualSpeedProxy_getHorizontalAngleSpeed(long a0, ITurnToFeatureDualSpeedProxy a1) { return 0; }
    public static double ITurnToFeatureDualSpeedProxy_getMaximumSpeed(long a0, ITurnToFeatureDualSpeedProxy a1) { return 0; }
    public static double ITurnToFeatureDualSpeedProxy_getVerticalAngleSpeed(long a0, ITurnToFeatureDualSpeedProxy a1) { return 0; }
    public static void ITurnToFeatureDualSpeedProxy_setHorizontalAngleSpeed(long a0, ITurnToFeatureDualSpeedProxy a1, double a2) { }
    public static void ITurnToFeatureDualSpeedProxy_setVerticalAngleSpeed(long a0, ITurnToFeatureDualSpeedProxy a1, double a2) { }
    public static long ITurnToFeatureProxy_getTurnToFeatureDualSpeed(long a0, ITurnToFeatureProxy a1) { return 0; }
    public static long ITurnToFeatureProxy_getTurnToFeatureServoFocus(long a0, ITurnToFeatureProxy a1) { return 0; }
    public static long ITurnToFeatureProxy_getTurnToFeatureSpeed(long a0, ITurnToFeatureProxy a1) { return 0; }
    public static Object ITurnToFeatureProxy_getType(long a0, ITurnToFeatureProxy a1) { return null; }
    public static long ITurnToFeatureServoFocusProxy_SWIGUpcast(long a0) { return 0; }
    public static double ITurnToFeatureServoFocusProxy_getSlopeDistance(long a0, ITurnToFeatureServoFocusProxy a1) { return 0; }
    public static void ITurnToFeatureServoFocusProxy_setSlopeDistance(long a0, ITurnToFeatureServoFocusProxy a1, double a2) { }
    public static long ITurnToFeatureSpeedProxy_SWIGUpcast(long a0) { return 0; }
    public static double ITurnToFeatureSpeedProxy_getMaximumSpeed(long a0, ITurnToFeatureSpeedProxy a1) { return 0; }
    public static double ITurnToFeatureSpeedProxy_getSpeed(long a0, ITurnToFeatureSpeedProxy a1) { return 0; }
    public static void ITurnToFeatureSpeedProxy_setSpeed(long a0, ITurnToFeatureSpeedProxy a1, double a2) { }
    public static long ITurnToParameterAngleProxy_SWIGUpcast(long a0) { return 0; }
    public static long ITurnToParameterAngleProxy_getAngles(long a0, ITurnToParameterAngleProxy a1) { return 0; }
    public static Object ITurnToParameterAngleProxy_getTurnToParameterType(long a0, ITurnToParameterAngleProxy a1) { return null; }
    public static void ITurnToParameterAngleProxy_setAngles(long a0, ITurnToParameterAngleProxy a1, long a2, welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy a3) { }
    public static long ITurnToParameterHorizontalAngleProxy_SWIGUpcast(long a0) { return 0; }
    public static double ITurnToParameterHorizontalAngleProxy_getHorizontalAngle(long a0, ITurnToParameterHorizontalAngleProxy a1) { return 0; }
    public static Object ITurnToParameterHorizontalAngleProxy_getTurnToParameterType(long a0, ITurnToParameterHorizontalAngleProxy a1) { return null; }
    public static void ITurnToParameterHorizontalAngleProxy_setHorizontalAngle(long a0, ITurnToParameterHorizontalAngleProxy a1, double a2) { }
    public static long ITurnToParameterProxy_getTurnToParameterAngle(long a0, ITurnToParameterProxy a1) { return 0; }
    public static long ITurnToParameterProxy_getTurnToParameterHorizontalAngle(long a0, ITurnToParameterProxy a1) { return 0; }
    public static Object ITurnToParameterProxy_getTurnToParameterType(long a0, ITurnToParameterProxy a1) { return null; }
    public static long ITurnToParameterProxy_getTurnToParameterVerticalAngle(long a0, ITurnToParameterProxy a1) { return 0; }
    public static long ITurnToParameterVerticalAngleProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ITurnToParameterVerticalAngleProxy_getTurnToParameterType(long a0, ITurnToParameterVerticalAngleProxy a1) { return null; }
    public static double ITurnToParameterVerticalAngleProxy_getVerticalAngle(long a0, ITurnToParameterVerticalAngleProxy a1) { return 0; }
    public static void ITurnToParameterVerticalAngleProxy_setVerticalAngle(long a0, ITurnToParameterVerticalAngleProxy a1, double a2) { }
    public static void ITurnToStateChangedListenerProxy_change_ownership(ITurnToStateChangedListenerProxy a0, long a1, boolean a2) { }
    public static void ITurnToStateChangedListenerProxy_director_connect(ITurnToStateChangedListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ITurnToStateChangedListenerProxy_turnToStateChanged(long a0, ITurnToStateChangedListenerProxy a1, long a2, TurnToStateChangedEventProxy a3) { }
    public static void ITurningStateChangedListenerProxy_change_ownership(ITurningStateChangedListenerProxy a0, long a1, boolean a2) { }
    public static void ITurningStateChangedListenerProxy_director_connect(ITurningStateChangedListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ITurningStateChangedListenerProxy_onTurningStateChanged(long a0, ITurningStateChangedListenerProxy a1, long a2, TurningStateChangedEventProxy a3) { }
    public static long IWelvavex360MiniTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static long IWelvavex360PassiveTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static long IWelvavex360TargetProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IWelvavex360TargetProxy_getCheckIdMode(long a0, IWelvavex360TargetProxy a1) { return null; }
    public static Object IWelvavex360TargetProxy_isCheckIdModeSupported(long a0, IWelvavex360TargetProxy a1, Object a2) { return null; }
    public static long IWelvavex360TargetProxy_listSupportedCheckIdModes(long a0, IWelvavex360TargetProxy a1) { return 0; }
    public static void IWelvavex360TargetProxy_setCheckIdMode(long a0, IWelvavex360TargetProxy a1, Object a2) { }
    public static long IWelvavexActiveTrack360TargetProxy_SWIGUpcast(long a0) { return 0; }
    public static long IWelvavexMultiTrackMachineControlTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static long IWelvavexMultiTrackPassiveTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static long IWelvavexMultiTrackTargetProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IWelvavexMultiTrackTargetProxy_getCheckIdMode(long a0, IWelvavexMultiTrackTargetProxy a1) { return null; }
    public static Object IWelvavexMultiTrackTargetProxy_isCheckIdModeSupported(long a0, IWelvavexMultiTrackTargetProxy a1, Object a2) { return null; }
    public static long IWelvavexMultiTrackTargetProxy_listSupportedCheckIdModes(long a0, IWelvavexMultiTrackTargetProxy a1) { return 0; }
    public static void IWelvavexMultiTrackTargetProxy_setCheckIdMode(long a0, IWelvavexMultiTrackTargetProxy a1, Object a2) { }
    public static long IdleAnglesChangedEventProxy_getAngles(long a0, IdleAnglesChangedEventProxy a1) { return 0; }
    public static long IdleDataChangedEventProxy_getObservationContainer(long a0, IdleDataChangedEventProxy a1) { return 0; }
    public static void InstrumentErrorVector_add(long a0, InstrumentErrorVector a1, long a2, welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy a3) { }
    public static long InstrumentErrorVector_get(long a0, InstrumentErrorVector a1, int a2) { return 0; }
    public static long InstrumentErrorVector_size(long a0, InstrumentErrorVector a1) { return 0; }
    public static void InstrumentFaceVector_add(long a0, InstrumentFaceVector a1, int a2) { }
    public static int InstrumentFaceVector_get(long a0, InstrumentFaceVector a1, int a2) { return 0; }
    public static long InstrumentFaceVector_size(long a0, InstrumentFaceVector a1) { return 0; }
    public static void IntVectorTS_add(long a0, IntVectorTS a1, int a2) { }
    public static int IntVectorTS_get(long a0, IntVectorTS a1, int a2) { return 0; }
    public static long IntVectorTS_size(long a0, IntVectorTS a1) { return 0; }
    public static long InvalidTrackingObservationsExceptionProxy_SWIGUpcast(long a0) { return 0; }
    public static boolean InvalidTrackingObservationsExceptionProxy_isTargetLostOnMeasurement(long a0, InvalidTrackingObservationsExceptionProxy a1) { return false; }
    public static boolean InvalidTrackingObservationsExceptionProxy_isTiltOutOfRange(long a0, InvalidTrackingObservationsExceptionProxy a1) { return false; }
    public static boolean InvalidTrackingObservationsExceptionProxy_isWrongTargetDistance(long a0, InvalidTrackingObservationsExceptionProxy a1) { return false; }
    public static boolean InvalidTrackingObservationsExceptionProxy_multipleReflectiveObjectsDetected(long a0, InvalidTrackingObservationsExceptionProxy a1) { return false; }
    public static void JoystickTurnTypeVector_add(long a0, JoystickTurnTypeVector a1, int a2) { }
    public static int JoystickTurnTypeVector_get(long a0, JoystickTurnTypeVector a1, int a2) { return 0; }
    public static long JoystickTurnTypeVector_size(long a0, JoystickTurnTypeVector a1) { return 0; }
    public static void KnobSpeedModeVector_add(long a0, KnobSpeedModeVector a1, Object a2) { }
    public static Object KnobSpeedModeVector_get(long a0, KnobSpeedModeVector a1, int a2) { return null; }
    public static long KnobSpeedModeVector_size(long a0, KnobSpeedModeVector a1) { return 0; }
    public static void LaserPointerOperationModeVector_add(long a0, LaserPointerOperationModeVector a1, Object a2) { }
    public static Object LaserPointerOperationModeVector_get(long a0, LaserPointerOperationModeVector a1, int a2) { return null; }
    public static long LaserPointerOperationModeVector_size(long a0, LaserPointerOperationModeVector a1) { return 0; }
    public static int LinkQualityEventProxy_getQuality(long a0, LinkQualityEventProxy a1) { return 0; }
    public static void MeasurementModeVector_add(long a0, MeasurementModeVector a1, Object a2) { }
    public static Object MeasurementModeVector_get(long a0, MeasurementModeVector a1, int a2) { return null; }
    public static long MeasurementModeVector_size(long a0, MeasurementModeVector a1) { return 0; }
    public static void MeasurementParameterTypeVector_add(long a0, MeasurementParameterTypeVector a1, Object a2) { }
    public static Object MeasurementParameterTypeVector_get(long a0, MeasurementParameterTypeVector a1, int a2) { return null; }
    public static long MeasurementParameterTypeVector_size(long a0, MeasurementParameterTypeVector a1) { return 0; }
    public static void MeasurementParameterVector_add(long a0, MeasurementParameterVector a1, long a2, IMeasurementParameterProxy a3) { }
    public static long MeasurementParameterVector_get(long a0, MeasurementParameterVector a1, int a2) { return 0; }
    public static long MeasurementParameterVector_size(long a0, MeasurementParameterVector a1) { return 0; }
    public static long MeasurementSettingsProxy_getMeasurementParameter(long a0, MeasurementSettingsProxy a1) { return 0; }
    public static Object MeasurementSettingsProxy_getMeasurementType(long a0, MeasurementSettingsProxy a1) { return null; }
    public static Object MeasurementStateChangedEventProxy_getMeasurementState(long a0, MeasurementStateChangedEventProxy a1) { return null; }
    public static void MeasurementTypeVector_add(long a0, MeasurementTypeVector a1, Object a2) { }
    public static Object MeasurementTypeVector_get(long a0, MeasurementTypeVector a1, int a2) { return null; }
    public static long MeasurementTypeVector_size(long a0, MeasurementTypeVector a1) { return 0; }
    public static int PointProxy_X_get(long a0, PointProxy a1) { return 0; }
    public static void PointProxy_X_set(long a0, PointProxy a1, int a2) { }
    public static int PointProxy_Y_get(long a0, PointProxy a1) { return 0; }
    public static void PointProxy_Y_set(long a0, PointProxy a1, int a2) { }
    public static void Prism360DegreeTargetLockModeVector_add(long a0, Prism360DegreeTargetLockModeVector a1, Object a2) { }
    public static Object Prism360DegreeTargetLockModeVector_get(long a0, Prism360DegreeTargetLockModeVector a1, int a2) { return null; }
    public static long Prism360DegreeTargetLockModeVector_size(long a0, Prism360DegreeTargetLockModeVector a1) { return 0; }
    public static void RadioModeVector_add(long a0, RadioModeVector a1, int a2) { }
    public static int RadioModeVector_get(long a0, RadioModeVector a1, int a2) { return 0; }
    public static long RadioModeVector_size(long a0, RadioModeVector a1) { return 0; }
    public static int RectangleProxy_Height_get(long a0, RectangleProxy a1) { return 0; }
    public static void RectangleProxy_Height_set(long a0, RectangleProxy a1, int a2) { }
    public static int RectangleProxy_Width_get(long a0, RectangleProxy a1) { return 0; }
    public static void RectangleProxy_Width_set(long a0, RectangleProxy a1, int a2) { }
    public static int RectangleProxy_X_get(long a0, RectangleProxy a1) { return 0; }
    public static void RectangleProxy_X_set(long a0, RectangleProxy a1, int a2) { }
    public static int RectangleProxy_Y_get(long a0, RectangleProxy a1) { return 0; }
    public static void RectangleProxy_Y_set(long a0, RectangleProxy a1, int a2) { }
    public static void SWIG_initExceptionConverter() { }
    public static void SearchModeVector_add(long a0, SearchModeVector a1, Object a2) { }
    public static Object SearchModeVector_get(long a0, SearchModeVector a1, int a2) { return null; }
    public static long SearchModeVector_size(long a0, SearchModeVector a1) { return 0; }
    public static Object SearchObservationsEventProxy_getObservation(long a0, SearchObservationsEventProxy a1) { return null; }
    public static void SearchParameterTypeVector_add(long a0, SearchParameterTypeVector a1, Object a2) { }
    public static Object SearchParameterTypeVector_get(long a0, SearchParameterTypeVector a1, int a2) { return null; }
    public static long SearchParameterTypeVector_size(long a0, SearchParameterTypeVector a1) { return 0; }
    public static void SearchParameterVector_add(long a0, SearchParameterVector a1, long a2, ISearchParameterProxy a3) { }
    public static long SearchParameterVector_get(long a0, SearchParameterVector a1, int a2) { return 0; }
    public static long SearchParameterVector_size(long a0, SearchParameterVector a1) { return 0; }
    public static short SearchProgressEventProxy_getSearchProgress(long a0, SearchProgressEventProxy a1) { return 0; }
    public static Object SearchStateChangedEventProxy_getSearchState(long a0, SearchStateChangedEventProxy a1) { return null; }
    public static double ServoFocusChangedEventProxy_getFocusDistance(long a0, ServoFocusChangedEventProxy a1) { return 0; }
    public static void ServoFocusParameterTypeVector_add(long a0, ServoFocusParameterTypeVector a1, Object a2) { }
    public static Object ServoFocusParameterTypeVector_get(long a0, ServoFocusParameterTypeVector a1, int a2) { return null; }
    public static long ServoFocusParameterTypeVector_size(long a0, ServoFocusParameterTypeVector a1) { return 0; }
    public static Object ServoFocusStateChangedEventProxy_getServoFocusState(long a0, ServoFocusStateChangedEventProxy a1) { return null; }
    public static void Spherical3DPointVector_add(long a0, Spherical3DPointVector a1, long a2, welvavex.jssi.driver.proxydriver.wrapped.Spherical3DPointProxy a3) { }
    public static long Spherical3DPointVector_get(long a0, Spherical3DPointVector a1, int a2) { return 0; }
    public static long Spherical3DPointVector_size(long a0, Spherical3DPointVector a1) { return 0; }
    public static void StatusLightConfigurationVector_add(long a0, StatusLightConfigurationVector a1, long a2, IStatusLightConfigurationProxy a3) { }
    public static long StatusLightConfigurationVector_get(long a0, StatusLightConfigurationVector a1, int a2) { return 0; }
    public static long StatusLightConfigurationVector_size(long a0, StatusLightConfigurationVector a1) { return 0; }
    public static void StatusLightStateVector_add(long a0, StatusLightStateVector a1, Object a2) { }
    public static Object StatusLightStateVector_get(long a0, StatusLightStateVector a1, int a2) { return null; }
    public static long StatusLightStateVector_size(long a0, StatusLightStateVector a1) { return 0; }
    public static void StatusLightTypeVector_add(long a0, StatusLightTypeVector a1, Object a2) { }
    public static Object StatusLightTypeVector_get(long a0, StatusLightTypeVector a1, int a2) { return null; }
    public static long StatusLightTypeVector_size(long a0, StatusLightTypeVector a1) { return 0; }
    public static long TSObservationContainerProxy_getObservations(long a0, TSObservationContainerProxy a1) { return 0; }
    public static void TargetAimingParameterTypeVector_add(long a0, TargetAimingParameterTypeVector a1, int a2) { }
    public static int TargetAimingParameterTypeVector_get(long a0, TargetAimingParameterTypeVector a1, int a2) { return 0; }
    public static long TargetAimingParameterTypeVector_size(long a0, TargetAimingParameterTypeVector a1) { return 0; }
    public static long TargetChangedEventProxy_getTarget(long a0, TargetChangedEventProxy a1) { return 0; }
    public static void TargetStateVector_add(long a0, TargetStateVector a1, Object a2) { }
    public static Object TargetStateVector_get(long a0, TargetStateVector a1, int a2) { return null; }
    public static long TargetStateVector_size(long a0, TargetStateVector a1) { return 0; }
    public static void TargetTypeVector_add(long a0, TargetTypeVector a1, Object a2) { }
    public static Object TargetTypeVector_get(long a0, TargetTypeVector a1, int a2) { return null; }
    public static long TargetTypeVector_size(long a0, TargetTypeVector a1) { return 0; }
    public static Object TiltChangedEventProxy_getTilt(long a0, TiltChangedEventProxy a1) { return null; }
    public static Object TiltStateChangedEventProxy_getTiltState(long a0, TiltStateChangedEventProxy a1) { return null; }
    public static void TiltStateVector_add(long a0, TiltStateVector a1, Object a2) { }
    public static Object TiltStateVector_get(long a0, TiltStateVector a1, int a2) { return null; }
    public static long TiltStateVector_size(long a0, TiltStateVector a1) { return 0; }
    public static void TrackLightStateVector_add(long a0, TrackLightStateVector a1, Object a2) { }
    public static Object TrackLightStateVector_get(long a0, TrackLightStateVector a1, int a2) { return null; }
    public static long TrackLightStateVector_size(long a0, TrackLightStateVector a1) { return 0; }
    public static void TrackingModeVector_add(long a0, TrackingModeVector a1, Object a2) { }
    public static Object TrackingModeVector_get(long a0, TrackingModeVector a1, int a2) { return null; }
    public static long TrackingModeVector_size(long a0, TrackingModeVector a1) { return 0; }
    public static long TrackingObservationsEventProxy_getException(long a0, TrackingObservationsEventProxy a1) { return 0; }
    public static long TrackingObservationsEventProxy_getObservationContainer(long a0, TrackingObservationsEventProxy a1) { return 0; }
    public static long TrackingObservationsEventProxy_getObservationContainerNoThrow(long a0, TrackingObservationsEventProxy a1) { return 0; }
    public static Object TrackingStateChangedEventProxy_getTrackingState(long a0, TrackingStateChangedEventProxy a1) { return null; }
    public static void TurnToFeatureTypeVector_add(long a0, TurnToFeatureTypeVector a1, Object a2) { }
    public static Object TurnToFeatureTypeVector_get(long a0, TurnToFeatureTypeVector a1, int a2) { return null; }
    public static long TurnToFeatureTypeVector_size(long a0, TurnToFeatureTypeVector a1) { return 0; }
    public static void TurnToFeatureVector_add(long a0, TurnToFeatureVector a1, long a2, ITurnToFeatureProxy a3) { }
    public static long TurnToFeatureVector_get(long a0, TurnToFeatureVector a1, int a2) { return 0; }
    public static long TurnToFeatureVector_size(long a0, TurnToFeatureVector a1) { return 0; }
    public static void TurnToParameterTypeVector_add(long a0, TurnToParameterTypeVector a1, Object a2) { }
    public static Object TurnToParameterTypeVector_get(long a0, TurnToParameterTypeVector a1, int a2) { return null; }
    public static long TurnToParameterTypeVector_size(long a0, TurnToParameterTypeVector a1) { return 0; }
    public static long TurnToSettingsProxy_getFeatures(long a0, TurnToSettingsProxy a1) { return 0; }
    public static long TurnToSettingsProxy_getParameter(long a0, TurnToSettingsProxy a1) { return 0; }
    public static Object TurnToStateChangedEventProxy_getTurnToState(long a0, TurnToStateChangedEventProxy a1) { return null; }
    public static Object TurningStateChangedEventProxy_getTurningState(long a0, TurningStateChangedEventProxy a1) { return null; }
    public static void Welvavex360CheckIdModeVector_add(long a0, Welvavex360CheckIdModeVector a1, Object a2) { }
    public static Object Welvavex360CheckIdModeVector_get(long a0, Welvavex360CheckIdModeVector a1, int a2) { return null; }
    public static long Welvavex360CheckIdModeVector_size(long a0, Welvavex360CheckIdModeVector a1) { return 0; }
    public static void WelvavexMultiTrackCheckIdModeVector_add(long a0, WelvavexMultiTrackCheckIdModeVector a1, Object a2) { }
    public static Object WelvavexMultiTrackCheckIdModeVector_get(long a0, WelvavexMultiTrackCheckIdModeVector a1, int a2) { return null; }
    public static long WelvavexMultiTrackCheckIdModeVector_size(long a0, WelvavexMultiTrackCheckIdModeVector a1) { return 0; }
    public static void WorkingModeVector_add(long a0, WorkingModeVector a1, Object a2) { }
    public static Object WorkingModeVector_get(long a0, WorkingModeVector a1, int a2) { return null; }
    public static long WorkingModeVector_size(long a0, WorkingModeVector a1) { return 0; }
    /**
     * SWIG's delete_ entry frees the native object at the given address. This stub does nothing,
     * and since the new_ entries here give 0, no native object is ever held.
     */
    public static void delete_ButtonTypeVector(long a0) { }
    public static void delete_DataUpdateProxy(long a0) { }
    public static void delete_DisplayElementTypeVector(long a0) { }
    public static void delete_DisplayElementVector(long a0) { }
    public static void delete_FocusModeVector(long a0) { }
    public static void delete_GreenHighPowerLaserModeVector(long a0) { }
    public static void delete_GreenHighPowerLaserStateVector(long a0) { }
    public static void delete_I3DPointVectorTS(long a0) { }
    public static void delete_IAngleAccuracyObservationProxy(long a0) { }
    public static void delete_IAngleObservationProxy(long a0) { }
    public static void delete_IAnglePrecisionObservationProxy(long a0) { }
    public static void delete_IAutolockAutomaticCalibrationProxy(long a0) { }
    public static void delete_IAutolockCalibrationProxy(long a0) { }
    public static void delete_IBoolServiceInfo(long a0) { }
    public static void delete_IButtonListenerProxy(long a0) { }
    public static void delete_ICalibrationRequirementSlopeDistanceProxy(long a0) { }
    public static void delete_ICalibrationRequirementVerticalAngleProxy(long a0) { }
    public static void delete_ICalibrationResultCollimationErrorProxy(long a0) { }
    public static void delete_ICalibrationResultGHPLCollimationErrorProxy(long a0) { }
    public static void delete_ICalibrationResultTrunnionAxisErrorProxy(long a0) { }
    public static void delete_ICateye360DegreeTargetProxy(long a0) { }
    public static void delete_ICateyeStickerTargetProxy(long a0) { }
    public static void delete_ICollimationAndTrunnionAxisErrorCalibrationProxy(long a0) { }
    public static void delete_ICollimationErrorCalibrationProxy(long a0) { }
    public static void delete_ICollimationErrorProxy(long a0) { }
    public static void delete_IDataListenerProxy(long a0) { }
    public static void delete_IDirectReflexAdvancedTargetProxy(long a0) { }
    public static void delete_IDirectReflexHighPowerLaserTargetProxy(long a0) { }
    public static void delete_IDirectReflexTargetProxy(long a0) { }
    public static void delete_IDisplayElementBitmapProxy(long a0) { }
    public static void delete_IDisplayElementProxy(long a0) { }
    public static void delete_IDisplayElementTextProxy(long a0) { }
    public static void delete_IDistanceAccuracyObservationProxy(long a0) { }
    public static void delete_IDistanceObservationProxy(long a0) { }
    public static void delete_IDistancePrecisionObservationProxy(long a0) { }
    public static void delete_IFieldCalibrationAutomaticProxy(long a0) { }
    public static void delete_IGreenHighPowerLaserCalibrationProxy(long a0) { }
    public static void delete_IGreenHighPowerLaserCollimationErrorProxy(long a0) { }
    public static void delete_IGreenHighPowerLaserTargetProxy(long a0) { }
    public static void delete_IIdleAnglesChangedListenerProxy(long a0) { }
    public static void delete_IJoystickTurnPresetDirectionProxy(long a0) { }
    public static void delete_IJoystickTurnProxy(long a0) { }
    public static void delete_IJoystickTurnVariableDirectionProxy(long a0) { }
    public static void delete_ILaserHighPowerRuntimeInfoProxy(long a0) { }
    public static void delete_ILaserLowPowerRuntimeInfoProxy(long a0) { }
    public static void delete_ILaserNeedsServiceInfoProxy(long a0) { }
    public static void delete_ILaserPointerAdvancedTargetProxy(long a0) { }
    public static void delete_ILinkQualityListenerProxy(long a0) { }
    public static void delete_ILongLongServiceInfo(long a0) { }
    public static void delete_ILongServiceInfo(long a0) { }
    public static void delete_IMeasurementParameterAngleProxy(long a0) { }
    public static void delete_IMeasurementParameterDistancePrecisionProxy(long a0) { }
    public static void delete_IMeasurementParameterDistanceProxy(long a0) { }
    public static void delete_IMeasurementParameterEdmTimeoutProxy(long a0) { }
    public static void delete_IMeasurementParameterModeProxy(long a0) { }
    public static void delete_IMeasurementParameterPointListProxy(long a0) { }
    public static void delete_IMeasurementParameterProxy(long a0) { }
    public static void delete_IMeasurementStateChangedListenerProxy(long a0) { }
    public static void delete_INextServiceDateInfoProxy(long a0) { }
    public static void delete_IObservationVector(long a0) { }
    public static void delete_IOpticalCollimationErrorProxy(long a0) { }
    public static void delete_IPrism360DegreeTargetProxy(long a0) { }
    public static void delete_IPrismAdvancedTargetProxy(long a0) { }
    public static void delete_IPrismFinelockLongRangeTargetProxy(long a0) { }
    public static void delete_IPrismFinelockTargetProxy(long a0) { }
    public static void delete_IPrismIdTargetProxy(long a0) { }
    public static void delete_IPrismLongRangeTargetProxy(long a0) { }
    public static void delete_IPrismTargetProxy(long a0) { }
    public static void delete_IPrismWithSizeTargetProxy(long a0) { }
    public static void delete_IRadioConfigurationTSProxy(long a0) { }
    public static void delete_IReflectiveFoilStickerTargetProxy(long a0) { }
    public static void delete_IRuntimeInfoProxy(long a0) { }
    public static void delete_IRuntimeLeftInfoProxy(long a0) { }
    public static void delete_ISearchObservationsListenerProxy(long a0) { }
    public static void delete_ISearchParameterAbsoluteAnglesProxy(long a0) { }
    public static void delete_ISearchParameterHorizontalAngleProxy(long a0) { }
    public static void delete_ISearchParameterModeProxy(long a0) { }
    public static void delete_ISearchParameterProxy(long a0) { }
    public static void delete_ISearchParameterRelativeAnglesProxy(long a0) { }
    public static void delete_ISearchParameterTargetModeProxy(long a0) { }
    public static void delete_ISearchParameterViewProxy(long a0) { }
    public static void delete_ISearchProgressListenerProxy(long a0) { }
    public static void delete_ISsiCommunicationQualityBetaProxy(long a0) { }
    public static void delete_ISsiDisplayBetaProxy(long a0) { }
    public static void delete_ISsiFaceProxy(long a0) { }
    public static void delete_ISsiHorizontalAngleAdjustmentProxy(long a0) { }
    public static void delete_ISsiIdleAnglesProxy(long a0) { }
    public static void delete_ISsiJoystickProxy(long a0) { }
    public static void delete_ISsiLaserPlummetProxy(long a0) { }
    public static void delete_ISsiTrackingProxy(long a0) { }
    public static void delete_IStatusLightConfigurationProxy(long a0) { }
    public static void delete_ITSObservationProxy(long a0) { }
    public static void delete_ITargetAimingParameterKnobSpeedProxy(long a0) { }
    public static void delete_ITargetAimingParameterLostTargetFollowTimeProxy(long a0) { }
    public static void delete_ITargetAimingParameterProxy(long a0) { }
    public static void delete_ITargetChangedListenerProxy(long a0) { }
    public static void delete_ITargetProxy(long a0) { }
    public static void delete_ITiltChangedListenerProxy(long a0) { }
    public static void delete_ITiltCompensatorCalibrationProxy(long a0) { }
    public static void delete_ITiltObservationProxy(long a0) { }
    public static void delete_ITiltOffsetProxy(long a0) { }
    public static void delete_ITiltStateChangedListenerProxy(long a0) { }
    public static void delete_ITimeObservationProxy(long a0) { }
    public static void delete_ITrackerCollimationErrorProxy(long a0) { }
    public static void delete_ITrackingObservationsListenerProxy(long a0) { }
    public static void delete_ITrackingStateChangedListenerProxy(long a0) { }
    public static void delete_ITrunnionAxisErrorCalibrationProxy(long a0) { }
    public static void delete_ITrunnionAxisErrorProxy(long a0) { }
    public static void delete_ITurnToFeatureDualSpeedProxy(long a0) { }
    public static void delete_ITurnToFeatureProxy(long a0) { }
    public static void delete_ITurnToFeatureServoFocusProxy(long a0) { }
    public static void delete_ITurnToFeatureSpeedProxy(long a0) { }
    public static void delete_ITurnToParameterAngleProxy(long a0) { }
    public static void delete_ITurnToParameterHorizontalAngleProxy(long a0) { }
    public static void delete_ITurnToParameterProxy(long a0) { }
    public static void delete_ITurnToParameterVerticalAngleProxy(long a0) { }
    public static void delete_ITurnToStateChangedListenerProxy(long a0) { }
    public static void delete_ITurningStateChangedListenerProxy(long a0) { }
    public static void delete_IWelvavex360MiniTargetProxy(long a0) { }
    public static void delete_IWelvavex360PassiveTargetProxy(long a0) { }
    public static void delete_IWelvavex360TargetProxy(long a0) { }
    public static void delete_IWelvavexActiveTrack360TargetProxy(long a0) { }
    public static void delete_IWelvavexMultiTrackMachineControlTargetProxy(long a0) { }
    public static void delete_IWelvavexMultiTrackPassiveTargetProxy(long a0) { }
    public static void delete_IWelvavexMultiTrackTargetProxy(long a0) { }
    public static void delete_IdleAnglesChangedEventProxy(long a0) { }
    public static void delete_IdleDataChangedEventProxy(long a0) { }
    public static void delete_InstrumentErrorVector(long a0) { }
    public static void delete_InstrumentFaceVector(long a0) { }
    public static void delete_IntVectorTS(long a0) { }
    public static void delete_InvalidTrackingObservationsExceptionProxy(long a0) { }
    public static void delete_JoystickTurnTypeVector(long a0) { }
    public static void delete_KnobSpeedModeVector(long a0) { }
    public static void delete_LaserPointerOperationModeVector(long a0) { }
    public static void delete_LinkQualityEventProxy(long a0) { }
    public static void delete_MeasurementModeVector(long a0) { }
    public static void delete_MeasurementParameterTypeVector(long a0) { }
    public static void delete_MeasurementParameterVector(long a0) { }
    public static void delete_MeasurementSettingsProxy(long a0) { }
    public static void delete_MeasurementStateChangedEventProxy(long a0) { }
    public static void delete_MeasurementTypeVector(long a0) { }
    public static void delete_PointProxy(long a0) { }
    public static void delete_Prism360DegreeTargetLockModeVector(long a0) { }
    public static void delete_RadioModeVector(long a0) { }
    public static void delete_RectangleProxy(long a0) { }
    public static void delete_SearchModeVector(long a0) { }
    public static void delete_SearchObservationsEventProxy(long a0) { }
    public static void delete_SearchParameterTypeVector(long a0) { }
    public static void delete_SearchParameterVector(long a0) { }
    public static void delete_SearchProgressEventProxy(long a0) { }
    public static void delete_SearchStateChangedEventProxy(long a0) { }
    public static void delete_ServoFocusChangedEventProxy(long a0) { }
    public static void delete_ServoFocusParameterTypeVector(long a0) { }
    public static void delete_ServoFocusStateChangedEventProxy(long a0) { }
    public static void delete_Spherical3DPointVector(long a0) { }
    public static void delete_StatusLightConfigurationVector(long a0) { }
    public static void delete_StatusLightStateVector(long a0) { }
    public static void delete_StatusLightTypeVector(long a0) { }
    public static void delete_TSObservationContainerProxy(long a0) { }
    public static void delete_TargetAimingParameterTypeVector(long a0) { }
    public static void delete_TargetChangedEventProxy(long a0) { }
    public static void delete_TargetStateVector(long a0) { }
    public static void delete_TargetTypeVector(long a0) { }
    public static void delete_TiltChangedEventProxy(long a0) { }
    public static void delete_TiltStateChangedEventProxy(long a0) { }
    public static void delete_TiltStateVector(long a0) { }
    public static void delete_TrackLightStateVector(long a0) { }
    public static void delete_TrackingModeVector(long a0) { }
    public static void delete_TrackingObservationsEventProxy(long a0) { }
    public static void delete_TrackingStateChangedEventProxy(long a0) { }
    public static void delete_TurnToFeatureTypeVector(long a0) { }
    public static void delete_TurnToFeatureVector(long a0) { }
    public static void delete_TurnToParameterTypeVector(long a0) { }
    public static void delete_TurnToSettingsProxy(long a0) { }
    public static void delete_TurnToStateChangedEventProxy(long a0) { }
    public static void delete_TurningStateChangedEventProxy(long a0) { }
    public static void delete_Welvavex360CheckIdModeVector(long a0) { }
    public static void delete_WelvavexMultiTrackCheckIdModeVector(long a0) { }
    public static void delete_WorkingModeVector(long a0) { }
    /**
     * SWIG's new_ entry allocates a native object and returns its address. This stub returns 0,
     * the null pointer, so a proxy built on it wraps no native object.
     */
    public static long new_ButtonTypeVector() { return 0; }
    public static long new_DataUpdateProxy(long a0, TSObservationContainerProxy a1) { return 0; }
    public static long new_DisplayElementTypeVector() { return 0; }
    public static long new_DisplayElementVector() { return 0; }
    public static long new_FocusModeVector() { return 0; }
    public static long new_GreenHighPowerLaserModeVector() { return 0; }
    public static long new_GreenHighPowerLaserStateVector() { return 0; }
    public static long new_I3DPointVectorTS() { return 0; }
    public static long new_IButtonListenerProxy() { return 0; }
    public static long new_IDataListenerProxy() { return 0; }
    public static long new_IIdleAnglesChangedListenerProxy() { return 0; }
    public static long new_ILinkQualityListenerProxy() { return 0; }
    public static Object new_IMeasurementStateChangedListenerProxy() { return null; }
    public static long new_IObservationVector() { return 0; }
    public static long new_ISearchObservationsListenerProxy() { return 0; }
    public static long new_ISearchProgressListenerProxy() { return 0; }
    public static long new_ITargetChangedListenerProxy() { return 0; }
    public static long new_ITiltChangedListenerProxy() { return 0; }
    public static long new_ITiltStateChangedListenerProxy() { return 0; }
    public static long new_ITrackingObservationsListenerProxy() { return 0; }
    public static long new_ITrackingStateChangedListenerProxy() { return 0; }
    public static long new_ITurnToStateChangedListenerProxy() { return 0; }
    public static long new_ITurningStateChangedListenerProxy() { return 0; }
    public static long new_IdleAnglesChangedEventProxy(long a0, welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy a1) { return 0; }
    public static long new_IdleDataChangedEventProxy(long a0, TSObservationContainerProxy a1) { return 0; }
    public static long new_InstrumentErrorVector() { return 0; }
    public static long new_InstrumentFaceVector() { return 0; }
    public static long new_IntVectorTS() { return 0; }
    public static long new_InvalidTrackingObservationsExceptionProxy__SWIG_0(boolean a0, boolean a1, boolean a2, boolean a3, String a4, int a5) { return 0; }
    public static long new_InvalidTrackingObservationsExceptionProxy__SWIG_1(long a0, InvalidTrackingObservationsExceptionProxy a1) { return 0; }
    public static long new_JoystickTurnTypeVector() { return 0; }
    public static long new_KnobSpeedModeVector() { return 0; }
    public static long new_LaserPointerOperationModeVector() { return 0; }
    public static long new_LinkQualityEventProxy(int a0) { return 0; }
    public static long new_MeasurementModeVector() { return 0; }
    public static long new_MeasurementParameterTypeVector() { return 0; }
    public static long new_MeasurementParameterVector() { return 0; }
    public static Object new_MeasurementSettingsProxy__SWIG_0(Object a0) { return null; }
    public static Object new_MeasurementSettingsProxy__SWIG_1(Object a0, long a1, MeasurementParameterVector a2) { return null; }
    public static Object new_MeasurementStateChangedEventProxy(Object a0) { return null; }
    public static long new_MeasurementTypeVector() { return 0; }
    public static long new_PointProxy__SWIG_0() { return 0; }
    public static long new_PointProxy__SWIG_1(int a0, int a1) { return 0; }
    public static long new_Prism360DegreeTargetLockModeVector() { return 0; }
    public static long new_RadioModeVector() { return 0; }
    public static long new_RectangleProxy__SWIG_0() { return 0; }
    public static long new_RectangleProxy__SWIG_1(int a0, int a1, int a2, int a3) { return 0; }
    public static long new_SearchModeVector() { return 0; }
    public static long new_SearchObservationsEventProxy(long a0, TSObservationContainerProxy a1) { return 0; }
    public static long new_SearchParameterTypeVector() { return 0; }
    public static long new_SearchParameterVector() { return 0; }
    public static long new_SearchProgressEventProxy(short a0) { return 0; }
    public static Object new_SearchStateChangedEventProxy(Object a0) { return null; }
    public static long new_ServoFocusChangedEventProxy(double a0) { return 0; }
    public static long new_ServoFocusParameterTypeVector() { return 0; }
    public static long new_ServoFocusStateChangedEventProxy(int a0) { return 0; }
    public static long new_Spherical3DPointVector() { return 0; }
    public static long new_StatusLightConfigurationVector() { return 0; }
    public static long new_StatusLightStateVector() { return 0; }
    public static long new_StatusLightTypeVector() { return 0; }
    public static long new_TSObservationContainerProxy__SWIG_0(long a0, IObservationVector a1) { return 0; }
    public static long new_TSObservationContainerProxy__SWIG_1() { return 0; }
    public static long new_TSObservationContainerProxy__SWIG_2(long a0, TSObservationContainerProxy a1) { return 0; }
    public static long new_TargetAimingParameterTypeVector() { return 0; }
    public static long new_TargetChangedEventProxy(long a0, ITargetProxy a1) { return 0; }
    public static long new_TargetStateVector() { return 0; }
    public static long new_TargetTypeVector() { return 0; }
    public static Object new_TiltChangedEventProxy__SWIG_0(Object a0, Object a1) { return null; }
    public static long new_TiltChangedEventProxy__SWIG_1(long a0, TiltChangedEventProxy a1) { return 0; }
    public static Object new_TiltStateChangedEventProxy(Object a0) { return null; }
    public static long new_TiltStateVector() { return 0; }
    public static long new_TrackLightStateVector() { return 0; }
    public static long new_TrackingModeVector() { return 0; }
    public static long new_TrackingObservationsEventProxy__SWIG_0(long a0, TSObservationContainerProxy a1, long a2, InvalidTrackingObservationsExceptionProxy a3) { return 0; }
    public static long new_TrackingObservationsEventProxy__SWIG_1(long a0, TSObservationContainerProxy a1) { return 0; }
    public static Object new_TrackingStateChangedEventProxy(Object a0) { return null; }
    public static long new_TurnToFeatureTypeVector() { return 0; }
    public static long new_TurnToFeatureVector() { return 0; }
    public static long new_TurnToParameterTypeVector() { return 0; }
    public static long new_TurnToSettingsProxy__SWIG_0(long a0, ITurnToParameterProxy a1) { return 0; }
    public static long new_TurnToSettingsProxy__SWIG_1(long a0, ITurnToParameterProxy a1, long a2, TurnToFeatureVector a3) { return 0; }
    public static Object new_TurnToStateChangedEventProxy(Object a0) { return null; }
    public static Object new_TurningStateChangedEventProxy(Object a0) { return null; }
    public static long new_Welvavex360CheckIdModeVector() { return 0; }
    public static long new_WelvavexMultiTrackCheckIdModeVector() { return 0; }
    public static long new_WorkingModeVector() { return 0; }
}
