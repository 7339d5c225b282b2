package welvavex.jssi.interfaces.correction;

import welvavex.jssi.interfaces.calibration.ICalibrationResult;

/**
 * 
 * Interface is used to assign different kinds of centering config information with
 * the ISRV. Interface provide information of an imu sensor centering alignment in a
 * right-handed angular coordinate system in degrees.
 */
public interface IImuCenteringAlignmentError extends ICalibrationResult, IInstrumentError {

    /**
     *  Pitch angle error in degree.
     * 
     * @return Pitch angle error.
     */
	double getPitch();

    /**
     *  Roll angle error in degree.
     * 
     * @return Roll angle error.
     */
	double getRoll();

    /**
     *  Yaw angle error in degree.
     * 
     * @return Yaw angle error.
     */
	double getYaw();

}
