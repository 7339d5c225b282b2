/*
 * Lets the user add or edit a bridge that is tied to one completed alignment. initData first asks
 * a DesignGuideDialog whether the project is ready. If so, it loads the completed alignments into
 * two lists kept in the same order: the Alignment objects and their names for the picker. Edit
 * mode fills in the name and alignment from bridgeSet, while add mode preselects the marked
 * alignment. On confirm, onSaveClick checks the name, its uniqueness and the chosen alignment. Add
 * mode then opens BridgePierListActivity for the new bridge, and edit mode refreshes
 * BridgeSetListActivity.instance.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.ui.u_bridge.BridgePierListActivity;
import com.zentevex.zss.b_design.ui.u_bridge.BridgeSetListActivity;
import com.zentevex.zss.bridge.dao.BridgeDao;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加/修改 桥梁对话框
 */
public class BridgeSetEditDialog extends BaseDialog {

    private TextView tvTitle;
    private Button btnCancel, btnConfirm;
    private EditText etName;
    private TextView tvAlignment;

    /**
     * Only 1 loads the bridge into the fields. onSaveClick treats every value other than 0 as an
     * edit.
     */
    private int mode = 0; // 0 添加模式；1 修改模式；
    /**
     * Copied onto new bridges through setFlag; edit mode leaves an existing bridge's flag
     * unchanged.
     */
    private int flag;

    private BridgeSet bridgeSet;
    private BridgeDao bridgeSetDao;
    private DesignDao alignmentDao;
    /**
     * Built again on each alignment click, so readiness is checked afresh every time the picker is
     * opened.
     */
    private DesignGuideDialog syncChecker;

    /**
     * The name at index i belongs to alignments.get(i); the picker's position is used to index
     * back into alignments.
     */
    private List<String> alignmentNames;
    private List<Alignment> alignments;
    /**
     * Stays null until initData or the picker finds an alignment, and onSaveClick refuses to save
     * while it is null.
     */
    private Alignment selectedAlignment;

    private View.OnClickListener alignmentClickListener;

    public BridgeSetEditDialog(Context context, int mode, int flag) {
        super(context);
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bridge_set_edit);
        bindViews();

        initData();
        setListeners();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        bridgeSetDao = new BridgeDao();
        alignmentDao = new DesignDao();
        // When isReady() is false, the guide dialog is shown and nothing else loads.
        // selectedAlignment then stays null, so a later save stops at the alignment check.
        syncChecker = new DesignGuideDialog(getContext(), 4);
        if (syncChecker.isReady()) {
            alignments = alignmentDao.getCompleteAlignments();
            //判断当前工程下是否有已完成的定线信息
            if (alignments == null || alignments.isEmpty()) {
                ToastUtils.showError("当前工程没有定线，请先新建定线");
                return;
            } else {
                alignmentNames = new ArrayList<>();
                for (Alignment alignment : alignments) {
                    alignmentNames.add(alignment.getAlignment_name());
                }
            }
        } else {
            syncChecker.showDialog();
            return;
        }

        if (mode == 1) { //修改模式
            if (bridgeSet == null) {
                ToastUtils.showError("桥梁获取错误，请重试");
                return;
            }
            tvTitle.setText("修改桥梁");
            etName.setText(bridgeSet.getBridgeSetName());
            // If no alignment has the stored uuid, selectedAlignment stays null and tvAlignment
            // keeps its layout text.
            selectedAlignment = alignmentDao.getAlignmentByUuid(bridgeSet.getAlignmentUuid());
        } else if (mode == 0) {
            // Add mode starts from the alignment DesignDao reports as marked. Any mode other than
            // 0 or 1 preselects nothing.
            selectedAlignment = alignmentDao.getMarkedAlignment();
        }
        if (selectedAlignment != null) {
            tvAlignment.setText(selectedAlignment.getAlignment_name());
        }
    }

    private void bindViews() {
        btnCancel = findViewById(R.id.btnCancel);
        btnConfirm = findViewById(R.id.btnConfirm);
        tvTitle = findViewById(R.id.tvTitle);

        etName = findViewById(R.id.etName);
        tvAlignment = findViewById(R.id.tvAlignment);
    }

    private void onCancelClick(View v) {
        closeDialog();
    }

    /**
     * The name is checked for emptiness and duplicates before the alignment is checked. Each
     * failure shows one toast and keeps the dialog open.
     */
    private void onSaveClick(View v) {
        String bridgeName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(bridgeName)) {
            ToastUtils.showError("请先输入桥梁名称");
            return;
        } else {
            boolean isExist = false;
            if (mode == 0) {
                // Add mode passes an empty string as the second argument, while edit mode passes
                // the bridge's own uuid.
                isExist = bridgeSetDao.isBridgeSetNameDuplicate(bridgeName, "");
            } else {
                isExist = bridgeSetDao.isBridgeSetNameDuplicate(bridgeName, bridgeSet.getUuid());
            }
            if (isExist) {
                ToastUtils.showError("已存在该名称的桥梁，请重新输入名称");
                return;
            }
        }
        if (selectedAlignment == null) {
            ToastUtils.showError("请先选择定线");
            return;
        }

        if (mode == 0) {  //保存桥梁
            BridgeSet bridgeSet = new BridgeSet();
            bridgeSet.setBridgeSetName(bridgeName);
            bridgeSet.setAlignmentUuid(selectedAlignment.getUuid());
            // New bridges start at upload state 0. Edits below move any non-zero state to 2.
            bridgeSet.setUploadState(0);
            bridgeSet.setFlag(flag);
            //保存桥梁
            boolean result = bridgeSetDao.saveBridgeSet(bridgeSet);
            if (result) { //保存成功之后跳转到 BridgePier 页面
                Intent intent = new Intent(getContext(), BridgePierListActivity.class);
                // The saved bridge goes to BridgePierListActivity as the "bridgeSet" extra, and
                // the dialog closes only after the activity starts.
                intent.putExtra("bridgeSet", bridgeSet);
                getContext().startActivity(intent);
                closeDialog();
            } else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        } else { //修改桥梁
            bridgeSet.setBridgeSetName(bridgeName);
            bridgeSet.setAlignmentUuid(selectedAlignment.getUuid());
            if (bridgeSet.getUploadState() != 0) {
                bridgeSet.setUploadState(2);
            }
            boolean result = bridgeSetDao.saveBridgeSet(bridgeSet);
            if (result) {
                ToastUtils.showSuccess("桥梁修改成功");
                //refresh BridgeSetList Activity
                BridgeSetListActivity.instance.refreshList();

                closeDialog();
            } else {
                ToastUtils.showError("桥梁修改失败，请重试");
            }
        }
    }

    /**
     * 监听定线单击事件
     */
    private void onAlignmentClick(View view) {
        // The alignments are reloaded on every click, so alignments completed after the dialog
        // opened can be picked.
        syncChecker = new DesignGuideDialog(getContext(), 4);
        if (syncChecker.isReady()) {
            alignments = alignmentDao.getCompleteAlignments();
            //判断当前工程下是否有已完成的定线信息
            if (alignments != null && !alignments.isEmpty()) {
                alignmentNames = new ArrayList<>();
                for (Alignment alignment : alignments) {
                    alignmentNames.add(alignment.getAlignment_name());
                }
            }
        } else {
            syncChecker.showDialog();
            return;
        }

        // alignmentNames is still null only if no load, here or in initData, has ever found a
        // completed alignment.
        if (alignmentNames == null) {
            ToastUtils.showError("请先新建定线");
            return;
        }
        DialogList dialogList = new DialogList<String>(getContext(), alignmentNames, "定线选择");
        // The row whose text matches the alignment currently shown is preselected.
        dialogList.showWithSelected(tvAlignment.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String text) {
                tvAlignment.setText(text);
                // The position maps straight into alignments because both lists were filled in the
                // same loop.
                selectedAlignment = alignments.get(position);
            }
        });
    }

    private void setListeners() {
        btnCancel.setOnClickListener(view -> onCancelClick(view));
        btnConfirm.setOnClickListener(view -> onSaveClick(view));
        //定线单击事件
        tvAlignment.setOnClickListener(alignmentClickListener);
        // A view keeps a single click listener, so this lambda is the one that takes effect.
        tvAlignment.setOnClickListener(view -> {
            onAlignmentClick(view);
        });
    }

    public void closeDialog() {
        super.dismiss();
    }

    public void showDialog() {
        super.show();
    }

    /**
     * Must be called before showDialog in edit mode; it returns the same object it was given.
     */
    public BridgeSet setBridgeSet(BridgeSet bridgeSet) {
        this.bridgeSet = bridgeSet;
        return bridgeSet;
    }
}
