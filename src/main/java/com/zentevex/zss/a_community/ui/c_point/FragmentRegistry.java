package com.zentevex.zss.a_community.ui.c_point;

import androidx.fragment.app.Fragment;

import com.zentevex.zss.a_community.ui.c_point.bp.BPFragment;
import com.zentevex.zss.a_community.ui.c_point.sp.SPFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one BPFragment and one SPFragment for the whole process, created when the class loads and
 * shared by every PointListActivity instance.
 */
public class FragmentRegistry {
    static List<Fragment> fragments = new ArrayList<>();
    private static final BPFragment bpFragment = new BPFragment();
    private static final SPFragment spFragment = new SPFragment();

    static {
        fragments.add(bpFragment);
        fragments.add(spFragment);
    }

    public static BPFragment getBpFragment() {
        return bpFragment;
    }
    public static int getCount() {
        return fragments.size();
    }
    /**
     * Returns the live list, so any change a caller makes alters the pager contents.
     */
    public static List<Fragment> getFragments() {
        return fragments;
    }
    public static SPFragment getSpFragment() {
        return spFragment;
    }
}
