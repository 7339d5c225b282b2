package welvavex.jssi.interfaces.correction;

import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Interface for accessing measurement correction values. If measurements are received from
 * station, specific error settings are needed regarding the measurement. The idea is to
 * assign different kinds of error information with the ISRV.
 * 
 */
public interface ISsiCorrectionValues extends ISsiInterface {

    /**
     *  Returns the error associated to the asked IInstrumentError in the measurement.
     * 
     * @param errorType
     *            Type of the instrument errors.
     *            See interface {@link IInstrumentError}
     * @param <T>
     *            T Instance of IInstrumentError that is associated to the passed errorType
     * @return The IInstrumentError instance that matches the asked errorType
     */
    <T extends IInstrumentError> T getError(Class<T> errorType);

}
