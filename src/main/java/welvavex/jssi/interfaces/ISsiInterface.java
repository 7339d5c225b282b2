package welvavex.jssi.interfaces;

/**
 * Any SSI interface reports its own type so that providers can look it up.
 */
public interface ISsiInterface {
	/**
	 * Retrieves the SSI interface type of this object.
	 * @return SSI Interface Type
	 */
	SsiInterfaceType getInterfaceType();
}
