/*
 * Pairs one numeric result with one string result so a method can return both; mString stays null
 * until set.
 */
package custom.c_calculation.alignment.use_entity;

import java.io.Serializable;

/**
 * 一个数值与一个字符串的组合结果
 */
public class ResultDAndS implements Serializable {
    private double mDouble;          //数值结果
    private String mString;          //字符串结果
    public double getmDouble() {
        return mDouble;
    }
    public String getmString() {
        return mString;
    }
    public void setmDouble(double mDouble) {
        this.mDouble = mDouble;
    }
    public void setmString(String mString) {
        this.mString = mString;
    }
}
