package welvavex.jssi.interfaces;

import java.util.Collection;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.ConnectionSettings;
import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.connection.ConnectionType;
import welvavex.jssi.connection.IConnectionParameter;
import welvavex.jssi.connection.IConnectionStateChangedListener;

/**
 * A sensor is connected and disconnected here; the asynchronous begin methods report through
 * callbacks, and the synchronous forms block.
 */
public interface ISensor extends ISsiInterfaceProvider {

	/**
	 * Adds a new connection state changed listener to the sensor.
	 * 
	 * @param listener
	 *            The state changed listener to add.
	 */
	void addConnectionStateChangedListener(final IConnectionStateChangedListener listener);
	
	/**
	 * Adds a new error occurred listerner to the sensor.
	 * 
	 * @param listener
	 *            The error occurred listener to add.
	 */
	void addErrorOccurredListener(final IErrorOccurredListener listener);
	
	/**
	 * Cancel an active connect operation, which is triggered with {@link #beginConnect(ConnectionSettings, AsyncCallback) beginConnect}
	 * @param callback The callback to trigger when the cancel operation is finished.
	 */
	void beginCancelConnect(AsyncCallback<Void> callback);
	
	/**
	 * Starts an asynchronous connect operation using the provided connection settings.
	 * 
	 * @param settings
	 *            Connection settings to use while connecting to the instrument.
	 * @param callback
	 *            The callback to trigger when the connect operation is finished. The
	 *            Result object to send back is not used, i.e. will always be <code>null</code>.
	 */
	void beginConnect(final ConnectionSettings settings, final AsyncCallback<Void> callback);
	
	/**
	 * Start an asynchronous disconnect operation.  
	 * @param callback The callback to trigger when the disconnect operation was finished. The
	 * Result object to send back is not used, i.e. will always be <code>null</code>.
	 */
	void beginDisconnect(AsyncCallback<Void> callback);
	
	/**
	 * Start an asynchronous disconnect operation.  
	 * @param mode The disconnection mode to use
	 * @param callback The callback to trigger when the disconnect operation was finished. The
	 * Result object to send back is not used, i.e. will always be <code>null</code>.
	 */	
	void beginDisconnect(DisconnectMode mode, AsyncCallback<Void> callback);
	
	/**
	 * Cancels an active connect operation, which was triggered before by trying to connect synchronously or asynchronously.
	 * For example this mechanism can be used to break a blocking connect operation.<br>
	 * The connect operation (waiting for an answer from the remote control) is immediately cancelled when 
	 * this method was called. It depends on the protocol, if the remote control recognized this by itself and 
	 * if it cleaned up all own resources (return to "Idle" mode). Next time the client tries to establish a connection,
	 * it can be successfully again.<br>
	 * Calling CancelConnect while there is no active connect operation ongoing is ignored. It is possible that connection establishment was resumed
	 * without returning a success or failure indication (without blocking the connect method). This behavior depends on the protocol/the driver.<br> 
	 */
	void cancelConnect();	
	
	/**
	 * Tries to establish a connection using a given interface type to the sensor.
	 * @param settings Connection settings to use while connecting to the instrument.
	 */
	void connect(final ConnectionSettings settings);
	
	/**
	 * Creates a <code>ConnectionParameter</code> instance of the given type.
	 * 
	 * @param type
	 *            The type of the new connection parameter.
	 * @return The new <code>ConnectionParameter</code> instance. May be NULL in case the driver does not support
	 *         any connection parameters of this type.
	 */
	IConnectionParameter createConnectionParameter(ConnectionParameterType type);
	
	/**
	 * Tries to disconnect from the sensor.
	 */
	void disconnect();
	
	/**
	 * Tries to disconnect from the sensor using the given mode.
	 * @param mode The disconnection mode to use
	 */
	void disconnect(DisconnectMode mode);
	
	/**
	 * Returns the connection settings used for the current sensor connection. May return <code>null</code> when
	 * the sensor is not connected.
	 * 
	 * @return The connection settings used for the current sensor connection. May be <code>null</code> when
	 *         the sensor is not connected.
	 */
	ConnectionSettings getConnectionSettings();
	
	/**
	 * Returns the current connection state. The connection state describes the current connection status to the instrument.
	 * 
	 * @return Current connection state.
	 */
	ConnectionState getConnectionState();
	
	/**
	 * Checks if the given type of connection parameter is supported for the given type connection.<br>
	 * Refer "{@link ConnectionParameterType ConnectionParameterType} &amp; {@link ConnectionType ConnectionType}" 
	 * tables for the supported types.
	 * 
	 * 
	 * @param connectionType
	 *            A connection type.
	 * @param parameterType
	 *            A parameter type.
	 * @return True if the given connection parameter type is supported by the driver for that connection type, false otherwise.
	 */
	boolean isConnectionParameterTypeSupported(ConnectionType connectionType, ConnectionParameterType parameterType);
	
	/**
	 * Checks if the given connection type is supported.<br>
	 * Refer "{@link ConnectionParameterType ConnectionParameterType} &amp; {@link ConnectionType ConnectionType}" 
	 * tables for the supported types.
	 * 
	 * 
	 * 
	 * @param connectionType
	 *            A connection type.
	 * @return True if the given connection type is supported.
	 */
	boolean isConnectionTypeSupported(ConnectionType connectionType);
	
	/**
	 * Checks whether the specified DisconnectMode is supported by the sensor protocol
	 * @param disconnectMode The DisconnectMode to check
	 * @return <code>true</code> if the specified DisconnectMode is supported, <code>false</code> otherwise
	 */
	boolean isSupported(final DisconnectMode disconnectMode);
	
	/**
	 * List all types of connection parameters that are supported for the given connection type.<br>
	 * Refer "{@link ConnectionParameterType ConnectionParameterType} &amp; {@link ConnectionType ConnectionType}" 
	 * tables for the supported types.
	 * 
	 * 
	 * 
	 * @param connectionType
	 *            A connection type.
	 * @return A list (read-only) of all types of connection parameters that are supported for the given connection type.
	 */
	Collection<ConnectionParameterType> listSupportedConnectionParameterTypes(ConnectionType connectionType);
	
	/**
	 * List all types of connections that are supported.<br>
	 * Refer "{@link ConnectionParameterType ConnectionParameterType} &amp; {@link ConnectionType ConnectionType}" 
	 * tables for the supported types.
	 * 
	 * 
	 * @return A list (read-only) of all types of connections that are supported.
	 */
	Collection<ConnectionType> listSupportedConnectionTypes();
	
	/**
	 * Returns all types of the supported disconnection modes
	 * @return A list (read-only) of all types of DisconnectModes that are supported
	 */
	Collection<DisconnectMode> listSupportedDisconnectModes();

	/**
	 * Removes a connection state changed listener from the sensor. 
	 * 
	 * @param listener
	 *            The listener to remove.
	 */
	void removeConnectionStateChangedListener(final IConnectionStateChangedListener listener);
	
	/**
	 * Removes an error occurred listener from the sensor. 
	 * 
	 * @param listener
	 *           The listener to remove.
	 */
	void removeErrorOccurredListener(final IErrorOccurredListener listener);

}
