/*
 * Holds everything tied to one section scan in one serializable object: the project id, the
 * measure task, the design's section model and section lines, the scan and data sections, and the
 * lists of scan points, manual points, original readings and data points. Every accessor reads or
 * writes its field directly, with no copying or checks. A caller that changes a returned list
 * therefore changes the list held here, and any field never set stays null.
 */
package com.zentevex.zss.e_section_scan.entity.update;

import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.e_section_scan.entity.DataPoint;
import com.zentevex.zss.e_section_scan.entity.DataSection;
import com.zentevex.zss.e_section_scan.entity.ScanManualPoint;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanPoint;
import com.zentevex.zss.e_section_scan.entity.ScanPointOriginalData;
import com.zentevex.zss.e_section_scan.entity.ScanSection;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance works only when every referenced object, including each list
 * and its elements, is itself serializable; otherwise writing it throws NotSerializableException.
 */
public class UpScanData implements Serializable {
    /**
     * The four point lists may each be null, empty or of different lengths; nothing in this class
     * ties their entries together.
     */
    private List<DataPoint> dataPointList;
    private DataSection dataSection;
    private List<ScanManualPoint> manualPointList;
    private List<ScanPointOriginalData> originalDataList;
    /**
     * Stored exactly as given, with no format check, so null or empty ids pass through unchanged.
     */
    private String projectId;
    private List<ScanPoint> scanPointList;
    private ScanSection scanSection;
    private List<SectionLine> sectionLineList;
    private SectionModel sectionModel;
    private ScanMeasureTask task;

    public List<DataPoint> getDataPointList() {
        return this.dataPointList;
    }

    public DataSection getDataSection() {
        return this.dataSection;
    }

    public List<ScanManualPoint> getManualPointList() {
        return this.manualPointList;
    }

    public List<ScanPointOriginalData> getOriginalDataList() {
        return this.originalDataList;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public List<ScanPoint> getScanPointList() {
        return this.scanPointList;
    }

    public ScanSection getScanSection() {
        return this.scanSection;
    }

    public List<SectionLine> getSectionLineList() {
        return this.sectionLineList;
    }

    public SectionModel getSectionModel() {
        return this.sectionModel;
    }

    public ScanMeasureTask getTask() {
        return this.task;
    }

    public void setDataPointList(List<DataPoint> dataPointList) {
        this.dataPointList = dataPointList;
    }

    public void setDataSection(DataSection dataSection) {
        this.dataSection = dataSection;
    }

    public void setManualPointList(List<ScanManualPoint> manualPointList) {
        this.manualPointList = manualPointList;
    }

    public void setOriginalDataList(List<ScanPointOriginalData> originalDataList) {
        this.originalDataList = originalDataList;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setScanPointList(List<ScanPoint> scanPointList) {
        this.scanPointList = scanPointList;
    }

    public void setScanSection(ScanSection scanSection) {
        this.scanSection = scanSection;
    }

    public void setSectionLineList(List<SectionLine> sectionLineList) {
        this.sectionLineList = sectionLineList;
    }

    public void setSectionModel(SectionModel sectionModel) {
        this.sectionModel = sectionModel;
    }

    public void setTask(ScanMeasureTask scanMeasureTask) {
        this.task = scanMeasureTask;
    }
}
