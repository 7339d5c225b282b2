package welvavex.jssi.interfaces.totalstation.serviceinfo;

/**
 * Gets a value indicating if the service of the total station instrument is required.
 * This info object provides information about the total station instrument.
 * This object is just valid for one call to the total station instrument.
 * Therefore if information from the instrument should be evaluated without communicating directly to the instrument,
 * a new object must be created before any call to the total station instrument,
 * containing all the information for later evaluation.
 */
public interface IServiceRequiredInfo extends IValuedServiceInfo<Boolean> {
}
