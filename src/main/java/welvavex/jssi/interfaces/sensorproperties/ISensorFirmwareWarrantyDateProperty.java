/*
 * Valued sensor property typed to Date, for firmware warranty.
 */
package welvavex.jssi.interfaces.sensorproperties;

import java.util.Date;

public interface ISensorFirmwareWarrantyDateProperty extends
		IValuedSensorProperty<Date> {
	
}
