/*
 * SSI interface for querying the current power source and all power sources, each either blocking
 * or through an AsyncCallback, plus adding and removing listeners that receive a PowerSourceEvent
 * when the current source changes.
 */
package welvavex.jssi.interfaces.power;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiPower extends ISsiInterface {
	void addCurrentPowerSourceChangedListener(ICurrentPowerSourceChangedListener listener);
	void beginGetCurrentPowerSource(AsyncCallback<IPowerSource> callback);
	void beginGetPowerSources(AsyncCallback<Collection<IPowerSource>> callback);
	IPowerSource getCurrentPowerSource();
	Collection<IPowerSource> getPowerSources();
	void removeCurrentPowerSourceChangedListener(ICurrentPowerSourceChangedListener listener);
}
