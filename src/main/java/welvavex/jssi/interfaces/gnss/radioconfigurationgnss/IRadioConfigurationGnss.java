/*
 * Root radio configuration type; every subtype inherits getRadioProtocol and so reports its
 * RadioProtocolType.
 */
package welvavex.jssi.interfaces.gnss.radioconfigurationgnss;

public interface IRadioConfigurationGnss {
   RadioProtocolType getRadioProtocol();
}
