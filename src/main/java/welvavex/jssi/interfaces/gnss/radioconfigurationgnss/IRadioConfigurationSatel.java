/*
 * Adds no members; it is a distinct type carrying the full IRadioConfigurationPacificCrest setting
 * set.
 */
package welvavex.jssi.interfaces.gnss.radioconfigurationgnss;

public interface IRadioConfigurationSatel extends IRadioConfigurationPacificCrest {
}
