package welvavex.jssi.interfaces.totalstation.joystick;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
   Interface giving access to the joystick of the instrument.<br>
   The joystick can be used to move the instrument around. Using this
   interface provides access to different movement types.<br>
   Please consult the documentation of the respective instrument
   about possible turn types etc.<br>
 */


public interface ISsiJoystick  extends ISsiInterface {



	/**
	 * Create an instance of a JoystickTurn of the given type.
	 */
	IJoystickTurn createTurn(JoystickTurnType jtt);

	/**
	 * Start movement of the instrument according to the given JoystickTurn.<br>
	 * Note 1: Start can only be called when the instrument is not moving, after a call of the stop method.<br>
	 * Note 2: Once started, the movement remains active until the Stop method is called.<br>
	 * Note 3: Using another instance of JoystickTurn as a parameter is ignored. Execution is continued according to the original instance.
	 */
	void startJoystick(IJoystickTurn jt);

	void beginStartJoystick(IJoystickTurn jt, AsyncCallback<Void> callback);

	/**
	 * Stop the current movement of the instrument immediately.
	 */
	void stopJoystick();

	void beginStopJoystick(AsyncCallback<Void> callback);

	/**
	 * Turning state currently of the instrument according to the Joystick.
	 */
	TurningState getTurningState();

	/**
	 * Add a listener for turning state changes.
	 */
	void addTurningStateChangedListener(ITurningStateChangedListener l);

	void removeTurningStateChangedListener(ITurningStateChangedListener l);

	Collection<JoystickTurnType> listSupportedTurnTypes();

	/**
	 * Check if the given turn type is supported by this instrument.
	 */
	boolean isTurnTypeSupported(JoystickTurnType jtt);

}
