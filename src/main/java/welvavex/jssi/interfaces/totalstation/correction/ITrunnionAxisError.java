package welvavex.jssi.interfaces.totalstation.correction;

import welvavex.jssi.interfaces.correction.IInstrumentError;

public interface ITrunnionAxisError extends IInstrumentError {

	/**
	   Get the angle value of the trunnion axis error
	   @return angle value of the trunnion axis error (unit: radian)
	 */
	double getAngle();
	
}
