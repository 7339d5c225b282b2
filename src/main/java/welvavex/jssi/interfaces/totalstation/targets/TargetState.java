/*
 * Target lock state; Locked is the only value.
 */
package welvavex.jssi.interfaces.totalstation.targets;

/**
 * Whether the instrument has locked onto its target.
 */
public enum TargetState
{
    Locked
}
