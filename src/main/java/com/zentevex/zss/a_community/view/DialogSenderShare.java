/*
 * Runs a dialog that either creates a data share (mode 0) or shows a stored DataShareInfo
 * read-only (mode 1). In mode 0 the user picks a project, a recipient phone and data categories.
 * Sending builds a fresh DataShareInfo, turns the seven category boxes into uploadFlags and calls
 * uploadNext, which starts the group for the lowest flag still set. Each group sends its records
 * one request at a time, starting each step from the previous response, and whatever the outcome
 * it clears its flag and calls uploadNext again. When no flag is left, the original project is
 * made current again and the share record is posted; success saves it and closes the dialog.
 */
package com.zentevex.zss.a_community.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.R;
import com.zentevex.zss.core.data.AppDataUtil;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.entity.DataShareInfo;
import com.zentevex.zss.a_community.entity.DownloadUpBridgeSet;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.other.DownloadEntity;
import com.zentevex.zss.a_community.entity.other.UploadAlignment;
import com.zentevex.zss.a_community.entity.other.UploadEntity;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.network.SecureHostRetrofitFactory;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.design.db.AlignmentDao;
import com.zentevex.zss.design.db.BridgeDao;
import com.zentevex.zss.design.db.ConicalDataManager;
import com.zentevex.zss.design.db.RoadModelDataManager;
import com.zentevex.zss.design.db.ShieldStore;
import com.zentevex.zss.design.db.StructureSetRepository;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;
import com.zentevex.zss.b_design.entity.ConicalSet;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.StructureSet;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.bridge_new.NbModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.bridge_new.NbSetPier;
import com.zentevex.zss.b_design.entity.download.DownloadRoadModel;
import com.zentevex.zss.b_design.entity.road_model.CenterLineLift;
import com.zentevex.zss.b_design.entity.road_model.CenterLineOffset;
import com.zentevex.zss.b_design.entity.road_model.TunnelReserve;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;

import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

// 新增数据分享 - 子页面（发送）
public class DialogSenderShare extends BaseDialog2 {
    private ConicalDataManager conicalStore;
    /**
     * In view mode this is the record passed to the constructor. sendShare replaces it with a new
     * record, which uploadShareInfo then posts and saves.
     */
    private DataShareInfo shareInfo;
    private BridgeDao bridgeStore;
    /**
     * initData reads this to choose the form, sendShare returns at once when it is 1, and the
     * adapter enables row check boxes only when it is 0.
     */
    private int mode = 0; // 0：新增  1：查看
    private ShieldStore shieldStore;
    private AlignmentDao designStore;
    private RoadModelDataManager roadStore;
    private StructureSetRepository structureStore;
    private CheckBox tunnelCheckBox;
    private CheckBox shieldCheckBox;
    private CheckBox bridgeCheckBox;
    private CheckBox conicalCheckBox;
    private CheckBox structureCheckBox;
    private CheckBox slopeCheckBox;
    /**
     * Works as "any alignment chosen". Clicking it sets every row, each row toggle resets it to
     * whether at least one row is chosen, and its state becomes flag 1, which starts the alignment
     * group.
     */
    private CheckBox selectAllBox;
    private Button cancelButton , sendButton;
    private TextView phoneInput , projectNameText;
    private LinearLayout listToggleLayout;
    private ListView alignmentList;
    private DownloadAdapter listAdapter;
    /**
     * Holds one row per alignment. In mode 0, row i is built from alignments.get(i), so sendShare
     * can look up the uuid of a chosen row i in alignments. In mode 1 the rows come from the
     * share's stored name or uuid strings instead.
     */
    private List<DownloadEntity> downloadEntities;
    /**
     * currentProject is the project whose data is sent, and the picker can change it.
     * originalProject is the project that was current when the dialog opened; the two are compared
     * to switch the app's current project for the upload and back again afterwards.
     */
    private Project currentProject, originalProject;
    /**
     * Collects every network subscription made by the upload groups and by uploadShareInfo.
     */
    private CompositeDisposable disposables;
    private ProjectStore projectStore;
    /**
     * Holds seven switches that uploadNext reads in order: tunnel, alignments (the select-all
     * box), bridge, shield, slope, structure, conical. Each group sets its own entry to false when
     * it ends, and that is what lets uploadNext move on; an entry left true would start the same
     * group again.
     */
    List<Boolean> uploadFlags;
    /**
     * Source list for the rows. Its order must match downloadEntities, because sendShare maps rows
     * to alignments by index.
     */
    private List<Alignment> alignments;
    /**
     * Retrofit service created in initData; every upload request and the share record go through
     * it.
     */
    private NetService netService;

    /**
     * Only stores the inputs. Views, stores and data are set up later in onCreate, so data and
     * mode are read there.
     */
    public DialogSenderShare(Context context, DataShareInfo data, int mode) {
        super(context);
        shareInfo = data;
        this.mode = mode;
    }

    /**
     * Lists project names from projectStore. When the user picks one, it becomes this dialog's
     * project and the alignment rows are rebuilt from that project's own database. With no
     * projects, a toast is shown and no list opens.
     */
    private void showProjectPicker() {
        final List<Project> projects = projectStore.getProjects();
        if (projects == null || projects.isEmpty()) {
            ToastUtil.showErrorRes(R.string.toast_load_project_failiure);
            return;
        }
        List<String> projectNames = new ArrayList<>();
        for (Project other : projects) {
            projectNames.add(other.getProjectName());
        }
        DialogList dialog = new DialogList<String>(getContext(), projectNames, "选择工程");
        // Preselects the project name currently shown in the text view.
        dialog.setSelectedItem(projectNameText.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String id, int position, String name) {
                // 加载选中工程
                projectNameText.setText(name);
                // position indexes the names list built above, which has the same order as
                // projects, so it maps straight back to the Project.
                Project project = projects.get(position);
                // Reassigning currentProject here changes the project id used later by sendShare
                // and by every upload step.
                currentProject = projectStore.findProject(project.getUuid());
                // 线路id更新
                DbManager db = AppDataUtil.getProjectDb(currentProject);
                try {
                    // Reads alignments straight from the picked project's database, skipping those
                    // whose uploadState is 3 and sorting by alignment_name. This same list drives
                    // the rows, which keeps row i paired with alignments.get(i).
                    alignments = db.selector(Alignment.class).where("uploadState", "!=", 3).orderBy("alignment_name", false).findAll();
                    downloadEntities = new ArrayList<>();
                    if (alignments != null) {
                        for (Alignment a : alignments) {
                            // Rows start unchosen after a project change. The first constructor
                            // argument is 0 for every row built in this class.
                            downloadEntities.add(new DownloadEntity(0, a.getAlignment_name(), false));
                        }
                    }
                    // The adapter reads downloadEntities itself in onReload, so a replaced list
                    // only shows after this call.
                    listAdapter.onReload();
                } catch (DbException e) {
                    // A database failure only prints the stack trace: no toast is shown, and the
                    // rows and the adapter are left as they were.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates the stores and the network service, then fills the form for the current mode. It
     * needs the views and listAdapter set up by initViews, which is why onCreate calls initViews
     * first.
     */
    private void initData() {
        designStore = new AlignmentDao();
        projectStore = new ProjectStore();
        structureStore = new StructureSetRepository();
        conicalStore = new ConicalDataManager();
        bridgeStore = new BridgeDao();
        shieldStore = new ShieldStore();
        roadStore = new RoadModelDataManager();
        disposables = new CompositeDisposable();
        netService = SecureHostRetrofitFactory.createRetrofit().create(NetService.class);
        if (mode == 0) {
            // 新增
            phoneInput.setEnabled(true);
            projectNameText.setEnabled(true);
            sendButton.setVisibility(View.VISIBLE);
            // The ZmosItem supplies the project code that is current when the dialog opens.
            // Without it, or without a matching project, the dialog closes at once and the list is
            // never loaded.
            ZmosItem item = projectStore.getZmosItem();
            if (item == null) {
                ToastUtil.showError("用户信息获取失败");
                super.dismiss();
                return;
            }
            currentProject = projectStore.findProject(item.getCurrentProjectCode());
            // A second lookup into a separate field, so originalProject keeps the starting project
            // even after the picker reassigns currentProject.
            originalProject = projectStore.findProject(item.getCurrentProjectCode());
            if (currentProject == null) {
                ToastUtil.showError("工程信息获取失败");
                super.dismiss();
                return;
            }
            projectNameText.setText(currentProject.getProjectName());
            // In this mode the rows come from designStore, not from the per-project database query
            // that the picker uses.
            alignments = designStore.getAlignments();
            if (alignments != null) {
                downloadEntities = new ArrayList<>();
                for (Alignment a : alignments) {
                    downloadEntities.add(new DownloadEntity(0, a.getAlignment_name(), false));
                }
            }
        } else {
            // View mode disables every input and removes the send button, so sendShare can only be
            // triggered in mode 0.
            phoneInput.setEnabled(false);
            projectNameText.setEnabled(false);
            selectAllBox.setEnabled(false);
            tunnelCheckBox.setEnabled(false);
            shieldCheckBox.setEnabled(false);
            bridgeCheckBox.setEnabled(false);
            conicalCheckBox.setEnabled(false);
            structureCheckBox.setEnabled(false);
            slopeCheckBox.setEnabled(false);
            sendButton.setVisibility(View.GONE);
            // Without a record the form stays empty, and the return also skips the final onReload.
            if (shareInfo == null) {
                ToastUtil.showError("数据获取错误");
                return;
            }
            phoneInput.setText(shareInfo.getRecipientPhone());
            projectNameText.setText(shareInfo.getProjectName());
            // Category flags are compared with 1 while shareState is below 2, and with 2 from then
            // on. Example: with shareState 0 and isCheckBridge 1 the bridge box is ticked; with
            // shareState 2 and the same value it stays clear.
            if (shareInfo.getShareState() < 2) {
                tunnelCheckBox.setChecked(shareInfo.getIsCheckTunnel() == 1);
                shieldCheckBox.setChecked(shareInfo.getIsCheckShield() == 1);
                bridgeCheckBox.setChecked(shareInfo.getIsCheckBridge() == 1);
                conicalCheckBox.setChecked(shareInfo.getIsCheckConical() == 1);
                structureCheckBox.setChecked(shareInfo.getIsCheckStructure() == 1);
                slopeCheckBox.setChecked(shareInfo.getIsCheckSlope() == 1);
            } else {
                tunnelCheckBox.setChecked(shareInfo.getIsCheckTunnel() == 2);
                shieldCheckBox.setChecked(shareInfo.getIsCheckShield() == 2);
                bridgeCheckBox.setChecked(shareInfo.getIsCheckBridge() == 2);
                conicalCheckBox.setChecked(shareInfo.getIsCheckConical() == 2);
                structureCheckBox.setChecked(shareInfo.getIsCheckStructure() == 2);
                slopeCheckBox.setChecked(shareInfo.getIsCheckSlope() == 2);
            }
            // 线路列表
            String[] uuids = shareInfo.getAlignmentUuidSender().split(";");
            String[] names = shareInfo.getAlignmentNameSender().split(";");
            if (uuids != null && names != null) {
                if (names.length == uuids.length) {
                    downloadEntities = new ArrayList<>();
                    for (String n : names) {
                        // An empty stored string splits into one empty element, so a share with no
                        // alignments gives no rows instead of one blank row. Example: "" splits to
                        // [""], length 1, and the loop stops at once.
                        if (uuids.length == 1 && n.isEmpty()) break;
                        // Rows start ticked here; from shareState 2 on, the receiver check below
                        // overrides this.
                        downloadEntities.add(new DownloadEntity(0, n, true));
                    }

                } else {
                    // When the counts differ (for example three uuids and two names), names cannot
                    // be paired with uuids, so each uuid is shown as its own row title.
                    ToastUtil.showError("线路id与名称不匹配，显示id");
                    downloadEntities = new ArrayList<>();
                    for (String n : uuids) {
                        downloadEntities.add(new DownloadEntity(0, n, true));
                    }
                }
            }

            // 选中与否
            if (shareInfo.getShareState() > 1) {
                if (downloadEntities != null) {
                    String[] receiverUids = shareInfo.getAlignmentUuid().split(";");
                    for (int i = 0; i < downloadEntities.size(); i++) {
                        boolean flag = false;
                        for (String s : receiverUids) {
                            if (s.equals(uuids[i])) {
                                flag = true;
                                break;
                            }
                        }
                        downloadEntities.get(i).setChoose(flag);
                    }
                }
            }
            // The select-all box is ticked whenever any rows exist, whatever the state of each
            // row.
            if (downloadEntities != null && !downloadEntities.isEmpty()) {
                selectAllBox.setChecked(true);
            }
        }
        // Both modes end by pushing the built rows into the adapter.
        listAdapter.onReload();
    }

    /**
     * Looks up the layout views, attaches the adapter and wires the listeners. It loads no data;
     * initData does that afterwards.
     */
    private void initViews() {
        phoneInput = findViewById(R.id.senderCellDataShare_phone);
        projectNameText = findViewById(R.id.senderCellDataShare_project_name);
        listToggleLayout = findViewById(R.id.senderCellDataShare_list_toggle_layout);
        selectAllBox = findViewById(R.id.senderCellDataShare_checkAll);
        alignmentList = findViewById(R.id.senderCellDataShare_listView);
        tunnelCheckBox = findViewById(R.id.senderCellDataShare_checkTunnel);
        shieldCheckBox = findViewById(R.id.senderCellDataShare_checkShield);
        bridgeCheckBox = findViewById(R.id.senderCellDataShare_checkBridge);
        conicalCheckBox = findViewById(R.id.senderCellDataShare_checkConical);
        structureCheckBox = findViewById(R.id.senderCellDataShare_checkStructure);
        slopeCheckBox = findViewById(R.id.senderCellDataShare_checkSlope);
        cancelButton = findViewById(R.id.senderCellDataShare_cancelButton);
        sendButton = findViewById(R.id.senderCellDataShare_sendButton);

        listAdapter = new DownloadAdapter(getContext());
        alignmentList.setAdapter(listAdapter);
        // 展开/收起线路列表
        listToggleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header only switches the list between VISIBLE and GONE.
                if (alignmentList.getVisibility() == View.GONE) {
                    alignmentList.setVisibility(View.VISIBLE);
                } else {
                    alignmentList.setVisibility(View.GONE);
                }
            }
        });
        // 全选按钮
        selectAllBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check box has already toggled when onClick runs, so isChecked returns the
                // new state, which is copied into every row.
                boolean flag = selectAllBox.isChecked();
                // If no rows have been built yet or there are no alignments, the click leaves the
                // rows alone but the box keeps its new state.
                if (downloadEntities == null) {
                    return;
                }
                for (DownloadEntity item : downloadEntities) {
                    item.setChoose(flag);
                }
                listAdapter.onReload();
            }
        });
        // 取消
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 发送
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendShare();
            }
        });
        // 下拉菜单
        projectNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker can only open in mode 0, because initData disables this text view in
                // mode 1 and a disabled view gets no clicks.
                showProjectPicker();
            }
        });
    }

    /**
     * Last step of a send: posts shareInfo as JSON. The progress overlay shown in sendShare is
     * hidden here, in both the response and error callbacks, and at no earlier point in the upload
     * sequence.
     */
    private void uploadShareInfo() {
        String json = JsonUtils.toJson(shareInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        netService.uploadSendDataShareInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        hideProgress();
                        // Code 0 means the share was accepted: shareState becomes 1, the record is
                        // saved through projectStore and the dialog closes. Any other code leaves
                        // the dialog open and shows the server message, and the send button can be
                        // pressed again.
                        if (entity.getCode() == 0) {
                            shareInfo.setShareState(1);
                            ToastUtil.showSuccess("发送成功");
                            projectStore.saveDataShareInfo(shareInfo);
                            dismiss();
                        } else {
                            ToastUtil.showError("发送失败" + entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error shows the exception message. Upload marks and
                        // deletions made by the earlier groups stay as they are.
                        ToastUtil.showError("发送失败" + e.getMessage());
                        hideProgress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks the form, fills a new DataShareInfo and, if any category is chosen, starts the upload
     * sequence. Every failed check shows a toast and sends nothing.
     */
    private void sendShare() {
        if (mode == 1) return;
        // A new record is built on each press, so an earlier failed attempt leaves no fields
        // behind.
        shareInfo = new DataShareInfo();
        User user = projectStore.getUser();
        if (user == null) {
            ToastUtil.showError("用户信息获取失败");
            return;
        }
        shareInfo.setSenderPhone(user.getPhone());
        shareInfo.setSenderName(user.getName());
        // Without a current project, the project fields fall back to the ZmosItem's code and name.
        if (currentProject == null) {
            ZmosItem item = projectStore.getZmosItem();
            if (item == null) {
                ToastUtil.showError("用户信息获取失败");
                return;
            }
            shareInfo.setProjectUuid(item.getCurrentProjectCode());
            shareInfo.setProjectName(item.getCurrentProjectName());
        } else {
            shareInfo.setProjectUuid(currentProject.getUuid());
            shareInfo.setProjectName(currentProject.getProjectName());
        }

        String receiver = phoneInput.getText().toString();
        // The receiver must be a non-empty string that passes NumberFormatUtils.isPhoneNumber.
        // Otherwise nothing is sent.
        if (receiver.isEmpty() || !NumberFormatUtils.isPhoneNumber(receiver)) {
            ToastUtil.showError("请输入正确的发送账号");
            return;
        }
        shareInfo.setRecipientPhone(receiver);

        // Joins the chosen rows into ';'-separated strings by index into alignments. Example: with
        // alignments A, B, C and rows 0 and 2 chosen, uuids becomes "uA;uC" and names becomes
        // "A;C" once the trailing ';' is cut. With nothing chosen, both stay empty.
        String uuids = "";
        String names = "";
        if (downloadEntities != null && !downloadEntities.isEmpty()) {
            for (int i = 0; i < downloadEntities.size(); i++) {
                if (downloadEntities.get(i).isChoose()) {
                    uuids += alignments.get(i).getUuid() + ";";
                    names += alignments.get(i).getAlignment_name() + ";";
                }
            }
            // Trims only when something was appended. names is trimmed along with uuids because
            // both got exactly one ';' per chosen row.
            if (uuids.length() > 0) {
                uuids = uuids.substring(0, uuids.length() - 1);
                names = names.substring(0, names.length() - 1);
            }
        }
        shareInfo.setAlignmentUuidSender(uuids);
        shareInfo.setAlignmentNameSender(names);
        // Categories are stored as 1 for ticked and 0 otherwise. initData later compares them with
        // 1 or 2 depending on shareState.
        shareInfo.setIsCheckTunnel(tunnelCheckBox.isChecked() ? 1 : 0);
        shareInfo.setIsCheckShield(shieldCheckBox.isChecked() ? 1 : 0);
        shareInfo.setIsCheckSlope(slopeCheckBox.isChecked() ? 1 : 0);
        shareInfo.setIsCheckStructure(structureCheckBox.isChecked() ? 1 : 0);
        shareInfo.setIsCheckConical(conicalCheckBox.isChecked() ? 1 : 0);
        shareInfo.setIsCheckBridge(bridgeCheckBox.isChecked() ? 1 : 0);

        // The order of these adds is the order in which the groups upload, because uploadNext
        // always starts the lowest index still true.
        uploadFlags = new ArrayList<>();
        uploadFlags.add(tunnelCheckBox.isChecked());
        // The select-all box, not the individual row choices, decides whether alignments and their
        // center-line data are uploaded. The row choices only reach the share record's uuid and
        // name strings above.
        uploadFlags.add(selectAllBox.isChecked());
        uploadFlags.add(bridgeCheckBox.isChecked());
        uploadFlags.add(shieldCheckBox.isChecked());
        uploadFlags.add(slopeCheckBox.isChecked());
        uploadFlags.add(structureCheckBox.isChecked());
        uploadFlags.add(conicalCheckBox.isChecked());

        // Only these seven flags count: a chosen alignment row alone does not enable sending
        // unless the select-all box is also ticked.
        boolean hasData = false;
        for (Boolean bb : uploadFlags) {
            if (bb) {
                hasData = true;
                break;
            }
        }
        if (hasData) {
            // If the picker changed the project, it becomes the app's current project for the
            // whole upload. uploadNext switches back before the share record is posted.
            if (!originalProject.getUuid().equals(currentProject.getUuid())) {
                AppDataUtil.setCurrentProject(currentProject);
            }
            // The overlay stays up until uploadShareInfo gets a response.
            showProgress();
            uploadNext();   // 顺序上传数据
        } else {
            ToastUtil.showError("请先选择要分享的数据");
        }

    }

    /**
     * Uploads the alignment at position together with its XY, H, BC and XY-node lists, then calls
     * itself for the next position from the response callback, so requests never overlap. After
     * the last alignment it marks all alignments uploaded and continues with uploadCenterLine.
     */
    private void uploadAlignments(final List<Alignment> alignments, final int position) {
        if (position >= alignments.size()) {
            designStore.markAlignmentsUploaded();
            uploadCenterLine();
            return;
        }
        final Alignment al = alignments.get(position);
        // All four lists are read by the alignment's uuid before the request body is built.
        List<AlignmentXY> xyList = designStore.getAlignmentXYList(al.getUuid());
        List<AlignmentH> hList = designStore.getAlignmentHList(al.getUuid());
        List<AlignmentBC> bcList = designStore.getAlignmentBCList(al.getUuid());
        List<AlignmentXYNode> xyNodeList = designStore.getAlignmentXYNodeList(al.getUuid());

        UploadAlignment upload = new UploadAlignment();
        upload.setProject_id(currentProject.getUuid());
        upload.setAlignment(al);
        upload.setAlignmentXYList(xyList);
        upload.setAlignmentHList(hList);
        upload.setAlignmentBCList(bcList);
        upload.setAlignmentXYNodeList(xyNodeList);

        String json = JsonUtils.toJson(upload);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        netService.uploadAlignmentData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // A non-zero code or an error stops the remaining alignments and skips
                        // markAlignmentsUploaded, but the group still goes on to the center-line
                        // data.
                        if (entity.getCode() != 0) {
                            uploadCenterLine();
                        } else {
                            // An alignment with uploadState 3 is deleted locally once the server
                            // accepts it. Others stay and are covered by markAlignmentsUploaded at
                            // the end.
                            if (al.getUploadState() == 3) {
                                designStore.removeAlignment(al);
                            }
                            uploadAlignments(alignments, position + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadCenterLine();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends one bridge set per request together with its piers and models. The end of the list, a
     * refused set and an error all clear flag 2 and return to uploadNext.
     */
    private void uploadBridgeSets(final List<BridgeSet> list, final int position) {
        if (position >= list.size()) {
            uploadFlags.set(2, false);
            uploadNext();
            return;
        }
        final BridgeSet nbSet = list.get(position);
        List<NbSetPier> nbSetPiers = bridgeStore.getSetPiers(nbSet.getUuid());
        // The model relations, point relations and points must be attached before toJson below,
        // because the request body is serialized from these objects.
        if (nbSetPiers != null) {
            for (NbSetPier p : nbSetPiers) {
                p.setModelRelation(bridgeStore.getModelRelations(p.getUuid()));
            }
        }
        List<NbModel> modelList = bridgeStore.getModels(nbSet.getUuid());
        if (modelList != null) {
            for (NbModel model : modelList) {
                model.setPointRelation(bridgeStore.getPointRelations(model.getUuid()));
                model.setModelPointList(bridgeStore.getModelPoints(model.getUuid()));
            }
        }
        DownloadUpBridgeSet upload = new DownloadUpBridgeSet();
        upload.setProject_id(currentProject.getUuid());
        upload.setBridgeSet(nbSet);
        upload.setBridgeModelList(modelList);
        upload.setBridgeSetPiers(nbSetPiers);

        String json = JsonUtils.toJson(upload);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        netService.uploadNewBridgeSet(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() != 0) {
                            uploadFlags.set(2, false);
                            uploadNext();
                        } else {
                            // Marking happens per set. Example: if set 3 of 5 fails, sets 1 and 2
                            // are marked, and sets 3 to 5 stay pending for a later send.
                            bridgeStore.markBridgeSetUploaded(nbSet);
                            uploadBridgeSets(list, position + 1);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        uploadFlags.set(2, false);
                        uploadNext();
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the whole road-model list in one request. Success marks the models uploaded, and every
     * outcome clears flag 4, which ends the slope group.
     */
    private void uploadRoadModels(List<DownloadRoadModel> list) {
        String json = JsonUtils.toJson(list);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        netService.uploadRoadModelLine(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() != 0) {
                            uploadFlags.set(4, false);
                            uploadNext();
                        } else {
                            roadStore.markRoadModelsUploaded();
                            uploadFlags.set(4, false);
                            uploadNext();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadFlags.set(4, false);
                        uploadNext();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends section models one by one with their section lines, then marks them uploaded and moves
     * on to the tunnel designs for argument 0. A refusal or error skips the remaining models and
     * the marking, but still moves on.
     */
    private void uploadSectionModels(final List<SectionModel> list, final int position) {
        if (position >= list.size()) {
            designStore.markSectionModelsUploaded();
            uploadTunnelStart();
            return;
        }
        final SectionModel model = list.get(position);
        List sectionLines = designStore.getSectionLines(model.getUuid());

        // The body is assembled by hand around the JSON of the model and its lines, with
        // project_id inserted as a quoted string.
        String json = "{\"project_id\":\"" + currentProject.getUuid() + "\"," +
                "\"sectionModel\":" + JsonUtils.toJson(model) + "," +
                "\"sectionLineList\":" + JsonUtils.toJson(sectionLines) + "}";

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        netService.uploadSectionModelData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() != 0) {
                            uploadTunnelStart();
                        } else {
                            // After acceptance, a model is deleted locally only when its
                            // uploadState is 3, as with alignments.
                            if (model.getUploadState() == 3) {
                                designStore.removeSectionModel(model);
                            }
                            uploadSectionModels(list, position + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadTunnelStart();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The same per-item loop as uploadTunnelDesigns, but over the designs returned for argument 1,
     * and it ends the shield group by clearing flag 3 instead of flag 0.
     */
    private void uploadSecondaryTunnelDesigns(final List<TunnelDesign> list, final int position) {
        if (position >= list.size()) {
            designStore.markTunnelDesignsUploaded();
            uploadFlags.set(3, false);
            uploadNext();
            return;
        }
        final TunnelDesign design = list.get(position);
        List sections = designStore.getTunnelDesignSections(design.getUuid());

        // tunnelDesignType is sent as a separate top-level string beside the serialized design.
        String json = "{\"project_id\":\"" + currentProject.getUuid() + "\"," +
                "\"tunnelDesignType\":\"" + design.getTunnelDesignType() + "\"," +
                "\"tunnelDesign\":" + JsonUtils.toJson(design) + "," +
                "\"tunnelDesignSectionList\":" + JsonUtils.toJson(sections) + "}";

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        netService.uploadTunnelDesignData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() != 0) {
                            uploadFlags.set(3, false);
                            uploadNext();
                        } else {
                            if (design.getUploadState() == 3) {
                                designStore.removeTunnelDesign(design);
                            }
                            uploadSecondaryTunnelDesigns(list, position + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadFlags.set(3, false);
                        uploadNext();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends shield models with their shield lines one at a time, then marks them uploaded and
     * continues with the tunnel designs for argument 1. Any failure skips straight to those
     * designs without marking.
     */
    private void uploadShieldModels(final List<ShieldModel> list, final int position) {
        if (position >= list.size()) {
            shieldStore.markShieldModelsUploaded();
            uploadSecondaryTunnelStart();
            return;
        }
        final ShieldModel model = list.get(position);
        List shieldLines = shieldStore.getShieldLines(model.getUuid());

        String json = "{\"project_id\":\"" + currentProject.getUuid() + "\"," +
                "\"shieldModel\":" + JsonUtils.toJson(model) + "," +
                "\"shieldLineList\":" + JsonUtils.toJson(shieldLines) + "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        netService.uploadShieldModelData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() != 0) {
                            uploadSecondaryTunnelStart();
                        } else {
                            // Unlike the other per-item loops, an accepted model with uploadState
                            // 3 is not deleted; its state is reset to 0 and it is saved.
                            if (model.getUploadState() == 3) {
                                model.setUploadState(0);
                                shieldStore.updateShieldModel(model);
                            }
                            uploadShieldModels(list, position + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadSecondaryTunnelStart();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * Starts the group for the lowest flag still true, so groups run strictly one after another.
     * Example: with tunnel off and bridge and conical on, the bridge group runs, clears flag 2 and
     * calls back here, and the conical group runs next. When every flag is false, the original
     * project is restored and the share record is posted.
     */
    private void uploadNext() {
        if (uploadFlags.get(0)) {
            uploadSectionStart();
        } else if (uploadFlags.get(1)) {
            uploadAlignmentStart();
        } else if (uploadFlags.get(2)) {
            uploadBridgeSetStart();
        } else if (uploadFlags.get(3)) {
            uploadShieldStart();
        } else if (uploadFlags.get(4)) {
            uploadSlopeModelsStart();
        } else if (uploadFlags.get(5)) {
            uploadStructureSets();
        } else if (uploadFlags.get(6)) {
            uploadConicals();
        } else {
            // The project switch made in sendShare is undone here, before the share record goes
            // out, so it is undone whether or not the record is accepted.
            if (!originalProject.getUuid().equals(currentProject.getUuid())) {
                AppDataUtil.setCurrentProject(originalProject);
            }
            uploadShareInfo();
        }
    }

    /**
     * Sends slope lines with their line sets, one request each. After the last line, or on any
     * failure, it calls uploadSlopeLineStart, which loads the road models; the lines are marked
     * uploaded only when all succeed.
     */
    private void uploadSlopeLines(List<SlopeLine> list, final int position) {
        if (position >= list.size()) {
            roadStore.markSlopeLinesUploaded();
            uploadSlopeLineStart();
            return;
        }
        final SlopeLine line = list.get(position);
        List lineSets = roadStore.getSlopeLineSets(line.getUuid());

        String json = "{\"project_id\":\"" + currentProject.getUuid() + "\"," +
                "\"slopeLine\":" + JsonUtils.toJson(line) + "," +
                "\"slopeLineSetList\":" + JsonUtils.toJson(lineSets) + "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        netService.uploadSlopeLine(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() != 0) {
                            uploadSlopeLineStart();
                        } else {
                            // An accepted slope line with uploadState 3 is removed from the local
                            // store.
                            if (line.getUploadState() == 3) {
                                roadStore.removeSlopeLine(line);
                            }
                            uploadSlopeLines(list, position + 1);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        uploadSlopeLineStart();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * First loop of the slope group: slope models with their model lines, one request each. The
     * end of the list or any failure leads to uploadSlopeModelStart, which loads the slope lines;
     * marking happens only on full success.
     */
    private void uploadSlopeModels(List<SlopeModel> list, final int position) {
        if (position >= list.size()) {
            roadStore.markSlopeModelsUploaded();
            uploadSlopeModelStart();
            return;
        }
        final SlopeModel model = list.get(position);
        List modelLines = roadStore.getSlopeModelLines(model.getUuid());

        String json = "{\"project_id\":\"" + currentProject.getUuid() + "\"," +
                "\"slopeModel\":" + JsonUtils.toJson(model) + "," +
                "\"slopeModelLineList\":" + JsonUtils.toJson(modelLines) + "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        netService.uploadSlopeModel(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() != 0) {
                            uploadSlopeModelStart();
                        } else {
                            if (model.getUploadState() == 3) {
                                roadStore.removeSlopeModel(model);
                            }
                            uploadSlopeModels(list, position + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadSlopeModelStart();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Second stage of the tunnel group: sends the designs returned for argument 0 one at a time,
     * with their sections. Reaching the end marks tunnel designs uploaded, and the end or any
     * failure clears flag 0 and returns to uploadNext.
     */
    private void uploadTunnelDesigns(final List<TunnelDesign> list, final int position) {
        if (position >= list.size()) {
            designStore.markTunnelDesignsUploaded();
            uploadFlags.set(0, false);
            uploadNext();
            return;
        }
        final TunnelDesign design = list.get(position);
        List sections = designStore.getTunnelDesignSections(design.getUuid());
        String json = "{\"project_id\":\"" + currentProject.getUuid() + "\"," +
                "\"tunnelDesignType\":\"" + design.getTunnelDesignType() + "\"," +
                "\"tunnelDesign\":" + JsonUtils.toJson(design) + "," +
                "\"tunnelDesignSectionList\":" + JsonUtils.toJson(sections) + "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        netService.uploadTunnelDesignData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() != 0) {
                            uploadFlags.set(0, false);
                            uploadNext();
                        } else {
                            // An accepted design with uploadState 3 is deleted locally; the rest
                            // are covered by the marking at the end.
                            if (design.getUploadState() == 3) {
                                designStore.removeTunnelDesign(design);
                            }
                            uploadTunnelDesigns(list, position + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadFlags.set(0, false);
                        uploadNext();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Entry of the alignment group (flag 1). The list comes from getUploadAlignments, not from the
     * rows the user chose. With nothing pending, it goes straight to the center-line offsets.
     */
    private void uploadAlignmentStart() {
        final List<Alignment> list = designStore.getUploadAlignments();
        if (list == null || list.size() == 0) {
            uploadCenterLine();
        } else {
            uploadAlignments(list, 0);
        }
    }

    /**
     * Entry of the bridge group. A null or empty list clears flag 2 at once.
     */
    private void uploadBridgeSetStart() {
        List<BridgeSet> list = bridgeStore.getUploadBridgeSets();
        if (list == null || list.size() == 0) {
            uploadFlags.set(2, false);
            uploadNext();
        } else {
            uploadBridgeSets(list, 0);
        }
    }

    /**
     * Second stage of the alignment group: all center-line offsets go in one UploadEntity with the
     * project id. Every outcome continues to the center-line lifts, and the offsets are marked
     * only on code 0.
     */
    private void uploadCenterLine() {
        List<CenterLineOffset> list = designStore.getCenterLineOffsets();
        if (list == null || list.size() == 0) {
            uploadCenterLineLift();
        } else {
            UploadEntity upload = new UploadEntity<>();
            upload.setData(list);
            upload.setProjectId(currentProject.getUuid());
            String json = JsonUtils.toJson(upload);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            netService.uploadCenterLine(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseEntity entity) {
                            if (entity.getCode() != 0) {
                                uploadCenterLineLift();
                            } else {
                                designStore.markCenterLineOffsetsUploaded();
                                uploadCenterLineLift();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            uploadCenterLineLift();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Third stage of the alignment group: all center-line lifts go in one request. Every outcome
     * continues to the tunnel reserves, and the lifts are marked only on code 0.
     */
    private void uploadCenterLineLift() {
        List<CenterLineLift> list = designStore.getCenterLineLifts();
        if (list == null || list.size() == 0) {
            uploadTunnelReserves();
        } else {
            UploadEntity upload = new UploadEntity<>();
            upload.setData(list);
            upload.setProjectId(currentProject.getUuid());
            String json = JsonUtils.toJson(upload);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            netService.uploadCenterLineLift(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseEntity entity) {
                            if (entity.getCode() != 0) {
                                uploadTunnelReserves();
                            } else {
                                designStore.markCenterLineLiftsUploaded();
                                uploadTunnelReserves();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            uploadTunnelReserves();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Conical group: one request for all conical sets, marked on code 0. Every path, including an
     * empty list, clears flag 6.
     */
    private void uploadConicals() {
        List<ConicalSet> list = conicalStore.getConicalSets();
        if (list == null || list.size() == 0) {
            uploadFlags.set(6, false);
            uploadNext();
        } else {
            UploadEntity upload = new UploadEntity<>();
            upload.setData(list);
            upload.setProjectId(currentProject.getUuid());
            String json = JsonUtils.toJson(upload);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            netService.uploadConical(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseEntity entity) {
                            if (entity.getCode() != 0) {
                                uploadFlags.set(6, false);
                                uploadNext();
                            } else {
                                conicalStore.markConicalSetsUploaded();
                                uploadFlags.set(6, false);
                                uploadNext();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            uploadFlags.set(6, false);
                            uploadNext();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Last stage of the slope group: loads road models by the current project's uuid. With none,
     * flag 4 is cleared here; otherwise uploadRoadModels finishes the group.
     */
    private void uploadSlopeLineStart() {
        List<DownloadRoadModel> list = roadStore.getRoadModels(currentProject.getUuid());
        if (list == null || list.size() == 0) {
            uploadFlags.set(4, false);
            uploadNext();
        } else {
            uploadRoadModels(list);
        }
    }

    /**
     * Entry of the tunnel group (flag 0): section models first, or the tunnel designs for argument
     * 0 when none are pending.
     */
    private void uploadSectionStart() {
        List<SectionModel> list = designStore.getUploadSectionModels();
        if (list == null || list.size() == 0) {
            uploadTunnelStart();
        } else {
            uploadSectionModels(list, 0);
        }
    }

    /**
     * Second stage of the shield group: tunnel designs for argument 1. With none pending, flag 3
     * is cleared and uploadNext moves on.
     */
    private void uploadSecondaryTunnelStart() {
        List<TunnelDesign> list = designStore.getUploadTunnelDesigns(1);
        if (list == null || list.size() == 0) {
            uploadFlags.set(3, false);
            uploadNext();
        } else {
            uploadSecondaryTunnelDesigns(list, 0);
        }
    }

    /**
     * Entry of the shield group (flag 3): shield models first, or the tunnel designs for argument
     * 1 when none are pending.
     */
    private void uploadShieldStart() {
        List<ShieldModel> list = shieldStore.getUploadShieldModels();
        if (list == null || list.size() == 0) {
            uploadSecondaryTunnelStart();
        } else {
            uploadShieldModels(list, 0);
        }
    }

    /**
     * Second stage of the slope group: loads pending slope lines, or skips to the road models when
     * there are none.
     */
    private void uploadSlopeModelStart() {
        List<SlopeLine> list = roadStore.getUploadSlopeLines();
        if (list == null || list.size() == 0) {
            uploadSlopeLineStart();
        } else {
            uploadSlopeLines(list, 0);
        }
    }

    /**
     * Entry of the slope group (flag 4): pending slope models, or slope lines when there are none.
     */
    private void uploadSlopeModelsStart() {
        List<SlopeModel> list = roadStore.getUploadSlopeModels();
        if (list == null || list.size() == 0) {
            uploadSlopeModelStart();
        } else {
            uploadSlopeModels(list, 0);
        }
    }

    /**
     * Structure group: one request for all structure sets, marked on code 0. Every path, including
     * an empty list, clears flag 5.
     */
    private void uploadStructureSets() {
        List<StructureSet> list = structureStore.getStructureSets();
        if (list == null || list.size() == 0) {
            uploadFlags.set(5, false);
            uploadNext();
        } else {
            UploadEntity upload = new UploadEntity<>();
            upload.setData(list);
            upload.setProjectId(currentProject.getUuid());
            String json = JsonUtils.toJson(upload);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            netService.uploadStructureSet(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseEntity entity) {
                            if (entity.getCode() != 0) {
                                uploadFlags.set(5, false);
                                uploadNext();
                            } else {
                                structureStore.markStructureSetsUploaded();
                                uploadFlags.set(5, false);
                                uploadNext();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            uploadFlags.set(5, false);
                            uploadNext();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Runs after the section models: tunnel designs for argument 0, or, when there are none,
     * clears flag 0 and leaves the tunnel group.
     */
    private void uploadTunnelStart() {
        List<TunnelDesign> list = designStore.getUploadTunnelDesigns(0);
        if (list == null || list.size() == 0) {
            uploadFlags.set(0, false);
            uploadNext();
        } else {
            uploadTunnelDesigns(list, 0);
        }
    }

    /**
     * Last stage of the alignment group: all tunnel reserves in one request, marked on code 0.
     * Every path, including an empty list, clears flag 1.
     */
    private void uploadTunnelReserves() {
        List<TunnelReserve> list = designStore.getTunnelReserves();
        if (list == null || list.size() == 0) {
            uploadFlags.set(1, false);
            uploadNext();
        } else {
            UploadEntity upload = new UploadEntity<>();
            upload.setData(list);
            upload.setProjectId(currentProject.getUuid());
            String json = JsonUtils.toJson(upload);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            netService.uploadTunnelReserve(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseEntity entity) {
                            if (entity.getCode() != 0) {
                                uploadFlags.set(1, false);
                                uploadNext();
                            } else {
                                designStore.markTunnelReservesUploaded();
                                uploadFlags.set(1, false);
                                uploadNext();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            uploadFlags.set(1, false);
                            uploadNext();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Both overlay helpers go through the shared LoadingUtil instance.
     */
    public void hideProgress() {
        LoadingUtil.getInstance().dismiss();
    }

    public void showProgress() {
        LoadingUtil.getInstance().show(getContext());
    }

    /**
     * Sets the layout and window first, then calls initViews and initData in that order, because
     * initData writes into the views and the adapter that initViews creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_shard_sender);
        initWindow();
        initViews();
        initData();
    }

    /**
     * Row holder whose two fields are filled through its binding class when ButterKnife.bind runs.
     * One holder is stored as the tag of each inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.list_item_menu_box)
        CheckBox menu_box;
        @BindView(R.id.list_item_menu_name)
        TextView menu_name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // 显示的列表
    class DownloadAdapter extends BaseListAdapter<DownloadEntity> {

        public DownloadAdapter(Context context) {
            super(context);
        }

        /**
         * Reuses rows through the ViewHolder tag and binds the title and choice for the given
         * position. Row check boxes are enabled only in mode 0.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            final DownloadEntity bean = items.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_menu, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.menu_name.setText(bean.getTitle());
            if (mode == 0) {
                viewHolder.menu_box.setEnabled(true);
            } else {
                viewHolder.menu_box.setEnabled(false);
            }
            // The old listener is removed before setChecked. Otherwise a recycled row's listener,
            // still tied to its previous position, would fire and write this row's state into that
            // other entity.
            viewHolder.menu_box.setOnCheckedChangeListener(null);
            viewHolder.menu_box.setChecked(bean.isChoose());
            viewHolder.menu_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes into downloadEntities at the position captured for this bind, then
                    // sets the select-all box to whether any row is chosen; for example, unticking
                    // the last chosen row clears the box. setChecked does not fire the box's click
                    // listener, so the other rows keep their state.
                    downloadEntities.get(position).setChoose(isChecked);
                    // 全选
                    boolean hasData = false;
                    for (DownloadEntity bean : downloadEntities) {
                        if (bean.isChoose()) {
                            hasData = true;
                            break;
                        }
                    }
                    selectAllBox.setChecked(hasData);
                }
            });
            return convertView;
        }

        @Override
        public void onReload() {
            // Always reloads from the dialog's downloadEntities field, so callers replace or edit
            // that list first and then call onReload.
            setData(downloadEntities);
        }
    }
}
