package welvavex.jssi.interfaces.totalstation.search;

/**
 * Represents a single search parameter for a search operation.
 */
public interface ISearchParameter {
    /**
     * Gets the search parameter type.
     * @return Search parameter type
     */
    SearchParameterType getSearchParameterType();
}
