/*
 * DirectionPreset tagged by a turn interface type; it adds no state.
 */
package welvavex.jssi.interfaces.totalstation.joystick;

public class DirectionPresetGeneric<T extends IJoystickTurn> extends DirectionPreset {

	public DirectionPresetGeneric(String name) {
		super(name);
	}

}
