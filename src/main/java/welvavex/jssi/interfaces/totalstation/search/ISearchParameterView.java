package welvavex.jssi.interfaces.totalstation.search;

/**
 * Gets or sets the view that should be used for the search operation to be started.
 */
public interface ISearchParameterView extends ISearchParameter {
    /**
     * Gets the view that is used for the search operation.
     * @return View of search operation
     */
    SearchView getSearchView();

    /**
     * Sets the view to be used for the search operation.
     * @param searchView View of search operation
     */
    void setSearchView(SearchView searchView);
}
