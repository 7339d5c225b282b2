// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * POLYLINE with the VERTEX entities that follow it up to SEQEND. Flags (70): 1 closed, 2 curve-fit
 * vertices added, 4 spline-fit vertices added.
 */
public class DXFPolyline extends DXFEntity {
    final List<DXFVertex> vertices = new ArrayList<>();
    int flags;

    DXFPolyline() {
        super("POLYLINE");
    }

    DXFPolyline(String type) {
        super(type);
    }

    public Iterator getVertexIterator() {
        return vertices.iterator();
    }

    public boolean isClosed() {
        return (flags & 1) != 0;
    }

    public boolean isCurveFitVerticesAdded() {
        return (flags & 2) != 0;
    }

    public boolean isSplineFitVerticesAdded() {
        return (flags & 4) != 0;
    }

    void addVertex(DXFVertex vertex) {
        vertices.add(vertex);
    }

    @Override
    void setProperty(int code, String value) {
        if (code == 70) {
            flags = Integer.parseInt(value);
        }
    }
}
