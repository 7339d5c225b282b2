/*
 * Declares access to a total station's idle angles: a single read, either synchronous or through
 * an AsyncCallback, plus start and stop calls for streaming and registration of
 * IIdleAnglesChangedListener callbacks.
 */
package welvavex.jssi.interfaces.totalstation;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.SphericalAngles;

public interface ISsiIdleAngles extends ISsiInterface {

	/**
	   Get the IdleAngles from totalstation
	   @return Idle angles of totalstation
	 */
	SphericalAngles getIdleAngles();
	
	void beginGetIdleAngles(AsyncCallback<SphericalAngles> callback);


	void beginStartStreamingIdleAngles(AsyncCallback<Void> callback);


	void beginStopStreamingIdleAngles(AsyncCallback<Void> callback);


	void addIdleAnglesChangedListener(IIdleAnglesChangedListener l);

	void removeIdleAnglesChangedListener(IIdleAnglesChangedListener l);

	void startStreamingIdleAngles();

	void stopStreamingIdleAngles();

}
