package welvavex.jssi.interfaces.totalstation.communicationquality;

import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiCommunicationQuality extends ISsiInterface {
	/**
	 * Add listener for link quality events
	 * @param listener
	 */
	void addLinkQualityListener(ILinkQualityListener listener);
	
	/**
	 * Remove link quality listener
	 * @param listener
	 */
	void removeLinkQualityListener(ILinkQualityListener listener);

	void CheckCommunicationQuality(double intervalTime);
}
