package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a generic type that makes it possible to pass GNSS observation types 
 * into untyped collections while still preserving structure.
 */
public class GNSSObservationTypeGeneric<TObservation extends IGNSSObservation> extends GNSSObservationType {}
