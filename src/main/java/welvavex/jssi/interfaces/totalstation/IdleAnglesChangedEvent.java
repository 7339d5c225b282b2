/*
 * Carries one SphericalAngles reading together with the object that raised it, in the form
 * IIdleAnglesChangedListener callbacks accept.
 */
package welvavex.jssi.interfaces.totalstation;

import java.util.EventObject;

import welvavex.jssi.interfaces.SphericalAngles;

public class IdleAnglesChangedEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	
	private SphericalAngles angles = null;

	public IdleAnglesChangedEvent(Object source,SphericalAngles angles) {
		super(source);
		this.angles = angles;	

	}


	public SphericalAngles getAngles(){
		return this.angles;
	}

}
