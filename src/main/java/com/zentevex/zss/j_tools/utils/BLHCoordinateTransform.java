/*
 * Runs one proj4j transform, built once in the constructor from the source and target systems and
 * reused for every point. The transform writes into tgt, and the point's input height is kept
 * whenever proj4j leaves z as NaN.
 */
package com.zentevex.zss.j_tools.utils;

import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

/**
 * Transforms a geodetic coordinate (longitude in x, latitude in y, height in z) from the source
 * system into the target system with proj4j; the height comes through with the plane
 * coordinates (unchanged where the systems share a datum).
 */
public class BLHCoordinateTransform {
    private final CoordinateTransform transform;

    public BLHCoordinateTransform(CoordinateReferenceSystem source, CoordinateReferenceSystem target) {
        transform = new CoordinateTransformFactory().createTransform(source, target);
    }

    /** Writes the result into tgt, which may be src itself, and returns it. */
    public ProjCoordinate transform(ProjCoordinate src, ProjCoordinate tgt) {
        // The height is read before the call because tgt may be src itself, so the transform can
        // overwrite it.
        double height = src.z;
        transform.transform(src, tgt);
        // Where the transform returns NaN for z, the saved input height is written back. The
        // output then carries the input height instead of NaN.
        if (Double.isNaN(tgt.z)) {
            tgt.z = height;
        }
        return tgt;
    }
}
