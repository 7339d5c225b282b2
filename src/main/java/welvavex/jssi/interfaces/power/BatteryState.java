/*
 * Battery charge states; Low and Critical are the only two.
 */
package welvavex.jssi.interfaces.power;

/**
 * Charge state of a battery.
 */
public enum BatteryState
{
    Low,
    Critical
}
