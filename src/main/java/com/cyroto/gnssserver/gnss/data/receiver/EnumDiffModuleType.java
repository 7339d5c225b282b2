/*
 * Four differential module types coded 0x00 to 0x03, with lookup from a code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumDiffModuleType {
    DIFF_MODULE_TYPE_NONE(0x00),
    DIFF_MODULE_TYPE_RTK(0x01),
    DIFF_MODULE_TYPE_SPP(0x02),
    DIFF_MODULE_TYPE_PPP(0x03);

    private int mValue;

    EnumDiffModuleType(int val) {
        mValue = val;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Codes outside 0..3 return DIFF_MODULE_TYPE_NONE.
     */
    public static EnumDiffModuleType valueOf(int val) {
        for (EnumDiffModuleType moduleType : values()) {
            if (moduleType.getValue() == val) {
                return moduleType;
            }
        }

        return DIFF_MODULE_TYPE_NONE;
    }
}
