package welvavex.jssi.interfaces.gnss.positioning;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.StreamingState;

/**
 * SSI interface for Positioning.
 */
public interface ISsiPositioning extends ISsiInterface
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Asynchronously starts the position data streaming from GNSS device with the provided settings.
	 */
	void beginStartPositioning(PositioningSettings settings, AsyncCallback<Void> callback);
	
	/**
	 * Asynchronously stops the position data streaming.
	 */
	void beginStopPositioning(AsyncCallback<Void> callback);
	
	/**
	 * Creates an instance of the desired positioning service.
	 * The instance has to be casted to the definite positioning parameter type.
	 */
	IPositioningParameter createPositioningParameter(PositioningParameterType type);
	
	/**
	 * List all supported PositioningParameterTypes of the selected device.
	 */
	Collection<PositioningParameterType> listSupportedPositioningParameterTypes();
	
	/**
	 * Checks if the positioning parameter is supported by the device
	 */
	boolean isSupported(PositioningParameterType type);
	
	/**
	 * Starts the position data streaming from GNSS device with the provided settings.
	 */
	void startPositioning(PositioningSettings settings);
	
	/**
	 * Stops the position data streaming.
	 */
	void stopPositioning();
	
	/////////////////////////////////////////////////////////////////////////////
	///		EVENTS
	/////////////////////////////////////////////////////////////////////////////

	void addPositionListener(IPositionListener listener);

	/**
	 * Listeners are matched by the instance passed to addPositionListener, so the same reference
	 * must be used to remove one.
	 */
	void removePositionListener(IPositionListener listener);

	/**
	 * Streaming state listeners are notified as the state moves between DoingTransition, Started
	 * and Stopped.
	 */
	void addStreamingStateChangedListener(IStreamingStateChangedListener listener);

	/**
	 * Pass the same instance that was registered, otherwise the listener stays attached.
	 */
	void removeStreamingStateChangedListener(IStreamingStateChangedListener listener);
	
	/////////////////////////////////////////////////////////////////////////////
	///		PROPERTIES
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Gets the state of the streaming service. Possible return values are: DoingTransition, Started, Stopped
	 */
	StreamingState getStreamingState() throws IllegalAccessException, NoSuchFieldException;
}
