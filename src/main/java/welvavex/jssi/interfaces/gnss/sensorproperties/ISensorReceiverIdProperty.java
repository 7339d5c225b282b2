package welvavex.jssi.interfaces.gnss.sensorproperties;

import welvavex.jssi.interfaces.sensorproperties.IValuedSensorProperty;

/**
 * ID of the receiver as defined in the sensor definition file.
 */
public interface ISensorReceiverIdProperty extends IValuedSensorProperty<Integer> {
}
