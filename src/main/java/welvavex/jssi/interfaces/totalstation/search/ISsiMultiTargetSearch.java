package welvavex.jssi.interfaces.totalstation.search;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.totalstation.observations.ISearchObservationsListener;

/**
 * Interface that allows to control and receive positioning information of a multi target search subsystem on a
 * total station instrument.
 */
public interface ISsiMultiTargetSearch extends ISsiInterface {
    /**
     * Adds a listener to search state changes from a multi target search system of a total station instrument.
     * @param iSearchStateChangedListener An object implementing the ISearchStateChangedListener interface
     */
    void addSearchStateChangedListener(ISearchStateChangedListener iSearchStateChangedListener);

    /**
     * Adds a listener to progress information reported from a multi target search system of a total station instrument.
     * @param iSearchProgressListener An object implementing the ISearchProgressListener interface
     */
    void addSearchProgressListener(ISearchProgressListener iSearchProgressListener);

    /**
     * Cancels the current pending search operation. The call returns immediately and the search operation has to be
     * done on some other thread.
     * @param callback The provided object will be notified once the search operation is completed
     */
    void beginCancelSearch(AsyncCallback<Void> callback);

    /**
     * Searches the targets defined in the specified collection of search parameters.
     * The call returns immediately and the beginSearch operation has to be done on some other thread.
     * @param searchParameters Collection of ISearchParameter objects
     * @param callback The provided object will be notified once the search operation is completed
     */
    void beginSearch(Collection<ISearchParameter> searchParameters, AsyncCallback<Void> callback);

    /**
     * Cancels the current pending search operation.
     */
    void cancelSearch();

    /**
     * Creates a new instance of a search parameter of the specified type.
     * @param searchParameterType Type of search parameter
     * @return Instance of a search parameter
     */
    ISearchParameter createParameter(SearchParameterType searchParameterType);

    /**
     * Gets the current search state of the instrument.
     * @return Search state of the instrument
     */
    SearchState getSearchState();

    /**
     * Checks if the search can be done for a given search parameter type.
     * @param searchParameterType Type of search parameter
     * @return <code>true</code> if the parameter is supported, <code>false</code> if not
     */
    boolean isSearchParameterSupported(SearchParameterType searchParameterType);

    /**
     * Lists all supported search parameters.
     * @return List of the supported search parameter types
     */
    Collection<SearchParameterType> listSupportedSearchParameterTypes();

    /**
     * Removes a listener to progress information reported from a multi target search system of a total station
     * instrument.
     * @param iSearchProgressListener An object implementing the ISearchProgressListener interface
     */
    void removeSearchProgressListener(ISearchProgressListener iSearchProgressListener);

    /**
     * Removes a listener to search state changes from a multi target search system of a total station instrument.
     * @param iSearchStateChangedListener An object implementing the ISearchStateChangedListener interface
     */
    void removeSearchStateChangedListener(ISearchStateChangedListener iSearchStateChangedListener);

    /**
     * Grabs the control of a search subsystem on a total station instrument and completes it to a defined state and
     * finally releases the control of the search subsystem.
     * @param searchParameters Collection of ISearchParameter objects
     */
    void search(Collection<ISearchParameter> searchParameters);

    /**
     * Adds a listener for search observation notifications from the instrument.
     * @param target An object implementing the<code>ISearchObservationsListener</code> interface
     */
    void addSearchObservationsListener(ISearchObservationsListener target);

    /**
     * Removes a search observation notification object from the instrument.
     * The removed object will no longer get search observation notifications.
     * @param target An object implementing the<code>ISearchObservationsListener</code> interface.
     */
    void removeSearchObservationsListener(ISearchObservationsListener target);
}
