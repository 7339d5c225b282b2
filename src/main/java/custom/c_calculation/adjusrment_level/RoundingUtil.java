package custom.c_calculation.adjusrment_level;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RoundingUtil {
    /**
     * Rounds half up to the given number of decimals, e.g. round(1.23456, 3) = 1.235.
     */
    public static double round(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }
}
