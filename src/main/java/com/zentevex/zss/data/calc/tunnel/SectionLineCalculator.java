/*
 * Produces a copy of a section outline pushed outward by a reserve, element by element, using the
 * stored start and end points directly. Arcs (types 1 and 2) are scaled about their centres. Every
 * other type is treated as straight and shifted sideways along a normal whose side comes from the
 * deviation.
 */
package com.zentevex.zss.data.calc.tunnel;

import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Section outline arithmetic for the tunnel screens (offsets across, height differences up).
 */
public class SectionLineCalculator {

    /**
     * The outline widened outward by the reserve: an arc keeps its centre and angle and grows its
     * radius, a straight line moves along its normal to the outer side (left of start->end for
     * deviation 0, right for deviation 1, as the over/under-break check reads the sides). The
     * template's own lines are not changed.
     */
    public static List<SectionLine> applyReserve(List<SectionLine> lines, double reserve, SectionModel model) {
        List<SectionLine> out = new ArrayList<>();
        // A null list gives an empty list, not null.
        if (lines == null) {
            return out;
        }
        for (SectionLine line : lines) {
            SectionLine r = new SectionLine();
            // With a model the copies take the model's uuid as section id; without one they keep
            // the line's own.
            r.setSection_id(model == null ? line.getSection_id() : model.getUuid());
            r.setSerial_number(line.getSerial_number());
            r.setSection_line_type(line.getSection_line_type());
            r.setDeviation(line.getDeviation());
            r.setAngle(line.getAngle());
            r.setAngle_offset(line.getAngle_offset());
            r.setAngle_height_diff(line.getAngle_height_diff());
            if (line.getSection_line_type() == 1 || line.getSection_line_type() == 2) {
                double radius = line.getRadius();
                // k = (radius+reserve)/radius moves each end out from the centre; radius 4 with
                // reserve 0.2 gives 1.05. A zero radius gives k = 1 and the ends stay.
                double k = radius == 0 ? 1 : (radius + reserve) / radius;
                double cx = line.getAngle_offset();
                double cy = line.getAngle_height_diff();
                r.setRadius(radius + reserve);
                r.setStart_offset(cx + (line.getStart_offset() - cx) * k);
                r.setStart_height_diff(cy + (line.getStart_height_diff() - cy) * k);
                r.setEnd_offset(cx + (line.getEnd_offset() - cx) * k);
                r.setEnd_height_diff(cy + (line.getEnd_height_diff() - cy) * k);
            } else {
                double dx = line.getEnd_offset() - line.getStart_offset();
                double dy = line.getEnd_height_diff() - line.getStart_height_diff();
                double length = Math.hypot(dx, dy);
                double side = line.getDeviation() == 0 ? 1 : -1;
                // (−dy, dx)/length is the left unit normal, and any deviation other than 0 flips
                // it. Going up from (0,0) to (0,4) with deviation 0 moves both ends by (−reserve,
                // 0); a zero-length line is not moved.
                double nx = length == 0 ? 0 : -dy / length * side * reserve;
                double ny = length == 0 ? 0 : dx / length * side * reserve;
                r.setStart_offset(line.getStart_offset() + nx);
                r.setStart_height_diff(line.getStart_height_diff() + ny);
                r.setEnd_offset(line.getEnd_offset() + nx);
                r.setEnd_height_diff(line.getEnd_height_diff() + ny);
            }
            out.add(r);
        }
        return out;
    }
}
