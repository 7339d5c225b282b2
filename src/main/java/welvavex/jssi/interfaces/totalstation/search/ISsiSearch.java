package welvavex.jssi.interfaces.totalstation.search;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.totalstation.targets.ITarget;

/**
 * Interface that allows to control and receive positioning information of a search subsystem on a total station
 * instrument.
 */
public interface ISsiSearch extends ISsiInterface {
    /**
     * Adds a listener to search state changes from a search system of a total station instrument.
     * @param iSearchStateChangedListener An object implementing the <code>ISearchStateChangedListener</code> interface
     */
    void addSearchStateChangedListener(ISearchStateChangedListener iSearchStateChangedListener);

    /**
     * Cancels the current pending search operation. The call returns immediately and the search operation has to be
     * done on some other thread.
     * @param callback The provided object will be notified once the search operation is completed
     */
    void beginCancelSearch(AsyncCallback<Void> callback);

    /**
     * Searches the target defined in the specified search parameter. The call returns immediately and the beginSearch
     * operation has to be done on some other thread.
     * @param searchParameter search parameter
     * @param callback The provided object will be notified once the search operation is completed
     */
    void beginSearch(ISearchParameter searchParameter, AsyncCallback<Void> callback);

    /**
     * Cancels the current pending search operation.
     */
    void cancelSearch();

/**
     * Creates a new instance of a search parameter of the specified type.
     * @param searchParameterType Type of search parameter
     * @return ISearchParameter object
     */
ISearchParameter createParameter(SearchParameterType searchParameterType);

/**
     * Gets the current search state of the instrument.
     * @return search state
     */
SearchState getSearchState();

/**
     * Checks if the search can be done for a given search parameter type.
     * @param searchParameterType Type of search parameter
     * @return true if the parameter type is supported, false if not
     */
boolean isParameterSupported(SearchParameterType searchParameterType);

/**
     * Checks if the search supports the given target.
     * @param target The target to check
     * @return true if the target is supported, false if not
     */
boolean isTargetSupported(ITarget target);

/**
     * Lists all supported search parameters.
     * @return Collection
     */
Collection<SearchParameterType> listSupportedParameterTypes();

/**
     * Removes a listener to search state changes from a search system of a total station instrument.
     * @param iSearchStateChangedListener ISearchStateChangedListener
     */
void removeSearchStateChangedListener(ISearchStateChangedListener iSearchStateChangedListener);

/**
     * Searches for the target defined in the specified search parameter.
     * @param searchParameter search parameter
     */
void search(ISearchParameter searchParameter);
}
