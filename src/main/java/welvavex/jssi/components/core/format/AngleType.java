package welvavex.jssi.components.core.format;

/**
 * The angle unit to be used through the application.
 */
public abstract class AngleType {
    /**
     * Indicates that Degrees will be used as the angle unit.
     */
    public static final AngleTypeDegree Degree = new AngleTypeDegree();

    /**
     * Indicates that Gon will be used as the angle unit.
     */
    public static final AngleTypeGon Gon = new AngleTypeGon();

    /**
     * Gets the format string for the type.
     *
     * @param param the number of digits after the fraction point
     * @return the format string for the current type
     */
    abstract String getFormatString(int param);

    /**
     * Converts angle value from radians to current type.
     *
     * @param from The angle value to be converted
     * @return angle value in the current type
     */
    abstract double fromRadians(double from);

    /**
     * Converts angle value from current type to radians.
     *
     * @param from The angle value to be converted
     * @return angle value in radians
     */
    abstract double toRadians(double from);

}
