package welvavex.jssi.interfaces.totalstation.joystick;

/**
   Base interface for joystick turn type API.<br>
   The joystick of the total station can be used to turn the instrument
   in various ways. Please consult the documentation of the respective
   instrument about which of the turn types is supported.<br>
 */

public interface IJoystickTurn {

	JoystickTurnType getJoystickTurnType();

}
