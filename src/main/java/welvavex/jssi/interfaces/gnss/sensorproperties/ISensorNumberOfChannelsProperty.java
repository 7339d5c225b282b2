package welvavex.jssi.interfaces.gnss.sensorproperties;

import welvavex.jssi.interfaces.sensorproperties.IValuedSensorProperty;

/**
 * Denotes number of channels on the sensor.
 */
public interface ISensorNumberOfChannelsProperty extends IValuedSensorProperty<Integer> {
}
