package welvavex.jssi.interfaces.totalstation.targets;

/**
 * The active track 360 target is an active correcter transmitter that communicates with active sensors 
 * at the instrument side to track the target. The instrument does not use the EDM sensor for tracking. 
 * This prism target is used on external machines that move autonomously over the site guided by the instruments. 
 * Prism ID is used to identify one or multiple machines (functionality is not available in current implementation, only one ID).
 */
public interface IWelvavexActiveTrack360Target extends IPrismIdTarget
	{
	}
