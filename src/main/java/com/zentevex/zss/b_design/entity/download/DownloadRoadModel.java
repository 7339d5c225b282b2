/*
 * Bundles three lists for a road bed model, made of RoadModelLine, SuperHighLine and
 * SuperWidthLine entries, so they travel as one serializable object. Each list starts null, no
 * rule here links their lengths or order, and each getter returns the stored list itself, so
 * callers share it.
 */
package com.zentevex.zss.b_design.entity.download;

import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.entity.road_model.SuperHighLine;
import com.zentevex.zss.b_design.entity.road_model.SuperWidthLine;

import java.io.Serializable;
import java.util.List;

/**
 * 路床模型
 */
public class DownloadRoadModel implements Serializable {

    private List<RoadModelLine> roadModelLineList;
    private List<SuperHighLine> superHighLineList;
    /**
     * Like the other two lists, it is filled only through its setter or a deserializer.
     */
    private List<SuperWidthLine> superWidthLineList;

    public List<RoadModelLine> getRoadModelLineList() {
        return roadModelLineList;
    }

    public List<SuperHighLine> getSuperHighLineList() {
        return superHighLineList;
    }

    public List<SuperWidthLine> getSuperWidthLineList() {
        return superWidthLineList;
    }

    public void setRoadModelLineList(List<RoadModelLine> roadModelLineList) {
        this.roadModelLineList = roadModelLineList;
    }

    public void setSuperHighLineList(List<SuperHighLine> superHighLineList) {
        this.superHighLineList = superHighLineList;
    }

    public void setSuperWidthLineList(List<SuperWidthLine> superWidthLineList) {
        this.superWidthLineList = superWidthLineList;
    }
}
