/*
 * Sensor link: disconnected, connected, or connection lost.
 */
package welvavex.tpsdk.facade;

/**
 * Connection state of the sensor.
 */
public enum SensorState
{
    Sensor_DisConnected,
    Sensor_Connected,
    Sensor_ConnectionLost
}
