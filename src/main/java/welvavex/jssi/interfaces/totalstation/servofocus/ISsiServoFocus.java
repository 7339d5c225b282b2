/*
 * Declares a blocking call and a callback-based call that set the focus distance.
 */
package welvavex.jssi.interfaces.totalstation.servofocus;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiServoFocus extends ISsiInterface
    {
	void SetFocusDistance(double towerDist);

	void beginSetFocusDistance(double towerDist, AsyncCallback<Void> callback);

    }
