/*
 * SSI interface to read, set and list startup modes, and test whether one is supported.
 */
package welvavex.jssi.interfaces.startupconfiguration;

import java.util.Collection;

import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiStartupConfiguration extends ISsiInterface {
	StartupMode getStartupMode();
	boolean isSupported(StartupMode startupMode);
	Collection<StartupMode> listSupportedStartupModes();
	void setStartupMode(StartupMode startupMode);
}
