package welvavex.jssi.drivercommon.connection;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.IConnectionParameterAndroidServiceSettings;

/**
 * Dedicated implementation of an Android service settings connection parameters.
 * This class should be used as Android service-specific information that is used to create an communication channel to the external device.
 *
 */
public class ConnectionParameterAndroidServiceSettings implements IConnectionParameterAndroidServiceSettings {
	
	private Object _context;
	
	private String _packageName;
	
	/** Returns information about the context of the application that holds the connection channel data. */
	@Override
	public Object getContext() {
		return _context;
	}


	/** Returns information about the package name of the application that holds the connection channel data. */
	@Override
	public String getPackageName() {
		return _packageName;
	}


	/** Sets information about the context of the application that holds the connection channel data. */
	@Override
	public void setContext (Object context) {
		_context = context;
	}


	/** Sets information about the package name of the application that holds the connection channel data. */
	@Override
	public void setPackageName (String packageName) {
		_packageName = packageName;
	}


	/** 
 	 * Get the type of connection channel which this connection parameter is dedicated to.
 	 * Should be used to implement a fast identification of type without a hard conversion by another cast operation.
 	 * 
 	 * @return The connection channel type 
 	 */
	@Override
	public ConnectionParameterType getConnectionParameterType() {
		return ConnectionParameterType.AndroidServiceSettings;
	}


}
