/*
 * MeasurePoint is one row of the xUtils table levelMeasurePoint. PointEditDialog creates and edits
 * these rows, always with a trimmed, non-empty name.
 */
package com.zentevex.zss.q_level.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A levelling measure point (settlement point) of the project: name, mileage and comment.
 */
@Table(name = "levelMeasurePoint")
public class MeasurePoint extends BaseTable implements Serializable {
    /**
     * The database fills this key on insert.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "spName")
    private String spName;
    /**
     * The mileage defaults to 0, which is also what PointEditDialog saves when the field is left
     * empty.
     */
    @Column(name = "spMileage")
    private double spMileage;
    @Column(name = "spComment")
    private String spComment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public double getSpMileage() {
        return spMileage;
    }

    public void setSpMileage(double spMileage) {
        this.spMileage = spMileage;
    }

    public String getSpComment() {
        return spComment;
    }

    public void setSpComment(String spComment) {
        this.spComment = spComment;
    }
}
