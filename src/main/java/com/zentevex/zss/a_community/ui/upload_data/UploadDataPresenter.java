/*
 * Uploads the current project's stored survey, design and measurement data to a server, one
 * category at a time, and updates the local records after the server accepts each request.
 * startUpload builds the flat downloadItems flag list from the view's check boxes and sends the
 * project info. After that, dispatchNextUpload starts the first category whose flag is still set.
 * Each category either finds nothing and clears its flag, or sends one batch request or a chain of
 * per-item requests; once they succeed it clears its flag and calls dispatchNextUpload again. A
 * rejection or a transport error posts message 2 to uploadHandler, which ends the run;
 * finishUpload then commits the deferred task states and reloads the selectable lists. attach must
 * run first, because it creates the repositories, session, current project and disposable
 * container that every other method reads.
 */
package com.zentevex.zss.a_community.ui.upload_data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.other.DownloadEntity;
import com.zentevex.zss.a_community.entity.other.UpBridgeModel;
import com.zentevex.zss.a_community.entity.other.UploadAlignment;
import com.zentevex.zss.a_community.entity.other.UploadEntity;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureHostRetrofitFactory;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.road_model.CenterLineLift;
import com.zentevex.zss.b_design.entity.road_model.CenterLineOffset;
import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.bridge.dao.BridgeDao;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;
import com.zentevex.zss.bridge.dao.ShieldDatabase;
import com.zentevex.zss.config.PointDao;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.e_section_scan.entity.update.UpScanData;
import com.zentevex.zss.f_cp.entity.CpForAdjustData;
import com.zentevex.zss.f_cp.entity.CpPoint;
import com.zentevex.zss.f_cp.entity.CpRawData;
import com.zentevex.zss.f_cp.entity.CpStation;
import com.zentevex.zss.f_cp.entity.CpTask;
import com.zentevex.zss.f_cp.entity.CpUpData;
import com.zentevex.zss.f_cp.entity.error.CpCircleEachError;
import com.zentevex.zss.f_cp.entity.error.CpPointEachError;
import com.zentevex.zss.f_cp.entity.error.CpZeroError;
import com.zentevex.zss.f_line.entity.TForAdjustData;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.f_line.entity.TRawData;
import com.zentevex.zss.f_line.entity.TResultData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TUpDate;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.i_eight_point.entity.ShieldMeasureTask;
import com.zentevex.zss.i_eight_point.entity.ShieldSection;
import com.zentevex.zss.i_eight_point.entity.updata.UpEightPointData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentMeasureTask;
import com.zentevex.zss.i_segment_attitude.entity.SegmentModelSnapshot;
import com.zentevex.zss.i_segment_attitude.entity.SegmentRawData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentResultData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentSection;
import com.zentevex.zss.i_segment_attitude.entity.updata.UpSegmentAttitudeData;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.segment.db.SegmentDao;
import com.zentevex.zss.store.TraverseDao;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter whose upload run is driven only by callbacks: no loop exists, and each finished step
 * calls the next one. Its state is shared by all methods: the index-addressed flags in
 * downloadItems, the checked lists matched by position against the task lists, three pending flags
 * and hasUploadTask.
 */
public class UploadDataPresenter extends BasePresenter<UploadView> {

    private PointDao pointDao;
    private UploadPointStore loftFileDao;
    /**
     * Flat list of category flags rebuilt by startUpload. Positions 0-2 hold the first three
     * primary entries, 3 lofting, 4 section scan, 5 traverse, 6-17 the twelve design entries, 18
     * shield, 19 CP, 20 segment, and 21 the fourth primary entry. Category methods clear their own
     * position when done.
     */
    private List<DownloadEntity> downloadItems = new ArrayList<>();
    private ProjectStore projectRepo;
    private DesignDao tunnelRepo;
    private RoadSlopeDao slopeRepo;
    private BridgeDao bridgeRepo;
    private ShieldDatabase shieldRepo;
    private SegmentDao segmentRepo;
    private Context context;
    /**
     * These three flags hold back the task-state commits for scan, traverse and shield work until
     * the run ends. The matching chain sets its flag when it reaches the end of its list or hits a
     * transport error, and finishUpload consumes it exactly once.
     */
    private boolean scanPending = false;
    private boolean traversePending = false;
    private boolean shieldPending = false;
    /**
     * Session record read in attach to look up currentProject. The CP, traverse, shield and scan
     * payloads take their project id from its current project code, while the other payloads use
     * currentProject's uuid.
     */
    private ZmosItem session;
    private LoftDao loftRepo;
    /**
     * Running lofting tasks loaded by loadDownloadItems; loftChecked entries are matched to this
     * list by index when the upload starts.
     */
    private List<LoftMeasureTask> loftTasks;
    private List<DownloadEntity> loftChecked;
    /**
     * Task list last passed to uploadLoftingItems; the three per-task lofting callbacks advance
     * through this field rather than through a parameter.
     */
    private List<LoftMeasureTask> loftUploadTasks;
    private ScanDataDao scanRepo;
    private List<ScanMeasureTask> scanTasks;
    private List<DownloadEntity> scanChecked;
    private TraverseDao traverseRepo;
    private List<TraverseTask> traverseTasks;
    private List<DownloadEntity> traverseChecked;
    /**
     * Design entities taken from the view in startUpload; their copies fill positions 6-17 of
     * downloadItems.
     */
    private List<DownloadEntity> pointChecked;
    private List<ShieldMeasureTask> shieldTasks;
    private List<DownloadEntity> shieldChecked;
    private CpDao cpRepo;
    private List<CpTask> cpTasks;
    private List<DownloadEntity> cpChecked;
    private List<SegmentMeasureTask> segmentTasks;
    private List<DownloadEntity> segmentChecked;
    /**
     * Created at the end of attach; the observers that call disposables.add would fail if a
     * request were sent before attach ran.
     */
    private CompositeDisposable disposables;
    /**
     * Looked up by session project code in attach; startUpload refuses to run while it is null.
     */
    private Project currentProject;
    /**
     * Set to true by every category that found something to send; at the end of dispatchNextUpload
     * it selects message 1 (finished) over message 3 (nothing to upload).
     */
    private boolean hasUploadTask = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * the presenter must be created on a thread that has one, normally the main thread.
     */
    @SuppressLint("HandlerLeak")
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages are handled after the posting callback returns. 1 reports success and 2
            // reports failure, and both call finishUpload. 3 skips finishUpload because
            // hasUploadTask stayed false, which means no chain ran and no pending flag was set. 4
            // only reloads the lists.
            switch (msg.what) {
                case 1:
                    view.onUploadFinished(context.getString(R.string.upload_finished), true);
                    finishUpload();
                    break;

                case 2:
                    view.onUploadFinished(context.getString(R.string.upload_failed), false);
                    finishUpload();
                    break;

                case 3:
                    view.onUploadFinished(context.getString(R.string.upload_data_none), false);
                    break;

                case 4:
                    // Sent by finishUpload. Passing false reuses the view's current entities, so
                    // the user's check states survive while the task lists are re-queried.
                    loadDownloadItems(false);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Sends alignment i and, on acceptance, calls itself with i + 1. With three alignments the
     * calls use i = 0, 1 and 2, and the call with i = 3 takes the end branch. A rejection or error
     * stops the chain with flag 6 still set.
     */
    private void uploadAlignments(final List<Alignment> alignments, final int i) {
        // End of the list: the DAO resets the upload state of the alignments, flag 6 is cleared,
        // and control passes back to the dispatcher so the next checked category starts.
        if (i >= alignments.size()) {
            tunnelRepo.resetAlignmentUploadState();
            view.onUploadStarted(context.getString(R.string.upload_alignment_wc));
            downloadItems.get(6).setChoose(false);
            dispatchNextUpload();
            return;
        }
        final Alignment alignment = alignments.get(i);
        // The four child lists are loaded for this alignment's uuid right before sending, so the
        // request reflects the database at that moment.
        List<AlignmentXY> alignmentXYList = tunnelRepo.getAlignmentXys(alignment.getUuid());
        List<AlignmentH> alignmentHList = tunnelRepo.getAlignmentHs(alignment.getUuid());
        List<AlignmentBC> alignmentBCList = tunnelRepo.getAlignmentBcsDesc(alignment.getUuid());
        List<AlignmentXYNode> alignmentXYNodeList = tunnelRepo.getAlignmentXyNodes(alignment.getUuid());

        UploadAlignment upData = new UploadAlignment();
        upData.setProject_id(currentProject.getUuid());
        upData.setAlignment(alignment);
        upData.setAlignmentXYList(alignmentXYList);
        upData.setAlignmentHList(alignmentHList);
        upData.setAlignmentBCList(alignmentBCList);
        upData.setAlignmentXYNodeList(alignmentXYNodeList);

        // The whole UploadAlignment object is serialized in one call, so the JSON field names
        // follow that entity's properties.
        String content = JsonUtils.toJson(upData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // Each request builds its own Retrofit service. It runs on the io scheduler and delivers
        // results on the main thread, so the view calls, DAO writes and recursive calls in onNext
        // all run on the main thread.
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadAlignmentData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity t) {
                        // A code of 0 means the server accepted the item. An alignment whose
                        // upload state is 3 is removed from the local store only after acceptance,
                        // and the chain then moves on.
                        if (t.getCode() == 0) {
                            if (alignment.getUploadState() == 3) {
                                tunnelRepo.removeAlignment(alignment);
                            }
                            uploadAlignments(alignments, i + 1);
                        } else {
                            // A rejection shows the alignment name and the server message, then
                            // ends the run through message 2. The remaining alignments, flag 6 and
                            // the state reset are left untouched.
                            view.onUploadStarted(context.getString(R.string.upload_xl_prefix) + alignment.getAlignment_name() + "-" + context.getString(R.string.upload_error_at_hint) + t.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the view first receives the exception text through
                        // onUploadFinished, and then receives the generic failure text when
                        // message 2 reaches the handler.
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends bridge models one per request in index order, following the same accept-then-advance
     * pattern as the alignment chain, and clears flag 9 at the end.
     */
    private void uploadBridgeModels(final List<BridgeModel> bridgeModels, final int i) {
        if (i >= bridgeModels.size()) {
            // Runs only after every model in the list was accepted; then all bridge models are
            // marked uploaded in one DAO call.
            bridgeRepo.markAllBridgeModelsUploaded();
            view.onUploadStarted(context.getString(R.string.upload_bridge_wc));
            downloadItems.get(9).setChoose(false);
            dispatchNextUpload();
            return;
        }
        UpBridgeModel upData = new UpBridgeModel();
        final BridgeModel bridgeModel = bridgeModels.get(i);
        // Only models with flag 1 carry their model-type list; for any other flag value the type
        // list on UpBridgeModel is never set.
        if (bridgeModel.getFlag() == 1) {
            upData.setBridgeModelTypeList(bridgeRepo.getBridgeModelTypes(bridgeModel.getUuid()));
        }
        List<BridgeModelPoint> bridgeModelPointList = bridgeRepo.getBridgeModelPoints(bridgeModel.getUuid());
        upData.setProject_id(currentProject.getUuid());
        upData.setBridgeModel(bridgeModel);
        upData.setBridgeModelPointList(bridgeModelPointList);

        String requestString = JsonUtils.toJson(upData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadBridgeModel(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity string) {
                        if (string.getCode() == 0) {
                            // State 3 models are removed together with their dependent rows,
                            // through the cascade delete, only after the server has accepted them.
                            if (bridgeModel.getUploadState() == 3) {
                                bridgeRepo.deleteBridgeModelCascade(bridgeModel);
                            }
                            uploadBridgeModels(bridgeModels, i + 1);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_qlxb_prefix) + bridgeModel.getBridgeModelName() + "-" + context.getString(R.string.upload_error_at_hint) + string.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + t.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends bridge sets one per request, each with its pier list, and clears flag 10 after the
     * last one is accepted.
     */
    private void uploadBridgeSets(final List<BridgeSet> bridgeSets, final int i) {
        if (i >= bridgeSets.size()) {
            bridgeRepo.markAllBridgeSetsUploaded();
            view.onUploadStarted(context.getString(R.string.upload_left_bridge_wc));
            downloadItems.get(10).setChoose(false);
            dispatchNextUpload();
            return;
        }
        final BridgeSet bridgeSet = bridgeSets.get(i);
        List bridgeSetPiers = bridgeRepo.getBridgeSetPiers(bridgeSet.getUuid());

        // The JSON is concatenated by hand. The project uuid is placed between quotes without
        // escaping, so it must not contain quotes or backslashes; the set and its piers are
        // serialized by JsonUtils.
        String requestString = "{\"project_id\":\"" + currentProject.getUuid() + "\",\"bridgeSet\":" + JsonUtils.toJson(bridgeSet) + ",\"bridgeSetPierList\":" + JsonUtils.toJson(bridgeSetPiers) + "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadBridgeSet(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity string) {
                        if (string.getCode() == 0) {
                            // Sets marked with upload state 3 are deleted locally with their
                            // dependents once the server accepts them.
                            if (bridgeSet.getUploadState() == 3) {
                                bridgeRepo.deleteBridgeSetCascade(bridgeSet);
                            }
                            uploadBridgeSets(bridgeSets, i + 1);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_qsx_prefix) + bridgeSet.getBridgeSetName() + "-" + context.getString(R.string.upload_error_at_hint) + string.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + t.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Starts the next category that is still checked; each category clears its flag when done and calls back here.
    private void dispatchNextUpload() {
        // The checks run in a fixed order that differs from the index order: 0, 1, 2, 21, 3, 4, 5,
        // 8, 6, 10, 12, 7, 9, 11, then 13-20. If only flags 21 and 6 are set, loft points go first
        // and alignments second.
        if (downloadItems.get(0).isChoose()) {
            uploadBasePoints();
        } else if (downloadItems.get(1).isChoose()) {
            uploadSurveyPoints();
        } else if (downloadItems.get(2).isChoose()) {
            uploadMemoryResults();
        } else if (downloadItems.get(21).isChoose()) {
            uploadLoftPoints();
        } else if (downloadItems.get(3).isChoose()) {
            uploadLoftingSelected();
        } else if (downloadItems.get(4).isChoose()) {
            uploadScanSelected();
        } else if (downloadItems.get(5).isChoose()) {
            uploadTraverseSelected();
        } else if (downloadItems.get(8).isChoose()) {
            uploadTunnelDesignsOther();
        } else if (downloadItems.get(6).isChoose()) {
            uploadAlignmentsAll();
        } else if (downloadItems.get(10).isChoose()) {
            uploadBridgeSetsAll();
        } else if (downloadItems.get(12).isChoose()) {
            uploadTunnelDesigns();
        } else if (downloadItems.get(7).isChoose()) {
            uploadSectionModels();
        } else if (downloadItems.get(9).isChoose()) {
            uploadBridgeModelsAll();
        } else if (downloadItems.get(11).isChoose()) {
            uploadShieldModels();
        } else if (downloadItems.get(13).isChoose()) {
            uploadCenterLines();
        } else if (downloadItems.get(14).isChoose()) {
            uploadCenterLineLifts();
        } else if (downloadItems.get(15).isChoose()) {
            uploadSlopeModels();
        } else if (downloadItems.get(16).isChoose()) {
            uploadSlopeLines();
        } else if (downloadItems.get(17).isChoose()) {
            uploadRoadModelLines();
        } else if (downloadItems.get(18).isChoose()) {
            uploadShieldSelected();
        } else if (downloadItems.get(19).isChoose()) {
            uploadCpPoints();
        } else if (downloadItems.get(20).isChoose()) {
            uploadSegmentAttitudes();
        } else if (!hasUploadTask) {
            uploadHandler.sendEmptyMessage(3);
        } else {
            uploadHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Sends the bridge-type measurement results of one lofting task (types 6 and 9); index i is
     * only used to continue the chain afterwards.
     */
    private void uploadLoftingBridgeData2(final LoftMeasureTask task, final int i) {
        List resultList = loftRepo.findMeasureBridgeResults(task.getUuid());

        // The body pairs the task uuid with its result rows under the key datalist; the uuid is
        // concatenated without escaping.
        String requestString = "{\"task_id\":\"" + task.getUuid() + "\",\"datalist\":" + JsonUtils.toJson(resultList) + "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadLoftingBridgeData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity t) {
                        if (t.getCode() == 0) {
                            // The chain advances using the list that uploadLoftingItems was
                            // called with.
                            uploadLoftingItems(loftUploadTasks, i + 1);
                        } else {
                            // A rejection stops the whole lofting chain, so later tasks are not
                            // sent and updateLoftMeasureTasksState never runs for this list.
                            view.onUploadStarted(context.getString(R.string.upload_load_task) + task.getTaskName() + context.getString(R.string.upload_data_is) + t.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the point results of one lofting task; uploadLoftingItems routes every type other than
     * 6, 7 and 9 to this method.
     */
    private void uploadLoftingData2(final LoftMeasureTask task, final int i) {
        List resultList = loftRepo.findMeasuredPointResults(task.getUuid());

        String requestString = "{\"task_id\":\"" + task.getUuid() + "\",\"datalist\":" + JsonUtils.toJson(resultList) + "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadLoftingData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity t) {
                        if (t.getCode() == 0) {
                            // Accepted; control returns to uploadLoftingItems with the next index
                            // over the stored loftUploadTasks list.
                            uploadLoftingItems(loftUploadTasks, i + 1);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_load_task) + task.getTaskName() + context.getString(R.string.upload_data_is) + t.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the slope results of a type 7 lofting task and, on acceptance, continues the chain
     * like the other two lofting senders.
     */
    private void uploadLoftingSlopeData2(final LoftMeasureTask task, final int i) {
        List resultList = loftRepo.findMeasureSlopeResults(task.getUuid());

        String requestString = "{\"task_id\":\"" + task.getUuid() + "\",\"datalist\":" + JsonUtils.toJson(resultList) + "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadLoftingSlopeData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity t) {
                        if (t.getCode() == 0) {
                            uploadLoftingItems(loftUploadTasks, i + 1);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_load_task) + task.getTaskName() + context.getString(R.string.upload_data_is) + t.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends all road model lines in a single request, together with the super-width and super-high
     * lines that are not yet synced, so the three sets are accepted or rejected together.
     */
    private void uploadRoadModelList(final List<RoadModelLine> roadModelLines) {
        List superWidthLineList = slopeRepo.getSuperWidthLinesNotSynced();
        List superHighLineList = slopeRepo.getSuperHighLinesNotSynced();

        String requestString = "{\"project_id\":\"" + currentProject.getUuid() + "\",\"roadModelLineList\":" + JsonUtils.toJson(roadModelLines) + ",\"superWidthLineList\":" + JsonUtils.toJson(superWidthLineList) + ",\"superHighLineList\":" + JsonUtils.toJson(superHighLineList) + "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadRoadModelLine(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity t) {
                        if (t.getCode() == 0) {
                            // The local commit after acceptance must succeed before flag 17 is
                            // cleared. If it returns false the run ends with a local-failure
                            // message, even though the server already holds the data.
                            if (slopeRepo.commitRoadAndSuperLineUploads()) {
                                view.onUploadStarted(context.getString(R.string.upload_lxhd_wc));
                                downloadItems.get(17).setChoose(false);
                                dispatchNextUpload();
                            } else {
                                view.onUploadStarted(context.getString(R.string.upload_lxhd_local_fail));
                                uploadHandler.sendEmptyMessage(2);
                            }
                        } else {
                            view.onUploadStarted(context.getString(R.string.lbl_road_cross_sections) + context.getString(R.string.upload_error_at_hint) + t.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends tunnel section models one per request with their section lines, and clears flag 7
     * after the last one.
     */
    private void uploadSectionModelList(final List<SectionModel> sectionModels, final int i) {
        if (i >= sectionModels.size()) {
            // Runs only after every section model was accepted; the DAO then resets the stored
            // upload states in one call.
            tunnelRepo.resetSectionModelUploadState();
            view.onUploadStarted(context.getString(R.string.upload_section_wc));
            downloadItems.get(7).setChoose(false);
            dispatchNextUpload();
            return;
        }
        final SectionModel sectionModel = sectionModels.get(i);
        List sectionLines = tunnelRepo.getSectionLinesBySection(sectionModel.getUuid());

        String requestString = "{\"project_id\":\"" + currentProject.getUuid() + "\",\"sectionModel\":" + JsonUtils.toJson(sectionModel) + ",\"sectionLineList\":" + JsonUtils.toJson(sectionLines) + "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadSectionModelData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity t) {
                        if (t.getCode() == 0) {
                            // Models marked with state 3 are removed locally only after the server
                            // has accepted them.
                            if (sectionModel.getUploadState() == 3) {
                                tunnelRepo.removeSectionModel(sectionModel);
                            }
                            uploadSectionModelList(sectionModels, i + 1);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_section_model_prefix) + sectionModel.getSection_name() + "-" + context.getString(R.string.upload_error_at_hint) + t.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the tunnel designs of kind 1 (flag 12) one per request; uploadTunnelDesignOtherList
     * sends kind 0 through the same endpoint.
     */
    private void uploadTunnelDesignList(final List<TunnelDesign> tunnelDesigns, final int i) {
        if (i >= tunnelDesigns.size()) {
            // The argument 1 matches the kind used by getTunnelDesignsNotUploaded in
            // uploadTunnelDesigns, so only that kind has its states reset here.
            tunnelRepo.resetTunnelDesignUploadState(1);
            view.onUploadStarted(context.getString(R.string.upload_stfa_wc));
            downloadItems.get(12).setChoose(false);
            dispatchNextUpload();
            return;
        }
        final TunnelDesign tunnelDesign = tunnelDesigns.get(i);
        List tunnelDesignSections = tunnelRepo.getTunnelDesignSections(tunnelDesign.getUuid());

        // The design type is sent as a quoted string next to the serialized design and its section
        // list, so the server can tell the two kinds apart on the shared endpoint.
        String requestString = "{\"project_id\":\"" + currentProject.getUuid() + "\",\"tunnelDesignType\":\"" + tunnelDesign.getTunnelDesignType() + "\",\"tunnelDesign\":" + JsonUtils.toJson(tunnelDesign) + ",\"tunnelDesignSectionList\":" + JsonUtils.toJson(tunnelDesignSections) + "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadTunnelDesignData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity string) {
                        if (string.getCode() == 0) {
                            if (tunnelDesign.getUploadState() == 3) {
                                tunnelRepo.removeTunnelDesign(tunnelDesign);
                            }
                            uploadTunnelDesignList(tunnelDesigns, i + 1);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_shield_design_prefix) + tunnelDesign.getTunnelDesignName() + "-" + context.getString(R.string.upload_error_at_hint) + string.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + t.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends shield models one per request with their lines, and marks all models uploaded after
     * the last one is accepted (flag 11).
     */
    private void uploadShieldModelList(final List<ShieldModel> shieldModels, final int i) {
        if (i >= shieldModels.size()) {
            shieldRepo.markAllModelsUploaded();
            view.onUploadStarted(context.getString(R.string.upload_shield_wc));
            downloadItems.get(11).setChoose(false);
            dispatchNextUpload();
            return;
        }
        ShieldModel shieldModel = shieldModels.get(i);
        List shieldLines = shieldRepo.findLinesByModel(shieldModel.getUuid());

        String requestString = "{\"project_id\":\"" + currentProject.getUuid() + "\",\"shieldModel\":" + JsonUtils.toJson(shieldModel) + ",\"shieldLineList\":" + JsonUtils.toJson(shieldLines) + "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadShieldModelData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity string) {
                        if (string.getCode() == 0) {
                            if (shieldModel.getUploadState() == 3) {
                                // The state is set to 0 on the in-memory model before
                                // deleteOrMarkModel receives it, so the DAO sees state 0, not 3.
                                shieldModel.setUploadState(0);
                                shieldRepo.deleteOrMarkModel(shieldModel);
                            }
                            uploadShieldModelList(shieldModels, i + 1);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_shield_model_prefix) + shieldModel.getShieldName() + "-" + context.getString(R.string.upload_error_at_hint) + string.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + t.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends slope lines one per request with their line sets, and clears flag 16 after all are
     * accepted.
     */
    private void uploadSlopeLineList(final List<SlopeLine> slopeLines, final int i) {
        if (i >= slopeLines.size()) {
            slopeRepo.markAllSlopeLinesSynced();
            view.onUploadStarted(context.getString(R.string.upload_jp_wc));
            downloadItems.get(16).setChoose(false);
            dispatchNextUpload();
            return;
        }
        final SlopeLine slopeLine = slopeLines.get(i);
        // The set list is loaded by the line's uuid for each request, so every line carries only
        // its own sets.
        List slopeLineSetList = slopeRepo.getSlopeLineSetsByLineUuid(slopeLine.getUuid());

        String requestString = "{\"project_id\":\"" + currentProject.getUuid() + "\",\"slopeLine\":" + JsonUtils.toJson(slopeLine) + ",\"slopeLineSetList\":" + JsonUtils.toJson(slopeLineSetList) + "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadSlopeLine(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity t) {
                        if (t.getCode() == 0) {
                            if (slopeLine.getUploadState() == 3) {
                                // Lines marked with state 3 are deleted locally together with
                                // their sets once the server accepts them.
                                slopeRepo.deleteSlopeLineCascade(slopeLine);
                            }
                            uploadSlopeLineList(slopeLines, i + 1);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_slope_line_prefix) + slopeLine.getLineName() + "-" + context.getString(R.string.upload_error_at_hint) + t.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends slope models one per request with their model lines, and clears flag 15 after the last
     * one is accepted.
     */
    private void uploadSlopeModelList(final List<SlopeModel> models, final int i) {
        if (i >= models.size()) {
            slopeRepo.markAllSlopeModelsSynced();
            view.onUploadStarted(context.getString(R.string.upload_ppmb_wc));
            downloadItems.get(15).setChoose(false);
            dispatchNextUpload();
            return;
        }
        final SlopeModel slopeModel = models.get(i);
        List lines = slopeRepo.getSlopeModelLines(slopeModel.getUuid());

        String requestString = "{\"project_id\":\"" + currentProject.getUuid() + "\",\"slopeModel\":" + JsonUtils.toJson(slopeModel) + ",\"slopeModelLineList\":" + JsonUtils.toJson(lines) + "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadSlopeModel(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity t) {
                        if (t.getCode() == 0) {
                            // A state 3 model is cascade-deleted only after a successful response;
                            // rejected models remain stored for the next run.
                            if (slopeModel.getUploadState() == 3) {
                                slopeRepo.deleteSlopeModelCascade(slopeModel);
                            }
                            uploadSlopeModelList(models, i + 1);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_slope_model_prefix) + slopeModel.getSideSlopeModelName() + "-" + context.getString(R.string.upload_error_at_hint) + t.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the tunnel designs of kind 0 (flag 8). The payload shape matches
     * uploadTunnelDesignList, but the error prefix and completion text differ.
     */
    private void uploadTunnelDesignOtherList(final List<TunnelDesign> tunnelDesigns, final int i) {
        if (i >= tunnelDesigns.size()) {
            // Resets only kind 0 upload states, matching the query in uploadTunnelDesignsOther.
            tunnelRepo.resetTunnelDesignUploadState(0);
            view.onUploadStarted(context.getString(R.string.upload_jt_wc));
            downloadItems.get(8).setChoose(false);
            dispatchNextUpload();
            return;
        }
        final TunnelDesign tunnelDesign = tunnelDesigns.get(i);
        List tunnelDesignSections = tunnelRepo.getTunnelDesignSections(tunnelDesign.getUuid());

        String requestString = "{\"project_id\":\"" + currentProject.getUuid() + "\",\"tunnelDesignType\":\"" + tunnelDesign.getTunnelDesignType() + "\",\"tunnelDesign\":" + JsonUtils.toJson(tunnelDesign) + ",\"tunnelDesignSectionList\":" + JsonUtils.toJson(tunnelDesignSections) + "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadTunnelDesignData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity string) {
                        if (string.getCode() == 0) {
                            if (tunnelDesign.getUploadState() == 3) {
                                tunnelRepo.removeTunnelDesign(tunnelDesign);
                            }
                            uploadTunnelDesignOtherList(tunnelDesigns, i + 1);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_stfa_prefix) + tunnelDesign.getTunnelDesignName() + "-" + context.getString(R.string.upload_error_at_hint) + string.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + t.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs once per ended run, for both success and failure. Each pending flag is reset before its
     * DAO call, so a later run does not repeat the commit. Message 4 is posted rather than called,
     * so the list reload runs after the current message has been handled.
     */
    private void finishUpload() {
        if (scanPending) {
            scanPending = false;
            scanRepo.updateFinishedTasks();
        }
        if (traversePending) {
            traversePending = false;
            traverseRepo.updateFinishedTaskStates();
        }
        if (shieldPending) {
            shieldPending = false;
            shieldRepo.closeFinishedTasks();
        }
        uploadHandler.sendEmptyMessage(4);
    }

    /**
     * Loads the alignments that are not uploaded. If there are none, it reports that and clears
     * flag 6 synchronously; otherwise it marks the run as having work and starts the chain at
     * index 0.
     */
    private void uploadAlignmentsAll() {
        view.onUploadStarted(context.getString(R.string.upload_lxsj_prefix));
        List<Alignment> alignments = tunnelRepo.getAlignmentsNotUploaded();
        if (alignments != null && alignments.size() != 0) {
            hasUploadTask = true;
            uploadAlignments(alignments, 0);
        } else {
            view.onUploadStarted(context.getString(R.string.upload_lxsj_no_data));
            downloadItems.get(6).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Sends every pending base point in one UploadEntity batch under the current project uuid,
     * then purges the uploaded points locally.
     */
    private void uploadBasePoints() {
        view.onUploadStarted(context.getString(R.string.upload_jz_start));
        List<BasePoint> basePoints = pointDao.findBasePointsToUpload();
        if (basePoints != null && basePoints.size() != 0) {
            hasUploadTask = true;
            UploadEntity upData = new UploadEntity<>();
            upData.setData(basePoints);
            upData.setProjectId(currentProject.getUuid());

            String requestString = JsonUtils.toJson(upData);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
            SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                    .uploadBasePoint(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseEntity t) {
                            if (t.getCode() == 0) {
                                // The purge result decides the outcome. True clears flag 0 and
                                // moves on; false ends the run with a local-failure message even
                                // though the server accepted the batch.
                                if (pointDao.purgeBasePoints()) {
                                    view.onUploadStarted(context.getString(R.string.upload_start_jz) + context.getString(R.string.upload_feed_upload_wc));
                                    downloadItems.get(0).setChoose(false);
                                    dispatchNextUpload();
                                } else {
                                    view.onUploadStarted(context.getString(R.string.upload_start_jz) + context.getString(R.string.upload_feed_upload_local_failed));
                                    uploadHandler.sendEmptyMessage(2);
                                }
                            } else {
                                view.onUploadStarted(context.getString(R.string.upload_start_jz) + context.getString(R.string.upload_feed_upload_failed) + t.getMsg());
                                uploadHandler.sendEmptyMessage(2);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                            uploadHandler.sendEmptyMessage(2);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // A null or empty list counts as nothing to send; the flag is cleared so the
            // dispatcher does not pick this category again.
            view.onUploadStarted(context.getString(R.string.upload_jz_no_data));
            downloadItems.get(0).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Starts the bridge model chain when unuploaded models exist; otherwise it clears flag 9 and
     * continues.
     */
    private void uploadBridgeModelsAll() {
        view.onUploadStarted(context.getString(R.string.upload_qlxb_start));
        List<BridgeModel> bridgeModels = bridgeRepo.getBridgeModelsNotUploaded();
        if (bridgeModels != null && bridgeModels.size() != 0) {
            hasUploadTask = true;
            uploadBridgeModels(bridgeModels, 0);
        } else {
            view.onUploadStarted(context.getString(R.string.upload_qlxb_no_data));
            downloadItems.get(9).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Starts the bridge set chain when unuploaded sets exist; otherwise it clears flag 10 and
     * continues.
     */
    private void uploadBridgeSetsAll() {
        view.onUploadStarted(context.getString(R.string.upload_left_bridge_prefix));
        List<BridgeSet> bridgeSets = bridgeRepo.getBridgeSetsNotUploaded();
        if (bridgeSets != null && bridgeSets.size() != 0) {
            hasUploadTask = true;
            uploadBridgeSets(bridgeSets, 0);
        } else {
            view.onUploadStarted(context.getString(R.string.upload_left_bridge_no_data));
            downloadItems.get(10).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Sends all unsynced center-line offsets in one batch. On acceptance the local upload states
     * are reset, and only a true result clears flag 13.
     */
    private void uploadCenterLines() {
        view.onUploadStarted(context.getString(R.string.upload_lxpy_prefix));
        List<CenterLineOffset> centerLineOffsets = tunnelRepo.getUnsyncedCenterLineOffsets();
        if (centerLineOffsets != null && centerLineOffsets.size() != 0) {
            hasUploadTask = true;
            UploadEntity upData = new UploadEntity<>();
            upData.setData(centerLineOffsets);
            upData.setProjectId(currentProject.getUuid());

            String requestString = JsonUtils.toJson(upData);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
            SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                    .uploadCenterLine(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseEntity t) {
                            if (t.getCode() == 0) {
                                if (tunnelRepo.resetCenterLineOffsetUploadState()) {
                                    view.onUploadStarted(context.getString(R.string.upload_lxpy_name) + context.getString(R.string.upload_sync_wc));
                                    downloadItems.get(13).setChoose(false);
                                    dispatchNextUpload();
                                } else {
                                    view.onUploadStarted(context.getString(R.string.upload_lxpy_name) + context.getString(R.string.upload_sync_local_failed));
                                    uploadHandler.sendEmptyMessage(2);
                                }
                            } else {
                                view.onUploadStarted(context.getString(R.string.upload_lxpy_name) + context.getString(R.string.upload_error_at_hint) + t.getMsg());
                                uploadHandler.sendEmptyMessage(2);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                            uploadHandler.sendEmptyMessage(2);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            view.onUploadStarted(context.getString(R.string.upload_lxpy_no_data));
            downloadItems.get(13).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Sends every center-line lift that the DAO returns in one batch, resets their upload state on
     * acceptance, and clears flag 14 only when that reset reports success.
     */
    private void uploadCenterLineLifts() {
        view.onUploadStarted(context.getString(R.string.upload_dtsj_prefix));
        List<CenterLineLift> centerLineLifts = tunnelRepo.getCenterLineLifts();
        if (centerLineLifts != null && centerLineLifts.size() != 0) {
            hasUploadTask = true;
            UploadEntity upData = new UploadEntity<>();
            upData.setData(centerLineLifts);
            upData.setProjectId(currentProject.getUuid());

            String requestString = JsonUtils.toJson(upData);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
            SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                    .uploadCenterLineLift(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseEntity t) {
                            if (t.getCode() == 0) {
                                if (tunnelRepo.resetCenterLineLiftUploadState()) {
                                    view.onUploadStarted(context.getString(R.string.upload_dtsj_name) + context.getString(R.string.upload_sync_wc));
                                    downloadItems.get(14).setChoose(false);
                                    dispatchNextUpload();
                                } else {
                                    view.onUploadStarted(context.getString(R.string.upload_dtsj_name) + context.getString(R.string.upload_sync_local_failed));
                                    uploadHandler.sendEmptyMessage(2);
                                }
                            } else {
                                view.onUploadStarted(context.getString(R.string.upload_dtsj_name) + context.getString(R.string.upload_error_at_hint) + t.getMsg());
                                uploadHandler.sendEmptyMessage(2);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                            uploadHandler.sendEmptyMessage(2);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            view.onUploadStarted(context.getString(R.string.upload_dtsj_no_data));
            downloadItems.get(14).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Handles flag 21, the fourth primary entry, which the dispatcher checks right after memory
     * results. It sends the unuploaded loft survey files with their points in one batch.
     */
    private void uploadLoftPoints() {
        view.onUploadStarted(context.getString(R.string.upload_lf_start));
        List<LoftSurveyFile> loftSurveyFiles = loftFileDao.findUnuploadedLoftFilesWithPoints();
        if (loftSurveyFiles != null && loftSurveyFiles.size() != 0) {
            hasUploadTask = true;
            UploadEntity upData = new UploadEntity<>();
            upData.setData(loftSurveyFiles);
            upData.setProjectId(currentProject.getUuid());

            String requestString = JsonUtils.toJson(upData);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
            SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                    .uploadLoftPointData(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseEntity t) {
                            if (t.getCode() == 0) {
                                // Clearing the uploaded records must succeed before flag 21 is
                                // cleared; a false return ends the run through message 2.
                                if (loftFileDao.clearUploadedRecords()) {
                                    view.onUploadStarted(context.getString(R.string.upload_loft_point_prefix) + context.getString(R.string.upload_sync_wc));
                                    downloadItems.get(21).setChoose(false);
                                    dispatchNextUpload();
                                } else {
                                    view.onUploadStarted(context.getString(R.string.upload_loft_point_prefix) + context.getString(R.string.upload_sync_local_failed));
                                    uploadHandler.sendEmptyMessage(2);
                                }
                            } else {
                                view.onUploadStarted(context.getString(R.string.upload_loft_point_prefix) + context.getString(R.string.upload_error_at_hint) + t.getMsg());
                                uploadHandler.sendEmptyMessage(2);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                            uploadHandler.sendEmptyMessage(2);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            view.onUploadStarted(context.getString(R.string.upload_lf_no_data));
            downloadItems.get(21).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Sends the pending memory-point results in one batch and, on acceptance, marks them uploaded;
     * a failed mark ends the run.
     */
    private void uploadMemoryResults() {
        view.onUploadStarted(context.getString(R.string.upload_memory_point_start));
        List<MemoryPointResult> memoryResults = pointDao.findMemoryPointsToUpload();
        if (memoryResults != null && memoryResults.size() != 0) {
            hasUploadTask = true;
            UploadEntity upData = new UploadEntity<>();
            upData.setData(memoryResults);
            upData.setProjectId(currentProject.getUuid());

            String requestString = JsonUtils.toJson(upData);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
            SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                    .uploadMemoryResultData(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseEntity string) {
                            if (string.getCode() == 0) {
                                if (pointDao.markMemoryPointsUploaded()) {
                                    view.onUploadStarted(context.getString(R.string.upload_memory_point_prefix) + context.getString(R.string.upload_sync_wc));
                                    downloadItems.get(2).setChoose(false);
                                    dispatchNextUpload();
                                } else {
                                    view.onUploadStarted(context.getString(R.string.upload_memory_point_prefix) + context.getString(R.string.upload_sync_local_failed));
                                    uploadHandler.sendEmptyMessage(2);
                                }
                            } else {
                                view.onUploadStarted(context.getString(R.string.upload_memory_point_prefix) + context.getString(R.string.upload_error_at_hint) + string.getMsg());
                                uploadHandler.sendEmptyMessage(2);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + t.getMessage(), false);
                            uploadHandler.sendEmptyMessage(2);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            view.onUploadStarted(context.getString(R.string.upload_memory_point_no_data));
            downloadItems.get(2).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Only road model lines that the DAO returns as having data are sent; with none, flag 17 is
     * cleared without a request.
     */
    private void uploadRoadModelLines() {
        view.onUploadStarted(context.getString(R.string.upload_lxhd_prefix));
        List<RoadModelLine> roadModelLines = slopeRepo.getRoadModelLinesWithData();
        if (roadModelLines != null && roadModelLines.size() != 0) {
            hasUploadTask = true;
            uploadRoadModelList(roadModelLines);
        } else {
            view.onUploadStarted(context.getString(R.string.upload_lxhd_no_data));
            downloadItems.get(17).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Reached through flag 19 and always followed by uploadCpSelected. A server rejection or a
     * failed local reset only shows a message and still continues to the task uploads; only a
     * transport error ends the run. Flag 19 is cleared later by uploadCpSelected or uploadCpItems.
     */
    private void uploadCpPoints() {
        List<CpPoint> cpPoints = cpRepo.findUnuploadedPoints();
        if (cpPoints != null && cpPoints.size() != 0) {
            hasUploadTask = true;
            UploadEntity upData = new UploadEntity<>();
            upData.setData(cpPoints);
            upData.setProjectId(currentProject.getUuid());

            String requestString = JsonUtils.toJson(upData);
            Log.d("DBG==UploadCpPointData", requestString);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
            SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                    .uploadCpThreePoint(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseEntity t) {
                            if (t.getCode() == 0) {
                                if (cpRepo.resetUploadStates()) {
                                    view.onUploadStarted(context.getString(R.string.upload_cp_points) + context.getString(R.string.upload_feed_upload_wc));
                                } else {
                                    view.onUploadStarted(context.getString(R.string.upload_cp_points) + context.getString(R.string.upload_feed_upload_local_failed));
                                }
                                uploadCpSelected();
                            } else {
                                view.onUploadStarted(context.getString(R.string.upload_cp_points) + context.getString(R.string.upload_feed_upload_failed) + t.getMsg());
                                uploadCpSelected();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                            uploadHandler.sendEmptyMessage(2);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            uploadCpSelected();
        }
    }

    /**
     * Starts the section model chain when unuploaded models exist; otherwise it clears flag 7 and
     * continues.
     */
    private void uploadSectionModels() {
        view.onUploadStarted(context.getString(R.string.upload_section_model_start));
        List<SectionModel> sectionModels = tunnelRepo.getSectionModelsNotUploaded();
        if (sectionModels != null && sectionModels.size() != 0) {
            hasUploadTask = true;
            uploadSectionModelList(sectionModels, 0);
        } else {
            view.onUploadStarted(context.getString(R.string.upload_section_model_no_data));
            downloadItems.get(7).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Sends one CP task payload per request. Each accepted task is marked finished right away, not
     * deferred to finishUpload, so the tasks accepted before a later failure stay finished.
     */
    private void uploadCpItems(final List<CpUpData> uploads, final int index) {
        if (index >= uploads.size()) {
            downloadItems.get(19).setChoose(false);
            dispatchNextUpload();
            return;
        }
        final CpUpData current = uploads.get(index);
        final String taskUuid = current.getCpTask().getUuid();
        final String taskName = current.getCpTask().getTaskName();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(current));
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadCpThreeTaskData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity response) {
                        if (response.getCode() != 0) {
                            view.onUploadStarted(context.getString(R.string.upload_cp_task_prefix) + taskName + context.getString(R.string.upload_error_at_hint)
                                    + response.msg);
                            uploadHandler.sendEmptyMessage(2);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_cp_task_prefix) + taskName + context.getString(R.string.upload_wc));
                            cpRepo.markTaskFinished(taskUuid);
                            // The task uuid and name were captured before the request, so the
                            // callback does not read the payload again.
                            uploadCpItems(uploads, index + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix)
                                + e.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }
                });
    }

    /**
     * Collects the checked segment tasks by matching segmentChecked positions to segmentTasks, so
     * both lists must be in the same order. Tasks with no working sections are skipped.
     */
    private void uploadSegmentAttitudes() {
        List<SegmentMeasureTask> chosen = new ArrayList<>();
        List<UpSegmentAttitudeData> toUpload = new ArrayList<>();
        for (int i = 0; i < segmentChecked.size(); i++) {
            if (segmentChecked.get(i).isChoose()) {
                chosen.add(segmentTasks.get(i));
            }
        }
        for (SegmentMeasureTask task : chosen) {
            List<SegmentSection> sections = segmentRepo.listWorkingSections(task.getUuid());
            if (sections == null || sections.isEmpty()) {
                continue;
            }
            UpSegmentAttitudeData upData = new UpSegmentAttitudeData();
            upData.setProjectId(currentProject.getUuid());
            upData.setTask(task);
            upData.setSectionList(sections);

            List<SegmentModelSnapshot> snapshots = new ArrayList<>();
            List<SegmentRawData> rawList = new ArrayList<>();
            List<SegmentResultData> resultList = new ArrayList<>();
            // One payload per task merges every working section's snapshots, raw data and results,
            // skipping null lists. For example, two sections with three raw rows each give a raw
            // list of six.
            for (SegmentSection section : sections) {
                List<SegmentModelSnapshot> snap = segmentRepo.getModelSnapshots(task.getUuid(), section.getUuid());
                if (snap != null) {
                    snapshots.addAll(snap);
                }
                List<SegmentRawData> raw = segmentRepo.getRawData(task.getUuid(), section.getUuid());
                if (raw != null) {
                    rawList.addAll(raw);
                }
                List<SegmentResultData> results = segmentRepo.getResultData(task.getUuid(), section.getUuid());
                if (results != null) {
                    resultList.addAll(results);
                }
            }
            upData.setShieldModelList(snapshots);
            upData.setSegmentRawDataList(rawList);
            upData.setSgmentResultDataList(resultList);
            toUpload.add(upData);
        }
        // When no checked task had working sections, flag 20 is cleared without any request;
        // otherwise the per-task chain starts at index 0.
        if (toUpload.isEmpty()) {
            view.onUploadStarted(context.getString(R.string.upload_segment_no_data));
            downloadItems.get(20).setChoose(false);
            dispatchNextUpload();
        } else {
            hasUploadTask = true;
            view.onUploadStarted(context.getString(R.string.upload_segment_prefix));
            uploadSegmentItems(toUpload, 0);
        }
    }

    /**
     * Loads the kind 1 tunnel designs; an empty result clears flag 12 and hands back to the
     * dispatcher.
     */
    private void uploadTunnelDesigns() {
        view.onUploadStarted(context.getString(R.string.upload_stfa_start));
        List<TunnelDesign> tunnelDesigns = tunnelRepo.getTunnelDesignsNotUploaded(1);
        if (tunnelDesigns != null && tunnelDesigns.size() != 0) {
            hasUploadTask = true;
            uploadTunnelDesignList(tunnelDesigns, 0);
        } else {
            view.onUploadStarted(context.getString(R.string.upload_stfa_no_data));
            downloadItems.get(12).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Sends one shield payload per section. Each accepted section is finished at once, while the
     * task-level close is deferred through shieldPending until finishUpload.
     */
    private void uploadEightPointItems(final List<UpEightPointData> uploads, final int index) {
        if (index >= uploads.size()) {
            shieldPending = true;
            downloadItems.get(18).setChoose(false);
            dispatchNextUpload();
            return;
        }
        final UpEightPointData current = uploads.get(index);
        final String sectionUuid = current.getShieldSection().getUuid();
        final String sectionName = current.getShieldSection().getShieldWorkName();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(current));
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadEightPointData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity response) {
                        if (response.getCode() != 0) {
                            view.onUploadStarted(context.getString(R.string.upload_section_fx_prefix)
                                    + sectionName + context.getString(R.string.upload_error_at_hint)
                                    + response.msg);
                            uploadHandler.sendEmptyMessage(2);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_section_fx_prefix)
                                    + sectionName + context.getString(R.string.upload_wc));
                            shieldRepo.finishSection(sectionUuid);
                            uploadEightPointItems(uploads, index + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix)
                                + e.getMessage(), false);
                        // The flag is also set on a transport error, before message 2 is queued,
                        // so finishUpload still closes the tasks whose sections were already
                        // accepted.
                        shieldPending = true;
                        uploadHandler.sendEmptyMessage(2);
                    }
                });
    }

    /**
     * Starts the shield model chain when unuploaded models exist; otherwise it clears flag 11 and
     * continues.
     */
    private void uploadShieldModels() {
        view.onUploadStarted(context.getString(R.string.upload_shield_model_start));
        List<ShieldModel> shieldModels = shieldRepo.findUnuploadedModels();
        if (shieldModels != null && shieldModels.size() != 0) {
            hasUploadTask = true;
            uploadShieldModelList(shieldModels, 0);
        } else {
            view.onUploadStarted(context.getString(R.string.upload_shield_model_no_data));
            downloadItems.get(11).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Starts the slope line chain when unsynced lines exist; otherwise it clears flag 16 and
     * continues.
     */
    private void uploadSlopeLines() {
        view.onUploadStarted(context.getString(R.string.upload_jpsj_prefix));
        List<SlopeLine> slopeLines = slopeRepo.getSlopeLinesNotSynced();
        if (slopeLines != null && slopeLines.size() != 0) {
            hasUploadTask = true;
            uploadSlopeLineList(slopeLines, 0);
        } else {
            view.onUploadStarted(context.getString(R.string.upload_jp_no_dataa));
            downloadItems.get(16).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Sends one scan payload per section and marks each accepted section deleted locally. The task
     * update is deferred through scanPending, which is set at the end of the list or on a
     * transport error but not on a server rejection.
     */
    private void uploadScanItems(final List<UpScanData> uploads, final int index) {
        if (index >= uploads.size()) {
            scanPending = true;
            downloadItems.get(4).setChoose(false);
            dispatchNextUpload();
            return;
        }
        final UpScanData current = uploads.get(index);
        final String sectionUuid = current.getScanSection().getUuid();
        final String sectionName = current.getScanSection().getScanWorkName();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(current));
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadScanData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity response) {
                        if (response.getCode() != 0) {
                            view.onUploadStarted(context.getString(R.string.upload_section_fx_prefix)
                                    + sectionName + context.getString(R.string.upload_error_at_hint)
                                    + response.msg);
                            uploadHandler.sendEmptyMessage(2);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_section_fx_prefix)
                                    + sectionName + context.getString(R.string.upload_wc));
                            scanRepo.markSectionDeleted(sectionUuid);
                            uploadScanItems(uploads, index + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix)
                                + e.getMessage(), false);
                        scanPending = true;
                        uploadHandler.sendEmptyMessage(2);
                    }
                });
    }

    /**
     * Starts the slope model chain when unsynced models exist; otherwise it clears flag 15 and
     * continues.
     */
    private void uploadSlopeModels() {
        view.onUploadStarted(context.getString(R.string.upload_ppmb_prefix));
        List<SlopeModel> slopeModels = slopeRepo.getSlopeModelsNotSynced();
        if (slopeModels != null && slopeModels.size() != 0) {
            hasUploadTask = true;
            uploadSlopeModelList(slopeModels, 0);
        } else {
            view.onUploadStarted(context.getString(R.string.upload_ppmb_no_data));
            downloadItems.get(15).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Sends one segment payload per task and completes each accepted task immediately; flag 20 is
     * cleared only after the last one.
     */
    private void uploadSegmentItems(final List<UpSegmentAttitudeData> uploads, final int index) {
        if (index >= uploads.size()) {
            downloadItems.get(20).setChoose(false);
            dispatchNextUpload();
            return;
        }
        final UpSegmentAttitudeData current = uploads.get(index);
        final String taskUuid = current.getTask().getUuid();
        final String taskName = current.getTask().getTaskName();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(current));
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadSegmentData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity response) {
                        if (response.getCode() != 0) {
                            view.onUploadStarted(context.getString(R.string.upload_segment_task_prefix)
                                    + taskName + context.getString(R.string.upload_error_at_hint)
                                    + response.msg);
                            uploadHandler.sendEmptyMessage(2);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_segment_task_prefix)
                                    + taskName + context.getString(R.string.upload_wc));
                            segmentRepo.completeMeasureTask(taskUuid);
                            uploadSegmentItems(uploads, index + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix)
                                + e.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }
                });
    }

    /**
     * Sends the pending survey points in one batch and purges them locally on acceptance. A false
     * purge result ends the run with flag 1 still set.
     */
    private void uploadSurveyPoints() {
        view.onUploadStarted(context.getString(R.string.upload_survey_start));
        List<SurveyPoint> surveyPoints = pointDao.findSurveyPointsToUpload();
        if (surveyPoints != null && surveyPoints.size() != 0) {
            hasUploadTask = true;
            UploadEntity upData = new UploadEntity<>();
            upData.setData(surveyPoints);
            upData.setProjectId(currentProject.getUuid());

            String requestString = JsonUtils.toJson(upData);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
            SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                    .uploadSurveyPoint(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseEntity string) {
                            if (string.getCode() == 0) {
                                if (pointDao.purgeSurveyPoints()) {
                                    view.onUploadStarted(context.getString(R.string.upload_survey_prefix) + context.getString(R.string.upload_feed_upload_wc));
                                    downloadItems.get(1).setChoose(false);
                                    dispatchNextUpload();
                                } else {
                                    view.onUploadStarted(context.getString(R.string.upload_survey_prefix) + context.getString(R.string.upload_feed_upload_local_failed));
                                    uploadHandler.sendEmptyMessage(2);
                                }
                            } else {
                                view.onUploadStarted(context.getString(R.string.upload_survey_prefix) + context.getString(R.string.upload_feed_upload_failed) + string.getMsg());
                                uploadHandler.sendEmptyMessage(2);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + t.getMessage(), false);
                            uploadHandler.sendEmptyMessage(2);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            view.onUploadStarted(context.getString(R.string.upload_survey_no_data));
            downloadItems.get(1).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Sends one traverse payload per task and marks that task's results measured when it is
     * accepted. The task-state update waits for finishUpload through traversePending.
     */
    private void uploadTraverseItems(final List<TUpDate> uploads, final int index) {
        if (index >= uploads.size()) {
            traversePending = true;
            downloadItems.get(5).setChoose(false);
            dispatchNextUpload();
            return;
        }
        final TUpDate current = uploads.get(index);
        final String taskUuid = current.getMeasureTask().getUuid();
        final String taskName = current.getMeasureTask().getTaskName();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(current));
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadNewTraverseData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity response) {
                        if (response.getCode() != 0) {
                            view.onUploadStarted(context.getString(R.string.upload_traverse_prefix)
                                    + taskName + context.getString(R.string.upload_error_at_hint)
                                    + response.msg);
                            uploadHandler.sendEmptyMessage(2);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_traverse_prefix)
                                    + taskName + context.getString(R.string.upload_wc));
                            traverseRepo.markResultsMeasured(taskUuid);
                            uploadTraverseItems(uploads, index + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix)
                                + e.getMessage(), false);
                        // Set before message 2 is queued, so the handler's finishUpload still
                        // updates the tasks accepted before the error.
                        traversePending = true;
                        uploadHandler.sendEmptyMessage(2);
                    }
                });
    }

    /**
     * Loads the kind 0 tunnel designs for flag 8; an empty result clears the flag without a
     * request.
     */
    private void uploadTunnelDesignsOther() {
        view.onUploadStarted(context.getString(R.string.upload_jt_start));
        List<TunnelDesign> tunnelDesigns = tunnelRepo.getTunnelDesignsNotUploaded(0);
        if (tunnelDesigns != null && tunnelDesigns.size() != 0) {
            hasUploadTask = true;
            uploadTunnelDesignOtherList(tunnelDesigns, 0);
        } else {
            view.onUploadStarted(context.getString(R.string.upload_jt_no_data));
            downloadItems.get(8).setChoose(false);
            dispatchNextUpload();
        }
    }

    /**
     * Returns null when the station, raw-data or adjustment list is null, and the caller then
     * drops the task. The three error lists are set even when they are null.
     */
    private CpUpData buildCpUpData(CpTask task) {
        CpUpData upData = new CpUpData();
        List<CpStation> stations = cpRepo.findInstrumentStations(task.getUuid());
        List<CpRawData> cpRawDataList = cpRepo.findRawDataByTask(task.getUuid());
        List<CpForAdjustData> cpForAdjustDataList = cpRepo.findAdjustData(task.getUuid());
        List<CpZeroError> cpZeroErrorList = cpRepo.findZeroErrors(task.getUuid());
        List<CpPointEachError> cpPointEachErrorList = cpRepo.findPointErrors(task.getUuid());
        List<CpCircleEachError> cpCircleEachErrorList = cpRepo.findCircleErrors(task.getUuid());

        if (stations == null || cpRawDataList == null || cpForAdjustDataList == null) {
            return null;
        }
        // The project id comes from the session's project code, not from currentProject's uuid as
        // in the design uploads.
        upData.setProjectId(session.getCurrentProjectCode());
        upData.setCpTask(task);
        upData.setTraverseStationList(stations);
        upData.setPointRawDataList(cpRawDataList);
        upData.setPointAdjustDataList(cpForAdjustDataList);
        upData.setZeroErrorList(cpZeroErrorList);
        upData.setPointEachErrorList(cpPointEachErrorList);
        upData.setCircleEachErrorList(cpCircleEachErrorList);
        return upData;
    }

    /**
     * Returns null when the station, raw or result list is null. The adjustment list is passed
     * through as returned, while a null point list becomes an empty list.
     */
    private TUpDate buildTraverseUpData(TraverseTask task) {
        TUpDate upData = new TUpDate();
        List<TStation> stationList = traverseRepo.findClosingStationsOfTask(task.getUuid());
        List<TRawData> rawDataList = traverseRepo.findRawDataByTask(task.getUuid());
        List<TResultData> resultDataList = traverseRepo.findAllResultData(task.getUuid());
        List<TForAdjustData> forAdjustDataList = traverseRepo.findForAdjustData(task.getUuid());
        // The point list is not filtered by task, so every traverse payload carries the same
        // type-one points.
        List<TPoint> pointList = traverseRepo.findAllTypeOnePoints();
        if (stationList == null || rawDataList == null || resultDataList == null) {
            return null;
        }
        upData.setProjectId(session.getCurrentProjectCode());
        upData.setMeasureTask(task);
        upData.setTraverseStationList(stationList);
        upData.setPointRawDataList(rawDataList);
        upData.setPointResultDataList(resultDataList);
        upData.settForAdjustDataList(forAdjustDataList);
        upData.setPointList(pointList != null ? pointList : new ArrayList<TPoint>());
        return upData;
    }

    /**
     * Passing true builds the primary and design lists from resources with every entry checked;
     * passing false reuses the view's entities. Either way the task lists are re-queried, and the
     * view receives eight lists.
     */
    private void loadDownloadItems(boolean initial) {
        List<DownloadEntity> primary = new ArrayList<>();
        List<DownloadEntity> design = new ArrayList<>();

        if (initial) {
            List<String> primaryNames = Arrays.asList(context.getResources().getStringArray(R.array.upload_primary_names));
            // Four icons: the primary names array must have exactly four entries, because indexing
            // beyond four fails here and startUpload reads positions 0 to 3.
            int[] primaryIcons = new int[]{R.drawable.ic_device, R.drawable.ic_survey, R.drawable.ic_lofting_content, R.drawable.ic_survey};
            for (int i = 0; i < primaryNames.size(); i++) {
                primary.add(new DownloadEntity(primaryIcons[i], primaryNames.get(i), true));
            }

            List<String> designNames = Arrays.asList(context.getResources().getStringArray(R.array.upload_design_names));
            // Twelve icons: the design names array can have at most twelve entries. startUpload's
            // fixed positions 18-20 assume it has exactly twelve.
            int[] designIcons = new int[]{R.drawable.ic_point, R.drawable.ic_line2, R.drawable.ic_plane, R.drawable.ic_point2,
                    R.drawable.ic_lift, R.drawable.ic_plane2,
                    R.drawable.ic_pdtemplate, R.drawable.ic_point3,
                    R.drawable.ic_line, R.drawable.ic_plane3,
                    R.drawable.ic_road_model_point, R.drawable.ic_plane3};
            int j = 0;
            while (j < designNames.size()) {
                design.add(new DownloadEntity(designIcons[j], designNames.get(j), true));
                j++;
            }
        } else {
            // The reload path takes the view's current lists as they are, so the check states the
            // user left are kept.
            primary = view.getTotalEntities();
            design = view.getDesignEntities();
        }

        // attach does not create loftRepo, scanRepo or traverseRepo, so the first call creates
        // them here, and the upload methods later use these instances.
        if (loftRepo == null) {
            loftRepo = new LoftDao();
        }
        loftTasks = loftRepo.findRunningLoftMeasureTasks();
        List<DownloadEntity> loft = new ArrayList<>();
        if (loftTasks != null && loftTasks.size() > 0) {
            for (LoftMeasureTask task : loftTasks) {
                // Labels depend on measure type. Types 0 and 10 use the structure prefix; 1, 2 or
                // 3, 5, 6 or 9, 7 and 8 each use their own prefix. Any other type adds no entry.
                if (task.getMeasureType() != 0 && task.getMeasureType() != 10) {
                    if (task.getMeasureType() == 1) {
                        loft.add(new DownloadEntity(R.drawable.ic_lofting, context.getString(R.string.upload_loft_gxlg_prefix) + task.getTaskName(), true));
                    } else if (task.getMeasureType() == 2 || task.getMeasureType() == 3) {
                        loft.add(new DownloadEntity(R.drawable.ic_lofting, context.getString(R.string.upload_bridge_prefix) + task.getTaskName(), true));
                    } else if (task.getMeasureType() == 5) {
                        loft.add(new DownloadEntity(R.drawable.ic_lofting, context.getString(R.string.upload_local_slope_design_prefix) + task.getTaskName(), true));
                    } else if (task.getMeasureType() == 6 || task.getMeasureType() == 9) {
                        loft.add(new DownloadEntity(R.drawable.ic_lofting, context.getString(R.string.upload_rbc_prefix) + task.getTaskName(), true));
                    } else if (task.getMeasureType() == 7) {
                        loft.add(new DownloadEntity(R.drawable.ic_lofting, context.getString(R.string.upload_loft_slope_prefix) + task.getTaskName(), true));
                    } else if (task.getMeasureType() == 8) {
                        loft.add(new DownloadEntity(R.drawable.ic_lofting, context.getString(R.string.upload_loft_other_prefix) + task.getTaskName(), true));
                    }
                } else {
                    loft.add(new DownloadEntity(R.drawable.ic_lofting, context.getString(R.string.upload_structure_prefix) + task.getTaskName(), true));
                }
            }
        }

        if (scanRepo == null) {
            scanRepo = new ScanDataDao();
        }
        // Each running scan task becomes one checked entry labelled with the task name, in the
        // order the DAO returns them.
        scanTasks = scanRepo.getRunningTasks();
        List<DownloadEntity> section = new ArrayList<>();
        if (scanTasks != null && !scanTasks.isEmpty()) {
            for (ScanMeasureTask task : scanTasks) {
                section.add(new DownloadEntity(R.drawable.ic_section, task.getTaskName(), true));
            }
        }

        if (traverseRepo == null) {
            traverseRepo = new TraverseDao();
        }
        traverseTasks = traverseRepo.findActiveTraverseTasks();
        List<DownloadEntity> traverse = new ArrayList<>();
        if (traverseTasks != null && !traverseTasks.isEmpty()) {
            for (TraverseTask task : traverseTasks) {
                traverse.add(new DownloadEntity(R.drawable.ic_traverse, task.getTaskName(), true));
            }
        }

        if (shieldRepo == null) {
            shieldRepo = new ShieldDatabase();
        }
        // The shield tasks with sections fill the list passed sixth to the view, which startUpload
        // reads back through getEightPointEntities.
        shieldTasks = shieldRepo.findActiveTasksWithSections();
        List<DownloadEntity> bridge = new ArrayList<>();
        if (shieldTasks != null && !shieldTasks.isEmpty()) {
            for (ShieldMeasureTask task : shieldTasks) {
                bridge.add(new DownloadEntity(R.drawable.ic_structure, task.getTaskName(), true));
            }
        }

        if (cpRepo == null) {
            cpRepo = new CpDao();
        }
        cpTasks = cpRepo.findRunningTasks();
        List<DownloadEntity> three = new ArrayList<>();
        if (cpTasks != null && !cpTasks.isEmpty()) {
            for (CpTask task : cpTasks) {
                three.add(new DownloadEntity(R.drawable.ic_cp, task.getTaskName(), true));
            }
        }

        if (segmentRepo == null) {
            segmentRepo = new SegmentDao();
        }
        segmentTasks = segmentRepo.listActiveTasks();
        List<DownloadEntity> attitude = new ArrayList<>();
        if (segmentTasks != null && !segmentTasks.isEmpty()) {
            for (SegmentMeasureTask task : segmentTasks) {
                attitude.add(new DownloadEntity(R.drawable.ic_segment, task.getTaskName(), true));
            }
        }

        // The argument order (primary, loft, section, traverse, design, shield, CP, segment) must
        // match what the view's getters return in startUpload.
        view.setDownloadEntities(primary, loft, section, traverse, design, bridge, three, attitude);
    }

    /**
     * Called after the CP point batch. Checked entries are matched by position to cpTasks, and
     * tasks whose payload cannot be built are dropped.
     */
    public void uploadCpSelected() {
        List<CpTask> chosen = new ArrayList<>();
        List<CpUpData> toUpload = new ArrayList<>();
        for (int i = 0; i < cpChecked.size(); i++) {
            if (cpChecked.get(i).isChoose()) {
                chosen.add(cpTasks.get(i));
            }
        }
        for (CpTask task : chosen) {
            CpUpData upData = buildCpUpData(task);
            if (upData != null) {
                toUpload.add(upData);
            }
        }
        // This list is empty when no checked CP task could build a payload.
        if (toUpload.isEmpty()) {
            view.onUploadStarted(context.getString(R.string.upload_cp_no_data));
            downloadItems.get(19).setChoose(false);
            dispatchNextUpload();
        } else {
            hasUploadTask = true;
            view.onUploadStarted(context.getString(R.string.upload_cp_prefix));
            uploadCpItems(toUpload, 0);
        }
    }

    /**
     * Matches checked entries to shieldTasks by position and builds one payload per working
     * section, stamping each with the session project code and its task.
     */
    public void uploadShieldSelected() {
        List<ShieldMeasureTask> chosen = new ArrayList<>();
        List<UpEightPointData> toUpload = new ArrayList<>();
        for (int i = 0; i < shieldChecked.size(); i++) {
            if (shieldChecked.get(i).isChoose()) {
                chosen.add(shieldTasks.get(i));
            }
        }
        for (ShieldMeasureTask task : chosen) {
            List<ShieldSection> sections = shieldRepo.findWorkingSections(task.getUuid());
            if (sections == null || sections.isEmpty()) {
                continue;
            }
            for (ShieldSection section : sections) {
                UpEightPointData upData = shieldRepo.buildUploadData(section);
                if (upData != null) {
                    upData.setProjectId(session.getCurrentProjectCode());
                    upData.setTask(task);
                    hasUploadTask = true;
                    toUpload.add(upData);
                }
            }
        }
        // An empty list means no checked task had a section that could be built, so flag 18 is
        // cleared without a request.
        if (toUpload.isEmpty()) {
            view.onUploadStarted(context.getString(R.string.upload_shield_no_data));
            downloadItems.get(18).setChoose(false);
            dispatchNextUpload();
        } else {
            hasUploadTask = true;
            view.onUploadStarted(context.getString(R.string.upload_shield_prefix));
            uploadEightPointItems(toUpload, 0);
        }
    }

    /**
     * Reached from the dispatcher only when flag 3 is set, which startUpload does only when some
     * loft entry is checked, so chosen has at least one task on that path.
     */
    public void uploadLoftingSelected() {
        List<LoftMeasureTask> chosen = new ArrayList<>();
        for (int i = 0; i < loftChecked.size(); i++) {
            if (loftChecked.get(i).isChoose()) {
                chosen.add(loftTasks.get(i));
                hasUploadTask = true;
            }
        }
        view.onUploadStarted(context.getString(R.string.upload_lofting_start));
        uploadLoftingTasks(chosen);
    }

    /**
     * First request of each run. It sends the projects awaiting upload, or with none goes straight
     * to the dispatcher. Acceptance requires a successful local mark before continuing. It clears
     * no flag of its own.
     */
    public void uploadProjectInfo() {
        List<Project> projects = new ProjectStore().findProjectsToUpload();
        if (projects != null && !projects.isEmpty()) {
            view.onUploadStarted(context.getString(R.string.upload_project_start));
            String requestString = JsonUtils.toJson(projects);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
            SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                    .uploadProject(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseEntity string) {
                            if (string.getCode() == 0) {
                                // A fresh ProjectStore is used for the mark rather than
                                // projectRepo; the call must return true for the run to continue.
                                if (new ProjectStore().markProjectsUploaded()) {
                                    view.onUploadStarted(context.getString(R.string.upload_project_wc));
                                    dispatchNextUpload();
                                } else {
                                    view.onUploadStarted(context.getString(R.string.upload_project_fail));
                                    uploadHandler.sendEmptyMessage(2);
                                }
                            } else {
                                view.onUploadStarted(context.getString(R.string.upload_project_fail) + string.getMsg());
                                uploadHandler.sendEmptyMessage(2);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + t.getMessage(), false);
                            uploadHandler.sendEmptyMessage(2);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            dispatchNextUpload();
        }
    }

    /**
     * Builds one payload per section of each checked scan task. Survey type 0 uses the standard
     * builder and any other type uses the manual one, and sections that return null are skipped.
     */
    public void uploadScanSelected() {
        List<ScanMeasureTask> chosen = new ArrayList<>();
        List<UpScanData> toUpload = new ArrayList<>();
        for (int i = 0; i < scanChecked.size(); i++) {
            if (scanChecked.get(i).isChoose()) {
                chosen.add(scanTasks.get(i));
            }
        }
        for (ScanMeasureTask task : chosen) {
            List<ScanSection> sections = scanRepo.getSectionsByTask(task.getUuid());
            if (sections == null || sections.isEmpty()) {
                continue;
            }
            for (ScanSection section : sections) {
                UpScanData upData;
                if (task.getSurveyType() == 0) {
                    upData = scanRepo.getUpScanData(section);
                } else {
                    upData = scanRepo.getManualUpScanData(section);
                }
                if (upData != null) {
                    upData.setProjectId(session.getCurrentProjectCode());
                    upData.setTask(task);
                    hasUploadTask = true;
                    toUpload.add(upData);
                }
            }
        }
        if (toUpload.isEmpty()) {
            view.onUploadStarted(context.getString(R.string.upload_section_no_data));
            downloadItems.get(4).setChoose(false);
            dispatchNextUpload();
        } else {
            hasUploadTask = true;
            view.onUploadStarted(context.getString(R.string.upload_section_start));
            uploadScanItems(toUpload, 0);
        }
    }

    /**
     * Uploads the checked traverse tasks. Tasks for which no payload can be built are skipped.
     */
    public void uploadTraverseSelected() {
        List<TraverseTask> chosen = new ArrayList<>();
        List<TUpDate> toUpload = new ArrayList<>();
        // Entries are matched to traverseTasks by index, so the view's traverse list must keep the
        // order loadDownloadItems produced.
        for (int i = 0; i < traverseChecked.size(); i++) {
            if (traverseChecked.get(i).isChoose()) {
                chosen.add(traverseTasks.get(i));
            }
        }
        for (TraverseTask task : chosen) {
            TUpDate upData = buildTraverseUpData(task);
            if (upData != null) {
                toUpload.add(upData);
            }
        }
        if (toUpload.isEmpty()) {
            view.onUploadStarted(context.getString(R.string.upload_traverse_no_data));
            downloadItems.get(5).setChoose(false);
            dispatchNextUpload();
        } else {
            hasUploadTask = true;
            view.onUploadStarted(context.getString(R.string.upload_traverse_start));
            uploadTraverseItems(toUpload, 0);
        }
    }

    // Builds the flat list of upload categories; the positions used by dispatchNextUpload come from this order.
    public void startUpload() {
        // Cleared first, so a call rejected for a missing project leaves no stale flags for the
        // dispatcher.
        downloadItems.clear();
        if (currentProject == null) {
            view.onError(context.getString(R.string.upload_project_null));
            return;
        }

        // The primary list is passed through deepCopyList before its entries go into
        // downloadItems, since the category methods clear flags on these entries.
        List<DownloadEntity> primary = NumberFormatUtils.deepCopyList(view.getTotalEntities());
        downloadItems.add(primary.get(0));
        downloadItems.add(primary.get(1));
        downloadItems.add(primary.get(2));
        loftChecked = view.getLoftEntities();
        scanChecked = view.getSectionEntities();
        traverseChecked = view.getTraverseEntities();
        pointChecked = view.getDesignEntities();
        shieldChecked = view.getEightPointEntities();
        cpChecked = view.getCpThreeEntities();
        segmentChecked = view.getSegmentEntities();

        // Three fixed-label placeholders fill positions 3-5, unchecked, each switched on below
        // only if any entry in its task list is checked.
        downloadItems.add(new DownloadEntity(0, "放样", false));
        downloadItems.add(new DownloadEntity(0, "断面扫描", false));
        downloadItems.add(new DownloadEntity(0, "导线测量", false));
        for (DownloadEntity entity : loftChecked) {
            if (entity.isChoose()) {
                downloadItems.get(3).setChoose(true);
                break;
            }
        }
        for (DownloadEntity entity : scanChecked) {
            if (entity.isChoose()) {
                downloadItems.get(4).setChoose(true);
                break;
            }
        }
        for (DownloadEntity entity : traverseChecked) {
            if (entity.isChoose()) {
                downloadItems.get(5).setChoose(true);
                break;
            }
        }
        // The design entries fill positions 6-17, so the shield placeholder added next lands at 18
        // only when there are exactly twelve of them.
        downloadItems.addAll(NumberFormatUtils.deepCopyList(pointChecked));
        downloadItems.add(new DownloadEntity(0, "盾构检测", false));
        for (DownloadEntity entity : shieldChecked) {
            if (entity.isChoose()) {
                downloadItems.get(18).setChoose(true);
                break;
            }
        }
        downloadItems.add(new DownloadEntity(0, "CPⅢ测量", false));
        for (DownloadEntity entity : cpChecked) {
            if (entity.isChoose()) {
                downloadItems.get(19).setChoose(true);
                break;
            }
        }
        downloadItems.add(new DownloadEntity(0, "管片姿态检测", false));
        for (DownloadEntity entity : segmentChecked) {
            if (entity.isChoose()) {
                downloadItems.get(20).setChoose(true);
                break;
            }
        }
        // The fourth primary entry is appended last, at position 21, which the dispatcher checks
        // fourth.
        downloadItems.add(primary.get(3));
        // If no flag is set at all, the user gets an error and no progress dialog or request is
        // started.
        boolean anyChecked = false;
        for (DownloadEntity entity : downloadItems) {
            if (entity.isChoose()) {
                anyChecked = true;
                break;
            }
        }
        if (!anyChecked) {
            view.onError(context.getString(R.string.upload_nothing_to_select));
        } else {
            view.showProgressDialog();
            // The run always begins with project info, and its success handler calls
            // dispatchNextUpload to start the first checked category.
            uploadProjectInfo();
        }
    }

    /**
     * Stores the list for the per-task callbacks, then either sends task i or, past the end,
     * updates the state of every task in the list. Clearing flag 3 depends on that update
     * succeeding.
     */
    public void uploadLoftingItems(final List<LoftMeasureTask> tasks, final int i) {
        loftUploadTasks = tasks;
        if (i >= tasks.size()) {
            if (loftRepo.updateLoftMeasureTasksState(tasks)) {
                view.onUploadStarted(context.getString(R.string.upload_loft_tasks) + context.getString(R.string.upload_sync_wc));
                downloadItems.get(3).setChoose(false);
                dispatchNextUpload();
            } else {
                view.onUploadStarted(context.getString(R.string.upload_loft_tasks) + context.getString(R.string.upload_sync_local_failed));
                uploadHandler.sendEmptyMessage(2);
            }
        } else {
            LoftMeasureTask task = tasks.get(i);
            // Types 6 and 9 go to the bridge results endpoint and type 7 to the slope endpoint;
            // every other type uses the general point results endpoint.
            if (task.getMeasureType() == 6 || task.getMeasureType() == 9) {
                uploadLoftingBridgeData2(task, i);
            } else if (task.getMeasureType() == 7) {
                uploadLoftingSlopeData2(task, i);
            } else {
                uploadLoftingData2(task, i);
            }
        }
    }

    /**
     * Sends the task list first. Only after the server accepts it do the per-task result uploads
     * start at index 0, so results are never sent for tasks the server has not received.
     */
    public void uploadLoftingTasks(final List<LoftMeasureTask> tasks) {
        String requestString = "{\"project_id\":\"" + currentProject.getUuid() + "\",\"datalist\":" + JsonUtils.toJson(tasks) + "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .uploadLoftingTask(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity t) {
                        if (t.getCode() == 0) {
                            // The same list object is passed on and stored in loftUploadTasks,
                            // which the result callbacks then use to advance.
                            uploadLoftingItems(tasks, 0);
                        } else {
                            view.onUploadStarted(context.getString(R.string.upload_loft_tasks) + context.getString(R.string.upload_error_at_hint) + t.getMsg());
                            uploadHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUploadFinished(context.getString(R.string.upload_error_toast_prefix) + e.getMessage(), false);
                        uploadHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Must run before startUpload. The session is read before currentProject is looked up,
     * loadDownloadItems needs the shield, CP and segment repositories created above, and
     * disposables is created last.
     */
    public void attach(Context context) {
        this.context = context;
        projectRepo = new ProjectStore();
        pointDao = new PointDao();
        loftFileDao = new UploadPointStore();
        tunnelRepo = new DesignDao();
        bridgeRepo = new BridgeDao();
        shieldRepo = new ShieldDatabase();
        cpRepo = new CpDao();
        slopeRepo = new RoadSlopeDao();
        session = projectRepo.getZmosItem();
        segmentRepo = new SegmentDao();
        currentProject = projectRepo.findProject(session.getCurrentProjectCode());
        loadDownloadItems(true);
        disposables = new CompositeDisposable();
    }
}
