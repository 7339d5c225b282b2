/*
 * Signals invalid tracking observations, passing a message and an integer code on to SsiException.
 */
package welvavex.jssi.interfaces.totalstation.observations;

import welvavex.jssi.interfaces.SsiException;

/**
 * Thrown when the observations of a tracking measurement are not valid.
 */
public class InvalidTrackingObservationsException extends SsiException
{
    private static final long serialVersionUID = 1;

    public InvalidTrackingObservationsException(String message, int code) {
        super(message, code);
    }
}
