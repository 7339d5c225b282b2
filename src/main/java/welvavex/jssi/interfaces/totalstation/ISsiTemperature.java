package welvavex.jssi.interfaces.totalstation;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiTemperature extends ISsiInterface {
	
	/**
	   Get the temperature of your currently used position
	   @return Temperature in degree Kelvin
	 */
	double getTemperature();

	
	void beginGetTemperature(AsyncCallback<Double> callback);
}
