package welvavex.jssi.interfaces.totalstation.targets;

/**
 * This target allows the Welvavex MultiTrack instruments to lock on to a passive prism target 
 * by electronically searching for the visible laser beam. 
 * This is used where the red laser should be visible to other people on the site, 
 * but the user still wants to take a measurement.
 */
public interface IWelvavexMultiTrackPassiveTarget extends IPrismAdvancedTarget
    {
    }
