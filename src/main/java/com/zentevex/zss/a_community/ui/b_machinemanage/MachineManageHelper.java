/*
 * A static hand-off point that holds the station and level list pages of the open instrument list,
 * so screens that save an instrument can refresh them.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage;

import com.zentevex.zss.a_community.ui.b_machinemanage.a_station.MachineFlatFragment;
import com.zentevex.zss.a_community.ui.b_machinemanage.b_level.MachineLevelFragment;

/**
 * The instrument lists that MachineListviwActivity shows, for the screens it opens (they refresh
 * the list after saving an instrument). Null while no instrument list is open.
 */
public class MachineManageHelper {
    private static MachineFlatFragment flatFragment;
    private static MachineLevelFragment levelFragment;

    /**
     * Package-private, so only code of this package, such as MachineListviwActivity, sets or
     * clears the pair, and both always change together.
     */
    static void setFragments(MachineFlatFragment flat, MachineLevelFragment level) {
        flatFragment = flat;
        levelFragment = level;
    }

    public static MachineFlatFragment getFlatFragment() {
        return flatFragment;
    }

    public static MachineLevelFragment getLevelFragment() {
        return levelFragment;
    }
}
