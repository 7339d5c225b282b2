/*
 * Every save method builds a fresh record object from its arguments; save() turns it into JSON
 * with JsonUtils and writes it under a fixed SpUtils key, and the matching getter reads that key
 * back through load(). A save replaces the whole record, so a field a method does not set comes
 * back as a new instance of the record type leaves it. The overloads of saveRecord, getRecord and
 * loadRecord differ only in their parameters and reach different keys: DIAGONALLY_OPPOSITE,
 * ECCENTRIC_MEASURE, ADVANCED_FRONT and ALIGNMENT_FRONT. Callers should pair each save with its
 * load by key, not by method name.
 */
package com.zentevex.zss.a_community.utils;

import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.j_tools.entity.AdvancedFrontLastTimeData;
import com.zentevex.zss.j_tools.entity.CalculateRecord;
import com.zentevex.zss.j_tools.entity.CoordinateConversionLastTimeData;
import com.zentevex.zss.j_tools.entity.DiagonallyOppositeLastTimeData;
import com.zentevex.zss.j_tools.entity.EccentricMeasureLastTimeData;
import com.zentevex.zss.j_tools.entity.SuspendedHeightLastTimeData;
import com.zentevex.zss.j_tools.entity.TriangularElevationLastTimeData;

/**
 * The tools' last inputs and results, kept in the settings as JSON, one key a tool (the key the
 * tool's reset removes), so that a tool opens with what was calculated last. Slot 0 of the
 * alignment and advanced records is the forward tool, slot 1 the inverse/back-sight tool.
 */
public class CalculateRecordUtils {

    /**
     * Stores the record as a single JSON string and overwrites whatever was under the key before.
     */
    private static void save(String key, Object record) {
        SpUtils.put(key, JsonUtils.toJson(record));
    }

    /**
     * Returns null when the stored text is empty, which is also the case for a key never written,
     * since "" is the default passed to SpUtils. Every getter here can therefore return null, and
     * callers must check before using the result.
     */
    private static <T> T load(String key, Class<T> type) {
        String json = SpUtils.get(key, "");
        return TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, type);
    }

    /**
     * Slot 0 uses the base key unchanged, and any other number appends _BACK, so slot 2 or -1
     * share slot 1's record. For example, slotKey("ADVANCED_FRONT", 1) gives ADVANCED_FRONT_BACK.
     */
    private static String slotKey(String base, int slot) {
        return slot == 0 ? base : base + "_BACK";
    }

    /**
     * Coordinate conversion: the ellipsoid and zone settings, the source x/y/h with the bd/bm/bs
     * and ld/lm/ls triples, and the three target values. Everything is stored as one record under
     * COORDINATE_CONVERSION.
     */
    public static void saveCoordinateConversionRecord(String ellipsoid, String zoneNumber, String zoneWidth, int sourceType,
                                                      String x, String y, String h, String bd, String bm, String bs,
                                                      String ld, String lm, String ls, String target0, String target1,
                                                      String target2, int targetType) {
        CoordinateConversionLastTimeData r = new CoordinateConversionLastTimeData();
        r.setCoordinateEllipsoidChoose(ellipsoid);
        r.setCoordinateWithNumber(zoneNumber);
        r.setCoordinateDegreeZone(zoneWidth);
        // The two selectors, sourceType and targetType, are kept as ints beside the string fields,
        // so the tool gets back its chosen modes together with the text it showed.
        r.setSourceType(sourceType);
        r.setCoordinateSourceX(x);
        r.setCoordinateSourceY(y);
        r.setCoordinateSourceH(h);
        r.setCoordinateSourceBD(bd);
        r.setCoordinateSourceBM(bm);
        r.setCoordinateSourceBS(bs);
        r.setCoordinateSourceLD(ld);
        r.setCoordinateSourceLM(lm);
        r.setCoordinateSourceLS(ls);
        r.setCoordinateTargetTV0(target0);
        r.setCoordinateTargetTV1(target1);
        r.setCoordinateTargetTV2(target2);
        r.setTargetType(targetType);
        save("COORDINATE_CONVERSION", r);
    }

    public static CoordinateConversionLastTimeData getCoordinateConversionRecord() {
        return load("COORDINATE_CONVERSION", CoordinateConversionLastTimeData.class);
    }

    /**
     * Suspended height: the rear target height, rearHD and the rear angle as D/M/S, then the front
     * angle as D/M/S and frontH, saved under SUSPENDED_HEIGHT.
     */
    public static void saveSuspendedHeightRecord(String rearTargetH, String rearHD, String rearD, String rearM, String rearS,
                                                 String frontD, String frontM, String frontS, String frontH) {
        SuspendedHeightLastTimeData r = new SuspendedHeightLastTimeData();
        r.setSuspendedHeight_rearTargetH(rearTargetH);
        r.setSuspendedHeight_rearHD(rearHD);
        r.setSuspendedHeight_rearAngleD(rearD);
        r.setSuspendedHeight_rearAngleM(rearM);
        r.setSuspendedHeight_rearAngleS(rearS);
        r.setSuspendedHeight_frontAngleD(frontD);
        r.setSuspendedHeight_frontAngleM(frontM);
        r.setSuspendedHeight_frontAngleS(frontS);
        r.setSuspendedHeight_frontH(frontH);
        save("SUSPENDED_HEIGHT", r);
    }

    public static SuspendedHeightLastTimeData getSuspendedHeightRecord() {
        return load("SUSPENDED_HEIGHT", SuspendedHeightLastTimeData.class);
    }

    /** Station mode 0: station elevation and instrument height; 1: back-sight elevation, height difference, target height. */
    public static void saveTriangularElevation(int stationMode, String stationElevation, String backElevation,
                                               String instrumentHigh, String targetHigh, String heightDifference,
                                               String frontTargetH, int distanceMode, String frontDistance,
                                               String frontD, String frontM, String frontS, String frontH) {
        // The fields of both station modes are saved every time, whatever stationMode is, so
        // switching modes in the tool still finds the other mode's last values.
        TriangularElevationLastTimeData r = new TriangularElevationLastTimeData();
        r.setTriangularElevation_stationRG(stationMode);
        r.setStationElevation(stationElevation);
        r.setBackElevation(backElevation);
        r.setInstrumentHigh(instrumentHigh);
        r.setTargetHigh(targetHigh);
        r.setHeightDifference(heightDifference);
        r.setTriangularElevation_frontTargetH(frontTargetH);
        // distanceMode is kept as an int selector beside frontDistance and the front angle, which
        // are all saved whatever the mode.
        r.setTriangularElevation_frontDistanceRG(distanceMode);
        r.setTriangularElevation_frontDistance(frontDistance);
        r.setTriangularElevation_frontAngleD(frontD);
        r.setTriangularElevation_frontAngleM(frontM);
        r.setTriangularElevation_frontAngleS(frontS);
        r.setTriangularElevation_frontH(frontH);
        save("TRIANGULAR_ELEVATION", r);
    }

    public static TriangularElevationLastTimeData getTriangularElevation() {
        return load("TRIANGULAR_ELEVATION", TriangularElevationLastTimeData.class);
    }

    /** The stake-by-stake range: the alignment's name, start (X), end (Y) and interval (H). */
    public static void saveStakeRecord(String alignmentName, double start, double end, double interval) {
        // Reading back through getLastPoint uses the same mapping: after saveStakeRecord("L1",
        // 100, 500, 20), getBpX() is 100, getBpY() is 500 and getBpH() is 20.
        BasePoint r = new BasePoint();
        r.setBpName(alignmentName);
        r.setBpX(start);
        r.setBpY(end);
        r.setBpH(interval);
        save("STAKE_BY_STAKE", r);
    }

    /**
     * Returns the STAKE_BY_STAKE record written by saveStakeRecord, or null before the first save.
     */
    public static BasePoint getLastPoint() {
        return load("STAKE_BY_STAKE", BasePoint.class);
    }

    /** The missing-line measurement: rear target, then front target, then the results. */
    public static void saveRecord(String rearTargetH, String rearSD, String rearVD, String rearVM, String rearVS,
                                  String rearHD, String rearHM, String rearHS, String frontTargetH, String frontSD,
                                  String frontVD, String frontVM, String frontVS, String frontHD, String frontHM,
                                  String frontHS, String hd, String sd, String h, String hAngle) {
        // Overloads made only of strings are chosen by argument count: twenty strings reach this
        // DIAGONALLY_OPPOSITE version. The last four, hd, sd, h and hAngle, are stored with the
        // inputs.
        DiagonallyOppositeLastTimeData r = new DiagonallyOppositeLastTimeData();
        r.setDiagonallyOpposite_rearTargetH(rearTargetH);
        r.setDiagonallyOpposite_rearSD(rearSD);
        r.setDiagonallyOpposite_rearVAngleD(rearVD);
        r.setDiagonallyOpposite_rearVAngleM(rearVM);
        r.setDiagonallyOpposite_rearVAngleS(rearVS);
        r.setDiagonallyOpposite_rearHAngleD(rearHD);
        r.setDiagonallyOpposite_rearHAngleM(rearHM);
        r.setDiagonallyOpposite_rearHAngleS(rearHS);
        r.setDiagonallyOpposite_frontTargetH(frontTargetH);
        r.setDiagonallyOpposite_frontSD(frontSD);
        r.setDiagonallyOpposite_frontVAngleD(frontVD);
        r.setDiagonallyOpposite_frontVAngleM(frontVM);
        r.setDiagonallyOpposite_frontVAngleS(frontVS);
        r.setDiagonallyOpposite_frontHAngleD(frontHD);
        r.setDiagonallyOpposite_frontHAngleM(frontHM);
        r.setDiagonallyOpposite_frontHAngleS(frontHS);
        r.setDiagonallyOpposite_HD(hd);
        r.setDiagonallyOpposite_SD(sd);
        r.setDiagonallyOpposite_H(h);
        r.setDiagonallyOpposite_HAngle(hAngle);
        save("DIAGONALLY_OPPOSITE", r);
    }

    /**
     * The read side of the twenty-argument saveRecord; getRecord(int) reads the ADVANCED_FRONT
     * keys instead.
     */
    public static DiagonallyOppositeLastTimeData getRecord() {
        return load("DIAGONALLY_OPPOSITE", DiagonallyOppositeLastTimeData.class);
    }

    /** The eccentric point: adjacent point, the type (0 distances, 1 angle), offsets, angle, result. */
    public static void saveRecord(String adjacentX, String adjacentY, String adjacentH, int type, String leftOrRight,
                                  String beforeOrAfter, String upOrDown, String angleD, String angleM, String angleS,
                                  String targetX, String targetY, String targetH) {
        // type is saved as calculationType. The distance offsets and the angle fields are always
        // stored together, whichever type is chosen.
        EccentricMeasureLastTimeData r = new EccentricMeasureLastTimeData();
        r.setEccentricAdjacentX(adjacentX);
        r.setEccentricAdjacentY(adjacentY);
        r.setEccentricAdjacentZ(adjacentH);
        r.setCalculationType(type);
        r.setEccentricDisLeftOrRight(leftOrRight);
        r.setEccentricDisBeforeOrAfter(beforeOrAfter);
        r.setEccentricDisUpOrDown(upOrDown);
        r.setEccentricAngleDegree(angleD);
        r.setEccentricAngleMinute(angleM);
        r.setEccentricAngleSecond(angleS);
        r.setEccentricTargetX(targetX);
        r.setEccentricTargetY(targetY);
        r.setEccentricTargetZ(targetH);
        save("ECCENTRIC_MEASURE", r);
    }

    /**
     * With no arguments this reads the eccentric record; loadRecord(int) reads the alignment
     * records instead.
     */
    public static EccentricMeasureLastTimeData loadRecord() {
        return load("ECCENTRIC_MEASURE", EccentricMeasureLastTimeData.class);
    }

    /**
     * The advanced forward (slot 0) and back-sight (slot 1) tools: station X/Y/H, slope distance,
     * azimuth D/M/S, target height, instrument height, turning angle D/M/S, vertical angle D/M/S,
     * front/back X/Y/H, horizontal distance, slope ratio, cross slope (text01 to text21).
     */
    public static void saveRecord(int slot, String stationX, String stationY, String stationH, String sd,
                                  String azimuthD, String azimuthM, String azimuthS, String targetHigh,
                                  String instrumentHigh, String cornerD, String cornerM, String cornerS,
                                  String verticalD, String verticalM, String verticalS, String x, String y, String h,
                                  String hd, String slopeRatio, String crossSlope) {
        // Slot 0 and slot 1 fill the same record class; only the key from slotKey tells forward
        // and back-sight apart, and the record itself holds no slot number.
        AdvancedFrontLastTimeData r = new AdvancedFrontLastTimeData();
        r.setStationX(stationX);
        r.setStationY(stationY);
        r.setStationZ(stationH);
        r.setSlopeDistance(sd);
        r.setAzimuthD(azimuthD);
        r.setAzimuthM(azimuthM);
        r.setAzimuthS(azimuthS);
        r.setTargetHigh(targetHigh);
        r.setInstrumentHigh(instrumentHigh);
        r.setCornerD(cornerD);
        r.setCornerM(cornerM);
        r.setCornerS(cornerS);
        r.setVerticalAngleD(verticalD);
        r.setVerticalAngleM(verticalM);
        r.setVerticalAngleS(verticalS);
        r.setFrontOrRearX(x);
        r.setFrontOrRearY(y);
        r.setFrontOrRearZ(h);
        r.setHorizontalDistance(hd);
        // slopeRatio is kept in the poppy field and crossSlope in yokopo, the names a reader of
        // AdvancedFrontLastTimeData must look for.
        r.setPoppy(slopeRatio);
        r.setYokopo(crossSlope);
        save(slotKey("ADVANCED_FRONT", slot), r);
    }

    public static AdvancedFrontLastTimeData getRecord(int slot) {
        return load(slotKey("ADVANCED_FRONT", slot), AdvancedFrontLastTimeData.class);
    }

    /** The simple forward tool: station, front point, distance and azimuth D/M/S. */
    public static void saveSimpleFrontRecord(String stationX, String stationY, String frontX, String frontY,
                                             String distance, String azimuthD, String azimuthM, String azimuthS) {
        // Reuses AdvancedFrontLastTimeData but sets only the station, front point, distance and
        // azimuth. The heights, angles, slope fields and the front Z are left as a new instance
        // has them.
        AdvancedFrontLastTimeData r = new AdvancedFrontLastTimeData();
        r.setStationX(stationX);
        r.setStationY(stationY);
        r.setFrontOrRearX(frontX);
        r.setFrontOrRearY(frontY);
        r.setHorizontalDistance(distance);
        r.setAzimuthD(azimuthD);
        r.setAzimuthM(azimuthM);
        r.setAzimuthS(azimuthS);
        // A separate key from ADVANCED_FRONT, so the simple and advanced tools never overwrite
        // each other's last inputs.
        save("SIMPLE_FRONT", r);
    }

    public static AdvancedFrontLastTimeData getSimpleFrontRecord() {
        return load("SIMPLE_FRONT", AdvancedFrontLastTimeData.class);
    }

    /** The alignment forward (slot 0) and inverse (slot 1) tools. */
    public static void saveRecord(int slot, String alignmentName, String c, String ds, String dh, String x, String y, String h) {
        // The CalculateRecord takes the arguments in the same order as the parameters. Slot 0
        // writes ALIGNMENT_FRONT and slot 1 writes ALIGNMENT_FRONT_BACK.
        save(slotKey("ALIGNMENT_FRONT", slot), new CalculateRecord(alignmentName, c, ds, dh, x, y, h));
    }

    /**
     * Returns null for a slot never saved. Each slot is read on its own, so one tool's record can
     * exist without the other's.
     */
    public static CalculateRecord loadRecord(int slot) {
        return load(slotKey("ALIGNMENT_FRONT", slot), CalculateRecord.class);
    }
}
