/*
 * Stores the entered pair of rough offsets, inputDs and inputDh, as rows of the xUtils table
 * outlineSet with an id generated by the database. It only holds values and applies no check or
 * conversion, so callers decide how many rows exist and which row to read.
 */
package com.zentevex.zss.b_lofting.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

//设定的大概偏移量纪录
@Table(name = "outlineSet")
public class OutlineSet implements Serializable {

    @Column(isId = true, autoGen = true, name = "id")
    private int id;
    @Column(name = "inputDs")
    private double inputDs;//当前输入的偏移量数值
    @Column(name = "inputDh")
    private double inputDh;//当前输入的偏移量数值

    public int getId() {
        return id;
    }

    public double getInputDs() {
        return inputDs;
    }

    public void setInputDs(double inputDs) {
        this.inputDs = inputDs;
    }

    public double getInputDh() {
        return inputDh;
    }

    public void setInputDh(double inputDh) {
        this.inputDh = inputDh;
    }

    public void setId(int id) {
        this.id = id;
    }
}
