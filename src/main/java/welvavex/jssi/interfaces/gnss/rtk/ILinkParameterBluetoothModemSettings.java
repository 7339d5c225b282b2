/*
 * Link settings for a modem reached over Bluetooth: the device address, a Bluetooth PIN and a
 * modem PIN, all strings.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ILinkParameterBluetoothModemSettings extends ILinkParameter {
   String getBluetoothAddress();

   void setBluetoothAddress(String bluetoothAddress);

   String getBluetoothPin();

   void setBluetoothPin(String bluetoothPin);

   String getModemPin();

   void setModemPin(String modemPin);
}
