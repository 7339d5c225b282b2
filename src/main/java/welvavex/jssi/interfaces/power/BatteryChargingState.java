package welvavex.jssi.interfaces.power;

/**
 * Whether a battery is charging.
 */
public enum BatteryChargingState
{
}
