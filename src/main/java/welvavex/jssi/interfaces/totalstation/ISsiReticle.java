package welvavex.jssi.interfaces.totalstation;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiReticle extends ISsiInterface {
	
	/**
	   Get the reticle brightness
	   @return Reticle brightness in percent
	 */
	int getReticleBrightness();
	
	void beginGetReticleBrightness(AsyncCallback<Integer> callback);

	/**
	   Set the reticle brightness
	   Note: Set to zero to disable the brightness
	   @param brightness Reticle brightness in percent
	 */
	void setReticleBrightness(int brightness);
	
	void beginSetReticleBrightnesss(int brightness, AsyncCallback<Void> callback);
}
