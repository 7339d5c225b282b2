/*
 * Holds a single shared MachineFlatFragment, created once when the class loads and kept in a
 * static list. getFragments hands out that same mutable list, so every caller sees any change made
 * to it.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentRegistry{

    static List<Fragment> fragments = new ArrayList<>();

    private static final MachineFlatFragment machineFragment = new MachineFlatFragment();

    static {
        fragments.add(machineFragment);
    }

    public static int getFragmentCount(){
        return fragments.size();
    }

    public static List<Fragment> getFragments(){
        return fragments;
    }

    public static MachineFlatFragment getMachineFragment() {
        return machineFragment;
    }
}
