/*
 * A mileage value paired with a direction flag and an optional text form. It is a plain bean with
 * no validation, so LongFlag may hold values other than 1 and 0, and stakeStr stays null until
 * set.
 */
package custom.c_calculation.alignment.use_entity;

import java.io.Serializable;

/**
 * 包含里程长和道路上(下)行信息
 */

public class MyStake implements Serializable {
    private double stake;          //里程长
    private int LongFlag;         //1表示上行，0表示下行
    private String stakeStr;
    public int getLongFlag() {
        return LongFlag;
    }

    public double getStake() {
        return stake;
    }

    public String getStakeStr() {
        return stakeStr;
    }

    public void setLongFlag(int longFlag) {
        LongFlag = longFlag;
    }

    public void setStake(double stake) {
        this.stake = stake;
    }

    public void setStakeStr(String stakeStr){
        this.stakeStr = stakeStr;
    }
}
