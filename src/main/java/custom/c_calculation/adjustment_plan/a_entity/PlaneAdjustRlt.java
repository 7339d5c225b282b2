/*
 * Collects the output of a plane adjustment in public fields with getters and setters. It holds a
 * PlaneParamErrorInfo summary, an integer Type, and seven lists: known and approximate
 * coordinates, point results, side results, direction results, relative results and
 * MeasureDirectInfo entries. The constructor creates all seven lists empty, so a producer can
 * append to each one in any order. StaticRlt is not created there and stays null until
 * setStaticRlt is called, so readers must check it before use.
 */
package custom.c_calculation.adjustment_plan.a_entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlaneAdjustRlt implements Serializable {
    /**
     * StaticRlt is the only reference field the constructor leaves null.
     */
    public PlaneParamErrorInfo StaticRlt;
    /**
     * Type is a plain int and defaults to 0; nothing here limits which values it may take.
     */
    public int Type;
    public List<Point2D> KnownCoords;
    public List<Point2D> AboutCoords;//近似坐标
    public List<PointErrorInfo> PointAdjRlts;
    public List<MeasureSideErrorInfo> SideAdjRlts;//边号误差信息
    public List<MeasureDirectErrorInfo> DirectAdjRlts;//方向观测值误差信息
    public List<RelativeErrorInfo> RelAdjRlts;//相对误差信息
    /**
     * Azimuts elements compare by Value, so this list can be sorted directly with
     * Collections.sort.
     */
    public List<MeasureDirectInfo> Azimuts;

    public List<Point2D> getAboutCoords() {
        return AboutCoords;
    }

    public List<MeasureDirectInfo> getAzimuts() {
        return Azimuts;
    }

    public List<MeasureDirectErrorInfo> getDirectAdjRlts() {
        return DirectAdjRlts;
    }

    public List<Point2D> getKnownCoords() {
        return KnownCoords;
    }

    public List<PointErrorInfo> getPointAdjRlts() {
        return PointAdjRlts;
    }

    public List<RelativeErrorInfo> getRelAdjRlts() {
        return RelAdjRlts;
    }

    public List<MeasureSideErrorInfo> getSideAdjRlts() {
        return SideAdjRlts;
    }

    public PlaneParamErrorInfo getStaticRlt() {
        return StaticRlt;
    }

    public int getType() {
        return Type;
    }

    /**
     * Each list setter stores the caller's list, not a copy, replacing the empty list the
     * constructor made.
     */
    public void setAboutCoords(List<Point2D> aboutCoords) {
        AboutCoords = aboutCoords;
    }

    public void setAzimuts(List<MeasureDirectInfo> azimuts) {
        Azimuts = azimuts;
    }

    public void setDirectAdjRlts(List<MeasureDirectErrorInfo> directAdjRlts) {
        DirectAdjRlts = directAdjRlts;
    }

    public void setKnownCoords(List<Point2D> knownCoords) {
        KnownCoords = knownCoords;
    }

    public void setPointAdjRlts(List<PointErrorInfo> pointAdjRlts) {
        PointAdjRlts = pointAdjRlts;
    }

    public void setRelAdjRlts(List<RelativeErrorInfo> relAdjRlts) {
        RelAdjRlts = relAdjRlts;
    }

    public void setSideAdjRlts(List<MeasureSideErrorInfo> sideAdjRlts) {
        SideAdjRlts = sideAdjRlts;
    }

    public void setStaticRlt(PlaneParamErrorInfo staticRlt) {
        StaticRlt = staticRlt;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Each list gets its own new ArrayList, so two results never share a list unless a setter
     * makes them share one.
     */
    public PlaneAdjustRlt() {
        KnownCoords = new ArrayList<>();
        AboutCoords = new ArrayList<>();
        PointAdjRlts = new ArrayList<>();
        SideAdjRlts = new ArrayList<>();
        DirectAdjRlts = new ArrayList<>();
        RelAdjRlts = new ArrayList<>();
        Azimuts = new ArrayList<>();
    }
}
