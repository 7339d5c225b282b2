package welvavex.jssi.interfaces.totalstation.search;

import java.util.EventObject;

/**
 * Provides the new search state of a total station instrument to the general search state delegate.
 */
public class SearchStateChangedEvent extends EventObject {
    /**
     * Fixed version id so serialized events stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * May be null; the constructor stores whatever state it receives.
     */
    private SearchState mSearchState;

    /**
     * Gets the current search state of the system.
     */
    public SearchState getSearchState() {
        return mSearchState;
    }

    /**
     * Constructor creating an object for search state change information.
     * @param source Object where the change occurred.
     * @param searchState The new search state.
     */
    public SearchStateChangedEvent(Object source, SearchState searchState) {
        // EventObject rejects a null source, so a sender is always required.
        super(source);
        this.mSearchState = searchState;
    }
}
