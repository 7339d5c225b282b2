package welvavex.jssi.interfaces.calibration;

import java.util.List;

import welvavex.jssi.interfaces.AsyncCallback;

/** Contains a ready-made calibration routine, divided into steps that must be processed in the correct order. */
public interface ICalibrationContainer {

    /** Specifies the type of a calibration.
     * @return Type of a calibration.
     */
    CalibrationType getType();

    /** Gets a list of calibration steps available in a calibration routine.
     * @return List of calibration steps available in a calibration routine.
     */
    List<ICalibrationStep> getSteps();

    /** Starts a calibration asynchronously.
     * @param callback Callback called when the calibration has finished.
     */
    void beginCalibration(AsyncCallback<Void> callback);

    /**
     * Runs a calibration and blocks until it has finished.
     */
    void runCalibrationBlocking();

}
