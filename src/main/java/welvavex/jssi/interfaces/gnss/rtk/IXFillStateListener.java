/*
 * Listener called with an XFillStateChangedEvent when the XFill state changes.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IXFillStateListener {

	void onXFillStateChanged(XFillStateChangedEvent args);
}
