package welvavex.jssi.interfaces.totalstation.servo;

/**
 * Provides the new turn to state of a total station instrument to the general turn to state delegate.
 */
public class TurnToStateChangedEvent {
	/**
	 * Mutable through the package-private setter, so an event can be reused for a new state.
	 */
	private TurnToState turnToState;

	/**
	 * The new turn to state of the total station instrument.
	 */
	public TurnToState getTurnToState() {
		return turnToState;
	}

	/**
	 * Constructor creating an object for turn to state change information.
	 * @param turnToState The current turn to state of the sender.
	 */
	public TurnToStateChangedEvent(TurnToState turnToState) {
		this.turnToState = turnToState;
	}

	void setTurnToState(TurnToState turnToState) {
		this.turnToState = turnToState;
	}
}
