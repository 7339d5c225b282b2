// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import org.kabeja.dxf.helpers.Point;

/** TEXT: insertion point (10/20/30), text (1) and rotation in degrees (50). */
public class DXFText extends DXFEntity {
    private final Point insert = new Point();
    private String text = "";
    private double rotation;

    DXFText() {
        super("TEXT");
    }

    public Point getInsertPoint() {
        return insert;
    }

    public String getText() {
        return text;
    }

    public double getRotation() {
        return rotation;
    }

    @Override
    void setProperty(int code, String value) {
        if (code == 10 || code == 20 || code == 30) {
            setPoint(insert, code, value);
        } else if (code == 1) {
            text = value;
        } else if (code == 50) {
            rotation = Double.parseDouble(value);
        }
    }
}
