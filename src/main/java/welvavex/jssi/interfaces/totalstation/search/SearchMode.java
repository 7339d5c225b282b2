package welvavex.jssi.interfaces.totalstation.search;

/**
 * How a target search runs.
 */
public enum SearchMode
{
}
