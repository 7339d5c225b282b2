/*
 * Bundles one measurement task with the data tied to it into a single Serializable object: project
 * id, points, stations, raw readings, result rows and adjustment inputs. Unlike TResultData it has
 * no table annotation, so it is a carrier object rather than a stored row. Setters keep the
 * caller's list references, and every field stays null until it is set.
 */
package com.zentevex.zss.f_line.entity;

import java.io.Serializable;
import java.util.List;

public class TUpDate implements Serializable {
    private String projectId;
    private TraverseTask measureTask;
    private List<TPoint> pointList;
    private List<TStation> traverseStationList;
    private List<TRawData> pointRawDataList;
    private List<TResultData> pointResultDataList;
    /**
     * Read and written through gettForAdjustDataList and settForAdjustDataList, the only accessors
     * here whose names keep the field's leading t.
     */
    private List<TForAdjustData> tForAdjustDataList;

    public TraverseTask getMeasureTask() {
        return measureTask;
    }

    public List<TPoint> getPointList() {
        return pointList;
    }

    public List<TRawData> getPointRawDataList() {
        return pointRawDataList;
    }

    public List<TResultData> getPointResultDataList() {
        return pointResultDataList;
    }

    public String getProjectId() {
        return projectId;
    }

    public List<TStation> getTraverseStationList() {
        return traverseStationList;
    }

    public List<TForAdjustData> gettForAdjustDataList() {
        return tForAdjustDataList;
    }

    public void setMeasureTask(TraverseTask measureTask) {
        this.measureTask = measureTask;
    }

    public void setPointList(List<TPoint> pointList) {
        this.pointList = pointList;
    }

    public void setPointRawDataList(List<TRawData> pointRawDataList) {
        this.pointRawDataList = pointRawDataList;
    }

    public void setPointResultDataList(List<TResultData> pointResultDataList) {
        this.pointResultDataList = pointResultDataList;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setTraverseStationList(List<TStation> traverseStationList) {
        this.traverseStationList = traverseStationList;
    }

    public void settForAdjustDataList(List<TForAdjustData> tForAdjustDataList) {
        this.tForAdjustDataList = tForAdjustDataList;
    }
}
