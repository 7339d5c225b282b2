package com.zentevex.zss.a_community.ui.download_data;

import io.reactivex.i;

/**
 * 下载
 */
interface DownloadDataSource {
    /**
     * 成果综合数据下载
     */
    i getDownloadLoftPointData(String projectUid, int pageNumber, int pageSize);

    /**
     * 掌子面数据下载
     */
    i getDownloadMemoryResultData(String projectUid, int pageNumber, int pageSize);

    /**
     * 项目下载
     */
    i getDownloadProject();

    /**
     * 盾构机模块数据信息下载
     */
    i getDownloadShieldModel(String projectUid);

    /**
     * 管片模块数据信息下载
     */
    i getDownloadSectionModel2(String projectUid);

    /**
     * 路基模块数据下载
     */
    i getDownloadRoadModel(String projectUid);

    /**
     * 精调下载基准点
     */
    i getdownloadBasePoint(String projectUid, int pageNumber, int pageSize);


    /**
     * 边坡数据下载
     */
    i getdownloadSlopeLine(String projectUid);

    /**
     * 边坡模块数据下载
     */
    i getdownloadSlopeModel(String projectUid);

    /**
     * 桥梁模块数据下载
     */
    i getdownloadBridgeModel(String projectUid);

    /**
     * 桥梁设置
     */
    i getdownloadBridgeSet(String projectUid);

    /**
     * 获得道路中心线基础数据（放样点）
     */
    i getDownloadSurveyPoint(String projectUid, int pageNumber, int pageSize);
    /**
     * 获得道路中心线垂直转弯数据
     */
    i getDownloadCenterLine(String projectUid);
    /**
     * 获得道路中心线线路信息
     */
    i getDownloadCenterLineLift(String projectUid);
    /**
     * 获得线路设计信息
     */
    i getDownloadAlignment2(String projectUid);
    /**
     * 获得隧道放样基础信息
     */
    i getDownloadTunnelDesign2(String projectUid, int pageNumber);
}
