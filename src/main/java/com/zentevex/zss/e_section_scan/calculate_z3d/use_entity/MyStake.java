/*
 * Serializable holder of a stake as a double, a string stakeStr and an int LongFlag; each setter
 * works alone, so nothing keeps stakeStr in step with stake.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.use_entity;

import java.io.Serializable;

public class MyStake implements Serializable {
    private int LongFlag;
    private double stake;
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

    public void setStakeStr(String stakeStr) {
        this.stakeStr = stakeStr;
    }
}
