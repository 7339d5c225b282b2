/*
 * Each static method here has a plain Java body that ignores its arguments and keeps no state, so
 * calls never fail and never affect one another. In the SWIG-generated JNI class, the same methods
 * are native: they forward to the C++ library and throw UnsatisfiedLinkError if that library was
 * never loaded. Object handles travel as long values holding native addresses. Every handle
 * produced here is 0, so objects made or fetched through this class wrap no native memory, and
 * reading them back yields 0, false or null whatever was written.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Stand-in for the entry points of the SDK's native driver library (SWIG module WelvavexSsiGnss).
 * The library is the instrument side and is not present: every entry point does nothing and answers
 * zero, false or null. Nothing reaches these in a run: the driver manager that would create the
 * proxies is never built, because the licence check refuses.
 */
public class WelvavexSsiGnssJNI {
    /**
     * Getters on a proxy never read the object behind the handle `a0`; the real entry point
     * dereferences that native address and returns the stored field.
     */
    public static int AdvancedBaseDataProxy_getAntennaId(long a0, AdvancedBaseDataProxy a1) { return 0; }
    public static String AdvancedBaseDataProxy_getCode(long a0, AdvancedBaseDataProxy a1) { return null; }
    /**
     * Vector `add` drops the element here, so a following `size` on the same vector still answers
     * 0, unlike SWIG's std::vector wrapper, which appends and grows the count by one.
     */
    public static void AntennaTypeVector_add(long a0, AntennaTypeVector a1, int a2) { }
    /**
     * An index outside the vector gives 0 here with no range check, unlike SWIG's std::vector
     * wrapper, whose `get` throws IndexOutOfBoundsException when the index is at least `size`.
     */
    public static int AntennaTypeVector_get(long a0, AntennaTypeVector a1, int a2) { return 0; }
    public static long AntennaTypeVector_size(long a0, AntennaTypeVector a1) { return 0; }
    /**
     * Both device arguments are discarded; the native method stores them in the container, and a
     * later `getList` returns them there.
     */
    public static void BluetoothDeviceListContainerProxy_addBluetoothDevice(long a0, BluetoothDeviceListContainerProxy a1, Object a2, Object a3) { }
    public static void BluetoothDeviceListContainerProxy_clearBluetoothDeviceList(long a0, BluetoothDeviceListContainerProxy a1) { }
    public static long BluetoothDeviceListContainerProxy_getList(long a0, BluetoothDeviceListContainerProxy a1) { return 0; }
    public static void BluetoothDeviceVector_add(long a0, BluetoothDeviceVector a1, Object a2, Object a3) { }
    /**
     * A handle of 0 is returned for every index, so a proxy built from it wraps no native element,
     * where SWIG's vector `get` returns the address of the stored element or throws when out of
     * range.
     */
    public static long BluetoothDeviceVector_get(long a0, BluetoothDeviceVector a1, int a2) { return 0; }
    public static long BluetoothDeviceVector_size(long a0, BluetoothDeviceVector a1) { return 0; }
    public static int CalibrationAgeInformationProxy_getCalibrationAgeLimit(long a0, CalibrationAgeInformationProxy a1) { return 0; }
    public static long CalibrationAgeInformationProxy_getLastCalibration(long a0, CalibrationAgeInformationProxy a1) { return 0; }
    public static double CoordinatesProxy_getHeight(long a0, CoordinatesProxy a1) { return 0; }
    public static double CoordinatesProxy_getLatitude(long a0, CoordinatesProxy a1) { return 0; }
    public static double CoordinatesProxy_getLongitude(long a0, CoordinatesProxy a1) { return 0; }
    public static void CorrectionDataFormatVector_add(long a0, CorrectionDataFormatVector a1, Object a2) { }
    public static Object CorrectionDataFormatVector_get(long a0, CorrectionDataFormatVector a1, int a2) { return null; }
    public static long CorrectionDataFormatVector_size(long a0, CorrectionDataFormatVector a1) { return 0; }
    public static long CorrectionDataReceivedUpdateProxy_getReceivedBytes(long a0, CorrectionDataReceivedUpdateProxy a1) { return 0; }
    public static void CorrectionDataSourceTypeVector_add(long a0, CorrectionDataSourceTypeVector a1, Object a2) { }
    public static Object CorrectionDataSourceTypeVector_get(long a0, CorrectionDataSourceTypeVector a1, int a2) { return null; }
    public static long CorrectionDataSourceTypeVector_size(long a0, CorrectionDataSourceTypeVector a1) { return 0; }
    public static long DatumRtcmGridResidualsUpdateProxy_getDatumRTCMGridResiduals(long a0, DatumRtcmGridResidualsUpdateProxy a1) { return 0; }
    public static long DatumRtcmParametersUpdateProxy_getDatumRTCMParameters(long a0, DatumRtcmParametersUpdateProxy a1) { return 0; }
    public static Object DialInStatusUpdateProxy_getStatus(long a0, DialInStatusUpdateProxy a1) { return null; }
    public static Object ElectronicBubbleStateUpdateProxy_getElectronicBubbleState(long a0, ElectronicBubbleStateUpdateProxy a1) { return null; }
    public static int FileImportProgressProxy_getProgress(long a0, FileImportProgressProxy a1) { return 0; }
    /**
     * A progress value set here is not kept, so `FileImportProgressProxy_getProgress` answers 0
     * rather than the value last set.
     */
    public static void FileImportProgressProxy_setProgress(long a0, FileImportProgressProxy a1, int a2) { }
    public static long GNSSObservationContainerProxy_getObservations(long a0, GNSSObservationContainerProxy a1) { return 0; }
    public static long IAntennaProxy_getAntennaHeightConfiguration(long a0, IAntennaProxy a1) { return 0; }
    public static int IAntennaProxy_getID(long a0, IAntennaProxy a1) { return 0; }
    public static String IAntennaProxy_getSerialNumber(long a0, IAntennaProxy a1) { return null; }
    /**
     * The result is always 0.0, not the height the native antenna object holds.
     */
    public static double IAntennaProxy_getTrueAntennaHeight(long a0, IAntennaProxy a1) { return 0; }
    public static int IAntennaProxy_getType(long a0, IAntennaProxy a1) { return 0; }
    public static long IAntennaProxy_listSupportedMeasurementMethods(long a0, IAntennaProxy a1) { return 0; }
    /**
     * The height configuration passed in is discarded, and
     * `IAntennaProxy_getAntennaHeightConfiguration` keeps returning a 0 handle.
     */
    public static void IAntennaProxy_setAntennaHeightConfiguration(long a0, IAntennaProxy a1, Object a2, Object a3) { }
    /**
     * SWIGUpcast answers 0 for every input, where SWIG's native upcast turns a derived-class
     * address into the address of its base-class part, which is non-zero for a non-zero object.
     */
    public static long IBooleanSensorProperty_SWIGUpcast(long a0) { return 0; }
    public static boolean IBooleanSensorProperty_getValue(long a0, IBooleanSensorProperty a1) { return false; }
    public static long ICoordinateObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static long ICoordinateObservationProxy_getCoordinates(long a0, ICoordinateObservationProxy a1) { return 0; }
    public static long ICorrectionAgeObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double ICorrectionAgeObservationProxy_getAge(long a0, ICorrectionAgeObservationProxy a1) { return 0; }
    /**
     * SWIG's change_ownership tells the native director whether it or the Java object owns the C++
     * side; here the call changes nothing.
     */
    public static void ICorrectionDataReceivedListenerProxy_change_ownership(ICorrectionDataReceivedListenerProxy a0, long a1, boolean a2) { }
    /**
     * SWIG's director_connect links the Java listener to its C++ director so native events call
     * its overridden methods; this body links nothing, so no listener callback is ever raised from
     * native code.
     */
    public static void ICorrectionDataReceivedListenerProxy_director_connect(ICorrectionDataReceivedListenerProxy a0, long a1, boolean a2, boolean a3) { }
    /**
     * Invoking the callback entry point directly does nothing here; the native version calls the
     * C++ implementation of the listener method.
     */
    public static void ICorrectionDataReceivedListenerProxy_onCorrectionDataReceivedUpdate(long a0, ICorrectionDataReceivedListenerProxy a1, long a2, CorrectionDataReceivedUpdateProxy a3) { }
    public static long ICorrectionDataSourceAdvancedProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ICorrectionDataSourceAdvancedProxy_getDataFormat(long a0, ICorrectionDataSourceAdvancedProxy a1) { return null; }
    public static long ICorrectionDataSourceAdvancedProxy_listSupportedCorrectionDataFormats(long a0, ICorrectionDataSourceAdvancedProxy a1) { return 0; }
    public static void ICorrectionDataSourceAdvancedProxy_setDataFormat(long a0, ICorrectionDataSourceAdvancedProxy a1, Object a2) { }
    public static long ICorrectionDataSourceBaseSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static String ICorrectionDataSourceBaseSettingsProxy_getCode(long a0, ICorrectionDataSourceBaseSettingsProxy a1) { return null; }
    public static long ICorrectionDataSourceBaseSettingsProxy_getCoordinates(long a0, ICorrectionDataSourceBaseSettingsProxy a1) { return 0; }
    public static String ICorrectionDataSourceBaseSettingsProxy_getName(long a0, ICorrectionDataSourceBaseSettingsProxy a1) { return null; }
    public static short ICorrectionDataSourceBaseSettingsProxy_getStationIndex(long a0, ICorrectionDataSourceBaseSettingsProxy a1) { return 0; }
    /**
     * Setters in this class ignore the value, so the matching getter,
     * `ICorrectionDataSourceBaseSettingsProxy_getCode` here, still returns null after
     * `setCode("X")`.
     */
    public static void ICorrectionDataSourceBaseSettingsProxy_setCode(long a0, ICorrectionDataSourceBaseSettingsProxy a1, String a2) { }
    public static void ICorrectionDataSourceBaseSettingsProxy_setCoordinates(long a0, ICorrectionDataSourceBaseSettingsProxy a1, long a2, CoordinatesProxy a3) { }
    public static void ICorrectionDataSourceBaseSettingsProxy_setName(long a0, ICorrectionDataSourceBaseSettingsProxy a1, String a2) { }
    public static void ICorrectionDataSourceBaseSettingsProxy_setStationIndex(long a0, ICorrectionDataSourceBaseSettingsProxy a1, short a2) { }
    /**
     * This upcast takes and returns Object, whereas SWIG generates every SWIGUpcast as taking and
     * returning a long address; it returns null for any input.
     */
    public static Object ICorrectionDataSourceBluetoothBaseSettingsProxy_SWIGUpcast(Object a0) { return null; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceAdvanced(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceBaseSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceBluetoothBaseSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceBluetoothRoverSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceDirectIPBaseSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceDirectIPSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceExternalCorrectionDataSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceGSMBaseSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceGSMExternalSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceGSMInternalSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceNTRIPSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceNTRIPWithVRSPositionSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourcePPPServiceSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceRTXViaIpSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceRTXViaSatelliteSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceRadioBaseSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceRadioRoverSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceTCPSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static long ICorrectionDataSourceProxy_getCorrectionDataSourceWelvavexHubSettings(long a0, ICorrectionDataSourceProxy a1) { return 0; }
    public static Object ICorrectionDataSourceProxy_getType(long a0, ICorrectionDataSourceProxy a1) { return null; }
    public static long ICorrectionDataSourceRTXViaIpSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ICorrectionDataSourceRTXViaIpSettingsProxy_getStream(long a0, ICorrectionDataSourceRTXViaIpSettingsProxy a1) { return null; }
    public static long ICorrectionDataSourceRTXViaIpSettingsProxy_listSupportedRTXDataStreams(long a0, ICorrectionDataSourceRTXViaIpSettingsProxy a1) { return 0; }
    public static void ICorrectionDataSourceRTXViaIpSettingsProxy_setStream(long a0, ICorrectionDataSourceRTXViaIpSettingsProxy a1, Object a2) { }
    public static long ICorrectionDataSourceRTXViaSatelliteSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static long ICorrectionDataSourceRadioBaseSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static long ICorrectionDataSourceRadioRoverSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static short ICorrectionDataSourceRadioRoverSettingsProxy_getBaseStationIndex(long a0, ICorrectionDataSourceRadioRoverSettingsProxy a1) { return 0; }
    public static void ICorrectionDataSourceRadioRoverSettingsProxy_setBaseStationIndex(long a0, ICorrectionDataSourceRadioRoverSettingsProxy a1, short a2) { }
    public static long ICorrectionDataSourceRadioSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static long ICorrectionDataSourceTCPSettingsProxy_SWIGUpcast(long a0) { return 0; }
    /**
     * Registering a connection-state listener stores nothing, so removing it at 105 has nothing to
     * remove and no state change is ever reported to it.
     */
    public static void ICorrectionDataSourceTCPSettingsProxy_addConnectionStateListener(long a0, ICorrectionDataSourceTCPSettingsProxy a1, long a2, IRTKConnectionStatusListenerProxy a3) { }
    public static String ICorrectionDataSourceTCPSettingsProxy_getServerAddress(long a0, ICorrectionDataSourceTCPSettingsProxy a1) { return null; }
    public static int ICorrectionDataSourceTCPSettingsProxy_getServerPort(long a0, ICorrectionDataSourceTCPSettingsProxy a1) { return 0; }
    public static void ICorrectionDataSourceTCPSettingsProxy_removeConnectionStateListener(long a0, ICorrectionDataSourceTCPSettingsProxy a1, long a2, IRTKConnectionStatusListenerProxy a3) { }
    public static void ICorrectionDataSourceTCPSettingsProxy_setServerAddress(long a0, ICorrectionDataSourceTCPSettingsProxy a1, String a2) { }
    /**
     * A port set here is not kept, so `getServerPort` answers 0 even after `setServerPort(a0, a1,
     * 2101)`.
     */
    public static void ICorrectionDataSourceTCPSettingsProxy_setServerPort(long a0, ICorrectionDataSourceTCPSettingsProxy a1, int a2) { }
    public static Object IDatumRtcmGridResidualsProxy_getAltOffsets(long a0, IDatumRtcmGridResidualsProxy a1) { return null; }
    public static double IDatumRtcmGridResidualsProxy_getGridAreaLatOrigin(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static double IDatumRtcmGridResidualsProxy_getGridAreaLatSpacing(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static double IDatumRtcmGridResidualsProxy_getGridAreaLongOrigin(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static double IDatumRtcmGridResidualsProxy_getGridAreaLongSpacing(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static int IDatumRtcmGridResidualsProxy_getHorizontalGridQualityIndicator(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static int IDatumRtcmGridResidualsProxy_getHorizontalInterpolationMethod(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static int IDatumRtcmGridResidualsProxy_getHorizontalShiftIndicator(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static Object IDatumRtcmGridResidualsProxy_getLatOffsets(long a0, IDatumRtcmGridResidualsProxy a1) { return null; }
    public static Object IDatumRtcmGridResidualsProxy_getLongOffsets(long a0, IDatumRtcmGridResidualsProxy a1) { return null; }
    public static double IDatumRtcmGridResidualsProxy_getMeanAltOffset(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static double IDatumRtcmGridResidualsProxy_getMeanLatOffset(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static double IDatumRtcmGridResidualsProxy_getMeanLongOffset(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static int IDatumRtcmGridResidualsProxy_getMessageNumber(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static int IDatumRtcmGridResidualsProxy_getModifiedJulianDate(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static int IDatumRtcmGridResidualsProxy_getSystemIDNumber(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static int IDatumRtcmGridResidualsProxy_getVerticalGridQualityIndicator(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static int IDatumRtcmGridResidualsProxy_getVerticalInterpolationMethod(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static int IDatumRtcmGridResidualsProxy_getVerticalShiftIndicator(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static Object IDatumRtcmParametersProxy_getComputationIndicator(long a0, IDatumRtcmParametersProxy a1) { return null; }
    public static double IDatumRtcmParametersProxy_getDX(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getDY(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getDZ(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static Object IDatumRtcmParametersProxy_getHeightIndicator(long a0, IDatumRtcmParametersProxy a1) { return null; }
    public static int IDatumRtcmParametersProxy_getHorz7PQualityIndicator(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static int IDatumRtcmParametersProxy_getInvolvedTransformationMessages(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static int IDatumRtcmParametersProxy_getMessageNumber(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getMoloBadekasX(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getMoloBadekasY(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getMoloBadekasZ(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static int IDatumRtcmParametersProxy_getPlateNumber(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getRX(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getRY(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getRZ(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getSF(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static String IDatumRtcmParametersProxy_getSourceKey(long a0, IDatumRtcmParametersProxy a1) { return null; }
    public static String IDatumRtcmParametersProxy_getSourceName(long a0, IDatumRtcmParametersProxy a1) { return null; }
    public static int IDatumRtcmParametersProxy_getSourceNameCounter(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getSourceSemiMajorAxis(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getSourceSemiMinorAxis(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static int IDatumRtcmParametersProxy_getSystemIDNumber(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static String IDatumRtcmParametersProxy_getTargetKey(long a0, IDatumRtcmParametersProxy a1) { return null; }
    public static String IDatumRtcmParametersProxy_getTargetName(long a0, IDatumRtcmParametersProxy a1) { return null; }
    public static int IDatumRtcmParametersProxy_getTargetNameCounter(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getTargetSemiMajorAxis(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getTargetSemiMinorAxis(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getValidAreaLatExtents(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getValidAreaLatOrigin(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getValidAreaLongExtents(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static double IDatumRtcmParametersProxy_getValidAreaLongOrigin(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static int IDatumRtcmParametersProxy_getVert7PQualityIndicator(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    public static void IDeleteFilesProgressListenerProxy_change_ownership(IDeleteFilesProgressListenerProxy a0, long a1, boolean a2) { }
    public static void IDeleteFilesProgressListenerProxy_director_connect(IDeleteFilesProgressListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IDeleteFilesProgressListenerProxy_onDeleteProgressUpdate(long a0, IDeleteFilesProgressListenerProxy a1, Object a2, Object a3) { }
    public static void IDialInStatusListenerProxy_change_ownership(IDialInStatusListenerProxy a0, long a1, boolean a2) { }
    public static void IDialInStatusListenerProxy_director_connect(IDialInStatusListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IDialInStatusListenerProxy_onDialInStatusChanged(long a0, IDialInStatusListenerProxy a1, long a2, DialInStatusUpdateProxy a3) { }
    public static long IDilutionOfPrecisionObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IDilutionOfPrecisionObservationProxy_getHDOP(long a0, IDilutionOfPrecisionObservationProxy a1) { return 0; }
    public static double IDilutionOfPrecisionObservationProxy_getPDOP(long a0, IDilutionOfPrecisionObservationProxy a1) { return 0; }
    public static double IDilutionOfPrecisionObservationProxy_getVDOP(long a0, IDilutionOfPrecisionObservationProxy a1) { return 0; }
    public static void IElectronicBubbleStateListenerProxy_change_ownership(IElectronicBubbleStateListenerProxy a0, long a1, boolean a2) { }
    public static void IElectronicBubbleStateListenerProxy_director_connect(IElectronicBubbleStateListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IElectronicBubbleStateListenerProxy_onElectronicBubbleStateUpdate(long a0, IElectronicBubbleStateListenerProxy a1, long a2, ElectronicBubbleStateUpdateProxy a3) { }
    public static long IEpochObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static int IEpochObservationProxy_getEpoch(long a0, IEpochObservationProxy a1) { return 0; }
    public static long IExtendedDilutionOfPrecisionObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IExtendedDilutionOfPrecisionObservationProxy_getGDOP(long a0, IExtendedDilutionOfPrecisionObservationProxy a1) { return 0; }
    public static double IExtendedDilutionOfPrecisionObservationProxy_getTDOP(long a0, IExtendedDilutionOfPrecisionObservationProxy a1) { return 0; }
    public static Object IFastStaticSurveyLogSessionProxy_SWIGUpcast(Object a0) { return null; }
    public static void IFastStaticSurveyLogSessionProxy_cancelMeasurement(long a0, IFastStaticSurveyLogSessionProxy a1, long a2, LogSettingsProxy a3) { }
    public static void IFastStaticSurveyLogSessionProxy_startMeasurement(long a0, IFastStaticSurveyLogSessionProxy a1, long a2, LogSettingsProxy a3) { }
    public static void IFastStaticSurveyLogSessionProxy_storeMeasurement(long a0, IFastStaticSurveyLogSessionProxy a1, long a2, LogSettingsProxy a3) { }
    public static void IFileImportProgressListenerProxy_change_ownership(IFileImportProgressListenerProxy a0, long a1, boolean a2) { }
    public static void IFileImportProgressListenerProxy_director_connect(IFileImportProgressListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IFileImportProgressListenerProxy_onFileImportProgressUpdate(long a0, IFileImportProgressListenerProxy a1, long a2, FileImportProgressProxy a3) { }
    /**
     * `clone` answers a 0 handle, where the native method allocates a copy of the observation and
     * returns its new address.
     */
    public static long IGNSSObservationProxy_clone(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getCoordinateObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getCorrectionAgeObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getDilutionOfPrecisionObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getEpochObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getExtendedDilutionOfPrecisionObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getGNSSTiltObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getGPSTimeObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getGeoidUndulationObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getGroundCoordinateObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getGroundPrecisionObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getIMUAlignmentStatusObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getMagneticDisturbanceObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getMotionStateObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static Object IGNSSObservationProxy_getObservationType(long a0, IGNSSObservationProxy a1) { return null; }
    public static long IGNSSObservationProxy_getPositionSigmaObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getPrecisionObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getRMSObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getRTKProgressObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getRTKStatusObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getRTXPositionTypeObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getRTXVelocityObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getRatioAtInitializationObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getReferenceSystemObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getSatellitesObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getSolutionTypeObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getTiltPrecisionObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getVCVObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    public static long IGNSSObservationProxy_getVelocityObservation(long a0, IGNSSObservationProxy a1) { return 0; }
    /**
     * The observation handle and proxy are both dropped, so the vector stays empty.
     */
    public static void IGNSSObservationVector_add(long a0, IGNSSObservationVector a1, long a2, IGNSSObservationProxy a3) { }
    public static long IGNSSObservationVector_get(long a0, IGNSSObservationVector a1, int a2) { return 0; }
    public static long IGNSSObservationVector_size(long a0, IGNSSObservationVector a1) { return 0; }
    public static long IGNSSTiltObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IGNSSTiltObservationProxy_getPitch(long a0, IGNSSTiltObservationProxy a1) { return 0; }
    public static double IGNSSTiltObservationProxy_getRoll(long a0, IGNSSTiltObservationProxy a1) { return 0; }
    public static double IGNSSTiltObservationProxy_getYaw(long a0, IGNSSTiltObservationProxy a1) { return 0; }
    public static long IGPSTimeObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IGPSTimeObservationProxy_getGPSTime(long a0, IGPSTimeObservationProxy a1) { return 0; }
    public static int IGPSTimeObservationProxy_getGPSUTCOffset(long a0, IGPSTimeObservationProxy a1) { return 0; }
    public static long IGeoidUndulationObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IGeoidUndulationObservationProxy_getDeviation(long a0, IGeoidUndulationObservationProxy a1) { return 0; }
    public static long IGroundCoordinateObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static long IGroundPrecisionObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static long IIMUAlignmentStatusObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IIMUAlignmentStatusObservationProxy_getIMUAlignmentStatus(long a0, IIMUAlignmentStatusObservationProxy a1) { return null; }
    public static void IInertialNavigationImuDataListenerProxy_change_ownership(IInertialNavigationImuDataListenerProxy a0, long a1, boolean a2) { }
    public static void IInertialNavigationImuDataListenerProxy_director_connect(IInertialNavigationImuDataListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IInertialNavigationImuDataListenerProxy_onImuDataUpdate(long a0, IInertialNavigationImuDataListenerProxy a1, long a2, InertialNavigationImuDataUpdateProxy a3) { }
    public static void IInertialNavigationImuStateListenerProxy_change_ownership(IInertialNavigationImuStateListenerProxy a0, long a1, boolean a2) { }
    public static void IInertialNavigationImuStateListenerProxy_director_connect(IInertialNavigationImuStateListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IInertialNavigationImuStateListenerProxy_onImuStateUpdate(long a0, IInertialNavigationImuStateListenerProxy a1, long a2, InertialNavigationImuStateUpdateProxy a3) { }
    public static long IIntegerSensorProperty_SWIGUpcast(long a0) { return 0; }
    public static int IIntegerSensorProperty_getValue(long a0, IIntegerSensorProperty a1) { return 0; }
    public static long IIsCatalystReceiverPropertyProxy_SWIGUpcast(long a0) { return 0; }
    public static long IIsCatalystReceiverPropertyProxy_getIsCatalystReceiverProperty(long a0, welvavex.jssi.driver.proxydriver.wrapped.ISensorPropertyProxy a1) { return 0; }
    public static void ILinkErrorListenerProxy_change_ownership(ILinkErrorListenerProxy a0, long a1, boolean a2) { }
    public static void ILinkErrorListenerProxy_director_connect(ILinkErrorListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ILinkErrorListenerProxy_onConnectionLost(long a0, ILinkErrorListenerProxy a1) { }
    public static long ILinkParameterBluetoothModemSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static String ILinkParameterBluetoothModemSettingsProxy_getBluetoothAddress(long a0, ILinkParameterBluetoothModemSettingsProxy a1) { return null; }
    public static String ILinkParameterBluetoothModemSettingsProxy_getBluetoothPin(long a0, ILinkParameterBluetoothModemSettingsProxy a1) { return null; }
    public static String ILinkParameterBluetoothModemSettingsProxy_getModemPin(long a0, ILinkParameterBluetoothModemSettingsProxy a1) { return null; }
    public static long ILinkParameterBluetoothModemSettingsProxy_loadBluetoothDevices(long a0, ILinkParameterBluetoothModemSettingsProxy a1) { return 0; }
    public static void ILinkParameterBluetoothModemSettingsProxy_reconnectBluetoothDevice(long a0, ILinkParameterBluetoothModemSettingsProxy a1) { }
    public static void ILinkParameterBluetoothModemSettingsProxy_setBluetoothAddress(long a0, ILinkParameterBluetoothModemSettingsProxy a1, String a2) { }
    public static void ILinkParameterBluetoothModemSettingsProxy_setBluetoothPin(long a0, ILinkParameterBluetoothModemSettingsProxy a1, String a2) { }
    public static void ILinkParameterBluetoothModemSettingsProxy_setModemPin(long a0, ILinkParameterBluetoothModemSettingsProxy a1, String a2) { }
    public static long ILinkParameterControllerInternetSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static void ILinkParameterControllerInternetSettingsProxy_addLinkErrorListener(long a0, ILinkParameterControllerInternetSettingsProxy a1, long a2, ILinkErrorListenerProxy a3) { }
    public static long ILinkParameterControllerInternetSettingsProxy_getCommunicator(long a0, ILinkParameterControllerInternetSettingsProxy a1) { return 0; }
    public static void ILinkParameterControllerInternetSettingsProxy_reconnectLink(long a0, ILinkParameterControllerInternetSettingsProxy a1) { }
    public static void ILinkParameterControllerInternetSettingsProxy_removeLinkErrorListener(long a0, ILinkParameterControllerInternetSettingsProxy a1, long a2, ILinkErrorListenerProxy a3) { }
    public static void ILinkParameterControllerInternetSettingsProxy_setCommunicator(long a0, ILinkParameterControllerInternetSettingsProxy a1, long a2, welvavex.jssi.driver.proxydriver.wrapped.ITCPCommunicatorProxy a3) { }
    public static long ILinkParameterExternalCorrectionDataSettingsProxy_SWIGUpcast(long a0) { return 0; }
    /**
     * The byte array is never read here, while the native method copies its contents into the
     * driver's correction input.
     */
    public static void ILinkParameterExternalCorrectionDataSettingsProxy_inputCorrectionData__SWIG_0(long a0, ILinkParameterExternalCorrectionDataSettingsProxy a1, byte[] a2) { }
    /**
     * The extra length argument `a3` is ignored along with the bytes.
     */
    public static void ILinkParameterExternalCorrectionDataSettingsProxy_inputCorrectionData__SWIG_1(long a0, ILinkParameterExternalCorrectionDataSettingsProxy a1, byte[] a2, long a3) { }
    public static void ILinkParameterExternalCorrectionDataSettingsProxy_resetCorrectionData(long a0, ILinkParameterExternalCorrectionDataSettingsProxy a1) { }
    public static long ILinkParameterExternalRadioSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static int ILinkParameterExternalRadioSettingsProxy_getBaudRate(long a0, ILinkParameterExternalRadioSettingsProxy a1) { return 0; }
    public static int ILinkParameterExternalRadioSettingsProxy_getDataBits(long a0, ILinkParameterExternalRadioSettingsProxy a1) { return 0; }
    public static Object ILinkParameterExternalRadioSettingsProxy_getParity(long a0, ILinkParameterExternalRadioSettingsProxy a1) { return null; }
    public static int ILinkParameterExternalRadioSettingsProxy_getPort(long a0, ILinkParameterExternalRadioSettingsProxy a1) { return 0; }
    public static int ILinkParameterExternalRadioSettingsProxy_getStopBits(long a0, ILinkParameterExternalRadioSettingsProxy a1) { return 0; }
    /**
     * Serial settings such as baud rate are not kept;
     * `ILinkParameterExternalRadioSettingsProxy_getBaudRate` answers 0 after any set.
     */
    public static void ILinkParameterExternalRadioSettingsProxy_setBaudRate(long a0, ILinkParameterExternalRadioSettingsProxy a1, int a2) { }
    public static void ILinkParameterExternalRadioSettingsProxy_setDataBits(long a0, ILinkParameterExternalRadioSettingsProxy a1, int a2) { }
    public static void ILinkParameterExternalRadioSettingsProxy_setParity(long a0, ILinkParameterExternalRadioSettingsProxy a1, Object a2) { }
    public static void ILinkParameterExternalRadioSettingsProxy_setPort(long a0, ILinkParameterExternalRadioSettingsProxy a1, int a2) { }
    public static void ILinkParameterExternalRadioSettingsProxy_setStopBits(long a0, ILinkParameterExternalRadioSettingsProxy a1, int a2) { }
    public static long ILinkParameterInternalBluetoothSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILinkParameterInternalInternetSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static String ILinkParameterInternalInternetSettingsProxy_getAPN(long a0, ILinkParameterInternalInternetSettingsProxy a1) { return null; }
    public static String ILinkParameterInternalInternetSettingsProxy_getPIN(long a0, ILinkParameterInternalInternetSettingsProxy a1) { return null; }
    public static String ILinkParameterInternalInternetSettingsProxy_getPassword(long a0, ILinkParameterInternalInternetSettingsProxy a1) { return null; }
    public static String ILinkParameterInternalInternetSettingsProxy_getUser(long a0, ILinkParameterInternalInternetSettingsProxy a1) { return null; }
    public static void ILinkParameterInternalInternetSettingsProxy_setAPN(long a0, ILinkParameterInternalInternetSettingsProxy a1, String a2) { }
    public static void ILinkParameterInternalInternetSettingsProxy_setPIN(long a0, ILinkParameterInternalInternetSettingsProxy a1, String a2) { }
    public static void ILinkParameterInternalInternetSettingsProxy_setPassword(long a0, ILinkParameterInternalInternetSettingsProxy a1, String a2) { }
    public static void ILinkParameterInternalInternetSettingsProxy_setUser(long a0, ILinkParameterInternalInternetSettingsProxy a1, String a2) { }
    public static long ILinkParameterInternalModemSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static String ILinkParameterInternalModemSettingsProxy_getPin(long a0, ILinkParameterInternalModemSettingsProxy a1) { return null; }
    public static void ILinkParameterInternalModemSettingsProxy_setPin(long a0, ILinkParameterInternalModemSettingsProxy a1, String a2) { }
    public static long ILinkParameterInternalRadioSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static int ILinkParameterInternalRadioSettingsProxy_getChannelID(long a0, ILinkParameterInternalRadioSettingsProxy a1) { return 0; }
    /**
     * A channel scan returns a 0 handle at once, with no channels and no contact with a radio.
     */
    public static long ILinkParameterInternalRadioSettingsProxy_scanForChannels(long a0, ILinkParameterInternalRadioSettingsProxy a1) { return 0; }
    public static void ILinkParameterInternalRadioSettingsProxy_setChannelID(long a0, ILinkParameterInternalRadioSettingsProxy a1, int a2) { }
    public static long ILinkParameterProxy_getLinkParameterBluetoothModemSettings(long a0, ILinkParameterProxy a1) { return 0; }
    public static long ILinkParameterProxy_getLinkParameterControllerInternetSettings(long a0, ILinkParameterProxy a1) { return 0; }
    public static long ILinkParameterProxy_getLinkParameterExternalCorrectionDataSettings(long a0, ILinkParameterProxy a1) { return 0; }
    public static long ILinkParameterProxy_getLinkParameterExternalRadioSettings(long a0, ILinkParameterProxy a1) { return 0; }
    public static long ILinkParameterProxy_getLinkParameterInternalBluetoothSettings(long a0, ILinkParameterProxy a1) { return 0; }
    public static long ILinkParameterProxy_getLinkParameterInternalInternetSettings(long a0, ILinkParameterProxy a1) { return 0; }
    public static long ILinkParameterProxy_getLinkParameterInternalModemSettings(long a0, ILinkParameterProxy a1) { return 0; }
    public static long ILinkParameterProxy_getLinkParameterInternalRadioSettings(long a0, ILinkParameterProxy a1) { return 0; }
    public static long ILinkParameterProxy_getLinkParameterRTXSatelliteSettings(long a0, ILinkParameterProxy a1) { return 0; }
    public static long ILinkParameterProxy_getLinkParameterSatelliteSettings(long a0, ILinkParameterProxy a1) { return 0; }
    public static Object ILinkParameterProxy_getType(long a0, ILinkParameterProxy a1) { return null; }
    public static long ILinkParameterRTXSatelliteSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILinkParameterRadioSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILinkParameterSatelliteSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILogAchievedBaselineLengthProxy_SWIGUpcast(long a0) { return 0; }
    public static double ILogAchievedBaselineLengthProxy_getAchievedBaselineLength(long a0, ILogAchievedBaselineLengthProxy a1) { return 0; }
    public static void ILogAchievedBaselineLengthProxy_setAchievedBaselineLength(long a0, ILogAchievedBaselineLengthProxy a1, double a2) { }
    public static long ILogAntennaHeightParameterProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILogAntennaHeightParameterProxy_getHeightConfiguration(long a0, ILogAntennaHeightParameterProxy a1) { return 0; }
    public static void ILogAntennaHeightParameterProxy_setHeightConfiguration(long a0, ILogAntennaHeightParameterProxy a1, Object a2, Object a3) { }
    public static long ILogAntennaHeightProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ILogAntennaHeightProxy_getHeightConfiguration(long a0, ILogAntennaHeightProxy a1) { return null; }
    public static long ILogAntennaProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILogAntennaProxy_getAntenna(long a0, ILogAntennaProxy a1) { return 0; }
    public static long ILogDiagnosticParameterProxy_SWIGUpcast(long a0) { return 0; }
    public static boolean ILogDiagnosticParameterProxy_getCorrections(long a0, ILogDiagnosticParameterProxy a1) { return false; }
    public static boolean ILogDiagnosticParameterProxy_getDiagnostics(long a0, ILogDiagnosticParameterProxy a1) { return false; }
    public static double ILogDiagnosticParameterProxy_getPositionInterval(long a0, ILogDiagnosticParameterProxy a1) { return 0; }
    public static void ILogDiagnosticParameterProxy_setCorrections(long a0, ILogDiagnosticParameterProxy a1, boolean a2) { }
    public static void ILogDiagnosticParameterProxy_setDiagnostics(long a0, ILogDiagnosticParameterProxy a1, boolean a2) { }
    public static void ILogDiagnosticParameterProxy_setPositionInterval(long a0, ILogDiagnosticParameterProxy a1, double a2) { }
    public static long ILogDurationParameterProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILogDurationParameterProxy_getDuration(long a0, ILogDurationParameterProxy a1) { return 0; }
    public static void ILogDurationParameterProxy_setDuration(long a0, ILogDurationParameterProxy a1, long a2) { }
    public static long ILogElevationMaskProxy_SWIGUpcast(long a0) { return 0; }
    public static double ILogElevationMaskProxy_getElevationMask(long a0, ILogElevationMaskProxy a1) { return 0; }
    public static long ILogFastStaticTimeParameterProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILogFastStaticTimeParameterProxy_getTime4SV(long a0, ILogFastStaticTimeParameterProxy a1) { return 0; }
    public static long ILogFastStaticTimeParameterProxy_getTime5SV(long a0, ILogFastStaticTimeParameterProxy a1) { return 0; }
    public static long ILogFastStaticTimeParameterProxy_getTime6SV(long a0, ILogFastStaticTimeParameterProxy a1) { return 0; }
    public static void ILogFastStaticTimeParameterProxy_setTime4SV(long a0, ILogFastStaticTimeParameterProxy a1, long a2) { }
    public static void ILogFastStaticTimeParameterProxy_setTime5SV(long a0, ILogFastStaticTimeParameterProxy a1, long a2) { }
    public static void ILogFastStaticTimeParameterProxy_setTime6SV(long a0, ILogFastStaticTimeParameterProxy a1, long a2) { }
    public static long ILogFileInfoProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILogFileInfoProxy_getReceiverFileInfo(long a0, ILogFileInfoProxy a1) { return 0; }
    public static long ILogFileParameterProxy_SWIGUpcast(long a0) { return 0; }
    public static String ILogFileParameterProxy_getFileName(long a0, ILogFileParameterProxy a1) { return null; }
    public static String ILogFileParameterProxy_getFilePath(long a0, ILogFileParameterProxy a1) { return null; }
    public static void ILogFileParameterProxy_setFileName(long a0, ILogFileParameterProxy a1, String a2) { }
    public static void ILogFileParameterProxy_setFilePath(long a0, ILogFileParameterProxy a1, String a2) { }
    public static void ILogInfoListenerProxy_change_ownership(ILogInfoListenerProxy a0, long a1, boolean a2) { }
    public static void ILogInfoListenerProxy_director_connect(ILogInfoListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ILogInfoListenerProxy_onLogInfoUpdate(long a0, ILogInfoListenerProxy a1, long a2, LogInfoUpdateProxy a3) { }
    public static long ILogInfoProxy_clone(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getAvailableMemory(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogAchievedBaselineLength(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogAntenna(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogAntennaHeight(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogElevationMask(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogFileInfo(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogInterval(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogPointName(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogPostProcessingAssessment(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogSessionName(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogSessionState(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogStartTime(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogState(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogStaticEpochs(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogSurveyMode(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogSurveyMotionState(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogSurveyType(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogTime(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogTimeFastStatic(long a0, ILogInfoProxy a1) { return 0; }
    public static long ILogInfoProxy_getLogTimeToGo(long a0, ILogInfoProxy a1) { return 0; }
    public static Object ILogInfoProxy_getLoggingInfoType(long a0, ILogInfoProxy a1) { return null; }
    public static long ILogIntervalParameterProxy_SWIGUpcast(long a0) { return 0; }
    public static double ILogIntervalParameterProxy_getInterval(long a0, ILogIntervalParameterProxy a1) { return 0; }
    public static void ILogIntervalParameterProxy_setInterval(long a0, ILogIntervalParameterProxy a1, double a2) { }
    public static long ILogIntervalProxy_SWIGUpcast(long a0) { return 0; }
    public static double ILogIntervalProxy_getInterval(long a0, ILogIntervalProxy a1) { return 0; }
    public static long ILogParameterProxy_getLogAntennaHeightParameter(long a0, ILogParameterProxy a1) { return 0; }
    public static long ILogParameterProxy_getLogDiagnosticParameter(long a0, ILogParameterProxy a1) { return 0; }
    public static long ILogParameterProxy_getLogDurationParameter(long a0, ILogParameterProxy a1) { return 0; }
    public static long ILogParameterProxy_getLogFastStaticTimeParameter(long a0, ILogParameterProxy a1) { return 0; }
    public static long ILogParameterProxy_getLogFileParameter(long a0, ILogParameterProxy a1) { return 0; }
    public static long ILogParameterProxy_getLogIntervalParameter(long a0, ILogParameterProxy a1) { return 0; }
    public static Object ILogParameterProxy_getLogParameterType(long a0, ILogParameterProxy a1) { return null; }
    public static long ILogParameterProxy_getLogPointCodeParameter(long a0, ILogParameterProxy a1) { return 0; }
    public static long ILogParameterProxy_getLogPointNameParameter(long a0, ILogParameterProxy a1) { return 0; }
    public static long ILogParameterProxy_getLogPostProcessingAssessmentParameter(long a0, ILogParameterProxy a1) { return 0; }
    public static long ILogParameterProxy_getLogStartTimeParameter(long a0, ILogParameterProxy a1) { return 0; }
    public static long ILogPointCodeParameterProxy_SWIGUpcast(long a0) { return 0; }
    public static String ILogPointCodeParameterProxy_getCode(long a0, ILogPointCodeParameterProxy a1) { return null; }
    public static void ILogPointCodeParameterProxy_setCode(long a0, ILogPointCodeParameterProxy a1, String a2) { }
    public static long ILogPointNameParameterProxy_SWIGUpcast(long a0) { return 0; }
    public static String ILogPointNameParameterProxy_getName(long a0, ILogPointNameParameterProxy a1) { return null; }
    public static void ILogPointNameParameterProxy_setName(long a0, ILogPointNameParameterProxy a1, String a2) { }
    public static long ILogPointNameProxy_SWIGUpcast(long a0) { return 0; }
    public static String ILogPointNameProxy_getName(long a0, ILogPointNameProxy a1) { return null; }
    public static long ILogPostProcessingAssessmentParameterProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILogPostProcessingAssessmentParameterProxy_getBaseInfo(long a0, ILogPostProcessingAssessmentParameterProxy a1) { return 0; }
    public static void ILogPostProcessingAssessmentParameterProxy_setBaseInfo(long a0, ILogPostProcessingAssessmentParameterProxy a1, long a2, PostProcessingBaseInfoProxy a3) { }
    public static long ILogPostProcessingAssessmentProxy_SWIGUpcast(long a0) { return 0; }
    public static double ILogPostProcessingAssessmentProxy_getCarrier(long a0, ILogPostProcessingAssessmentProxy a1) { return 0; }
    public static double ILogPostProcessingAssessmentProxy_getCode(long a0, ILogPostProcessingAssessmentProxy a1) { return 0; }
    public static double ILogPostProcessingAssessmentProxy_getCurrentHorizontal(long a0, ILogPostProcessingAssessmentProxy a1) { return 0; }
    public static double ILogPostProcessingAssessmentProxy_getCurrentLoggingDuration(long a0, ILogPostProcessingAssessmentProxy a1) { return 0; }
    public static double ILogPostProcessingAssessmentProxy_getCurrentVertical(long a0, ILogPostProcessingAssessmentProxy a1) { return 0; }
    public static int ILogPostProcessingAssessmentProxy_getNumberOfUsedSatellites(long a0, ILogPostProcessingAssessmentProxy a1) { return 0; }
    public static long ILogSessionNameProxy_SWIGUpcast(long a0) { return 0; }
    public static String ILogSessionNameProxy_getName(long a0, ILogSessionNameProxy a1) { return null; }
    public static long ILogSessionStateProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ILogSessionStateProxy_getSessionState(long a0, ILogSessionStateProxy a1) { return null; }
    public static long ILogStartTimeParameterProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILogStartTimeParameterProxy_getStartTime(long a0, ILogStartTimeParameterProxy a1) { return 0; }
    public static void ILogStartTimeParameterProxy_setStartTime(long a0, ILogStartTimeParameterProxy a1, long a2) { }
    public static long ILogStartTimeProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILogStartTimeProxy_getStartTime(long a0, ILogStartTimeProxy a1) { return 0; }
    public static long ILogStateProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ILogStateProxy_getLogActivityState(long a0, ILogStateProxy a1) { return null; }
    public static long ILogStaticEpochsProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILogStaticEpochsProxy_getEpochs(long a0, ILogStaticEpochsProxy a1) { return 0; }
    public static long ILogSurveyModeProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ILogSurveyModeProxy_getSurveyMode(long a0, ILogSurveyModeProxy a1) { return null; }
    public static long ILogSurveyMotionStateProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ILogSurveyMotionStateProxy_getSurveyMotionState(long a0, ILogSurveyMotionStateProxy a1) { return null; }
    public static long ILogSurveyTypeProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ILogSurveyTypeProxy_getSurveyType(long a0, ILogSurveyTypeProxy a1) { return null; }
    public static long ILogTimeFastStaticProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILogTimeFastStaticProxy_getTime4SV(long a0, ILogTimeFastStaticProxy a1) { return 0; }
    public static long ILogTimeFastStaticProxy_getTime5SV(long a0, ILogTimeFastStaticProxy a1) { return 0; }
    public static long ILogTimeFastStaticProxy_getTime6SV(long a0, ILogTimeFastStaticProxy a1) { return 0; }
    public static long ILogTimeProxy_SWIGUpcast(long a0) { return 0; }
    public static long ILogTimeProxy_getTime(long a0, ILogTimeProxy a1) { return 0; }
    public static long ILogTimeToGoProxy_SWIGUpcast(long a0) { return 0; }
    public static int ILogTimeToGoProxy_getTime(long a0, ILogTimeToGoProxy a1) { return 0; }
    public static long ILongSensorPropertyGNSS_SWIGUpcast(long a0) { return 0; }
    public static long ILongSensorPropertyGNSS_getValue(long a0, ILongSensorPropertyGNSS a1) { return 0; }
    public static long IMagneticDisturbanceObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IMagneticDisturbanceObservationProxy_getMagneticDirectionDisturbance(long a0, IMagneticDisturbanceObservationProxy a1) { return 0; }
    public static double IMagneticDisturbanceObservationProxy_getMagneticStrengthDisturbance(long a0, IMagneticDisturbanceObservationProxy a1) { return 0; }
    public static Object IMechanicalMisalignmentCalibrationProxy_SWIGUpcast(Object a0) { return null; }
    public static Object IMechanicalMisalignmentCalibrationProxy_getMechanicalMisalignmentCalibration(Object a0, Object a1) { return null; }
    public static Object IMechanicalMisalignmentCalibrationResetProxy_SWIGUpcast(Object a0) { return null; }
    public static Object IMechanicalMisalignmentCalibrationResetProxy_getMechanicalMisalignmentCalibrationReset(Object a0, Object a1) { return null; }
    public static long IMotionStateObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static int IMotionStateObservationProxy_getState(long a0, IMotionStateObservationProxy a1) { return 0; }
    public static void IMountPointRequestCallbackProxy_change_ownership(IMountPointRequestCallbackProxy a0, long a1, boolean a2) { }
    public static void IMountPointRequestCallbackProxy_director_connect(IMountPointRequestCallbackProxy a0, long a1, boolean a2, boolean a3) { }
    /**
     * The callback's mount-point choice is always null here; the native entry point returns the
     * string the C++ implementation selected.
     */
    public static String IMountPointRequestCallbackProxy_selectMountPointList(long a0, IMountPointRequestCallbackProxy a1, long a2, MountPointListProxy a3) { return null; }
    public static long INmeaBluetoothOutputSettingsProxy_SWIGUpcast(long a0) { return 0; }
    public static long INmeaBluetoothOutputSettingsProxy_getNmeaSerialOutputSettings(long a0, INmeaOutputSettingsProxy a1) { return 0; }
    public static void INmeaOutputListenerProxy_change_ownership(INmeaOutputListenerProxy a0, long a1, boolean a2) { }
    public static void INmeaOutputListenerProxy_director_connect(INmeaOutputListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void INmeaOutputListenerProxy_onNmeaOutput(long a0, INmeaOutputListenerProxy a1, long a2, NmeaOutputProxy a3) { }
    public static Object INmeaOutputSettingsProxy_getDevicePort(long a0, INmeaOutputSettingsProxy a1) { return null; }
    public static Object INmeaOutputSettingsProxy_getGGAOutputRate(long a0, INmeaOutputSettingsProxy a1) { return null; }
    public static Object INmeaOutputSettingsProxy_getGGKOutputRate(long a0, INmeaOutputSettingsProxy a1) { return null; }
    public static Object INmeaOutputSettingsProxy_getGLLOutputRate(long a0, INmeaOutputSettingsProxy a1) { return null; }
    public static Object INmeaOutputSettingsProxy_getGNSOutputRate(long a0, INmeaOutputSettingsProxy a1) { return null; }
    public static Object INmeaOutputSettingsProxy_getGSAOutputRate(long a0, INmeaOutputSettingsProxy a1) { return null; }
    public static Object INmeaOutputSettingsProxy_getGSTOutputRate(long a0, INmeaOutputSettingsProxy a1) { return null; }
    public static Object INmeaOutputSettingsProxy_getGSVOutputRate(long a0, INmeaOutputSettingsProxy a1) { return null; }
    public static Object INmeaOutputSettingsProxy_getRMCOutputRate(long a0, INmeaOutputSettingsProxy a1) { return null; }
    public static Object INmeaOutputSettingsProxy_getVTGOutputRate(long a0, INmeaOutputSettingsProxy a1) { return null; }
    public static Object INmeaOutputSettingsProxy_getZDAOutputRate(long a0, INmeaOutputSettingsProxy a1) { return null; }
    public static void INmeaOutputSettingsProxy_setDevicePort(long a0, INmeaOutputSettingsProxy a1, Object a2) { }
    public static void INmeaOutputSettingsProxy_setGGAOutputRate(long a0, INmeaOutputSettingsProxy a1, Object a2) { }
    public static void INmeaOutputSettingsProxy_setGGKOutputRate(long a0, INmeaOutputSettingsProxy a1, Object a2) { }
    public static void INmeaOutputSettingsProxy_setGLLOutputRate(long a0, INmeaOutputSettingsProxy a1, Object a2) { }
    public static void INmeaOutputSettingsProxy_setGNSOutputRate(long a0, INmeaOutputSettingsProxy a1, Object a2) { }
    public static void INmeaOutputSettingsProxy_setGSAOutputRate(long a0, INmeaOutputSettingsProxy a1, Object a2) { }
    public static void INmeaOutputSettingsProxy_setGSTOutputRate(long a0, INmeaOutputSettingsProxy a1, Object a2) { }
    public static void INmeaOutputSettingsProxy_setGSVOutputRate(long a0, INmeaOutputSettingsProxy a1, Object a2) { }
    public static void INmeaOutputSettingsProxy_setRMCOutputRate(long a0, INmeaOutputSettingsProxy a1, Object a2) { }
    public static void INmeaOutputSettingsProxy_setVTGOutputRate(long a0, INmeaOutputSettingsProxy a1, Object a2) { }
    public static void INmeaOutputSettingsProxy_setZDAOutputRate(long a0, INmeaOutputSettingsProxy a1, Object a2) { }
    public static long INumberOfChannelsPropertyProxy_SWIGUpcast(long a0) { return 0; }
    public static long INumberOfChannelsPropertyProxy_getNumberOfChannelsProperty(long a0, welvavex.jssi.driver.proxydriver.wrapped.ISensorPropertyProxy a1) { return 0; }
    public static void IPositionListenerProxy_change_ownership(IPositionListenerProxy a0, long a1, boolean a2) { }
    public static void IPositionListenerProxy_director_connect(IPositionListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IPositionListenerProxy_onPositionUpdate(long a0, IPositionListenerProxy a1, long a2, PositioningObservationUpdateProxy a3) { }
    public static long IPositionSigmaObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IPositionSigmaObservationProxy_getCovarianceNE(long a0, IPositionSigmaObservationProxy a1) { return 0; }
    public static double IPositionSigmaObservationProxy_getOrientation(long a0, IPositionSigmaObservationProxy a1) { return 0; }
    public static double IPositionSigmaObservationProxy_getSemiMajorAxis(long a0, IPositionSigmaObservationProxy a1) { return 0; }
    public static double IPositionSigmaObservationProxy_getSemiMinorAxis(long a0, IPositionSigmaObservationProxy a1) { return 0; }
    public static double IPositionSigmaObservationProxy_getSigmaEast(long a0, IPositionSigmaObservationProxy a1) { return 0; }
    public static double IPositionSigmaObservationProxy_getSigmaHeight(long a0, IPositionSigmaObservationProxy a1) { return 0; }
    public static double IPositionSigmaObservationProxy_getSigmaNorth(long a0, IPositionSigmaObservationProxy a1) { return 0; }
    public static long IPositioningParameterMotionStateProxy_SWIGUpcast(long a0) { return 0; }
    public static int IPositioningParameterMotionStateProxy_getState(long a0, IPositioningParameterMotionStateProxy a1) { return 0; }
    public static long IPositioningParameterMotionStateProxy_listSupportedMotionStates(long a0, IPositioningParameterMotionStateProxy a1) { return 0; }
    public static void IPositioningParameterMotionStateProxy_setState(long a0, IPositioningParameterMotionStateProxy a1, int a2) { }
    public static long IPositioningParameterProxy_getPositioningParameterMotionState(long a0, IPositioningParameterProxy a1) { return 0; }
    public static long IPositioningParameterProxy_getPositioningParameterRate(long a0, IPositioningParameterProxy a1) { return 0; }
    public static Object IPositioningParameterProxy_getType(long a0, IPositioningParameterProxy a1) { return null; }
    public static long IPositioningParameterRateProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IPositioningParameterRateProxy_getRate(long a0, IPositioningParameterRateProxy a1) { return null; }
    public static long IPositioningParameterRateProxy_listSupportedPositionRates(long a0, IPositioningParameterRateProxy a1) { return 0; }
    public static void IPositioningParameterRateProxy_setRate(long a0, IPositioningParameterRateProxy a1, Object a2) { }
    public static void IPositioningParameterVector_add(long a0, IPositioningParameterVector a1, long a2, IPositioningParameterProxy a3) { }
    public static long IPositioningParameterVector_get(long a0, IPositioningParameterVector a1, int a2) { return 0; }
    public static long IPositioningParameterVector_size(long a0, IPositioningParameterVector a1) { return 0; }
    public static long IPrecisionObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IPrecisionObservationProxy_getHorizontalPrecision(long a0, IPrecisionObservationProxy a1) { return 0; }
    public static double IPrecisionObservationProxy_getVerticalPrecision(long a0, IPrecisionObservationProxy a1) { return 0; }
    public static long IRMSObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IRMSObservationProxy_getRMS(long a0, IRMSObservationProxy a1) { return 0; }
    public static void IRTCMOnlineTransformationListenerProxy_change_ownership(IRTCMOnlineTransformationListenerProxy a0, long a1, boolean a2) { }
    public static void IRTCMOnlineTransformationListenerProxy_director_connect(IRTCMOnlineTransformationListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IRTCMOnlineTransformationListenerProxy_onDatumRtcmGridResidualsUpdate(long a0, IRTCMOnlineTransformationListenerProxy a1, long a2, DatumRtcmGridResidualsUpdateProxy a3) { }
    public static void IRTCMOnlineTransformationListenerProxy_onDatumRtcmParametersUpdate(long a0, IRTCMOnlineTransformationListenerProxy a1, long a2, DatumRtcmParametersUpdateProxy a3) { }
    public static void IRTKConnectionStatusListenerProxy_change_ownership(IRTKConnectionStatusListenerProxy a0, long a1, boolean a2) { }
    public static void IRTKConnectionStatusListenerProxy_director_connect(IRTKConnectionStatusListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IRTKConnectionStatusListenerProxy_onConnectionStateChanged(long a0, IRTKConnectionStatusListenerProxy a1, long a2, RTKConnectionStatusUpdateProxy a3) { }
    public static long IRTKFeaturePPPProxy_SWIGUpcast(long a0) { return 0; }
    public static String IRTKFeaturePPPProxy_getName(long a0, IRTKFeaturePPPProxy a1) { return null; }
    public static void IRTKFeaturePPPProxy_setName(long a0, IRTKFeaturePPPProxy a1, String a2) { }
    public static long IRTKFeatureProxy_getRTKFeaturePPP(long a0, IRTKFeatureProxy a1) { return 0; }
    public static long IRTKFeatureProxy_getRTKFeatureUserIdentification(long a0, IRTKFeatureProxy a1) { return 0; }
    public static Object IRTKFeatureProxy_getType(long a0, IRTKFeatureProxy a1) { return null; }
    public static long IRTKFeatureUserIdentificationProxy_SWIGUpcast(long a0) { return 0; }
    public static String IRTKFeatureUserIdentificationProxy_getUserId(long a0, IRTKFeatureUserIdentificationProxy a1) { return null; }
    public static void IRTKFeatureUserIdentificationProxy_setUserId(long a0, IRTKFeatureUserIdentificationProxy a1, String a2) { }
    public static void IRTKFeatureVector_add(long a0, IRTKFeatureVector a1, long a2, IRTKFeatureProxy a3) { }
    public static long IRTKFeatureVector_get(long a0, IRTKFeatureVector a1, int a2) { return 0; }
    public static long IRTKFeatureVector_size(long a0, IRTKFeatureVector a1) { return 0; }
    public static long IRTKFeatureXFillProxy_SWIGUpcast(long a0) { return 0; }
    public static long IRTKProgressObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IRTKProgressObservationProxy_getRTKProgressStatus(long a0, IRTKProgressObservationProxy a1) { return null; }
    public static long IRTKStatusObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IRTKStatusObservationProxy_getRTKErrorStatus(long a0, IRTKStatusObservationProxy a1) { return null; }
    public static void IRTXInitializationStateListenerProxy_change_ownership(IRTXInitializationStateListenerProxy a0, long a1, boolean a2) { }
    public static void IRTXInitializationStateListenerProxy_director_connect(IRTXInitializationStateListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IRTXInitializationStateListenerProxy_onRTXInitializationStateUpdate(long a0, IRTXInitializationStateListenerProxy a1, long a2, RTXInitializationStateUpdateProxy a3) { }
    public static long IRTXPositionTypeObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IRTXPositionTypeObservationProxy_getRTXPositionType(long a0, IRTXPositionTypeObservationProxy a1) { return null; }
    public static long IRTXVelocityObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IRTXVelocityObservationProxy_getX(long a0, IRTXVelocityObservationProxy a1) { return 0; }
    public static double IRTXVelocityObservationProxy_getY(long a0, IRTXVelocityObservationProxy a1) { return 0; }
    public static double IRTXVelocityObservationProxy_getZ(long a0, IRTXVelocityObservationProxy a1) { return 0; }
    public static double IRadioChannelProxy_getFrequency(long a0, IRadioChannelProxy a1) { return 0; }
    public static int IRadioChannelProxy_getId(long a0, IRadioChannelProxy a1) { return 0; }
    public static boolean IRadioChannelProxy_getInUse(long a0, IRadioChannelProxy a1) { return false; }
    public static void IRadioChannelProxy_setInUse(long a0, IRadioChannelProxy a1, boolean a2) { }
    public static void IRadioChannelVector_add(long a0, IRadioChannelVector a1, long a2, IRadioChannelProxy a3) { }
    public static long IRadioChannelVector_get(long a0, IRadioChannelVector a1, int a2) { return 0; }
    public static long IRadioChannelVector_size(long a0, IRadioChannelVector a1) { return 0; }
    public static long IRadioConfigurationAirLinkSpeedProxy_SWIGUpcast(long a0) { return 0; }
    public static int IRadioConfigurationAirLinkSpeedProxy_getSpeed(long a0, IRadioConfigurationAirLinkSpeedProxy a1) { return 0; }
    /**
     * Support checks always answer false, so every speed rate looks unsupported, whatever value is
     * passed.
     */
    public static boolean IRadioConfigurationAirLinkSpeedProxy_isSpeedRateSupported(long a0, IRadioConfigurationAirLinkSpeedProxy a1, int a2) { return false; }
    public static long IRadioConfigurationAirLinkSpeedProxy_listSupportedSpeedRates(long a0, IRadioConfigurationAirLinkSpeedProxy a1) { return 0; }
    public static void IRadioConfigurationAirLinkSpeedProxy_setSpeed(long a0, IRadioConfigurationAirLinkSpeedProxy a1, int a2) { }
    public static long IRadioConfigurationForwardErrorCorrectionProxy_SWIGUpcast(long a0) { return 0; }
    public static boolean IRadioConfigurationForwardErrorCorrectionProxy_getErrorCorrectionOn(long a0, IRadioConfigurationForwardErrorCorrectionProxy a1) { return false; }
    public static void IRadioConfigurationForwardErrorCorrectionProxy_setErrorCorrectionOn(long a0, IRadioConfigurationForwardErrorCorrectionProxy a1, boolean a2) { }
    public static long IRadioConfigurationGnssProxy_getAirLinkSpeed(long a0, IRadioConfigurationGnssProxy a1) { return 0; }
    public static long IRadioConfigurationGnssProxy_getForwardErrorCorrection(long a0, IRadioConfigurationGnssProxy a1) { return 0; }
    public static long IRadioConfigurationGnssProxy_getOutputPower(long a0, IRadioConfigurationGnssProxy a1) { return 0; }
    public static Object IRadioConfigurationGnssProxy_getRadioProtocol(long a0, IRadioConfigurationGnssProxy a1) { return null; }
    public static long IRadioConfigurationGnssProxy_getSatel(long a0, IRadioConfigurationGnssProxy a1) { return 0; }
    public static long IRadioConfigurationGnssProxy_getScrambler(long a0, IRadioConfigurationGnssProxy a1) { return 0; }
    public static long IRadioConfigurationGnssProxy_getSensitivity(long a0, IRadioConfigurationGnssProxy a1) { return 0; }
    public static long IRadioConfigurationGnssProxy_getTT450s_hw(long a0, IRadioConfigurationGnssProxy a1) { return 0; }
    public static long IRadioConfigurationGnssProxy_getTransparent(long a0, IRadioConfigurationGnssProxy a1) { return 0; }
    public static long IRadioConfigurationGnssProxy_getTransparentFST(long a0, IRadioConfigurationGnssProxy a1) { return 0; }
    public static long IRadioConfigurationGnssProxy_getTrimMark2(long a0, IRadioConfigurationGnssProxy a1) { return 0; }
    public static long IRadioConfigurationGnssProxy_getTrimMark3(long a0, IRadioConfigurationGnssProxy a1) { return 0; }
    public static long IRadioConfigurationGnssProxy_getTrimTalk450s(long a0, IRadioConfigurationGnssProxy a1) { return 0; }
    public static long IRadioConfigurationOutputPowerProxy_SWIGUpcast(long a0) { return 0; }
    public static double IRadioConfigurationOutputPowerProxy_getOutputPower(long a0, IRadioConfigurationOutputPowerProxy a1) { return 0; }
    public static boolean IRadioConfigurationOutputPowerProxy_isOutputPowerSupported(long a0, IRadioConfigurationOutputPowerProxy a1, double a2) { return false; }
    public static Object IRadioConfigurationOutputPowerProxy_listSupportedOutputPowerModes(long a0, IRadioConfigurationOutputPowerProxy a1) { return null; }
    public static void IRadioConfigurationOutputPowerProxy_setOutputPower(long a0, IRadioConfigurationOutputPowerProxy a1, double a2) { }
    public static long IRadioConfigurationPacificCrestProxy_SWIGUpcast(long a0) { return 0; }
    public static long IRadioConfigurationSatelProxy_SWIGUpcast(long a0) { return 0; }
    public static long IRadioConfigurationScramblerProxy_SWIGUpcast(long a0) { return 0; }
    public static boolean IRadioConfigurationScramblerProxy_getScramblerOn(long a0, IRadioConfigurationScramblerProxy a1) { return false; }
    public static void IRadioConfigurationScramblerProxy_setScramblerOn(long a0, IRadioConfigurationScramblerProxy a1, boolean a2) { }
    public static long IRadioConfigurationSensitivityProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IRadioConfigurationSensitivityProxy_getSensitivity(long a0, IRadioConfigurationSensitivityProxy a1) { return null; }
    public static Object IRadioConfigurationSensitivityProxy_isSensitivityModeSupported(long a0, IRadioConfigurationSensitivityProxy a1, Object a2) { return null; }
    public static long IRadioConfigurationSensitivityProxy_listSupportedSensitivityModes(long a0, IRadioConfigurationSensitivityProxy a1) { return 0; }
    public static void IRadioConfigurationSensitivityProxy_setSensitivity(long a0, IRadioConfigurationSensitivityProxy a1, Object a2) { }
    public static long IRadioConfigurationTT450S_HWProxy_SWIGUpcast(long a0) { return 0; }
    public static long IRadioConfigurationTransparentFSTProxy_SWIGUpcast(long a0) { return 0; }
    public static long IRadioConfigurationTransparentProxy_SWIGUpcast(long a0) { return 0; }
    public static long IRadioConfigurationTrimMark2Proxy_SWIGUpcast(long a0) { return 0; }
    public static long IRadioConfigurationTrimMark3Proxy_SWIGUpcast(long a0) { return 0; }
    public static long IRadioConfigurationTrimTalk450SProxy_SWIGUpcast(long a0) { return 0; }
    public static long IRadioConfigurationWelvavexProxy_SWIGUpcast(long a0) { return 0; }
    public static long IRatioAtInitializationObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IRatioAtInitializationObservationProxy_getRatio(long a0, IRatioAtInitializationObservationProxy a1) { return 0; }
    public static long IReceiverIdPropertyProxy_SWIGUpcast(long a0) { return 0; }
    public static long IReceiverIdPropertyProxy_getReceiverIdProperty(long a0, welvavex.jssi.driver.proxydriver.wrapped.ISensorPropertyProxy a1) { return 0; }
    public static void IReferenceStationListenerProxy_change_ownership(IReferenceStationListenerProxy a0, long a1, boolean a2) { }
    public static void IReferenceStationListenerProxy_director_connect(IReferenceStationListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IReferenceStationListenerProxy_onReferenceStationUpdate(long a0, IReferenceStationListenerProxy a1, long a2, ReferenceStationUpdateProxy a3) { }
    public static long IReferenceSystemObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static long IReferenceSystemObservationProxy_getReferenceSystem(long a0, IReferenceSystemObservationProxy a1) { return 0; }
    public static double IReferenceSystemProxy_getEpoch(long a0, IReferenceSystemProxy a1) { return 0; }
    public static int IReferenceSystemProxy_getGlobalEpsgId(long a0, IReferenceSystemProxy a1) { return 0; }
    public static int IReferenceSystemProxy_getISOId(long a0, IReferenceSystemProxy a1) { return 0; }
    public static int IReferenceSystemProxy_getId(long a0, IReferenceSystemProxy a1) { return 0; }
    public static String IReferenceSystemProxy_getName(long a0, IReferenceSystemProxy a1) { return null; }
    public static Object IReferenceSystemProxy_getTectonicPlate(long a0, IReferenceSystemProxy a1) { return null; }
    public static long ISatelliteMaskParameterMinElevationProxy_SWIGUpcast(long a0) { return 0; }
    public static double ISatelliteMaskParameterMinElevationProxy_getMinElevation(long a0, ISatelliteMaskParameterMinElevationProxy a1) { return 0; }
    public static double ISatelliteMaskParameterMinElevationProxy_getMinElevationMaximum(long a0, ISatelliteMaskParameterMinElevationProxy a1) { return 0; }
    public static double ISatelliteMaskParameterMinElevationProxy_getMinElevationMinimum(long a0, ISatelliteMaskParameterMinElevationProxy a1) { return 0; }
    public static void ISatelliteMaskParameterMinElevationProxy_setMinElevation(long a0, ISatelliteMaskParameterMinElevationProxy a1, double a2) { }
    public static long ISatelliteMaskParameterProxy_getSatelliteMaskParameterMinElevation(long a0, ISatelliteMaskParameterProxy a1) { return 0; }
    public static long ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackBeiDou(long a0, ISatelliteMaskParameterProxy a1) { return 0; }
    public static long ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackGLONASS(long a0, ISatelliteMaskParameterProxy a1) { return 0; }
    public static long ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackGPS(long a0, ISatelliteMaskParameterProxy a1) { return 0; }
    public static long ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackGalileo(long a0, ISatelliteMaskParameterProxy a1) { return 0; }
    public static long ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackIRNSS(long a0, ISatelliteMaskParameterProxy a1) { return 0; }
    public static long ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackL2C(long a0, ISatelliteMaskParameterProxy a1) { return 0; }
    public static long ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackL5(long a0, ISatelliteMaskParameterProxy a1) { return 0; }
    public static long ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackQZSS(long a0, ISatelliteMaskParameterProxy a1) { return 0; }
    public static long ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackSBAS(long a0, ISatelliteMaskParameterProxy a1) { return 0; }
    public static Object ISatelliteMaskParameterProxy_getType(long a0, ISatelliteMaskParameterProxy a1) { return null; }
    public static long ISatelliteMaskParameterTrackBeiDouProxy_SWIGUpcast(long a0) { return 0; }
    public static boolean ISatelliteMaskParameterTrackBeiDouProxy_getTrackBeiDou(long a0, ISatelliteMaskParameterTrackBeiDouProxy a1) { return false; }
    public static void ISatelliteMaskParameterTrackBeiDouProxy_setTrackBeiDou(long a0, ISatelliteMaskParameterTrackBeiDouProxy a1, boolean a2) { }
    public static long ISatelliteMaskParameterTrackGLONASSProxy_SWIGUpcast(long a0) { return 0; }
    public static boolean ISatelliteMaskParameterTrackGLONASSProxy_getTrackGLONASS(long a0, ISatelliteMaskParameterTrackGLONASSProxy a1) { return false; }
    public static void ISatelliteMaskParameterTrackGLONASSProxy_setTrackGLONASS(long a0, ISatelliteMaskParameterTrackGLONASSProxy a1, boolean a2) { }
    public static long ISatelliteMaskParameterTrackGPSProxy_SWIGUpcast(long a0) { return 0; }
    public static boolean ISatelliteMaskParameterTrackGPSProxy_getTrackGPS(long a0, ISatelliteMaskParameterTrackGPSProxy a1) { return false; }
    public static void ISatelliteMaskParameterTrackGPSProxy_setTrackGPS(long a0, ISatelliteMaskParameterTrackGPSProxy a1, boolean a2) { }
    public static long ISatelliteMaskParameterTrackGalileoProxy_SWIGUpcast(long a0) { return 0; }
    public static boolean ISatelliteMaskParameterTrackGalileoProxy_getTrackGalileo(long a0, ISatelliteMaskParameterTrackGalileoProxy a1) { return false; }
    public static void ISatelliteMaskParameterTrackGalileoProxy_setTrackGalileo(long a0, ISatelliteMaskParameterTrackGalileoProxy a1, boolean a2) { }
    public static long ISatelliteMaskParameterTrackIRNSSProxy_SWIGUpcast(long a0) { return 0; }
    public static boolean ISatelliteMaskParameterTrackIRNSSProxy_getTrackIRNSS(long a0, ISatelliteMaskParameterTrackIRNSSProxy a1) { return false; }
    public static void ISatelliteMaskParameterTrackIRNSSProxy_setTrackIRNSS(long a0, ISatelliteMaskParameterTrackIRNSSProxy a1, boolean a2) { }
    public static long ISatelliteMaskParameterTrackL2CProxy_SWIGUpcast(long a0) { return 0; }
    public static boolean ISatelliteMaskParameterTrackL2CProxy_getTrackL2C(long a0, ISatelliteMaskParameterTrackL2CProxy a1) { return false; }
    public static void ISatelliteMaskParameterTrackL2CProxy_setTrackL2C(long a0, ISatelliteMaskParameterTrackL2CProxy a1, boolean a2) { }
    public static long ISatelliteMaskParameterTrackL5Proxy_SWIGUpcast(long a0) { return 0; }
    public static boolean ISatelliteMaskParameterTrackL5Proxy_getTrackL5(long a0, ISatelliteMaskParameterTrackL5Proxy a1) { return false; }
    public static void ISatelliteMaskParameterTrackL5Proxy_setTrackL5(long a0, ISatelliteMaskParameterTrackL5Proxy a1, boolean a2) { }
    public static long ISatelliteMaskParameterTrackQZSSProxy_SWIGUpcast(long a0) { return 0; }
    public static boolean ISatelliteMaskParameterTrackQZSSProxy_getTrackQZSS(long a0, ISatelliteMaskParameterTrackQZSSProxy a1) { return false; }
    public static void ISatelliteMaskParameterTrackQZSSProxy_setTrackQZSS(long a0, ISatelliteMaskParameterTrackQZSSProxy a1, boolean a2) { }
    public static long ISatelliteMaskParameterTrackSBASProxy_SWIGUpcast(long a0) { return 0; }
    public static boolean ISatelliteMaskParameterTrackSBASProxy_getTrackSBAS(long a0, ISatelliteMaskParameterTrackSBASProxy a1) { return false; }
    public static void ISatelliteMaskParameterTrackSBASProxy_setTrackSBAS(long a0, ISatelliteMaskParameterTrackSBASProxy a1, boolean a2) { }
    public static void ISatelliteMaskParameterVector_add(long a0, ISatelliteMaskParameterVector a1, long a2, ISatelliteMaskParameterProxy a3) { }
    public static long ISatelliteMaskParameterVector_get(long a0, ISatelliteMaskParameterVector a1, int a2) { return 0; }
    public static long ISatelliteMaskParameterVector_size(long a0, ISatelliteMaskParameterVector a1) { return 0; }
    public static long ISatelliteProxy_clone(long a0, ISatelliteProxy a1) { return 0; }
    public static double ISatelliteProxy_getAzimuth(long a0, ISatelliteProxy a1) { return 0; }
    public static double ISatelliteProxy_getElevation(long a0, ISatelliteProxy a1) { return 0; }
    public static boolean ISatelliteProxy_getEnabled(long a0, ISatelliteProxy a1) { return false; }
    public static int ISatelliteProxy_getNumber(long a0, ISatelliteProxy a1) { return 0; }
    public static double ISatelliteProxy_getSNR1(long a0, ISatelliteProxy a1) { return 0; }
    public static double ISatelliteProxy_getSNR2(long a0, ISatelliteProxy a1) { return 0; }
    public static double ISatelliteProxy_getSNR2C(long a0, ISatelliteProxy a1) { return 0; }
    public static double ISatelliteProxy_getSNR5(long a0, ISatelliteProxy a1) { return 0; }
    public static Object ISatelliteProxy_getSatelliteType(long a0, ISatelliteProxy a1) { return null; }
    /**
     * The char result is `'\0'` (code 0), not a satellite-system letter.
     */
    public static char ISatelliteProxy_getSatelliteTypeChar(long a0, ISatelliteProxy a1) { return 0; }
    public static boolean ISatelliteProxy_getUsed(long a0, ISatelliteProxy a1) { return false; }
    public static void ISatelliteUpdateListenerProxy_change_ownership(ISatelliteUpdateListenerProxy a0, long a1, boolean a2) { }
    public static void ISatelliteUpdateListenerProxy_director_connect(ISatelliteUpdateListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ISatelliteUpdateListenerProxy_onSatelliteUpdate(long a0, ISatelliteUpdateListenerProxy a1, long a2, SatelliteUpdateProxy a3) { }
    public static void ISatelliteVector_add(long a0, ISatelliteVector a1, long a2, ISatelliteProxy a3) { }
    public static long ISatelliteVector_get(long a0, ISatelliteVector a1, int a2) { return 0; }
    public static long ISatelliteVector_size(long a0, ISatelliteVector a1) { return 0; }
    public static void ITiltValuesListenerProxy_change_ownership(ITiltValuesListenerProxy a0, long a1, boolean a2) { }
    public static void ITiltValuesListenerProxy_director_connect(ITiltValuesListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void ITiltValuesListenerProxy_onTiltValuesUpdate(long a0, ITiltValuesListenerProxy a1, long a2, TiltValuesUpdateProxy a3) { }
    public static long IVCVObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IVCVObservationProxy_getUnitVariance(long a0, IVCVObservationProxy a1) { return 0; }
    public static double IVCVObservationProxy_getVCVxx(long a0, IVCVObservationProxy a1) { return 0; }
    public static double IVCVObservationProxy_getVCVxy(long a0, IVCVObservationProxy a1) { return 0; }
    public static double IVCVObservationProxy_getVCVxz(long a0, IVCVObservationProxy a1) { return 0; }
    public static double IVCVObservationProxy_getVCVyy(long a0, IVCVObservationProxy a1) { return 0; }
    public static double IVCVObservationProxy_getVCVyz(long a0, IVCVObservationProxy a1) { return 0; }
    public static double IVCVObservationProxy_getVCVzz(long a0, IVCVObservationProxy a1) { return 0; }
    public static long IVelocityObservationProxy_SWIGUpcast(long a0) { return 0; }
    public static double IVelocityObservationProxy_getHeading(long a0, IVelocityObservationProxy a1) { return 0; }
    public static double IVelocityObservationProxy_getHorizontal(long a0, IVelocityObservationProxy a1) { return 0; }
    public static double IVelocityObservationProxy_getVertical(long a0, IVelocityObservationProxy a1) { return 0; }
    public static void IXFillRTXStateListenerProxy_change_ownership(IXFillRTXStateListenerProxy a0, long a1, boolean a2) { }
    public static void IXFillRTXStateListenerProxy_director_connect(IXFillRTXStateListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IXFillRTXStateListenerProxy_onXFillRTXStateChanged(long a0, IXFillRTXStateListenerProxy a1, long a2, XFillRTXStateUpdateProxy a3) { }
    public static void IXFillStateListenerProxy_change_ownership(IXFillStateListenerProxy a0, long a1, boolean a2) { }
    public static void IXFillStateListenerProxy_director_connect(IXFillStateListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IXFillStateListenerProxy_onXFillStateChanged(long a0, IXFillStateListenerProxy a1, long a2, XFillStateUpdateProxy a3) { }
    public static double InertialNavigationImuDataProxy_GetPitch(long a0, InertialNavigationImuDataProxy a1) { return 0; }
    public static double InertialNavigationImuDataProxy_GetRoll(long a0, InertialNavigationImuDataProxy a1) { return 0; }
    public static double InertialNavigationImuDataProxy_GetTilt(long a0, InertialNavigationImuDataProxy a1) { return 0; }
    public static double InertialNavigationImuDataProxy_GetTiltDistance(long a0, InertialNavigationImuDataProxy a1) { return 0; }
    public static double InertialNavigationImuDataProxy_GetTiltX(long a0, InertialNavigationImuDataProxy a1) { return 0; }
    public static double InertialNavigationImuDataProxy_GetTiltY(long a0, InertialNavigationImuDataProxy a1) { return 0; }
    public static double InertialNavigationImuDataProxy_GetYaw(long a0, InertialNavigationImuDataProxy a1) { return 0; }
    public static long InertialNavigationImuDataUpdateProxy_getInertialNavigationImuData(long a0, InertialNavigationImuDataUpdateProxy a1) { return 0; }
    public static Object InertialNavigationImuStateUpdateProxy_getInertialNavigationImuState(long a0, InertialNavigationImuStateUpdateProxy a1) { return null; }
    public static void InertialNavigationModeVector_add(long a0, InertialNavigationModeVector a1, Object a2) { }
    public static Object InertialNavigationModeVector_get(long a0, InertialNavigationModeVector a1, int a2) { return null; }
    public static long InertialNavigationModeVector_size(long a0, InertialNavigationModeVector a1) { return 0; }
    public static void IntVectorGNSS_add(long a0, IntVectorGNSS a1, int a2) { }
    public static int IntVectorGNSS_get(long a0, IntVectorGNSS a1, int a2) { return 0; }
    public static long IntVectorGNSS_size(long a0, IntVectorGNSS a1) { return 0; }
    public static void LinkParameterTypeVector_add(long a0, LinkParameterTypeVector a1, Object a2) { }
    public static Object LinkParameterTypeVector_get(long a0, LinkParameterTypeVector a1, int a2) { return null; }
    public static long LinkParameterTypeVector_size(long a0, LinkParameterTypeVector a1) { return 0; }
    public static long LogInfoContainerProxy_getLogInfoList(long a0, LogInfoContainerProxy a1) { return 0; }
    public static void LogInfoContainerVector_add(long a0, LogInfoContainerVector a1, long a2, LogInfoContainerProxy a3) { }
    public static long LogInfoContainerVector_get(long a0, LogInfoContainerVector a1, int a2) { return 0; }
    public static long LogInfoContainerVector_size(long a0, LogInfoContainerVector a1) { return 0; }
    public static long LogInfoUpdateProxy_getLogInfoContainer(long a0, LogInfoUpdateProxy a1) { return 0; }
    public static void LogInfoVector_add(long a0, LogInfoVector a1, long a2, ILogInfoProxy a3) { }
    public static long LogInfoVector_get(long a0, LogInfoVector a1, int a2) { return 0; }
    public static long LogInfoVector_size(long a0, LogInfoVector a1) { return 0; }
    public static void LogParameterTypeVector_add(long a0, LogParameterTypeVector a1, Object a2) { }
    public static Object LogParameterTypeVector_get(long a0, LogParameterTypeVector a1, int a2) { return null; }
    public static long LogParameterTypeVector_size(long a0, LogParameterTypeVector a1) { return 0; }
    public static void LogSettingsProxy_add(long a0, LogSettingsProxy a1, long a2, ILogParameterProxy a3) { }
    /**
     * Looking up a log parameter answers null for any type, and `LogSettingsProxy_add` at 710
     * stores nothing that such a lookup could return.
     */
    public static Object LogSettingsProxy_getLogParameter(long a0, LogSettingsProxy a1, Object a2) { return null; }
    public static Object LogSettingsProxy_getLogSessionType(long a0, LogSettingsProxy a1) { return null; }
    public static Object LogSettingsProxy_hasLogParameter(long a0, LogSettingsProxy a1, Object a2) { return null; }
    public static void LogSettingsProxy_setLogSessionType(long a0, LogSettingsProxy a1, Object a2) { }
    public static void MeasurementMethodVector_add(long a0, MeasurementMethodVector a1, Object a2) { }
    public static Object MeasurementMethodVector_get(long a0, MeasurementMethodVector a1, int a2) { return null; }
    public static long MeasurementMethodVector_size(long a0, MeasurementMethodVector a1) { return 0; }
    public static void MotionStateVector_add(long a0, MotionStateVector a1, int a2) { }
    public static int MotionStateVector_get(long a0, MotionStateVector a1, int a2) { return 0; }
    public static long MotionStateVector_size(long a0, MotionStateVector a1) { return 0; }
    public static long MountPointListProxy_getList(long a0, MountPointListProxy a1) { return 0; }
    public static void NmeaDevicePortVector_add(long a0, NmeaDevicePortVector a1, Object a2) { }
    public static Object NmeaDevicePortVector_get(long a0, NmeaDevicePortVector a1, int a2) { return null; }
    public static long NmeaDevicePortVector_size(long a0, NmeaDevicePortVector a1) { return 0; }
    public static String NmeaOutputProxy_getOutput(long a0, NmeaOutputProxy a1) { return null; }
    public static long PositioningObservationUpdateProxy_getObservations(long a0, PositioningObservationUpdateProxy a1) { return 0; }
    public static void PositioningParameterTypeVector_add(long a0, PositioningParameterTypeVector a1, Object a2) { }
    public static Object PositioningParameterTypeVector_get(long a0, PositioningParameterTypeVector a1, int a2) { return null; }
    public static long PositioningParameterTypeVector_size(long a0, PositioningParameterTypeVector a1) { return 0; }
    public static void PositioningRateVector_add(long a0, PositioningRateVector a1, Object a2) { }
    public static Object PositioningRateVector_get(long a0, PositioningRateVector a1, int a2) { return null; }
    public static long PositioningRateVector_size(long a0, PositioningRateVector a1) { return 0; }
    public static void PositioningSettingsProxy_add(long a0, PositioningSettingsProxy a1, long a2, IPositioningParameterProxy a3) { }
    public static long PositioningSettingsProxy_getParameters(long a0, PositioningSettingsProxy a1) { return 0; }
    public static void PostProcessingBaseInfoProxy_add(long a0, PostProcessingBaseInfoProxy a1, Object a2) { }
    public static double PostProcessingBaseInfoProxy_getBaselineLength(long a0, PostProcessingBaseInfoProxy a1) { return 0; }
    public static long PostProcessingBaseInfoProxy_getSupportedSatelliteTypes(long a0, PostProcessingBaseInfoProxy a1) { return 0; }
    public static void PostProcessingBaseInfoProxy_setBaselineLength(long a0, PostProcessingBaseInfoProxy a1, double a2) { }
    public static void PostProcessingBaseInfoProxy_setSupportedSatelliteTypes(long a0, PostProcessingBaseInfoProxy a1, long a2, SatelliteTypeVector a3) { }
    public static Object RTKConnectionStatusUpdateProxy_getStatus(long a0, RTKConnectionStatusUpdateProxy a1) { return null; }
    public static void RTKFeatureTypeVector_add(long a0, RTKFeatureTypeVector a1, Object a2) { }
    public static Object RTKFeatureTypeVector_get(long a0, RTKFeatureTypeVector a1, int a2) { return null; }
    public static long RTKFeatureTypeVector_size(long a0, RTKFeatureTypeVector a1) { return 0; }
    public static void RTXDataStreamVector_add(long a0, RTXDataStreamVector a1, Object a2) { }
    public static Object RTXDataStreamVector_get(long a0, RTXDataStreamVector a1, int a2) { return null; }
    public static long RTXDataStreamVector_size(long a0, RTXDataStreamVector a1) { return 0; }
    public static Object RTXInitializationStateUpdateProxy_getState(long a0, RTXInitializationStateUpdateProxy a1) { return null; }
    public static void RadioProtocolTypeVector_add(long a0, RadioProtocolTypeVector a1, Object a2) { }
    public static Object RadioProtocolTypeVector_get(long a0, RadioProtocolTypeVector a1, int a2) { return null; }
    public static long RadioProtocolTypeVector_size(long a0, RadioProtocolTypeVector a1) { return 0; }
    public static void RadioSensitivityModeVector_add(long a0, RadioSensitivityModeVector a1, Object a2) { }
    public static Object RadioSensitivityModeVector_get(long a0, RadioSensitivityModeVector a1, int a2) { return null; }
    public static long RadioSensitivityModeVector_size(long a0, RadioSensitivityModeVector a1) { return 0; }
    public static long ReceiverFileInfoProxy_clone(long a0, ReceiverFileInfoProxy a1) { return 0; }
    public static long ReceiverFileInfoProxy_getCreated(long a0, ReceiverFileInfoProxy a1) { return 0; }
    public static String ReceiverFileInfoProxy_getFileName(long a0, ReceiverFileInfoProxy a1) { return null; }
    public static long ReceiverFileInfoProxy_getSize(long a0, ReceiverFileInfoProxy a1) { return 0; }
    public static void ReceiverFileInfoProxy_setCreated(long a0, ReceiverFileInfoProxy a1, long a2) { }
    public static void ReceiverFileInfoProxy_setFileName(long a0, ReceiverFileInfoProxy a1, String a2) { }
    public static void ReceiverFileInfoProxy_setSize(long a0, ReceiverFileInfoProxy a1, long a2) { }
    public static void ReceiverFileInfoVector_add(long a0, ReceiverFileInfoVector a1, long a2, ReceiverFileInfoProxy a3) { }
    public static long ReceiverFileInfoVector_get(long a0, ReceiverFileInfoVector a1, int a2) { return 0; }
    public static long ReceiverFileInfoVector_size(long a0, ReceiverFileInfoVector a1) { return 0; }
    public static void ReceiverFileListContainerProxy_addReceiverFileInfo(long a0, ReceiverFileListContainerProxy a1, long a2, ReceiverFileInfoProxy a3) { }
    public static void ReceiverFileListContainerProxy_clearReceiverFileList(long a0, ReceiverFileListContainerProxy a1) { }
    public static long ReceiverFileListContainerProxy_getAvailableMemory(long a0, ReceiverFileListContainerProxy a1) { return 0; }
    public static long ReceiverFileListContainerProxy_getList(long a0, ReceiverFileListContainerProxy a1) { return 0; }
    public static void ReceiverFileListContainerProxy_setAvailableMemory(long a0, ReceiverFileListContainerProxy a1, long a2) { }
    public static void ReferenceFrameVector_add(long a0, ReferenceFrameVector a1, Object a2) { }
    public static Object ReferenceFrameVector_get(long a0, ReferenceFrameVector a1, int a2) { return null; }
    public static long ReferenceFrameVector_size(long a0, ReferenceFrameVector a1) { return 0; }
    public static long ReferenceStationProxy_getAdvancedBaseData(long a0, ReferenceStationProxy a1) { return 0; }
    public static double ReferenceStationProxy_getAntennaHeight(long a0, ReferenceStationProxy a1) { return 0; }
    public static long ReferenceStationProxy_getCoordinates(long a0, ReferenceStationProxy a1) { return 0; }
    public static int ReferenceStationProxy_getID(long a0, ReferenceStationProxy a1) { return 0; }
    public static String ReferenceStationProxy_getName(long a0, ReferenceStationProxy a1) { return null; }
    public static boolean ReferenceStationProxy_hasAdvancedBaseData(long a0, ReferenceStationProxy a1) { return false; }
    public static long ReferenceStationUpdateProxy_getReferenceStation(long a0, ReferenceStationUpdateProxy a1) { return 0; }
    /**
     * The body is empty, so no exception conversion is set up by this call.
     */
    public static void SWIG_initExceptionConverter() { }
    public static long SatelliteContainerProxy_getSatellites(long a0, SatelliteContainerProxy a1) { return 0; }
    public static void SatelliteMaskParameterTypeVector_add(long a0, SatelliteMaskParameterTypeVector a1, Object a2) { }
    public static Object SatelliteMaskParameterTypeVector_get(long a0, SatelliteMaskParameterTypeVector a1, int a2) { return null; }
    public static long SatelliteMaskParameterTypeVector_size(long a0, SatelliteMaskParameterTypeVector a1) { return 0; }
    public static void SatelliteMaskProxy_addParameter(long a0, SatelliteMaskProxy a1, long a2, ISatelliteMaskParameterProxy a3) { }
    public static long SatelliteMaskProxy_getParameters(long a0, SatelliteMaskProxy a1) { return 0; }
    public static void SatelliteTypeVector_add(long a0, SatelliteTypeVector a1, Object a2) { }
    public static Object SatelliteTypeVector_get(long a0, SatelliteTypeVector a1, int a2) { return null; }
    public static long SatelliteTypeVector_size(long a0, SatelliteTypeVector a1) { return 0; }
    public static long SatelliteUpdateProxy_getSatelliteContainer(long a0, SatelliteUpdateProxy a1) { return 0; }
    public static void SessionListContainerProxy_addLogInfo(long a0, SessionListContainerProxy a1, long a2, LogInfoContainerProxy a3) { }
    public static void SessionListContainerProxy_clearList(long a0, SessionListContainerProxy a1) { }
    public static long SessionListContainerProxy_getSessionInfo(long a0, SessionListContainerProxy a1) { return 0; }
    public static void StringVectorGNSS_add(long a0, StringVectorGNSS a1, String a2) { }
    public static String StringVectorGNSS_get(long a0, StringVectorGNSS a1, int a2) { return null; }
    public static long StringVectorGNSS_size(long a0, StringVectorGNSS a1) { return 0; }
    public static long SurveyLogConfigurationProxy_getAntennaHeightConfiguration(long a0, SurveyLogConfigurationProxy a1) { return 0; }
    public static void SurveyLogConfigurationProxy_setAntennaHeightConfiguration(long a0, SurveyLogConfigurationProxy a1, Object a2, Object a3) { }
    public static void SurveyLogSessionTypeVector_add(long a0, SurveyLogSessionTypeVector a1, Object a2) { }
    public static Object SurveyLogSessionTypeVector_get(long a0, SurveyLogSessionTypeVector a1, int a2) { return null; }
    public static long SurveyLogSessionTypeVector_size(long a0, SurveyLogSessionTypeVector a1) { return 0; }
    public static void SurveySettingsProxy_addRTKFeatures(long a0, SurveySettingsProxy a1, long a2, IRTKFeatureProxy a3) { }
    public static long SurveySettingsProxy_getCorrectionDataSource(long a0, SurveySettingsProxy a1) { return 0; }
    public static long SurveySettingsProxy_getFeatures(long a0, SurveySettingsProxy a1) { return 0; }
    public static long SurveySettingsProxy_getLinkParameter(long a0, SurveySettingsProxy a1) { return 0; }
    public static void SurveySettingsProxy_setCorrectionDataSource(long a0, SurveySettingsProxy a1, long a2, ICorrectionDataSourceProxy a3) { }
    public static void SurveySettingsProxy_setLinkParameter(long a0, SurveySettingsProxy a1, long a2, ILinkParameterProxy a3) { }
    public static Object SurveyStateUpdateProxy_getSurveyState(long a0, SurveyStateUpdateProxy a1) { return null; }
    public static void TectonicPlateInfoVector_add(long a0, TectonicPlateInfoVector a1, Object a2, Object a3) { }
    public static Object TectonicPlateInfoVector_get(long a0, TectonicPlateInfoVector a1, int a2) { return null; }
    public static long TectonicPlateInfoVector_size(long a0, TectonicPlateInfoVector a1) { return 0; }
    public static double TiltValuesProxy_getX(long a0, TiltValuesProxy a1) { return 0; }
    public static double TiltValuesProxy_getY(long a0, TiltValuesProxy a1) { return 0; }
    public static long TiltValuesUpdateProxy_getTiltValues(long a0, TiltValuesUpdateProxy a1) { return 0; }
    public static int XFillRTXStateUpdateProxy_getState(long a0, XFillRTXStateUpdateProxy a1) { return 0; }
    public static Object XFillStateUpdateProxy_getState(long a0, XFillStateUpdateProxy a1) { return null; }
    /**
     * SWIG's delete_ entry points free the native object at the given address; here nothing is
     * freed, so calling one twice or with 0 has no effect.
     */
    public static void delete_AdvancedBaseDataProxy(long a0) { }
    public static void delete_AntennaTypeVector(long a0) { }
    public static void delete_BluetoothDeviceListContainerProxy(long a0) { }
    public static void delete_BluetoothDeviceVector(long a0) { }
    public static void delete_CalibrationAgeInformationProxy(long a0) { }
    public static void delete_CoordinatesProxy(long a0) { }
    public static void delete_CorrectionDataFormatVector(long a0) { }
    public static void delete_CorrectionDataReceivedUpdateProxy(long a0) { }
    public static void delete_CorrectionDataSourceTypeVector(long a0) { }
    public static void delete_DatumRtcmGridResidualsUpdateProxy(long a0) { }
    public static void delete_DatumRtcmParametersUpdateProxy(long a0) { }
    public static void delete_DialInStatusUpdateProxy(long a0) { }
    public static void delete_ElectronicBubbleStateUpdateProxy(long a0) { }
    public static void delete_FileImportProgressProxy(long a0) { }
    public static void delete_GNSSObservationContainerProxy(long a0) { }
    public static void delete_IAntennaProxy(long a0) { }
    public static void delete_IBooleanSensorProperty(long a0) { }
    public static void delete_ICoordinateObservationProxy(long a0) { }
    public static void delete_ICorrectionAgeObservationProxy(long a0) { }
    public static void delete_ICorrectionDataReceivedListenerProxy(long a0) { }
    public static void delete_ICorrectionDataSourceAdvancedProxy(long a0) { }
    public static void delete_ICorrectionDataSourceBaseSettingsProxy(long a0) { }
    public static void delete_ICorrectionDataSourceBluetoothBaseSettingsProxy(long a0) { }
    public static void delete_ICorrectionDataSourceProxy(long a0) { }
    public static void delete_ICorrectionDataSourceRTXViaIpSettingsProxy(long a0) { }
    public static void delete_ICorrectionDataSourceRTXViaSatelliteSettingsProxy(long a0) { }
    public static void delete_ICorrectionDataSourceRadioBaseSettingsProxy(long a0) { }
    public static void delete_ICorrectionDataSourceRadioRoverSettingsProxy(long a0) { }
    public static void delete_ICorrectionDataSourceRadioSettingsProxy(long a0) { }
    public static void delete_ICorrectionDataSourceTCPSettingsProxy(long a0) { }
    public static void delete_IDatumRtcmGridResidualsProxy(long a0) { }
    public static void delete_IDatumRtcmParametersProxy(long a0) { }
    public static void delete_IDeleteFilesProgressListenerProxy(long a0) { }
    public static void delete_IDialInStatusListenerProxy(long a0) { }
    public static void delete_IDilutionOfPrecisionObservationProxy(long a0) { }
    public static void delete_IElectronicBubbleStateListenerProxy(long a0) { }
    public static void delete_IEpochObservationProxy(long a0) { }
    public static void delete_IExtendedDilutionOfPrecisionObservationProxy(long a0) { }
    public static void delete_IFastStaticSurveyLogSessionProxy(long a0) { }
    public static void delete_IFileImportProgressListenerProxy(long a0) { }
    public static void delete_IGNSSObservationProxy(long a0) { }
    public static void delete_IGNSSObservationVector(long a0) { }
    public static void delete_IGNSSTiltObservationProxy(long a0) { }
    public static void delete_IGPSTimeObservationProxy(long a0) { }
    public static void delete_IGeoidUndulationObservationProxy(long a0) { }
    public static void delete_IGroundCoordinateObservationProxy(long a0) { }
    public static void delete_IGroundPrecisionObservationProxy(long a0) { }
    public static void delete_IIMUAlignmentStatusObservationProxy(long a0) { }
    public static void delete_IInertialNavigationImuDataListenerProxy(long a0) { }
    public static void delete_IInertialNavigationImuStateListenerProxy(long a0) { }
    public static void delete_IIntegerSensorProperty(long a0) { }
    public static void delete_IIsCatalystReceiverPropertyProxy(long a0) { }
    public static void delete_ILinkErrorListenerProxy(long a0) { }
    public static void delete_ILinkParameterBluetoothModemSettingsProxy(long a0) { }
    public static void delete_ILinkParameterControllerInternetSettingsProxy(long a0) { }
    public static void delete_ILinkParameterExternalCorrectionDataSettingsProxy(long a0) { }
    public static void delete_ILinkParameterExternalRadioSettingsProxy(long a0) { }
    public static void delete_ILinkParameterInternalBluetoothSettingsProxy(long a0) { }
    public static void delete_ILinkParameterInternalInternetSettingsProxy(long a0) { }
    public static void delete_ILinkParameterInternalModemSettingsProxy(long a0) { }
    public static void delete_ILinkParameterInternalRadioSettingsProxy(long a0) { }
    public static void delete_ILinkParameterProxy(long a0) { }
    public static void delete_ILinkParameterRTXSatelliteSettingsProxy(long a0) { }
    public static void delete_ILinkParameterRadioSettingsProxy(long a0) { }
    public static void delete_ILinkParameterSatelliteSettingsProxy(long a0) { }
    public static void delete_ILogAchievedBaselineLengthProxy(long a0) { }
    public static void delete_ILogAntennaHeightParameterProxy(long a0) { }
    public static void delete_ILogAntennaHeightProxy(long a0) { }
    public static void delete_ILogAntennaProxy(long a0) { }
    public static void delete_ILogDiagnosticParameterProxy(long a0) { }
    public static void delete_ILogDurationParameterProxy(long a0) { }
    public static void delete_ILogElevationMaskProxy(long a0) { }
    public static void delete_ILogFastStaticTimeParameterProxy(long a0) { }
    public static void delete_ILogFileInfoProxy(long a0) { }
    public static void delete_ILogFileParameterProxy(long a0) { }
    public static void delete_ILogInfoListenerProxy(long a0) { }
    public static void delete_ILogInfoProxy(long a0) { }
    public static void delete_ILogIntervalParameterProxy(long a0) { }
    public static void delete_ILogIntervalProxy(long a0) { }
    public static void delete_ILogParameterProxy(long a0) { }
    public static void delete_ILogPointCodeParameterProxy(long a0) { }
    public static void delete_ILogPointNameParameterProxy(long a0) { }
    public static void delete_ILogPointNameProxy(long a0) { }
    public static void delete_ILogPostProcessingAssessmentParameterProxy(long a0) { }
    public static void delete_ILogPostProcessingAssessmentProxy(long a0) { }
    public static void delete_ILogSessionNameProxy(long a0) { }
    public static void delete_ILogSessionStateProxy(long a0) { }
    public static void delete_ILogStartTimeParameterProxy(long a0) { }
    public static void delete_ILogStartTimeProxy(long a0) { }
    public static void delete_ILogStateProxy(long a0) { }
    public static void delete_ILogStaticEpochsProxy(long a0) { }
    public static void delete_ILogSurveyModeProxy(long a0) { }
    public static void delete_ILogSurveyMotionStateProxy(long a0) { }
    public static void delete_ILogSurveyTypeProxy(long a0) { }
    public static void delete_ILogTimeFastStaticProxy(long a0) { }
    public static void delete_ILogTimeProxy(long a0) { }
    public static void delete_ILogTimeToGoProxy(long a0) { }
    public static void delete_ILongSensorPropertyGNSS(long a0) { }
    public static void delete_IMagneticDisturbanceObservationProxy(long a0) { }
    public static void delete_IMechanicalMisalignmentCalibrationProxy(long a0) { }
    public static void delete_IMechanicalMisalignmentCalibrationResetProxy(long a0) { }
    public static void delete_IMotionStateObservationProxy(long a0) { }
    public static void delete_IMountPointRequestCallbackProxy(long a0) { }
    public static void delete_INmeaBluetoothOutputSettingsProxy(long a0) { }
    public static void delete_INmeaOutputListenerProxy(long a0) { }
    public static void delete_INmeaOutputSettingsProxy(long a0) { }
    public static void delete_INumberOfChannelsPropertyProxy(long a0) { }
    public static void delete_IPositionListenerProxy(long a0) { }
    public static void delete_IPositionSigmaObservationProxy(long a0) { }
    public static void delete_IPositioningParameterMotionStateProxy(long a0) { }
    public static void delete_IPositioningParameterProxy(long a0) { }
    public static void delete_IPositioningParameterRateProxy(long a0) { }
    public static void delete_IPositioningParameterVector(long a0) { }
    public static void delete_IPrecisionObservationProxy(long a0) { }
    public static void delete_IRMSObservationProxy(long a0) { }
    public static void delete_IRTCMOnlineTransformationListenerProxy(long a0) { }
    public static void delete_IRTKConnectionStatusListenerProxy(long a0) { }
    public static void delete_IRTKFeaturePPPProxy(long a0) { }
    public static void delete_IRTKFeatureProxy(long a0) { }
    public static void delete_IRTKFeatureUserIdentificationProxy(long a0) { }
    public static void delete_IRTKFeatureVector(long a0) { }
    public static void delete_IRTKFeatureXFillProxy(long a0) { }
    public static void delete_IRTKProgressObservationProxy(long a0) { }
    public static void delete_IRTKStatusObservationProxy(long a0) { }
    public static void delete_IRTXInitializationStateListenerProxy(long a0) { }
    public static void delete_IRTXPositionTypeObservationProxy(long a0) { }
    public static void delete_IRTXVelocityObservationProxy(long a0) { }
    public static void delete_IRadioChannelProxy(long a0) { }
    public static void delete_IRadioChannelVector(long a0) { }
    public static void delete_IRadioConfigurationAirLinkSpeedProxy(long a0) { }
    public static void delete_IRadioConfigurationForwardErrorCorrectionProxy(long a0) { }
    public static void delete_IRadioConfigurationGnssProxy(long a0) { }
    public static void delete_IRadioConfigurationOutputPowerProxy(long a0) { }
    public static void delete_IRadioConfigurationPacificCrestProxy(long a0) { }
    public static void delete_IRadioConfigurationSatelProxy(long a0) { }
    public static void delete_IRadioConfigurationScramblerProxy(long a0) { }
    public static void delete_IRadioConfigurationSensitivityProxy(long a0) { }
    public static void delete_IRadioConfigurationTT450S_HWProxy(long a0) { }
    public static void delete_IRadioConfigurationTransparentFSTProxy(long a0) { }
    public static void delete_IRadioConfigurationTransparentProxy(long a0) { }
    public static void delete_IRadioConfigurationTrimMark2Proxy(long a0) { }
    public static void delete_IRadioConfigurationTrimMark3Proxy(long a0) { }
    public static void delete_IRadioConfigurationTrimTalk450SProxy(long a0) { }
    public static void delete_IRadioConfigurationWelvavexProxy(long a0) { }
    public static void delete_IRatioAtInitializationObservationProxy(long a0) { }
    public static void delete_IReceiverIdPropertyProxy(long a0) { }
    public static void delete_IReferenceStationListenerProxy(long a0) { }
    public static void delete_IReferenceSystemObservationProxy(long a0) { }
    public static void delete_IReferenceSystemProxy(long a0) { }
    public static void delete_ISatelliteMaskParameterMinElevationProxy(long a0) { }
    public static void delete_ISatelliteMaskParameterProxy(long a0) { }
    public static void delete_ISatelliteMaskParameterTrackBeiDouProxy(long a0) { }
    public static void delete_ISatelliteMaskParameterTrackGLONASSProxy(long a0) { }
    public static void delete_ISatelliteMaskParameterTrackGPSProxy(long a0) { }
    public static void delete_ISatelliteMaskParameterTrackGalileoProxy(long a0) { }
    public static void delete_ISatelliteMaskParameterTrackIRNSSProxy(long a0) { }
    public static void delete_ISatelliteMaskParameterTrackL2CProxy(long a0) { }
    public static void delete_ISatelliteMaskParameterTrackL5Proxy(long a0) { }
    public static void delete_ISatelliteMaskParameterTrackQZSSProxy(long a0) { }
    public static void delete_ISatelliteMaskParameterTrackSBASProxy(long a0) { }
    public static void delete_ISatelliteMaskParameterVector(long a0) { }
    public static void delete_ISatelliteProxy(long a0) { }
    public static void delete_ISatelliteUpdateListenerProxy(long a0) { }
    public static void delete_ISatelliteVector(long a0) { }
    public static void delete_ITiltValuesListenerProxy(long a0) { }
    public static void delete_IVCVObservationProxy(long a0) { }
    public static void delete_IVelocityObservationProxy(long a0) { }
    public static void delete_IXFillRTXStateListenerProxy(long a0) { }
    public static void delete_IXFillStateListenerProxy(long a0) { }
    public static void delete_InertialNavigationImuDataProxy(long a0) { }
    public static void delete_InertialNavigationImuDataUpdateProxy(long a0) { }
    public static void delete_InertialNavigationImuStateUpdateProxy(long a0) { }
    public static void delete_InertialNavigationModeVector(long a0) { }
    public static void delete_IntVectorGNSS(long a0) { }
    public static void delete_LinkParameterTypeVector(long a0) { }
    public static void delete_LogInfoContainerProxy(long a0) { }
    public static void delete_LogInfoContainerVector(long a0) { }
    public static void delete_LogInfoUpdateProxy(long a0) { }
    public static void delete_LogInfoVector(long a0) { }
    public static void delete_LogParameterTypeVector(long a0) { }
    public static void delete_LogSettingsProxy(long a0) { }
    public static void delete_MeasurementMethodVector(long a0) { }
    public static void delete_MotionStateVector(long a0) { }
    public static void delete_MountPointListProxy(long a0) { }
    public static void delete_NmeaDevicePortVector(long a0) { }
    public static void delete_NmeaOutputProxy(long a0) { }
    public static void delete_PositioningObservationUpdateProxy(long a0) { }
    public static void delete_PositioningParameterTypeVector(long a0) { }
    public static void delete_PositioningRateVector(long a0) { }
    public static void delete_PositioningSettingsProxy(long a0) { }
    public static void delete_PostProcessingBaseInfoProxy(long a0) { }
    public static void delete_RTKConnectionStatusUpdateProxy(long a0) { }
    public static void delete_RTKFeatureTypeVector(long a0) { }
    public static void delete_RTXDataStreamVector(long a0) { }
    public static void delete_RTXInitializationStateUpdateProxy(long a0) { }
    public static void delete_RadioProtocolTypeVector(long a0) { }
    public static void delete_RadioSensitivityModeVector(long a0) { }
    public static void delete_ReceiverFileInfoProxy(long a0) { }
    public static void delete_ReceiverFileInfoVector(long a0) { }
    public static void delete_ReceiverFileListContainerProxy(long a0) { }
    public static void delete_ReferenceFrameVector(long a0) { }
    public static void delete_ReferenceStationProxy(long a0) { }
    public static void delete_ReferenceStationUpdateProxy(long a0) { }
    public static void delete_SatelliteContainerProxy(long a0) { }
    public static void delete_SatelliteMaskParameterTypeVector(long a0) { }
    public static void delete_SatelliteMaskProxy(long a0) { }
    public static void delete_SatelliteTypeVector(long a0) { }
    public static void delete_SatelliteUpdateProxy(long a0) { }
    public static void delete_SessionListContainerProxy(long a0) { }
    public static void delete_StringVectorGNSS(long a0) { }
    public static void delete_SurveyLogConfigurationProxy(long a0) { }
    public static void delete_SurveyLogSessionTypeVector(long a0) { }
    public static void delete_SurveySettingsProxy(long a0) { }
    public static void delete_SurveyStateUpdateProxy(long a0) { }
    public static void delete_TectonicPlateInfoVector(long a0) { }
    public static void delete_TiltValuesProxy(long a0) { }
    public static void delete_TiltValuesUpdateProxy(long a0) { }
    public static void delete_XFillRTXStateUpdateProxy(long a0) { }
    public static void delete_XFillStateUpdateProxy(long a0) { }
    /**
     * SWIG's new_ entry points allocate a native object from the arguments and return its address;
     * these return 0 and ignore the arguments, and a proxy holding a 0 address points at no native
     * object.
     */
    public static long new_AdvancedBaseDataProxy__SWIG_0(String a0, int a1) { return 0; }
    public static long new_AdvancedBaseDataProxy__SWIG_1(long a0, AdvancedBaseDataProxy a1) { return 0; }
    public static long new_AntennaTypeVector() { return 0; }
    public static long new_BluetoothDeviceListContainerProxy__SWIG_0(long a0, BluetoothDeviceVector a1) { return 0; }
    public static long new_BluetoothDeviceListContainerProxy__SWIG_1() { return 0; }
    public static long new_BluetoothDeviceListContainerProxy__SWIG_2(long a0, BluetoothDeviceListContainerProxy a1) { return 0; }
    public static long new_BluetoothDeviceVector() { return 0; }
    public static long new_CalibrationAgeInformationProxy__SWIG_0(long a0, int a1) { return 0; }
    public static long new_CalibrationAgeInformationProxy__SWIG_1(long a0, CalibrationAgeInformationProxy a1) { return 0; }
    /**
     * The three coordinates are discarded: a CoordinatesProxy made with latitude 47.0 still reads
     * 0.0 through `CoordinatesProxy_getLatitude`, since that getter never looks at a handle
     * either.
     */
    public static long new_CoordinatesProxy__SWIG_0(double a0, double a1, double a2) { return 0; }
    public static long new_CoordinatesProxy__SWIG_1(long a0, CoordinatesProxy a1) { return 0; }
    public static long new_CorrectionDataFormatVector() { return 0; }
    public static long new_CorrectionDataReceivedUpdateProxy(long a0) { return 0; }
    public static long new_CorrectionDataSourceTypeVector() { return 0; }
    public static long new_DatumRtcmGridResidualsUpdateProxy(long a0, IDatumRtcmGridResidualsProxy a1) { return 0; }
    public static long new_DatumRtcmParametersUpdateProxy(long a0, IDatumRtcmParametersProxy a1) { return 0; }
    /**
     * This constructor takes and returns Object, whereas SWIG generates every new_ entry point as
     * returning a long address; it answers null.
     */
    public static Object new_DialInStatusUpdateProxy(Object a0) { return null; }
    public static Object new_ElectronicBubbleStateUpdateProxy__SWIG_0(Object a0) { return null; }
    public static long new_ElectronicBubbleStateUpdateProxy__SWIG_1(long a0, ElectronicBubbleStateUpdateProxy a1) { return 0; }
    public static long new_FileImportProgressProxy(int a0) { return 0; }
    public static long new_GNSSObservationContainerProxy__SWIG_0(long a0, IGNSSObservationVector a1) { return 0; }
    public static long new_GNSSObservationContainerProxy__SWIG_1() { return 0; }
    public static long new_GNSSObservationContainerProxy__SWIG_2(long a0, GNSSObservationContainerProxy a1) { return 0; }
    public static long new_ICorrectionDataReceivedListenerProxy() { return 0; }
    public static long new_IDeleteFilesProgressListenerProxy() { return 0; }
    public static long new_IDialInStatusListenerProxy() { return 0; }
    public static long new_IElectronicBubbleStateListenerProxy() { return 0; }
    public static long new_IFileImportProgressListenerProxy() { return 0; }
    public static long new_IGNSSObservationVector() { return 0; }
    public static long new_IInertialNavigationImuDataListenerProxy() { return 0; }
    public static long new_IInertialNavigationImuStateListenerProxy() { return 0; }
    public static long new_ILinkErrorListenerProxy() { return 0; }
    public static long new_ILogInfoListenerProxy() { return 0; }
    public static long new_IMountPointRequestCallbackProxy() { return 0; }
    public static long new_INmeaOutputListenerProxy() { return 0; }
    public static long new_IPositionListenerProxy() { return 0; }
    public static long new_IPositioningParameterVector() { return 0; }
    public static long new_IRTCMOnlineTransformationListenerProxy() { return 0; }
    public static long new_IRTKConnectionStatusListenerProxy() { return 0; }
    public static long new_IRTKFeatureVector() { return 0; }
    public static long new_IRTXInitializationStateListenerProxy() { return 0; }
    public static long new_IRadioChannelVector() { return 0; }
    public static long new_IReferenceStationListenerProxy() { return 0; }
    public static long new_ISatelliteMaskParameterVector() { return 0; }
    public static long new_ISatelliteUpdateListenerProxy() { return 0; }
    public static long new_ISatelliteVector() { return 0; }
    public static long new_ITiltValuesListenerProxy() { return 0; }
    public static long new_IXFillRTXStateListenerProxy() { return 0; }
    public static long new_IXFillStateListenerProxy() { return 0; }
    public static long new_InertialNavigationImuDataProxy__SWIG_0() { return 0; }
    /**
     * All seven angles are ignored, so the pitch, roll, tilt and yaw getters on the resulting
     * proxy give 0.0 rather than what was passed in.
     */
    public static long new_InertialNavigationImuDataProxy__SWIG_1(double a0, double a1, double a2, double a3, double a4, double a5, double a6) { return 0; }
    public static long new_InertialNavigationImuDataProxy__SWIG_2(long a0, InertialNavigationImuDataProxy a1) { return 0; }
    public static long new_InertialNavigationImuDataUpdateProxy__SWIG_0(long a0, InertialNavigationImuDataProxy a1) { return 0; }
    public static long new_InertialNavigationImuDataUpdateProxy__SWIG_1(long a0, InertialNavigationImuDataUpdateProxy a1) { return 0; }
    public static Object new_InertialNavigationImuStateUpdateProxy__SWIG_0(Object a0) { return null; }
    public static long new_InertialNavigationImuStateUpdateProxy__SWIG_1(long a0, InertialNavigationImuStateUpdateProxy a1) { return 0; }
    public static long new_InertialNavigationModeVector() { return 0; }
    public static long new_IntVectorGNSS() { return 0; }
    public static long new_LinkParameterTypeVector() { return 0; }
    public static long new_LogInfoContainerProxy__SWIG_0(long a0, LogInfoVector a1) { return 0; }
    public static long new_LogInfoContainerProxy__SWIG_1() { return 0; }
    public static long new_LogInfoContainerProxy__SWIG_2(long a0, LogInfoContainerProxy a1) { return 0; }
    public static long new_LogInfoContainerVector() { return 0; }
    public static long new_LogInfoUpdateProxy(long a0, LogInfoContainerProxy a1) { return 0; }
    public static long new_LogInfoVector() { return 0; }
    public static long new_LogParameterTypeVector() { return 0; }
    public static Object new_LogSettingsProxy(Object a0) { return null; }
    public static long new_MeasurementMethodVector() { return 0; }
    public static long new_MotionStateVector() { return 0; }
    public static long new_MountPointListProxy__SWIG_0(long a0, StringVectorGNSS a1) { return 0; }
    public static long new_MountPointListProxy__SWIG_1() { return 0; }
    public static long new_MountPointListProxy__SWIG_2(long a0, MountPointListProxy a1) { return 0; }
    public static long new_NmeaDevicePortVector() { return 0; }
    /**
     * The NMEA text is not kept; `NmeaOutputProxy_getOutput` answers null for any proxy.
     */
    public static long new_NmeaOutputProxy(String a0) { return 0; }
    public static long new_PositioningObservationUpdateProxy(long a0, GNSSObservationContainerProxy a1) { return 0; }
    public static long new_PositioningParameterTypeVector() { return 0; }
    public static long new_PositioningRateVector() { return 0; }
    public static long new_PositioningSettingsProxy() { return 0; }
    public static long new_PostProcessingBaseInfoProxy() { return 0; }
    public static Object new_RTKConnectionStatusUpdateProxy(Object a0) { return null; }
    public static long new_RTKFeatureTypeVector() { return 0; }
    public static long new_RTXDataStreamVector() { return 0; }
    public static Object new_RTXInitializationStateUpdateProxy(Object a0) { return null; }
    public static long new_RadioProtocolTypeVector() { return 0; }
    public static long new_RadioSensitivityModeVector() { return 0; }
    public static long new_ReceiverFileInfoProxy__SWIG_0(String a0, long a1, long a2) { return 0; }
    public static long new_ReceiverFileInfoProxy__SWIG_1(long a0, ReceiverFileInfoProxy a1) { return 0; }
    public static long new_ReceiverFileInfoVector() { return 0; }
    public static long new_ReceiverFileListContainerProxy__SWIG_0(long a0, ReceiverFileInfoVector a1, long a2) { return 0; }
    public static long new_ReceiverFileListContainerProxy__SWIG_1() { return 0; }
    public static long new_ReceiverFileListContainerProxy__SWIG_2(long a0, ReceiverFileListContainerProxy a1) { return 0; }
    public static long new_ReferenceFrameVector() { return 0; }
    /**
     * None of the station fields is stored, so `ReferenceStationProxy_getName` gives null and
     * `hasAdvancedBaseData` gives false even when an AdvancedBaseDataProxy was passed.
     */
    public static long new_ReferenceStationProxy__SWIG_0(long a0, CoordinatesProxy a1, String a2, int a3, double a4, long a5, AdvancedBaseDataProxy a6) { return 0; }
    public static long new_ReferenceStationProxy__SWIG_1(long a0, CoordinatesProxy a1, String a2, int a3, double a4) { return 0; }
    public static long new_ReferenceStationProxy__SWIG_2(long a0, ReferenceStationProxy a1) { return 0; }
    public static long new_ReferenceStationUpdateProxy(long a0, ReferenceStationProxy a1) { return 0; }
    public static long new_SatelliteContainerProxy__SWIG_0() { return 0; }
    public static long new_SatelliteContainerProxy__SWIG_1(long a0, ISatelliteVector a1) { return 0; }
    public static long new_SatelliteContainerProxy__SWIG_2(long a0, SatelliteContainerProxy a1) { return 0; }
    public static long new_SatelliteMaskParameterTypeVector() { return 0; }
    public static long new_SatelliteMaskProxy() { return 0; }
    public static long new_SatelliteTypeVector() { return 0; }
    public static long new_SatelliteUpdateProxy(long a0, SatelliteContainerProxy a1) { return 0; }
    public static long new_SessionListContainerProxy__SWIG_0(long a0, LogInfoContainerVector a1) { return 0; }
    public static long new_SessionListContainerProxy__SWIG_1() { return 0; }
    public static long new_SessionListContainerProxy__SWIG_2(long a0, SessionListContainerProxy a1) { return 0; }
    public static long new_StringVectorGNSS() { return 0; }
    public static Object new_SurveyLogConfigurationProxy(Object a0, Object a1) { return null; }
    public static long new_SurveyLogSessionTypeVector() { return 0; }
    public static long new_SurveySettingsProxy__SWIG_0() { return 0; }
    public static long new_SurveySettingsProxy__SWIG_1(long a0, SurveySettingsProxy a1) { return 0; }
    /**
     * The link parameter and correction data source are dropped, and
     * `SurveySettingsProxy_getLinkParameter` keeps returning a 0 handle.
     */
    public static long new_SurveySettingsProxy__SWIG_2(long a0, ILinkParameterProxy a1, long a2, ICorrectionDataSourceProxy a3) { return 0; }
    public static Object new_SurveyStateUpdateProxy(Object a0) { return null; }
    public static long new_TectonicPlateInfoVector() { return 0; }
    public static long new_TiltValuesProxy__SWIG_0() { return 0; }
    public static long new_TiltValuesProxy__SWIG_1(double a0, double a1) { return 0; }
    public static long new_TiltValuesProxy__SWIG_2(long a0, TiltValuesProxy a1) { return 0; }
    public static long new_TiltValuesUpdateProxy__SWIG_0(long a0, TiltValuesProxy a1) { return 0; }
    public static long new_TiltValuesUpdateProxy__SWIG_1(long a0, TiltValuesUpdateProxy a1) { return 0; }
    public static long new_XFillRTXStateUpdateProxy(int a0) { return 0; }
    public static Object new_XFillStateUpdateProxy(Object a0) { return null; }
}
