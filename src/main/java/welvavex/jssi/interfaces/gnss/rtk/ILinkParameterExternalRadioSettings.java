/*
 * Serial link to an external radio with a port, data bits, stop bits and baud rate as ints and a
 * Parity value, each read and written separately.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ILinkParameterExternalRadioSettings extends ILinkParameterRadioSettings {
   int getPort();

   void setPort(int port);

   int getDataBits();

   void setDataBits(int dataBits);

   Parity getParity();

   void setParity(Parity parity);

   int getStopBits();

   void setStopBits(int stopBits);

   int getBaudRate();

   void setBaudRate(int baudRate);
}
