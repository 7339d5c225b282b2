package welvavex.jssi.interfaces.gnss.sensorproperties;

import welvavex.jssi.interfaces.sensorproperties.IValuedSensorProperty;

/**
 * Denotes whether the module is a Catalyst or not.
 * <p>
 * Catalyst is a receiver that supports all utilized constellations.
 * Receiver which spec is optimized for some dedicated constellations
 * will not present this sensor property.
 *
 */
public interface IIsCatalystReceiverProperty extends IValuedSensorProperty<Boolean> {
}
