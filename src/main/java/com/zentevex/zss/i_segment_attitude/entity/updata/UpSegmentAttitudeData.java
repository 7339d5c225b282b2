/*
 * Carries one upload bundle to the server: a project id, a measure task, and the lists of
 * sections, raw readings, result data and model snapshots gathered for it, each behind a plain
 * getter and setter pair. Because the class implements Serializable, Java serialization of a
 * bundle also needs every list it holds, and each element in those lists, to be serializable.
 */
package com.zentevex.zss.i_segment_attitude.entity.updata;

import com.zentevex.zss.i_segment_attitude.entity.SegmentMeasureTask;
import com.zentevex.zss.i_segment_attitude.entity.SegmentModelSnapshot;
import com.zentevex.zss.i_segment_attitude.entity.SegmentRawData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentResultData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentSection;

import java.io.Serializable;
import java.util.List;

/**
 * 上传到服务器的数据体
 */
public class UpSegmentAttitudeData implements Serializable {
    /**
     * Id of the project the bundle belongs to; it stays null until setProjectId is called.
     */
    private String projectId;
    private List<SegmentSection> sectionList;
    private List<SegmentRawData> segmentRawDataList;
    /**
     * The getter and setter use the same sgment spelling as this field, so the property name stays
     * consistent across all three.
     */
    private List<SegmentResultData> sgmentResultDataList;
    /**
     * Holds SegmentModelSnapshot values even though the field is named shieldModelList.
     */
    private List<SegmentModelSnapshot> shieldModelList;
    private SegmentMeasureTask task;

    public String getProjectId() {
        return projectId;
    }

    public List<SegmentSection> getSectionList() {
        return sectionList;
    }

    /**
     * Each getter returns the stored list itself, not a copy, so a caller's changes to it show up
     * in this object.
     */
    public List<SegmentRawData> getSegmentRawDataList() {
        return segmentRawDataList;
    }

    public List<SegmentResultData> getSgmentResultDataList() {
        return sgmentResultDataList;
    }

    public List<SegmentModelSnapshot> getShieldModelList() {
        return shieldModelList;
    }

    public SegmentMeasureTask getTask() {
        return task;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setSectionList(List<SegmentSection> sectionList) {
        this.sectionList = sectionList;
    }

    /**
     * Each setter keeps the caller's reference as given; null is accepted and stored.
     */
    public void setSegmentRawDataList(List<SegmentRawData> segmentRawDataList) {
        this.segmentRawDataList = segmentRawDataList;
    }

    public void setSgmentResultDataList(List<SegmentResultData> sgmentResultDataList) {
        this.sgmentResultDataList = sgmentResultDataList;
    }

    public void setShieldModelList(List<SegmentModelSnapshot> shieldModelList) {
        this.shieldModelList = shieldModelList;
    }

    public void setTask(SegmentMeasureTask task) {
        this.task = task;
    }
}
