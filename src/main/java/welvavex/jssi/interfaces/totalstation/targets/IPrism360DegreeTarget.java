package welvavex.jssi.interfaces.totalstation.targets;

import java.util.Collection;

/**
* Default interface for the R300 or S9 prism Targets
*/
public interface IPrism360DegreeTarget extends IPrismWithSizeTarget
   {
    /**
     * Returns the target lock mode.
     *
     * @return Current target lock mode.
     */
    Prism360DegreeTargetLockMode getTargetLockMode();

    /**
     * Specifies the target lock mode.
     * 
     * @param prism360DegreeTargetLockMode mode for target lock.
     * @throws UnsupportedOperationException if field is not available or editable.
     * @throws IllegalArgumentException if field is set to unknown value by platform.
     */
    void setTargetLockMode(Prism360DegreeTargetLockMode prism360DegreeTargetLockMode);

    /**
     * Specifies if the TargetLockMode is supported.
     * 
     * @param prism360DegreeTargetLockMode the state to check
     * @return {@code true} if the tracking state is supported, otherwise {@code false}.
     */
    boolean isTargetLockModeSupported(Prism360DegreeTargetLockMode prism360DegreeTargetLockMode);
    /**
     * Returns a list of all TargetLockMode supported by the Prism360DegreeTarget.
     * 
     * @return Collection of supported TargetLockMode.
     * @throws MissingException if field is not yet initialized (buffer empty).
     */
    Collection<Prism360DegreeTargetLockMode> listSupportedTargetLockModes();    
    }
