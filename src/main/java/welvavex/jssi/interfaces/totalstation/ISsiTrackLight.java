package welvavex.jssi.interfaces.totalstation;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
   Set the state of the TrackLight to the desired color and enable flashing on
   or off.<br>
   Note: The TrackLight can only be used in the TrackLight-Stereoview (VT) mode.<br>
         In addition not all states are supported by all instruments.
         Please consult the documentation of the respective instruments.
 */

public interface ISsiTrackLight extends ISsiInterface {

	/**
	   Set the state of the TrackLight
	   @param state desired state (color and enable flashing on or off)
	 */
	void setTrackLightState(TrackLightState state);
	
	void beginSetTrackLightState(TrackLightState state, AsyncCallback<Void> callback);

	/**
	   Get the current state of the TrackLight
	   @return state current state (active color and flashing state)
	 */
	TrackLightState getTrackLightState();
	
	void beginGetTrackLightState(AsyncCallback<TrackLightState> callback);

	/**
	   Check if the given TrackLightState is supported by the instrument
	   @param state state to check support for
	   @return supported true if the state is supported, false otherwise
	 */
	boolean isTrackLightStateSupported(TrackLightState state);

	Collection<TrackLightState> listSupportedTrackLightStates();

}
