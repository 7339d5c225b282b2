/*
 * Adds no behaviour of its own: ISsiSearchAndMeasure is met entirely by what SsiMeasurement
 * provides for the same sensor.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.observations.ISsiSearchAndMeasure;

public class SsiSearchAndMeasure extends SsiMeasurement implements
                               ISsiSearchAndMeasure  {

	public SsiSearchAndMeasure(ISensor sensor) {
		super(sensor);	
	}
}
