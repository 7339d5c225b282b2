/*
 * Implements DownloadDataSource by forwarding each call to the matching NetService endpoint, with
 * no extra work. Every method builds a fresh Retrofit instance from SecureHostRetrofitFactory,
 * creates the service, and returns the Observable unsubscribed, so nothing happens on the network
 * until a caller subscribes. Paged endpoints pass projectUid, pageNumber and pageSize straight
 * through.
 */
package com.zentevex.zss.a_community.ui.download_data;

import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureHostRetrofitFactory;

public class DownloadRemoteDataSource implements DownloadDataSource {


    @Override
    public io.reactivex.Observable getDownloadLoftPointData(String projectUid, int pageNumber, int pageSize) {
        // The Retrofit and service objects are created per call and are not cached, so every
        // request uses the factory's settings as they are at call time.
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadLoftPointData(projectUid, pageNumber, pageSize);
    }

    @Override
    public io.reactivex.Observable getDownloadMemoryResultData(String projectUid, int pageNumber, int pageSize) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadMemoryResultData(projectUid, pageNumber, pageSize);
    }

    /**
     * This is the only endpoint that is not scoped by a projectUid.
     */
    @Override
    public io.reactivex.Observable getDownloadProject() {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadProject();
    }

    @Override
    public io.reactivex.Observable getDownloadShieldModel(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadShieldModel(projectUid);
    }

    @Override
    public io.reactivex.Observable getDownloadSectionModel2(String projectUid) {
        // The interface name ends in 2, but the call goes to NetService.getDownloadSectionModel.
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadSectionModel(projectUid);
    }

    @Override
    public io.reactivex.Observable getDownloadRoadModel(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadRoadModel(projectUid);
    }

    @Override
    public io.reactivex.Observable getdownloadBasePoint(String projectUid, int pageNumber, int pageSize) {
        // This paged endpoint takes the same page arguments as the loft-point and memory-result
        // downloads.
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getdownloadBasePoint(projectUid, pageNumber, pageSize);
    }

    @Override
    public io.reactivex.Observable getdownloadSlopeLine(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getdownloadSlopeLine(projectUid);
    }

    @Override
    public io.reactivex.Observable getdownloadSlopeModel(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getdownloadSlopeModel(projectUid);
    }

    @Override
    public io.reactivex.Observable getdownloadBridgeModel(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getdownloadBridgeModel(projectUid);
    }

    @Override
    public io.reactivex.Observable getdownloadBridgeSet(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getdownloadBridgeSet(projectUid);
    }

    @Override
    public io.reactivex.Observable getDownloadSurveyPoint(String projectUid, int pageNumber, int pageSize) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadSurveyPoint(projectUid,pageNumber,pageSize);
    }

    @Override
    public io.reactivex.Observable getDownloadCenterLine(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadCenterLine(projectUid);
    }

    @Override
    public io.reactivex.Observable getDownloadCenterLineLift(String projectUid) {
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadCenterLineLift(projectUid);
    }

    @Override
    public io.reactivex.Observable getDownloadAlignment2(String projectUid) {
        // Maps the Alignment2 name onto NetService.getDownloadAlignment.
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadAlignment(projectUid);
    }

    @Override
    public io.reactivex.Observable getDownloadTunnelDesign2(String projectUid, int pageNumber) {
        // Unlike the other paged calls, only pageNumber is sent here; no page size is passed to
        // getDownloadTunnelDesign.
        return SecureHostRetrofitFactory.createRetrofit().create(NetService.class).getDownloadTunnelDesign(projectUid, pageNumber);
    }
}
