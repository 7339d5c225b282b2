/*
 * Creates one instance of each of the six coordinate-template pages when the factory is built.
 * They are handed out either as a list in tab order or one at a time through the getters, so both
 * routes return the same page instances.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

/**
 * The six pages of the coordinate-system template, in the order of its tabs: ellipsoid,
 * projection, datum (seven/three parameters), plane correction, height fitting, fixed deltas.
 */
public class FragmentFactory {
    private final EllipsoidFragment ellipsoidFragment = new EllipsoidFragment();
    private final ProjectionFragment projectionFragment = new ProjectionFragment();
    private final BenchmarkFragment benchmarkFragment = new BenchmarkFragment();
    private final PlanekFragment planeFragment = new PlanekFragment();
    private final AltitudeFitFragment altitudeFitFragment = new AltitudeFitFragment();
    private final DeltaFragment deltaFragment = new DeltaFragment();

    /**
     * Arrays.asList gives a fixed-size list, so adding or removing a page through it throws.
     */
    public List<Fragment> getFragments() {
        return Arrays.asList(ellipsoidFragment, projectionFragment, benchmarkFragment, planeFragment,
                altitudeFitFragment, deltaFragment);
    }

    public int getCount() {
        // Fixed at six, matching the number of pages getFragments returns.
        return 6;
    }

    public EllipsoidFragment getEllipsoidFragment() {
        return ellipsoidFragment;
    }

    public ProjectionFragment getProjectionFragment() {
        return projectionFragment;
    }

    public BenchmarkFragment getBenchmarkFragment() {
        return benchmarkFragment;
    }

    public PlanekFragment getPlaneFragment() {
        return planeFragment;
    }

    public AltitudeFitFragment getAltitudeFitFragment() {
        return altitudeFitFragment;
    }

    public DeltaFragment getDeltaFragment() {
        return deltaFragment;
    }
}
