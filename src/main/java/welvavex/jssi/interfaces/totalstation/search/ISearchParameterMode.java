package welvavex.jssi.interfaces.totalstation.search;

/**
 * Gets or sets the search mode that should be used for the search operation to be started.
 */
public interface ISearchParameterMode extends ISearchParameter {
    /**
     * Gets the search mode that is used for the search operation.
     * @return Type of search operation
     */
    SearchMode getSearchMode();

    /**
     * Sets the search mode to be used for the search operation.
     * @param searchMode Type of search operation
     */
    void setSearchMode(SearchMode searchMode);
}
