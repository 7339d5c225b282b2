package welvavex.jssi.interfaces;

/**
 * Is thrown on attempts to connect a sensor with the Driver Service which is already connected.
 *
 */
public class SensorOccupiedException extends SsiException
{

	private static final long serialVersionUID = 1L;

	public SensorOccupiedException( String message, int errorNumber )
	{
	    super( message, errorNumber );
	}

	public SensorOccupiedException( String message, int errorNumber, Exception innerException )
	{
	    super( message, errorNumber, innerException );
	}

	public SensorOccupiedException( String message, String deviceId, int errorNumber )
	{
	    super( message, deviceId, errorNumber );
	}

	public SensorOccupiedException( String message )
	{
	    this( message, -1 );
	}

}
