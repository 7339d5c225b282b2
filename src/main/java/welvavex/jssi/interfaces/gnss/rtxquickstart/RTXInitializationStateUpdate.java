package welvavex.jssi.interfaces.gnss.rtxquickstart;

/**
 * Contains a {@code RTXInitializationState} value describing the current state of RTX initialization  
 */
public class RTXInitializationStateUpdate {

	private RTXInitializationState state;

	/**
	 * Creates a {@code RTXInitializationStateUpdate} instance.
	 * @param aState The {@code RTXInitializationState} value of this instance
	 */
	public RTXInitializationStateUpdate(RTXInitializationState aState) {
		state = aState;
	}

	/**
	 * Provides the {@code RTXInitializationState} value of this instance
	 * @return The {@code RTXInitializationState} value of this instance
	 */
	public RTXInitializationState getState() {
		return state;
	}
}
