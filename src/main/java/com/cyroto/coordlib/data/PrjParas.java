/*
 * Holds the parameters of a map projection as a serializable value object. These are a projectWay
 * code, central meridian and latitude values, scale, false east and north, standard parallels,
 * azimuth, hemisphere, zone, and further angle and flag fields. Objects are filled by the
 * all-argument constructor, setField or the single setters, or copied with the copy constructor or
 * setPrjParasValue. All 22 parameter fields are primitives, so every copy is fully independent of
 * its source. equals compares all 22 fields, using an absolute tolerance for doubles and exact
 * equality for the rest.
 */
package com.cyroto.coordlib.data;

import java.io.Serializable;

public class PrjParas implements Serializable {
    private static final long serialVersionUID = 1L;

    private int projectWay;
    private double centralMeridian;
    private double originalLat;
    private double averageLat;
    private double scale;
    private double falseEast;
    private double falseNorth;
    private double projHeight;
    private double stdParallel1;
    private double stdParallel2;

    private double azimuth;
    /**
     * Defaults to 'N' in the no-argument constructor, while every other field starts at zero or
     * false.
     */
    private char hemisphere;
    private short zone;
    private short overide;

    private double phi1;
    private double phi2;
    private double lam1;
    private double lam2;
    private double garmmac;

    private boolean garmmacCorrect;
    private int aziOrig;
    private int skewOrig;

    private static final int Num = 12;
    /**
     * This is an absolute bound, not a relative one: the same 1e-12 limit applies whether a field
     * holds a small angle or a large false east value.
     */
    private final double TOLERANCE = 1e-12;

    /**
     * Returns true for the very same instance without reading any fields. As a result, an object
     * holding NaN equals itself, but two distinct objects with NaN in the same field are never
     * equal, because the Math.abs test is false for NaN.
     */
    public boolean equals(PrjParas prj) {
        if (prj == null) {
            return false;
        } else if (this == prj) {
            return true;
        }
        // Each double must differ by strictly less than 1e-12: scale values of 0.9996 and 0.9996 +
        // 5e-13 match, but a gap of 2e-12 does not. hemisphere, zone, overide, garmmacCorrect,
        // projectWay, aziOrig and skewOrig must match exactly.
        if (projectWay == prj.projectWay &&
                Math.abs(centralMeridian - prj.centralMeridian) < TOLERANCE &&
                Math.abs(originalLat - prj.originalLat) < TOLERANCE &&
                Math.abs(averageLat - prj.averageLat) < TOLERANCE &&
                Math.abs(scale - prj.scale) < TOLERANCE &&
                Math.abs(falseEast - prj.falseEast) < TOLERANCE &&
                Math.abs(falseNorth - prj.falseNorth) < TOLERANCE &&
                Math.abs(projHeight - prj.projHeight) < TOLERANCE &&
                Math.abs(stdParallel1 - prj.stdParallel1) < TOLERANCE &&
                Math.abs(stdParallel2 - prj.stdParallel2) < TOLERANCE &&
                Math.abs(azimuth - prj.azimuth) < TOLERANCE &&
                hemisphere == prj.hemisphere && zone == prj.zone &&
                overide == prj.overide &&
                Math.abs(phi1 - prj.phi1) < TOLERANCE &&
                Math.abs(phi2 - prj.phi2) < TOLERANCE &&
                Math.abs(lam1 - prj.lam1) < TOLERANCE &&
                Math.abs(lam2 - prj.lam2) < TOLERANCE &&
                Math.abs(garmmac - prj.garmmac) < TOLERANCE &&
                garmmacCorrect == prj.garmmacCorrect &&
                aziOrig == prj.aziOrig && skewOrig == prj.skewOrig) {
            return true;
        } else {
            return false;
        }
    }

    public double getAverageLat() {
        return averageLat;
    }

    public int getAziOrig() {
        return aziOrig;
    }

    public double getAzimuth() {
        return azimuth;
    }

    public double getCentralMeridian() {
        return centralMeridian;
    }

    public double getFalseEast() {
        return falseEast;
    }

    public double getFalseNorth() {
        return falseNorth;
    }

    public double getGarmmac() {
        return garmmac;
    }

    public char getHemisphere() {
        return hemisphere;
    }

    public double getLam1() {
        return lam1;
    }

    public double getLam2() {
        return lam2;
    }

    public double getOriginalLat() {
        return originalLat;
    }

    public short getOveride() {
        return overide;
    }

    public double getPhi1() {
        return phi1;
    }

    public double getPhi2() {
        return phi2;
    }

    public double getProjHeight() {
        return projHeight;
    }

    public int getProjectWay() {
        return projectWay;
    }

    public double getScale() {
        return scale;
    }

    public int getSkewOrig() {
        return skewOrig;
    }

    public double getStdParallel1() {
        return stdParallel1;
    }

    public double getStdParallel2() {
        return stdParallel2;
    }

    public short getZone() {
        return zone;
    }

    public boolean isGarmmacCorrect() {
        return garmmacCorrect;
    }

    public void setAverageLat(double averageLat) {
        this.averageLat = averageLat;
    }

    public void setAziOrig(int aziOrig) {
        this.aziOrig = aziOrig;
    }

    public void setAzimuth(double azimuth) {
        this.azimuth = azimuth;
    }

    public void setCentralMeridian(double centralMeridian) {
        this.centralMeridian = centralMeridian;
    }

    public void setFalseEast(double falseEast) {
        this.falseEast = falseEast;
    }

    public void setFalseNorth(double falseNorth) {
        this.falseNorth = falseNorth;
    }

    /**
     * Overwrites all 22 parameter fields of an existing object, taking the same arguments in the
     * same order as the all-argument constructor. hemisphere is taken as given, so the 'N' default
     * is lost unless it is passed again.
     */
    public void setField(int projectWay, double centralMeridian,
                         double originalLat, double averageLat, double scale,
                         double falseEast, double falseNorth,
                         double projHeight, double stdParallel1,
                         double stdParallel2, double azimuth, char hemisphere,
                         short zone, short overide, double phi1, double phi2,
                         double lam1, double lam2, double garmmac,
                         boolean garmmacCorrect, int aziOrig, int skewOrig) {
        this.projectWay = projectWay;
        this.centralMeridian = centralMeridian;
        this.originalLat = originalLat;
        this.averageLat = averageLat;
        this.scale = scale;
        this.falseEast = falseEast;
        this.falseNorth = falseNorth;
        this.projHeight = projHeight;
        this.stdParallel1 = stdParallel1;
        this.stdParallel2 = stdParallel2;
        this.azimuth = azimuth;
        this.hemisphere = hemisphere;
        this.zone = zone;
        this.overide = overide;
        this.phi1 = phi1;
        this.phi2 = phi2;
        this.lam1 = lam1;
        this.lam2 = lam2;
        this.garmmac = garmmac;
        this.garmmacCorrect = garmmacCorrect;
        this.aziOrig = aziOrig;
        this.skewOrig = skewOrig;
    }

    public void setGarmmac(double garmmac) {
        this.garmmac = garmmac;
    }

    public void setGarmmacCorrect(boolean garmmacCorrect) {
        this.garmmacCorrect = garmmacCorrect;
    }

    public void setHemisphere(char hemisphere) {
        this.hemisphere = hemisphere;
    }

    public void setLam1(double lam1) {
        this.lam1 = lam1;
    }

    public void setLam2(double lam2) {
        this.lam2 = lam2;
    }

    public void setOriginalLat(double originalLat) {
        this.originalLat = originalLat;
    }

    public void setOveride(short overide) {
        this.overide = overide;
    }

    public void setPhi1(double phi1) {
        this.phi1 = phi1;
    }

    public void setPhi2(double phi2) {
        this.phi2 = phi2;
    }

    /**
     * Copies all 22 fields from item into this object. Because they are all primitives, later
     * changes to item do not reach this one. item must be non-null, and passing this leaves the
     * values unchanged.
     */
    public void setPrjParasValue(PrjParas item) {
        this.projectWay = item.projectWay;
        this.centralMeridian = item.centralMeridian;
        this.originalLat = item.originalLat;
        this.averageLat = item.averageLat;
        this.scale = item.scale;
        this.falseEast = item.falseEast;
        this.falseNorth = item.falseNorth;
        this.projHeight = item.projHeight;
        this.stdParallel1 = item.stdParallel1;
        this.stdParallel2 = item.stdParallel2;
        this.azimuth = item.azimuth;
        this.hemisphere = item.hemisphere;
        this.zone = item.zone;
        this.overide = item.overide;
        this.phi1 = item.phi1;
        this.phi2 = item.phi2;
        this.lam1 = item.lam1;
        this.lam2 = item.lam2;
        this.garmmac = item.garmmac;
        this.garmmacCorrect = item.garmmacCorrect;
        this.aziOrig = item.aziOrig;
        this.skewOrig = item.skewOrig;
    }

    public void setProjHeight(double projHeight) {
        this.projHeight = projHeight;
    }

    public void setProjectWay(int projectWay) {
        this.projectWay = projectWay;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setSkewOrig(int skewOrig) {
        this.skewOrig = skewOrig;
    }

    public void setStdParallel1(double stdParallel1) {
        this.stdParallel1 = stdParallel1;
    }

    public void setStdParallel2(double stdParallel2) {
        this.stdParallel2 = stdParallel2;
    }

    public void setZone(short zone) {
        this.zone = zone;
    }

    /**
     * Does not call the no-argument constructor, so hemisphere comes only from its argument and no
     * 'N' default applies.
     */
    public PrjParas(int projectWay, double centralMeridian,
                    double originalLat, double averageLat, double scale,
                    double falseEast, double falseNorth, double projHeight,
                    double stdParallel1, double stdParallel2, double azimuth,
                    char hemisphere, short zone, short overide, double phi1,
                    double phi2, double lam1, double lam2, double garmmac,
                    boolean garmmacCorrect, int aziOrig, int skewOrig) {
        this.projectWay = projectWay;
        this.centralMeridian = centralMeridian;
        this.originalLat = originalLat;
        this.averageLat = averageLat;
        this.scale = scale;
        this.falseEast = falseEast;
        this.falseNorth = falseNorth;
        this.projHeight = projHeight;
        this.stdParallel1 = stdParallel1;
        this.stdParallel2 = stdParallel2;
        this.azimuth = azimuth;
        this.hemisphere = hemisphere;
        this.zone = zone;
        this.overide = overide;
        this.phi1 = phi1;
        this.phi2 = phi2;
        this.lam1 = lam1;
        this.lam2 = lam2;
        this.garmmac = garmmac;
        this.garmmacCorrect = garmmacCorrect;
        this.aziOrig = aziOrig;
        this.skewOrig = skewOrig;
    }

    public PrjParas() {
        hemisphere = 'N';
    }

    /**
     * Sends PrjParas arguments to the typed equals; null and other types fail the instanceof test
     * and give false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PrjParas)) {
            return false;
        } else {
            return equals((PrjParas) obj);
        }
    }

    /**
     * this() first sets the 'N' default, which the copied hemisphere then overwrites, so the new
     * object matches obj field for field. equals(obj) is therefore true unless obj holds NaN in a
     * double field. obj must be non-null.
     */
    public PrjParas(PrjParas obj) {
        this();
        this.projectWay = obj.projectWay;
        this.centralMeridian = obj.centralMeridian;
        this.originalLat = obj.originalLat;
        this.averageLat = obj.averageLat;
        this.scale = obj.scale;
        this.falseEast = obj.falseEast;
        this.falseNorth = obj.falseNorth;
        this.projHeight = obj.projHeight;
        this.stdParallel1 = obj.stdParallel1;
        this.stdParallel2 = obj.stdParallel2;
        this.azimuth = obj.azimuth;
        this.hemisphere = obj.hemisphere;
        this.zone = obj.zone;
        this.overide = obj.overide;
        this.phi1 = obj.phi1;
        this.phi2 = obj.phi2;
        this.lam1 = obj.lam1;
        this.lam2 = obj.lam2;
        this.garmmac = obj.garmmac;
        this.garmmacCorrect = obj.garmmacCorrect;
        this.aziOrig = obj.aziOrig;
        this.skewOrig = obj.skewOrig;
    }
}
