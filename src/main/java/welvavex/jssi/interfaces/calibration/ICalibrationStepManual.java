package welvavex.jssi.interfaces.calibration;

/** Represents a base interface of all calibration steps that require a manual user interaction. */
public interface ICalibrationStepManual extends ICalibrationStep
{
    /** Returns a manual sensor operation that should be run by a user. */
    public ManualAction getManualAction();

}
