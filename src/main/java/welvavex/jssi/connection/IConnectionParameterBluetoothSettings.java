/*
 * An external-settings parameter that adds a readable and writable address string.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterBluetoothSettings extends IConnectionParameterExternalSettings {
  String getAddress();

  void setAddress(String address);
}
