/*
 * Groups the design tables of one alignment into four lists: plane coordinate rows, their node
 * copy, vertical curve rows and broken-chain rows. Each list is null until a setter or
 * deserializer fills it, and each getter hands back the stored list itself, so edits made through
 * it show up here.
 */
package com.zentevex.zss.b_design.entity.download;

import java.io.Serializable;
import java.util.List;

/**
 * 平面坐标表、竖曲线表、平面坐标表Node、断链信息表
 */
public class DownloadAData implements Serializable{

    private List<DownloadXY> hle_data;                 // 平面坐标表
    /**
     * This is a list separate from hle_data, and nothing here keeps the two in step, so a caller
     * that edits one must update the other itself.
     */
    private List<DownloadXYNode> hle_data_node;        // 平面坐标表Node(跟上面Table相同)
    private List<DownloadAH> vle_data;                 // 竖曲线表
    /**
     * The sample in DownloadAlignment shows this list present but empty, so readers must handle
     * zero rows as well as null.
     */
    private List<DownloadABC> broken_chain_data;       // 断链信息表

    public List<DownloadABC> getBroken_chain_data() {
        return broken_chain_data;
    }

    public List<DownloadXY> getHle_data() {
        return hle_data;
    }

    public List<DownloadXYNode> getHle_data_node() { return hle_data_node; }

    public List<DownloadAH> getVle_data() {
        return vle_data;
    }

    public void setBroken_chain_data(List<DownloadABC> broken_chain_data) {
        this.broken_chain_data = broken_chain_data;
    }

    public void setHle_data(List<DownloadXY> hle_data) {
        this.hle_data = hle_data;
    }

    public void setHle_data_node(List<DownloadXYNode> hle_data_node) { this.hle_data_node = hle_data_node; }

    public void setVle_data(List<DownloadAH> vle_data) {
        this.vle_data = vle_data;
    }
}
