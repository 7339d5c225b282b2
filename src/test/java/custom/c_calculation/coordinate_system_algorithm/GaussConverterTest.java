/*
 * Round-trips conversions on the WGS84 ellipsoid. Grid coordinates go to latitude and longitude
 * with the zone taken from Y. A point near a zone edge goes to grid and back. A western longitude
 * goes from geodetic to Cartesian and back. Angles go in and come out in radians.
 */
package custom.c_calculation.coordinate_system_algorithm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The conversions the coordinate-conversion tool runs (expected values worked out separately). */
public class GaussConverterTest {
    private final GaussConverter wgs84 = new GaussConverter(Ellipsoid.WGS84.getA(), Ellipsoid.WGS84.getF());

    @Test
    public void sixDegreeGaussCoordinatesGoBackToLatitudeAndLongitude() {
        // 30°30'15", 114°20'30" in zone 20 (central meridian 117°).
        double[] bl = wgs84.gaussToGeodetic(3379010.480, 20244769.021, GaussConverter.ZoneWide.Six);
        // Y 20244769.021 puts zone number 20 ahead of the 500 km offset. From that the converter
        // gets meridian 6 × 20 − 3 = 117 without being told it.
        assertEquals(30.5041667, Math.toDegrees(bl[0]), 1e-5);
        assertEquals(114.3416667, Math.toDegrees(bl[1]), 1e-5);
    }

    @Test
    public void aPointNearTheZoneEdgeGoesThereAndBack() {
        // 35°N, 119.9°E: 2.9° east of the central meridian 117° of six-degree zone 20.
        double[] xy = wgs84.geodeticToGauss(Math.toRadians(35), Math.toRadians(119.9), 20, Math.toRadians(117));
        // The forward call's grid pair goes straight back, and the 1e-8 degree tolerance must hold
        // even 2.9 degrees from the meridian.
        double[] bl = wgs84.gaussToGeodetic(xy[0], xy[1], GaussConverter.ZoneWide.Six);
        assertEquals(35, Math.toDegrees(bl[0]), 1e-8);
        assertEquals(119.9, Math.toDegrees(bl[1]), 1e-8);
    }

    @Test
    public void westernLongitudesKeepTheirSign() {
        double[] xyz = wgs84.geodeticToCartesian(Math.toRadians(40), Math.toRadians(-75), 50);
        double[] blh = wgs84.cartesianToGeodetic(xyz[0], xyz[1], xyz[2]);
        assertEquals(40, Math.toDegrees(blh[0]), 1e-7);
        // The negative longitude must come back as −75, not as 285 degrees.
        assertEquals(-75, Math.toDegrees(blh[1]), 1e-7);
        assertEquals(50, blh[2], 1e-3);
    }
}
