/*
 * Shows a received data share to the recipient and lets them choose which of the sender's
 * alignments and data types to take, and which project receives them. It then uploads that choice
 * and downloads the data. initData fills the views from the DataShareInfo and makes them read-only
 * when the share state is above 1. On confirm, confirmShare writes the choices into shareInfo and
 * builds pendingFlags. uploadShareInfo posts the record, downloadProjects refreshes the local
 * project list, prepareTargetProject switches the current project if needed, and downloadNext runs
 * one download chain per set flag. Each chain clears its own flag and calls downloadNext again,
 * whether its requests succeed or fail, so the sequence ends once all seven flags are false.
 */
package com.zentevex.zss.a_community.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.zentevex.zss.a_community.entity.other.DownProject;
import com.zentevex.zss.a_community.entity.other.DownloadEntity;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.entity.result.BaseListEntity;
import com.zentevex.zss.a_community.network.SecureHostRetrofitFactory;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.ProjectConverter;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.design.db.DataShareCache;
import com.zentevex.zss.b_design.entity.ConicalSet;
import com.zentevex.zss.b_design.entity.StructureSet;
import com.zentevex.zss.b_design.entity.download.DownloadAlignment;
import com.zentevex.zss.b_design.entity.download.DownloadRoadModel;
import com.zentevex.zss.b_design.entity.download.DownloadSectionModel;
import com.zentevex.zss.b_design.entity.download.DownloadShieldModel;
import com.zentevex.zss.b_design.entity.download.DownloadSlopeLine;
import com.zentevex.zss.b_design.entity.download.DownloadSlopeModel;
import com.zentevex.zss.b_design.entity.download.DownloadTunnelDesign;
import com.zentevex.zss.b_design.entity.road_model.CenterLineLift;
import com.zentevex.zss.b_design.entity.road_model.CenterLineOffset;
import com.zentevex.zss.b_design.entity.road_model.TunnelReserve;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Every network subscription's Disposable is added to disposables. All download chains read and
 * clear the shared pendingFlags list on the main thread, one request at a time.
 */
public class DialogRecipientShare extends BaseDialog2 {
    // ========== 视图 ==========
    private TextView titleView;

    /**
     * Plays two roles. In existing-project mode it is not focusable and a tap opens the project
     * picker. In new-project mode it takes a typed project name. After receipt it shows the saved
     * recipient project name.
     */
    private EditText projectNameEdit;

    /**
     * Tapping this row shows or hides alignmentList; it is hidden entirely when the sender shared
     * no alignments.
     */
    private LinearLayout alignmentToggle;

    /**
     * Checks or clears every alignment at once. Row clicks also keep it checked while at least one
     * alignment is chosen. Its state becomes pendingFlags index 1, which decides whether the
     * alignment download chain runs at all.
     */
    private CheckBox selectAllBox;

    private ListView alignmentList;

    /**
     * Each data-type checkbox matters only when its shareInfo flag is non-zero; otherwise its row
     * is hidden. Its checked state is copied into one pendingFlags slot at confirm time.
     */
    private CheckBox tunnelCheck;

    private CheckBox shieldCheck;

    private CheckBox bridgeCheck;

    private CheckBox conicalCheck;

    private CheckBox structureCheck;

    private CheckBox slopeCheck;

    private Button cancelButton;

    private Button confirmButton;

    /**
     * Switches between picking an existing project (rb_existing_project) and typing a new one. It
     * is hidden and disabled once the share has been received.
     */
    private RadioGroup projectModeGroup;

    /**
     * Read in confirmShare, prepareTargetProject and showProjectPicker to tell new-project mode
     * from existing-project mode.
     */
    private RadioButton newProjectRadio;

    // ========== 各数据类型布局 ==========
    private LinearLayout tunnelLayout;

    /**
     * Each ll_* row wraps one data-type checkbox and is set GONE when the share's flag for that
     * type is 0.
     */
    private LinearLayout shieldLayout;

    private LinearLayout bridgeLayout;

    private LinearLayout conicalLayout;

    private LinearLayout structureLayout;

    private LinearLayout slopeLayout;


    // ========== 数据缓存 ==========
    private DataShareInfo shareInfo;
    /**
     * Local store used to read and save the share record, the user item holding the current
     * project, and the project list.
     */
    private ProjectStore projectStore;
    /**
     * Supplies the current project code that preselects the receiving project.
     * prepareTargetProject rewrites its current project name and code when the receiving project
     * changes.
     */
    private ZmosItem userInfo;

    /**
     * Collects the Disposable of every request made by this dialog.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Created in initData from SecureHostRetrofitFactory; all upload and download calls go through
     * it.
     */
    private NetService netService;

    // 线路数据
    private String[] alignmentUuids;        // 可下载的线路UUID列表
    /**
     * Split from the sender's ';'-joined names and expected to match alignmentUuids index for
     * index.
     */
    private String[] alignmentNames;        // 可下载的线路名称列表
    /**
     * One entry per sender alignment, in the same order as alignmentUuids. Position i is read as
     * alignmentUuids[i] both in the restore loop and in confirmShare.
     */
    private List<DownloadEntity> alignments; // 线路勾选数据
    /**
     * Shows alignments. Its onReload hands the same list back to the adapter, so edits to entries
     * show after a reload.
     */
    private AlignmentAdapter alignmentAdapter; // 线路选择列表适配器

    // 工程数据
    private Project targetProject;  // 接收端工程（可变，新建工程时更新）
    /**
     * Starts as the stored project for the same code as targetProject. Every download request
     * sends its UUID, and prepareTargetProject replaces it with targetProject when their UUIDs
     * differ.
     */
    private Project sourceProject;  // 当前工程（用于下载接口参数）

    // 下载状态标记（7项：隧道/线路/桥梁/盾构/坡面/结构物/圆锥体）
    List<Boolean> pendingFlags;

    /**
     * Only stores the share record; views and data are filled in onCreate, and a null shareInfo is
     * handled there by closing the dialog.
     */
    public DialogRecipientShare(Context context, DataShareInfo shareInfo) {
        super(context);
        this.shareInfo = shareInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recipientshare);
        initWindow();

        // initViews must run first, because initData writes into the views it looks up and reloads
        // the adapter it creates.
        initViews();
        initData();
    }

    /**
     * Looks up every view by id, attaches the alignment adapter and wires all click and mode
     * listeners. It reads no share data, so it can run before shareInfo is checked.
     */
    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        projectNameEdit = findViewById(R.id.tv_project_name);
        alignmentToggle = findViewById(R.id.ll_add_route);
        selectAllBox = findViewById(R.id.check_box);
        alignmentList = findViewById(R.id.lv_choose);
        tunnelCheck = findViewById(R.id.ck_tunnel);
        shieldCheck = findViewById(R.id.ck_shield);
        bridgeCheck = findViewById(R.id.ck_bridge);
        conicalCheck = findViewById(R.id.ck_conical);
        structureCheck = findViewById(R.id.ck_structure);
        slopeCheck = findViewById(R.id.ck_slope);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);
        projectModeGroup = findViewById(R.id.rg_project_mode);
        newProjectRadio = findViewById(R.id.rb_new_project);

        tunnelLayout = findViewById(R.id.ll_tunnel);
        shieldLayout = findViewById(R.id.ll_shield);
        bridgeLayout = findViewById(R.id.ll_bridge);
        conicalLayout = findViewById(R.id.ll_conical);
        structureLayout = findViewById(R.id.ll_structure);
        slopeLayout = findViewById(R.id.ll_slope);

        alignmentAdapter = new AlignmentAdapter(getContext());
        alignmentList.setAdapter(alignmentAdapter);

        // Toggles only between VISIBLE and GONE, so any other visibility state is treated like
        // VISIBLE and becomes GONE.
        alignmentToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alignmentList.getVisibility() == View.GONE) {
                    alignmentList.setVisibility(View.VISIBLE);
                } else {
                    alignmentList.setVisibility(View.GONE);
                }
            }
        });

        // The box has already toggled when the click arrives, so isChecked is the new state. That
        // state is copied into every alignment and the list is reloaded. Before alignments exist
        // the click does nothing.
        selectAllBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean select = selectAllBox.isChecked();
                if (alignments == null)
                    return;
                for (DownloadEntity entity : alignments) {
                    entity.setChoose(select);
                }
                alignmentAdapter.onReload();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmShare();
            }
        });

        projectNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showProjectPicker returns at once in new-project mode, so this tap only matters
                // while choosing an existing project.
                showProjectPicker();
            }
        });
        // The field starts non-editable so a tap opens the picker instead of the keyboard; the
        // mode listener below changes this.
        projectNameEdit.setFocusable(false);
        projectNameEdit.setFocusableInTouchMode(false);

        projectModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Existing mode makes the field non-editable with the gray background and restores
                // the chosen project's name. New mode makes it editable with the white background
                // and clears it. targetProject is left unchanged in both cases; confirmShare
                // replaces it when new mode is checked.
                if (checkedId == R.id.rb_existing_project) {
                    projectNameEdit.setFocusable(false);
                    projectNameEdit.setFocusableInTouchMode(false);
                    projectNameEdit.setBackground(getContext().getDrawable(R.drawable.rectangle_gray));
                    if (targetProject != null)
                        projectNameEdit.setText(targetProject.getProjectName());
                } else {
                    projectNameEdit.setFocusable(true);
                    projectNameEdit.setFocusableInTouchMode(true);
                    projectNameEdit.setBackground(getContext().getDrawable(R.drawable.rectangle_white));
                    projectNameEdit.setText("");
                }
            }
        });

    }

    /**
     * Runs once from onCreate. It creates the store and network service, marks the share as read,
     * fills the title and project name, builds the alignment list, sets each data-type checkbox
     * from its flag, and locks everything if the share was already received.
     */
    private void initData() {
        projectStore = new ProjectStore();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        netService = SecureHostRetrofitFactory.createRetrofit().create(NetService.class);

        // Without a share record nothing can be shown, so the dialog closes and initialization
        // stops here.
        if (shareInfo == null) {
            ToastUtil.showError("数据分享获取失败");
            super.dismiss();
            return;
        }
        // Opening the dialog counts as reading: read state 0 becomes 1 and is saved at once,
        // before any other checks.
        if (shareInfo.getReadState() == 0) {
            shareInfo.setReadState(1);
            projectStore.saveDataShareInfo(shareInfo);
        }

        // 显示分享标题（发送方工程名）
        titleView.setText(shareInfo.getProjectName());

        // 加载接收方用户信息
        userInfo = projectStore.getZmosItem();
        if (userInfo != null) {
            // Both fields are looked up by the same current project code. targetProject may later
            // be replaced by the picker or a new project, while sourceProject keeps the original
            // until prepareTargetProject.
            targetProject = projectStore.findProject(userInfo.getCurrentProjectCode());
            sourceProject = projectStore.findProject(userInfo.getCurrentProjectCode());

            if (targetProject != null)
                projectNameEdit.setText(targetProject.getProjectName());
        } else {
            ToastUtil.showError("用户信息获取失败");
            super.dismiss();
        }

        // ---------- 线路列表初始化 ----------
        if (shareInfo.getAlignmentUuidSender().isEmpty()) {
            // 发送方没有任何线路，隐藏切换按钮和全选框
            alignmentToggle.setVisibility(View.GONE);
            selectAllBox.setVisibility(View.GONE);
        } else {
            // UUIDs and names arrive as ';'-joined strings. For example, "u1;u2" with "Main;Ramp"
            // gives two entries titled Main and Ramp, both chosen by default.
            alignmentUuids = shareInfo.getAlignmentUuidSender().split(";");
            alignmentNames = shareInfo.getAlignmentNameSender().split(";");
            if (alignmentUuids != null && alignmentNames != null) {
                // When the counts differ, for example three UUIDs and two names, the rows are
                // titled by UUID instead. Row i then still stands for alignmentUuids[i].
                if (alignmentNames.length == alignmentUuids.length) {
                    alignments = new ArrayList<>();
                    for (String name : alignmentNames) {
                        // 默认全部选中
                        alignments.add(new DownloadEntity(0, name, true));
                    }
                } else {
                    ToastUtil.showError("线路id与名称不匹配，显示id");
                    alignments = new ArrayList<>();
                    for (String uuid : alignmentUuids)
                        alignments.add(new DownloadEntity(0, uuid, true));
                }
            }

            // ---------- 恢复线路选中状态 ----------
            if (shareInfo.getShareState() > 1) {
                if (alignments != null) {
                    String[] selectedUuids = shareInfo.getAlignmentUuid().split(";");
                    boolean found;
                    for (int j = 0; j < alignments.size(); j++) {
                        found = false;
                        for (String uuid : selectedUuids) {
                            if (uuid.equals(alignmentUuids[j])) {
                                found = true;
                                break;
                            }
                        }
                        alignments.get(j).setChoose(found);
                    }
                }
            }

            // The select-all box starts checked whenever the list has rows, even if restored
            // choices leave some rows unchosen.
            if (alignments != null && !alignments.isEmpty())
                selectAllBox.setChecked(true);
        }

        // ---------- 数据类型勾选状态初始化 ----------

        // 桥梁
        if (shareInfo.getIsCheckBridge() == 0) {
            bridgeLayout.setVisibility(View.GONE);
        } else {
            // Each type flag works this way here and in confirmShare: 0 means the sender did not
            // include the type, 1 means it was offered but not taken, and 2 means it was taken.
            // Before receipt, every offered type starts checked. After receipt, only a stored 2
            // shows as checked.
            if (shareInfo.getShareState() < 2) {
                // 未接收：默认选中
                bridgeCheck.setChecked(true);
            } else {
                // 已接收：恢复选中状态
                if (shareInfo.getIsCheckBridge() == 1) {
                    bridgeCheck.setChecked(false);
                } else {
                    bridgeCheck.setChecked(true);
                }
            }
        }

        // 圆锥体
        if (shareInfo.getIsCheckConical() == 0) {
            conicalLayout.setVisibility(View.GONE);
        } else {
            // Same flag scheme as bridge: hidden for 0, prechecked before receipt, checked
            // afterwards only for a stored 2.
            if (shareInfo.getShareState() < 2) {
                conicalCheck.setChecked(true);
            } else {
                if (shareInfo.getIsCheckConical() == 1) {
                    conicalCheck.setChecked(false);
                } else {
                    conicalCheck.setChecked(true);
                }
            }
        }

        // 盾构
        if (shareInfo.getIsCheckShield() == 0) {
            shieldLayout.setVisibility(View.GONE);
        } else {
            if (shareInfo.getShareState() < 2) {
                shieldCheck.setChecked(true);
            } else {
                if (shareInfo.getIsCheckShield() == 1) {
                    shieldCheck.setChecked(false);
                } else {
                    shieldCheck.setChecked(true);
                }
            }
        }

        // 坡面
        if (shareInfo.getIsCheckSlope() == 0) {
            slopeLayout.setVisibility(View.GONE);
        } else {
            if (shareInfo.getShareState() < 2) {
                slopeCheck.setChecked(true);
            } else {
                if (shareInfo.getIsCheckSlope() == 1) {
                    slopeCheck.setChecked(false);
                } else {
                    slopeCheck.setChecked(true);
                }
            }
        }

        // 结构物
        if (shareInfo.getIsCheckStructure() == 0) {
            structureLayout.setVisibility(View.GONE);
        } else {
            if (shareInfo.getShareState() < 2) {
                structureCheck.setChecked(true);
            } else {
                if (shareInfo.getIsCheckStructure() == 1) {
                    structureCheck.setChecked(false);
                } else {
                    structureCheck.setChecked(true);
                }
            }
        }

        // 隧道
        if (shareInfo.getIsCheckTunnel() == 0) {
            tunnelLayout.setVisibility(View.GONE);
        } else {
            if (shareInfo.getShareState() < 2) {
                tunnelCheck.setChecked(true);
            } else {
                if (shareInfo.getIsCheckTunnel() == 1) {
                    tunnelCheck.setChecked(false);
                } else {
                    tunnelCheck.setChecked(true);
                }
            }
        }

        // ---------- 状态大于1：已收到，禁用编辑并显示为只读 ----------
        if (shareInfo.getShareState() > 1) {
            // Already received shares become read-only: all checkboxes are disabled, the confirm
            // button and mode group are hidden, and the name box shows the recipient project saved
            // at receipt instead of the current project.
            projectNameEdit.setEnabled(false);
            selectAllBox.setEnabled(false);
            tunnelCheck.setEnabled(false);
            shieldCheck.setEnabled(false);
            bridgeCheck.setEnabled(false);
            conicalCheck.setEnabled(false);
            structureCheck.setEnabled(false);
            slopeCheck.setEnabled(false);
            confirmButton.setVisibility(View.GONE);
            projectModeGroup.setVisibility(View.GONE);
            projectModeGroup.setEnabled(false);
            projectNameEdit.setBackground(getContext().getDrawable(R.drawable.rectangle_white));
            projectNameEdit.setText(shareInfo.getProjectNameRecipient()); // 显示接收方工程名
        }

        // Hands alignments to the adapter so the list shows the default or restored choices; the
        // list stays empty until this call.
        alignmentAdapter.onReload();
    }

    /**
     * 确认接收：收集用户选择，上传接收信息后开始链式下载
     */
    private void confirmShare() {
        // A share that was already received cannot be confirmed again.
        if (shareInfo.getShareState() > 1)
            return;

        // 收集用户选中的UUID和名称
        String uuids = "";
        String imgs = "";
        // Builds the two ';'-joined strings from the chosen rows only. For example, rows 0 and 2
        // chosen out of u1,u2,u3 titled A,B,C give uuids "u1;u3" and imgs "A;C". Titles are UUIDs
        // when names did not match.
        if (alignments != null && !alignments.isEmpty()) {
            for (int i = 0; i < alignments.size(); i++) {
                if (alignments.get(i).isChoose()) {
                    uuids += alignmentUuids[i] + ";";
                    // The alignmentName field receives each entity's title.
                    imgs += alignments.get(i).getTitle() + ";";
                }
            }
            // Both strings grow together, so a non-empty uuids means imgs also ends with a ';' to
            // trim. With nothing chosen, both stay empty strings.
            if (uuids.length() > 0) {
                // 去掉末尾多余的分号
                uuids = uuids.substring(0, uuids.length() - 1);
                imgs = imgs.substring(0, imgs.length() - 1);
            }
        }
        // Written even when nothing is chosen; initData later restores choices from this same
        // field.
        shareInfo.setAlignmentUuid(uuids);
        shareInfo.setAlignmentName(imgs);

        // 勾选的数据类型由1标记为2
        if (shareInfo.getIsCheckTunnel() == 1) {
            // Only offered types (value 1) can move to 2. Unchecked ones stay 1, which initData
            // later shows as offered but not taken.
            if (tunnelCheck.isChecked()) {
                shareInfo.setIsCheckTunnel(2);
            }
        }
        if (shareInfo.getIsCheckConical() == 1) {
            if (conicalCheck.isChecked()) {
                shareInfo.setIsCheckConical(2);
            }
        }
        if (shareInfo.getIsCheckBridge() == 1) {
            if (bridgeCheck.isChecked()) {
                shareInfo.setIsCheckBridge(2);
            }
        }
        if (shareInfo.getIsCheckShield() == 1) {
            if (shieldCheck.isChecked()) {
                shareInfo.setIsCheckShield(2);
            }
        }
        if (shareInfo.getIsCheckSlope() == 1) {
            if (slopeCheck.isChecked()) {
                shareInfo.setIsCheckSlope(2);
            }
        }
        if (shareInfo.getIsCheckStructure() == 1) {
            if (structureCheck.isChecked()) {
                shareInfo.setIsCheckStructure(2);
            }
        }

        // 确定接收工程：新建工程或使用已有工程
        if (newProjectRadio.isChecked() || targetProject == null) {
            // A new project is also made when no current project was found, even in existing mode.
            // An empty name stops here before the progress is shown or anything is uploaded.
            String name = projectNameEdit.getText().toString();
            if (name.isEmpty()) {
                ToastUtil.showError("请先输入新建工程名称");
                return;
            }
            // Only the name is set here. prepareTargetProject reloads the project from the store
            // by UUID after the project list has been downloaded.
            targetProject = new Project();
            targetProject.setProjectName(name);
        }
        // The receiving project's UUID and name travel to the server inside shareInfo with the
        // choices above.
        shareInfo.setProjectUuidRecipient(targetProject.getUuid());
        shareInfo.setProjectNameRecipient(targetProject.getProjectName());

        // 初始化下载状态标记（7项，与链式下载顺序一致）
        pendingFlags = new ArrayList<>();
        // The index order is fixed and shared with downloadNext and the end of each chain: 0
        // tunnel, 1 alignments, 2 bridge, 3 shield, 4 slope, 5 structure, 6 conical. Alignment
        // data depends on selectAllBox, which stays checked while any row is chosen.
        pendingFlags.add(tunnelCheck.isChecked());
        pendingFlags.add(selectAllBox.isChecked());
        pendingFlags.add(bridgeCheck.isChecked());
        pendingFlags.add(shieldCheck.isChecked());
        pendingFlags.add(slopeCheck.isChecked());
        pendingFlags.add(structureCheck.isChecked());
        pendingFlags.add(conicalCheck.isChecked());

        // The progress shown here is hidden on each path that stops the flow: upload or project
        // errors, a missing target project, and the end of downloadNext.
        showProgress();
        uploadShareInfo();
    }

    /** 上传接收方分享信息，成功后下载工程列表 */
    private void uploadShareInfo() {
        // 直接序列化shareInfo更新字段
        String json = new com.google.gson.Gson().toJson(shareInfo);
        // Posts the whole shareInfo, with the choices and recipient project just set, as a JSON
        // body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        netService.uploadRecipientDataShareInfo(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 0) {
                            // State 2 is saved locally only after the server returns code 0, and
                            // only then do downloads start. On a non-zero code or an error the
                            // progress is hidden and nothing further runs.
                            shareInfo.setShareState(2);
                            projectStore.saveDataShareInfo(shareInfo);
                            downloadProjects();
                        } else {
                            ToastUtil.showError("接收失败" + baseEntity.getMsg());
                            hideProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showError("接收失败" + e.getMessage());
                        hideProgress();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载工程列表并保存到本地，然后定位接收工程 */
    private void downloadProjects() {
        // Fetches the project list, converts it with the current user's name, saves it locally,
        // and only then resolves the receiving project, so a new project created at confirm can be
        // found in the store.
        netService.getDownloadProject()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownProject>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<DownProject> downProjectBaseListEntity) {
                        if (downProjectBaseListEntity.getCode() == 0) {
                            List<DownProject> downProjects = downProjectBaseListEntity.getData();
                            // An empty or missing list is treated like a server error: progress
                            // hidden, error shown, and no downloads.
                            if (downProjects != null && !downProjects.isEmpty()) {
                                List<Project> projects = ProjectConverter.toProjects(downProjects, userInfo.getCurrentUserName());
                                projectStore.saveProjects(projects);
                                prepareTargetProject();
                            } else {
                                hideProgress();
                                ToastUtil.showError("工程数据错误，请重新下载");
                            }
                        } else {
                            hideProgress();
                            ToastUtil.showError("工程数据错误，请重新下载");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        ToastUtil.showError("工程数据错误，请重新下载");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 工程列表保存后，在本地数据库中定位接收工程
     * 若接收工程与当前工程不同，则切换当前工程
     */
    private void prepareTargetProject() {
        // 新建工程时从本地数据库重新查询
        if (newProjectRadio.isChecked()) {
            // In new-project mode the project is looked up again by UUID in the just-saved list.
            // If no saved project has that UUID, the result is null and the next check ends the
            // flow.
            targetProject = projectStore.findProject(targetProject.getUuid());
        }
        if (targetProject == null) {
            ToastUtil.showError("工程数据错误，请重新下载");
            hideProgress();
            return;
        }

        // 当前工程与接收工程不同 → 更新ZmosItem中的当前工程信息
        if (sourceProject == null || !sourceProject.getUuid().equals(targetProject.getUuid())) {
            // The receiving project becomes the app's current project. Because every download
            // sends sourceProject's UUID, data is fetched for the receiving project from here on.
            sourceProject = targetProject;
            AppDataUtil.setCurrentProject(sourceProject);
            if (userInfo == null) {
                // A fresh user item is made when none was loaded, so the new current project can
                // still be saved.
                userInfo = new ZmosItem();
                userInfo.setKey(123);
            }
            userInfo.setCurrentProjectName(targetProject.getProjectName());
            userInfo.setCurrentProjectCode(targetProject.getUuid());
            projectStore.saveZmosItem(userInfo);
        }
        // Called only once the receiving project is resolved, since every chain needs
        // sourceProject's UUID.
        downloadNext(); // 工程就绪，开始下载（跳到第一个待下载项）
    }

    /**
     * 下载链协调器：按pendingFlags顺序，跳转到第一个待下载项
     * 每条下载链结束后调用此方法，形成链式下载
     */
    private void downloadNext() {
        // Runs the chain for the lowest index still true. Each chain sets its index false and
        // calls back here. For example, flags [true,false,true,false,false,false,false] run the
        // tunnel chain, then the bridge chain, then finish.
        if (pendingFlags.get(0))
            downloadSectionModels();
        else if (pendingFlags.get(1))
            downloadAlignments();
        else if (pendingFlags.get(2))
            downloadBridges();
        else if (pendingFlags.get(3))
            downloadShields();
        else if (pendingFlags.get(4)) {
            downloadSlopeModels();
        } else if (pendingFlags.get(5)) {
            downloadStructures();
        } else if (pendingFlags.get(6))
            downloadConicals();
        else {
            // 全部下载完成
            hideProgress();
            // Reached only when all seven flags are false; an empty selection lands here right
            // after the project is resolved.
            ToastUtil.showSuccess("数据接收成功");
            dismiss();
        }
    }

    /** 下载全量线路 → 下载线路后链式: 中桩偏移 → 中心线抬升 → 隧道预留 */
    private void downloadAlignments() {
        // First of four steps: alignments, center-line offsets, center-line lifts, tunnel
        // reserves. Each step moves on after a result or an error, so one failed request never
        // stops the chain.
        netService.getDownloadAlignment(sourceProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadAlignment>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<DownloadAlignment> alignmentBaseListEntity) {
                        // A non-zero code or an empty list saves nothing, but the chain still goes
                        // on to the next step.
                        if (alignmentBaseListEntity.getCode() == 0) {
                            List<DownloadAlignment> alignments = alignmentBaseListEntity.getData();
                            if (alignments != null && !alignments.isEmpty())
                                DataShareCache.saveAlignments(alignments);
                        }
                        // 继续下载中桩偏移
                        downloadCenterLines();
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloadCenterLines(); // 下载失败也继续后续下钻
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载中桩偏移 → 链式: 中心线抬升 */
    private void downloadCenterLines() {
        // Second alignment step. It saves offsets only for code 0 with a non-empty list, then
        // always goes on to the lifts.
        netService.getDownloadCenterLine(sourceProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<CenterLineOffset>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<CenterLineOffset> lineBaseListEntity) {
                        if (lineBaseListEntity.getCode() == 0) {
                            List<CenterLineOffset> lines = lineBaseListEntity.getData();
                            if (lines != null && !lines.isEmpty())
                                DataShareCache.saveCenterLineOffsets(lines);
                        }
                        downloadCenterLineLifts();
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloadCenterLineLifts();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载中心线抬升 → 链式: 隧道预留 */
    private void downloadCenterLineLifts() {
        // Third alignment step. It saves lifts only for code 0 with a non-empty list, then always
        // goes on to tunnel reserves.
        netService.getDownloadCenterLineLift(sourceProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<CenterLineLift>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<CenterLineLift> liftBaseListEntity) {
                        if (liftBaseListEntity.getCode() == 0) {
                            List<CenterLineLift> lifts = liftBaseListEntity.getData();
                            if (lifts != null && !lifts.isEmpty())
                                DataShareCache.saveCenterLineLifts(lifts);
                        }
                        downloadTunnelReserves();
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloadTunnelReserves();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载隧道预留 → downloadNext */
    private void downloadTunnelReserves() {
        // Last alignment step. Only here is flag 1 cleared, so downloadNext does not restart the
        // alignment chain.
        netService.getDownloadTunnelReserve(sourceProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<TunnelReserve>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<TunnelReserve> tunnelBaseListEntity) {
                        if (tunnelBaseListEntity.getCode() == 0) {
                            List<TunnelReserve> tunnels = tunnelBaseListEntity.getData();
                            if (tunnels != null && !tunnels.isEmpty())
                                DataShareCache.saveTunnelReserves(tunnels);
                        }
                        // Cleared on both success and error so downloadNext moves past alignments.
                        pendingFlags.set(1, false);
                        downloadNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        pendingFlags.set(1, false);
                        downloadNext();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载桥梁设计 → downloadNext */
    private void downloadBridges() {
        // Single-step chain for bridge sets that clears flag 2 whatever the outcome.
        netService.getdownloadNewBridgeSet(sourceProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadUpBridgeSet>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<DownloadUpBridgeSet> bridgeBaseListEntity) {
                        if (bridgeBaseListEntity.getCode() == 0) {
                            List<DownloadUpBridgeSet> bridges = bridgeBaseListEntity.getData();
                            if (bridges != null && !bridges.isEmpty())
                                DataShareCache.saveBridgeSets(bridges);
                        }
                        pendingFlags.set(2, false);
                        downloadNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        pendingFlags.set(2, false);
                        downloadNext();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载圆锥体 → downloadNext */
    private void downloadConicals() {
        // Single-step chain for conical sets. It is the last index, so its downloadNext call
        // usually ends the flow.
        netService.getdownloadConical(sourceProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<ConicalSet>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<ConicalSet> conicalBaseListEntity) {
                        if (conicalBaseListEntity.getCode() == 0) {
                            List<ConicalSet> conicals = conicalBaseListEntity.getData();
                            if (conicals != null && !conicals.isEmpty())
                                DataShareCache.saveConicalSets(conicals);
                        }
                        pendingFlags.set(6, false);
                        downloadNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        pendingFlags.set(6, false);
                        downloadNext();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载盾构 → 链式: 隧道设计（类型1） */
    private void downloadShields() {
        // First of two shield steps. After shield models it always fetches tunnel designs of type
        // 1, where flag 3 is cleared.
        netService.getDownloadShieldModel(sourceProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadShieldModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<DownloadShieldModel> shieldBaseListEntity) {
                        if (shieldBaseListEntity.getCode() == 0) {
                            List<DownloadShieldModel> shields = shieldBaseListEntity.getData();
                            if (shields != null && !shields.isEmpty())
                                DataShareCache.saveShieldModels(shields);
                        }
                        downloadTunnelDesigns();
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloadTunnelDesigns();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载坡面模型 → 链式: 坡面线 */
    private void downloadSlopeModels() {
        // First of three slope steps: slope models, slope lines, road models. Flag 4 is cleared
        // only after the road models.
        netService.getdownloadSlopeModel(sourceProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadSlopeModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<DownloadSlopeModel> modelBaseListEntity) {
                        if (modelBaseListEntity.getCode() == 0) {
                            List<DownloadSlopeModel> models = modelBaseListEntity.getData();
                            if (models != null && !models.isEmpty())
                                DataShareCache.saveSlopeModels(models);
                        }
                        downloadSlopeLines();
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloadSlopeLines();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载坡面线 → 链式: 道路模型 */
    private void downloadSlopeLines() {
        // Second slope step. It saves lines only for code 0 with a non-empty list, then always
        // goes on to road models.
        netService.getdownloadSlopeLine(sourceProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadSlopeLine>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<DownloadSlopeLine> lineBaseListEntity) {
                        if (lineBaseListEntity.getCode() == 0) {
                            List<DownloadSlopeLine> lines = lineBaseListEntity.getData();
                            if (lines != null && !lines.isEmpty())
                                DataShareCache.saveSlopeLines(lines);
                        }
                        downloadRoadModels();
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloadRoadModels();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载道路模型 → downloadNext */
    private void downloadRoadModels() {
        netService.getDownloadRoadModel(sourceProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadRoadModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<DownloadRoadModel> modelBaseListEntity) {
                        if (modelBaseListEntity.getCode() == 0) {
                            List<DownloadRoadModel> models = modelBaseListEntity.getData();
                            // Unlike the other steps, an empty list is still passed to
                            // saveRoadModels; only a null list is skipped.
                            if (models != null)
                                DataShareCache.saveRoadModels(models);
                        }
                        // Ends the slope chain, so downloadNext moves to structures or conical
                        // sets next.
                        pendingFlags.set(4, false);
                        downloadNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        pendingFlags.set(4, false);
                        downloadNext();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载断面模型 → 链式: 隧道设计（类型0） */
    private void downloadSectionModels() {
        // First tunnel step. After section models it always fetches tunnel designs of type 0,
        // where flag 0 is cleared.
        netService.getDownloadSectionModel(sourceProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadSectionModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<DownloadSectionModel> modelBaseListEntity) {
                        if (modelBaseListEntity.getCode() == 0) {
                            List<DownloadSectionModel> models = modelBaseListEntity.getData();
                            if (models != null && !models.isEmpty())
                                DataShareCache.saveSectionModels(models);
                        }
                        downloadTunnelDesignsAlt();
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloadTunnelDesignsAlt();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载隧道设计（类型0）→ downloadNext */
    private void downloadTunnelDesignsAlt() {
        // Type 0 designs are saved with saveTunnelDesigns, while type 1 designs from the shield
        // chain go to saveShieldTunnelDesigns.
        netService.getDownloadTunnelDesign(sourceProject.getUuid(), 0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadTunnelDesign>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<DownloadTunnelDesign> designBaseListEntity) {
                        if (designBaseListEntity.getCode() == 0) {
                            List<DownloadTunnelDesign> designList = designBaseListEntity.getData();
                            if (designList != null && !designList.isEmpty())
                                DataShareCache.saveTunnelDesigns(designList);
                        }
                        pendingFlags.set(0, false);
                        downloadNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        pendingFlags.set(0, false);
                        downloadNext();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载隧道设计（类型1）→ downloadNext */
    private void downloadTunnelDesigns() {
        // Ends the shield chain. The same endpoint is called with type 1, and flag 3 is cleared on
        // both success and error.
        netService.getDownloadTunnelDesign(sourceProject.getUuid(), 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<DownloadTunnelDesign>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<DownloadTunnelDesign> designBaseListEntity) {
                        if (designBaseListEntity.getCode() == 0) {
                            List<DownloadTunnelDesign> designList = designBaseListEntity.getData();
                            if (designList != null && !designList.isEmpty())
                                DataShareCache.saveShieldTunnelDesigns(designList);
                        }
                        pendingFlags.set(3, false);
                        downloadNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        pendingFlags.set(3, false);
                        downloadNext();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下载结构物 → downloadNext */
    private void downloadStructures() {
        // Single-step chain for structure sets that clears flag 5 whatever the outcome.
        netService.getdownloadStructure(sourceProject.getUuid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<StructureSet>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseListEntity<StructureSet> structureBaseListEntity) {
                        if (structureBaseListEntity.getCode() == 0) {
                            List<StructureSet> structures = structureBaseListEntity.getData();
                            if (structures != null && !structures.isEmpty())
                                DataShareCache.saveStructureSets(structures);
                        }
                        pendingFlags.set(5, false);
                        downloadNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        pendingFlags.set(5, false);
                        downloadNext();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 弹出工程选择列表（仅在"选择已有工程"模式下可用） */
    private void showProjectPicker() {
        // In new-project mode the field is for typing, so no list is shown.
        if (newProjectRadio.isChecked())
            return;
        List<Project> projects = projectStore.getProjects();
        if (projects == null || projects.isEmpty()) {
            ToastUtil.showMessage(R.string.no_projetc);
            return;
        }
        List<String> projectNames = new ArrayList<>();
        for (Project p : projects) projectNames.add(p.getProjectName());

        // The list is built from the stored projects' names in store order. The name in the field
        // is passed as the preselected item.
        DialogList<String> dialog = new DialogList<>(getContext(), projectNames, "选择工程");
        dialog.setSelectedItem(projectNameEdit.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String s, int index, String item) {
                projectNameEdit.setText(item);
                // The chosen index maps back into the same projects list. The project is fetched
                // again by UUID so targetProject is the stored record.
                targetProject = projectStore.findProject(projects.get(index).getUuid());
            }
        });
    }

    // ========== 线路列表适配器 ==========
    class AlignmentAdapter extends BaseListAdapter<DownloadEntity> {
        /**
         * Rows come from alignments through onReload. Clicking a row changes the shared alignments
         * list directly, so confirmShare reads the user's latest choices.
         */
        public AlignmentAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // items is the list last given to setItems by onReload, so it is the alignments list
            // itself.
            DownloadEntity entity = items.get(position);

            ViewHolder holder;
            // A new row is inflated and its ViewHolder stored as the tag only when no recycled
            // view is given; recycled rows reuse the stored holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.choose_listitem, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.menu_name.setText(entity.getTitle());

            // 绑定选中状态
            holder.menu_box.setChecked(entity.isChoose());

            // Row checkboxes are enabled only before receipt, matching the read-only lock in
            // initData.
            if (shareInfo.getShareState() < 2) {
                holder.menu_box.setEnabled(true);
            } else {
                holder.menu_box.setEnabled(false);
            }

            // A row click flips the chosen flag of alignments[position]. selectAllBox is then
            // checked if any row is still chosen and cleared if none are; for example, unchecking
            // the last chosen row clears it.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean select = !alignments.get(position).isChoose();
                    alignments.get(position).setChoose(select);

                    for (DownloadEntity item : alignments) {
                        if (item.isChoose()) {
                            selectAllBox.setChecked(true);
                            onReload();
                            return;
                        }
                    }
                    selectAllBox.setChecked(false);
                    onReload();
                }
            });
            return convertView;
        }

        @Override
        public void onReload() {
            // Passes the same alignments list again so the adapter redraws with the entries'
            // current chosen flags.
            setItems(alignments);
        }
    }

    /**
     * Holds one row's checkbox and title. ButterKnife.bind fills both fields through the generated
     * DialogRecipientShare$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.menu_box) CheckBox menu_box;
        @BindView(R.id.menu_name) TextView menu_name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    // ========== 进度指示 ==========
    public void hideProgress() {
        // Closes the shared loading indicator opened by showProgress.
        LoadingUtil.getInstance().dismiss();
    }

    public void showProgress() {
        // Shows the shared loading indicator on this dialog's context while the upload and
        // download chain runs.
        LoadingUtil.getInstance().show(getContext());
    }

}
