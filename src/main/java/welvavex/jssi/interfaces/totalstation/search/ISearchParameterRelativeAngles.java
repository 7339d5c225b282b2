package welvavex.jssi.interfaces.totalstation.search;

/**
 * Sets horizontal angle and vertical angle values for the search operation to be started.
 * The angles must be specified in radians.
 * <code>HorizontalAngleMinimum</code>, <code>HorizontalAngleMaximum</code>,
 * <code>VerticalAngleMinimum</code>, and <code>VerticalAngleMaximum</code>
 * describe the range of horizontal and vertical angles a searched target has to
 * be in order to get found.
 */
public interface ISearchParameterRelativeAngles extends ISearchParameter {
    /**
     * Gets the horizontal angle in radians to do the search approximately locked to.
     * @return Horizontal angle in radians
     */
    double getHorizontalAngle();

    /**
     * Gets the maximum horizontal angle in radians of the search range.
     * @return Horizontal maximum angle in radians
     */
    double getHorizontalAngleMaximum();

    /**
     * Gets the minimum horizontal angle in radians of the search range.
     * @return Horizontal minimum angle in radians
     */
    double getHorizontalAngleMinimum();

    /**
     * Gets the vertical angle in radians to do the search approximately locked to.
     * @return Vertical angle in radians
     */
    double getVerticalAngle();

    /**
     * Gets the maximum vertical angle in radians of the search range.
     * @return Vertical maximum angle in radians
     */
    double getVerticalAngleMaximum();

    /**
     * Gets the minimum vertical angle in radians of the search range.
     * @return Vertical minimum angle in radians
     */
    double getVerticalAngleMinimum();

    /**
     * Sets the horizontal angle in radians to do the search approximately locked to.
     * @param horizontalAngle Horizontal angle value in radians
     */
    void setHorizontalAngle(double horizontalAngle);

    /**
     * Sets the vertical angle in radians to do the search approximately locked to.
     * @param verticalAngle Vertical angle value in radians
     */
    void setVerticalAngle(double verticalAngle);
}
