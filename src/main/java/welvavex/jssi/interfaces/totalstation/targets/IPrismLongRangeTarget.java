package welvavex.jssi.interfaces.totalstation.targets;

/**
 * The prism long range mode is a new lock mode applies for prism targets that are designed to track at extra long ranges.
 * It is based on similar algorithms to fine lock, except optimized for tracking longer ranges.
 * This mode is selected as part of "tracking profile" by the instrument based on the connected target type.
 */
public interface IPrismLongRangeTarget extends IPrismTarget
    {
    }
