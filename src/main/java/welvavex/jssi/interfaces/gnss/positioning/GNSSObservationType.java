package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Defines all possible GNSS observation types
 */
public class GNSSObservationType 
{
	/**
	 * Coordinate of the antenna.
	 */
    public static GNSSObservationTypeGeneric<ICoordinateObservation> Coordinate = new GNSSObservationTypeGeneric<ICoordinateObservation>();
        
	/**
	 * Velocity of the device.
	 */
    public static GNSSObservationTypeGeneric<IVelocityObservation> Velocity = new GNSSObservationTypeGeneric<IVelocityObservation>();
        
	/**
	 * Solution type of the current Position.
	 */
    public static GNSSObservationTypeGeneric<ISolutionTypeObservation> SolutionType = new GNSSObservationTypeGeneric<ISolutionTypeObservation>();
        
	/**
	 * Root Mean Square of the measurement.
	 */
    public static GNSSObservationTypeGeneric<IRMSObservation> RMS = new GNSSObservationTypeGeneric<IRMSObservation>();
        
	/**
	 * Horizontal and vertical accuracy.
	 */
    public static GNSSObservationTypeGeneric<IPrecisionObservation> Precision = new GNSSObservationTypeGeneric<IPrecisionObservation>();
        
	/**
	 * Number of tracked satellites.
	 */
    public static GNSSObservationTypeGeneric<ISatellitesObservation> Satellites = new GNSSObservationTypeGeneric<ISatellitesObservation>();
        
	/**
	 * Dilution of precision values.
	 */
    public static GNSSObservationTypeGeneric<IDilutionOfPrecisionObservation> DilutionOfPrecision = new GNSSObservationTypeGeneric<IDilutionOfPrecisionObservation>();
        
	/**
	 * The counter of observation epochs
	 */
    public static GNSSObservationTypeGeneric<IEpochObservation> Epoch = new GNSSObservationTypeGeneric<IEpochObservation>();
        
	/**
	 * The time and offset between GPS time and UTC
	 */
    public static GNSSObservationTypeGeneric<IGPSTimeObservation> GPSTime = new GNSSObservationTypeGeneric<IGPSTimeObservation>();
    
	/**
	 * Age of corrections used for the current position 
	 */
    public static GNSSObservationTypeGeneric<ICorrectionAgeObservation> CorrectionAge = new GNSSObservationTypeGeneric<ICorrectionAgeObservation>();
        
	/**
	 * Error information for the current position 
	 */
    public static GNSSObservationTypeGeneric<IRTKStatusObservation> RTKStatus = new GNSSObservationTypeGeneric<IRTKStatusObservation>();

	/**
	 * Reference system information for the current position 
	 */
    public static GNSSObservationTypeGeneric<IReferenceSystemObservation> ReferenceSystem = new GNSSObservationTypeGeneric<IReferenceSystemObservation>();

	/**
	 * Extended dilution of precision values.
	 */
    public static GNSSObservationTypeGeneric<IExtendedDilutionOfPrecisionObservation> ExtendedDilutionOfPrecision = new GNSSObservationTypeGeneric<IExtendedDilutionOfPrecisionObservation>();

	/**
	 * Ground coordinate of the device
	 */
	public static final GNSSObservationTypeGeneric<IGroundCoordinateObservation> GroundCoordinate = new GNSSObservationTypeGeneric<IGroundCoordinateObservation>();
	
	/**
	 * Ground precision of the device.
	 */
    public static final GNSSObservationTypeGeneric<IGroundPrecisionObservation> GroundPrecision = new GNSSObservationTypeGeneric<IGroundPrecisionObservation>();

	/**
	 * Tilt of the device
	 */
    public static final GNSSObservationTypeGeneric<ITiltObservation> Tilt = new GNSSObservationTypeGeneric<ITiltObservation>();
 
	/**
	 * Tilt precision of the device.
	 */
    public static final GNSSObservationTypeGeneric<ITiltPrecisionObservation> TiltPrecision = new GNSSObservationTypeGeneric<ITiltPrecisionObservation>();
        
	/**
	 * Magnetic disturbance of the device
	 */
    public static final GNSSObservationTypeGeneric<IMagneticDisturbanceObservation> MagneticDisturbance = new GNSSObservationTypeGeneric<IMagneticDisturbanceObservation>();
       
	/**
	 * Vaiance Covariance information of the coordinate
	 */
    public static final GNSSObservationTypeGeneric<IVCVObservation> VCV = new GNSSObservationTypeGeneric<IVCVObservation>();
        
	/**
	 * Sigma information of the position and confidence intervals.
	 */
    public static final GNSSObservationTypeGeneric<IPositionSigmaObservation> PositionSigma = new GNSSObservationTypeGeneric<IPositionSigmaObservation>();
        
	/**
	 * The type of the current position - SBAS/RTX.
	 */
    public static final GNSSObservationTypeGeneric<IRTXPositioningTypeObservation> RTXPositioningType = new GNSSObservationTypeGeneric<IRTXPositioningTypeObservation>();
        
	/**
	 * The rtx velocity of the device.
	 */
    public static final GNSSObservationTypeGeneric<IRTXVelocityObservation> RTXVelocity = new GNSSObservationTypeGeneric<IRTXVelocityObservation>();
       
	/**
	 * The Geoid Undulation of the Position.
	 */
    public static final GNSSObservationTypeGeneric<IGeoidUndulationObservation> GeoidUndulation = new GNSSObservationTypeGeneric<IGeoidUndulationObservation>();
     
	/**
	 * Reference source of yaw and roll.
	 */
    public static GNSSObservationTypeGeneric<IReferenceSourceObservation> ReferenceSource = new GNSSObservationTypeGeneric<IReferenceSourceObservation>();
        
	/**
	 * Running ambiguity search.
	 */
    public static GNSSObservationTypeGeneric<IRTKProgressObservation> RTKProgress = new GNSSObservationTypeGeneric<IRTKProgressObservation>();
        
	/**
	 * Alignment status of the IMU.
	 */
    public static GNSSObservationTypeGeneric<IIMUAlignmentStatusObservation> IMUAlignmentStatus = new GNSSObservationTypeGeneric<IIMUAlignmentStatusObservation>();
        
	/**
	 * Ratio at the initialization of the solution.
	 */
    public static GNSSObservationTypeGeneric<IRatioAtInitializationObservation> RatioAtInitialization = new GNSSObservationTypeGeneric<IRatioAtInitializationObservation>();
        
	/**
	 * Motion state (stop-and-go) of the device
	 */
    public static GNSSObservationTypeGeneric<IMotionStateObservation> MotionState = new GNSSObservationTypeGeneric<IMotionStateObservation>();
}
