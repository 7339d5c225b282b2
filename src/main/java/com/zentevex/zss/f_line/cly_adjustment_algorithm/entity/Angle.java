/*
 * Converts between three angle forms and formats radians as sexagesimal text. The three forms are
 * radians, decimal degrees, and a packed ddd.mmss number whose fraction carries minutes and
 * seconds. The static Deg overloads parse packed numbers or marked strings into radians, and DMS
 * and DFM go back from radians, with CCint supplying the whole-degree and whole-minute parts for
 * both. An Angle instance keeps one radian value, set by a constructor, and its Angle* methods
 * read it back in each form. Failures inside the static helpers are printed and turned into 0 or
 * an empty string rather than thrown.
 */
package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.Serializable;

public class Angle implements Serializable {
    /**
     * Holds the angle in radians despite its name; the constructors convert into radians before
     * storing, and AngleRadian returns it unchanged.
     */
    private double DegValue;
    /**
     * Equals 180·3600/π, the number of arc seconds in one radian.
     */
    public double conRo = 206264.80624709636d;


    public Angle() {
        DegValue = .0d;
    }

    /**
     * Rounds down to the next lower integer: Math.round can land above d, so one is taken off,
     * e.g. 2.5 rounds to 3 and gives 2, and -2.5 rounds to -2 and gives -3.
     */
    private static int CCint(double d) {
        int n = (int) Math.round(d);
        if (n > d) {
            return n - 1;
        } else {
            return n;
        }
    }

    /// <summary>
    /// 格式化度分秒字符串
    /// </summary>
    /// <param name="de">弧度</param>
    /// <param name="fn">是否带度、分、秒符号</param>
    /// <param name="digits">截取位数，大于 4 时输出完整字符串</param>
    /// <returns>格式化后的字符串，出错时为空串</returns>
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String DFM(double de, boolean fn, int digits) {
        int dd, mm;
        double ss;
        int n;
        String s;
        String result;
        try {
            // signum gives -1, 0 or 1, and only -1 yields a leading minus, so zero and positive
            // angles both get a blank sign column.
            n = (int) Math.signum(de); //获取符号
            double v = Math.abs(180 * de / Math.PI);//转为角度
            // Degrees, minutes and seconds are peeled off in turn from the absolute value, so the
            // sign is applied only once at the end.
            dd = CCint(v);  //取度数
            double vf = v - dd;
            double mf = 60 * vf;
            mm = CCint(mf); //取分数
            ss = 60 * (mf - mm);  //秒
            // Seconds within 0.0001 of 60 are carried into minutes, e.g. 59.99996 becomes 0
            // seconds and one more minute; a minute count that then reaches 60 is carried into
            // degrees, so 29°59′59.99996″ prints as 30°0′0.0″.
            if (0.0001 + ss >= 60) {
                ss = 0;
                mm++;
            }
            if (mm == 60) {
                dd++;
                mm = 0;
            }
            // String.join needs Android API 26, which is why the method carries the RequiresApi
            // annotation; s uses degree, prime and double-prime marks, while weiShu separates the
            // fields with spaces.
            s = String.join("", String.valueOf(dd), "°", String.valueOf(mm), "\u2032", String.valueOf(ss), "\u2033");
            String weiShu = String.join("", String.valueOf(dd), "  ", String.valueOf(mm), "  ", String.valueOf(ss), " ");
            // Degrees are padded to three columns so that values from 0 to 359 line up.
            if (dd < 10) {
                s = "  " + s;
                weiShu = "  " + weiShu;
            } else if (dd < 100) {
                s = " " + s;
                weiShu = " " + weiShu;
            }
            if (n == -1) {
                s = "-" + s;
                weiShu = "-" + weiShu;
            } else {
                s = " " + s;
                weiShu = " " + weiShu;
            }
            // With digits of 5 or more the whole string is returned. Smaller values drop
            // 5-digits characters from the end, then add a new second mark. The cut can fall
            // inside the seconds digits, since ss is printed with full double precision.
            if (digits - 1 > 3) {
                if (fn) {
                    result = s;
                } else {
                    result = weiShu;
                }
            } else if (fn) {
                result = (s.substring(0, s.length() - 5 + digits) + "″");
            } else {
                result = (weiShu.substring(0, weiShu.length() - 5 + digits) + " ");
            }
        } catch (Exception ex) {
            // A negative substring end, which a small digits value on short text can produce,
            // lands here and yields the empty string.
            ex.printStackTrace();
            result = "";
        }

        return result;
    }


    /// <summary>
    /// 转度分秒
    /// </summary>
    /// <param name="x">弧度</param>
    /// <returns>度分秒结构的弧度</returns>
    public static double DMS(double x) {
        // Zero is returned if anything fails.
        double result = .0d;
        try {
            // signum of 0 is 0, so a zero input produces 0 without any special case.
            int sgn = (int) Math.signum(x);
            x = Math.abs(x * 180 / Math.PI);
            //注：  CCint(x) 相当于FotranC的int型数据操作符int(x)
            int dd = CCint(x);
            double mf = (x - dd) * 60;
            int mm = CCint(mf);
            double ss = (mf - mm) * 60;

            // Same carry of near-60 seconds and of 60 minutes as in DFM.
            if (0.0001 + ss >= 60) {
                mm++;
                ss = 0;
            }

            if (mm == 60) {
                dd++;
                mm = 0;
            }
            // Packs the parts so minutes take the first two fraction digits and seconds the rest,
            // e.g. 30°15′20.5″ gives (300000 + 1500 + 20.5) / 10000 = 30.15205.
            result = sgn * (dd * 10000.0 + mm * 100.0 + ss) / 10000;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /// <summary>
    /// 转弧度
    /// </summary>
    /// <param name="x">度分秒结构的弧度、角度、弧度</param>
    /// <param name="inType">输入的类型</param>
    /// <returns>弧度</returns>
    public static double Deg(double x, InType inType) {
        double deg = .0d;
        try {
            // Only the DMS case reads a sign from x; Degree and Radian keep the sign inside x and
            // are multiplied by 1.
            int sgn = 1;
            switch (inType) {
                case DMS:
                    sgn = (int) Math.signum(x);
                    x = Math.abs(x);
                    // Trailing zeros are appended so that short values such as 30.0 still have
                    // minutes and seconds digits. Scientific notation such as 1.0E-4 breaks the
                    // parse, and the catch returns 0.
                    String dmsText = String.valueOf(x) + "0000";
                    // Text before the point is whole degrees and the next two digits are minutes,
                    // e.g. 24.3011245 gives "24.30112450000", which is 24 degrees and 30 minutes,
                    // leaving "112450000" for the seconds, which parses to 11.245.
                    int dd = Integer.parseInt(dmsText.substring(0, dmsText.indexOf(".")));
                    int mm = Integer.parseInt(dmsText.substring(dmsText.indexOf(".") + 1, dmsText.indexOf(".") + 3));
                    String ss_s = dmsText.substring(dmsText.indexOf(".") + 3);
                    // The seconds digits "2005" become "20.05". The appended zeros supply at least
                    // two digits after the minutes.
                    ss_s = new StringBuilder(ss_s).insert(2, ".").toString();
                    double ss = Double.parseDouble(ss_s);
                    // Adds the parts as fractional degrees and converts them to radians.
                    deg = (dd + (double) mm / 60 + ss / 3600) * Math.PI / 180;
                    break;
                case Degree:
                    deg = x * Math.PI / 180;
                    break;
                case Radian:
                    deg = x;
                    break;
                default:
                    // Reached for a value outside the three listed types; the catch below turns it
                    // into 0, as it does for a null inType, on which the switch itself throws.
                    throw new IllegalStateException("Unexpected value: " + inType);
            }
            deg = sgn * deg;
        } catch (Exception e) {
            e.printStackTrace();
            deg = .0d;
        }
        return deg;
    }

    /// <summary>
    /// 徕卡全站仪 -- 转弧度
    /// </summary>
    /// <param name="de_Str">角度字符串</param>
    /// <returns>弧度</returns>
    public static double Deg_Lecia(String de_Str) {
        double deg = .0d;
        try {
            String v;
            // Spaces are removed first, so "24° 30' 11.245\"" parses the same as the unspaced
            // form.
            de_Str = de_Str.replace(" ", "");
            String dd_s, mm_s;
            // This branch is taken only when "°" is present.
            if (de_Str.indexOf("°") != -1) {
                // Builds packed ddd.mmss text, e.g. "24°30'11.245\"" becomes "24.", then "24.30",
                // then gains the seconds digits with their point dropped, giving "24.3011245",
                // which Deg reads as 24°30′11.245″.
                v = de_Str.substring(0, de_Str.indexOf("°"));
                v = v + ".";
                dd_s = de_Str.substring(de_Str.indexOf("°") + 1);
                // A single-digit minute such as 5 is padded to "05" so it still fills both minute
                // digits.
                v = v + (dd_s.indexOf("'") < 2 ? "0" : "") + dd_s.substring(0, dd_s.indexOf("'"));
                mm_s = dd_s.substring(dd_s.indexOf("'") + 1);
                if (mm_s.indexOf(".") != -1) {
                    v = v + mm_s.substring(0, mm_s.indexOf("."));
                    mm_s = mm_s.substring(mm_s.indexOf(".") + 1);
                }
                v = v + mm_s.substring(0, mm_s.indexOf("\""));
                deg = Deg(Double.valueOf(v));
            } else if (de_Str.indexOf("\"") != -1) {
                // With only a seconds mark the degrees and minutes are taken as zero, e.g.
                // "11.245\"" becomes "0.0011245".
                v = "0.00";
                if (de_Str.indexOf(".") != -1) {
                    v = v + de_Str.substring(0, de_Str.indexOf("."));
                    de_Str = de_Str.substring(de_Str.indexOf(".") + 1);
                }
                v = v + de_Str.substring(0, de_Str.indexOf("\""));
                deg = Deg(Double.valueOf(v));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A string with neither mark, or one that fails to parse, leaves the result at 0.
        return deg;
    }

    /// <summary>
    /// 度分秒显示（带度、分、秒符号）
    /// </summary>
    /// <returns>格式化后的度分秒</returns>
    @RequiresApi(api = Build.VERSION_CODES.O)
    public String AngleDFM() {
       // Uses the marked text with digits set to 0, so the result goes through the shortened
       // branch of DFM.
       return DFM(DegValue, true, 0);
    }

    /// <summary>
    /// 度分秒数据结构输出
    /// </summary>
    /// <returns>度分秒</returns>
    public double AngleDMS() {
        return DMS(DegValue);
    }

    /// <summary>
    /// 角度输出
    /// </summary>
    /// <returns>角度</returns>
    public double AngleDegree() {
        // DegValue is in radians, so this converts to decimal degrees.
        return DegValue * 180 / Math.PI;
    }

    /// <summary>
    /// 弧度输出
    /// </summary>
    /// <returns>弧度</returns>
    public double AngleRadian() {
        return DegValue;
    }

    /**
     * Selects how the number given to a constructor or to Deg(double, InType) is read.
     */
    public enum InType {
        /// <summary>
        /// 度分秒（ddd.mmss 格式，正负取自整个数值，如 -24.3011245 或 24.3011245）
        /// </summary>
        DMS,
        /// <summary>
        /// 弧度
        /// </summary>
        Radian,
        /// <summary>
        /// 度
        /// </summary>
        Degree
    }

    /// <summary>
    /// 角度类
    /// </summary>
    /// <param name="x">角值</param>
    /// <param name="inType">角值输入类型</param>
    public Angle(double x, InType inType) {
        try {
            // A null inType makes the switch throw, and the catch leaves DegValue at its default
            // 0; the DMS case goes through Deg(double), which parses the packed number the same
            // way as Deg(double, InType).
            switch (inType) {
                case DMS:
                    DegValue = Deg(x);
                    break;
                case Degree:
                    DegValue = x * Math.PI / 180;
                    break;
                case Radian:
                    DegValue = x;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /// <summary>
    /// 角度类
    /// </summary>
    /// <param name="x">度分秒结构的角值</param>
    public Angle(double x) {
        // Treats x as a packed ddd.mmss number such as 24.3011245.
        DegValue = Deg(x); //默认度分秒
    }

    public Angle(String d_s) {
        // Accepts either a packed number as text or a marked form such as "24°30′11.245″".
        DegValue = Deg(d_s); //默认度分秒
    }

    public static double Deg(double x) {
        double deg = 0;
        // The sign is taken before the try, so -24.3011245 gives the magnitude of 24.3011245 with
        // the sign restored in the final product.
        int sgn = (int) Math.signum(x);
        try {
            x = Math.abs(x);
            // Parses like the DMS case of Deg(double, InType); on failure the result stays 0.
            String dmsText = String.valueOf(x) + "0000";
            int dd = Integer.parseInt(dmsText.substring(0, dmsText.indexOf(".")));
            int mm = Integer.parseInt(dmsText.substring(dmsText.indexOf(".") + 1, dmsText.indexOf(".") + 3));
            String ss_s = dmsText.substring(dmsText.indexOf(".") + 3);
            ss_s = new StringBuilder(ss_s).insert(2, ".").toString();
            double ss = Double.parseDouble(ss_s);
            deg = (dd + (double) mm / 60 + ss / 3600) * Math.PI / 180 * sgn;
        } catch (Exception e) {
            e.getStackTrace();
        }
        return deg;
    }

    public static double Deg(String d_s) {
        double deg = 0;
        try {
            String v = d_s.trim();
            // Uses the prime and double-prime characters as minute and second marks, unlike
            // Deg_Lecia, and trims only outer whitespace; the assembled packed text then replaces
            // v.
            if (v.indexOf("°") != -1) {
                String v_s = v.substring(0, v.indexOf("°"));
                v_s = v_s + ".";
                v = v.substring(v.indexOf("°") + 1);

                // A single-digit minute is padded to two digits, as in Deg_Lecia.
                v_s = v_s + (v.indexOf("′") < 2 ? "0" : "") + v.substring(0, v.indexOf("′"));
                v = v.substring(v.indexOf("′") + 1);
                if (v.indexOf(".") != -1) {
                    v_s = v_s + v.substring(0, v.indexOf("."));
                    v = v.substring(v.indexOf(".") + 1);
                }
                v_s = v_s + v.substring(0, v.indexOf("″"));
                v = v_s;
            }
            // Without a degree mark, v must already be a packed number such as "24.3011245"; a
            // parse failure leaves 0.
            deg = Deg(Double.valueOf(v));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deg;
    }


}
