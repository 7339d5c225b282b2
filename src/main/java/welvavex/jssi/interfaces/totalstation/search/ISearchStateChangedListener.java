package welvavex.jssi.interfaces.totalstation.search;

/**
 * Reports changes of the search state of a total station instrument.
 */
public interface ISearchStateChangedListener {
    /**
     * Changes associated with search state of an instrument.
     * @param e State changes to search interface
     */
    void searchStateChanged(SearchStateChangedEvent e);
}
