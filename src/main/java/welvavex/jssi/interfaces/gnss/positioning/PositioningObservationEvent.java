package welvavex.jssi.interfaces.gnss.positioning;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

/**
 * Represents the type of the observation event
 */
public class PositioningObservationEvent extends EventObject 
{
	/////////////////////////////////////////////////////////////////////////////
	///  CONSTRUCTOR
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Creates new instance of an observation events with the observation container.
	 */
	public PositioningObservationEvent( Object source, GNSSObservationContainer gnssObservationContainer )
	{
		// Observation events leave the exception null, so getObservationContainer returns the
		// container.
		super( source );		
		this.gnssObservationContainer = gnssObservationContainer;
	}
	
	/**
	 * Creates new instance of positioning event exceptions.
	 */
	public PositioningObservationEvent( Object source, SsiException exception )
	{
		// Error events leave the container null; reading it rethrows this exception instead.
		super( source );		
		this.exception = exception;
	}
	
	/////////////////////////////////////////////////////////////////////////////
	///  MEMBER
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The exception reported instead of observations.
	 */
	private SsiException exception;
	
	/**
	 * The observation container that contains all observation for this event.
	 */
	private GNSSObservationContainer gnssObservationContainer = null;
	
	/////////////////////////////////////////////////////////////////////////////
	///  PROPERTIES
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Gets the GNSS Observations container.
	 */
	public GNSSObservationContainer getObservationContainer()
	{
		if ( exception != null )
		{
            // Rethrows the stored exception unchecked, so listeners must expect it from this
            // getter and not only from the stream setup.
            throw exception;
		}
		
		// May be null when the event was built with a null container.
		return gnssObservationContainer;
	}
	
	/**
	 * The event extends EventObject, which is serializable, so a fixed version id is declared.
	 */
	private static final long serialVersionUID = 1L;
}
