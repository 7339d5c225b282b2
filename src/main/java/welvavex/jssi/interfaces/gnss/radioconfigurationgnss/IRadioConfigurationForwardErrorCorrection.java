/*
 * Radio setting that adds one boolean switch for forward error correction.
 */
package welvavex.jssi.interfaces.gnss.radioconfigurationgnss;

public interface IRadioConfigurationForwardErrorCorrection extends IRadioConfigurationGnss {
   boolean getErrorCorrectionOn();

   void setErrorCorrectionOn(boolean errorCorrectionOn);
}
