/*
 * Receives search results as an event carrying a TSObservationContainer.
 */
package welvavex.jssi.interfaces.totalstation.observations;

public interface ISearchObservationsListener
{

  void observationSearch(SearchObservationsEvent ev);

}
