/*
 * Holds one lofting offset input: a stake value, a lateral offset (inputDs), a longitudinal offset
 * (inputDh) and a boolean flag. It is a plain Serializable holder, and its getters and setters
 * only read and write these four fields.
 */
package com.zentevex.zss.b_lofting.entity;

import java.io.Serializable;

/**
 * 放样偏移点
 */

public class LoftPointC implements Serializable {
    /**
     * 输入的桩号
     */
    private double inputStake;
    /**
     * 横向偏移
     */
    private double inputDs;
    /**
     * 纵向偏移
     */
    private double inputDh;
    /**
     * 移植结果点是否存在里程
     */
    private boolean isLong;

    public double getInputDh() {
        return inputDh;
    }

    public double getInputDs() {
        return inputDs;
    }

    public double getInputStake() {
        return inputStake;
    }

    public boolean isLong() {
        return isLong;
    }

    public void setInputDh(double inputDh) {
        this.inputDh = inputDh;
    }

    public void setInputDs(double inputDs) {
        this.inputDs = inputDs;
    }

    public void setInputStake(double inputStake) {
        this.inputStake = inputStake;
    }

    /**
     * The field is isLong but the accessors are isLong() and setLong(), so JavaBeans-style tools
     * see a property named "long".
     */
    public void setLong(boolean aLong) {
        isLong = aLong;
    }
}
