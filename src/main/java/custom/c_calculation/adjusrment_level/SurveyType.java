/*
 * Lists the kinds of monitored object, each with a display name, a numeric code and a two-letter
 * code. Parse(int) looks a kind up by its numeric code and Parse(String) by its two-letter code,
 * and both return null when nothing matches. The two lookups are written out by hand, so adding a
 * constant means extending both of them.
 */
package custom.c_calculation.adjusrment_level;

public enum SurveyType {
    /**
     * The arguments are, in order, the display name, the numeric code used by Parse(int), and the
     * two-letter code used by Parse(String).
     */
    SubgradeSettlementPlate("\u6c89\u964d\u677f", 0, "CB"),
    SubgradeObservationPile("\u89c2\u6d4b\u6869", 1, "CZ"),


    LayeredObservationPoint("\u5206\u5c42\u6c89\u964d\u89c2\u6d4b\u70b9", 2, "CF"),
    SectionTube("\u5256\u9762\u7ba1", 3, "CP"),
    SettlementSinglePointMeter("\u5355\u70b9\u6c89\u964d\u8ba1", 4, "CJ"),
    PileCapsObservation("\u627f\u53f0\u89c2\u6d4b\u6807", 5, "CT"),

    PierShaftsObservation("\u58a9\u8eab\u89c2\u6d4b\u6807", 6, "DS"),

    AbutmentObservation("\u6865\u53f0\u89c2\u6d4b\u6807", 7, "QT"),
    CreepObservation("\u6881\u4f53\u5f90\u53d8\u89c2\u6d4b\u6807", 8, "XB"),
    CulvertObservation("\u6db5\u6d1e\u89c2\u6d4b\u6807", 9, "HD"),
    TunnelObservation("\u96a7\u9053\u89c2\u6d4b\u6807", 10, "SD"),


    DisplacementSidePile("\u4f4d\u79fb\u8fb9\u6869", 11, "WY"),
    FoundationDitchObservationPole("\u89c2\u6d4b\u6807", 12, "JK");

    /**
     * The fields are set once by the constructor and have no setters.
     */
    private String m_name;
    private int m_code;
    private String m_morCode;

    private SurveyType(String name, int code, String morCode) {
        this.m_name = name;
        this.m_code = code;
        this.m_morCode = morCode;
    }

    public static SurveyType Parse(int num)
    {
        // The case numbers repeat the codes given to the constants, so a change to a code has to
        // be made here too; for example, 12 gives FoundationDitchObservationPole, while 13 or -1
        // gives null.
        switch (num)
        {
            case 0:
                return SurveyType.SubgradeSettlementPlate;
            case 1:
                return SurveyType.SubgradeObservationPile;
            case 2:
                return SurveyType.LayeredObservationPoint;
            case 3:
                return SurveyType.SectionTube;
            case 4:
                return SurveyType.SettlementSinglePointMeter;
            case 5:
                return SurveyType.PileCapsObservation;
            case 6:
                return SurveyType.PierShaftsObservation;
            case 7:
                return SurveyType.AbutmentObservation;
            case 8:
                return SurveyType.CreepObservation;
            case 9:
                return SurveyType.CulvertObservation;
            case 10:
                return SurveyType.TunnelObservation;
            case 11:
                return SurveyType.DisplacementSidePile;
            case 12:
                return SurveyType.FoundationDitchObservationPole;
            default:
                return null;
        }
    }

    public int GetCode() {
        return this.m_code;
    }

    public String GetMorCode() {
        return this.m_morCode;
    }

    public String GetName() {
        return this.m_name;
    }

    /**
     * Throws on a null name. Unknown codes return null;
     * codes must be added here by hand when new entries appear.
     */
    public static SurveyType Parse(String name)
    {
        // The comparison uses equals, so it is case-sensitive: "CB" matches and "cb" does not.
        if (name.equals(SubgradeSettlementPlate.m_morCode))
            return SubgradeSettlementPlate;
        if (name.equals(SubgradeObservationPile.m_morCode))
            return SubgradeObservationPile;
        if (name.equals(LayeredObservationPoint.m_morCode))
            return LayeredObservationPoint;
        if (name.equals(SectionTube.m_morCode))
            return SectionTube;
        if (name.equals(SettlementSinglePointMeter.m_morCode))
            return SettlementSinglePointMeter;
        if (name.equals(PileCapsObservation.m_morCode))
            return PileCapsObservation;
        if (name.equals(PierShaftsObservation.m_morCode))
            return PierShaftsObservation;
        if (name.equals(AbutmentObservation.m_morCode))
            return AbutmentObservation;
        if (name.equals(CreepObservation.m_morCode))
            return CreepObservation;
        if (name.equals(CulvertObservation.m_morCode))
            return CulvertObservation;
        if (name.equals(TunnelObservation.m_morCode))
            return TunnelObservation;
        if (name.equals(DisplacementSidePile.m_morCode))
            return DisplacementSidePile;
        if (name.equals(FoundationDitchObservationPole.m_morCode))
            return FoundationDitchObservationPole;
        return null;
    }
}
