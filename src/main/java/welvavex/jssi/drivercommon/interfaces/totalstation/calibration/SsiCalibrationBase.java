/*
 * Abstract calibration base whose package-private type field starts as CalibrationType.None; only
 * same-package code can call its constructor.
 */
package welvavex.jssi.drivercommon.interfaces.totalstation.calibration;

import welvavex.jssi.interfaces.calibration.CalibrationType;
import welvavex.jssi.interfaces.calibration.ISsiCalibration;

abstract public class SsiCalibrationBase implements ISsiCalibration {

	CalibrationType _calibrationType = CalibrationType.None;

	SsiCalibrationBase() {}
}
