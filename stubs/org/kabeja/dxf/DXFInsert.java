// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import org.kabeja.dxf.helpers.Point;

/** INSERT: the block it places (2) and where (10/20/30). */
public class DXFInsert extends DXFEntity {
    private final Point point = new Point();
    private String blockID = "";

    DXFInsert() {
        super("INSERT");
    }

    public String getBlockID() {
        return blockID;
    }

    public Point getPoint() {
        return point;
    }

    @Override
    void setProperty(int code, String value) {
        if (code == 2) {
            blockID = value;
        } else if (code == 10 || code == 20 || code == 30) {
            setPoint(point, code, value);
        }
    }
}
