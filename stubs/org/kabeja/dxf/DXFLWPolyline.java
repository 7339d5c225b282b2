// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

/** LWPOLYLINE: its vertices inline (each 10 starts one, 20 gives its y); flag 1 (70) closes it. */
public class DXFLWPolyline extends DXFPolyline {
    private double x;

    DXFLWPolyline() {
        super("LWPOLYLINE");
    }

    @Override
    public boolean isCurveFitVerticesAdded() {
        return false;
    }

    @Override
    public boolean isSplineFitVerticesAdded() {
        return false;
    }

    @Override
    void setProperty(int code, String value) {
        // Bulge (42) and widths are not read here, unlike Kabeja, whose vertices keep them.
        if (code == 10) {
            x = Double.parseDouble(value);
        } else if (code == 20) {
            addVertex(new DXFVertex(x, Double.parseDouble(value)));
        } else if (code == 70) {
            flags = Integer.parseInt(value) & 1;
        }
    }
}
