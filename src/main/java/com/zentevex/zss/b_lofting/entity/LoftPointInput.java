/*
 * Carries point values as they were typed in: inputStake, inputDh and inputDs are kept as raw
 * Strings, together with one boolean flag. It has no database annotations, so parsing and
 * validating the text is left to whoever reads it.
 */
package com.zentevex.zss.b_lofting.entity;

import java.io.Serializable;

/**
 * 放样点录入
 *
 */
public class LoftPointInput implements Serializable {
    private String inputDh;
    private String inputDs;

    private String inputStake;
    private boolean isLong;

    public String getInputDh() {
        return inputDh;
    }

    public String getInputDs() {
        return inputDs;
    }

    public String getInputStake() {
        return inputStake;
    }

    public boolean isLong() {
        return isLong;
    }

    public void setInputDh(String inputDh) {
        this.inputDh = inputDh;
    }

    public void setInputDs(String inputDs) {
        this.inputDs = inputDs;
    }

    public void setInputStake(String inputStake) {
        this.inputStake = inputStake;
    }

    public void setLong(boolean aLong) {
        isLong = aLong;
    }
}
