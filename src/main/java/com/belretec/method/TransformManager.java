/*
 * Decodes fixed-width numeric fields cut from text frames into angle, coordinate and distance
 * strings, and converts between decimal degrees and d°mm′ss.s″ text. Each of transAngle,
 * transCoordinate and transDistances follows the same path. It cuts the frame from a marker
 * character and has southNdkSupport split it into fields. It decodes each value with
 * angleAnalysis, coordinateAnalysis or distanceAnalysis, using the unit number from angleUnit or
 * distanceUnit. The decoded values are joined with "/" and split back into an array. The
 * SouthNdkSupport instance is the only state shared by the methods.
 */
package com.belretec.method;

import com.belretec.manage.SouthNdkSupport;

import java.math.BigDecimal;
import java.util.Locale;

public class TransformManager {
    /**
     * Created once per instance and used only by the three trans* methods to split a frame into
     * string fields.
     */
    private SouthNdkSupport southNdkSupport = new SouthNdkSupport();

    /**
     * @功能描述： 小数形式的度数转度分秒形式，负数按绝对值处理
     * @param decLocation 小数形式的度数
     * @return 度分秒形式，格式是 d°mm′ss.s″
     */
    public static String getStrDegreeFromDecimalDegree(double decLocation){
        if(decLocation<0){
            decLocation=0-decLocation;
        }
        // Worked example: 30.5125 gives intDegree 30, fDegree 0.5125*60 = 30.75, nHour 30, and
        // fSec 0.75*60 = 45.0, so the result is "30°30′45.0″".
        int intDegree = (int)decLocation;
        double fDegree = (decLocation - intDegree) * 60.0;
        int nHour = (int)fDegree;
        double fSec = (fDegree -nHour) * 60.0;
        // Floating error can leave seconds a hair below 60. These are rounded up into one more
        // minute, so the output does not show "60.0″".
        if(Math.abs(fSec-60)<0.00001){
            fSec=0;
            nHour++;
        }
        // Runs after the seconds carry, so a minute count pushed to 60 there becomes one more
        // degree.
        if(Math.abs(nHour-60)<0.00001){
            nHour=0;
            intDegree++;
        }
        // Locale.ENGLISH keeps '.' as the decimal mark, which the next line relies on to find the
        // seconds' integer width.
        String strSec=String.format(Locale.ENGLISH, "%.1f",fSec);
        // A single-digit seconds value is padded to two digits, e.g. "5.3" becomes "05.3",
        // matching the %02d minutes.
        if(strSec.indexOf('.')==1)strSec = "0"+strSec;
        return String.format("%d%s%02d%s%s%s",intDegree,"°",nHour,"′",strSec,"″");
    }
    /**
    *@功能描述： 转角度解析数据
    *@param  type
    *type 1 - 平面
    *type 2 - 大地
     *unit 1：度/分/秒（dms）
     *unit 2: 密位
     *unit 3: 百分度（g）
    */
    public String angleAnalysis(int type, int unit, String value){
        // Stays "" when type is not 1 or 2 or the unit is not 1 to 3.
        String s1 = "";
        if(1 == type) {
            switch(unit) {
                case 1:
                    // Plane DMS fields need at least 7 characters, split as 3 degree, 2 minute and
                    // 2 second digits, e.g. "1234556" gives "123°45′56″". A shorter value makes
                    // substring throw.
                    s1 = value.substring(0,3) + "°" + value.substring(3,5) + "′" + value.substring(5,7) + "″";
                    break;
                case 2:
                    //密位除以1000
                    s1 = String.valueOf(new BigDecimal(value).divide(new BigDecimal(1000)));
                    break;
                case 3:
                    //百分度除以10000
                    s1 = String.valueOf(new BigDecimal(value).divide(new BigDecimal(10000)));
            }
        }
        if(2 == type) {
            switch(unit) {
                case 1:
                    // Geodetic DMS fields need 8 characters: 3 degree digits, 2 minute digits and
                    // 3 second digits with one implied decimal.
                    String str1 = value.substring(0,3);
                    String str2 = value.substring(3,5);
                    String str3 = value.substring(5,8);
                    String s = String.valueOf(new BigDecimal(str3).divide(new BigDecimal(10)));
                    // The BigDecimal division leaves a whole number without decimals, e.g. "560"
                    // gives "56", so ".0" is added to give "56.0". "567" already gives "56.7".
                    if(2 == s.length()) {
                        s = s + ".0";
                    }
                    s1 = str1 + "°" + str2 + "′" + s + "″";
                    break;
                case 2:
                    //密位除以1000
                    s1 = String.valueOf(new BigDecimal(value).divide(new BigDecimal(1000)));
                    break;
                case 3:
                    //百分度除以10000
                    s1 = String.valueOf(new BigDecimal(value).divide(new BigDecimal(10000)));
                    break;
            }
        }
        return s1;
    }
    /**
     *@功能描述： 单位类型转换
     *@param unit
     *@unit 1：度/分/秒（dms）
     *@unit 2: 密位
     *@unit 3: 百分度（g）*
     */
    public int angleUnit(String unit) {
        // Any code other than "m" or "g" maps to 1. A null code throws NullPointerException, as
        // switch on a String does in Java.
        switch(unit) {
            case "m": //密位
                return 2;
            case "g": //百分度
                return 3;
            default: //度/分/秒
                return 1;
        }
    }

    /**
     *@功能描述： 坐标解析
     *@param  type
     *type 1 - 绝对坐标
     *type 2 - 相对坐标
     *@param coordInfoPosNum 距离单位
     *@param value 需要解析的数据
     *@param flag
     *flag 1 取12位数值，否则取11位（仅type 1）
     */
    public String coordinateAnalysis(int type, int coordInfoPosNum, String value, int flag){
        String s1;
        // The first character carries the sign, and only a leading "-" makes the result negative.
        String sign = value.substring(0,1);//符号
        String s2 = "";
        if(1 == type) {
            // Flag 1 takes the 12 digits after the sign; any other flag takes 11.
            if(1 == flag) {
                value = value.substring(1,13);
            }
            else {
                value = value.substring(1,12);
            }
            // Units 1 and 2 treat the digits as having three implied decimals. The exact quotient
            // drops trailing zeros, e.g. "001234567890" gives "1234567.89". Any other unit leaves
            // s2 empty.
            switch(coordInfoPosNum) {
                case 1: //m
                case 2: //f
                    //除以1000
                    s2 = String.valueOf(new BigDecimal(value).divide(new BigDecimal(1000)));
                    break;
            }
        }
        if(2 == type) {
            // Relative coordinates always use 12 digits, and only unit 1 is decoded, with four
            // implied decimals.
            value = value.substring(1,13);
            switch(coordInfoPosNum) {
                case 1: //m
                    //除以10000
                    s2 = String.valueOf(new BigDecimal(value).divide(new BigDecimal(10000)));
                    break;
            }
        }
        // When no unit matched, the result is "" or just "-".
        if(sign.substring(0,1).equals("-")) {
            s1 = "-" + s2;
        }
        else {
            s1 = s2;
        }
        return s1;
    }


    /**
     *@功能描述：距离解析
     *@param type
     *  type = 1 解析平距
     *  type = 2 解析斜距
     *@param distanceUnit 距离单位
     *@param value 需要解析的数据
     *@param flag 数值位数的偏移（仅type 1）
     */
    public String distanceAnalysis(int type, int distanceUnit, String value, int flag) {
        String s1;
        String sign = value.substring(0,1);//符号
        String s2 = "";
        if(1 == type) {
            // The field is the flag+8 digits after the sign, so flag 0 reads characters 1 to 8.
            value = value.substring(1,flag + 9);
            switch(distanceUnit) {
                case 1: //m
                case 2: //f
                    BigDecimal decimal;
                    // A non-numeric field prints the stack trace and leaves s2 empty, so the
                    // method returns "" or "-".
                    try {
                         decimal = new BigDecimal(value);
                    }catch (Exception e){
                         e.printStackTrace();
                         break;
                    }
                    //除以1000
                    s2 = String.valueOf(decimal.divide(new BigDecimal(1000)));
                    // This is the last digit of the field. A trailing zero pads the result to three
                    // decimals, because the BigDecimal string may keep fewer decimals than the field
                    // holds.
                    String s4 = value.substring(7 + flag, 8 + flag);
                    // Example with flag 0 and field "01234560": the division gives 1234.56, and
                    // the trailing 0 triggers setScale(3) to give "1234.560".
                    if(s4.equals("0")) {
                        s2 = String.valueOf(decimal.divide(new BigDecimal(1000)).setScale(3));
                    }
                    break;
            }
        }
        if(2 == type) {
            value = value.substring(1,10);
            // Units 1 to 3 share one decoding here; any other unit leaves the result "" or "-".
            switch(distanceUnit) {
                case 1: //m
                case 2: //f 0.3048
                case 3: //i 0.0254
                    BigDecimal decimal;
                    try {
                        decimal = new BigDecimal(value);
                    }catch (Exception e){
                        e.printStackTrace();
                        break;
                    }
                    //除以10000
                    s2 = String.valueOf(decimal.divide(new BigDecimal(10000)));
                    // Slope distance uses a fixed nine-digit field with four implied decimals, and
                    // its last digit decides the padding to four decimals in the same way.
                    String s3 = value.substring(8,9);
                    if(s3.equals("0")) {
                        s2 = String.valueOf(decimal.divide(new BigDecimal(10000)).setScale(4));
                    }
                    break;
            }
        }
        if(sign.substring(0,1).equals("-")) {
            s1 = "-" + s2;
        }
        else {
            s1 = s2;
        }
        return s1;
    }

    /**
     *@功能描述： 距离单位类型转换
     *@param unit
     *@unit 1：米（m）
     *@unit 2: 英尺
     *@unit 3: 英寸
     */
    public int distanceUnit(String unit) {
        // Any code other than "f" or "i" maps to 1 (metres), and a null code throws
        // NullPointerException.
        switch(unit) {
            case "f": //英尺
                return 2;
            case "i": //英寸
                return 3;
            default:
                return 1;
        }
    }

    /**
     * Uses flag 1, so the input is parsed as a degree/minute/second string.
     */
    public double getDecimalDegreeFromStrDegree(String strDegree){
        return getDecimalDegreeFromStrDegree(strDegree,1);
    }
    /**
     *@功能描述： 角度字符串分割
     *@param str
     *@param rs
     */
    public String[] splitString(String str, String rs) {
        String[] strings = null;
        // The argument is a regex, and String.split drops trailing empty strings, so "12.5/"
        // yields just ["12.5"] while "/12.5" yields ["", "12.5"].
        strings = str.split(rs);
        return strings;
    }

    /**
     *@功能描述： 整合解析角度
     *@param coordType
     *coorType = 1 - 平面
     *coorType = 2 - 大地
     *@param data 数据
     */
    public String[] transAngle(int coordType, String data) {
        // The frame starts at the first '<'. If none is present, indexOf returns -1 and substring
        // throws.
        String totalFrameStr = data.substring(data.indexOf("<"));
        String degreeStr = "";
        String[] angles = null;
        // Frames of 20 characters or fewer leave degreeStr "", which splits to a one-element array
        // holding "".
        if(totalFrameStr.length() > 20){
            // Entries 0 and 1 are values, 2 is the unit code for both, and 3 is the angle type.
            angles = southNdkSupport.getAngle(coordType,totalFrameStr);
            // Fewer than four fields means the type or unit is missing, so null is returned
            // instead of decoding.
            if (angles.length<4){
                return null;
            }
            // Both angle values are decoded with the same type (entry 3) and unit (entry 2) and
            // joined by "/" so splitString can separate them again.
            degreeStr = angleAnalysis(Integer.parseInt(angles[3]),
                    angleUnit(angles[2]), angles[0]) +
                    "/" + angleAnalysis(Integer.parseInt(angles[3]),
                    angleUnit(angles[2]), angles[1]);
        }else{
            degreeStr = "";
        }
        if (degreeStr!=null){
            return splitString(degreeStr,"/");
        }
        return null;
    }

    /**
     * Parses a d°m′s″ string into decimal degrees and returns 0 when parsing fails.
     */
    public double transAngleToDouble(String angleDMS){
        return getDecimalDegreeFromStrDegree(angleDMS);
    }
    /**
     *@功能描述： 处理解析坐标
     *@param coordType
     * coordType = 0 - 绝对
     * coordType = 1 - 相对
     * @param data 数据
     * @param radate
     */
    public String[] transCoordinate(int coordType, String data, int radate) {
        String s5 = "";
        String[] strings = null;
        String totalFrameStr = "";
        // Absolute frames start at the first "U" and relative frames at the first "Ed". A missing
        // marker makes substring throw.
        if(coordType==0){
            totalFrameStr=data.substring(data.indexOf("U"));
        }else {
            totalFrameStr=data.substring(data.indexOf("Ed"));
        }
        // Frames of 30 characters or fewer return null before any parsing.
        if(totalFrameStr.length() > 30){
            String[] point = southNdkSupport.getCoords(coordType,totalFrameStr,radate);
            if (point.length<5){
                return null;
            }
            // Frames starting with "Ed" pass entries 4 to 6 through undecoded.
            if (totalFrameStr.startsWith("Ed")){
                s5=point[4]+"/"+point[5]+"/"+point[6];
            }else {
                // Otherwise entries 0 to 2 are the three values, entry 3 is the unit code and
                // entry 4 the type, and each value is read with flag 1 (12 digits).
                s5 = coordinateAnalysis(Integer.parseInt(point[4]),
                        distanceUnit(point[3]),
                        point[0], 1) + "/" + coordinateAnalysis(Integer.parseInt(point[4]),
                        distanceUnit(point[3]),
                        point[1], 1)+ "/" + coordinateAnalysis(Integer.parseInt(point[4]),
                        distanceUnit(point[3]),
                        point[2], 1);
            }
        }else{
            return null;
        }
        // An empty joined string returns null rather than an array.
        if (s5!=null&&!s5.isEmpty()){
            strings = splitString(s5, "/");
        }
        return strings;
    }

    /**
     *@功能描述： 处理解析距离
     *@return 数组  0 - 平距   1 - 斜距
     *@param type 0 - 平距斜距类型
     * @param data 数据
     */
    public String[] transDistances(int type, String data){
        String s5 = "";
        String[] strings = null;
        // The frame starts at the first '?'; without one, substring throws.
        String totalFrameStr = data.substring(data.indexOf("?"));
        if(totalFrameStr.length() > 30){
            String[] distances = southNdkSupport.getDistance(type,totalFrameStr);
            if (distances.length<5){
                return null;
            }
            // Entries 0 and 1 are the two distances, sharing unit entry 2, type entry 4 and digit
            // offset entry 5. A value decoded to "" still leaves a slot through the "/" join,
            // except at the end, where split drops it.
            s5 = distanceAnalysis(Integer.parseInt(distances[4]), distanceUnit(distances[2]),
                    distances[0],Integer.parseInt(distances[5]))+
                    "/"+distanceAnalysis(Integer.parseInt(distances[4]), distanceUnit(distances[2]),
                    distances[1],Integer.parseInt(distances[5]));
        }else{
            return null;
        }
        if (s5!=null&&!s5.isEmpty()){
            strings = splitString(s5, "/");
        }
        return strings;
    }

    /**
     * Any exception, including a null or unparsable string, is swallowed. The method then returns
     * 0, because decLocation is only assigned after a case finishes parsing.
     */
    public double getDecimalDegreeFromStrDegree(String strDegree,int flag){
        double decLocation=0;
        try{
            if(strDegree.length() <= 0)return decLocation;
            switch (flag)
            {
                case 0://十进制度数
                    decLocation= Double.valueOf(strDegree);
                    break;
                case 1://度分秒字符串
                    // The markers become ':'. Worked example: "123°45′56.7″" becomes
                    // "123:45:56.7", then strInt "123", strMin "45" and strSec "56.7". The result
                    // is 123 + 45/60 + 56.7/3600 = 123.76575.
                    strDegree=strDegree.replace("°", ":");
                    strDegree=strDegree.replace("′", ":");
                    strDegree=strDegree.replace("″", "");
                    String strInt="",strSec="";
                    String strMin;
                    int nMin;
                    double nSec;
                    // A missing separator is added so a degrees-only string such as "123" still
                    // splits, with minutes and seconds defaulting to 0.
                    if(strDegree.indexOf(':') < 0)
                    {
                        strDegree = strDegree + ":";
                    }
                    strInt = strDegree.substring(0, strDegree.indexOf(':'));
                    strDegree = strDegree.substring(strDegree.indexOf(':') + 1);
                    if(strDegree.indexOf(':') < 0)
                    {
                        strDegree = strDegree + ":";
                    }
                    strMin = strDegree.substring(0, strDegree.indexOf(':'));
                    strSec = strDegree.substring(strDegree.indexOf(':') + 1);
                    if(strMin.length() <= 0)strMin = "0";
                    if(strSec.length() <= 0)strSec = "0.0";
                    nMin = Integer.valueOf(strMin);
                    nSec = Double.valueOf(strSec);
                    // Negative minutes wrap into 0..59 by adding 60, without borrowing from the
                    // degrees, e.g. -5 becomes 55.
                    while(nMin < 0)
                    {
                        nMin += 60;
                    }
                    while(nMin >= 60)
                    {
                        nMin -= 60;
                        // Each full 60 minutes adds 1 to the degrees.
                        strInt = String.valueOf(Integer.valueOf(strInt) + 1);
                    }
                    // Negative seconds likewise wrap into 0..60 without borrowing a minute.
                    while(nSec < 0)
                    {
                        nSec += 60.0;
                    }
                    while(nSec >= 60.0)
                    {
                        nSec -= 60.0;
                        // Each full 60 seconds adds 1 to the minutes.
                        nMin += 1;
                    }
                    decLocation=(Integer.valueOf(strInt)+nMin/60.0+nSec/3600.0);
                    break;
                case 2: //其他单位换算
                    // otherToDegree returns an int, so the converted value is truncated before the
                    // division by 36000. The 1.0 factor makes that division floating point.
                    decLocation=1.0*otherToDegree(Double.parseDouble(strDegree),2)/36000;
                    break;
                case 3: //其他单位换算
                    decLocation=otherToDegree(Double.parseDouble(strDegree),3)/36000.0;
                    break;
                // Unknown flags parse the text as plain decimal degrees, the same as flag 0.
                default:
                    decLocation= Double.valueOf(strDegree);
                    break;
            }
        }catch (Exception e){
        }
        return decLocation;
    }
    /**
     * The int cast truncates toward zero and clamps values beyond the int range. Types other than
     * 1 to 3 return 0.
     */
    public int otherToDegree(double data,int type) {
        double s;
        if(type == 1) {
            return (int)(data * 36000.0);
        }
        else if(type == 3) {
            s = 1.0 * data / 3.0864197530864197;
            return (int)(s * 100000);
        }
        else if(type == 2) {
            s = 1.0 * data / 0.49382716049382713;
            return (int)(s * 1000);
        }
        return 0;
    }
}
