package welvavex.jssi.interfaces.totalstation.search;

/**
 * A generic class as a base of all search parameter types.
 * @param <T> The search parameter interface belonging to this type
 */
public class SearchParameterTypeGeneric<T extends ISearchParameter> extends SearchParameterType {
}
