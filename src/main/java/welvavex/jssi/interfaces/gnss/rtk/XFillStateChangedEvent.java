/*
 * Event that delivers a new XFillState to XFill state listeners.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

public class XFillStateChangedEvent extends EventObject {

	private static final long serialVersionUID = 1;
	private XFillState state;
	private SsiException exception;

	public XFillStateChangedEvent(Object source, XFillState state) {

		super(source);
		this.state = state;
	}

	public XFillState getState() {

		// When an exception is stored, it is thrown instead of the state being returned.
		if (this.exception != null)
			throw this.exception;

		return this.state;
	}
}
