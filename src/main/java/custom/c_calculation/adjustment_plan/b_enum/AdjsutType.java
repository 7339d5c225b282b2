/*
 * Lists the two network adjustment methods, each with a fixed integer code, 0 or 1, returned by
 * getType.
 */
package custom.c_calculation.adjustment_plan.b_enum;

//网平差计算方式
public enum  AdjsutType {
    /** 条件平差 */
    Class(0),
    /** 附有条件的自由网平差 */
    Free(1);

    private int type;
    AdjsutType(int type){
        this.type = type;
    }
    public int getType(){
        return type;
    }
}
