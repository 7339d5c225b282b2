// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A layer (LAYER table record): name (2), colour (62, negative when the layer is off) and flags
 * (70, 1 = frozen), with the entities of the ENTITIES section drawn on it, by type.
 */
public class DXFLayer {
    private final DXFDocument document;
    private final String name;
    int color = 7;
    int flags;
    private final Map<String, List<DXFEntity>> entities = new LinkedHashMap<>();

    DXFLayer(DXFDocument document, String name) {
        this.document = document;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public boolean isVisible() {
        return color >= 0 && (flags & 1) == 0;
    }

    public Iterator getDXFEntityTypeIterator() {
        return entities.keySet().iterator();
    }

    public List getDXFEntities(String type) {
        List<DXFEntity> list = entities.get(type);
        return list == null ? new ArrayList<DXFEntity>() : list;
    }

    public DXFDocument getDXFDocument() {
        return document;
    }

    void addEntity(DXFEntity entity) {
        List<DXFEntity> list = entities.get(entity.getType());
        if (list == null) {
            list = new ArrayList<>();
            entities.put(entity.getType(), list);
        }
        list.add(entity);
    }
}
