package welvavex.jssi.interfaces.gnss.positioning;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Represents a container of several IGNSSObservations that can be queried and merged.
 */
public class GNSSObservationContainer 
{
	/////////////////////////////////////////////////////////////////////////////
	///  CONSTRUCTOR
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Constructs an empty container for IGNSSObservations instances.
	 */
	public GNSSObservationContainer()
	{
		// The list is mutable and owned by this container; add and merge both grow it in place.
		this.observations = new ArrayList<IGNSSObservation>();
	}
		
	/**
	 * Constructs a container for an initial collection of IGNSSObservations instances.
	 */
	public GNSSObservationContainer( Collection<IGNSSObservation> observations )
	{
		// Copies the given collection, so later changes to it do not reach this container; a null
		// collection throws.
		this.observations = new ArrayList<IGNSSObservation>( observations );
	}
	
	/////////////////////////////////////////////////////////////////////////////
	///  MEMBERS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The IGNSSObservation instances contained in this container
	 */
	private List<IGNSSObservation>  observations;
	
	/////////////////////////////////////////////////////////////////////////////
	///  METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Adds the provided observation to this container.
	 * 
	 * Notice that there may be more than one observation of a specific type.
	 * The method merge shall be used to add observations of a specific type
	 * and to ensure that there is only one instance of a specific type within
	 * this container.
	 */
	public void add( IGNSSObservation observation )
	{
		observations.add( observation );
	}
		
	/**
	 * Gets a list of all observations contained in this container.
	 */
	public List<IGNSSObservation> getObservations()
	{
		// Returns the live list, not a copy, so callers that modify it change this container
		// directly.
		return observations;
	}
	
	/**
	 * Gets the first observation without filtering.
	 * 
	 * Notice that there may be more than one instance of a specific type.
	 */
	public IGNSSObservation getObservation( GNSSObservationType type )
	{
		for ( IGNSSObservation observation : observations ) 
		{
			// Types are compared by reference, which works because each type is a single static
			// instance in GNSSObservationType.
			if ( observation.getType() == type ) 
			{
				return observation;
			}
		}
		
		// Returns null when no observation of the type is present, including when the container is
		// empty.
		return null;
	}
	
	/**
	 * Gets the first observation without filtering and with a specific type.
	 * 
	 * Notice that there may be more than one instance of a specific type.
	 * The generic parameter specifies the type of observation.
	 */
	@SuppressWarnings("unchecked")
	public <T extends IGNSSObservation> T getObservation( GNSSObservationTypeGeneric<T> type )
	{		
		for ( IGNSSObservation observation : observations ) 
		{
			if ( observation.getType() == type ) 
			{
				// The cast is unchecked; it holds only if every observation reporting this type
				// really implements T.
				return (T)observation;
			}
		}
		
		return null;
	}
	
	/**
	 * Checks if there is at least one observation of a provided type.
	 */
	public boolean hasObservation( GNSSObservationType type )
	{
		for ( IGNSSObservation observation : observations ) 
		{
			if ( observation.getType() == type ) 
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Merges the current container with the provided list of observations.
	 * 
	 * If one of the provided \p observations has a type that already exists within this container,
	 * then the observation of such type will be overwritten. If not, the provided observation will
	 * be added to this container.
	 */	
	public void merge( List<IGNSSObservation> observations )
	{
		for ( IGNSSObservation newObservation : observations ) 
		{
			// Only the first match is replaced, so duplicates added earlier through add survive a
			// merge.
			IGNSSObservation oldObservation = getObservation( newObservation.getType() );
			
			if ( oldObservation != null )
			{
				this.observations.remove( oldObservation );
			}
			
			// The new observation goes to the end of the list, so a merge changes the order of
			// replaced entries.
			this.observations.add( newObservation );
		}		
	}
}
