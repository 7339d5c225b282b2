/*
 * Lists the two ways of weighting horizontal distances, each with a fixed integer code, 0 or 1,
 * returned by getType.
 */
package custom.c_calculation.adjustment_plan.b_enum;

//平距定权方式
public enum DistanceWtType {
    /** 线性方程 */
    LinearEq(0),
    /** 平方根方程 */
    SqrtEq(1);

    private int type;
    DistanceWtType(int type){
        this.type = type;
    }
    public int getType(){
        return type;
    }
}
