/*
 * Power source that additionally reports the state of external power.
 */
package welvavex.jssi.interfaces.power;

public interface IExternalPower extends IPowerSource {
	ExternalPowerState getExternalPowerState();
}
