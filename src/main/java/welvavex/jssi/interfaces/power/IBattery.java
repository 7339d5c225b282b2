/*
 * Battery power source reporting charging state, battery state and level.
 */
package welvavex.jssi.interfaces.power;

public interface IBattery extends IPowerSource {
	BatteryChargingState getBatteryChargingState();
	BatteryState getBatteryState();
	int getLevel();
}
