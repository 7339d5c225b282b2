package custom.c_calculation.adjusrment_level;

/**
 * A known height (metres) held fixed in the levelling adjustment.
 */
public class BaseHeightEntry {
    public String name;
    public double height;
}
