package welvavex.jssi.interfaces.wificonfiguration;

/**
 * This interface provides a channel, name and the key used for a WiFi connection.
 */
public interface IWifiConfiguration
{
  /**
   * Returns the channel used.
   *
   * @return Channel
   */
  Channel getChannel();

  /**
   * Returns the name used.
   *
   * @return String
   */
  String getName();

  /**
   * Returns the key used.
   *
   * @return String
   */
  String getKey();
}
