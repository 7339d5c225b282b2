package welvavex.jssi.interfaces.totalstation.search;

/**
 * Which targets a search looks for.
 */
public enum TargetMode
{
}
