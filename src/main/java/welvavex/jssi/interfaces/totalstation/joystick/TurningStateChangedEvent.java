/*
 * Carries one TurningState together with the object that raised it; GetTurningState returns the
 * stored reference as given.
 */
package welvavex.jssi.interfaces.totalstation.joystick;

import java.util.EventObject;

public class TurningStateChangedEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	
	private TurningState turningState;

	public TurningStateChangedEvent(Object source,TurningState turningState) {
		super(source);
		this.turningState = turningState;
		
	}
	
	public TurningState GetTurningState(){
		return turningState;
	}

}
