/*
 * Supplies the alignment screen's pages: a static list filled once during class initialization
 * backs the page count, while getFragments builds a separate list of new page instances on every
 * call.
 */
package com.zentevex.zss.d.alignment;

import androidx.fragment.app.Fragment;

import com.zentevex.zss.b_design.ui.alignment.BrokenChainFragment;
import com.zentevex.zss.b_design.ui.alignment.FlatFragment;
import com.zentevex.zss.b_design.ui.alignment.VerticalFragment;
import com.zentevex.zss.b_design.ui.center_line.LineLiftFragment;
import com.zentevex.zss.b_design.ui.center_line.LineOffsetFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the alignment page fragments, new ones on each call.
 */
public class FragmentRegistry {
    private static final FlatFragment flatFragment = new FlatFragment();
    private static final VerticalFragment verticalFragment = new VerticalFragment();
    private static final BrokenChainFragment brokenChainFragment = new BrokenChainFragment();
    private static final LineOffsetFragment lineOffsetFragment = new LineOffsetFragment();
    private static final LineLiftFragment lineLiftFragment = new LineLiftFragment();

    /**
     * Filled once in the static block with five entries, so count() returns 5, the same number of
     * pages getFragments builds.
     */
    static List<Fragment> fragments = new ArrayList<>();

    static {
        fragments.add(flatFragment);
        fragments.add(verticalFragment);
        fragments.add(brokenChainFragment);
        fragments.add(lineOffsetFragment);
        fragments.add(lineLiftFragment);

    }

    /**
     * Reads the size of the static list, not of any list returned by getFragments.
     */
    public static int count() {
        return fragments.size();
    }

    public static List<Fragment> getFragments() {
        // Returns a new list of new page instances on each call, in the same order as the tabs.
        List<Fragment> pages = new ArrayList<>();
        // The five page types here match the five types added to the static list, in the same
        // order.
        pages.add(new FlatFragment());
        pages.add(new VerticalFragment());
        pages.add(new BrokenChainFragment());
        pages.add(new LineOffsetFragment());
        pages.add(new LineLiftFragment());
        return pages;
    }}
