/*
 * Drives the data-download screen: it builds a fixed list of twelve downloadable categories for
 * the view, warns when selected categories still hold local changes, and fetches each selected
 * category from DownloadRemoteDataSource into local storage. init must run first, because it
 * creates the disposable container, the stores and the downloadList whose positions 0 to 11 every
 * later method reads by index. startDownload fetches and saves the project list first, then
 * downloadNextSelected walks the selection one category at a time. Each load method's success
 * callback clears its flag and calls downloadNextSelected again, so requests run strictly in
 * sequence. A non-zero result code or an error shows a message and ends the chain, so later
 * categories are not fetched.
 */
package com.zentevex.zss.a_community.ui.download_data;

import android.content.Context;
import android.text.TextUtils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.other.DownProject;
import com.zentevex.zss.a_community.entity.other.DownloadEntity;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.entity.result.BaseListEntity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProjectConverter;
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
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.PointDao;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.d.alignment.DownloadSaver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Presenter that owns the selection state and the request chain; all results are observed on the
 * Android main thread, so view calls and local saves happen there.
 */
public class DownloadPresenter extends BasePresenter<DownloadView> {
    /**
     * Set by init and used for every resource string and message shown to the view.
     */
    private Context context;
    /**
     * Every subscription's Disposable is added in onSubscribe, so detachView can cancel the
     * request in flight and with it the rest of the chain.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    /**
     * Display names from R.array.download_types; position i is paired with typeIcons[i] and with
     * the category that downloadNextSelected handles at index i.
     */
    private List<String> typeNames;
    /**
     * Twelve drawable ids in category order; init reads typeIcons[i] for every name, so the string
     * array must not have more entries than this array.
     */
    private int[] typeIcons;
    private ProjectStore projectStore;
    /**
     * Local store for base points, survey points and memory results, both for the pending-upload
     * checks and for saving downloaded pages.
     */
    private PointDao pointCache;
    /**
     * Local store for loft survey files; cleared at the start of a loft download and then filled
     * page by page.
     */
    private UploadPointStore loftCache;
    /**
     * Source of every Observable used here; created with the presenter, unlike the stores, which
     * init creates.
     */
    private DownloadDataSource downloadService = new DownloadRemoteDataSource();
    /**
     * Logged-in user record read in init; an empty user name blocks both init and startDownload,
     * and saveProjects may write a default project into it.
     */
    private ZmosItem currentUser;
    /**
     * Project whose uuid is sent with every category request; while it is null,
     * downloadNextSelected stops with a message instead of starting a request.
     */
    private Project currentProject;
    /**
     * List the view displays; each entry's isChoose flag is the user's choice for that category,
     * read by fixed index in isLocalDataUploaded and copied in startDownload.
     */
    private List<DownloadEntity> downloadList;
    /**
     * Working selection for one run; each category clears its own flag here when it finishes, so
     * the first index still chosen is the next category to fetch.
     */
    private List<DownloadEntity> selectedEntities = new ArrayList<>();
    /**
     * Tracks the select-all control; it starts true because init builds every entry as chosen,
     * keeping the first toggle consistent with what is on screen.
     */
    private boolean selectAllState = true;

    /**
     * Prepares resources, stores and the category list, then shows the list; if no user is logged
     * in it asks the view to leave and returns before building the list, so downloadList stays
     * null.
     */
    public void init(Context context) {
        this.context = context;
        // Names come from resources so their order is fixed by the array, which must match the
        // index order used throughout this class.
        typeNames = Arrays.asList(context.getResources().getStringArray(R.array.download_types));
        typeIcons = new int[]{R.drawable.tuceyun_jichudian, R.drawable.aicetuceyun, R.drawable.yaoshenlitu, R.drawable.aicetuceyun, R.drawable.tucedingxian, R.drawable.dtsj_dtzxpysj,
                R.drawable.dtsj_dtsjzxsj, R.drawable.dtsj_suidaosjsj, R.drawable.dtsj_dunsheshejisj, R.drawable.dtsj_qiaoliangsjsj, R.drawable.dtsj_bianpodushejisj, R.drawable.dtsj_biaozhunhengduanmianshj};

        // Created here rather than at declaration, so detachView depends on init having run.
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        projectStore = new ProjectStore();
        pointCache = new PointDao();
        loftCache = new UploadPointStore();

        // The stored user decides both whether the screen may be used and which project is
        // current.
        currentUser = projectStore.getZmosItem();
        // A missing record or an empty user name both count as not logged in.
        if (currentUser == null || TextUtils.isEmpty(currentUser.getCurrentUserName())) {
            view.onBackOut(context.getString(R.string.hint_login));
            return;
        } else {
            // May stay null when no stored project matches the code; the download run later tries
            // to fill it from the server's project list.
            currentProject = projectStore.findProject(currentUser.getCurrentProjectCode());
            downloadList = new ArrayList<>();
            // Every category starts selected, matching the initial selectAllState of true.
            for (int i = 0; i < typeNames.size(); i++) {
                downloadList.add(new DownloadEntity(typeIcons[i], typeNames.get(i), true));
            }
        }
        view.showDownloadEntities(downloadList);
    }


    @Override
    public void detachView() {
        // Disposing first cancels any request still running, so no observer callback reaches the
        // view or continues the chain after the view detaches.
        compositeDisposable.dispose();
        super.detachView();
    }

    // Returns true when no selected type has local changes that a download would overwrite.
    public boolean isLocalDataUploaded() {
        // Each pending category appends its label followed by the separator "、" to this prefix;
        // the final separator is removed before the message is shown.
        String message = "本地的：";
        boolean noTodo = true;
        // Index 0 is base points; a null or empty pending list counts as nothing pending for that
        // category.
        if (downloadList.get(0).isChoose()) {
            List<BasePoint> basePoints = pointCache.findBasePointsPendingRetry();
            if (basePoints != null && !basePoints.isEmpty()) {
                message += "基点、";
                noTodo = false;
            }
        }
        // Index 1 is survey points, checked the same way through the point store.
        if (downloadList.get(1).isChoose()) {
            List<SurveyPoint> surveyPoints = pointCache.findSurveyPointsPendingRetry();
            if (surveyPoints != null && !surveyPoints.isEmpty()) {
                message += "测点、";
                noTodo = false;
            }
        }
        // Indexes 4 to 11 ask DownloadSaver whether local design data of that kind exists; indexes
        // 2 and 3 are not checked, so they never make this method return false.
        if (downloadList.get(4).isChoose() && DownloadSaver.hasAlignments()) {
            message += "定线信息、";
            noTodo = false;
        }
        if (downloadList.get(5).isChoose() && DownloadSaver.hasCenterLineOffsets()) {
            message += "隧铁中线偏移信息、";
            noTodo = false;
        }

        if (downloadList.get(6).isChoose() && DownloadSaver.hasCenterLineLifts()) {
            message += "地铁隧中升降信息、";
            noTodo = false;
        }

        // Index 7 covers both section models and tunnel designs, matching the two requests its
        // download makes.
        if (downloadList.get(7).isChoose() && DownloadSaver.hasSectionsOrTunnels()) {
            message += "隧道设计信息、";
            noTodo = false;
        }
        if (downloadList.get(8).isChoose() && DownloadSaver.hasShieldModels()) {
            message += "盾构设计信息、";
            noTodo = false;
        }
        // Index 9 is bridges; its download later fetches both bridge models and bridge sets.
        if (downloadList.get(9).isChoose() && DownloadSaver.hasBridges()) {
            message += "桥梁设计信息、";
            noTodo = false;
        }
        if (downloadList.get(10).isChoose() && DownloadSaver.hasSlopeModels()) {
            message += "边坡设计信息、";
            noTodo = false;
        }
        if (downloadList.get(11).isChoose() && DownloadSaver.hasRoadModels()) {
            message += "边标准横断面信息、";
            noTodo = false;
        }
        // The substring removes the last character, which is the trailing "、" when something is
        // pending; for example a prefix followed by "基点、测点、" becomes the prefix followed by
        // "基点、测点" before the closing explanation is added.
        message = message.substring(0, message.length() - 1) + "数据有修改或删除后未上传的数据，下载将会覆盖您本地未上传的修改或删除数据，您可以点击\"确定\"选择继续下载覆盖，或者\"取消\"去上传后下载。";
        // The notice is shown only when at least one selected category is pending, and the false
        // return lets the caller wait for the user to confirm or cancel.
        if (!noTodo)
            view.showNoUploadNotice(message);
        return noTodo;
    }

    /**
     * Flips every entry between all chosen and none chosen; for example the first call after init
     * turns selectAllState from true to false and unchecks all twelve entries, and the next call
     * checks them all again.
     */
    public void toggleSelectAll() {
        // Nothing to toggle when init returned early for a missing login.
        if (downloadList == null)
            return;
        // Only the stored state decides the direction, not the entries' current flags, so after
        // the user unchecks a few items the next toggle still follows selectAllState.
        if (selectAllState)
            selectAllState = false;
        else
            selectAllState = true;
        for (int i = 0; i < downloadList.size(); i++) {
            downloadList.get(i).setChoose(selectAllState);
        }
        // The control state is updated before the list is redrawn, so both reflect the same value.
        view.updateSelectAllState(selectAllState);
        view.showDownloadEntities(downloadList);
    }

    /**
     * Entry point for a run: it validates the login and the selection, then starts with the
     * project list; category downloads begin only after that succeeds.
     */
    public void startDownload() {
        // This check also guards the case where init returned early, so downloadList is never null
        // past this point.
        if (currentUser == null || TextUtils.isEmpty(currentUser.getCurrentUserName())) {
            view.showDownloadMessage(context.getString(R.string.hint_login), false);
            return;
        }
        selectedEntities.clear();
        // The run works on the list returned by deepCopyList and clears flags there, so
        // downloadList keeps the user's choices for the screen.
        selectedEntities = NumberFormatUtils.deepCopyList(downloadList);
        boolean hasChoose = false;
        // Stops at the first chosen entry; one is enough to start.
        for (DownloadEntity entity : selectedEntities) {
            if (entity.isChoose()) {
                hasChoose = true;
                break;
            }
        }
        // With nothing chosen the run is refused before any request is made.
        if (!hasChoose) {
            view.showDownloadMessage(context.getString(R.string.hint_dont_select_download_type), false);
            return;
        }
        // Projects are always fetched first, whatever categories are chosen.
        loadProjects();
    }

    /**
     * Saves the server's projects and, where no current project exists, falls back to the first
     * one; an empty or null list leaves everything unchanged.
     */
    private void saveProjects(List<Project> projects) {
        if (projects == null || projects.isEmpty()) {
            return;
        }
        // Reloads the user record when it is missing, because the code below reads and may update
        // it.
        if (currentUser == null) {
            currentUser = projectStore.getZmosItem();
        }
        projectStore.saveProjects(projects);
        // Gives the chain a project uuid when init found no matching stored project.
        if (currentProject == null) {
            currentProject = projects.get(0);
        }
        // When the user has no current project code or name, the first project becomes current, is
        // saved on the user record and is selected in DatabaseManager.
        if (TextUtils.isEmpty(currentUser.getCurrentProjectCode()) || TextUtils.isEmpty(currentUser.getCurrentProjectName())) {
            currentUser.setCurrentProjectName(projects.get(0).getProjectName());
            currentUser.setCurrentProjectCode(projects.get(0).getUuid());
            projectStore.saveZmosItem(currentUser);
            DatabaseManager.selectProject(projects.get(0));
        }
    }

    // Downloads the first type that is still selected; each finished type clears its flag and calls back here.
    private void downloadNextSelected() {
        // Reached when no project was found in init and saveProjects did not set one; the run ends
        // without fetching any category.
        if (currentProject == null) {
            view.showDownloadMessage(context.getString(R.string.hint_local_dont_project_password), false);
            return;
        }
        // Checks run in index order and start at most one request per call; for example with
        // indexes 1 and 4 chosen, survey points load first, their last page clears index 1, and
        // the next call loads alignments, after which every flag is false and the finished message
        // appears.
        if (selectedEntities.get(0).isChoose()) {
            view.showDownloadProgress(context.getString(R.string.hint_download_base_points));
            // Paged categories start from page 1 and request the following pages themselves.
            loadBasePoints(1);
        } else if (selectedEntities.get(1).isChoose()) {
            view.showDownloadProgress(context.getString(R.string.hint_download_survey_points));
            loadSurveyPoints(1);
        } else if (selectedEntities.get(2).isChoose()) {
            view.showDownloadProgress(context.getString(R.string.hint_download_memory));
            // Runs once before the first page rather than in the paged callback, so pages saved
            // later in the same run are not affected by it.
            pointCache.deleteUploadedMemoryPoints();
            loadMemoryResults(1);
        } else if (selectedEntities.get(3).isChoose()) {
            view.showDownloadProgress(context.getString(R.string.hint_download_loft));
            // The loft store is cleared once before page 1, and each page's files are then added
            // to it.
            loftCache.clearLoftData();
            loadLoftPoints(1);
        } else if (selectedEntities.get(4).isChoose()) {
            // Indexes 4 to 11 show their own progress text inside their load methods, while the
            // paged categories set it here.
            loadAlignments();
        } else if (selectedEntities.get(5).isChoose()) {
            loadCenterLines();
        } else if (selectedEntities.get(6).isChoose()) {
            loadCenterLineLifts();
        } else if (selectedEntities.get(7).isChoose()) {
            // Index 7 is a two-step download: section models, then type 0 tunnel designs, which
            // clears the flag.
            loadSectionModels();
        } else if (selectedEntities.get(8).isChoose()) {
            loadShieldModels();
        } else if (selectedEntities.get(9).isChoose()) {
            // Index 9 fetches bridge models and then bridge sets; the flag is cleared only after
            // the sets.
            loadBridgeModels();
        } else if (selectedEntities.get(10).isChoose()) {
            loadSlopeModels();
        } else if (selectedEntities.get(11).isChoose()) {
            loadRoadModel();
        } else {
            // Reached only after every flag in the working list is cleared; the true argument
            // marks the message as success.
            view.showDownloadMessage(context.getString(R.string.hint_download_finished), true);
        }
    }

    /**
     * Fetches the user's projects, saves them and then starts the category chain; this is the
     * first request of every run.
     */
    private void loadProjects() {
        view.showDownloadProgress(context.getString(R.string.hint_load_download_projects));
        downloadService.getDownloadProject().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownProject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets detachView cancel this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseListEntity<DownProject> result) {
                        // A non-zero code is the server reporting failure; its message is shown
                        // and the chain does not continue.
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<DownProject> downProjects = result.getData();
                            if (downProjects != null && !downProjects.isEmpty()) {
                                // Server projects are converted into local Project records tagged
                                // with the current user name before saving.
                                List<Project> projects = ProjectConverter.convertDownProjects(downProjects, currentUser.getCurrentUserName());
                                saveProjects(projects);
                                view.showDownloadProgress(context.getString(R.string.project_download_finished));
                                // Called only after saveProjects, so currentProject can already
                                // come from the fresh list.
                                downloadNextSelected();
                            } else {
                                // No projects means nothing can be downloaded, so the run ends
                                // here.
                                view.showDownloadMessage(context.getString(R.string.hint_dont_download_any_projects), false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure text is a resource prefix followed by the throwable's
                        // localized message when one is present.
                        String message = context.getString(R.string.error_load_download_projects);
                        if (e != null)
                            message += e.getLocalizedMessage();

                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests one page of 100 base points and, from its callback, the next page, until the page
     * number reaches the server's totalPage; for example with totalPage 3 pages 1, 2 and 3 are
     * fetched in turn and only page 3 finishes the category.
     */
    private void loadBasePoints(final int pageNo) {
        downloadService.getdownloadBasePoint(currentProject.getUuid(), pageNo, 100)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<BasePoint>>() {
                    @Override
                    public void onNext(BaseListEntity<BasePoint> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<BasePoint> basePoints = result.getData();
                            if (basePoints != null && !basePoints.isEmpty()) {
                                // Progress reads as the current page over the total, for example
                                // "2/3".
                                view.showDownloadProgress(String.valueOf(pageNo) + "/" + String.valueOf(result.totalPage));
                                // Each non-empty page is saved as it arrives, so a later failure
                                // leaves earlier pages stored.
                                pointCache.saveBasePoints(basePoints);
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_base_points_dont_have));
                            }
                            // totalPage of 0 or 1 makes page 1 the last page, so an empty project
                            // still finishes the category.
                            if (pageNo < result.totalPage) {
                                loadBasePoints(pageNo + 1);
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_base_points_finished));
                                // Clears index 0 on the working list so the next
                                // downloadNextSelected call moves on.
                                selectedEntities.get(0).setChoose(false);
                                downloadNextSelected();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error stops the chain; the flag stays set and later categories are
                        // not fetched.
                        String message = context.getString(R.string.error_download_base_points);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Same paged pattern as base points for survey points, index 1, 100 per page; pageNo is final
     * because the anonymous observer captures it.
     */
    private void loadSurveyPoints(final int pageNo) {
        downloadService.getDownloadSurveyPoint(currentProject.getUuid(), pageNo, 100)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<SurveyPoint>>() {
                    @Override
                    public void onNext(BaseListEntity<SurveyPoint> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<SurveyPoint> points = result.getData();
                            if (points != null && !points.isEmpty()) {
                                view.showDownloadProgress(String.valueOf(pageNo) + "/" + String.valueOf(result.totalPage));
                                pointCache.saveSurveyPoints(points);
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_survey_points_dont_have));
                            }
                            // Each further page starts only after the previous page has been
                            // saved.
                            if (pageNo < result.totalPage) {
                                loadSurveyPoints(pageNo + 1);
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_survey_points_finished));
                                // Survey points are done, so index 1 is cleared and the chain
                                // moves on.
                                selectedEntities.get(1).setChoose(false);
                                downloadNextSelected();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_survey_points);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Paged download of memory results for index 2; the earlier delete in downloadNextSelected has
     * already run before page 1.
     */
    private void loadMemoryResults(final int pageNo) {
        downloadService.getDownloadMemoryResultData(currentProject.getUuid(), pageNo, 100)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<MemoryPointResult>>() {
                    @Override
                    public void onNext(BaseListEntity<MemoryPointResult> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<MemoryPointResult> memories = result.getData();
                            if (memories != null && !memories.isEmpty()) {
                                view.showDownloadProgress(String.valueOf(pageNo) + "/" + String.valueOf(result.totalPage));
                                // Saved through the point store, the same store whose delete ran
                                // before page 1.
                                pointCache.saveMemoryPoints(memories);
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_memory_dont_have));
                            }
                            if (pageNo < result.totalPage) {
                                loadMemoryResults(pageNo + 1);
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_memory_finished));
                                // Clears index 2 once the last page has been saved.
                                selectedEntities.get(2).setChoose(false);
                                downloadNextSelected();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_memory);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Paged download of loft survey files for index 3, saved into the loft store that was cleared
     * before page 1.
     */
    private void loadLoftPoints(final int pageNo) {
        downloadService.getDownloadLoftPointData(currentProject.getUuid(), pageNo, 100)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<LoftSurveyFile>>() {
                    @Override
                    public void onNext(BaseListEntity<LoftSurveyFile> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<LoftSurveyFile> loftPoints = result.getData();
                            if (loftPoints != null && !loftPoints.isEmpty()) {
                                view.showDownloadProgress(String.valueOf(pageNo) + "/" + String.valueOf(result.totalPage));
                                loftCache.saveLoftFiles(loftPoints);
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_loft_dont_have));
                            }
                            if (pageNo < result.totalPage) {
                                loadLoftPoints(pageNo + 1);
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_loft_finished));
                                // Index 3 is cleared after the final page, ending the loft
                                // category.
                                selectedEntities.get(3).setChoose(false);
                                downloadNextSelected();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_loft);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Single unpaged request for alignments, index 4; an empty result still counts as done.
     */
    private void loadAlignments() {
        view.showDownloadProgress(context.getString(R.string.hint_download_alignment));
        downloadService.getDownloadAlignment2(currentProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadAlignment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseListEntity<DownloadAlignment> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<DownloadAlignment> alignments = result.getData();
                            if (alignments != null && !alignments.isEmpty()) {
                                // Saving happens only for a non-empty list, so an empty response
                                // leaves existing local alignments as they are.
                                DownloadSaver.saveAlignments(alignments);
                                view.showDownloadProgress(context.getString(R.string.hint_download_alignment_finished));
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_alignment_dont_have));
                            }
                            // Cleared whether or not data arrived, so an empty server result still
                            // advances the chain.
                            selectedEntities.get(4).setChoose(false);
                            downloadNextSelected();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_alignment);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Single request for center line offsets, index 5, saved through DownloadSaver.
     */
    private void loadCenterLines() {
        view.showDownloadProgress(context.getString(R.string.hint_download_tunnel_center_line));
        downloadService.getDownloadCenterLine(currentProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<CenterLineOffset>>() {
                    @Override
                    public void onNext(BaseListEntity<CenterLineOffset> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<CenterLineOffset> offsets = result.getData();
                            if (offsets != null && !offsets.isEmpty()) {
                                DownloadSaver.saveCenterLineOffsets(offsets);
                                view.showDownloadProgress(context.getString(R.string.hint_download_tunnel_center_line_finished));
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_tunnel_center_line_dont_have));
                            }
                            // Index 5 is cleared even when the server returned no offsets.
                            selectedEntities.get(5).setChoose(false);
                            downloadNextSelected();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_tunnel_center_line);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Single request for center line lifts, index 6, following the same save-then-advance pattern.
     */
    private void loadCenterLineLifts() {
        view.showDownloadProgress(context.getString(R.string.hint_download_metro_Lift));
        downloadService.getDownloadCenterLineLift(currentProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<CenterLineLift>>() {
                    @Override
                    public void onNext(BaseListEntity<CenterLineLift> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<CenterLineLift> lifts = result.getData();
                            if (lifts != null && !lifts.isEmpty()) {
                                DownloadSaver.saveCenterLineLifts(lifts);
                                view.showDownloadProgress(context.getString(R.string.hint_download_metro_Lift_finished));
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_metro_Lift_dont_have));
                            }
                            // Index 6 is cleared regardless of whether lifts were returned.
                            selectedEntities.get(6).setChoose(false);
                            downloadNextSelected();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_metro_Lift);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * First step of index 7: fetches section models, then always continues to the type 0 tunnel
     * designs; the flag is not cleared here.
     */
    private void loadSectionModels() {
        view.showDownloadProgress(context.getString(R.string.hint_download_tunnel_model));
        downloadService.getDownloadSectionModel2(currentProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadSectionModel>>() {
                    @Override
                    public void onNext(BaseListEntity<DownloadSectionModel> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<DownloadSectionModel> sections = result.getData();
                            if (sections != null && !sections.isEmpty()) {
                                DownloadSaver.saveSectionModels(sections);
                                view.showDownloadProgress(context.getString(R.string.hint_download_tunnel_model_finished));
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_tunnel_model_dont_have));
                            }
                            // Called even when no sections were returned, so the tunnel designs
                            // are still fetched.
                            loadTunnelDesignsType0();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_tunnel_model);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * First step of index 8: fetches shield models, then always continues to the type 1 tunnel
     * designs, which clear the flag.
     */
    private void loadShieldModels() {
        view.showDownloadProgress(context.getString(R.string.hint_download_shield_model));
        downloadService.getDownloadShieldModel(currentProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadShieldModel>>() {
                    @Override
                    public void onNext(BaseListEntity<DownloadShieldModel> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<DownloadShieldModel> shields = result.getData();
                            if (shields != null && !shields.isEmpty()) {
                                DownloadSaver.saveShieldModels(shields);
                                view.showDownloadProgress(context.getString(R.string.hint_download_shield_model_finished));
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_shield_model_dont_have));
                            }
                            // The second request runs whether or not any shield models were saved.
                            loadTunnelDesignsType1();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_shield_model);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }


    /**
     * First step of index 9: fetches bridge models, then bridge sets; a failure here skips the
     * sets and stops the chain.
     */
    private void loadBridgeModels() {
        view.showDownloadProgress(context.getString(R.string.hint_download_bridge_model));
        downloadService.getdownloadBridgeModel(currentProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadBridgeModel>>() {
                    @Override
                    public void onNext(BaseListEntity<DownloadBridgeModel> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<DownloadBridgeModel> bridgeModels = result.getData();
                            if (bridgeModels != null && !bridgeModels.isEmpty()) {
                                DownloadSaver.saveBridgeModels(bridgeModels);
                                view.showDownloadProgress(context.getString(R.string.hint_download_bridge_model_finished));
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_bridge_model_dont_have));
                            }
                            // Reached for any successful response, including an empty one.
                            loadBridgeSets();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_bridge_model);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Second step of index 9; only its success clears the bridge flag and advances the chain.
     */
    private void loadBridgeSets() {
        view.showDownloadProgress(context.getString(R.string.hint_download_bridge_set));
        downloadService.getdownloadBridgeSet(currentProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadBridgeSet>>() {
                    @Override
                    public void onNext(BaseListEntity<DownloadBridgeSet> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<DownloadBridgeSet> bridgeSets = result.getData();
                            if (bridgeSets != null && !bridgeSets.isEmpty()) {
                                DownloadSaver.saveBridgeSets(bridgeSets);
                                view.showDownloadProgress(context.getString(R.string.hint_download_bridge_set_finished));
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_bridge_set_dont_have));
                            }
                            // Index 9 is cleared here, after both bridge requests have succeeded.
                            selectedEntities.get(9).setChoose(false);
                            downloadNextSelected();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_bridge_set);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * First step of index 10: fetches slope models, then always continues to slope lines.
     */
    private void loadSlopeModels() {
        view.showDownloadProgress(context.getString(R.string.hint_download_slope_model));
        downloadService.getdownloadSlopeModel(currentProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadSlopeModel>>() {
                    @Override
                    public void onNext(BaseListEntity<DownloadSlopeModel> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<DownloadSlopeModel> slopeModels = result.getData();
                            if (slopeModels != null && !slopeModels.isEmpty()) {
                                DownloadSaver.saveSlopeModels(slopeModels);
                                view.showDownloadProgress(context.getString(R.string.hint_download_slope_model_finished));
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_slope_model_dont_have));
                            }
                            // Slope lines follow whether or not any slope models were saved.
                            loadSlopeLines();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_slope_model);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Second step of index 10; its success clears the slope flag and advances the chain.
     */
    private void loadSlopeLines() {
        view.showDownloadProgress(context.getString(R.string.hint_download_slope_line));
        downloadService.getdownloadSlopeLine(currentProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadSlopeLine>>() {
                    @Override
                    public void onNext(BaseListEntity<DownloadSlopeLine> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<DownloadSlopeLine> slopeLines = result.getData();
                            if (slopeLines != null && !slopeLines.isEmpty()) {
                                DownloadSaver.saveSlopeLines(slopeLines);
                                view.showDownloadProgress(context.getString(R.string.hint_download_slope_line_finished));
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_slope_line_dont_have));
                            }
                            // Index 10 is cleared here, after both slope requests have succeeded.
                            selectedEntities.get(10).setChoose(false);
                            downloadNextSelected();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_slope_line);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Last category, index 11: the response holds one road model rather than a list, and null data
     * is treated as none available.
     */
    private void loadRoadModel() {
        view.showDownloadProgress(context.getString(R.string.hint_download_road_model));
        downloadService.getDownloadRoadModel(currentProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<DownloadRoadModel>>() {
                    @Override
                    public void onNext(BaseEntity<DownloadRoadModel> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            DownloadRoadModel roadModel = result.getData();
                            if (roadModel != null) {
                                // Only a non-null model is saved.
                                DownloadSaver.saveRoadModel(roadModel);
                                view.showDownloadProgress(context.getString(R.string.hint_download_road_model_finished));
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_road_model_dont_have));
                            }
                            // Clearing index 11 makes the following downloadNextSelected call
                            // report completion when no earlier flag remains.
                            selectedEntities.get(11).setChoose(false);
                            downloadNextSelected();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_road_model);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Second step of index 7: requests tunnel designs with type argument 0 and saves them as type
     * 0, then clears index 7.
     */
    private void loadTunnelDesignsType0() {
        view.showDownloadProgress(context.getString(R.string.hint_download_tunnel_design));
        downloadService.getDownloadTunnelDesign2(currentProject.getUuid(), 0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadTunnelDesign>>() {
                    @Override
                    public void onNext(BaseListEntity<DownloadTunnelDesign> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<DownloadTunnelDesign> tunnels = result.getData();
                            if (tunnels != null && !tunnels.isEmpty()) {
                                DownloadSaver.saveTunnelDesignsType0(tunnels);
                                view.showDownloadProgress(context.getString(R.string.hint_download_tunnel_design_finished));
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_tunnel_design_dont_have));
                            }
                            // The flag is cleared only after both the section models and these
                            // designs succeed.
                            selectedEntities.get(7).setChoose(false);
                            downloadNextSelected();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_tunnel_design);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Second step of index 8: the same request with type argument 1, saved as type 1, then clears
     * index 8.
     */
    private void loadTunnelDesignsType1() {
        view.showDownloadProgress(context.getString(R.string.hint_download_shield_design));
        downloadService.getDownloadTunnelDesign2(currentProject.getUuid(), 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadTunnelDesign>>() {
                    @Override
                    public void onNext(BaseListEntity<DownloadTunnelDesign> result) {
                        if (result.getCode() != 0) {
                            view.showDownloadMessage(result.getMsg(), false);
                        } else {
                            List<DownloadTunnelDesign> tunnels = result.getData();
                            if (tunnels != null && !tunnels.isEmpty()) {
                                DownloadSaver.saveTunnelDesignsType1(tunnels);
                                view.showDownloadProgress(context.getString(R.string.hint_download_shield_design_finished));
                            } else {
                                view.showDownloadProgress(context.getString(R.string.hint_download_shield_design_dont_have));
                            }
                            // Index 8 is cleared after the shield models and these designs both
                            // succeed.
                            selectedEntities.get(8).setChoose(false);
                            downloadNextSelected();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = context.getString(R.string.error_download_shield_design);
                        if (e != null)
                            message += e.getLocalizedMessage();
                        view.showDownloadMessage(message, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Replaces the list the view and the checks use; isLocalDataUploaded and startDownload read
     * indexes 0 to 11, so a replacement must keep twelve entries in the same order.
     */
    public void setDownloadList(List<DownloadEntity> downloadList) {
        this.downloadList = downloadList;
    }
}
