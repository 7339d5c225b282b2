package com.zentevex.zss.a_community.ui.download_data;

import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureHostRetrofitFactory;

public class DownloadRemoteDataSource implements DownloadDataSource {


    @Override
    public io.reactivex.i getDownloadLoftPointData(String projectUid, int pageNumber, int pageSize) {
        // Each call builds a new Retrofit instance and service proxy; nothing is cached between
        // requests.
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadLoftPointData(projectUid, pageNumber, pageSize);
    }

    @Override
    public io.reactivex.i getDownloadMemoryResultData(String projectUid, int pageNumber, int pageSize) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadMemoryResultData(projectUid, pageNumber, pageSize);
    }

    @Override
    public io.reactivex.i getDownloadProject() {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadProject();
    }

    @Override
    public io.reactivex.i getDownloadShieldModel(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadShieldModel(projectUid);
    }

    @Override
    public io.reactivex.i getDownloadSectionModel2(String projectUid) {
        // The interface name ends in 2 but this calls the service's getDownloadSectionModel; the
        // two names are mapped here.
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadSectionModel(projectUid);
    }

    @Override
    public io.reactivex.i getDownloadRoadModel(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadRoadModel(projectUid);
    }

    @Override
    public io.reactivex.i getdownloadBasePoint(String projectUid, int pageNumber, int pageSize) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getdownloadBasePoint(projectUid, pageNumber, pageSize);
    }

    @Override
    public io.reactivex.i getdownloadSlopeLine(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getdownloadSlopeLine(projectUid);
    }

    @Override
    public io.reactivex.i getdownloadSlopeModel(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getdownloadSlopeModel(projectUid);
    }

    @Override
    public io.reactivex.i getdownloadBridgeModel(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getdownloadBridgeModel(projectUid);
    }

    @Override
    public io.reactivex.i getdownloadBridgeSet(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getdownloadBridgeSet(projectUid);
    }

    @Override
    public io.reactivex.i getDownloadSurveyPoint(String projectUid, int pageNumber, int pageSize) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadSurveyPoint(projectUid,pageNumber,pageSize);
    }

    @Override
    public io.reactivex.i getDownloadCenterLine(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadCenterLine(projectUid);
    }

    @Override
    public io.reactivex.i getDownloadCenterLineLift(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadCenterLineLift(projectUid);
    }

    @Override
    public io.reactivex.i getDownloadAlignment2(String projectUid) {
        // Maps getDownloadAlignment2 onto the service's getDownloadAlignment.
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadAlignment(projectUid);
    }

    @Override
    public io.reactivex.i getDownloadTunnelDesign2(String projectUid, int pageNumber) {
        // Maps getDownloadTunnelDesign2 onto getDownloadTunnelDesign. Only a page number is passed
        // here, unlike the other paged calls that also take a page size.
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadTunnelDesign(projectUid, pageNumber);
    }
}
