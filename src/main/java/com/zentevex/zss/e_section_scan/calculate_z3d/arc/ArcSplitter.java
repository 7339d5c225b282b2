/*
 * Divides an arc LineElement into chunks of a fixed arc length and returns one KB per chunk for
 * the given section. computeChunks turns element.line_length and chunkLength into per-chunk
 * angles. splitArc then builds a starting vector with GeometryUtil.vectorDiff from the element's
 * angle and start offsets and height differences. It passes that vector through
 * GeometryUtil.rotateVector once per chunk angle, and each result becomes the next chunk's start.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.arc;

import com.zentevex.zss.e_section_scan.calculate_z3d.GeometryUtil;
import com.zentevex.zss.e_section_scan.calculate_z3d.LineElement;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.KB;

import java.util.ArrayList;
import java.util.List;

/**
 * 弧线 划分
 */

public class ArcSplitter {
    public LineElement element;
    /**
     * Arc length of one chunk; it is the divisor of line_length and the numerator of the chunk
     * angle, so it must be non-zero.
     */
    public double chunkLength;

    public ArcSplitter(LineElement element, double chunkLength) {
        this.element = element;
        this.chunkLength = chunkLength;
    }

    class Segment {
        private double[] startParams;
        private double[] endParams;

        public void setLength(double value) {
        }

        public void setName(String name) {
        }

        public void setStartParams(double[] params) {
            startParams = params;
        }

        public void setMidParams(double[] params) {
        }

        public void setEndParams(double[] params) {
            endParams = params;
        }
    }

    /**
     * An empty chunk array gives an empty list. Only each chunk's start vector reaches the result,
     * so the end vector of the last chunk is never emitted.
     */
    public List<KB> splitArc(int section) {
        double[] chunkAngles = computeChunks();
        double[] offsetPolar = GeometryUtil.vectorDiff(
                element.angle_offset, element.angle_height_diff,
                element.start_offset, element.start_height_diff
        );

        List<Segment> segmentList = new ArrayList<>();

        for (int i = 0; i < chunkAngles.length; i++) {
            // each segment starts where the previous one ended
            double[] prev = (i == 0) ? offsetPolar : segmentList.get(i - 1).endParams;
            double[] curr = GeometryUtil.rotateVector(prev, chunkAngles[i], element.deviation);
            double[] mid = GeometryUtil.rotateVector(prev, chunkAngles[i] / 2, element.deviation);

            Segment seg = new Segment();
            seg.setName("" + i);
            seg.setLength(chunkAngles[i]);
            seg.setStartParams(prev);
            seg.setMidParams(mid);
            seg.setEndParams(curr);

            segmentList.add(seg);
        }

        List<KB> result = new ArrayList<>();
        for (Segment seg : segmentList) {
            KB eq = new KB();
            // Both components get the element's angle_offset and angle_height_diff added back, and
            // s carries the caller's section unchanged.
            eq.setK(seg.startParams[0] + element.angle_offset);
            eq.setB(seg.startParams[1] + element.angle_height_diff);
            eq.setS(section);
            result.add(eq);
        }

        return result;
    }


    public double[] computeChunks() {
        double lineLen = element.line_length;

        double scaleFactor = lineLen / chunkLength;
        double roundedScale = GeometryUtil.roundTo(scaleFactor, 7);

        double chunkAngle = GeometryUtil.divideRounded(chunkLength, element.radius);

        // The cast truncates: line_length 10 and chunkLength 3 give count 3 and remainder 1, so a
        // fourth chunk gets element.angle minus three chunk angles.
        int count = (int) roundedScale;
        double remainder = lineLen % chunkLength;

        double[] chunks;
        if (remainder == 0) {
            chunks = new double[count];
            for (int i = 0; i < count; i++) {
                chunks[i] = chunkAngle;
            }
        } else {
            chunks = new double[count + 1];
            for (int i = 0; i < count; i++) {
                chunks[i] = chunkAngle;
            }
            // the last chunk takes the remaining angle
            chunks[count] = element.angle - chunkAngle * count;
        }


        return chunks;
    }
}
