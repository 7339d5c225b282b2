// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.parser;

import org.kabeja.dxf.DXFBlock;
import org.kabeja.dxf.DXFDocument;
import org.kabeja.dxf.DXFEntity;
import org.kabeja.dxf.DXFPolyline;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads an ASCII DXF file: pairs of lines, a group code and its value. It keeps the LAYER and
 * VPORT records of the TABLES section, the block definitions of BLOCKS and the entities of
 * ENTITIES (the types DXFDocument.create knows; others are skipped).
 */
public class Parser {
    private DXFDocument document;

    public void parse(String file, String encoding) throws ParseException {
        try (InputStream in = new FileInputStream(file)) {
            parse(in, encoding);
        } catch (IOException e) {
            throw new ParseException(e.getMessage());
        }
    }

    public void parse(InputStream in, String encoding) throws ParseException {
        DXFDocument doc = new DXFDocument();
        String section = "";
        String table = "";
        Object record = null;
        DXFBlock block = null;
        DXFPolyline polyline = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, encoding));
            String codeLine;
            while ((codeLine = reader.readLine()) != null) {
                String value = reader.readLine();
                if (value == null) {
                    throw new ParseException("DXF ends inside a group");
                }
                int code = Integer.parseInt(codeLine.trim());
                value = value.trim();
                if (code != 0) {
                    if (code == 2 && record == null && "SECTION".equals(section)) {
                        section = value;
                    } else if (code == 2 && "TABLE".equals(table)) {
                        table = value;
                    } else if (code == 2 && "LAYER".equals(record)) {
                        record = doc.layer(value);
                    } else if (code == 2 && record == block && block != null && "BLOCKS".equals(section)) {
                        block = doc.block(value);
                        record = block;
                    } else if (record != null) {
                        DXFDocument.set(record, code, value);
                    }
                    continue;
                }
                if (record instanceof DXFEntity) {
                    DXFEntity entity = (DXFEntity) record;
                    doc.place(entity, block, polyline);
                    if (entity instanceof DXFPolyline && "POLYLINE".equals(entity.getType())) {
                        polyline = (DXFPolyline) entity;
                    }
                }
                record = null;
                switch (value) {
                    case "SECTION":
                        section = "SECTION";
                        break;
                    case "ENDSEC":
                        section = "";
                        break;
                    case "TABLE":
                        table = "TABLE";
                        break;
                    case "ENDTAB":
                        table = "";
                        break;
                    case "BLOCK":
                        block = new DXFBlock();
                        record = block;
                        break;
                    case "ENDBLK":
                        block = null;
                        break;
                    case "SEQEND":
                        polyline = null;
                        break;
                    case "EOF":
                        break;
                    default:
                        // Only LAYER and VPORT records of TABLES are kept here; HEADER variables
                        // and tables such as LTYPE and STYLE, which Kabeja also reads, are
                        // skipped.
                        if ("TABLES".equals(section)) {
                            if ("LAYER".equals(value) && "LAYER".equals(table)) {
                                record = "LAYER";
                            } else if ("VPORT".equals(value) && "VPORT".equals(table)) {
                                record = doc.addViewport();
                            }
                        } else if ("ENTITIES".equals(section) || ("BLOCKS".equals(section) && block != null)) {
                            record = DXFDocument.create(value);
                        }
                }
            }
        } catch (IOException | NumberFormatException e) {
            throw new ParseException(e.getMessage());
        }
        document = doc;
    }

    public DXFDocument getDocument() {
        return document;
    }
}
