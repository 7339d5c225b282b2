/*
 * Combines the air-link speed and output power settings into one type; both bring getRadioProtocol
 * from the shared root.
 */
package welvavex.jssi.interfaces.gnss.radioconfigurationgnss;

public interface IRadioConfigurationWelvavex extends IRadioConfigurationAirLinkSpeed, IRadioConfigurationOutputPower {
}
