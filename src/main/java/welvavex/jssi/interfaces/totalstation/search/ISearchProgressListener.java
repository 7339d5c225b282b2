package welvavex.jssi.interfaces.totalstation.search;

/**
 * Reports progress of a search operation.
 */
public interface ISearchProgressListener {
    /**
     * Occurs when the search progress changes.
     * @param e Progress change
     */
    void searchProgressChanged(SearchProgressEvent e);
}
