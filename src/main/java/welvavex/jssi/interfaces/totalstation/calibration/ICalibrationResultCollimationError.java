package welvavex.jssi.interfaces.totalstation.calibration;

import welvavex.jssi.interfaces.calibration.ICalibrationResult;
import welvavex.jssi.interfaces.totalstation.correction.ICollimationError;

/**
   Collimation error as result of a calibration
 */
public interface ICalibrationResultCollimationError extends ICalibrationResult, ICollimationError {
}
