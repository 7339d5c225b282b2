/*
 * Callback receiving a LinkQualityEvent that carries an integer quality level.
 */
package welvavex.jssi.interfaces.totalstation.communicationquality;

public interface ILinkQualityListener {
	void linkQuality(LinkQualityEvent e);
}
