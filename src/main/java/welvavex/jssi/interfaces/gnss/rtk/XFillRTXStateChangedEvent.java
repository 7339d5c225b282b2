/*
 * Event that delivers a new XFillRTXState to XFill RTX state listeners.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

public class XFillRTXStateChangedEvent extends EventObject {

	private static final long serialVersionUID = 1;
	private XFillRTXState state;
	private SsiException exception;

	public XFillRTXStateChangedEvent(Object source, XFillRTXState state) {

		super(source);
		this.state = state;
	}

	public XFillRTXState getState() {

		// When an exception is stored, it is thrown instead of the state being returned.
		if (this.exception != null)
			throw this.exception;

		return this.state;
	}
}
