/*
 * A serializable holder of totals for one turning point: its name, the name of its back point, the
 * summed distance, the summed level difference and the number of stations. It does no calculation
 * itself; callers fill each value through its setter and read it back through its getter.
 */
package custom.c_calculation.adjusrment_level;

import java.io.Serializable;

public class TurningStation implements Serializable {
    /**
     * Each field starts at its Java default, null for the names and zero for the totals, until its
     * setter is called.
     */
    private String turningName;
    private String backPointName;
    private double totalDistance;
    private double totalLevelDifference;
    private int totalStationsCount;

    public String getBackPointName() {
        return backPointName;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public double getTotalLevelDifference() {
        return totalLevelDifference;
    }

    public int getTotalStationsCount() {
        return totalStationsCount;
    }

    public String getTurningName() {
        return turningName;
    }

    public void setBackPointName(String backPointName) {
        this.backPointName = backPointName;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalLevelDifference(double totalLevelDifference) {
        this.totalLevelDifference = totalLevelDifference;
    }

    public void setTotalStationsCount(int totalStationsCount) {
        this.totalStationsCount = totalStationsCount;
    }

    public void setTurningName(String turningName) {
        this.turningName = turningName;
    }
}
