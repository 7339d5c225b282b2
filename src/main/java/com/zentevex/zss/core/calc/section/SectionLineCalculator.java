/*
 * Computes points along section outline elements and builds an outline pushed outward by a
 * reserve. pointAt interpolates a straight element linearly, or rotates an arc's start about its
 * centre. offsetSectionLine calls pointAt on each element's ends twice: once to find the mean of
 * the element midpoints, and once to place each copied element's new ends. Arc ends are therefore
 * rebuilt from the stored radius rather than read from the stored end point.
 */
package com.zentevex.zss.core.calc.section;

import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Section outline geometry: points on a section's line elements and the outline widened by a
 * reserve. Offsets and heights are relative to the section centre (the alignment point lies at
 * minus the model's centre difference); a line of type 0 is straight, any other an arc that
 * starts at its start point and turns round its centre (angle_offset, angle_height_diff) through
 * its central angle (deviation 1 mirrors the turn), as the section chart draws it.
 */
public class SectionLineCalculator {

    /** The point [offset, height] at fraction t (0 start, 1 end) along the element. */
    public static double[] pointAt(SectionLine line, double t) {
        // Type 0 interpolates linearly: from (0,0) to (4,2), t = 0.5 gives (2,1).
        if (line.getSection_line_type() == 0) {
            return new double[]{line.getStart_offset() + (line.getEnd_offset() - line.getStart_offset()) * t,
                    line.getStart_height_diff() + (line.getEnd_height_diff() - line.getStart_height_diff()) * t};
        }
        double cx = line.getAngle_offset(), cy = line.getAngle_height_diff();
        // Deviation 1 negates the sweep and any other value keeps it; Math.cos and Math.sin read
        // the angle in radians.
        double sweep = line.getDeviation() == 1 ? -line.getAngle() : line.getAngle();
        // The start's polar angle about the centre falls by sweep·t, so a positive sweep turns
        // clockwise: centre (0,0), start (0,5), angle π/2 and deviation 0 give angle 0 at t = 1,
        // the point (radius, 0). The stored radius, not the start's distance from the centre, sets
        // the distance.
        double a = Math.atan2(line.getStart_height_diff() - cy, line.getStart_offset() - cx) - sweep * t;
        return new double[]{cx + line.getRadius() * Math.cos(a), cy + line.getRadius() * Math.sin(a)};
    }

    /**
     * The outline moved outwards by reserve (metres): an arc keeps its centre and grows its radius,
     * a straight element moves along its normal away from the middle of the outline. The model
     * is not changed; the lines given are not changed either.
     */
    public static List<SectionLine> offsetSectionLine(List<SectionLine> lines, double reserve, SectionModel model) {
        // A null list gives null; an empty one gives an empty list, since both loops then do
        // nothing.
        if (lines == null) return null;
        double mx = 0, my = 0;
        for (SectionLine line : lines) {
            double[] s = pointAt(line, 0), e = pointAt(line, 1);
            // Dividing each midpoint by the count as it is added leaves mx, my as the mean of the
            // element midpoints, the reference that decides which side is outward.
            mx += (s[0] + e[0]) / 2 / lines.size();
            my += (s[1] + e[1]) / 2 / lines.size();
        }
        List<SectionLine> result = new ArrayList<>();
        for (SectionLine line : lines) {
            double[] s = pointAt(line, 0), e = pointAt(line, 1);
            // A fresh element holds the copy, so the caller's lines keep their values; fields not
            // copied here are left as the new SectionLine makes them.
            SectionLine o = new SectionLine();
            o.setSection_id(line.getSection_id());
            o.setSerial_number(line.getSerial_number());
            o.setSection_line_type(line.getSection_line_type());
            o.setStart_point_name(line.getStart_point_name());
            o.setEnd_point_name(line.getEnd_point_name());
            o.setAngle(line.getAngle());
            o.setDeviation(line.getDeviation());
            o.setAngle_offset(line.getAngle_offset());
            o.setAngle_height_diff(line.getAngle_height_diff());
            double dx, dy;
            if (line.getSection_line_type() == 0) {
                double len = Math.hypot(e[0] - s[0], e[1] - s[1]);
                // (dy, −dx)/len is the unit normal on the right of start→end, and a zero-length
                // element gets (0,0) and stays put. Example: (−1,5)→(1,5) with the middle at (0,2)
                // gives (0,−1), which the check below flips to (0,1), lifting the element by
                // reserve.
                dx = len == 0 ? 0 : (e[1] - s[1]) / len;
                dy = len == 0 ? 0 : -(e[0] - s[0]) / len;
                // the normal that points away from the middle of the outline
                if (dx * ((s[0] + e[0]) / 2 - mx) + dy * ((s[1] + e[1]) / 2 - my) < 0) {
                    dx = -dx;
                    dy = -dy;
                }
                o.setStart_offset(s[0] + dx * reserve);
                o.setStart_height_diff(s[1] + dy * reserve);
                o.setEnd_offset(e[0] + dx * reserve);
                o.setEnd_height_diff(e[1] + dy * reserve);
            } else {
                // Both ends are scaled about the centre by k = (r+reserve)/r, so r = 5 and reserve
                // 0.1 give k = 1.02. With r = 0 the ends stay put while the radius becomes the
                // reserve.
                double r = line.getRadius(), k = r == 0 ? 1 : (r + reserve) / r;
                o.setRadius(r + reserve);
                o.setStart_offset(line.getAngle_offset() + (s[0] - line.getAngle_offset()) * k);
                o.setStart_height_diff(line.getAngle_height_diff() + (s[1] - line.getAngle_height_diff()) * k);
                o.setEnd_offset(line.getAngle_offset() + (e[0] - line.getAngle_offset()) * k);
                o.setEnd_height_diff(line.getAngle_height_diff() + (e[1] - line.getAngle_height_diff()) * k);
            }
            result.add(o);
        }
        return result;
    }
}
