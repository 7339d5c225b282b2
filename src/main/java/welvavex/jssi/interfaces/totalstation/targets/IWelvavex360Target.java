package welvavex.jssi.interfaces.totalstation.targets;

import java.util.Collection;

/**
 * The definition of the Welvavex 360 prism targets.
 * They are 360 deg. prism that features also a CheckID function.
 * To increase the performance of quickly picking up a prism target, it is possible to make the prism night only. 
 * Then the prism questions the instrument whether the target present at night.
 * If prism is not present, scanning can be stopped and opposite a known night-missing time out can be changed as a possible. 
 * This command is only active of prism working mode is ONE ID. Otherwise the targetCheckID mode remain set to ALWAYS.
 */
public interface IWelvavex360Target extends IPrismIdTarget
	{
    /**
     * Returns the target CheckID mode.
     * 
     * @return Current targetCheckID mode.
     */
    Welvavex360CheckIdMode getCheckIdMode();

    /**
     * Specifies the CheckID mode for the prism. 
     * If prism working mode is set to ONE ID, it is possible to reduce the time a prism takes to track 
     * by setting it to night only and allow to stop scanning for 100ms per Degree when prism is not available.
     * 
     * @param targetCheckIdMode prism targetCheckID mode, which shall be set.
     */
    void setCheckIdMode(Welvavex360CheckIdMode targetCheckIdMode);

    /**
     * Specifies if the given prism targetCheckID mode is supported.
     * 
     * @param targetCheckIdMode the mode to check
     * @return {@code true} if the tracking state is supported, otherwise {@code false}.
     */
    boolean isCheckIdModeSupported(Welvavex360CheckIdMode targetCheckIdMode);

    /**
     * Returns a list of all targetCheckID modes that are supported.
     * 
     * @return A collection of all supported target CheckID mode strings.
     */
    Collection<Welvavex360CheckIdMode> listSupportedCheckIdModes();
	}
