package welvavex.jssi.interfaces.calibration;

/** Contains conditions that were not met during the calibration.
 */
public class GnssQualityRequirementForCalibrationException extends CalibrationException
{

    private static final long serialVersionUID = 1L;

    /** `true` if the inertial navigation system is disabled.
     */
     private boolean isInertialNavigationSystemDisabled;

    /** `true` if the IMU has not been aligned successfully.
     */
    private boolean isImuNotAligned;

    /** `true` if the number of satellites is too low.
     */
    private boolean isNumberOfSatellitesTooLow;

    /** `true` if the satellite geometry is poor, that is, the dilution of precision (DOP) values are too high.
     */
    private boolean isSatelliteGeometryPoor;

     /** `true` if no RTK position has been received.
      */
    private boolean isRTKNotInitialized;

    /** `true` if the default antenna height for the current GNSS mode is invalid.
     */
    private boolean isAntennaHeightInvalid;

     /** `true` if the precision is poor.
      */
    private boolean isPrecisionPoor;

    /** `true` if the instrument is not level.
     */
    private boolean isTiltOutOfRange;

    /** `true` if the sensor rotation is incomplete.
     */
    private boolean isSensorRotationIncomplete;

    /** `true` if the position is unstable.
     */
    private boolean isPositionInstable;

    /** Instantiates a new instance of this class.
     *  @param isInertialNavigationSystemDisabled `true` if the inertial navigation system is disabled.
     *  @param isAntennaHeightInvalid `true` if the default antenna height for the current GNSS mode is invalid.
     *  @param isNumberOfSatellitesTooLow `true` if the number of satellites is too low.
     *  @param isSatelliteGeometryPoor `true` if the satellite geometry is poor, that is, the dilution of precision (DOP) values are too high.
     *  @param isRTKNotInitialized `true` if no RTK position has been received.
     *  @param isImuNotAligned `true` if the IMU has not been aligned successfully.
     *  @param isPrecisionPoor `true` if the precision is poor.
     *  @param isTiltOutOfRange `true` if the instrument is not level.
     *  @param isSensorRotationIncomplete `true` if the sensor rotation is incomplete.
     *  @param isPositionInstable `true` if the position is unstable.
     *  @param message A text describing the exception.
     *  @param errorCode A number identifying this exception.
     */
    public GnssQualityRequirementForCalibrationException(boolean isInertialNavigationSystemDisabled, boolean isAntennaHeightInvalid, boolean isNumberOfSatellitesTooLow, boolean isSatelliteGeometryPoor, boolean isRTKNotInitialized , boolean isImuNotAligned , boolean isPrecisionPoor,
                                                         boolean isTiltOutOfRange ,  boolean isSensorRotationIncomplete , boolean isPositionInstable , String message, int errorCode) {

        super(message, errorCode);

        this.isInertialNavigationSystemDisabled = isInertialNavigationSystemDisabled;
        this.isAntennaHeightInvalid = isAntennaHeightInvalid;
        this.isNumberOfSatellitesTooLow = isNumberOfSatellitesTooLow;
        this.isSatelliteGeometryPoor = isSatelliteGeometryPoor;
        this.isRTKNotInitialized = isRTKNotInitialized;
        this.isImuNotAligned = isImuNotAligned;
        this.isPrecisionPoor = isPrecisionPoor;
        this.isTiltOutOfRange = isTiltOutOfRange;
        this.isSensorRotationIncomplete = isSensorRotationIncomplete;
        this.isPositionInstable = isPositionInstable;

    }

    /** Specifies whether the default antenna height for the current GNSS mode is invalid.
     * @return `true` if the default antenna height for the current GNSS mode is invalid. Otherwise, the value is `false`.
     */
    public boolean isAntennaHeightInvalid() {
        return isAntennaHeightInvalid;
    }

    /** Specifies whether the IMU has not been aligned successfully.
     * @return `true` if the IMU has not been aligned successfully. Otherwise, the value is `false`.
     */
    public boolean isImuNotAligned() {
        return isImuNotAligned;
    }

    /** Specifies whether the inertial navigation system is disabled.
     * @return `true`, if the inertial navigation system is disabled. Otherwise, the value is `false`.
     */
    public boolean isInertialNavigationSystemDisabled() {
        return isInertialNavigationSystemDisabled;
    }

    /** Specifies whether the number of satellites is too low.
     * @return `true`, if the number of satellites is too low. Otherwise, the value is `false`.
     */
    public boolean isNumberOfSatellitesTooLow() {
        return isNumberOfSatellitesTooLow;
    }

    /** Specifies whether the position is unstable.
     * @return `true`, if the position is unstable. Otherwise, the value is `false`.
     */
    public boolean isPositionInstable() {
        return isPositionInstable;
}

    /** Specifies whether the precision is poor.
     * @return `true`, if the precision is poor. Otherwise, the value is `false`.
     */
    public boolean isPrecisionPoor() {
        return isPrecisionPoor;
    }

    /** Specifies whether no RTK position has been received.
     * @return `true`, if no RTK position has been received. Otherwise, the value is `false`.
     */
    public boolean isRTKNotInitialized() {
        return isRTKNotInitialized;
    }

    /** Specifies whether the satellite geometry is poor, that is, the dilution of precision (DOP) values are too high.
     * @return `true`, if the satellite geometry is poor. Otherwise, the value is `false`.
     */
    public boolean isSatelliteGeometryPoor() {
        return isSatelliteGeometryPoor;
    }

    /** Specifies whether the sensor rotation is incomplete.
     * @return `true`, if the sensor rotation is incomplete. Otherwise, the value is `false`.
     */
    public boolean isSensorRotationIncomplete() {
        return isSensorRotationIncomplete;
    }

    /** Specifies whether the instrument is not level.
     * @return `true`, if the instrument is not level. Otherwise, the value is `false`.
     */
    public boolean isTiltOutOfRange() {
        return isTiltOutOfRange;
    }
}
