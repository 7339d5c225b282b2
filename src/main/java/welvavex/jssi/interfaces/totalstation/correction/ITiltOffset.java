package welvavex.jssi.interfaces.totalstation.correction;

import welvavex.jssi.interfaces.correction.IInstrumentError;

public interface ITiltOffset extends IInstrumentError {
	
	/**
	   Get the X offset of the tilt sensor
	   @return X offset (unit: radian)
	 */
	double getTrunnion();

	/**
	   Get the Y offset of the tilt sensor
	   @return Y offset (unit: radian)
	 */
	double getSighting();

}
