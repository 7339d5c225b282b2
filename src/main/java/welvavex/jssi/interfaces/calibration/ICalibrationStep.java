package welvavex.jssi.interfaces.calibration;

/** Interfaces implemented by calibration steps. */
public interface ICalibrationStep
{
    /** Specifies a type of a calibration step, such as prism manual alignment step or tilt compensator tilt step.
     * @return A type of a calibration step.
     */
    public CalibrationStepType getType();

    /** Specifies the current state of a calibration step.
     * @return State of a calibration step.
     */
    public CalibrationState getState();

    /** Specifies whether an automatic or manual step allows reporting its progress.
     * @return `true`, if an automatic or manual step allows reporting its progress. Otherwise, the value is `false`.
     */
    public boolean isProgressUpdateSupported();

    /** Specifies whether a manual step has been confirmed by a user through the confirm() method.
     * @return `true` if a manual step has been confirmed by a user through the confirm() method. Otherwise, the value is `false`.
    */
    public boolean isConfirmed();

    /**
     * Confirms a manual step so it can be started.
     */
    public void confirm();

    /**
     * Specifies whether a manual step has been canceled.
     * @return `true`, if a manual step has been canceled. Otherwise, the value is `false`.
     */
    public boolean isCanceled();

    /** Cancels an ongoing manual step.
     */
    public void cancel();

    /** Resets a step.
     */
    public void reset();

    /** Prepares a step for its calculation but does not start it.
     */
    public void prepare();

    /** Calculates a calibration step.
     */
    public void runAction();

    /**
     * Adds a listener that is called when the current calibration state changes.
     * @param calibrationStateChangedListener Listener that is called when the current calibration state changes.
     */
    public void addCalibrationStateChangedListener(ICalibrationStateChangedListener calibrationStateChangedListener);

    /**
     * Removes a listener that is called when the current calibration state changes.
     * @param calibrationStateChangedListener Listener which has been added to be called when the current calibration state changes.
     */
    public void removeCalibrationStateChangedListener(ICalibrationStateChangedListener calibrationStateChangedListener);

    /**
     * Adds a listener that is called when the progress of a calibration changes.
     * @param calibrationProgressListener Listener that is called when the progress of a calibration changes.
     */
    public void addCalibrationProgressListener(ICalibrationProgressListener calibrationProgressListener);

    /**
     * Removes a listener that is called when the progress of a calibration changes.
     * @param calibrationProgressListener Listener that is called when the progress of a calibration changes.
     */
    public void removeCalibrationProgressListener(ICalibrationProgressListener calibrationProgressListener);

}
