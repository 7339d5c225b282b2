package welvavex.jssi.interfaces.totalstation.targets;

import java.util.Collection;

/**
* Default interface for the R200 prism Targets
*/
public interface IPrismAdvancedTarget extends IPrismTarget
	{

    /**
    * Gets the working mode. 
    */
    WorkingMode getWorkingMode();


    /**
    * Sets the working mode.
    * 
    * @param workingMode working mode to be set.
    * @throws UnsupportedOperationException if field is not available or editable.
    */
    void setWorkingMode(WorkingMode workingMode);

    /**
    * Tests if the used working mode is supported.
    * 
    * @param workingMode working mode to check.
    * @return {@code true} if the working mode is supported, otherwise {@code false}.
    */
    boolean isWorkingModeSupported(WorkingMode workingMode);

    /**
    * Returns a list of all supported working modes. 
    * 
    * @return A collection of all supported working modes
    * @throws MissingException if field is not yet initialized (buffer empty).
    */
    Collection<WorkingMode> listSupportedWorkingModes();

    /**
    * Gets the tracking state. 
    * 
    * @return Target tracking state value
    * @throws MissingException if field is not yet initialized (buffer empty).
    */
    TargetState getState();
	}
