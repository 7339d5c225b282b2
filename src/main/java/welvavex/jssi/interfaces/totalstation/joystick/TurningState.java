package welvavex.jssi.interfaces.totalstation.joystick;

/**
 * State of a joystick turn.
 */
public enum TurningState
{
}
