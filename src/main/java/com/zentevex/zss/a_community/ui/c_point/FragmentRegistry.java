package com.zentevex.zss.a_community.ui.c_point;

import androidx.fragment.app.Fragment;

import com.zentevex.zss.a_community.ui.c_point.bp.BPFragment;
import com.zentevex.zss.a_community.ui.c_point.sp.SPFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one BPFragment and one SPFragment, created with the registry; each PointListActivity
 * creates its own, as a fragment can be added to one fragment manager only.
 */
public class FragmentRegistry {
    List<Fragment> fragments = new ArrayList<>();
    private final BPFragment bpFragment = new BPFragment();
    private final SPFragment spFragment = new SPFragment();

    {
        fragments.add(bpFragment);
        fragments.add(spFragment);
    }

    public BPFragment getBpFragment() {
        return bpFragment;
    }
    public int getCount() {
        return fragments.size();
    }
    /**
     * Returns the live list, so any change a caller makes alters the pager contents.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }
    public SPFragment getSpFragment() {
        return spFragment;
    }
}
