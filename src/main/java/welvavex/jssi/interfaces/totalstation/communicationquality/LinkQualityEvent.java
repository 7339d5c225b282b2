package welvavex.jssi.interfaces.totalstation.communicationquality;

/**
 * Link Quality Event
 * this event describes the quality of the link between two connected devices 
 */

public class LinkQualityEvent {
	
	private int _quality;
	
	public LinkQualityEvent(int quality){
		this._quality=quality;
	}
	
	/**
	 * returns the Quality level
	 */
	public int getQuality(){
		return _quality;
	}

}
