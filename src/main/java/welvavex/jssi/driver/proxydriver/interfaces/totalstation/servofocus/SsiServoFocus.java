/*
 * Narrows SsiServoFocusBase by sending SetFocusDistance straight to its inherited servoFocus
 * object; everything else is left to the base class.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.servofocus;

import welvavex.jssi.drivercommon.interfaces.totalstation.servofocus.SsiServoFocusBase;
import welvavex.jssi.interfaces.ISensor;

public class SsiServoFocus extends SsiServoFocusBase {
    public SsiServoFocus(ISensor aSensorImpl) {
        super(aSensorImpl);
    }

    @Override
    public void SetFocusDistance(double aDistance) {
        servoFocus.SetFocusDistance(aDistance);
    }
}
