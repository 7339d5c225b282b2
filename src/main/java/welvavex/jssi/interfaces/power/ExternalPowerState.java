package welvavex.jssi.interfaces.power;

/**
 * State of the external power supply.
 */
public enum ExternalPowerState
{
}
