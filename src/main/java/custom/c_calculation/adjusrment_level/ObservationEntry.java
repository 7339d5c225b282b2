package custom.c_calculation.adjusrment_level;

/**
 * One observed height difference from backName to frontName (metres), with its line length
 * (kilometres) and the weight the adjustment gives it.
 */
public class ObservationEntry {
    public String backName;
    public String frontName;
    public double heightDifference;
    public double distance;
    public double weightFactor;
    public double weight;

    /**
     * DISTANCE weights by 1/L (L in km); STATION counts each entry as one station, so every entry
     * keeps the weight factor.
     */
    public void computeWeight(WeightModel weightModel) {
        if (weightModel == WeightModel.DISTANCE && distance > 0) {
            weight = weightFactor / distance;
        } else {
            weight = weightFactor;
        }
    }
}
