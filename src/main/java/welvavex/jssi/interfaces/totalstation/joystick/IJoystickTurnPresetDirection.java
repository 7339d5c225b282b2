package welvavex.jssi.interfaces.totalstation.joystick;

/**
   Interface for joystick turn type preset direction API.<br>
   The preset direction turn type is used to let the total station turn
   in a preset/fixed direction at a given speed.<br>
 */

public interface IJoystickTurnPresetDirection extends IJoystickTurn {

	double getMaximumSpeed();

	/**
	 * The direction preset currently used for joystick turn, a preset direction determines in which direction the instrument turns.
	 */
	DirectionPreset getDirectionPreset();

	/**
	 * Set the direction determining how the total station is supposed to turn when started with the given turn.
	 * Note: only presets supported by the instrument can be used.
	   @param dp
	 */
	void setDirectionPreset(DirectionPreset dp);

	/**
	 * The currently used joystick speed in radians per second.<br>
	 * The maximum speed can be queried using getMaximumSpeed.
	 */
	double getSpeed();

	/**
	 * Set the speed to use for turning.
	 * Note: should not exceed the maximum speed returned by getMaximumSpeed.
	   @param speed
	 */
	void setSpeed(double speed);

}
