/*
 * Exposes the horizontal angle offset of a total station by forwarding reads and writes to the
 * proxy supplied by SsiInterfaceBase.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.horizontalangleadjustment;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiHorizontalAngleAdjustmentProxy;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.horizontalangleadjustment.ISsiHorizontalAngleAdjustment;

public class SsiHorizontalAngleAdjustment extends SsiInterfaceBase<ISsiHorizontalAngleAdjustmentProxy> implements ISsiHorizontalAngleAdjustment {
    public SsiHorizontalAngleAdjustment(ISensor aSensor) {
        super(aSensor);
    }

    @Override
    public double GetHorizontalAngleOffset() {
        return interfaceProxy.getHorizontalAngleOffset();
    }

    @Override
    public void SetHorizontalAngleOffset(double aNewOffset) {
        // The new offset is passed through as given, with no unit conversion or range check in
        // this class.
        interfaceProxy.setHorizontalAngleOffset(aNewOffset);
    }
}
