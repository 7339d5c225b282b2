package welvavex.jssi.interfaces.totalstation.search;

/**
 * State of a target search.
 */
public enum SearchState
{
}
