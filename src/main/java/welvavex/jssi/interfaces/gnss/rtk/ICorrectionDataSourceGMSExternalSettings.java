/*
 * Adds a hang-up command string to the GSM dial settings.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataSourceGMSExternalSettings extends ICorrectionDataSourceGSMBaseSettings {
   String getHangUpCommand();

   void setHangUpCommand(String hangUpCommand);
}
