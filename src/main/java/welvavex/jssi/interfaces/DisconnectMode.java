package welvavex.jssi.interfaces;

/**
 * How a sensor is disconnected.
 */
public enum DisconnectMode
{
}
