/*
 * Converts among geodetic latitude and longitude, Gauss plane coordinates and earth-centred XYZ
 * for one ellipsoid fixed by semi-major axis and flattening, and fits and applies two-dimensional
 * four-parameter and three-dimensional seven-parameter transforms between point sets. The
 * constructor derives the minor axis, eccentricities and series coefficients once. Forward
 * projection evaluates the meridian arc at the latitude, then a power series in the longitude
 * difference. Inverse projection iterates a footpoint latitude from the northing, then applies the
 * inverse series. Zone helpers map a longitude or the easting's million-metre prefix to a central
 * meridian, which lets cartesianToGauss and gaussToGeodetic chain these steps.
 */
package custom.c_calculation.coordinate_system_algorithm;

import Jama.Matrix;

import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.List;

public class GaussConverter {

    // 六度带投影的带号（三度带也可以，定义一个参数区别即可）
    public enum ZoneWide {
        Three(3),
        Six(6);
        private int value;

        ZoneWide(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 长半轴
     */
    private Double semiMajorAxis;
    /**
     * 扁率
     */
    private Double flattening;

    /**
     * 短半轴
     */
    private Double minorAxis;
    /**
     * 第一偏心率平方
     */
    private Double eccentricitySq;
    /**
     * 第二偏心率平方
     */
    private Double secondEccentricitySq;
    /**
     * 子午线弧长的系数
     */
    private double[] meridianCoefficients;
    /**
     * 垂足纬度的系数
     */
    private double[] footpointCoefficients;

    /**
     * 根据长半轴和扁率构造
     *
     * @param semiMajorAxis 长半轴
     * @param flattening 扁率
     */
    public GaussConverter(double semiMajorAxis, double flattening) {
        // flattening is the fraction itself, such as 1/298.257, not its denominator;
        // Ellipsoid.getF supplies that form. Every projection method reads the fields that
        // initCoefficients fills, so it has to run here.
        this.semiMajorAxis = semiMajorAxis;
        this.flattening = flattening;
        initCoefficients();
    }

    /**
     * 初始化各种系数
     */
    private void initCoefficients() {
        // Derives b = a(1 - f), e² = 2f - f² and e'² = e²/(1 - e²); for f = 1/298.257223563, 2f ≈
        // 0.0067056 and f² ≈ 0.0000112, so e² ≈ 0.0066944.
        this.minorAxis = semiMajorAxis * (1 - flattening);
        this.eccentricitySq = 2 * flattening - flattening * flattening;
        this.secondEccentricitySq = eccentricitySq / (1 - eccentricitySq);
        // Only the even indices are filled, each from the previous one times e² and the factors
        // 3/2, 5/4, 7/6 and 9/8, starting from a(1 - e²); odd slots stay zero, and
        // computeArcCoefficients reads only index 0.
        this.meridianCoefficients = new double[10];
        this.meridianCoefficients[0] = semiMajorAxis * (1 - eccentricitySq);
        this.meridianCoefficients[2] = 1.5 * eccentricitySq * meridianCoefficients[0];
        this.meridianCoefficients[4] = 1.25 * eccentricitySq * meridianCoefficients[2];
        this.meridianCoefficients[6] = (7.0 / 6.0) * eccentricitySq * meridianCoefficients[4];
        this.meridianCoefficients[8] = (9.0 / 8.0) * eccentricitySq * meridianCoefficients[6];
        this.footpointCoefficients = new double[10];
        this.footpointCoefficients[0] = meridianCoefficients[0] + 0.5 * meridianCoefficients[2] + (3.0 / 8.0) * meridianCoefficients[4] + (5.0 / 16.0) * meridianCoefficients[6] + (35.0 / 128.0) * meridianCoefficients[8];
        this.footpointCoefficients[2] = 0.5 * meridianCoefficients[2] + 0.5 * meridianCoefficients[4] + (15.0 / 32.0) * meridianCoefficients[6] + (7.0 / 16.0) * meridianCoefficients[8];
        this.footpointCoefficients[4] = (1.0 / 8.0) * meridianCoefficients[4] + (3.0 / 16.0) * meridianCoefficients[6] + (7.0 / 32.0) * meridianCoefficients[8];
        this.footpointCoefficients[6] = (1.0 / 32.0) * meridianCoefficients[6] + (1.0 / 16.0) * meridianCoefficients[8];
        this.footpointCoefficients[8] = (1.0 / 128.0) * meridianCoefficients[8];
    }

    // 计算子午线弧长计算公式的系数
    private double[] computeArcCoefficients() {
        // Expands the meridian arc in powers of e² up to e^10, all scaled by a(1 - e²). It is
        // rebuilt on every projection call even though it depends only on the ellipsoid.
        double e_sq = eccentricitySq;  // 第一偏心率平方
        double e4   = e_sq * e_sq;
        double e6   = e4 * e_sq;
        double e8   = e4 * e4;
        double e10  = e6 * e4;

        double aArc = meridianCoefficients[0] * (1 + 3*e_sq/4 + 45*e4/64 + 175*e6/256 + 11025*e8/16384 + 43659*e10/65536);
        double bArc = -meridianCoefficients[0] * (3*e_sq/4 + 15*e4/16 + 525*e6/512 + 2205*e8/2048 + ((72765.0/65536.0)*e10));
        double cArc = meridianCoefficients[0] * (15*e4/64 + 105*e6/256 + 2205*e8/4096 + ((10395.0/16384.0)*e10));
        double dArc = -meridianCoefficients[0] * (35*e6/512 + 315*e8/2048 + (31185.0/131072.0)*e10);
        double eArc = meridianCoefficients[0] * (315*e8/16384 + (3465.0/65536.0)*e10);
        double fArc = -meridianCoefficients[0] * ((693.0/131072.0)*e10);

        // Layout shared by meridian and footpointLatitude: index 0 multiplies B itself and indices
        // 1 to 5 multiply sin 2B to sin 10B, which is why the later terms are divided by 2, 4, 6,
        // 8 and 10.
        return new double[]{aArc, bArc/2, cArc/4, dArc/6, eArc/8, fArc/10};
    }

    // 计算正算公式的系数
    private double[] expansionTerms(double aArc, double B) {

        double N = primeVerticalRadius(B);  // 卯酉圈曲率
        double t = tanLatitude(B);
        double eta = eta(B);
        double cosB = Math.cos(B);

        double coef1 = aArc;
        double coef2 = N * cosB;
        double coef3 = 0.5 * N * t * Math.pow(cosB, 2);
        double coef4 = (N * Math.pow(cosB, 3) * (1 - Math.pow(t, 2) + Math.pow(eta, 2))) / 6;
        double coef5 = (N * t * Math.pow(cosB, 4) * (5 - Math.pow(t, 2) + 9 * Math.pow(eta, 2) + 4 * Math.pow(eta, 4))) / 24;
        double coef6 = (N * Math.pow(cosB, 5) * (5 - 18 * Math.pow(t, 2) + Math.pow(t, 4) + 14 * Math.pow(eta, 2) - 58 * (Math.pow(eta, 2) * Math.pow(t, 2)))) / 120;
        double coef7 = (N * t * Math.pow(cosB, 6) * (61 - 58 * Math.pow(t, 2) + Math.pow(t, 4) + 270 * Math.pow(eta, 2) - 330 * (Math.pow(eta, 2) * Math.pow(t, 2)))) / 720;

        // Index k, for k from 1 to 6, is the coefficient of l to the k-th power with N, t and η
        // taken at B; latLonToXY sums indices 0, 2, 4, 6 into the northing and 1, 3, 5 into the
        // easting.
        return new double[]{coef1, coef2, coef3, coef4, coef5, coef6, coef7};
    }

    // 计算反算公式的系数
    private double[] inverseExpansionTerms(double Bf) {

        // Evaluated at the footpoint latitude rather than the point's own latitude; near Bf = ±90°
        // cos Bf is close to zero, so L1 and every term derived from it grow without bound.
        double N = primeVerticalRadius(Bf);
        double M = meridianRadius(Bf);
        double t = tanLatitude(Bf);  // Bf对应的切分纬度函数值t
        double eta = eta(Bf);

        double B1 = Bf;                                    // Bf值
        double L1 = 1 / (N * Math.cos(Bf));                           // 第一个系数
        double L2 = -t / (2 * M * N);                                 // 第二个系数
        double L3 = -(1 + 2*Math.pow(t, 2) + Math.pow(eta, 2)) * L1 / (6 * N * N);  // 第三个系数
        double L4 = -(5 + 3*Math.pow(t, 2) + Math.pow(eta, 2) - 9*Math.pow(eta, 2)*Math.pow(t, 2)) * L2 / (12 * N * N);  // 第四个系数
        double L5 = (5 + 28*Math.pow(t, 2) + (24*Math.pow(t, 4)) + 6*Math.pow(eta, 2) + 8*Math.pow(t, 2)*Math.pow(eta, 2)) * L1 / (120 * Math.pow(N, 4));  // 第五个系数
        double L6 = (61 + 90*Math.pow(t, 2) + (45*Math.pow(t, 4))) * L2 / (360 * Math.pow(N, 4));  // 第六个系数

        // Index 0 is Bf; indices 2, 4, 6 multiply y², y⁴, y⁶ in the latitude, and indices 1, 3, 5
        // multiply y, y³, y⁵ in the longitude difference, as reverseProjector applies them.
        return new double[]{B1, L1, L2, L3, L4, L5, L6};
    }

    // 根据子午线弧长迭代求垂足纬度，初值 Bf = X / ai[0]
    private double footpointLatitude(double[] ai, double X, double Bf) {
        // Fixed-point iteration Bf = (X - Σ ai[k]·sin(2k·Bf)) / ai[0] with no cap on the number of
        // passes; for X = 0 the first pass gives 0 and returns at once.
        while (true) {
            double next = (X - (ai[1]*Math.sin(2*Bf) + ai[2]*Math.sin(4*Bf) + ai[3]*Math.sin(6*Bf) + ai[4]*Math.sin(8*Bf) + ai[5]*Math.sin(10*Bf))) / ai[0];

            // The negated greater-than also ends the loop on a NaN step instead of spinning;
            // otherwise the loop returns once two passes differ by at most 1e-13 radians.
            if (!(Math.abs(next - Bf) > 1e-13)) {
                return next;
            }
            Bf = next;
        }
    }

    // 最小二乘计算平面四参数相似变换
    public static SimilarityTransform fitSimilarityTransform(List<Point> originPoints, List<Point> targetPoints) {
        // 提取源点和目标点的坐标
        int n = targetPoints.size(); // 已知点个数
        // Least squares for X' = x + C + a·x - b·y and Y' = y + D + a·y + b·x, with two rows of A
        // and L per point. B holds zero starting values, so the parameters equal the solved
        // corrections. n comes from targetPoints, so originPoints needs at least as many entries.
        Matrix B = new Matrix(4, 1);
        Matrix A = new Matrix(n * 2, 4);
        Matrix L = new Matrix(n * 2, 1);

        // 计算 A 和 L
        for (int i = 0; i < n; i++) {
            int row = i * 2;
            A.set(row, 0, 1);
            A.set(row, 1, 0);
            A.set(row, 2, originPoints.get(i).getX());
            A.set(row, 3, -originPoints.get(i).getY());
            A.set(row + 1, 0, 0);
            A.set(row + 1, 1, 1);
            A.set(row + 1, 2, originPoints.get(i).getY());
            A.set(row + 1, 3, originPoints.get(i).getX());
            // The ·1.0, ·0.0 and -0.0 terms subtract the origin under a starting guess of unit
            // scale, zero rotation and zero shift, which leaves only the residual to fit.
            L.set(row, 0, targetPoints.get(i).getX() - originPoints.get(i).getX() * 1.0 + originPoints.get(i).getY() * 0.0 - 0.0);
            L.set(row + 1, 0, targetPoints.get(i).getY() - originPoints.get(i).getY() * 1.0 - originPoints.get(i).getX() * 0.0 - 0.0);
        }

        // 解线性方程组
        Matrix At = A.transpose();
        Matrix AtA = At.times(A);
        Matrix AtL = At.times(L);
        // With fewer than two distinct points the 4×4 normal matrix is singular and has no unique
        // solution.
        Matrix inverse = AtA.inverse();
        Matrix res = inverse.times(AtL);

        // 计算 C、D、k 和 θ
        double C = B.get(0, 0) + res.get(0, 0);
        double D = B.get(1, 0) + res.get(1, 0);
        // k = 1 + a and NN = b stand for m·cos θ and m·sin θ. Example: a pure shift by (10, 5)
        // solves to (10, 5, 0, 0), giving k = 1, θ = 0 and m = 1.
        double k = 1 + res.get(2, 0);
        double NN = B.get(3, 0) + res.get(3, 0);
        // atan, not atan2, keeps θ between -90° and 90°. A half turn therefore comes out as θ = 0
        // with k = -1 and m = -1.
        double theta = Math.atan(NN / k);
        double m = k / Math.cos(theta);

        return new SimilarityTransform(C, D, m, theta);
    }


    /**
     * 利用两点完成相似变换
     *
     * @param originPoints 原始点
     * @param targetPoints 目标点
     *
     *  四参数， x y 平移
     */
    public static SimilarityTransform twoPointTransform(List<Point> originPoints, List<Point> targetPoints) {
        // Uses only the first two points of each list. The rotation is the difference of the two
        // AngleFormat azimuths, and the scale is the ratio of the target baseline to the origin
        // baseline; coincident origin points make s0 zero and the scale infinite or NaN.
        double a1 = AngleFormat.azimuth(targetPoints.get(0).getX(), targetPoints.get(0).getY(), targetPoints.get(1).getX(), targetPoints.get(1).getY());
        double a0 = AngleFormat.azimuth(originPoints.get(0).getX(), originPoints.get(0).getY(), originPoints.get(1).getX(), originPoints.get(1).getY());

        double a = a1 - a0;

        double s1 = AngleFormat.distance(targetPoints.get(0).getX(), targetPoints.get(0).getY(), targetPoints.get(1).getX(), targetPoints.get(1).getY());
        double s0 = AngleFormat.distance(originPoints.get(0).getX(), originPoints.get(0).getY(), originPoints.get(1).getX(), originPoints.get(1).getY());

        double s = s1 / s0;

        // The translation places the scaled, rotated first origin point exactly on the first
        // target point; with an origin point of (0, 0) it equals that target's coordinates.
        double a2 = targetPoints.get(0).getX() - (s * Math.cos(a) * originPoints.get(0).getX() - s * Math.sin(a)* originPoints.get(0).getY());

        double a3 = targetPoints.get(0).getY() - (s * Math.sin(a) * originPoints.get(0).getX() + s * Math.cos(a) * originPoints.get(0).getY());

        return new SimilarityTransform(a2, a3, s, a);
    }

    /**
     * 计算空间直角坐标系的三维七参数的坐标转换
     *
     * @param oPoints 原始点
     * @param tPoints 目标点
     */
    public static Helmert7Params fitHelmert3D(List<Point> oPoints, List<Point> tPoints) {
        // Least squares for the linearised seven-parameter model. Per point, three rows carry
        // target X, Y and H, with H used as the third Cartesian axis. The unknowns are the three
        // shifts, k, and k times each small rotation.
        Matrix B = new Matrix(7,1);
        int n = tPoints.size(); // 已知点个数

        Matrix A = new Matrix(n * 3,7);
        Matrix L = new Matrix(n * 3,1);
        // Row i belongs to point i/3 and axis i%3, so one loop fills both the observation and its
        // matching design row.
        for(int i = 0;i < L.getRowDimension();i++) {
            if (i % 3 == 0) {
                L.set(i,0,tPoints.get(i/3).getX());
            } else if (i % 3 == 1) {
                L.set(i,0,tPoints.get(i/3).getY());
            }else if(i%3 == 2){
                L.set(i,0,tPoints.get(i/3).getH());
            }

            if(i%3 == 0){
                A.set(i,0,1);
                A.set(i,0,1);
                A.set(i,1,0);
                A.set(i,2,0);
                A.set(i,3,oPoints.get(i/3).getX());
                A.set(i,4,0);
                A.set(i,5,-oPoints.get(i/3).getH());
                A.set(i,6,oPoints.get(i/3).getY());
            }else if(i%3 == 1){
                A.set(i,0,0);
                A.set(i,1,1);
                A.set(i,2,0);
                A.set(i,3,oPoints.get(i/3).getY());
                A.set(i,4,oPoints.get(i/3).getH());
                A.set(i,5,0);
                A.set(i,6,-oPoints.get(i/3).getX());
            }else if(i%3 == 2){
                A.set(i,0,0);
                A.set(i,1,0);
                A.set(i,2,1);
                A.set(i,3,oPoints.get(i/3).getH());
                A.set(i,4,-oPoints.get(i/3).getY());
                A.set(i,5,oPoints.get(i/3).getX());
                A.set(i,6,0);
            }
        }

        Matrix At = A.transpose();
        // Needs at least three non-collinear points; two points give only six equations for seven
        // unknowns, and the normal matrix is then singular.
        B = At.times(A).inverse().times(At.times(L));

        double dX = B.get(0,0);
        double dY = B.get(1,0);
        double dZ = B.get(2,0);

        double k = B.get(3,0);

        // Dividing by k recovers each rotation. k - 1 is passed on as the scale change, and
        // transformPoint3D adds the 1 back.
        double Bx = B.get(4,0) / B.get(3,0);

        double By = B.get(5,0) / B.get(3,0);

        double Bz = B.get(6,0) / B.get(3,0);

        return new Helmert7Params(dX,dY,dZ,k-1.0,Bx,By,Bz);
    }


    /**
     * 利用计算得到的相似变换进行指定点坐标变换
     *
     * @param originalPoint    原始坐标点
     * @param similarityTransform 相似变换参数
     * @return 转换后的坐标点
     */
    public static Point transformPoint2D(Point originalPoint, SimilarityTransform similarityTransform) {
        // Scales and rotates about the transform's center, then adds the translation and restores
        // the center. Example: scale 2, rotation 0, center (0, 0) and translation (1, 1) map (3,
        // 4) to (7, 9).
        double x = originalPoint.getX() - similarityTransform.getCenterX();
        double y = originalPoint.getY() - similarityTransform.getCenterY();

        double transformedX = similarityTransform.getScale() * x * Math.cos(similarityTransform.getRotation()) - similarityTransform.getScale() * y * Math.sin(similarityTransform.getRotation()) + similarityTransform.getTranslationX() + similarityTransform.getCenterX();
        double transformedY = similarityTransform.getScale() * x * Math.sin(similarityTransform.getRotation()) + similarityTransform.getScale() * y * Math.cos(similarityTransform.getRotation()) + similarityTransform.getTranslationY() + similarityTransform.getCenterY();

        // Only X and Y are set; H, name, uuid and the other fields keep their defaults and are not
        // copied from the source point.
        Point transformedPoint = new Point();
        transformedPoint.setX(transformedX);
        transformedPoint.setY(transformedY);

        return transformedPoint;
    }

    /**
     * 利用计算得到的空间直角坐标参数进行指定点坐标变换
     *
     * @param originalPoint    原始坐标点
     * @param helmert7Params 三维七参数
     * @return 转换后的坐标点
     */
    public static Point transformPoint3D(Point originalPoint, Helmert7Params helmert7Params) {
        // Applies the small-angle rotation terms and the factor (1 + scale) to the source X, Y and
        // H, then adds the shifts; this is the same model that fitHelmert3D solves.
        double transformedX = (helmert7Params.getScale() + 1) * (originalPoint.getX() + helmert7Params.getRotationZ() * originalPoint.getY() - helmert7Params.getRotationY() * originalPoint.getH()) + helmert7Params.getDeltaX();
        double transformedY = (helmert7Params.getScale() + 1) * (-helmert7Params.getRotationZ() * originalPoint.getX() + originalPoint.getY() + helmert7Params.getRotationX() * originalPoint.getH()) + helmert7Params.getDeltaY();
        double transformedH = (helmert7Params.getScale() + 1) * (originalPoint.getX() * helmert7Params.getRotationY() - originalPoint.getY() * helmert7Params.getRotationX() + originalPoint.getH()) + helmert7Params.getDeltaZ();

        Point transformedPoint = new Point();
        transformedPoint.setX(transformedX);
        transformedPoint.setY(transformedY);
        transformedPoint.setH(transformedH);

        return transformedPoint;
    }



    /**
     * 子午线弧长计算公式
     *
     * @param ai 子午线弧长系数
     * @param B 纬度（弧度）
     * @return 子午线弧长
     */
    private double meridian(double[] ai, double B) {
        // Evaluates ai[0]·B plus Σ ai[k]·sin(2k·B) in the layout from computeArcCoefficients; at B
        // = 0 every term vanishes and the arc is 0.
        return ai[0] * B +
                ai[1] * Math.sin(2 * B) +
                ai[2] * Math.sin(4 * B) +
                ai[3] * Math.sin(6 * B) +
                ai[4] * Math.sin(8 * B) +
                ai[5] * Math.sin(10 * B);
    }


    /**
     * 高斯投影正算（不加东偏）
     *
     * @param latitude 纬度（弧度）
     * @param longitude 经度（弧度）
     * @param centralMeridian 中央子午线经度（弧度）
     * @return x（北坐标）和 y（相对中央子午线的东坐标）
     */
    public double[] latLonToXY(double latitude, double longitude, Double centralMeridian) {
        // l is in radians, and a null centralMeridian throws NullPointerException on unboxing.
        // When l = 0 the northing reduces to the meridian arc and the easting to 0.
        double l = longitude - centralMeridian;
        double[] ai = computeArcCoefficients();
        double[] coef = expansionTerms(meridian(ai, latitude), latitude);
        return new double[]{
                coef[0] + coef[2] * l * l + coef[4] * Math.pow(l, 4) + coef[6] * Math.pow(l, 6),
                coef[1] * l + coef[3] * Math.pow(l, 3) + coef[5] * Math.pow(l, 5)
        };
    }

    /**
     * 高斯投影正算，东坐标加 500000 米
     */
    public double[] projectWithFalseEasting(double latitude, double longitude, double centralMeridian) {
        double[] pointDest = latLonToXY(latitude, longitude, centralMeridian);
        // The offset keeps eastings positive for points within 500 km of the central meridian.
        pointDest[1] += 500000.0;
        return pointDest;
    }

    /**
     * 高斯投影正算，东坐标加带号（带号 × 1000000）和 500000 米东偏，与 gaussToGeodetic 相对
     *
     * @param zone 带号
     * @param centralMeridian 中央子午线经度（弧度）
     */
    public double[] geodeticToGauss(double latitude, double longitude, double zone, double centralMeridian) {
        double[] pointDest = projectWithFalseEasting(latitude, longitude, centralMeridian);
        // Example: zone 20 and a relative easting of 123456.7 give 623456.7 after the offset and
        // 20623456.7 here; zoneFromEasting and reverseProjectorWithFalseEasting strip the prefix
        // again.
        pointDest[1] += zone * 1E06;
        return pointDest;
    }

    /**
     * 经纬度转xyz直角坐标系
     */
    public double[] geodeticToCartesian(double lat, double lon, double h) {
        // eCalc² rebuilt from a and b equals e². X = (N + h)cos B cos L, Y = (N + h)cos B sin L
        // and Z = (N(1 - e²) + h)sin B, so lat = lon = h = 0 gives (a, 0, 0) before
        // roundToDefaultDecimals.
        double eCalc = Math.sqrt(Math.pow(semiMajorAxis, 2) - Math.pow(minorAxis, 2)) / semiMajorAxis;
        double N = semiMajorAxis / Math.sqrt(1 - Math.pow(eCalc, 2) * Math.pow(Math.sin(lat), 2));
        double nh = N + h;
        return new double[]{
                NumberFormatUtils.roundToDefaultDecimals(Math.cos(lat) * nh * Math.cos(lon)),
                NumberFormatUtils.roundToDefaultDecimals(nh * Math.cos(lat) * Math.sin(lon)),
                NumberFormatUtils.roundToDefaultDecimals((N * (1 - Math.pow(eCalc, 2)) + h) * Math.sin(lat))
        };
    }

    /**
     * η = sqrt(e'² * cos²B)
     */
    public double eta(double lat) {
        // The square root returns e'·|cos B|, so the result is never negative; the series only use
        // it squared or to the fourth power.
        return Math.sqrt(secondEccentricitySq * Math.pow(Math.cos(lat), 2));
    }

    /**
     * M 子午圈曲率半径
     */
    public double meridianRadius(double lat) {
        // At the equator W = 1, so M = a(1 - e²); M grows toward the poles as W shrinks.
        double numerator = semiMajorAxis * (1 - eccentricitySq);
        double w = wFactor(lat);
        return numerator / (w * w * w);
    }

    /**
     * N 卯酉圈曲率半径
     */
    public double primeVerticalRadius(double lat) {
        double term = Math.sqrt(1 - eccentricitySq * Math.pow(Math.sin(lat), 2));
        return semiMajorAxis / term;
    }

    /**
     * 切分纬度 t = tan(B)
     */
    public double tanLatitude(double lat) {
        return Math.tan(lat);
    }

    /**
     * 计算 W = sqrt(1 - e² * sin²B)
     */
    public double wFactor(double lat) {
        return Math.sqrt(1 - eccentricitySq * Math.pow(Math.sin(lat), 2));
    }

    /**
     * 空间直角坐标系 转 大地坐标系 （地心坐标转经纬）
     *
     * @return 纬度、经度（弧度）和大地高
     */
    public double[] cartesianToGeodetic(double X, double Y, double Z) {
        // e2 and ee2 recompute e² and e'² from the axes. c = a²/b divided by √(1 + e'² cos²B) is N
        // at the current latitude, so each pass solves tan B = (Z + N·e²·sin B)/p.
        double e2 = (Math.pow(semiMajorAxis, 2) - Math.pow(minorAxis, 2)) / Math.pow(semiMajorAxis, 2);
        double ee2 = (Math.pow(semiMajorAxis, 2) - Math.pow(minorAxis, 2)) / Math.pow(minorAxis, 2);
        double p = Math.sqrt(Math.pow(X, 2) + Math.pow(Y, 2));
        double lon = Math.atan2(Y, X);
        double B = Math.atan(Z / p);
        double c = semiMajorAxis * semiMajorAxis / minorAxis;
        // 迭代求纬度
        while (true) {
            double nextB = Math.atan((Z + c / Math.sqrt(Math.pow(Math.cos(B), 2) * ee2 + 1) * e2 * Math.sin(B)) / p);
            // Stops once a pass changes B by less than 1e-10 radians; the negated test also ends
            // the loop on NaN. The height comes from Z = (N(1 - e²) + h)sin B, solved for h.
            if (!(Math.abs(B - nextB) >= 1e-10)) {
                double v = c / Math.sqrt(Math.pow(Math.cos(nextB), 2) * ee2 + 1);
                return new double[]{nextB, lon, Z / Math.sin(nextB) - v * (1 - e2)};
            }
            B = nextB;
        }
    }

    /**
     * XYZ坐标转高斯坐标
     */
    public double[] cartesianToGauss(double X, double Y, double Z, ZoneWide wide) {
        // Picks the zone from the longitude in degrees and projects with that zone's central
        // meridian; the easting carries the 500000 m offset but no zone prefix.
        double[] geodetic = cartesianToGeodetic(X, Y, Z);
        double[] zone = zoneFromLongitude(Math.toDegrees(geodetic[1]), wide);
        return projectWithFalseEasting(geodetic[0], geodetic[1], Math.toRadians(zone[1]));
    }

    /**
     * 高斯坐标转XYZ坐标
     */
    public double[] gaussToCartesian(double northing, double easting, ZoneWide wide) {
        // 根据高斯投影坐标获取大地坐标
        double[] geodetic = gaussToGeodetic(northing, easting, wide);
        // 根据大地坐标点转固定参考系的空间直角坐标
        return geodeticToCartesian(geodetic[0], geodetic[1], 0.0);
    }

    /**
     * 根据子午线弧长反算经纬度
     *
     * @param northing 北坐标
     * @param easting 相对中央子午线的东坐标
     * @param centralMeridian 中央子午线经度（弧度）
     * @return 纬度和经度（弧度）
     */
    public double[] reverseProjector(double northing, double easting, double centralMeridian) {
        // Starts the footpoint search at northing/ai[0], the latitude that the arc series gives
        // without its sine terms. The easting is the distance from the central meridian with no
        // offset. Returns latitude and longitude in radians.
        double[] ai = computeArcCoefficients();
        double[] coef = inverseExpansionTerms(footpointLatitude(ai, northing, northing / ai[0]));
        return new double[]{
                coef[0] + coef[2] * easting * easting + coef[4] * Math.pow(easting, 4) + coef[6] * Math.pow(easting, 6),
                centralMeridian + (coef[1] * easting + coef[3] * Math.pow(easting, 3) + coef[5] * Math.pow(easting, 5))
        };
    }

    /**
     * 去掉带号和 500000 米东偏后反算经纬度
     */
    public double[] reverseProjectorWithFalseEasting(double northing, double easting, double zone, double centralMeridian) {
        return reverseProjector(northing, easting - zone * 1E06 - 500000.0, centralMeridian);
    }

    /**
     * 高斯坐标（东坐标带带号）转经纬度
     */
    public double[] gaussToGeodetic(double northing, double easting, ZoneWide wide) {
        // The easting must carry the zone prefix; without it the zone reads as 0, and the central
        // meridian as 0° for three-degree zones or -3° for six-degree zones.
        double[] zone = zoneFromEasting(easting, wide);
        return reverseProjectorWithFalseEasting(northing, easting, zone[0], Math.toRadians(zone[1]));
    }

    /**
     * 根据经度计算带号
     *
     * @param longitude 经度（度）
     * @param wide 带宽
     * @return 带号和中央子午线经度（度）
     */
    public static double[] zoneFromLongitude(double longitude, ZoneWide wide) {
        int zone;
        double centralMeridian;
        if (ZoneWide.Three.equals(wide)) {
            // The int cast truncates toward zero, so adding 0.5 rounds half up only for
            // non-negative longitudes; 116.4° gives 38.8 + 0.5 → 39, with central meridian 117°.
            zone = (int) (longitude / 3 + 0.5);
            centralMeridian = zone * 3;
        } else if (!ZoneWide.Six.equals(wide)) {
            // 未知的投影带
            centralMeridian = 0.0;
            // A null width also lands here, because equals(null) is false for both constants.
            zone = 0;
        } else {
            // The zone is the whole part of lon/6 plus 1; 116.4° gives 19 + 1 = 20, with central
            // meridian 117°.
            zone = (int) (longitude / 6) + 1;
            centralMeridian = zone * 6 - 3;
        }
        return new double[]{zone, centralMeridian};
    }

    /**
     * 根据高斯坐标计算带号
     *
     * @param easting 东坐标
     * @param wide 带宽
     * @return 带号和中央子午线经度（度）
     */
    public static double[] zoneFromEasting(double easting, ZoneWide wide) {
        // The cast binds before the division, so the easting is truncated and then
        // integer-divided: 20623456.7 gives zone 20. A null or unknown width yields central
        // meridian 0.0.
        int zone = (int) easting / 1000000;
        return new double[]{zone,
                ZoneWide.Three.equals(wide) ? zone * 3 : ZoneWide.Six.equals(wide) ? zone * 6 - 3 : 0.0};
    }
}
