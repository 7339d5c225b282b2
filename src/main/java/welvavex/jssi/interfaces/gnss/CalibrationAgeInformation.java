package welvavex.jssi.interfaces.gnss;

import java.util.Date;

/**
 * Holds information about the age of a calibration (e.g. of an antenna).<br/>
 * <br/>
 * 
 */
public class CalibrationAgeInformation
{

    /**
     * last calibration
     */
    private Date                          lastCalibration;

    /**
     * calibration age limit
     */
    private int                           calibrationAgeLimit;

    /**
     * public constructor
     * 
     * @param lastCalibration
     *            last calibration
     * @param calibrationAgeLimit
     *            calibration age limit
     */
    public CalibrationAgeInformation(Date lastCalibration, int calibrationAgeLimit)
    {
        // The Date is kept by reference, so changes the caller makes to it later show through
        // getLastCalibration.
        super();
        this.lastCalibration = lastCalibration;
        this.calibrationAgeLimit = calibrationAgeLimit;
    }

    /**
     * Returns calibration age limit, in terms of number of days. A negative limit means no age
     * limit.
     * 
     * @return calibration age limit
     */
    public int getCalibrationAgeLimit()
    {
        // Days; any negative value means there is no age limit, so check the sign before comparing
        // an age against it.
        return calibrationAgeLimit;
    }

    /**
     * Return last calibration date
     * 
     * @return last calibration date
     */
    public Date getLastCalibration()
    {
        return lastCalibration;
    }

}
