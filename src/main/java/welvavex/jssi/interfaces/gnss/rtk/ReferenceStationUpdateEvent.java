/*
 * Event that delivers one ReferenceStation to reference station update listeners.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

public class ReferenceStationUpdateEvent extends EventObject {

	private static final long serialVersionUID = 1;

	private SsiException exception;
	private ReferenceStation referenceStation;

	public ReferenceStationUpdateEvent(Object source, ReferenceStation station) {

		super(source);

		this.referenceStation = station;
	}

	public ReferenceStation getReferenceStation() {

		// When an exception is stored, it is thrown instead of the station being returned.
		if (this.exception != null)
			throw this.exception;

		return this.referenceStation;
	}
}
