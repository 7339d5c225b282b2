// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import org.kabeja.dxf.helpers.Point;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A block definition of the BLOCKS section: its base point (10/20) and the entities between BLOCK and ENDBLK. */
public class DXFBlock {
    final List<DXFEntity> entities = new ArrayList<>();
    final Point referencePoint = new Point();

    /** The base point: the block's place that an INSERT puts on its insertion point. */
    public Point getReferencePoint() {
        return referencePoint;
    }

    public Iterator getDXFEntitiesIterator() {
        return entities.iterator();
    }
}
