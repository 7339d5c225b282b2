/*
 * PowerSourceType whose type argument links a type to its power source interface.
 */
package welvavex.jssi.interfaces.power;

public class PowerSourceTypeGeneric<T extends IPowerSource> extends PowerSourceType {
	public PowerSourceTypeGeneric(String name) {
		super(name);
	}
}
