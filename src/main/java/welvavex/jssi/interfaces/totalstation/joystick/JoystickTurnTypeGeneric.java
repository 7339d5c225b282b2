/*
 * JoystickTurnType tagged by a turn interface type; the name alone decides equality.
 */
package welvavex.jssi.interfaces.totalstation.joystick;

public class JoystickTurnTypeGeneric<T extends IJoystickTurn> extends JoystickTurnType {

	public JoystickTurnTypeGeneric(String name) {
		super(name);
	}

}
