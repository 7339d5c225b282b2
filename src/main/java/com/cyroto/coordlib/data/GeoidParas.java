/*
 * Holds the parameters that describe one gridded geoid model: its format and name, file path,
 * latitude/longitude bounds in radians, grid resolution in minutes, row and column counts, and
 * several format-specific flags and codes. Values arrive through the full constructor, setField,
 * the individual setters, or a copy from another instance via setGeoidParasValue. A separate list
 * of Float offsets is filled with addFunc and emptied with clearFunc. equalsFlag and equalsbuff
 * each compare only one part of the state: the flag array or the offset list. The flag array and,
 * outside setGeoidParasValue, the buffer list are stored by reference, so callers share them with
 * this object.
 */
package com.cyroto.coordlib.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 说明：区域(悬链)大地水准面模型拟合参数类。
 *
 */

public class GeoidParas implements Serializable {

    private static final long serialVersionUID = 1L; //不加可能会 warning: serializable class has no definition of serialVersionUID

    /**
     * 大地水准面格式，区域(GridFormat)，超轻松(LeicaFormat)，广测(CyrotoFormat)
     */
    private String geoidFormat = "";
    /**
     * 大地水准面模型名称
     */
    private String geoidModelName = "";
    /**
     * 大地水准面文件存放路径
     */
    private String fileFullName = "";
    /**
     * 超轻松格式使用。
     * 文件类型的标志，如SXS、SXZ、SXC等
     */
    private char[] flag = new char[4];
    /**
     * 广测大地水准面文件偏移量存放缓冲区
     */
    private ArrayList<Float> buffer = new ArrayList<Float>();
    /**
     * 超轻松格式使用。
     * 高程异常标志。[0]高程异常超过65536将用减法表示法；[1]高程异常可否按负数处理,1可以,0不可以.除此之外，高程异常根据type的取值不可能为负数。
     * [2]1表示相对于椭球，0表示相对于大地水准面；[3]暂时没有使用
     */
    private int plusFlag = 1;
    /**
     * 是否使用当前大地水准面来拟合高程
     */
    private boolean isGeoidUsed;
    /**
     * 区域大地水准面拟合范围，单位为弧度   最小纬度
     */
    private double minLat;
    /**
     * 大地水准面拟合范围，单位为弧度  最大纬度
     */
    private double maxLat;
    /**
     * 大地水准面拟合范围，单位为弧度  最小经度
     */
    private double minLon;
    /**
     * 大地水准面拟合范围，单位为弧度  最大经度
     */
    private double maxLon;
    /**
     * 大地水准面网格分辨率，纬度(南北)，单位为分
     */
    private double latResolution;
    /**
     * 大地水准面网格分辨率，经度(东西)，单位为分
     */
    private double lonResolution;
    /**
     * 大地水准面网格行数
     */
    private int totalRows;
    /**
     * 大地水准面网格列数
     */
    private int totalCols;
    /**
     * 广测格式使用。
     * 保存过去标志，目前为1 表示原始格式（ALL次元不保存），2 表示根据元数据保存为简化格式（单次元不保存）
     */
    private int heightIndicator;
    /**
     * 广测格式使用。
     * 1:椭球高+大地水准面(纯高程转换，平面用单点改正、非四参数、七参数平面转换模型)；
     * 2:椭球高+大地水准面(参考现有格式比如综合改正平面模型、纯高程转换)；
     * 3:只有大地水准面(没有椭球高)
     */
    private int type;
    /**
     * 广测格式使用。
     * 大地水准面插值方法，目前为1-双线性插值，2-双三次卷积插值。
     */
    private int interpMethod;
    /**
     * Height offset, set from the constructor's int offsetHgt (widened to double), from setField's
     * originHgt, or from setOffsetHgt.
     */
    private double offsetHgt;

    public GeoidParas() {
        super();
    }
    /**
     * flag and buf are kept as the caller's own array and list, not copied. Later edits through
     * the caller's references show up here. A null buf makes addFunc, clearFunc and
     * getBuffer().size() throw NullPointerException.
     */
    public GeoidParas(boolean isGeoidUsed, String geoidFormat, String geoidModelName, String fileFullName, double minLat, double maxLat, double minLon, double maxLon, double latResolution, double lonResolution,
                      int totalRows, int totalCols, char[] flag, ArrayList<Float> buf, int heightIndicator, int type, int interpMethod, int plusFlag, int offsetHgt) {
        super();
        this.isGeoidUsed = isGeoidUsed;
        this.geoidFormat = geoidFormat;
        this.geoidModelName = geoidModelName;
        this.fileFullName = fileFullName;
        this.minLat = minLat;
        this.maxLat = maxLat;
        this.minLon = minLon;
        this.maxLon = maxLon;
        this.latResolution = latResolution;
        this.lonResolution = lonResolution;
        this.totalRows = totalRows;
        this.totalCols = totalCols;
        this.flag = flag;
        this.buffer = buf;
        this.heightIndicator = heightIndicator;
        this.type = type;
        this.interpMethod = interpMethod;
        this.plusFlag = plusFlag;
        this.offsetHgt = offsetHgt;
    }


    /**
     * 向缓冲区添加一个偏移量
     *
     * @param func
     */
    public void addFunc(float func) {
        // Appends at the end, so buffer order is insertion order; equalsbuff relies on this order
        // because it compares entries index by index.
        buffer.add(func);
    }
    public void clearFunc() {
        buffer.clear();
    }
    /**
     * Returns true for the same array reference, including both being null. It returns false if
     * only one is null, then compares length and then each char. For example, {'S','X','S',' '}
     * against {'S','X','S'} fails on length before any char is checked.
     */
    public boolean equalsFlag(char[] flag) {
        if (this.flag == flag) {
            return true;
        };
        if (this.flag == null || flag == null) {
            return false;
        };

        if (this.flag.length != flag.length) {
            return false;
        };
        for (int i = 0; i < flag.length; i++) {
            if (this.flag[i] != flag[i]) {
                return false;
            };
        };
        return true;
    }
    /**
     * Compares only the offset list and ignores every other field. A null argument gives false.
     * Sizes must match, and each pair may differ by at most 1e-06 in absolute terms. For example,
     * 0.5 and 0.5000005 differ by about 5e-7 and count as equal, while 0.5 and 0.501 do not. Two
     * empty lists are equal.
     */
    public boolean equalsbuff(ArrayList<Float> buffer) {
        if (buffer == null) {
            return false;
        }
        if (this.buffer.size() != buffer.size()) {
            return false;
        }
        //遍历
        for (int i = 0; i < buffer.size(); i++) {
            if (Math.abs(this.buffer.get(i) - buffer.get(i)) > 1e-06) {
                return false;
            }
        }

        return true;
    }
    /**
     * Returns the live list, so adding to or clearing the result changes this object's offsets
     * directly.
     */
    public ArrayList<Float> getBuffer() {
        return buffer;
    }
    public String getFileFullName() {
        return this.fileFullName;
    }
    /**
     * 返回超轻松格式用的大地水准面标志
     *
     * @return
     */
    public char[] getFlag() {
        return this.flag;
    }
    public String getGeoidFormat() {
        return geoidFormat;
    }
    public String getGeoidModelName() {
        return geoidModelName;
    }
    /**
     * 返回广测格式用的保存过去标志。
     *
     * @return
     */
    public int getHeightIndicator() {
        return heightIndicator;
    }
    /**
     * 返回大地水准面插值方法(广测格式用)。目前为1-双线性插值，2-双三次卷积插值。
     *
     * @return
     */
    public int getInterpMethod() {
        return interpMethod;
    }
    public double getLatResolution() {
        return latResolution;
    }
    public double getLonResolution() {
        return lonResolution;
    }



    public double getMaxLat() {
        return maxLat;
    }
    public double getMaxLon() {
        return maxLon;
    }
    public double getMinLat() {
        return minLat;
    }
    public double getMinLon() {
        return minLon;
    }


    public double getOffsetHgt() {
        return offsetHgt;
    }
    public int getPlusFlag() {
        return plusFlag;
    }
    /**
     * Widens the stored int to long; because setTotalCols and the constructors take int, the value
     * always stays within int range. getTotalRows below works the same way.
     */
    public long getTotalCols() {
        return totalCols;
    }
    public long getTotalRows() {
        return totalRows;
    }
    public int getType() {
        return type;
    }
    public boolean isGeoidUsed() {
        return isGeoidUsed;
    }

    public void setBuffer(ArrayList<Float> buffer) {
        this.buffer = buffer;
    }
    /**
     * Overwrites the same scalar fields as the full constructor but leaves flag and buffer
     * untouched. Some parameters are stored under other names: admendedCode goes to
     * heightIndicator, fittingFormate to plusFlag, and originHgt to offsetHgt.
     */
    public void setField(boolean isGeoidUsed, String geoidFormat, String modelName, String fileFullName, double minLat, double maxLat, double minLon, double maxLon, double latResolution, double lonResolution,
                         int totalRows, int totalCols, int admendedCode, int type, int interpMethod, int fittingFormate, double originHgt) {
        this.isGeoidUsed = isGeoidUsed;
        this.geoidFormat = geoidFormat;
        this.geoidModelName = modelName;
        this.fileFullName = fileFullName;
        this.minLat = minLat;
        this.maxLat = maxLat;
        this.minLon = minLon;
        this.maxLon = maxLon;
        this.latResolution = latResolution;
        this.lonResolution = lonResolution;
        this.totalRows = totalRows;
        this.totalCols = totalCols;
        this.heightIndicator = admendedCode;
        this.type = type;
        this.interpMethod = interpMethod;
        this.plusFlag = fittingFormate;
        this.offsetHgt = originHgt;
    }


    public void setFileFullName(String fileFullName) {
        this.fileFullName = fileFullName;
    }
    /**
     * 超轻松格式设置文件类型的标志，如SXS、SXZ、SXC等
     *
     * @param flag
     */
    public void setFlag(char[] flag) {
        this.flag = flag;
    }
    public void setGeoidFormat(String geoidFormat) {
        this.geoidFormat = geoidFormat;
    }

    public void setGeoidModelName(String geoidModelName) {
        this.geoidModelName = geoidModelName;
    }
    /**
     * 从另一个参数对象复制参数，标志数组共用同一引用，缓冲区元素逐个复制到本对象的缓冲区中
     *
     * @param modelParas
     */
    public void setGeoidParasValue(GeoidParas modelParas) {
        // With a null source the method returns early, and this object keeps all its previous
        // values.
        if (modelParas == null) {
            return;
        }
        this.isGeoidUsed = modelParas.isGeoidUsed;
        this.geoidFormat = modelParas.geoidFormat;
        this.geoidModelName = modelParas.geoidModelName;
        this.fileFullName = modelParas.fileFullName;
        this.minLat = modelParas.minLat;
        this.maxLat = modelParas.maxLat;
        this.minLon = modelParas.minLon;
        this.maxLon = modelParas.maxLon;
        this.latResolution = modelParas.latResolution;
        this.lonResolution = modelParas.lonResolution;
        this.totalRows = modelParas.totalRows;
        this.totalCols = modelParas.totalCols;
        // Because the array is shared, a later edit through either object's getFlag result is
        // visible in both.
        this.flag = modelParas.flag;
        // This object keeps its own list instance and refills it, so earlier getBuffer results see
        // the new contents. The two objects must not hold the same list, because clearing it first
        // would leave nothing to copy.
        this.buffer.clear();
        for (int i = 0; i < modelParas.buffer.size(); i++) {
            Float func = modelParas.buffer.get(i);
            buffer.add(func);
        };

        this.heightIndicator = modelParas.heightIndicator;
        this.type = modelParas.type;
        this.interpMethod = modelParas.interpMethod;
        // Reads through the getter, which returns the same field value as direct access.
        this.plusFlag = modelParas.getPlusFlag();
        this.offsetHgt = modelParas.offsetHgt;
    }

    public void setGeoidUsed(boolean isGeoidUsed) {
        this.isGeoidUsed = isGeoidUsed;
    }

    public void setHeightIndicator(int heightIndicator) {
        this.heightIndicator = heightIndicator;
    }

    public void setInterpMethod(int interpMethod) {
        this.interpMethod = interpMethod;
    }

    public void setLatResolution(double latResolution) {
        this.latResolution = latResolution;
    }

    public void setLonResolution(double lonResolution) {
        this.lonResolution = lonResolution;
    }
    public void setMaxLat(double maxLat) {
        this.maxLat = maxLat;
    }
    public void setMaxLon(double maxLon) {
        this.maxLon = maxLon;
    }
    public void setMinLat(double minLat) {
        this.minLat = minLat;
    }
    public void setMinLon(double minLon) {
        this.minLon = minLon;
    }
    public void setOffsetHgt(double offsetHgt) {
        this.offsetHgt = offsetHgt;
    }
    public void setPlusFlag(int plusFlag) {
        this.plusFlag = plusFlag;
    }
    public void setTotalCols(int totalCols) {
        this.totalCols = totalCols;
    }
    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setField2(int i) {
    }

}
