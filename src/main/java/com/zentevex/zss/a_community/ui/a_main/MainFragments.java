/*
 * Holds one shared instance of each of the five main-screen fragments, plus a list of them that is
 * built once when the class first loads, so every caller gets the same objects. The list order
 * fixes each fragment's index from 0 to 4.
 */
package com.zentevex.zss.a_community.ui.a_main;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建集合
 *  全局获取fragment
 */
public class MainFragments {
    /**
     * getFragments returns this list itself, not a copy, so anything added or removed through it
     * also changes getFragmentCount.
     */
    static List<Fragment> fragments= new ArrayList<>();
    private static final BasicFragment basicFragment = new BasicFragment();
    private static final DesignFragment designFragment = new DesignFragment();
    private static final AdvancedFragment advancedFragment = new AdvancedFragment();
    private static final ToolFragment toolFragment = new ToolFragment();
    private static final MineFragment mineFragment = new MineFragment();

    static {
        fragments.add(basicFragment);
        fragments.add(designFragment);
        fragments.add(advancedFragment);
        fragments.add(toolFragment);
        fragments.add(mineFragment);
    }

    public static int getFragmentCount(){
        return fragments.size();
    }
    /**
     * The typed getters below return the same instances held in this list.
     */
    public static List<Fragment> getFragments(){
        return fragments;
    }

    public static BasicFragment getBasicFragment() {
        return basicFragment;
    }

    public static DesignFragment getDesignFragment() {
        return designFragment;
    }

    public static AdvancedFragment getAdvancedFragment() {
        return advancedFragment;
    }

    public static ToolFragment getToolFragment() {
        return toolFragment;
    }

    public static MineFragment getMineFragment() {
        return mineFragment;
    }
}
