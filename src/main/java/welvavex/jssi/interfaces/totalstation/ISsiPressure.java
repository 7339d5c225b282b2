package welvavex.jssi.interfaces.totalstation;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiPressure extends ISsiInterface {
	
	/**
	   Get the pressure of your currently used position
	   @return Pressure in Pascal
	 */
	double getPressure();
	
	
	void beginGetPressure(AsyncCallback<Double> callback);
}
