package welvavex.jssi.interfaces.totalstation.serviceinfo;

/**
 * Value holder for all types of service information.
 * Provides a general read accessible service information value.
 * It can be used to retrieve information about
 * the runtime of the total station instrument left before a service is required,
 * the total runtime of the total station instrument or the date of the next scheduled service of the total station instrument.
 * @param <TValue> Instance of any primitive or reference type to be stored with this object
 */
public interface IValuedServiceInfo<TValue> extends IServiceInfo {
    /**
     * Gets the value of the info object.
     * @return The value stored by this object
     */
    TValue getValue();
}
