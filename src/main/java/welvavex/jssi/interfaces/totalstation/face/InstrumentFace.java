package welvavex.jssi.interfaces.totalstation.face;

/**
 * Telescope face of the instrument.
 */
public enum InstrumentFace
{
}
