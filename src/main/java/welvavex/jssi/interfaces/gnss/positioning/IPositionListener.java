package welvavex.jssi.interfaces.gnss.positioning;

/**
 * A basic definition of a position listener interface implemented
 * by positioning interfaces.
 */
public interface IPositionListener 
{
	/////////////////////////////////////////////////////////////////////////////
	///		EVENTS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The OnPostitionObservation event is raised for positioning interfaces 
	 * when one or multiple observations occur.
	 */
	void onPostitionObservation( PositioningObservationEvent e );
}
