/*
 * Checks SectionLineLinker on a left-side arc given by its end point and on the straight that
 * follows it, filling in centre, angle, start point and length.
 */
package com.zentevex.zss.data.logic.section;

import static org.junit.Assert.assertEquals;

import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;

import org.junit.Test;

public class SectionLineLinkerTest {

    /**
     * An arc given by its end point on side 1 turns anticlockwise from the crown: a quarter circle
     * of radius 5 from (0, 5) to (-5, 0) has its centre at the origin and angle pi/2; a simulated
     * arc after it is the straight to its end point.
     */
    @Test
    public void endPointArcFindsItsCentreAndAngle() {
        SectionModel model = new SectionModel();
        // Arch height 5 places the crown, where this side's first line starts, at (0, 5).
        model.setSectionArchHeight(5);
        SectionLine arc = new SectionLine();
        arc.setSection_line_type(1);
        arc.setDeviation(1);
        arc.setInputType(1);
        arc.setRadius(5);
        arc.setEnd_offset(-5);
        arc.setEnd_height_diff(0);
        SectionLineLinker.linkSectionLine(model, null, null, arc);
        // Centre offset and height 0 are the origin; the length is radius times angle, 5 × π/2.
        assertEquals(0, arc.getAngle_offset(), 1e-9);
        assertEquals(0, arc.getAngle_height_diff(), 1e-9);
        assertEquals(Math.PI / 2, arc.getAngle(), 1e-9);
        assertEquals(5 * Math.PI / 2, arc.getLine_length(), 1e-9);

        SectionLine wall = new SectionLine();
        wall.setSection_line_type(0);
        wall.setDeviation(1);
        wall.setEnd_offset(-5);
        wall.setEnd_height_diff(-3);
        // The wall starts where the arc ended, at (-5, 0), and drops 3 m straight down to (-5,
        // -3).
        SectionLineLinker.linkSectionLine(model, arc, arc, wall);
        assertEquals(-5, wall.getStart_offset(), 1e-9);
        assertEquals(3, wall.getLine_length(), 1e-9);
    }
}
