/*
 * Holds one intersection point of a horizontal alignment: a name, north and east coordinates, a
 * curve radius, transition lengths ls1/ls2, their ls1r/ls2r values, and further numbers copied as
 * given. Objects come from one of two sources. Two parsing constructors read a text line, each
 * with its own field order and separators. Two numeric constructors take explicit values and also
 * map an integer code to a JdfPointType. Only the numeric constructors set type, so for parsed
 * lines it stays null until setType is called. No constructor validates or derives values.
 */
package custom.c_calculation.alignment.input_line;

import java.io.Serializable;

/**
 * 平曲线交点
 */

public class JdfElement implements Serializable {
    private String name;
    private double nx;
    private double ey;
    private JdfPointType type;
    private double r;
    private int inputType;
    private double ls1;
    private double ls2;
    private double ls1r;
    private double ls2r;
    private double a1;
    private double a2;
    /**
     * Set from k3 by the tab-only parser and both numeric constructors; the tab-or-space parser
     * always sets it to 0.
     */
    private double jdk;
    private double ax;
    private double bx;
    private double ay;
    private double by;

    public double getA1() {
        return a1;
    }

    public double getA2() {
        return a2;
    }

    public double getAx() {
        return ax;
    }

    public double getAy() {
        return ay;
    }

    public double getBx() {
        return bx;
    }

    public double getBy() {
        return by;
    }

    public double getEy() {
        return ey;
    }

    public int getInputType() {
        return inputType;
    }

    public double getJdk() {
        return jdk;
    }

    public double getLs1() {
        return ls1;
    }

    public double getLs1r() {
        return ls1r;
    }

    public double getLs2() {
        return ls2;
    }

    public double getLs2r() {
        return ls2r;
    }

    public String getName() {
        return name;
    }

    public double getNx() {
        return nx;
    }

    public double getR() {
        return r;
    }

    public JdfPointType getType() {
        return type;
    }

    public void setA1(double a1) {
        this.a1 = a1;
    }

    public void setA2(double a2) {
        this.a2 = a2;
    }

    public void setAx(double ax) {
        this.ax = ax;
    }

    public void setAy(double ay) {
        this.ay = ay;
    }

    public void setBx(double bx) {
        this.bx = bx;
    }

    public void setBy(double by) {
        this.by = by;
    }

    public void setEy(double ey) {
        this.ey = ey;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setJdk(double jdk) {
        this.jdk = jdk;
    }

    public void setLs1(double ls1) {
        this.ls1 = ls1;
    }

    public void setLs1r(double ls1r) {
        this.ls1r = ls1r;
    }

    public void setLs2(double ls2) {
        this.ls2 = ls2;
    }

    public void setLs2r(double ls2r) {
        this.ls2r = ls2r;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNx(double nx) {
        this.nx = nx;
    }

    public void setR(double r) {
        this.r = r;
    }

    /**
     * Stores point A as (ax, ay) and point B as (bx, by); the numeric constructors fill the same
     * four fields from dCoord_X1, dCoord_Y1, dCoord_X2 and dCoord_Y2.
     */
    public void setTwoPoints(double ax, double ay, double bx, double by){
        this.ax = ax;
        this.bx = bx;
        this.ay = ay;
        this.by = by;
    }

    public void setType(JdfPointType type) {
        this.type = type;
    }

    /**
     * Parses a tab-separated line ordered as name, north, east, then optionally radius, ls1, ls2.
     * Double.valueOf throws NumberFormatException on a non-numeric field, and type stays null.
     */
    public JdfElement(String string, double k3){
        String[] strs = string.split("\t");
        this.name = strs[0];
        this.nx = Double.valueOf(strs[1]);
        this.ey = Double.valueOf(strs[2]);
        // Once a fourth field exists, at least six are needed; a line with four or five fields
        // throws ArrayIndexOutOfBoundsException at strs[4] or strs[5].
        if (strs.length > 3){
            this.r = Double.valueOf(strs[3]);
            this.ls1 = Double.valueOf(strs[4]);
            this.ls2 = Double.valueOf(strs[5]);
        }
        jdk = k3;
    }

    /**
     * Splits on each single tab or space, so two separators in a row produce an empty field
     * between them. The order here is name, north, east, ls1, radius, ls2, ls1r, ls2r: "JD1 100
     * 200 50 400 60" gives ls1 50, r 400, ls2 60, and ls1r and ls2r 0.
     */
    public JdfElement(String string ){
        String[] strs = string.split("\t| ");
        this.name = strs[0];
        this.nx = Double.valueOf(strs[1]);
        this.ey = Double.valueOf(strs[2]);
        // With only three fields none of the optional values are touched, so r stays 0 rather than
        // taking the 0.00001 fallback below.
        if (strs.length > 3){
            // An empty radius becomes 0.00001 instead of 0, so later 1/r stays finite. Trailing
            // empty fields are dropped by split, so a missing field is treated like an empty one.
            if (strs.length >= 5 && !"".equals(strs[4]) && strs[4] != null){
                this.r = Double.valueOf(strs[4]);
            } else this.r = 0.00001;
            // strs[3] always exists here because the length is above three; an empty ls1 becomes
            // 0.
            if (!"".equals(strs[3]) && strs[3] != null){
                this.ls1 = Double.valueOf(strs[3]);
            }else this.ls1 = 0;
            if (strs.length >= 6 && !"".equals(strs[5]) && strs[5] != null){
                this.ls2 = Double.valueOf(strs[5]);
            }else this.ls2 = 0;
            if (strs.length >= 7 && !"".equals(strs[6]) && strs[6] != null){
                this.ls1r = Double.valueOf(strs[6]);
            }else this.ls1r = 0;
            if (strs.length >= 8 && !"".equals(strs[7]) && strs[7] != null){
                this.ls2r = Double.valueOf(strs[7]);
            }else this.ls2r = 0;
        }

        jdk = 0;
    }

    public JdfElement(String PointName, int PointType, double dX, double dY, double dRadiu, double dLs1, double dLs2, int InputType, double dLs1r, double dLs2r,
                      double St, double Ed, double k3, double dCoord_X1,double dCoord_Y1,double dCoord_X2,double dCoord_Y2){
        // Code -1 maps to XJD, 1 to QD, 2 to ZD, and every other value, including 0, to JD.
        if (PointType == -1){
            this.type = JdfPointType.XJD;
        }else if (PointType == 1){
            this.type = JdfPointType.QD;
        }else if (PointType == 2){
            this.type = JdfPointType.ZD;
        }else this.type = JdfPointType.JD;
        this.name = PointName;
        this.nx = dX;
        this.ey = dY;
        this.r = dRadiu;
        this.inputType = InputType;
        this.ls1 = dLs1;
        this.ls2 = dLs2;
        this.ls1r = dLs1r;
        this.ls2r = dLs2r;
        this.a1 = St;
        this.a2 = Ed;
        this.jdk = k3;
        this.ax = dCoord_X1;
        this.bx = dCoord_X2;
        this.ay = dCoord_Y1;
        this.by = dCoord_Y2;
    }

    /**
     * Same as the constructor above, except that inputType, a1 and a2 are fixed at 0.
     */
    public JdfElement(String PointName, int PointType, double dX, double dY, double dRadiu, double dLs1, double dLs2, double dLs1r, double dLs2r,
                      double k3, double dCoord_X1,double dCoord_Y1,double dCoord_X2,double dCoord_Y2){
        if (PointType == -1){
            this.type = JdfPointType.XJD;
        }else if (PointType == 1){
            this.type = JdfPointType.QD;
        }else if (PointType == 2){
            this.type = JdfPointType.ZD;
        }else this.type = JdfPointType.JD;
        this.name = PointName;
        this.nx = dX;
        this.ey = dY;
        this.r = dRadiu;
        this.inputType = 0;
        this.ls1 = dLs1;
        this.ls2 = dLs2;
        this.ls1r = dLs1r;
        this.ls2r = dLs2r;
        this.a1 = 0;
        this.a2 = 0;
        this.jdk = k3;
        this.ax = dCoord_X1;
        this.bx = dCoord_X2;
        this.ay = dCoord_Y1;
        this.by = dCoord_Y2;
    }
}
