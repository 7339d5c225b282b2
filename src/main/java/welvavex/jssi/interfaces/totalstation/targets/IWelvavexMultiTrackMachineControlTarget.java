package welvavex.jssi.interfaces.totalstation.targets;

/**
 * The multiTrack MC prism target is used in conjunction with Welvavex machine control targeting applications
 * like GPC connected to Welvavex 3D machine control receivers. 
 * The claim is that it should work up to 1 km from the instrument. 
 * This prism type is using the prism ID mode so that a contractor could do a stake out 
 * in an area where multiple machine control systems are operating. 
 */
public interface IWelvavexMultiTrackMachineControlTarget extends IPrismIdTarget
    {
    }
