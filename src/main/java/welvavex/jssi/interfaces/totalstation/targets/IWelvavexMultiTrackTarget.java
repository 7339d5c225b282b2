package welvavex.jssi.interfaces.totalstation.targets;

import java.util.Collection;

/**
 * The multiTrack prism allows for optical and electronic tracking if ranges are
 * past 80m and if the target can be seen through the quadrant. 
 * The prism has the advantage of providing a complete house for the prism 
 * that might be used for robotic as well as guided total stations. 
 * It contains a 360 deg. prism target and an omnidirectional antenna. 
 * The user can therefore switch quickly from prism to GPS for tracking in open sky areas. 
 * For GPS water tight cap delivered with target. 
 */
public interface IWelvavexMultiTrackTarget extends IPrismIdTarget
    {
    /**
     * Returns the target CheckID mode of the MultiTrack prism target.
     * 
     * @return Current targetCheckID mode of the MultiTrack prism target.
     */
    WelvavexMultiTrackCheckIdMode getCheckIdMode();

    /**
     * Specifies the CheckID mode for the MultiTrack prism target. 
     * If prism working mode is set to ONE ID (is activated), 
     * it is possible to reduce the time a prism takes to track by setting it to night only
     * and allow to stop scanning for 100ms per Degree when prism is not available.
     * 
     * @param targetCheckIdMode MultiTrack prism targetCheckID mode, which shall be set.
     */
    void setCheckIdMode(WelvavexMultiTrackCheckIdMode targetCheckIdMode);

    /**
     * Specifies if the given MultiTrack prism targetCheckID mode is supported.
     * 
     * @param targetCheckIdMode the mode to check
     * @return {@code true} if the tracking state is supported, otherwise {@code false}.
     */
    boolean isCheckIdModeSupported(WelvavexMultiTrackCheckIdMode targetCheckIdMode);

    /**
     * Returns a list of all targetCheckID modes of the MultiTrack prism target that are supported.
     * 
     * @return A list of all supported target CheckID mode strings.
     */
    Collection<WelvavexMultiTrackCheckIdMode> listSupportedCheckIdModes();

    }
