/*
 * Groups the sides and directions observed from one station under its name. Both lists start empty
 * and are shared by reference through the getters and setters.
 */
package custom.c_calculation.adjustment_plan.a_entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeasureStaDataInfo implements Serializable {
    /**
     * The name starts as an empty string and both lists start empty, so a new object can be filled
     * with add calls without null checks.
     */
    public String StationName = "";
    public List<MeasureSideInfo> Sides = new ArrayList<>();
    public List<MeasureDirectInfo> Directs = new ArrayList<>();

    public List<MeasureDirectInfo> getDirects() {
        return Directs;
    }

    public List<MeasureSideInfo> getSides() {
        return Sides;
    }

    public String getStationName() {
        return StationName;
    }

    /**
     * The setters keep the caller's list itself, so later edits to it change this station's data;
     * null replaces the empty list.
     */
    public void setDirects(List<MeasureDirectInfo> directs) {
        Directs = directs;
    }

    public void setSides(List<MeasureSideInfo> sides) {
        Sides = sides;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }
}
