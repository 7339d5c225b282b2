package welvavex.jssi.interfaces.totalstation.search;

/**
 * The search window of a target search.
 */
public enum SearchView
{
}
