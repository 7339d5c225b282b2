/*
 * Declares the app's Retrofit calls. Each returns an RxJava Observable that emits the parsed
 * answer when it is subscribed to. The paths are relative, and the group comments say which base
 * URL each group is meant for. Requests that take a RequestBody need the caller to serialise the
 * body first, for example an UploadEntity. The two calls that return Response<ResponseBody> skip
 * JSON parsing, so the caller reads the HTTP status and raw text itself.
 */
package com.zentevex.zss.a_community.network;

import com.zentevex.zss.a_community.entity.AppUpdateInfo;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.DownloadUpBridgeSet;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.entity.other.DownProject;
import com.zentevex.zss.a_community.entity.other.MyToken;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.entity.result.BaseListEntity;
import com.zentevex.zss.a_community.entity.result.EventResult;
import com.zentevex.zss.a_community.entity.result.SetMealResult;
import com.zentevex.zss.a_community.entity.result.VipResult;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.b_design.entity.ConicalSet;
import com.zentevex.zss.b_design.entity.StructureSet;
import com.zentevex.zss.b_design.entity.download.DownloadAlignment;
import com.zentevex.zss.b_design.entity.download.DownloadBridgeModel;
import com.zentevex.zss.b_design.entity.download.DownloadBridgeSet;
import com.zentevex.zss.b_design.entity.download.DownloadRoadModel;
import com.zentevex.zss.b_design.entity.download.DownloadSectionModel;
import com.zentevex.zss.b_design.entity.download.DownloadShieldModel;
import com.zentevex.zss.b_design.entity.download.DownloadSlopeLine;
import com.zentevex.zss.b_design.entity.download.DownloadSlopeModel;
import com.zentevex.zss.b_design.entity.download.DownloadTunnelDesign;
import com.zentevex.zss.b_design.entity.road_model.CenterLineLift;
import com.zentevex.zss.b_design.entity.road_model.CenterLineOffset;
import com.zentevex.zss.b_design.entity.road_model.TunnelReserve;
import com.zentevex.zss.wxapi.entity.PrepayIdInfo;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The calls the app makes to its web services, with the JSON each answers with. Every answer but
 * the station's is a BaseEntity (or BaseListEntity): code 0 means success, msg says why not.
 */
public interface NetService {
    // Account service (SecureRetrofitFactory): sign-in, token, user, membership, feedback.
    @POST("user/sendVerificationCode")
    Observable<BaseEntity> getPhoneVerification(@Body RequestBody body);
    /**
     * Answers with the token pair in data. The body is built from SignInInfo, whose checkType
     * chooses between an SMS code and a password check.
     */
    @POST("user/signIn")
    Observable<BaseEntity<MyToken>> postSignInSubmit(@Body RequestBody body);
    /**
     * Although it is named getToken, this is a POST. It sends the refresh token in an UpToken body
     * and answers with a new MyToken pair in data.
     */
    @POST("user/refreshToken")
    Observable<BaseEntity<MyToken>> getToken(@Body RequestBody body);
    /**
     * Takes neither a body nor a query, so nothing in the call itself identifies the user. The
     * answer's data is parsed directly into the stored User class.
     */
    @POST("user/getUserInfo")
    Observable<BaseEntity<User>> postGetUserInfo();
    /**
     * The body carries the fields set on an UpdataUserInfo. The answer is declared as a raw
     * BaseEntity, so only code and msg are read from it.
     */
    @POST("user/updateUserInfo")
    Observable<BaseEntity> postUpdatUserInfo(@Body RequestBody body);
    /**
     * The body is built from SignInInfo, the same type used for sign-in, and the answer carries
     * only code and msg.
     */
    @POST("user/deleteUser")
    Observable<BaseEntity> postUserDelete(@Body RequestBody body);
    @POST("user/submitOpinion")
    Observable<BaseEntity> postOpinionInfo(@Body RequestBody body);
    /**
     * Unlike the other account calls, data is a Map from names to values rather than a typed
     * class, so callers read its entries by key.
     */
    @POST("product/getProduct")
    Observable<BaseEntity<Map<String, Object>>> postGetProduct(@Body RequestBody body);
    @POST("member/getVipInfo")
    Observable<BaseEntity<VipResult>> postGetVIPInfo(@Body RequestBody body);
    /**
     * A list answer whose SetMealResult items all arrive in one call, since there are no page
     * parameters.
     */
    @POST("member/getSetMealInfo")
    Observable<BaseListEntity<SetMealResult>> postGetSetMealInfo(@Body RequestBody body);
    @POST("member/unifiedOrder")
    Observable<BaseEntity<PrepayIdInfo>> getUnfiedOrder(@Body RequestBody body);
    /**
     * Returns EventResult items, each holding a title, url and type, plus a picture link for
     * banner entries.
     */
    @POST("event/getMainEvents")
    Observable<BaseListEntity<EventResult>> postGetMainEventResult(@Body RequestBody body);
    @POST("app/getUpdate")
    Observable<BaseEntity<AppUpdateInfo>> postAppUpdates(@Body RequestBody body);

    // Project data service (SecureHostRetrofitFactory, base URL "hostURL"): downloads of a project's data.
    @GET("download/projects")
    Observable<BaseListEntity<DownProject>> getDownloadProject();
    /**
     * The first of four paged downloads. The caller passes projectUid, pageNumber and pageSize,
     * then repeats the call for further pages until it has read totalPage pages. For example, 250
     * points at a pageSize of 100 would take totalPage 3 pages, with 50 points on the last one.
     */
    @GET("download/basePoints")
    Observable<BaseListEntity<BasePoint>> getdownloadBasePoint(@Query("projectUid") String projectUid, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);
    /**
     * Paged in the same way as basePoints, using the same three query names.
     */
    @GET("download/surveyPoints")
    Observable<BaseListEntity<SurveyPoint>> getDownloadSurveyPoint(@Query("projectUid") String projectUid, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);
    @GET("download/memoryResults")
    Observable<BaseListEntity<MemoryPointResult>> getDownloadMemoryResultData(@Query("projectUid") String projectUid, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);
    /**
     * The last paged download. The calls below take no page parameters.
     */
    @GET("download/loftPoints")
    Observable<BaseListEntity<LoftSurveyFile>> getDownloadLoftPointData(@Query("projectUid") String projectUid, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);
    /**
     * Takes only projectUid, so the whole list comes back in one answer. This holds for every
     * download below except where noted.
     */
    @GET("download/alignments")
    Observable<BaseListEntity<DownloadAlignment>> getDownloadAlignment(@Query("projectUid") String projectUid);
    /**
     * The centre line's offsets and lifts are fetched by two separate calls, which answer with
     * CenterLineOffset and CenterLineLift items respectively.
     */
    @GET("download/centerLineOffsets")
    Observable<BaseListEntity<CenterLineOffset>> getDownloadCenterLine(@Query("projectUid") String projectUid);
    @GET("download/centerLineLifts")
    Observable<BaseListEntity<CenterLineLift>> getDownloadCenterLineLift(@Query("projectUid") String projectUid);
    @GET("download/sectionModels")
    Observable<BaseListEntity<DownloadSectionModel>> getDownloadSectionModel(@Query("projectUid") String projectUid);
    @GET("download/shieldModels")
    Observable<BaseListEntity<DownloadShieldModel>> getDownloadShieldModel(@Query("projectUid") String projectUid);
    @GET("download/bridgeModels")
    Observable<BaseListEntity<DownloadBridgeModel>> getdownloadBridgeModel(@Query("projectUid") String projectUid);
    @GET("download/bridgeSets")
    Observable<BaseListEntity<DownloadBridgeSet>> getdownloadBridgeSet(@Query("projectUid") String projectUid);
    /**
     * Kept separate from bridgeSets: this call answers with DownloadUpBridgeSet items rather than
     * DownloadBridgeSet, so each kind of bridge set needs its own call.
     */
    @GET("download/newBridgeSets")
    Observable<BaseListEntity<DownloadUpBridgeSet>> getdownloadNewBridgeSet(@Query("projectUid") String projectUid);
    @GET("download/slopeModels")
    Observable<BaseListEntity<DownloadSlopeModel>> getdownloadSlopeModel(@Query("projectUid") String projectUid);
    @GET("download/slopeLines")
    Observable<BaseListEntity<DownloadSlopeLine>> getdownloadSlopeLine(@Query("projectUid") String projectUid);
    /**
     * Like structures and tunnelReserves, this answers with the design class itself rather than a
     * Download* type.
     */
    @GET("download/conicals")
    Observable<BaseListEntity<ConicalSet>> getdownloadConical(@Query("projectUid") String projectUid);
    @GET("download/structures")
    Observable<BaseListEntity<StructureSet>> getdownloadStructure(@Query("projectUid") String projectUid);
    @GET("download/tunnelReserves")
    Observable<BaseListEntity<TunnelReserve>> getDownloadTunnelReserve(@Query("projectUid") String projectUid);
    /**
     * The only download whose answer holds a single object, so it is declared as a BaseEntity
     * rather than a list.
     */
    @GET("download/roadModel")
    Observable<BaseEntity<DownloadRoadModel>> getDownloadRoadModel(@Query("projectUid") String projectUid);
    /**
     * Adds an int type query alongside projectUid, so each type of tunnel design is fetched by a
     * separate call with its own value.
     */
    @GET("download/tunnelDesigns")
    Observable<BaseListEntity<DownloadTunnelDesign>> getDownloadTunnelDesign(@Query("projectUid") String projectUid, @Query("type") int type);
    /**
     * Unlike the other downloads, the query is named projectId rather than projectUid, and the
     * answer is an unparsed Response<ResponseBody>. The caller therefore checks the HTTP status
     * and reads the body text itself instead of relying on a BaseListEntity code.
     */
    @GET("download/remoteDevices")
    Observable<Response<ResponseBody>> getDownloadRemoteDevice(@Query("projectId") String projectId);

    // Project data service: uploads (a JSON body each).
    @POST("upload/project")
    Observable<BaseEntity> uploadProject(@Body RequestBody body);
    /**
     * Like every upload here, this takes a RequestBody already built by the caller and answers
     * with a plain BaseEntity, whose code of 0 means the server accepted the data.
     */
    @POST("upload/basePoint")
    Observable<BaseEntity> uploadBasePoint(@Body RequestBody body);
    @POST("upload/surveyPoint")
    Observable<BaseEntity> uploadSurveyPoint(@Body RequestBody body);
    @POST("upload/memoryResultData")
    Observable<BaseEntity> uploadMemoryResultData(@Body RequestBody body);
    @POST("upload/loftPointData")
    Observable<BaseEntity> uploadLoftPointData(@Body RequestBody body);
    /**
     * Lofting results are uploaded through four separate paths: task, general data, bridge data
     * and slope data. Each expects its own body.
     */
    @POST("upload/loftingTask")
    Observable<BaseEntity> uploadLoftingTask(@Body RequestBody body);
    @POST("upload/loftingData")
    Observable<BaseEntity> uploadLoftingData(@Body RequestBody body);
    @POST("upload/loftingBridgeData")
    Observable<BaseEntity> uploadLoftingBridgeData(@Body RequestBody body);
    @POST("upload/loftingSlopeData")
    Observable<BaseEntity> uploadLoftingSlopeData(@Body RequestBody body);
    @POST("upload/alignmentData")
    Observable<BaseEntity> uploadAlignmentData(@Body RequestBody body);
    @POST("upload/centerLine")
    Observable<BaseEntity> uploadCenterLine(@Body RequestBody body);
    @POST("upload/centerLineLift")
    Observable<BaseEntity> uploadCenterLineLift(@Body RequestBody body);
    @POST("upload/roadModelLine")
    Observable<BaseEntity> uploadRoadModelLine(@Body RequestBody body);
    @POST("upload/sectionModelData")
    Observable<BaseEntity> uploadSectionModelData(@Body RequestBody body);
    @POST("upload/shieldModelData")
    Observable<BaseEntity> uploadShieldModelData(@Body RequestBody body);
    @POST("upload/tunnelDesignData")
    Observable<BaseEntity> uploadTunnelDesignData(@Body RequestBody body);
    @POST("upload/tunnelReserve")
    Observable<BaseEntity> uploadTunnelReserve(@Body RequestBody body);
    @POST("upload/slopeModel")
    Observable<BaseEntity> uploadSlopeModel(@Body RequestBody body);
    @POST("upload/slopeLine")
    Observable<BaseEntity> uploadSlopeLine(@Body RequestBody body);
    @POST("upload/bridgeModel")
    Observable<BaseEntity> uploadBridgeModel(@Body RequestBody body);
    @POST("upload/bridgeSet")
    Observable<BaseEntity> uploadBridgeSet(@Body RequestBody body);
    /**
     * This upload matches the newBridgeSets download, just as bridgeSet matches bridgeSets.
     */
    @POST("upload/newBridgeSet")
    Observable<BaseEntity> uploadNewBridgeSet(@Body RequestBody body);
    @POST("upload/conical")
    Observable<BaseEntity> uploadConical(@Body RequestBody body);
    @POST("upload/structureSet")
    Observable<BaseEntity> uploadStructureSet(@Body RequestBody body);
    /**
     * The uploads from scanData through newTraverseData have no matching download in this
     * interface.
     */
    @POST("upload/scanData")
    Observable<BaseEntity> uploadScanData(@Body RequestBody body);
    @POST("upload/cpThreePoint")
    Observable<BaseEntity> uploadCpThreePoint(@Body RequestBody body);
    @POST("upload/cpThreeTaskData")
    Observable<BaseEntity> uploadCpThreeTaskData(@Body RequestBody body);
    @POST("upload/eightPointData")
    Observable<BaseEntity> uploadEightPointData(@Body RequestBody body);
    @POST("upload/segmentData")
    Observable<BaseEntity> uploadSegmentData(@Body RequestBody body);
    @POST("upload/newTraverseData")
    Observable<BaseEntity> uploadNewTraverseData(@Body RequestBody body);
    /**
     * A data share is recorded by two calls, one for the sender's side and one for the
     * recipient's. Each takes its own body and answers only with code and msg.
     */
    @POST("upload/sendDataShareInfo")
    Observable<BaseEntity> uploadSendDataShareInfo(@Body RequestBody body);
    @POST("upload/recipientDataShareInfo")
    Observable<BaseEntity> uploadRecipientDataShareInfo(@Body RequestBody body);

    // Network total station (RobotNetworkClient, DialogLoftingError; base URL is the station's address): one text command, one text reply.
    @POST("lofting")
    Observable<Response<ResponseBody>> getLofing(@Body RequestBody body);
}
