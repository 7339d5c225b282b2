package welvavex.jssi.interfaces.totalstation.targets;

/**
 * The Welvavex 360 Mini prism can be used to track remotely controlled machines or robots. 
 * The Welvavex360 Mini mode is a specialization of prism id mode, that, after finding the prism,
 * keeps it locked even at far ranges.
 */
public interface IWelvavex360MiniTarget extends IPrismIdTarget
    {
    }
