package welvavex.jssi.interfaces.totalstation.targets;

import java.util.Collection;

/**
* Default interface for the R104 target.
*/
public interface IPrismIdTarget extends IPrismAdvancedTarget
	{
    /**
    * Gets the identifier of the target.  
    * 
    * @return Identifier of target.
    */
    public int getTargetId();


    /**
     * Specifies the identifier of the target.
     * 
     * @param prismTargetId Identifier of target.
     */
    public void setTargetId(int prismTargetId);

    /**
     * Tests if the given target ID is supported.
     * 
     * @param prismTargetId the target ID to test
     * @return {@code true} if the tracking state is supported, otherwise {@code false}.
     */
    boolean isTargetIdSupported(int prismTargetId);

    /**
     * Returns a list of all target IDs that are supported.
     * 
     * @return A collection of all supported target IDs
     */
     Collection<Integer> listSupportedTargetIds();

}
