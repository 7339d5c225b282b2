package welvavex.jssi.components.core.format;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * The unit to be used through the application for different types of values.
 */
public abstract class Units {
    /**
     * Indicates that Degree should be used for representation of angles.
     */
    public static final UnitsAngle Angle = new UnitsAngle();

    /**
     * Units used for representation of distances.
     */
    public static final UnitsDistance Distance = new UnitsDistance();

    /**
     * Units used for representation of speed.
     */
    public static final UnitsSpeed Speed = new UnitsSpeed();

    /**
     * Units used for representation of standard deviation.
     */
    public static final UnitsStandardDeviation StandardDeviation = new UnitsStandardDeviation();

    /**
     * Units used for representation of pressure.
     */
    public static final UnitsPressure Pressure = new UnitsPressure();

    /**
     * Units used for representation of temperature.
     */
    public static final UnitsTemperature Temperature = new UnitsTemperature();

    /**
     * Indicates that percentage should be used for representation of percentage values.
     */
    public static final UnitsPercentage Percentage = new UnitsPercentage();


    /**
     * Indicates that DOP should be used for representation of DOP values.
     */
    public static final UnitsDop DOP = new UnitsDop();

    private final Locale locale;
    private final int precision;

    protected Units(
        Locale locale,
        int precision) {
        this.locale = locale;
        this.precision = precision;
    }

    protected Locale getLocale() {
        return locale;
    }

    protected int getPrecision() {
        return precision;
    }

    public abstract double parse(String s) throws UnsupportedEncodingException;

    public abstract String format(double d);


}
