/*
 * Root of the power source types, each reporting its PowerSourceType.
 */
package welvavex.jssi.interfaces.power;

public interface IPowerSource {
	PowerSourceType getPowerSourceType();
}
