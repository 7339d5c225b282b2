package welvavex.jssi.interfaces.totalstation.search;

/**
 * Sets an absolute horizontal angle value for the search operation to be started in radians.
 * <code>HorizontalAngleMinimum</code> and <code>HorizontalAngleMaximum</code>
 * describe the range of horizontal angles a searched target has to be in order to get found.
 */
public interface ISearchParameterHorizontalAngle extends ISearchParameter {
    /**
     * Gets the absolute horizontal angle in radians to do the search approximately locked to.
     * @return Horizontal angle in radians
     */
    double getHorizontalAngle();

    /**
     * Gets the maximum absolute horizontal angle in radians of the search range.
     * @return Horizontal maximum angle in radians
     */
    double getHorizontalAngleMaximum();

    /**
     * Gets the minimum absolute horizontal angle in radians of the search range.
     * @return Horizontal minimum angle in radians
     */
    double getHorizontalAngleMinimum();

    /**
     * Sets the absolute horizontal angle in radians to do the search approximately locked to.
     * @param horizontalAngle Horizontal angle in radians
     */
    void setHorizontalAngle(double horizontalAngle);
}
