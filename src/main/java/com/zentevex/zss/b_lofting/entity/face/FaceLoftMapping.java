/*
 * Keeps a face's stake and design height, both fixed at construction, and uses them in compare to
 * fill a measured point's actual values and differences before marking the point measured; compare
 * changes only the point passed in.
 */
package com.zentevex.zss.b_lofting.entity.face;

import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

/**
 * The tunnel face being staked out: its stake on the alignment and the alignment's design height
 * there. A point measured on the face is compared with its design point (offset from the centre
 * line and height): how far it lies ahead of/behind the face, beside and above/below the design.
 */
public class FaceLoftMapping {
    private final double stake;
    private final double designHeight;

    public FaceLoftMapping(double stake, double designHeight) {
        this.stake = stake;
        this.designHeight = designHeight;
    }

    public double getStake() {
        return stake;
    }

    public double getDesignHeight() {
        return designHeight;
    }

    /**
     * measuredStake and measuredOffset are the measured point's stake and offset on the alignment:
     * the differences (measured less design) go to changeC (stake), changeDS (offset) and changeDH (height);
     * resultActualDH is its height above the face's design height.
     */
    public void compare(MeasurePointResult point, double measuredStake, double measuredOffset) {
        point.setResultActualC(measuredStake);
        point.setResultActualDS(measuredOffset);
        // Reads resultActualH from the point, so its measured height must be set beforehand; a
        // height of 102.35 against a design height of 101.80 gives 0.55.
        point.setResultActualDH(point.getResultActualH() - designHeight);
        point.setChangeC(measuredStake - stake);
        // The offset difference is taken against the point's own design offset spDS, whereas the
        // stake difference above uses the face stake.
        point.setChangeDS(measuredOffset - point.getSpDS());
        // Measured against the point's design height spH, not the face's design height used for
        // resultActualDH, so the two values differ whenever spH is not the face height.
        point.setChangeDH(point.getResultActualH() - point.getSpH());
        point.setMeasureState(1);
    }
}
