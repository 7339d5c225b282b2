// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import org.kabeja.dxf.helpers.Point;

/**
 * An entity of the drawing: its type name (LINE, ARC, ...), layer, colour (62; 0 = by layer or
 * by block) and visibility (60 = 1 hides it).
 */
public abstract class DXFEntity {
    private final String type;
    String layerName = "0";
    private int color;
    private boolean visible = true;

    protected DXFEntity(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The ACI colour number; 0 when the entity takes its layer's (BYLAYER 256) or block's colour. */
    public int getColor() {
        return color;
    }

    public boolean isVisibile() {
        return visible;
    }

    /** Takes one group of the entity; the subclasses read their own codes. */
    void setGroup(int code, String value) {
        switch (code) {
            case 8:
                layerName = value;
                break;
            case 62:
                int aci = Integer.parseInt(value);
                color = aci == 256 ? 0 : Math.abs(aci);
                break;
            case 60:
                visible = Integer.parseInt(value) == 0;
                break;
            default:
                setProperty(code, value);
        }
    }

    void setProperty(int code, String value) {
    }

    static void setPoint(Point p, int code, String value) {
        Point.setCoordinate(p, code, Double.parseDouble(value));
    }
}
