/*
 * Wraps a PointInfo as an adjustment point; both getName and toString return the wrapped info's
 * calculation name, not its shown name.
 */
package custom.c_calculation.adjusrment_level;

import java.io.Serializable;

/**
 * A point whose height the levelling adjustment solves for.
 */
public class AdjustmentPoint implements Serializable {
    public PointInfo pointInfo;

    public AdjustmentPoint() {
    }

    public AdjustmentPoint(PointInfo pointInfo) {
        this.pointInfo = pointInfo;
    }

    public String getName() {
        return pointInfo.name;
    }

    @Override
    public String toString() {
        return pointInfo.name;
    }
}
