package welvavex.jssi.interfaces.calibration;

import java.util.List;

import welvavex.jssi.interfaces.ISsiInterface;

/** Defines the main interface for performing a sensor calibration. */
public interface ISsiCalibration extends ISsiInterface
{

    /**
     * Gets the currently executed calibration type.
     * @return Currently executed calibration type.
     */
    public CalibrationType getActiveCalibrationType();

    /**
     * Gets the calibration for a specific calibration type.
     * @param calibrationType Type of calibration to fetch.
     * @return Calibration object for passed calibration type.
     */
    public ICalibrationContainer getCalibration(CalibrationType calibrationType);

    /**
     * Checks whether a calibration routine of a specific type is supported by a sensor.
     * @param calibrationType Type of the requested calibration routine.
     * @return `true`, if a calibration routine of the requested type is supported. Otherwise, the value is `false`.
     */
    public boolean hasCalibration(CalibrationType calibrationType);

    /**
     * Lists calibration routines supported by a sensor.
     * @return List of calibration routines supported by a sensor.
     */
    public List<ICalibrationContainer> listSupportedCalibrations();
}
