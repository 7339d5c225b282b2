/*
 * Adds no members; it carries only the IRadioConfigurationWelvavex speed and power settings and
 * the radio protocol.
 */
package welvavex.jssi.interfaces.gnss.radioconfigurationgnss;

public interface IRadioConfigurationTT450S_HW extends IRadioConfigurationWelvavex {
}
