package com.zentevex.zss.a_community.ui.download_data;

import io.reactivex.Observable;

/**
 * 下载
 */
interface DownloadDataSource {
    /**
     * 成果综合数据下载
     */
    Observable getDownloadLoftPointData(String projectUid, int pageNumber, int pageSize);

    /**
     * 掌子面数据下载
     */
    Observable getDownloadMemoryResultData(String projectUid, int pageNumber, int pageSize);

    /**
     * 项目下载
     */
    Observable getDownloadProject();

    /**
     * 盾构机模块数据信息下载
     */
    Observable getDownloadShieldModel(String projectUid);

    /**
     * 管片模块数据信息下载
     */
    Observable getDownloadSectionModel2(String projectUid);

    /**
     * 路基模块数据下载
     */
    Observable getDownloadRoadModel(String projectUid);

    /**
     * 精调下载基准点
     */
    Observable getdownloadBasePoint(String projectUid, int pageNumber, int pageSize);


    /**
     * 边坡数据下载
     */
    Observable getdownloadSlopeLine(String projectUid);

    /**
     * 边坡模块数据下载
     */
    Observable getdownloadSlopeModel(String projectUid);

    /**
     * 桥梁模块数据下载
     */
    Observable getdownloadBridgeModel(String projectUid);

    /**
     * 桥梁设置
     */
    Observable getdownloadBridgeSet(String projectUid);

    /**
     * 获得道路中心线基础数据（放样点）
     */
    Observable getDownloadSurveyPoint(String projectUid, int pageNumber, int pageSize);
    /**
     * 获得道路中心线垂直转弯数据
     */
    Observable getDownloadCenterLine(String projectUid);
    /**
     * 获得道路中心线线路信息
     */
    Observable getDownloadCenterLineLift(String projectUid);
    /**
     * 获得线路设计信息
     */
    Observable getDownloadAlignment2(String projectUid);
    /**
     * 获得隧道放样基础信息
     */
    Observable getDownloadTunnelDesign2(String projectUid, int pageNumber);
}
