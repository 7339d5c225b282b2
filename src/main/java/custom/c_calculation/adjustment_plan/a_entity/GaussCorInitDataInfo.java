/*
 * Gathers the input for a Gauss correction step. It holds a list of station observations, a list
 * of approximate 2D coordinates and a list of elevations, plus three scalar parameters. The lists
 * start empty and are held by reference, so callers can fill them in place or swap them through
 * the setters.
 */
package custom.c_calculation.adjustment_plan.a_entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * 高斯改正数据
 */
public class GaussCorInitDataInfo implements Serializable {
    /**
     * The lists are built with raw ArrayList constructors, so the element type is checked only
     * when the lists are read through the typed fields.
     */
    public List<MeasureStaDataInfo> DataList = new ArrayList();//投影平面的观测数据
    public List<Point2D> AprCrds = new ArrayList();  //投影平面的近似坐标
    /**
     * Elevations holds boxed Double values, so it can hold null entries; unboxing one of them
     * throws a NullPointerException.
     */
    public List<Double> Elevations = new ArrayList();  //边对应的两点的平均的大地高程
    /**
     * R, Hm and HeightAnomaly are set explicitly to 0, which is the same as Java's default for
     * double fields.
     */
    public double R = 0; //地球半径
    public double Hm = 0; //投影面到椭球的距离
    public double HeightAnomaly = 0; //高程异常 


    public List<Point2D> getAprCrds() {
        return AprCrds;
    }

    public List<MeasureStaDataInfo> getDataList() {
        return DataList;
    }

    public List<Double> getElevations() {
        return Elevations;
    }

    public double getHeightAnomaly() {
        return HeightAnomaly;
    }

    public double getHm() {
        return Hm;
    }

    public double getR() {
        return R;
    }

    /**
     * Each setter stores the list passed in, not a copy; null replaces the empty default, and
     * later reads through the getters will return null.
     */
    public void setAprCrds(List<Point2D> aprCrds) {
        AprCrds = aprCrds;
    }

    public void setDataList(List<MeasureStaDataInfo> dataList) {
        DataList = dataList;
    }

    public void setElevations(List<Double> elevations) {
        Elevations = elevations;
    }

    public void setHeightAnomaly(double heightAnomaly) {
        HeightAnomaly = heightAnomaly;
    }

    public void setHm(double hm) {
        Hm = hm;
    }

    public void setR(double r) {
        R = r;
    }


}
