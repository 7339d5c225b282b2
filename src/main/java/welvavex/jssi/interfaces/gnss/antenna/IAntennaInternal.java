package welvavex.jssi.interfaces.gnss.antenna;

/**
 * Interface class for Internal Antenna. Currently, the default antenna is of the type
 * internal.
 */
public interface IAntennaInternal extends IAntenna {
}
