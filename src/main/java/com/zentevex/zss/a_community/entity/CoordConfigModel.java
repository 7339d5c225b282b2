/*
 * Holds one coordinate-system configuration as a row of the xUtils table "coordConfigModel", with
 * one column per parameter and no logic beyond accessors. Callers fill an instance through the
 * setters, xUtils reads and writes the @Column-annotated fields, and Serializable allows the whole
 * object to be copied by Java serialization. The parameters form groups by name prefix: two
 * ellipsoid sets, BC, PC, HF, delta and A0 to A5. Four of these groups (BC, PC, HF and delta)
 * carry their own isRTK boolean. Nothing here checks ranges or relations between fields, so
 * callers must keep the values consistent.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The table name string fixes the SQLite table, so changing it points the mapping at a different
 * table and leaves rows stored under the old name unread.
 */
@Table(name = "coordConfigModel")
public class CoordConfigModel extends BaseTable implements Serializable {

    /**
     * Reads the "a" column of the plain ellipsoid set. aSource, read through getaSource, is a
     * separate column of the same type, and this class never copies one into the other.
     */
    public double getA() {
        return a;
    }

    public void setA(double a) {
        this.a = a;
    }

    public double getA0() {
        return A0;
    }

    public void setA0(double a0) {
        A0 = a0;
    }

    public double getA1() {
        return A1;
    }

    public void setA1(double a1) {
        A1 = a1;
    }

    public double getA2() {
        return A2;
    }

    public void setA2(double a2) {
        A2 = a2;
    }

    public double getA3() {
        return A3;
    }

    public void setA3(double a3) {
        A3 = a3;
    }

    public double getA4() {
        return A4;
    }

    public void setA4(double a4) {
        A4 = a4;
    }

    public double getA5() {
        return A5;
    }

    public void setA5(double a5) {
        A5 = a5;
    }

    public double getBCAlfa() {
        return BCAlfa;
    }

    public void setBCAlfa(double bcAlfa) {
        BCAlfa = bcAlfa;
    }

    public double getBCBeta() {
        return BCBeta;
    }

    public void setBCBeta(double bcBeta) {
        BCBeta = bcBeta;
    }

    public double getBCDeltaH() {
        return BCDeltaH;
    }

    public void setBCDeltaH(double bcDeltaH) {
        BCDeltaH = bcDeltaH;
    }

    public double getBCDeltaX() {
        return BCDeltaX;
    }

    public void setBCDeltaX(double bcDeltaX) {
        BCDeltaX = bcDeltaX;
    }

    public double getBCDeltaY() {
        return BCDeltaY;
    }

    public void setBCDeltaY(double bcDeltaY) {
        BCDeltaY = bcDeltaY;
    }

    public double getBCGama() {
        return BCGama;
    }

    public void setBCGama(double bcGama) {
        BCGama = bcGama;
    }

    public double getBCScale() {
        return BCScale;
    }

    public void setBCScale(double bcScale) {
        BCScale = bcScale;
    }

    public int getBenchmarkType() {
        return benchmarkType;
    }

    public void setBenchmarkType(int benchmarkType) {
        this.benchmarkType = benchmarkType;
    }

    public double getDeltaH() {
        return deltaH;
    }

    public void setDeltaH(double deltaH) {
        this.deltaH = deltaH;
    }

    public double getDeltaX() {
        return deltaX;
    }

    public void setDeltaX(double deltaX) {
        this.deltaX = deltaX;
    }

    public double getDeltaY() {
        return deltaY;
    }

    public void setDeltaY(double deltaY) {
        this.deltaY = deltaY;
    }

    public String getEllipsoidName() {
        return ellipsoidName;
    }

    public void setEllipsoidName(String ellipsoidName) {
        this.ellipsoidName = ellipsoidName;
    }

    public String getEllipsoidNameSource() {
        return ellipsoidNameSource;
    }

    public void setEllipsoidNameSource(String ellipsoidNameSource) {
        this.ellipsoidNameSource = ellipsoidNameSource;
    }

    public int getEllipsoidType() {
        return ellipsoidType;
    }

    public void setEllipsoidType(int ellipsoidType) {
        this.ellipsoidType = ellipsoidType;
    }

    public int getEllipsoidTypeSource() {
        return ellipsoidTypeSource;
    }

    public void setEllipsoidTypeSource(int ellipsoidTypeSource) {
        this.ellipsoidTypeSource = ellipsoidTypeSource;
    }

    /**
     * The ff field is stored in column "f", but its accessors are named FF, so a search by column
     * name will not find these methods.
     */
    public double getFF() {
        return ff;
    }

    public void setFF(double f) {
        this.ff = f;
    }

    /**
     * Reads ffSource, stored in column "fSource". Like ff, it is a double that reads 0.0 on a new
     * instance until it is set.
     */
    public double getFfSource() {
        return ffSource;
    }

    public void setFfSource(double ffSource) {
        this.ffSource = ffSource;
    }

    public double getHFH() {
        return HFH;
    }

    public void setHFH(double HFH) {
        this.HFH = HFH;
    }

    public double getHFX0() {
        return HFX0;
    }

    public void setHFX0(double HFX0) {
        this.HFX0 = HFX0;
    }

    public double getHFXS() {
        return HFXS;
    }

    public void setHFXS(double HFXS) {
        this.HFXS = HFXS;
    }

    public double getHFY0() {
        return HFY0;
    }

    public void setHFY0(double HFY0) {
        this.HFY0 = HFY0;
    }

    public double getHFYS() {
        return HFYS;
    }

    public void setHFYS(double HFYS) {
        this.HFYS = HFYS;
    }

    public int getHFitType() {
        return HFitType;
    }

    public void setHFitType(int HFitType) {
        this.HFitType = HFitType;
    }

    /**
     * Reads 0 on a new instance. The column is marked autoGen, so the database generates the key
     * for inserted rows.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLengthRatio() {
        return lengthRatio;
    }

    public void setLengthRatio(double lengthRatio) {
        this.lengthRatio = lengthRatio;
    }

    public double getMeridian() {
        return meridian;
    }

    public void setMeridian(double meridian) {
        this.meridian = meridian;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public double getOriginB() {
        return originB;
    }

    public void setOriginB(double originB) {
        this.originB = originB;
    }

    public double getPCDeltaX() {
        return PCDeltaX;
    }

    public void setPCDeltaX(double PCDeltaX) {
        this.PCDeltaX = PCDeltaX;
    }

    public double getPCDeltaY() {
        return PCDeltaY;
    }

    public void setPCDeltaY(double PCDeltaY) {
        this.PCDeltaY = PCDeltaY;
    }

    public double getPCScale() {
        return PCScale;
    }

    public void setPCScale(double PCScale) {
        this.PCScale = PCScale;
    }

    public double getPCSita() {
        return PCSita;
    }

    public void setPCSita(double pCSita) {
        this.PCSita = pCSita;
    }

    public double getPCX0() {
        return PCX0;
    }

    public void setPCX0(double PCX0) {
        this.PCX0 = PCX0;
    }

    public double getPCY0() {
        return PCY0;
    }

    public void setPCY0(double PCY0) {
        this.PCY0 = PCY0;
    }

    public int getPlaneType() {
        return planeType;
    }

    public void setPlaneType(int planeType) {
        this.planeType = planeType;
    }

    public int getProjectionType() {
        return projectionType;
    }

    public void setProjectionType(int projectionType) {
        this.projectionType = projectionType;
    }

    public int getSystemOrUserType() {
        return systemOrUserType;
    }

    public void setSystemOrUserType(int systemOrUserType) {
        this.systemOrUserType = systemOrUserType;
    }

    public double getTh() {
        return th;
    }

    public void setTh(double th) {
        this.th = th;
    }

    public double getTx() {
        return tx;
    }

    public void setTx(double tx) {
        this.tx = tx;
    }

    public double getTy() {
        return ty;
    }

    public void setTy(double ty) {
        this.ty = ty;
    }

    public double getaSource() {
        return aSource;
    }

    public void setaSource(double aSource) {
        this.aSource = aSource;
    }

    /**
     * Boolean accessors take the is prefix, which gives doubled names such as isBCisRTK and
     * isIsdefault. Each of these flags reads false until it is set.
     */
    public boolean isBCisRTK() {
        return BCisRTK;
    }

    public void setBCisRTK(boolean bCisRTK) {
        BCisRTK = bCisRTK;
    }

    public boolean isDeltaisRTK() {
        return deltaisRTK;
    }

    public void setDeltaisRTK(boolean deltaisRTK) {
        this.deltaisRTK = deltaisRTK;
    }

    public boolean isHFisRTK() {
        return HFisRTK;
    }

    public void setHFisRTK(boolean hFisRTK) {
        HFisRTK = hFisRTK;
    }

    public boolean isIsdefault() {
        return isdefault;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }

    public boolean isPCisRTK() {
        return PCisRTK;
    }

    public void setPCisRTK(boolean pCisRTK) {
        PCisRTK = pCisRTK;
    }

    /**
     * Accessors for the m-prefixed fields keep the m after get or set, so mAverageLat is read
     * through getmAverageLat and written through setmAverageLat.
     */
    public double getmAverageLat() {
        return mAverageLat;
    }

    public void setmAverageLat(double mAverageLat) {
        this.mAverageLat = mAverageLat;
    }

    public double getmAzimuth() {
        return mAzimuth;
    }

    public void setmAzimuth(double mAzimuth) {
        this.mAzimuth = mAzimuth;
    }

    public int getmHemisphere() {
        return mHemisphere;
    }

    public void setmHemisphere(int mHemisphere) {
        this.mHemisphere = mHemisphere;
    }

    public double getmStdParallelFirst() {
        return mStdParallelFirst;
    }

    public void setmStdParallelFirst(double mStdParallelFirst) {
        this.mStdParallelFirst = mStdParallelFirst;
    }

    public double getmStdParallelSecond() {
        return mStdParallelSecond;
    }

    public void setmStdParallelSecond(double mStdParallelSecond) {
        this.mStdParallelSecond = mStdParallelSecond;
    }

    /**
     * This is the primary key. isId marks it as the table's id column, and autoGen lets the
     * database generate its value when a row is inserted.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    /**
     * systemOrUserType, projectionType, planeType, mHemisphere, the two ellipsoid type fields,
     * benchmarkType and HFitType are plain int codes. This class defines none of their values and
     * stores whatever number is set.
     */
    @Column(name = "systemOrUserType")
    private int systemOrUserType;

    /**
     * This is only a per-row flag. Nothing here stops several rows from all having isdefault set
     * to true, so any single-default rule has to be kept by the callers.
     */
    @Column(name = "isdefault")
    private boolean isdefault;

    /**
     * modelName is a reference type and starts as null, as do ellipsoidName and
     * ellipsoidNameSource. Every other column is a primitive and can never be null.
     */
    @Column(name = "modelName")
    private String modelName;

    @Column(name = "projectionType")
    private int projectionType;

    @Column(name = "planeType")
    private int planeType;

    @Column(name = "lengthRatio")
    private double lengthRatio;

    @Column(name = "meridian")
    private double meridian;

    @Column(name = "originB")
    private double originB;

    @Column(name = "mStdParallelFirst")
    private double mStdParallelFirst;//标准纬线1

    @Column(name = "mStdParallelSecond")
    private double mStdParallelSecond;//标准纬线2

    @Column(name = "mAverageLat")
    private double mAverageLat;

    @Column(name = "mHemisphere")
    private int mHemisphere;

    @Column(name = "mAzimuth")
    private double mAzimuth;

    /**
     * This is the first of two parallel ellipsoid sets: ellipsoidName, ellipsoidType, a and ff.
     * The Source set further down (ellipsoidNameSource, ellipsoidTypeSource, aSource, ffSource)
     * has the same shape and is stored independently.
     */
    @Column(name = "ellipsoidName")
    private String ellipsoidName;

    @Column(name = "ellipsoidType")
    private int ellipsoidType;

    @Column(name = "a")
    private double a;

    /**
     * The row uses the column name, not the Java field name. Renaming the field therefore keeps
     * existing data readable, while changing the "f" string makes the mapping look for a different
     * column.
     */
    @Column(name = "f")
    private double ff;

    @Column(name = "tx")
    private double tx;

    @Column(name = "ty")
    private double ty;

    @Column(name = "th")
    private double th;

    @Column(name = "ellipsoidNameSource")
    private String ellipsoidNameSource;

    @Column(name = "ellipsoidTypeSource")
    private int ellipsoidTypeSource;

    @Column(name = "aSource")
    private double aSource;

    /**
     * This follows the same split as ff: the field is ffSource and the column is "fSource".
     */
    @Column(name = "fSource")
    private double ffSource;

    /**
     * HFY0 is declared apart from the other HF columns further down. Lookup goes by the column
     * name in each annotation, not by the order in which fields are declared.
     */
    @Column(name = "HFY0")
    private double HFY0;

    /**
     * A0 through A5 are six independent double columns. Unlike the BC, PC, HF and delta groups,
     * they have no isRTK flag.
     */
    @Column(name = "A0")
    private double A0;

    @Column(name = "A1")
    private double A1;

    @Column(name = "A2")
    private double A2;

    @Column(name = "A3")
    private double A3;

    @Column(name = "A4")
    private double A4;

    @Column(name = "A5")
    private double A5;

    /**
     * Each of the BC, PC, delta and HF groups stores its own isRTK boolean beside its numbers.
     * This class never reads the flag to choose between values.
     */
    @Column(name = "BCisRTK")
    private boolean BCisRTK;

    @Column(name = "BCScale")
    private double BCScale;

    @Column(name = "BCBeta")
    private double BCBeta;

    @Column(name = "BCGama")
    private double BCGama;

    @Column(name = "BCDeltaH")
    private double BCDeltaH;

    @Column(name = "BCDeltaY")
    private double BCDeltaY;

    @Column(name = "BCDeltaX")
    private double BCDeltaX;

    @Column(name = "BCAlfa")
    private double BCAlfa;

    @Column(name = "PCisRTK")
    private boolean PCisRTK;

    @Column(name = "PCY0")
    private double PCY0;

    @Column(name = "PCX0")
    private double PCX0;

    @Column(name = "PCDeltaX")
    private double PCDeltaX;

    @Column(name = "PCDeltaY")
    private double PCDeltaY;

    @Column(name = "PCScale")
    private double PCScale;

    @Column(name = "PCSita")
    private double PCSita;

    @Column(name = "deltaisRTK")
    private boolean deltaisRTK;

    @Column(name = "deltaH")
    private double deltaH;

    @Column(name = "deltaY")
    private double deltaY;

    @Column(name = "deltaX")
    private double deltaX;

    @Column(name = "benchmarkType")
    private int benchmarkType;

    @Column(name = "HFXS")
    private double HFXS;

    @Column(name = "HFYS")
    private double HFYS;

    @Column(name = "HFitType")
    private int HFitType;

    @Column(name = "HFH")
    private double HFH;

    @Column(name = "HFisRTK")
    private boolean HFisRTK;

    @Column(name = "HFX0")
    private double HFX0;
}
