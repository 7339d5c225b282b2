package custom.c_calculation.alignment.use_entity;

import java.io.Serializable;

/**
 * 迭代法计算纵曲线中的线元
 */
//把迭代法计算过程中的平纵线元的相关属性集中到一个实体
public class LineElement implements Serializable {

    public String section_id;
    public int serial_number;  //当前线元的序号
    public int deviation;              // 左右转向

    public int section_line_type;      //线元线型
    public double radius;
    public double angle;//可正可负
    /**
     * A, B and C describe the line Ax+By+C=0.
     */
    public double A,B,C;//一般方程解析式 Ax+By+C=0
    public double angle_height_diff;//变坡角起点与变坡角终点高程差
    public double start_height_diff;//起点与直坡段交点的高程差
    public double end_height_diff;  //终点与直坡段交点的高程差
    public double angle_offset;    //变坡角起点与变坡角终点偏移量
    public double start_offset;        //起点与直坡段交点的偏移量
    public double end_offset;            //终点与直坡段交点的偏移量
    public double line_length;          //线元长度
    public double[] V;                            //矢量
}
