/*
 * Ways a sensor can be linked, one enum constant each.
 */
package welvavex.jssi.connection;

/**
 * Kinds of link to a sensor.
 */
public enum ConnectionType
{
    Bluetooth,
    BluetoothRadio,
    Internal,
    TCPIP
}
