/*
 * Result of locating a point on an alignment: which element it falls on, that element's line type,
 * whether that element computed successfully, and the point's distance to it. It is a plain bean
 * with no checks, so callers must read isOK and flag before trusting index.
 */
package custom.c_calculation.alignment.use_entity;

import java.io.Serializable;

public class BelongLine implements Serializable {
    private int flag; // 点所在线元的线型，-1线元没查找到
    private int index; // 点所在线元的索引
    private boolean isOK; // 点所在线元是否可用，false表线元计算失败
    private double distance; // 点到线元的距离

    public double getDistance() {
        return distance;
    }

    public int getFlag() {
        return flag;
    }

    public int getIndex() {
        return index;
    }

    public boolean isOK() {
        return isOK;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOK(boolean OK) {
        isOK = OK;
    }
}
