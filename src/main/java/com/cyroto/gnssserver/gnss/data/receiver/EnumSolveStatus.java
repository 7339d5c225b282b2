/*
 * Receiver solution states, each tied to a numeric code from 0 to 0x10, with a lookup from code
 * and a check for usable position solutions.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 接收机解状态
 */
public enum EnumSolveStatus {
    SOLVE_STATUS_NONE(0x0000),        //解状态未定义
    SOLVE_STATUS_BASE_RIGHT(0x0001),  //基站标志正确
    SOLVE_STATUS_BASE_WRONG(0x0002),  //基站标志不正确
    SOLVE_STATUS_SEARCH_SAT(0x0003),  //搜索卫星
    SOLVE_STATUS_SINGLE(0x0004),      //单点
    SOLVE_STATUS_RTD(0x0005),         //单点+
    SOLVE_STATUS_FLOAT(0x0006),       //浮动解
    SOLVE_STATUS_WAAS(0x0007),        //WAAS(锁定一颗以上卫星且可接收GPS-SBAS 尾)
    SOLVE_STATUS_WIDE(0x0008),        //宽巷解
    SOLVE_STATUS_COS(0x0009),         //精度受限固定解
    SOLVE_STATUS_DIFF(0x000A),        //差分解
    SOLVE_STATUS_FIX(0x000B),         //固定解

    SOLVE_STATUS_STAR_TIMEOUT(0x000C),    // 启动星站 1 小时 流量过载、无网络、其他
    SOLVE_STATUS_STAR_OUTAREA(0x000D),    //已启动星站, 设备不在服务区域内
    SOLVE_STATUS_STAR_SERVER_ERR(0x000E), //已启动星站, 平台错误
    SOLVE_STATUS_STAR_SINGLE_2D(0x000F),  //已启动星站, 当前仅单点 二维解

    SOLVE_STATUS_REQUEST_STAR(0x0010),     //未打开星站功能, 但发射了启动命令

    ;
    int val;

    EnumSolveStatus(final int value) {
        val = value;
    }

    public int getValue() {
        return val;
    }

    /**
     * True only for codes 4 through 11 inclusive. SINGLE, RTD, FLOAT, WAAS, WIDE, COS, DIFF and
     * FIX pass, while NONE, the base and search states and all star states fail. A new constant
     * given a value inside that numeric range becomes valid automatically.
     */
    public boolean isValid() {
        return getValue() >= SOLVE_STATUS_SINGLE.val && getValue() <= SOLVE_STATUS_FIX.val;
    }

    /**
     * Unmatched codes such as 0x11 map to NONE.
     */
    public static EnumSolveStatus valueOf(int value) {
        for (EnumSolveStatus val : EnumSolveStatus.values()) {
            if (val.getValue() == value) {
                return val;
            }
        }
        return SOLVE_STATUS_NONE;
    }
}
