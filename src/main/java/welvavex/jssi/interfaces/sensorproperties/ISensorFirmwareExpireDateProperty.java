/*
 * Valued sensor property typed to Date, for firmware expiry.
 */
package welvavex.jssi.interfaces.sensorproperties;

import java.util.Date;

public interface ISensorFirmwareExpireDateProperty extends
		IValuedSensorProperty<Date> {

}
