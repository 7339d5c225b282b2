/*
 * Carries one point's coordinates together with its section-related values in public fields. Both
 * constructors copy their arguments straight in. Only the second constructor sets pointUuid, which
 * otherwise stays null.
 */
package custom.c_calculation.alignment.use_entity;

import java.io.Serializable;

/**
 * @function 点对应横纵断属性实体
 **/
public class PointAlignment implements Serializable {
    public String pointUuid;
    public double x;
    public double y;
    public double z;//设计高程
    public double k;
    public double o;
    public double h;//高程
    public double d;//偏移量
    public int f;
    public int s;

    /**
     * Parameter S3 fills z, the design elevation, while H fills h; the two are separate values.
     */
    public PointAlignment(double X, double Y, double S3, double K, double O, double H, double D, int F, int S) {
        x = X;
        y = Y;
        z = S3;//设计高程
        k = K;
        o = O;
        h = H;
        d = D;
        f = F;
        s = S;

    }

    public PointAlignment(String uuid, double X, double Y, double S3, double K, double O, double H, double D, int F, int S) {
        pointUuid = uuid;
        x = X;
        y = Y;
        z = S3;//设计高程
        k = K;
        o = O;
        h = H;
        d = D;
        f = F;
        s = S;

    }
}
