/*
 * The track light is either Off or On.
 */
package welvavex.jssi.interfaces.totalstation;

/**
 * State of the track light.
 */
public enum TrackLightState
{
    Off,
    On
}
