/*
 * Correction source reached by modem dialling. It holds the dial command, the dial-init command
 * and the dial-in number as strings, and it registers IDialInStatusListener objects that receive
 * DialInStatusUpdate events.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataSourceGSMBaseSettings extends ICorrectionDataSourceAdvanced {
   String getDialCommand();

   void setDialCommand(String dialCommand);

   String getDialInitCommand();

   void setDialInitCommand(String dialInitCommand);

   String getDialInNumber();

   void setDialInNumber(String dialInNumber);

   void addDialInStatusListener(IDialInStatusListener listener);

   void removeDialInStatusListener(IDialInStatusListener listener);
}
