package welvavex.jssi.interfaces.correction;

/**
 *
 *  Interface that is used to identify a concrete instrument error.
 */
public interface IInstrumentError {
}
