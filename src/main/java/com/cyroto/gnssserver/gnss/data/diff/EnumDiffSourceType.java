/*
 * Lists the differential source kinds, each with an int code. valueOf(int) scans values() and
 * falls back to DIFF_SOURCE_TYPE_CORS for an unknown code; for example, 7 gives CORS.
 */
package com.cyroto.gnssserver.gnss.data.diff;

/**
 * 差分源类型
 */
public enum EnumDiffSourceType {
    DIFF_SOURCE_TYPE_CORS(0),   // CORS服务
    DIFF_SOURCE_TYPE_APIS(1),
    DIFF_SOURCE_TYPE_TCP(2),
    DIFF_SOURCE_TYPE_QX(3),
    DIFF_SOURCE_TYPE_CMCC(4);   // 中国移动差分服务

    /**
     * The codes 0 to 4 currently equal the ordinals, but PdaDiffStatus parcels the ordinal, not
     * this value.
     */
    int val;
    EnumDiffSourceType(int v) {
        this.val = v;
    }
    public int getValue() {
        return val;
    }

    public static EnumDiffSourceType valueOf(int value) {
        EnumDiffSourceType[] types = EnumDiffSourceType.values();
        for(EnumDiffSourceType type : types) {
            if(type.getValue() == value) {
                return type;
            }
        }
        return DIFF_SOURCE_TYPE_CORS;
    }
}
