// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A parsed drawing: its layers (with their entities), viewports and blocks. */
public class DXFDocument {
    private final Map<String, DXFLayer> layers = new LinkedHashMap<>();
    private final Map<String, DXFBlock> blocks = new LinkedHashMap<>();
    private final List<DXFViewport> viewports = new ArrayList<>();

    public Iterator getDXFLayerIterator() {
        return layers.values().iterator();
    }

    public Iterator getDXFViewportIterator() {
        return viewports.iterator();
    }

    public DXFBlock getDXFBlock(String name) {
        DXFBlock block = blocks.get(name);
        return block == null ? new DXFBlock() : block;
    }

    /** The layer of that name, made when the drawing uses a layer its table does not list. */
    public DXFLayer layer(String name) {
        DXFLayer layer = layers.get(name);
        if (layer == null) {
            layer = new DXFLayer(this, name);
            layers.put(name, layer);
        }
        return layer;
    }

    public DXFBlock block(String name) {
        DXFBlock block = new DXFBlock();
        blocks.put(name, block);
        return block;
    }

    public DXFViewport addViewport() {
        DXFViewport viewport = new DXFViewport();
        viewports.add(viewport);
        return viewport;
    }

    /** A new entity of that DXF type, or null for a type the reader does not keep. */
    public static DXFEntity create(String type) {
        switch (type) {
            case "LINE":
                return new DXFLine();
            case "LWPOLYLINE":
                return new DXFLWPolyline();
            case "POLYLINE":
                return new DXFPolyline();
            case "VERTEX":
                return new DXFVertex();
            case "CIRCLE":
                return new DXFCircle();
            case "ARC":
                return new DXFArc();
            case "POINT":
                return new DXFPoint();
            case "SOLID":
                return new DXFSolid();
            case "TEXT":
                return new DXFText();
            case "INSERT":
                return new DXFInsert();
            case "DIMENSION":
                return new DXFDimension();
            default:
                return null;
        }
    }

    /** Hands one group to an entity, a layer record, a viewport record or a block header. */
    public static void set(Object record, int code, String value) {
        if (record instanceof DXFEntity) {
            ((DXFEntity) record).setGroup(code, value);
        } else if (record instanceof DXFViewport) {
            ((DXFViewport) record).setGroup(code, value);
        } else if (record instanceof DXFLayer) {
            DXFLayer layer = (DXFLayer) record;
            if (code == 62) {
                layer.color = Integer.parseInt(value);
            } else if (code == 70) {
                layer.flags = Integer.parseInt(value);
            }
        } else if (record instanceof DXFBlock && (code == 10 || code == 20)) {
            DXFEntity.setPoint(((DXFBlock) record).referencePoint, code, value);
        }
    }

    /** Puts a finished entity on its layer (top level) or into its block; vertices join their polyline. */
    public void place(DXFEntity entity, DXFBlock block, DXFPolyline polyline) {
        if (entity instanceof DXFVertex && polyline != null) {
            polyline.addVertex((DXFVertex) entity);
        } else if (block != null) {
            block.entities.add(entity);
        } else {
            layer(entity.layerName).addEntity(entity);
        }
    }
}
