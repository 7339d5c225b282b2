/*
 * Maps the JSTJ constants to integer codes, which fall in two groups: 0 to 4 and 500 to 504.
 */
package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

/**
 * 计算选取的条件
 *
 * @ClassName JSTJ
 */
public enum JSTJ {

    /**
     * 其他
     */
    QT(0),

    /**
     * 基准边
     */
    JZB(1),

    QFJH(2),

    HFJH(3),

    JLJH(4),

    WDX_YZ(500),

    WDX_JZB(501),

    WDX_QFJH(502),

    WDX_HFJH(503),

    WDX_JLJH(504);

    private int code;

    JSTJ(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Linear scan over values(); any code without a constant, for example 5 or −1, gives null, so
     * callers must check for null.
     */
    public static JSTJ getJSTJ(int code) {
        for (JSTJ it : JSTJ.values()) {
            if (code == it.code)
                return it;
        }
        return null;
    }
}
