/*
 * Lists the measurement error codes, each pairing a number with a message; 0 means success and the
 * others name failed checks such as 2C or index differences. A message can be found from its
 * number by a linear scan over values().
 */
package com.zentevex.zss.f_traverse.entity.error;

/**
 * 测量错误码
 *
 */
public enum MeasureErrorCode {
    CODE0(0, "操作成功"),
    CODE1(1, "测量数据错误:测量原始数据为空"),
    CODE2(2, "测量数据错误；未做归零测量"),
    CODE3(3, "数据计算错误"),
    CODE4(4, "2C差"),
    CODE5(5, "指标差"),
    CODE6(6, "水平角读数差"),
    CODE7(7, "竖直角读数差"),
    CODE8(8, "距离读数差"),
    CODE9(9, "盘左归零差"),
    CODE10(10, "盘右归零差"),
    CODE11(11, "2C互差"),
    CODE12(12, "指标差互差"),
    CODE13(13, "水平角互差"),
    CODE14(14, "竖直角互差"),
    CODE15(15, "距离较差"),
    CODE16(16, "测回间同方向水平角互差"),
    CODE17(17, "测回间同方向竖直角互差"),
    CODE18(18, "测回间同方向距离较差");

    /**
     * 错误代码
     */
    private int code;
    /**
     * 错误信息
     */
    private String msg;

    private MeasureErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * 通过code获取msg
     */
    public static String getMsgByCode(int code) {
        MeasureErrorCode[] measureErrorCodes = values();
        for (MeasureErrorCode t : measureErrorCodes) {
            if (code == t.code) {
                return t.msg;
            }
        }
        // A number that matches no constant gives an empty string, not null.
        return "";
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * @see Enum#toString()
     */
    @Override
    public String toString() {
        // Joins the code and the message with no separator, so CODE4 prints as 42C差.
        return this.code + this.msg;
    }
}
