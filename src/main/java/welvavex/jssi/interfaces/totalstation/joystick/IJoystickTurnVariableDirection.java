package welvavex.jssi.interfaces.totalstation.joystick;

/**
   Interface for joystick turn type variable direction API.<br>
   The variable direction turn type is used to let the total station turn
   in the user specified directions (horizontal and vertical) and at a given speed.<br>
 */

public interface IJoystickTurnVariableDirection extends IJoystickTurn {

	/**
	 * Get the maximum joystick speed supported by the instrument.
	 * @return The maximum speed supported by the instrument (unit: radians per second)
	 */
	double getMaximumSpeed();

	/**
	 * Get the currently used joystick horizontal speed in radians per second.
	 * The maximum speed can be queried using getMaximumSpeed.
	 * @return The currently used joystick horizontal speed (unit: radians per second)
	 */
	double getHorizontalSpeed();

	/**
	 * Set the horizontal joystick speed to use for turning.
	 * @param speed The horizontal joystick speed (unit: radians per second)
	 */
	void setHorizontalSpeed(double speed);

	/**
	 * Get the currently used joystick vertical speed in radians per second.
	 * The maximum speed can be queried using getMaximumSpeed.
	 * @return The currently used joystick vertical speed (unit: radians per second)
	 */
	double getVerticalSpeed();

	/**
	 * Set the vertical joystick speed to use for turning.
	 * @param speed The vertical joystick speed (unit: radians per second)
	 */
	void setVerticalSpeed(double speed);
}
