/*
 * Bundles the input for a levelling adjustment: a list of LevelPointInfo points and a list of
 * LevelDiffInfo segments, both held by reference in public fields.
 */
package custom.c_calculation.adjusrment_level_h.a_entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
     水准平差初始数据
     */
public class LevelInitAdjData implements Serializable {
    public List<LevelPointInfo> KnPoints;
    public List<LevelDiffInfo> LevelDiffs;

    /**
     * Both lists start empty, so callers can add to them right away without a null check.
     */
    public LevelInitAdjData() {
        KnPoints = new ArrayList<>();
        LevelDiffs = new ArrayList<>();
    }

    public List<LevelPointInfo> getKnPoints() {
        return KnPoints;
    }

    public List<LevelDiffInfo> getLevelDiffs() {
        return LevelDiffs;
    }

    /**
     * The setters store the caller's list itself, not a copy, so later edits to that list show up
     * here; passing null replaces the empty default.
     */
    public void setKnPoints(List<LevelPointInfo> knPoints) {
        KnPoints = knPoints;
    }

    public void setLevelDiffs(List<LevelDiffInfo> levelDiffs) {
        LevelDiffs = levelDiffs;
    }
}
