/*
 * Converts survey numbers to and from display text: station values such as DK14+078.145,
 * degree-minute-second angles, serial numbers, fixed decimal places and plain-notation strings.
 * Several methods read settings through SpUtils: the "alignment_prefix" station prefix, falling
 * back to "DK", and the "default_decimal" place count, falling back to 5. The arithmetic helpers
 * build BigDecimal from each double's decimal text, while the rounding helpers build it from the
 * exact binary value. Most parse and format failures are caught and turned into 0, the input value
 * or an empty result.
 */
package com.zentevex.zss.a_community.utils;

import android.text.TextUtils;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import custom.e_root.b_entity.AngleDMS;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NumberFormatUtils {


    /**
     * 带DK号 + 后缀，原有格式化，减1000好理解
     * 14078.145——DK14+078.145
     * 14078——DK14+078
     * -15050.345——DK-15+050.345
     *
     * @param num DK
     * @param type 为1时前面加"+"
     */
    public static String formatStation(double num, int type) {
        String alignmentPrefix = "DK";
        String alignmentPrefixSp = (String) SpUtils.get("alignment_prefix", "DK");
        if (!TextUtils.isEmpty(alignmentPrefixSp)) {
            alignmentPrefix = alignmentPrefixSp;
        }
        // The fractional digits come from the double's own decimal text rather than being
        // computed, so 14078.145 keeps "145" and nothing is rounded. A whole value prints as
        // "14078.0", and its "0" is dropped below.
        String[] temp = ((String) String.valueOf(num)).split("\\.");
        String s = "";
        double abs = Math.abs(num);
        // Whole thousands go before "+" and the remainder is padded to three digits, so 14078.145
        // gives 14 and 78, written "14+078". The sign is handled separately through the absolute
        // value.
        s = String.format("%d+%03d", new Object[]{(int) abs / 1000, (int) abs % 1000});
        if (type == 1) {
            if (num < 0) {
                s = "+" + alignmentPrefix + "-" + s;
            } else {
                s = "+" + alignmentPrefix + s;
            }
        } else {
            if (num < 0) {
                s = alignmentPrefix + "-" + s;
            } else {
                s = alignmentPrefix + s;
            }
        }
        if (temp.length == 2 && !"0".equals(temp[1])) {
            s = s + "." + temp[1];
        }
        return s;
    }

    /**
     * 带DK号 + 后缀，原有格式化，减1000好理解
     * 14078.145——DK14+078.145
     * 14078——DK14+078
     * -15050.345——DK-15+050.345
     *
     * @param num DK
     * @param type 为1时前面加"+"
     * @param alignmentPrefixS 前缀，为空时使用配置的前缀
     */
    public static String formatStationWithPrefix(double num, int type, String alignmentPrefixS) {
        // The prefix is taken from the argument when it is non-empty, then from the stored
        // "alignment_prefix", then "DK"; the rest matches formatStation.
        String alignmentPrefix = "";
        if (!TextUtils.isEmpty(alignmentPrefixS)) {
            alignmentPrefix = alignmentPrefixS;
        } else {
            String alignmentPrefixSp = (String) SpUtils.get("alignment_prefix", "DK");
            if (!TextUtils.isEmpty(alignmentPrefixSp)) {
                alignmentPrefix = alignmentPrefixSp;
            } else {
                alignmentPrefix = "DK";
            }
        }
        String[] temp = ((String) String.valueOf(num)).split("\\.");
        String s = "";
        double abs = Math.abs(num);
        s = String.format("%d+%03d", new Object[]{(int) abs / 1000, (int) abs % 1000});
        if (type == 1) {
            if (num < 0) {
                s = "+" + alignmentPrefix + "-" + s;
            } else {
                s = "+" + alignmentPrefix + s;
            }
        } else {
            if (num < 0) {
                s = alignmentPrefix + "-" + s;
            } else {
                s = alignmentPrefix + s;
            }
        }
        if (temp.length == 2 && !"0".equals(temp[1])) {
            s = s + "." + temp[1];
        }
        return s;
    }

    /**
     * 带DK号的，整数部分不足6位则补0到6位，小数部分不足3位则补0到3位
     * 12——DK000+012.000
     * 322.2——DK000+322.200
     * *
     * 字母DK前缀可配置：3485.5——DK003+485.500
     * 10458.125——DK010+458.125
     * 24580.4536——DK024+580.4536
     * 572775——DK572+775.000
     * 822245.45——DK822+245.450
     * -220.4——DK-000+220.400
     *
     * @param num DK
     * @param type 为1时前面加"+"
     */
    public static String formatStationDecimal(double num, int type) {
        String alignmentPrefix = "DK";
        String alignmentPrefixSp = (String) SpUtils.get("alignment_prefix", "DK");
        if (!TextUtils.isEmpty(alignmentPrefixSp)) {
            alignmentPrefix = alignmentPrefixSp;
        }
        // Zero is returned directly in the fully padded form, with "+" in front when type is 1.
        if (num == 0) {
            if (type == 1) {
                return "+" + alignmentPrefix + "000+000.000";
            }
            return alignmentPrefix + "000+000.000";
        }

        boolean b = num < 0;
        // Works on the text of the absolute value; the sign comes back as "-" after the prefix.
        String integerStr = String.valueOf(Math.abs(num));
        String temp = "";
        String floatStr = "";
        if (integerStr.contains(".")) {
            String[] floatSplit = integerStr.split("\\.");
            floatStr = "0";
            //有小数点的
            if (floatSplit.length == 2) {
                // The integer digits are padded to six, so at least three digits always stand
                // before "+". For example, 3485.5 splits into "3485" and "5", pads to "003485",
                // and its fraction becomes "500", giving DK003+485.500.
                if (floatSplit[0].length() < 6) {
                    temp = padLeft(floatSplit[0], 6, '0');
                } else {
                    temp = floatSplit[0];
                }
                //小数位补足3个数字
                floatStr = floatSplit[1];
                // A fraction longer than three digits gives a negative count, so the loop adds
                // nothing and 24580.4536 keeps ".4536".
                int needAddzero = 3 - floatSplit[1].length();
                for (int i = 0; i < needAddzero; i++) {
                    floatStr = floatStr + "0";
                }
            }
        } else {
            //没有小数点
            if (integerStr.length() < 6) {
                temp = padLeft(String.valueOf(num), 6, '0');
            } else {
                //表示是822245——DK822+245.000
                temp = String.valueOf(num);
            }
            floatStr = "000";
        }
        // The last three integer digits go after "+" and everything before them goes in front, so
        // "822245" becomes "822+245".
        if (type == 1) {
            if (b) {
                return "+" + alignmentPrefix + "-" + temp.substring(0, temp.length() - 3) + "+" + temp.substring(temp.length() - 3) + "." + floatStr;
            } else {
                return "+" + alignmentPrefix + temp.substring(0, temp.length() - 3) + "+" + temp.substring(temp.length() - 3) + "." + floatStr;
            }
        } else {
            if (b) {
                return alignmentPrefix + "-" + temp.substring(0, temp.length() - 3) + "+" + temp.substring(temp.length() - 3) + "." + floatStr;
            } else {
                return alignmentPrefix + temp.substring(0, temp.length() - 3) + "+" + temp.substring(temp.length() - 3) + "." + floatStr;
            }
        }
    }


    /**
     * 通用增加1编号，有了01追加到2位数了
     * 01——02
     * DY102——DY103
     * DY108——DY109
     * DY110——DY111
     * 98——99
     * 001——002
     * 00199——00200
     *
     * @param num 编号
     */
    public static String incrementSerial(String num) {
        // Empty or null input starts a new series at "01".
        if (TextUtils.isEmpty(num)) {
            return "01";
        }
        char[] data = num.toCharArray();
        //字母最后的索引
        int lastLetterIndex = -1;
        //数字最后的索引
        int lastFigureIndex = 0;
        int i = 0;
        int length = data.length;
        // One pass records the index of the last digit and the index of the last other character.
        // Digits are the character codes 48 to 57, '0' to '9'.
        while (i < length) {
            char datum = data[i];
            if (datum >= 48 && datum <= 57) {
                //检测到的是数字，则数字的索引往后移
                lastFigureIndex = i;
            } else {
                lastLetterIndex = i;
            }
            i++;
        }
        // If the text ends in a non-digit, there is no number to
        // increase, so "-01" is appended: "DY" becomes "DY-01".
        if (lastFigureIndex <= lastLetterIndex) {
            num = num + "-01";
        } else {
            // The trailing digit run is increased by one and padded back to its old width. "DY109"
            // has its last letter at index 1 and the digits "109" after it, so it gives "DY110".
            // "00199" has no letter (index -1) and becomes "00200". "99" becomes "100", because
            // padLeft never shortens. In "A1B2" only the final "2" changes, giving "A1B3". A run
            // beyond int range makes Integer.parseInt throw.
            num = num.substring(0, lastLetterIndex + 1) + padLeft(Integer.parseInt(num.substring(lastLetterIndex + 1, lastFigureIndex + 1)) + 1 + "", lastFigureIndex - lastLetterIndex, '0');
        }
        return num;
    }

    public static String formatDms(double formatData) {
        double second = 0;

        // Zero skips the angle conversion and returns "0.0000" directly.
        if (formatData == 0) {
            return "0.0000";
        }
        // The value goes to AngleUtil.radiansToSignedDms and is written as degrees, ".", two-digit
        // minutes, two-digit whole seconds, then the seconds' decimal digits. Degree 12, minute 5
        // and second 7.3 print as "12.05073".
        AngleDMS dms = AngleUtil.radiansToSignedDms(formatData);
        // Rounding can give 60.0 seconds; they are carried into the minutes (and degrees).
        AngleUtil.setSecondCarried(dms, roundToOneDecimal(dms.getSecond()));
        second = dms.getSecond();
        StringBuilder sb = new StringBuilder();
        String secondStr = String.valueOf(second);
        String lastZore = "";
        String secondDecimals = "0";
        String wholeSeconds = String.valueOf((int) dms.getSecond());
        if (secondStr.contains(".")) {
            String[] secondParts = secondStr.split("\\.");
            if (secondParts.length == 2) {
                lastZore = padLeft(secondParts[0], 2, '0');
                secondDecimals = secondParts[1];
            } else {
                lastZore = padLeft(wholeSeconds, 2, '0');
            }
        } else {
            lastZore = padLeft(wholeSeconds, 2, '0');
        }
        lastZore = lastZore + secondDecimals;
        sb.append(dms.getDegree()).append(".").append(padLeft(String.valueOf(dms.getMinute()), 2, '0'))
                .append(lastZore);
        return sb.toString();
    }


    /**
     * Each operand is rebuilt from its shortest decimal text, so 0.1 + 0.2 is computed as exactly
     * 0.3 and returns 0.3 instead of 0.30000000000000004.
     */
    public static double add2(double d1, double d2) {
        BigDecimal first = toBigDecimal(d1);
        BigDecimal second = toBigDecimal(d2);
        BigDecimal result = first.add(second);
        return result.doubleValue();
    }

    public static double divide2(double d1, double d2) {
        // A zero divisor returns 0 instead of throwing, so the result looks the same as a true
        // zero quotient.
        if (d2 == 0) {
            return 0;
        }
        BigDecimal first = toBigDecimal(d1);
        BigDecimal second = toBigDecimal(d2);
        // A quotient that does not terminate, for example 1 divided by 3, is rounded to
        // 34 significant digits.
        BigDecimal result = first.divide(second, MathContext.DECIMAL128);
        return result.doubleValue();
    }


    /**
     * 1.1 times 3 gives 3.3 here, whereas plain double multiplication gives 3.3000000000000003.
     */
    public static double multiply2(double d1, double d2) {
        BigDecimal first = toBigDecimal(d1);
        BigDecimal second = toBigDecimal(d2);
        BigDecimal result = first.multiply(second);
        return result.doubleValue();
    }


    public static double subtract2(double d1, double d2) {
        BigDecimal first = toBigDecimal(d1);
        BigDecimal second = toBigDecimal(d2);
        BigDecimal result = first.subtract(second);
        return result.doubleValue();
    }

    /**
     * Double.toString gives the shortest decimal text that reads back to the same double, so the
     * BigDecimal holds 0.1 rather than the longer exact binary value.
     */
    private static BigDecimal toBigDecimal(double d) {
        return new BigDecimal(Double.toString(d));
    }


    /**
     * Copies by serializing the whole list to bytes and reading it back, so the list and every
     * element must be Serializable. Any failure is printed and an empty new list is returned
     * instead of throwing.
     */
    public static <E> List<E> deepCopyList(List<E> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);

            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);

            return (List) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }


    /**
     * BigDecimal 保留小数位的时候用到的（HALF_EVEN 舍入）
     * 在Java中，BigDeciamal类需精确小数点后几位，此时就会用到setScale()方法。
     * 语法：
     * 1.BigDeciaml setScale（int newscale）返回其值为newScale的数
     * 2.BigDeciamal setScale(int newScale,int rounding Mode);通过Mode（舍入模式）规定小数点后保留几位小数
     *
     * @param value 数值
     */
    public static double roundToFiveDecimals(double value) {
        try {
            // new BigDecimal(double) takes the exact binary value, so a half that is not exact in
            // binary is not a tie: 2.675 is stored slightly below, and rounding it to two places
            // gives 2.67. Exact ties go to the even neighbour. NaN or infinity makes the
            // constructor throw; the catch then returns the value unrounded. The other fixed-place
            // helpers behave the same way.
            BigDecimal dd = new BigDecimal(value);
            return dd.setScale(5, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    public static double roundToFourDecimals(double value) {
        try {
            BigDecimal dd = new BigDecimal(value);
            return dd.setScale(4, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    public static double roundToDefaultDecimals(double value) {
        try {
            // The place count comes from the "default_decimal" setting, 5 when absent. A stored
            // value that is not an Integer fails the cast, and through the catch the value comes
            // back unrounded.
            Object o = SpUtils.get("default_decimal", 5);
            int defaultD = 5;
            if (o != null) {
                defaultD = (int) o;
            }
            BigDecimal dd = new BigDecimal(value);
            return dd.setScale(defaultD, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    public static double roundToTwoDecimals(double value) {
        try {
            BigDecimal dd = new BigDecimal(value);
            return dd.setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }


    public static double roundToOneDecimal(double value) {
        try {
            BigDecimal dd = new BigDecimal(value);
            return dd.setScale(1, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    public static double roundToTwelveDecimals(double value) {
        try {
            BigDecimal dd = new BigDecimal(value);
            return dd.setScale(12, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }


    public static double roundToThreeDecimals(double value) {
        try {
            BigDecimal dd = new BigDecimal(value);
            return dd.setScale(3, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }


    public static double roundToTwentyDecimals(double value) {
        try {
            BigDecimal dd = new BigDecimal(value);
            return dd.setScale(20, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }


    /**
     * DecimalFormat 格式化的时候用到的
     */
    public static String formatFiveDecimals(double value) {
        // A '#' integer part prints no digit for zero, so zero is answered with a literal string.
        // DecimalFormat rounds HALF_EVEN and uses the default locale's decimal separator.
        if (value == 0) {
            return "0.00000";
        }
        DecimalFormat format = createDecimalFormat(5);
        return format.format(value);
    }

    public static String formatFourDecimals(double value) {
        if (value == 0) {
            return "0.0000";
        }
        DecimalFormat format = createDecimalFormat(4);
        return format.format(value);
    }

    public static String formatTwoDecimals(double value) {
        if (value == 0) {
            return "0.00";
        }
        DecimalFormat format = createDecimalFormat(2);
        return format.format(value);
    }

    private static DecimalFormat createDecimalFormat(int decimalPlaces) {
        // Five places give "#.00000": optional integer digits followed by exactly that many
        // fraction digits.
        String pattern = "#.";
        for (int i = 0; i < decimalPlaces; i++) {
            pattern += "0";
        }
        return new DecimalFormat(pattern);
    }


    /**
     * 封装解析工具类
     * 避免空指针
     *
     * @param text 文本
     */
    public static double parseToFiveDecimals(String text) {
        try {
            // Empty or null text, and text that Double.parseDouble rejects, both give 0. Accepted
            // text is rounded to five places, as in roundToFiveDecimals.
            if (TextUtils.isEmpty(text)) {
                return 0;
            }
            double value = Double.parseDouble(text);
            return new BigDecimal(value).setScale(5, BigDecimal.ROUND_HALF_EVEN).doubleValue();

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static double parseToDefaultDecimals(String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                return 0;
            }
            // Works like parseToFiveDecimals but uses the "default_decimal" place count; a
            // non-Integer setting falls into the catch and gives 0.
            Object o = SpUtils.get("default_decimal", 5);
            int defaultD = 5;
            if (o != null) {
                defaultD = (int) o;
            }
            double value = Double.parseDouble(text);
            return new BigDecimal(value).setScale(defaultD, BigDecimal.ROUND_HALF_EVEN).doubleValue();

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // 左侧用指定字符补足到指定长度
    public static String padLeft(String src, int length, char ch) {
        // Never truncates: text already at or past the length is returned as it is. Otherwise the
        // source is copied to the right end and the left gap is filled, so ("7", 3, '0') gives
        // "007".
        int diff = length - src.length();
        if (diff <= 0) {
            return src;
        }
        char[] chars = new char[length];
        System.arraycopy(src.toCharArray(), 0, chars, diff, src.length());
        for (int i = 0; i < diff; i++) {
            chars[i] = ch;
        }
        return new String(chars);
    }

    // 保留5位小数，并以非科学计数法的字符串输出
    public static String formatPlainFiveDecimals(double value) {
        try {
            if (value == 0) {
                // Zero gives "0.0" instead of five places. Other values use toPlainString, so 1e-7
                // prints "0.00000" rather than an exponent. NaN or infinity ends in the catch and
                // gives an empty string.
                return "0.0";
            }
            return new BigDecimal(value).setScale(5, BigDecimal.ROUND_HALF_EVEN).toPlainString();
        } catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    //小数转换成字符串
    public static String toDecimalString(double value) {
        // Goes through the double's shortest text first, so 1.0E-5 becomes a BigDecimal with scale
        // 6 and prints as "0.000010". Values below 1e-6 can still print with an exponent.
        return new BigDecimal(String.valueOf(value)).toString();
    }

    // 绝对值小于0.001的非零小数，避免以科学计数法显示
    public static String formatNearZero(double value) {
        if (value == 0 ) {
                return String.valueOf(value);
        }
        //小于0.001，>-0.001的
        if (value > -0.001 && value < 0.001) {
            //负数
            if (value < 0) {
                // Scaling by 100 moves the digits out of exponent range. The scaled value's plain
                // text starts with "0.", which substring(2) drops before "0.00" is put in front; a
                // value of 0.0005 that scales to "0.05" gives "0.0005".
                return "-0.00" + new BigDecimal(String.valueOf(Math.abs(value * 100.0))).toPlainString().substring(2);
            } else {
                return "0.00" + new BigDecimal(String.valueOf(value * 100.0)).toPlainString().substring(2);
            }
        }

        // Outside that band the default Double text is used.
        return String.valueOf(value);

    }

    // 按指定小数位数四舍五入（HALF_EVEN）
    public static double round(double value, int decimals) {
        try {
            // Uses the same exact-binary HALF_EVEN rounding as the fixed-place helpers; NaN or
            // infinity is caught and returned unchanged.
            return new BigDecimal(value).setScale(decimals, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    // 按系统设置的小数位数输出字符串（非科学计数法）
    public static String formatDefaultDecimals(double value) {
        Object o = SpUtils.get("default_decimal", 5);
        // Unlike the helpers that cast, a setting that is missing or not an Integer falls back to
        // 5 places here.
        return formatDigits(value, o instanceof Integer ? (Integer) o : 5);
    }

    // 按指定小数位数输出字符串（非科学计数法）；NaN 与无穷大原样输出
    public static String formatDigits(double value, int decimals) {
        // new BigDecimal(double) rejects NaN and infinity, so they are returned as Double text
        // first.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return new BigDecimal(value).setScale(decimals, BigDecimal.ROUND_HALF_EVEN).toPlainString();
    }

    // 是否为数字（可带符号和小数点）
    public static boolean isNumber(String text) {
        // Accepts an optional sign with digits, digits ending in ".", or a leading "." followed by
        // digits, such as "12", "+3." and ".5". Exponents and empty text are rejected, and
        // surrounding spaces are trimmed.
        return text != null && text.trim().matches("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)");
    }

    public static boolean isInteger(String text) {
        // Only an optional sign and digits are allowed after trimming; there is no range check, so
        // "99999999999" passes.
        return text != null && text.trim().matches("[-+]?\\d+");
    }

    // 手机号：1开头的11位数字
    public static boolean isPhoneNumber(String text) {
        return text != null && text.trim().matches("1\\d{10}");
    }

    // 按单位倍数换算（1：米，1000：毫米）
    public static double convertUnit(double value, double unitScale) {
        return value * unitScale;
    }

    public static String formatByUnit(double value, double unitScale) {
        // Scales first, then prints in plain notation with the "default_decimal" place count.
        return formatDefaultDecimals(convertUnit(value, unitScale));
    }

    // 解析桩号，如 "K1+234.5" 为 1234.5，纯数字直接解析；无法解析时为0
    public static double parseStake(String stake) {
        if (TextUtils.isEmpty(stake)) {
            return 0;
        }
        // Leading letters are stripped, so a prefix made only of letters, such as "DK" or "K", is
        // ignored.
        String text = stake.trim().replaceFirst("^[A-Za-z]+", "");
        try {
            int plus = text.indexOf('+');
            if (plus < 0) {
                return Double.parseDouble(text);
            }
            // A "+" at the start means there is no part before it, which is taken as 0.
            double km = plus == 0 ? 0 : Double.parseDouble(text.substring(0, plus));
            double m = Double.parseDouble(text.substring(plus + 1));
            // A negative station subtracts the metres: "DK-15+050.345" gives -15 and 50.345, so
            // -15050.345. The startsWith test covers "-0+220.4": there the first part parses to
            // -0.0, which is not below zero, and the result is still -220.4.
            return km < 0 || text.startsWith("-") ? km * 1000 - m : km * 1000 + m;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // 排序后的新列表，原列表不变
    public static <T extends Comparable<? super T>> List<T> sortList(List<T> list) {
        // Collections.sort is stable, so equal elements keep their input order.
        List<T> sorted = new ArrayList<>(list);
        Collections.sort(sorted);
        return sorted;
    }
}
