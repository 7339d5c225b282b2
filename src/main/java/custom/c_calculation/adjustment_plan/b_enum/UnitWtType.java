/*
 * Lists the prior and posterior unit-weight mean error options, each with a fixed integer code, 0
 * or 1, returned by getType.
 */
package custom.c_calculation.adjustment_plan.b_enum;

//先验单位权中误差类型
public enum  UnitWtType {
    /** 先验 */
    Pori(0),
    /** 后验 */
    Post(1);

    private int type;
    UnitWtType(int type){
        this.type = type;
    }
    public int getType(){
        return type;
    }
}
