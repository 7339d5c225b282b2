/*
 * Describes a mileage range by its start and end stake plus an error message. It is a plain bean
 * that does not check that startStake is below endStake, and error stays null until set.
 */
package custom.c_calculation.alignment.use_entity;

import java.io.Serializable;

/**
 * 里程段信息
 */

public class StakeScope implements Serializable {
    private double startStake;    //开始里程
    private double endStake;      //结束里程
    private String error;         //错误信息
    public double getEndStake() {
        return endStake;
    }
    public String getError() {
        return error;
    }
    public double getStartStake() {
        return startStake;
    }
    public void setEndStake(double endStake) {
        this.endStake = endStake;
    }
    public void setError(String error) {
        this.error = error;
    }
    public void setStartStake(double startStake) {
        this.startStake = startStake;
    }
}
