/*
 * States of a sensor link, with link-down kept apart from disconnected.
 */
package welvavex.jssi.connection;

/**
 * State of the link to a sensor.
 */
public enum ConnectionState
{
    Disconnected,
    Connecting,
    Connected,
    Disconnecting,
    LinkDown
}
