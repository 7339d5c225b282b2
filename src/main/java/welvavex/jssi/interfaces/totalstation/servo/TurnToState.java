package welvavex.jssi.interfaces.totalstation.servo;

/**
 * State of a servo turn.
 */
public enum TurnToState
{
}
