/*
 * Stores one line of a grid model as a row in the xUtils table "gridModelLine". The row records
 * the model it belongs to, whether the line runs vertically or horizontally, and its distance from
 * the reference point. compareTo orders lines by that distance alone, so sorting a mixed list puts
 * vertical and horizontal lines together in one ascending sequence.
 */
package com.zentevex.zss.h_flatness_bridge.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

//网格模型线
@Table(name = "gridModelLine")
public class GridModelLine extends BaseTable implements Serializable, Comparable<GridModelLine> {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "modelUuid") //模型uuid
    private String modelUuid;

    /**
     * Code 1 is vertical and 2 is horizontal. Other ints are not rejected.
     */
    @Column(name = "lineType")  //连线方向 1 竖向线,2 横向线
    private int lineType;

    @Column(name = "lineLength") //离基准点距离
    private double lineLength;

    public int getId() {
        return id;
    }

    public double getLineLength() {
        return lineLength;
    }

    public int getLineType() {
        return lineType;
    }

    public String getModelUuid() {
        return modelUuid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLineLength(double lineLength) {
        this.lineLength = lineLength;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setModelUuid(String modelUuid) {
        this.modelUuid = modelUuid;
    }

    @Override
    public int compareTo(GridModelLine another) {
        // BigDecimal.valueOf goes through Double.toString, so the comparison sees the shortest
        // decimal form of each value. It throws NumberFormatException if a length is NaN or
        // infinite, and a null argument fails with a NullPointerException.
        BigDecimal b1 = BigDecimal.valueOf(getLineLength());
        BigDecimal b2 = BigDecimal.valueOf(another.getLineLength());
        // The result is the sign of the difference. For example, 2.5 against 1.0 gives 1.5, which
        // returns 1. Equal lengths return 0, so Collections.sort leaves such lines in their input
        // order.
        return b1.subtract(b2).compareTo(BigDecimal.ZERO);
    }
}
