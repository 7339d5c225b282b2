package welvavex.jssi.interfaces.totalstation.correction;

import welvavex.jssi.interfaces.correction.IInstrumentError;

public interface ICollimationError extends IInstrumentError {

	/**
	   Get the horizontal angle connected with the collimation error
	   @return horizontal angle (unit: radian)
	 */
	double getHorizontalAngle();

	/**
	   Get the vertical angle connected with the collimation error
	   @return vertical angle (unit: radian)
	 */
	double getVerticalAngle();

}
