/*
 * Bundles the records of one section with a project id into one Serializable object that can be
 * passed or serialized as a unit. The bundle holds the section, its result, its points, the
 * measuring task, the shield model, its lines and the line results.
 */
package com.zentevex.zss.i_eight_point.entity.updata;

import com.zentevex.zss.b_design.entity.shield.ShieldLine;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.i_eight_point.entity.ShieldLineResult;
import com.zentevex.zss.i_eight_point.entity.ShieldMeasureTask;
import com.zentevex.zss.i_eight_point.entity.ShieldPoint;
import com.zentevex.zss.i_eight_point.entity.ShieldSection;
import com.zentevex.zss.i_eight_point.entity.ShieldSectionResult;

import java.io.Serializable;
import java.util.List;

/**
 * This class has no xUtils annotations, so it is not itself a table. Its setters keep the given
 * entity references and lists without copying them.
 */
public class UpEightPointData implements Serializable {
    private String projectId;
    private ShieldSection shieldSection;
    private ShieldSectionResult shieldSectionResult;
    /**
     * Every list field is null until it is set, so consumers must handle null as well as empty
     * lists.
     */
    private List<ShieldPoint> shieldPoint;
    private ShieldMeasureTask task;
    private ShieldModel shieldModel;
    private List<ShieldLine> shieldLines;
    private List<ShieldLineResult> shieldLineResults;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public ShieldSection getShieldSection() {
        return shieldSection;
    }

    public void setShieldSection(ShieldSection shieldSection) {
        this.shieldSection = shieldSection;
    }

    public ShieldSectionResult getShieldSectionResult() {
        return shieldSectionResult;
    }

    public void setShieldSectionResult(ShieldSectionResult shieldSectionResult) {
        this.shieldSectionResult = shieldSectionResult;
    }

    public List<ShieldPoint> getShieldPoint() {
        return shieldPoint;
    }

    /**
     * The same list object is kept, so later changes to the caller's list also show through
     * getShieldPoint.
     */
    public void setShieldPoint(List<ShieldPoint> shieldPoint) {
        this.shieldPoint = shieldPoint;
    }

    public ShieldMeasureTask getTask() {
        return task;
    }

    public void setTask(ShieldMeasureTask task) {
        this.task = task;
    }

    public ShieldModel getShieldModel() {
        return shieldModel;
    }

    public void setShieldModel(ShieldModel shieldModel) {
        this.shieldModel = shieldModel;
    }

    public List<ShieldLine> getShieldLines() {
        return shieldLines;
    }

    public void setShieldLines(List<ShieldLine> shieldLines) {
        this.shieldLines = shieldLines;
    }

    public List<ShieldLineResult> getShieldLineResults() {
        return shieldLineResults;
    }

    public void setShieldLineResults(List<ShieldLineResult> shieldLineResults) {
        this.shieldLineResults = shieldLineResults;
    }
}
