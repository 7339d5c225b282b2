package welvavex.jssi.interfaces.wificonfiguration;

import java.util.Collection;

import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Definition of the interface "ISsiWifiConfiguration", which is responsible
 * for providing generic get / set functionality for SSID, password, and channel
 * for internal WiFi access point set ups.
 */
public interface ISsiWifiConfiguration extends ISsiInterface
{
  /**
   * Create a new instance of "IWifiConfiguration"
   *
   * @param channel Wifi channel
   * @param name    Wifi SSID
   * @param key     Password
   * @return IWifiConfiguration instance if successful, otherwise 'null'
   */
  IWifiConfiguration createWifiConfiguration(Channel channel, String name, String key);

  /**
   * Gets the current wifi configuration
   *
   * @return IWifiConfiguration if successful, otherwise 'null'
   */
  IWifiConfiguration getWifiConfiguration();

  /**
   * List all supported channels
   *
   * @return channels
   */
  Collection<Channel> listSupportedChannels();

  /**
   * Determines whether a given Channel is valid or not
   *
   * @param channel Channel
   * @return whether channel is supported
   */
  boolean isChannelSupported(Channel channel);

  /**
   * Set the given IWifiConfiguration
   *
   * @param config WifiConfiguration instance
   */
  void setWifiConfiguration(IWifiConfiguration config);
}
