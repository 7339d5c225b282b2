/*
 * Four kinds of coordinate point, each holding the integer code that JdfElement's direct
 * constructor maps back to a constant.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.input_line;

public enum JdfPointType {  //坐标点类型
    XJD(-1), JD(0), QD(1), ZD(2);

    private int type;

    JdfPointType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
