/*
 * An xUtils table row of topPipSet holding a named mark and its two offsets, in columns of the
 * same names; it is Serializable, so a whole record can travel in an Intent extra or a Bundle.
 */
package com.zentevex.zss.b_lofting.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A measuring tag of pipe jacking (顶管测量标识): a mark on the pipe head whose horizontal (inputDs)
 * and vertical (inputDh) offset from the pipe centre is known, so a measured mark gives the centre.
 */
@Table(name = "topPipSet")
public class TopPipSet implements Serializable {
    /**
     * The key is generated by the database on insert (autoGen) and has no getter or setter in this
     * class.
     */
    @Column(isId = true, autoGen = true, name = "id")
    private int id;
    @Column(name = "inputName")
    private String inputName;
    @Column(name = "inputDs")
    private double inputDs;
    @Column(name = "inputDh")
    private double inputDh;

    public String getInputName() {
        return inputName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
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
}
