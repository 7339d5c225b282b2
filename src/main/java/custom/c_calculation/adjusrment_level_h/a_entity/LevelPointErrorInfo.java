/*
 * Pairs a point name with its height H and the value Mp, as a serializable bean with public fields
 * and matching getters and setters.
 */
package custom.c_calculation.adjusrment_level_h.a_entity;

import java.io.Serializable;

/*
 * 水准点中误差
 */
public class LevelPointErrorInfo implements Serializable {
    /**
     * There is only the implicit default constructor, so PointName is null and H and Mp are 0.0
     * until the setters run.
     */
    public String PointName;
    public double H;
    public double Mp;

    public double getH() {
        return H;
    }

    public double getMp() {
        return Mp;
    }

    public String getPointName() {
        return PointName;
    }

    public void setH(double h) {
        this.H = h;
    }

    public void setMp(double mp) {
        this.Mp = mp;
    }

    public void setPointName(String pointName) {
        this.PointName = pointName;
    }
}
