package welvavex.jssi.interfaces.totalstation.serviceinfo;

import java.util.Date;

/**
 * Gets the date and time of the next service.
 * This info object provides information about the total station instrument.
 * This object is just valid for one call to the total station instrument.
 * Therefore if information from the instrument should be evaluated without communicating directly to the instrument,
 * a new object must be created before any call to the total station instrument,
 * containing all the information for later evaluation.
 * The <code>Value</code> contains the date of the next scheduled service of the total station instrument.
 */
public interface INextServiceDateInfo extends IValuedServiceInfo<Date> {
}
