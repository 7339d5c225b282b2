package welvavex.jssi.interfaces;

import java.util.Collection;

/**
 * Gives access to optional SSI interfaces by type.
 */
public interface ISsiInterfaceProvider {

	/**
	 * Check if the interface type is supported by that interfaceProvider. Check
	 * first before calling {@link #getInterface(SsiInterfaceType interfaceType)}.
	 * 
	 * @param interfaceType
	 *            SSI interface type that should be checked.
	 * @return True, if the interface type is supported, false otherwise.
	 */
	boolean isInterfaceTypeSupported(final SsiInterfaceType interfaceType);
	
	/**
	 * Retrieves the requested SSI interface shared by this interface provider.
	 * 
	 * Check first if interface type is supported and throw an exception if not.
	 * Return the SSI interface.
	 * 
	 * @param interfaceType Type of the SSI interface to return 
	 * @return the interface
	 */
	ISsiInterface getInterface(SsiInterfaceType interfaceType);

	/**
	 * List all types of SSI interfaces that this driver supports, including all
	 * base interfaces for the driver.
	 * 
	 * @return a collection of {@link SsiInterfaceType interface types} of the
	 *         supported interfaces.
	 */
	Collection<SsiInterfaceType> listSupportedInterfaces();

}
