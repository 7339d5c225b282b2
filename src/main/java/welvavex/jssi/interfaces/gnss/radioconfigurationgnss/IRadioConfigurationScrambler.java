/*
 * Radio setting that adds one boolean switch for the scrambler.
 */
package welvavex.jssi.interfaces.gnss.radioconfigurationgnss;

public interface IRadioConfigurationScrambler extends IRadioConfigurationGnss {
   boolean getScramblerOn();

   void setScramblerOn(boolean scramblerOn);
}
