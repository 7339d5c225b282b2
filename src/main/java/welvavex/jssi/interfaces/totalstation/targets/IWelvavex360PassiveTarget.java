package welvavex.jssi.interfaces.totalstation.targets;

/**
 * The Welvavex 360 passive prism is reflective for EDM and lock in the 360 degrees if 
 * the laser point is used for tracking.
 * It can be used for stakeout where the user should not see the laser red point.
 */
public interface IWelvavex360PassiveTarget extends IPrismAdvancedTarget
    {
    }
