/*
 * Bundles the input for a plane adjustment. It holds three error values, the known points as
 * Point2D, the station observations as MeasureStaDataInfo and a list of MeasureDirectInfo entries.
 * The lists start empty and are shared by reference through the getters and setters.
 */
package custom.c_calculation.adjustment_plan.a_entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * 平差方法实参
 */
public class InitAdjDataInfo implements Serializable {
    /**
     * MSErr has no initializer, so like FixedErr and ScaleErr it starts at 0.0 until it is set.
     */
    public double MSErr;
    public double FixedErr; //固定误差
    public double ScaleErr; //比例误差
    /**
     * All three lists start empty, so add calls work on a new object without any setup.
     */
    public List<Point2D> KwnPoint = new ArrayList<Point2D>(); //已知点
    public List<MeasureStaDataInfo> StationObs = new ArrayList<MeasureStaDataInfo>();
    /**
     * Azimuts holds MeasureDirectInfo items, which order themselves by Value through compareTo, so
     * Collections.sort on this list puts them in ascending Value order.
     */
    public List<MeasureDirectInfo> Azimuts = new ArrayList<MeasureDirectInfo>();


    public List<MeasureDirectInfo> getAzimuts() {
        return Azimuts;
    }

    public double getFixedErr() {
        return FixedErr;
    }

    public List<Point2D> getKwnPoint() {
        return KwnPoint;
    }

    public double getMSErr() {
        return MSErr;
    }

    public double getScaleErr() {
        return ScaleErr;
    }

    public List<MeasureStaDataInfo> getStationObs() {
        return StationObs;
    }

    public void setAzimuts(List<MeasureDirectInfo> azimuts) {
        Azimuts = azimuts;
    }

    public void setFixedErr(double fixedErr) {
        FixedErr = fixedErr;
    }

    public void setKwnPoint(List<Point2D> kwnPoint) {
        KwnPoint = kwnPoint;
    }

    /**
     * The parameter has the same name as the field, so this.MSErr is needed here; without it the
     * assignment would only change the parameter.
     */
    public void setMSErr(double MSErr) {
        this.MSErr = MSErr;
    }

    public void setScaleErr(double scaleErr) {
        ScaleErr = scaleErr;
    }

    public void setStationObs(List<MeasureStaDataInfo> stationObs) {
        StationObs = stationObs;
    }
}
