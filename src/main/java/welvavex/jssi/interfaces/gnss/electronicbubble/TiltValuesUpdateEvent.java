package welvavex.jssi.interfaces.gnss.electronicbubble;

import java.util.EventObject;

/**
*
* Event fires when the tilt values are updated
*
*/
public class TiltValuesUpdateEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	/**
	 * Stored as given; the event neither copies nor checks it, so listeners share the sender's
	 * instance.
	 */
	private TiltValues tiltValues;

	/**
	 * Initializes a new instance of the <code>TiltValuesUpdateEvent</code> class
	 * @param source
	 * @param tiltValues
	 */
	public TiltValuesUpdateEvent(Object source, TiltValues tiltValues) {
		super(source);
		this.tiltValues = tiltValues;
	}

	/**
	 * Gets the tilt values
	 */
	public TiltValues getTiltValues() {
		return tiltValues;
	}
};
