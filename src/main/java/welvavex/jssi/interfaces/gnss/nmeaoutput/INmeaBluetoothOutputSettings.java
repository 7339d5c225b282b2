package welvavex.jssi.interfaces.gnss.nmeaoutput;

/**
 * The NmeaBluetoothOutputSettings class contains information about the port and output rate for every supported nmea sentence.
 */
public interface INmeaBluetoothOutputSettings extends INmeaOutputSettings {
}
