/*
 * Maps one row of the verticalityDetectionResult table through xUtils annotations. The row holds a
 * name, a comment, a type code, X and Y deviations, up and down X/Y/H triples, two fitting-type
 * codes, and H, D and B values. The upPoints and downPoints lists have no @Column annotation, so
 * the table mapping does not store them. Nothing here computes the deviations from the points;
 * every value is what a caller set.
 */
package com.zentevex.zss.j_tools.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "verticalityDetectionResult")
public class VerticalityDetectionResult extends BaseTable implements Serializable {

    /**
     * Because autoGen is true, the database assigns this value on insert. This class itself offers
     * no getter or setter for it.
     */
    @Column(isId = true, autoGen = true, name = "id")
    private int id;

    /**
     * 结果名称
     */
    @Column(name = "resultName")
    private String resultName;


    @Column(name = "comment")
    private String comment;

    /**
     * 结果类型：全站仪、激光
     * 全站仪0、激光1、read2、remoteEcc3、addRemote4
     */
    @Column(name = "resultType")
    private int resultType;


    @Column(name = "deviationX")
    private double deviationX;//X偏差值

    @Column(name = "deviationY")
    private double deviationY;//Y偏差值


    /**
     * Up and down each keep an X, Y, H triple as separate double columns. As primitives they
     * default to 0.0, so an unset value reads the same as a real zero.
     */
    @Column(name = "upX")
    private double upX ;

    @Column(name = "upY")
    private double upY ;

    @Column(name = "upH")
    private double upH ;

    @Column(name = "downX")
    private double downX ;

    @Column(name = "downY")
    private double downY ;

    @Column(name = "downH")
    private double downH ;

    @Column(name = "upFittingType")
    private int upFittingType; // 上口拟合类型

    @Column(name = "downFittingType")
    private int downFittingType; // 下口拟合类型

    private List<VerticalityPoint> upPoints;
    private List<VerticalityPoint> downPoints;

    /**
     * The column names H, D and B are single letters. The fields are uppercase too, so their
     * setters assign without "this." because the lowercase parameter names do not shadow them.
     */
    @Column(name = "H")
    private double H ;
    @Column(name = "D")
    private double D ;
    @Column(name = "B")
    private double B ;

    public double getB() {
        return B;
    }

    public String getComment() {
        return comment;
    }

    public double getD() {
        return D;
    }

    public double getDeviationX() {
        return deviationX;
    }

    public double getDeviationY() {
        return deviationY;
    }

    public int getDownFittingType() {
        return downFittingType;
    }

    public double getDownH() {
        return downH;
    }

    /**
     * This returns the list reference itself, so a caller that changes the list changes this
     * object's list as well.
     */
    public List<VerticalityPoint> getDownPoints() {
        return downPoints;
    }

    public double getDownX() {
        return downX;
    }

    public double getDownY() {
        return downY;
    }

    public double getH() {
        return H;
    }

    public String getResultName() {
        return resultName;
    }

    public int getResultType() {
        return resultType;
    }

    public int getUpFittingType() {
        return upFittingType;
    }

    public double getUpH() {
        return upH;
    }

    public List<VerticalityPoint> getUpPoints() {
        return upPoints;
    }

    public double getUpX() {
        return upX;
    }

    public double getUpY() {
        return upY;
    }

    public void setB(double b) {
        B = b;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setD(double d) {
        D = d;
    }

    public void setDeviationX(double deviationX) {
        this.deviationX = deviationX;
    }

    public void setDeviationY(double deviationY) {
        this.deviationY = deviationY;
    }

    public void setDownFittingType(int downFittingType) {
        this.downFittingType = downFittingType;
    }

    public void setDownH(double downH) {
        this.downH = downH;
    }

    public void setDownPoints(List<VerticalityPoint> downPoints) {
        this.downPoints = downPoints;
    }

    public void setDownX(double downX) {
        this.downX = downX;
    }

    public void setDownY(double downY) {
        this.downY = downY;
    }

    public void setH(double h) {
        H = h;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    /**
     * The value is stored as a plain int, and the setter accepts any value, including ones outside
     * the codes listed on the field.
     */
    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setUpFittingType(int upFittingType) {
        this.upFittingType = upFittingType;
    }

    public void setUpH(double upH) {
        this.upH = upH;
    }

    public void setUpPoints(List<VerticalityPoint> upPoints) {
        this.upPoints = upPoints;
    }

    public void setUpX(double upX) {
        this.upX = upX;
    }

    public void setUpY(double upY) {
        this.upY = upY;
    }
}
