/*
 * Prism-following modes: Manual, Autolock or Searchlock.
 */
package welvavex.jssi.interfaces.totalstation.targets;

/**
 * How the instrument follows a prism.
 */
public enum WorkingMode
{
    Manual,
    Autolock,
    Searchlock
}
