package custom.c_calculation.adjusrment_level;

import java.io.Serializable;

/**
 * One staff reading of a station: reading value and sight distance in metres, and the time it was
 * taken. An empty slot has no time.
 */
public class MeasureData implements Serializable {
    private double value;
    private double distance;
    private String time;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isValid() {
        return time != null && !time.isEmpty();
    }
}
