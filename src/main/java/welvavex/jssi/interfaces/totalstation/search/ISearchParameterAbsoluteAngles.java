package welvavex.jssi.interfaces.totalstation.search;

/**
 * Sets absolute horizontal angle and vertical angle values for the search operation to be started.
 * The angles must be specified in radians.
 */
public interface ISearchParameterAbsoluteAngles extends ISearchParameter {
    /**
     * Gets the absolute horizontal angle in radians to start the search from.
     * @return Horizontal start angle in radians
     */
    double getHorizontalStartAngle();

    /**
     * Gets the absolute horizontal angle in radians to stop the search at.
     * @return Horizontal stop angle in radians
     */
    double getHorizontalStopAngle();

    /**
     * Gets the absolute vertical angle in radians to do the search approximately locked to.
     * @return Vertical angle in radians
     */
    double getVerticalAngle();

    /**
     * Sets the absolute horizontal angle in radians to start the search from.
     * @param horizontalStartAngle Horizontal start angle in radians
     */
    void setHorizontalStartAngle(double horizontalStartAngle);

    /**
     * Sets the absolute horizontal angle in radians to stop the search at.
     * @param horizontalStopAngle Horizontal stop angle in radians
     */
    void setHorizontalStopAngle(double horizontalStopAngle);

    /**
     * Sets the absolute vertical angle in radians to do the search approximately locked to.
     * @param verticalAngle Vertical angle in radians
     */
    void setVerticalAngle(double verticalAngle);
}
