/*
 * Listener called with an XFillRTXStateChangedEvent when the XFill RTX state changes.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IXFillRTXStateListener {

	void onXFillRTXStateChanged(XFillRTXStateChangedEvent args);
}
