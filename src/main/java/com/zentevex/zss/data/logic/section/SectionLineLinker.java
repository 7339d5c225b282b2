/*
 * Fills in the derived geometry of one section line from the line before it and the last arc: the
 * start point and, for arcs, the centre, the missing end or angle, and the length. Lines are
 * linked in order along a side, and each call reads the previous line's end, so each result
 * depends on the lines linked before it.
 */
package com.zentevex.zss.data.logic.section;

import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;

/**
 * Joins a tunnel section line to the lines before it on its side. Offsets run across the section
 * (x) and height differences up (y); a side starts at the crown (offset 0, arch height) and its
 * arcs turn clockwise on side 0 and anticlockwise on side 1, as the scan and chart code read them.
 */
public class SectionLineLinker {

    /**
     * Sets the line's start (the previous line's end, or the crown), and for an arc its centre
     * (angle_offset, angle_height_diff), its end (angle input) or central angle (end-point input)
     * and its length. A tangent arc (circle 1) keeps its centre on the ray from the start to the
     * previous arc's centre; a simple arc (circle 0), or any arc with no arc before it, has its
     * centre on the section's centre line (below the start when the line lies out of reach).
     * A simulated arc (section_line_type 0) is the straight to its end point.
     */
    public static void linkSectionLine(SectionModel model, SectionLine lastArc, SectionLine lastLine, SectionLine line) {
        if (lastLine != null) {
            line.setStart_offset(lastLine.getEnd_offset());
            line.setStart_height_diff(lastLine.getEnd_height_diff());
        } else {
            line.setStart_offset(0);
            line.setStart_height_diff(model.getSectionArchHeight());
        }
        double sx = line.getStart_offset();
        double sy = line.getStart_height_diff();
        // Type 0 keeps its stored end; only the start and the straight length are set.
        if (line.getSection_line_type() == 0) {
            line.setLine_length(Math.hypot(line.getEnd_offset() - sx, line.getEnd_height_diff() - sy));
            return;
        }
        double r = line.getRadius();
        // +1 turns anticlockwise (side 1), -1 clockwise (side 0)
        int sense = line.getDeviation() == 0 ? -1 : 1;
        double cx, cy;
        if (line.getInputType() == 1) {
            // centre on the chord's perpendicular bisector, on the side the arc turns to
            double ex = line.getEnd_offset(), ey = line.getEnd_height_diff();
            double chord = Math.hypot(ex - sx, ey - sy);
            // h is the distance from the chord's midpoint to the centre, clamped to 0 when the
            // chord exceeds 2r so that the centre sits at the midpoint. Start (0,5), end (5,0), r
            // = 5 and deviation 0 give chord 7.071, h 3.536 and centre (0,0).
            double h = Math.sqrt(Math.max(0, r * r - chord * chord / 4));
            double ux = (ex - sx) / chord, uy = (ey - sy) / chord;
            cx = (sx + ex) / 2 - sense * uy * h;
            cy = (sy + ey) / 2 + sense * ux * h;
            double turn = Math.atan2(ey - cy, ex - cx) - Math.atan2(sy - cy, sx - cx);
            // The raw angle change is put into the arc's own sense and wrapped into [0, 2π); in
            // the example it is −π/2, flipped to π/2.
            turn = sense > 0 ? turn : -turn;
            while (turn < 0) turn += 2 * Math.PI;
            line.setAngle(turn);
        } else {
            if (line.getCircle() == 1 && lastArc != null) {
                double dx = lastArc.getAngle_offset() - sx, dy = lastArc.getAngle_height_diff() - sy;
                double d = Math.hypot(dx, dy);
                // The centre lies r along the unit vector from the start toward the previous arc's
                // centre, so the two arcs share the tangent at the join.
                cx = sx + r * dx / d;
                cy = sy + r * dy / d;
            } else if (Math.abs(sx) <= r) {
                cx = 0;
                // The centre is on offset 0 at distance r below the start: start (3,8) with r = 5
                // gives centre (0,4).
                cy = sy - Math.sqrt(r * r - sx * sx);
            } else {
                cx = sx;
                cy = sy - r;
            }
            // The end is the start's angle about the centre turned by the central angle in the
            // line's sense.
            double a = Math.atan2(sy - cy, sx - cx) + sense * line.getAngle();
            line.setEnd_offset(cx + r * Math.cos(a));
            line.setEnd_height_diff(cy + r * Math.sin(a));
        }
        line.setAngle_offset(cx);
        line.setAngle_height_diff(cy);
        // The arc length is r times the central angle, read in radians.
        line.setLine_length(r * line.getAngle());
    }
}
