package custom.c_calculation.adjusrment_level;

/**
 * Adjusted height (metres) of one point and its mean square error (millimetres).
 */
public class AdjustmentResult {
    public String name;
    public double height;
    public double mse;
}
