/*
 * Maps a summary row of the tAdjustOverview table, keyed to a task by taskUuid: one mean-error
 * double for the plain part and one for the height part, five int VC counters split the same way,
 * and total and known point counts. Unlike the station tables it does not extend BaseTableNoUuid,
 * so it carries only the columns declared here. Accessors pass values through unchanged.
 */
package com.zentevex.zss.f_line.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "tAdjustOverview")
public class TAdjustOverview implements Serializable {

    /**
     * Primary key generated by the database on insert through autoGen; the taskUuid column, not
     * id, links the row to its task.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "plainMeanError")
    private double plainMeanError;

    @Column(name = "heightMeanError")
    private double heightMeanError;

    /**
     * Each VC counter is an int that defaults to 0, so a counter that was never set cannot be told
     * apart from a real count of zero once saved.
     */
    @Column(name = "plainExtraVC")
    private int plainExtraVC;

    @Column(name = "plainDirectionVC")
    private int plainDirectionVC;

    @Column(name = "plainDistanceVC")
    private int plainDistanceVC;

    @Column(name = "heightDifferenceVC")
    private int heightDifferenceVC;

    @Column(name = "heightExtraVC")
    private int heightExtraVC;

    /**
     * totalPointCount and knownPointCount are stored separately with no check between them;
     * nothing here keeps the known count at or below the total.
     */
    @Column(name = "totalPointCount")
    private int totalPointCount;

    @Column(name = "knownPointCount")
    private int knownPointCount;

    @Column(name = "taskUuid")
    private String taskUuid;

    public int getHeightDifferenceVC() {
        return heightDifferenceVC;
    }

    public int getHeightExtraVC() {
        return heightExtraVC;
    }

    public double getHeightMeanError() {
        return heightMeanError;
    }

    public int getId() {
        return id;
    }

    public int getKnownPointCount() {
        return knownPointCount;
    }

    public int getPlainDirectionVC() {
        return plainDirectionVC;
    }

    public int getPlainDistanceVC() {
        return plainDistanceVC;
    }

    public int getPlainExtraVC() {
        return plainExtraVC;
    }

    public double getPlainMeanError() {
        return plainMeanError;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public int getTotalPointCount() {
        return totalPointCount;
    }

    public void setHeightDifferenceVC(int heightDifferenceVC) {
        this.heightDifferenceVC = heightDifferenceVC;
    }

    public void setHeightExtraVC(int heightExtraVC) {
        this.heightExtraVC = heightExtraVC;
    }

    public void setHeightMeanError(double heightMeanError) {
        this.heightMeanError = heightMeanError;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKnownPointCount(int knownPointCount) {
        this.knownPointCount = knownPointCount;
    }

    public void setPlainDirectionVC(int plainDirectionVC) {
        this.plainDirectionVC = plainDirectionVC;
    }

    public void setPlainDistanceVC(int plainDistanceVC) {
        this.plainDistanceVC = plainDistanceVC;
    }

    public void setPlainExtraVC(int plainExtraVC) {
        this.plainExtraVC = plainExtraVC;
    }

    public void setPlainMeanError(double plainMeanError) {
        this.plainMeanError = plainMeanError;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void setTotalPointCount(int totalPointCount) {
        this.totalPointCount = totalPointCount;
    }
}
