package welvavex.jssi.interfaces.gnss.rtxquickstart;

/**
 * Callback interface implemented by client code to handle {@code RTXInitializationStateUpdate} notifications received from the {@code RTXQuickStart} manager
 * See also {@code ISsiRTXQuickStart#addRTXInitializationStateListener(IRTXInitializationStateListener)}
 */
public interface IRTXInitializationStateListener {
		/**
		 * Handler for updates on the RTX initialization state
		 * @param aUpdate The {@code RTXInitializationStateUpdate} object containing details on the current state
		 */
		void onRTXInitializationStateUpdate(RTXInitializationStateUpdate aUpdate);
}
