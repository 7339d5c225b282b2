/*
 * Gives Java access to the native LSDatum coordinate and datum library entirely through static
 * native methods; the only Java-side code is the library load and one public constant. The methods
 * fall into three groups: angle-format conversions, projection and coordinate-frame conversions,
 * and Set/Get pairs for transform, height-fitting, plane-adjustment, geoid and projection
 * settings. No method takes a handle or an instance, so settings made with the Set methods are not
 * tied to any Java object, and the conversion calls do not receive those settings as arguments.
 * Some methods return results as double[] or String values. Others take caller-supplied arrays or
 * data objects and return only an int or boolean.
 */
package com.cyroto.coordlib;

import com.cyroto.coordlib.data.ElpsConvert;
import com.cyroto.coordlib.data.GeoidParas;
import com.cyroto.coordlib.data.HFitting;
import com.cyroto.coordlib.data.PlaneConvert;
import com.cyroto.coordlib.data.PlaneGrid;
import com.cyroto.coordlib.data.PrjParas;

import java.util.ArrayList;
import java.util.List;

public class DatumTransformer {
    /**
     * Public, static and not final, so any code can reassign it for the whole process. Reading it
     * is enough to trigger class initialization, and with it the library load below.
     */
    public static double projecting_err = -9999.999;

    static {
        // Runs once, on first use of any member of this class. If the library cannot be found, the
        // UnsatisfiedLinkError propagates from class initialization, and every later use of the
        // class fails with NoClassDefFoundError.
        System.loadLibrary("LSDatum");
    }

    // 创建/释放
    public static native void createDatum();

    /**
     * Takes no argument, so it cannot target a particular instance; whatever createDatum set up is
     * addressed implicitly.
     */
    public static native void release();

    // ------------------------------------------------------------------------------
    // 角度基本操作
    // 角度字符串转换为弧度
    public native static double AngStrToRadian(String strAng);

    // 弧度转换为角度字符串
    public native static String RadianToAngStr(double dAng, int precision);

    // 弧度转换为度.分秒字符串
    public native static String RadianToAngStr1(double dAng, int precision);

    // 角度转弧度
    public native static double DegreeToRadian(double dAng);

    // 弧度转角度
    public native static double RadianToDegree(double dAng);

    // ------------------------------------------------------------------------------

    // 角度字符串(度.分秒.毫秒)转换为度.分秒
    public native static double AngStrToDD_MMSS(String strAng);

    // 角度字符串(度°分′秒.毫秒)转换为度.分秒
    public native static double AngStrToDD_1MMSS(String strAng);

    // 度.分秒转换为角度字符串(度.分秒.毫秒)
    public native static String DD_MMSSToAngStr(double dAng, int precision);

    // 度.分秒转换为角度字符串(度°分′秒)
    public native static String DD_1MMSSToAngStr(double dAng, int precision);

    // 度.分秒(度.分秒.毫秒)转换为弧度
    public native static double DDMMSSToRadian(double dAng);

    // 弧度转换为度.分秒(度.分秒.毫秒)
    public native static double RadianToDDMMSS(double dAng);

    // 度分秒角度转换为弧度
    public native static double DMSToRadian(int degree, int minute, double second);

    // 弧度转换为度分秒角度
    public native static double[] RadianToDMS(double dAng);

    // 度.分秒(度.分秒.毫秒)转换为秒
    public native static double DDMMSSToSecond(double dAng);

    // ------------------------------------------------------------------------------
    // 基本计算函数
    // 角度增加
    public native static double add(double dAng1, double dAng2);

    // 投影变换
    public native static double[] Projecting(double dL, double dB, double zoneOrCentralM, boolean is_Zone);

    /**
     * 投影反算
     *
     * @param dN             北向坐标
     * @param dE             东向坐标
     * @param zoneOrCentralM 带号或中央子午线
     * @param is_Zone        是否使用带号
     */
    public native static double[] BackProjecting(double dN, double dE, double zoneOrCentralM, boolean is_Zone);

    // 平面调整
    public native static double[] PlaneAdjusting(double n, double e);

    /**
     * Has the same shape as PlaneAdjusting: plain north/east doubles in and a freshly returned
     * array out, so callers read results from the return value rather than from arguments.
     */
    public native static double[] BackPlaneAdjusting(double n, double e);

    // 大地高调整
    public native static double EleAdjusting(double n, double e);

    // 椭球转换
    public native static double[] ChangeEllipsoid(double dSemiMajor, double dOblateness, boolean isWgsToSrc);

    // 源坐标-局部坐标
    public native static int BlhToLocalNeh(boolean isTarget, double[] src, double[] dst, boolean isUseWgs84,
                                           boolean isSrcToDst, boolean isApproachDst);

    // 局部坐标-空间直角坐标
    public native static int LocalNehToLocalXYZ(double[] src, double[] dst, boolean isSrcToDst, boolean isTarget,
                                                boolean isLocalNeh);

    // 空间直角坐标-地心直角坐标
    public native static double[] LocalToGeocentric(double dL, double dB, double dH, double dA, double dE);

    // 地心坐标-大地坐标
    public native static double[] GeocentricToGeodetic(double dx, double dy, double dz, double dA, double dE);

    // 大地坐标-地心直角坐标
    public native static double[] GeodeticToGeocentric(double dL, double dB, double dH, double dA, double dE);

    // 地心直角坐标-空间直角坐标
    public native static double[] GeocentricToLocal(double dx, double dy, double dz, double dOrgL, double dOrgB,
                                                    double dOrgH);

    // 局部坐标-源大地坐标
    public native static boolean localNehToSrcBlh(double[] localXYZ, double[] geodetic);

    // ------------------------------------------------------------------------------
    // 基本变换函数

    public native static void SetDstEllipsoid(double dA, double dE);

    // 空间直角坐标转换至另一空间直角坐标
    public native static int TransformCoordinates(int transFlag, double[] src, double[] dst, double[] bwsrc,
                                                  double[] bwdst, double[] vsrc, double[] vdst);

    // ------------------------------------------------------------------------------

    public static native boolean srcBlhToLocalNeh(double[] src, double[] dst);

    // 地心偏移至目标系
    public static native double[] GeocentricShiftToDst(double x, double y, double z);

    // 大地坐标偏移至WGS84
    public static native double[] GeodeticShiftToWGS84(double b, double l, double h);

    // 由WGS84偏移的大地坐标
    public static native double[] GeodeticShiftFromWGS84(double b, double l, double h);

    // ------------------------------------------------------------------------------
    // 几个设置
    // 设置椭球转换参数
    public native static void SetTransformParams(double tempa, double tempo, double tempx, double tempy, double tempz,
                                                 double tempr1, double tempr2);

    /**
     * ElpsConvert keeps rotations in radians and scale as a plain ratio, not arc-seconds or ppm,
     * so callers should use its Sec/Ppm getters when they need display units.
     */
    public native static boolean GetTransformParams(ElpsConvert cnvrt);

    /**
     * Both directions are raw ints, and nothing on the Java side checks their range.
     */
    public native static void SetCSDirections(int iSrcDir, int iDstDir);

    public native static void SetTransformMethod(int method);

    // 设置高程拟合参数
    public native static void SetEleAdjustParams(double a, double b, double c, double dB00, double dL00, double dH00);

    /**
     * Takes five coefficients, against six for SetEleAdjustParams above, so the two setters cannot
     * be swapped without changing the argument list.
     */
    public native static void SetEleAdjustTGOParams(double a, double b, double c, double d, double e);

    /**
     * Takes a plain int rather than CsEnums.HeightFittingMethod, so the compiler does not tie the
     * value to that enum's constants.
     */
    public native static void SetEleAdjustMethod(int m_eleAdjustMethod);

    public native static int GetEleAdjustMethod();

    public native static boolean GetEleAdjustObjParams(HFitting hf);

    /**
     * Returns the height-fitting coefficients as a bare array, while GetEleAdjustObjParams hands
     * them over through an HFitting object.
     */
    public native static double[] GetEleAdjustParams();

    public native static boolean InterpolateGrid(double[] B, double[] L);

    /**
     * The path comes with a flag for how it is to be read; SetGeoidParamsEx uses the same
     * path-plus-flag pattern.
     */
    public native static boolean SetPlaneGrid(PlaneGrid grid, String filePath, boolean is_AbsPath);

    public native static void SetPlaneAdjustMethod(int method);

    public native static void SetPlaneAdjustParams(double a, double b, double c, double d, double e, double f);

    /**
     * Latitude and longitude share one array here, whereas InterpolateGrid takes B and L as
     * separate arrays.
     */
    public native static double InterpolateVerticalGrid(double[] BL);

    public native static boolean GetPlaneAdjustParams(PlaneConvert plnCon);

    public native static int GetPlaneAdjustMethod();

    /**
     * Ellipsoids are set as two scalars but read back through GetSrcEllipsoid and GetDstEllipsoid
     * as arrays.
     */
    public native static void SetSrcEllipsoid(double semiMajor, double flattening);

    public native static double[] GetDstEllipsoid();

    public native static double[] GetSrcEllipsoid();

    public native static void SetBursaModel(boolean b);

    public native static boolean GetBursaModel();

    public native static void SetIsGeoidUsed(boolean b);

    public native static boolean GetIsGeoidUsed();

    public native static int LoadGGFFile(String scr);

    public native static double[] ReadGGFHeadInfo(String scr);

    public native static double ConvertEllipsoidToGeoidHeight(double b, double l, double h);

    /**
     * Takes two strings, whereas LoadGGFFile takes one path; both return an int rather than a
     * boolean.
     */
    public native static int LoadGeoidFile(String str, String str2);

    public native static double[] ReadGeoidFileHeadInfo(String str, String str2);

    public native static double ConvertGeoidToEllipsoidHeight(double b, double l, double h);

    // 把WGS84椭球下的坐标按项目中的转换方法，转换到项目指定的椭球下
    public native static double[] SrcGeodeticToLocal(double srcB, double srcL, double srcA, boolean showErr,
                                                     String errInfo);

    public native static int CalZoneFromCentralMeridian(double centralMeridian);

    /**
     * Not symmetric with CalZoneFromCentralMeridian: a single int goes in, but the result is an
     * array rather than one double.
     */
    public native static double[] CalCentralMeridianFromZone(int iZoneNo);

    public native static int SrcPointToDstPoint(int srcA, int srcE, double[] src, double[] dst);

    public native static int CompensateSrcBlh(double[] srcBlh, double[] afterBlh, boolean b);

    public native static String Welvavex(double B, int iWarnPrecison);

    public native static boolean SetGeoidParams(GeoidParas geoid);

    public native static boolean SetGeoidParamsEx(GeoidParas geoid, String strPath, boolean is_AbsPath);

    public native static void SetGeoidFilePath(String strPath);

    /**
     * @brief 根据1814以及1815消息重构格网文件
     * @param gridType：1814的格网类型
     * @param iGridWidID：1814的格网网格数
     * @param iGridHeiID：1814的格网网格数
     * @param iGridWidSize:1815的格式网格间隔
     * @param iGridHeiSize:1815的格式网格问隔
     * @param iAttribute：1814的格式属性标志
     * @param dLatStart：1814的格式纬度格网起点
     * @param dLonStart：1814的格式经度格网起点
     * @param dLatStep：1814的格式纬度格网步长
     * @param dLonStep：1814的格式经度格网步长
     * @param dScaleFactor：1814的格式比例因子
     * @param pGridData：1814的格网数据
     * @param gridParas 对象
     */
    public native static boolean RTCM32GridReparameterize(short gridType, int iGridWidID, int iGridHeiID,
                                                          int iGridWidSize, int iGridHeiSize, int iAttribute, double dLatStart, double dLonStart, double dLatStep,
                                                          double dLonStep, double dScaleFactor, List<Float> pGridData, GeoidParas gridParas);

    /**
     * Takes the north and east grid values as boxed ArrayList<Double>, whereas the geoid variant
     * takes List<Float>. Both differ from the primitive arrays used elsewhere, so each element
     * crosses to native code as an object.
     */
    public native static boolean RTCM32PlaneGridReparameterize(int iGridWidID, int iGridHeiID, int iGridWidSize,
                                                               int iGridHeiSize, int iAttribute, double nStart, double eStart, double nStep, double eStep, double dScaleFactor,
                                                               ArrayList<Double> n, ArrayList<Double> e, PlaneGrid planeGrid);

    public native static void SetAxisDir(int axisIndex, int i);

    public native static void SetProjectionMethod(int prjMethod);

    public native static int GetProjectionMethod();

    /**
     * Takes 21 positional arguments, 15 of them doubles and several of them adjacent, so swapping
     * two arguments still compiles. m_DatumTfmAxisI is a Java char, a 16-bit UTF-16 unit.
     */
    public native static void SetProjectionParams(double m_a, double m_oblateness, double m_centralMeridian,
                                                  double m_latitudeOfOrigin, double m_constantFX, double m_constantFY, double m_scaleFactorK, int m_ResultType,
                                                  int m_iZoneNo, char m_DatumTfmAxisI, double m_D, double m_As, double m_lonXZ, double m_re, double m_tjyx,
                                                  double m_tjyy, double m_tjyz, double m_cpgd, boolean m_bProject, int m_prjXYMethod, int test_);

    /**
     * Reads projection settings back into a PrjParas object rather than returning them as an
     * array.
     */
    public native static boolean GetProjectionParams(PrjParas prjParas);

    // -------------------------------------------------------------------------------------------------

    public static native double AngStr1ToRadian(String srcStr);

    // 读取坐标系统文件
    public static native boolean ReadCrdFile(String strPath);

    public static native void updateModifiedSemiAxis();
}
