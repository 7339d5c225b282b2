package welvavex.jssi.interfaces.gnss.electronicbubble;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.gnss.MotionSensorState;

/**
*
* Event fires when the sensor state is obtained
*/
public class ElectronicBubbleStateUpdateEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	/**
	 * Null unless the failure constructor was used; when set, the state getter throws it instead
	 * of returning a value.
	 */
	private SsiException exception;
	MotionSensorState electronicBubbleState;

	public ElectronicBubbleStateUpdateEvent(Object source,
								MotionSensorState electronicBubbleState) {
		super(source);
		this.electronicBubbleState = electronicBubbleState;
	}

	/**
	 * Gets the sensor state; rethrows the stored exception if the update failed.
	 */
	public MotionSensorState getElectronicBubbleState() {
		if (exception != null) {
			throw exception;
		}
		return electronicBubbleState;
	}
	
	/**
	 * Failure variant: the state stays null, so callers only ever see the exception from the
	 * getter.
	 */
	public ElectronicBubbleStateUpdateEvent(Object source, SsiException exception) {
		super(source);
		this.exception = exception;
	}
};
