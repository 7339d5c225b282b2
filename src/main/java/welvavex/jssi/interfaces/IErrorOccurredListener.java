package welvavex.jssi.interfaces;

import java.util.EventListener;

/**
 * Public interface for the error-event Listener.
 *
 */
public interface IErrorOccurredListener extends EventListener {

	/**
	 * Object which is triggered on raising the ErrorOccurredEvent for the listener that is subscribed.
	 * @param arg0 The SensorErrorEvent instance
	 */
	void errorOccurred(SensorErrorEvent arg0);

}
