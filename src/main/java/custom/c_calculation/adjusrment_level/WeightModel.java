/*
 * Names the weighting choices for an adjustment: by distance, by station count, or none. Each
 * choice carries a display name and a numeric code, and parse turns a code back into a choice.
 */
package custom.c_calculation.adjusrment_level;

public enum WeightModel {
    DISTANCE("\u8ddd\u79bb\u52a0\u6743", 0),
    STATION("\u6d4b\u7ad9\u52a0\u6743", 1),
    NONE_ADJUST("\u4e0d\u53ef\u5e73\u5dee", 2);

    private String mName;
    private int mCode;

    WeightModel(String name, int code) {
        this.mName = name;
        this.mCode = code;
    }

    public static WeightModel parse(int num)
    {
        // Any number other than 0 or 1, including negative ones, falls to NONE_ADJUST, so parse
        // never returns null.
        switch (num)
        {
            case 0:
                return WeightModel.DISTANCE;
            case 1:
                return WeightModel.STATION;
            default:
                return NONE_ADJUST;
        }
    }

    public int getCode() {
        return this.mCode;
    }

    public String getName() {
       return this.mName;
    }
}
