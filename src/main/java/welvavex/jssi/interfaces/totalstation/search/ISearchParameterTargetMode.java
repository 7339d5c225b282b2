package welvavex.jssi.interfaces.totalstation.search;

/**
 * Gets or sets the search target mode that should be used for the search operation to be started.
 */
public interface ISearchParameterTargetMode extends ISearchParameter {
    /**
     * Gets the target mode used for the search operation.
     */
    TargetMode getTargetMode();

    /**
     * Sets the target mode to be used for the search operation.
     */
    void setTargetMode(TargetMode targetMode);
}
