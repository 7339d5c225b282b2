package welvavex.jssi.interfaces.totalstation.servo;

/**
 * The base of all possible sources for turn to parameter: Angles, horizontal and/or vertical angles.
 */
public interface ITurnToParameter {
}
