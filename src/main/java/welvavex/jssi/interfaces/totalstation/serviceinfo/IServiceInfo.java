package welvavex.jssi.interfaces.totalstation.serviceinfo;

/**
 * Interface which holds information about the total station instrument.
 * These info objects are available at the <code>ISsiServiceInfo</code> interface.
 */
public interface IServiceInfo {
}
