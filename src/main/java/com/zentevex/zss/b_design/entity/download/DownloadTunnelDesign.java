/*
 * Holds one tunnel design line as the project data service sends it: its id, name and alignment
 * id, plus the list of its sections. Every field is read-only through getters, and the class is
 * Serializable, so it can go into a Bundle or an Intent extra.
 */
package com.zentevex.zss.b_design.entity.download;

import java.io.Serializable;
import java.util.List;

/**
 * A tunnel design line with its sections, as the project data service sends it.
 */
public class DownloadTunnelDesign implements Serializable {
    private String line_id;
    private String line_name;
    private String alignment_id;
    private List<DownloadTunnelDesignSection> downloadTunnelDesignSection;

    public String getLine_id() {
        return line_id;
    }

    public String getLine_name() {
        return line_name;
    }

    public String getAlignment_id() {
        return alignment_id;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public List<DownloadTunnelDesignSection> getDownloadTunnelDesignSection() {
        return downloadTunnelDesignSection;
    }
}
