/*
 * An external-settings parameter that adds settable USB product and vendor ids as ints.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterUSBSettings extends IConnectionParameterExternalSettings {
  int getProductId();

  int getVendorId();

  void setProductId(int productId);

  void setVendorId(int vendorId);
}
