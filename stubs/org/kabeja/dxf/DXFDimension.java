// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import org.kabeja.dxf.helpers.Point;

/** DIMENSION: the block that draws it (2) and the insertion point of that block (12/22/32). */
public class DXFDimension extends DXFEntity {
    private final Point insert = new Point();
    private String block = "";

    DXFDimension() {
        super("DIMENSION");
    }

    public String getDimensionBlock() {
        return block;
    }

    public Point getInsertPoint() {
        return insert;
    }

    @Override
    void setProperty(int code, String value) {
        if (code == 2) {
            block = value;
        } else if (code == 12 || code == 22 || code == 32) {
            setPoint(insert, code - 2, value);
        }
    }
}
