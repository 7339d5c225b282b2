/*
 * Holds a named point with its height H, and can be built empty or from a name and a height.
 */
package custom.c_calculation.adjusrment_level_h.a_entity;

import java.io.Serializable;

public class LevelPointInfo implements Serializable {
    public String PointName;
    public double H;

    /**
     * This no-argument constructor has to be written out, because declaring the two-argument
     * constructor removes Java's implicit one; it leaves PointName null and H at 0.0.
     */
    public LevelPointInfo(){

    }

    public double getH() {
        return H;
    }

    public String getPointName() {
        return PointName;
    }

    public void setH(double h) {
        this.H = h;
    }

    public void setPointName(String pointName) {
        this.PointName = pointName;
    }

    public LevelPointInfo(String pointName, double h){
        PointName= pointName;
        H=h;
    }
}
