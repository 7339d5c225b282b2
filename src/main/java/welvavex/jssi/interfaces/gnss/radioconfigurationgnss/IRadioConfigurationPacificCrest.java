/*
 * Adds no members of its own; it joins the forward error correction, scrambler and sensitivity
 * settings with the IRadioConfigurationWelvavex speed and power settings.
 */
package welvavex.jssi.interfaces.gnss.radioconfigurationgnss;

public interface IRadioConfigurationPacificCrest extends IRadioConfigurationForwardErrorCorrection, IRadioConfigurationScrambler, IRadioConfigurationSensitivity, IRadioConfigurationWelvavex {
}
