package custom.c_calculation.coordinate_system_algorithm;

public enum  Ellipsoid {
    /** WGS84 椭球 */
    WGS84(6378137.0, 298.2572235635),
    /** CGCS2000 椭球 */
    CGCS2000(6378137.0, 298.2572221010),
    /** BJ54 椭球 */
    BJ54(6378245, 298.3),
    /** 西安80坐标系 */
    XA80(6378140, 298.257),
    /** WGS72椭球 */
    WGS72(6378135, 298.26);



    private double a;  // 长半轴
    private double f;  // 扁率
    private double ff; // 扁率分母

    /**
     * The second argument is the flattening denominator, not the flattening; f is stored as its
     * reciprocal, e.g. 298.257 gives f of about 0.0033529.
     */
    Ellipsoid(double a, double ff) {
        this.a = a;  // 长半轴
        this.f = 1 / ff; // 扁率
        this.ff = ff;
    }

    public double getA() {
        return a;
    }

    /**
     * 扁率
     */
    public double getF() {
        return f;
    }

    /**
     * 扁率分母
     */
    public double getFF() {
        return ff;
    }
}
