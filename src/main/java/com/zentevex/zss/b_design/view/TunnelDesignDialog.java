/*
 * Creates or edits a TunnelDesign, a named record tied to one alignment, through a dialog.
 * onCreate binds the views, then loadAlignments fetches the complete alignments from DesignDao and
 * preselects one: the design's own alignment when editing, or the marked alignment when creating.
 * Tapping the alignment field reloads the list and shows a picker whose choice sets
 * selectedAlignment. Confirm validates the name and selection, then either saves a new design and
 * opens TunnelDesignActivity with it, or updates the existing one and refreshes the list activity.
 * setTunnelDesign must be called before showing the dialog in mode 1.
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
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.ui.tunneldesign.TunnelDesignActivity;
import com.zentevex.zss.b_design.ui.tunneldesign.TunnelDesignListActivity;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 断面匹配对话框
 */
public class TunnelDesignDialog extends BaseDialog {
    private TextView tvTitle;
    private EditText etName;
    private TextView tvAlignment;
    private Button btnCancel, btnConfirm;
    private int mode = 0;// 模式，0：新建，1：修改
    private List<Alignment> alignments;// 定线数据
    private List<String> alignmentNames;// 定线名称
    /**
     * Passed in by the caller and written only when a new design is created; editing keeps the
     * stored type.
     */
    private int designType = 0;// 设计类型
    private TunnelDesign tunnelDesign;// 断面匹配数据
    private Alignment selectedAlignment;// 选中的定线
    private DesignDao repository;

    public TunnelDesignDialog(Context context, int mode, int designType) {
        super(context);
        this.mode = mode;
        this.designType = designType;
    }

    /**
     * The repository is created here, and both save and the picker depend on it. When no
     * alignments exist, the method returns early, leaving the title and selection unset.
     */
    private void loadAlignments() {
        repository = new DesignDao();
        // 1.加载定线数据
        alignments = repository.getCompleteAlignments();
        if (alignments == null || alignments.isEmpty()) {
            ToastUtils.showError("当前工程没有定线，请先新建定线");
            return;
        }

        alignmentNames = new ArrayList<>();
        for (Alignment alignment : alignments) {
            alignmentNames.add(alignment.getAlignment_name());
        }

        // 2.判断新建还是修改
        if (mode == 1) {
            if (tunnelDesign == null) {
                ToastUtils.showError("断面匹配获取错误，请重试");
                return;
            }
            tvTitle.setText("修改断面匹配");
            // 2.1设置名称
            etName.setText(tunnelDesign.getTunnelDesignName());
            // 2.2设置定线
            selectedAlignment = repository.getAlignmentByUuid(tunnelDesign.getAlignmentUuid());
        } else if (mode == 0) {
            // 2.3获取标记的定线作为默认值
            selectedAlignment = repository.getMarkedAlignment();
        }

        // 显示数据
        if (selectedAlignment != null) {
            tvAlignment.setText(selectedAlignment.getAlignment_name());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_design_tunnel);

        initViews();
        loadAlignments();
        bindListeners();
    }

    private void initViews() {
        btnCancel = findViewById(R.id.btn_cancel);
        tvTitle = findViewById(R.id.tv_title);
        etName = findViewById(R.id.et_name);
        tvAlignment = findViewById(R.id.tv_alignment);
        btnConfirm = findViewById(R.id.btn_confirm);
    }

    private void onCancelClicked(View v) {
        dismissDialog();
    }

    /**
     * Checks run in order: non-empty name, unique name, chosen alignment.
     */
    private void onSaveClicked(View v) {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showError("请先输入线路设计名称");
            return;
        }
        if (mode == 0) {
            // A new design excludes no uuid, while an edit excludes its own uuid, so keeping the
            // same name is not a duplicate.
            if (repository.hasDuplicateTunnelDesignName(name, "")) {
                ToastUtils.showError("已存在该名称的线路设计，请重新输入名称");
                return;
            }
        } else {
            if (repository.hasDuplicateTunnelDesignName(name, tunnelDesign.getUuid())) {
                ToastUtils.showError("已存在该名称的线路设计，请重新输入名称");
                return;
            }
        }
        if (selectedAlignment == null) {
            ToastUtils.showError("请先选择定线");
            return;
        }

        // 新建
        if (mode == 0) {
            TunnelDesign tunnelDesign = new TunnelDesign();
            tunnelDesign.setTunnelDesignName(name);
            tunnelDesign.setAlignmentUuid(selectedAlignment.getUuid());
            tunnelDesign.setTunnelDesignType(designType);
            // New designs start with upload state 0.
            tunnelDesign.setUploadState(0);
            // saveTunnelDesign reports success as a boolean; on failure the dialog stays open with
            // an error toast.
            if (repository.saveTunnelDesign(tunnelDesign)) {
                Intent intent = new Intent(getContext(), TunnelDesignActivity.class);
                intent.putExtra("tunnelDesign", tunnelDesign);
                getContext().startActivity(intent);
                dismissDialog();
            } else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        } else {
            // 修改
            tunnelDesign.setTunnelDesignName(name);
            tunnelDesign.setAlignmentUuid(selectedAlignment.getUuid());
            // 修改UploadState
            if (tunnelDesign.getUploadState() != 0) {
                tunnelDesign.setUploadState(2);
            }

            if (repository.saveTunnelDesign(tunnelDesign)) {
                ToastUtils.showSuccess("线路设计修改成功");
                // The list screen is refreshed through its static instance before closing.
                TunnelDesignListActivity.instance.refresh();
                dismissDialog();
            } else {
                ToastUtils.showError("线路设计修改失败，请重试");
            }
        }
    }

    /**
     * Reloads the alignments on every tap, so alignments added since the dialog opened are
     * offered. The names are built in the same order as alignments, so the picker's position
     * indexes the matching Alignment.
     */
    private void onAlignmentClicked(View v) {
        alignments = repository.getCompleteAlignments();
        if (alignments != null && !alignments.isEmpty()) {
            alignmentNames = new ArrayList<>();
            for (Alignment alignment : alignments) {
                alignmentNames.add(alignment.getAlignment_name());
            }
        }
        // Null only when no load has ever produced alignments.
        if (alignmentNames == null) {
            ToastUtils.showError("请先新建定线");
            return;
        }
        DialogList dialogList = new DialogList<String>(getContext(), alignmentNames, "定线选择");
        dialogList.showWithSelected(tvAlignment.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {

            @Override
            public void onItemClick(String item, int position, String menuItemText) {
                tvAlignment.setText(menuItemText);
                selectedAlignment = alignments.get(position);
            }
        });
    }

    private void bindListeners() {
        btnCancel.setOnClickListener(v -> onCancelClicked(v));
        btnConfirm.setOnClickListener(v -> onSaveClicked(v));
        tvAlignment.setOnClickListener(v -> onAlignmentClicked(v));
    }

    //--------------------------------方法--------------------------------
    public TunnelDesign setTunnelDesign(TunnelDesign tunnelDesign) {
        return this.tunnelDesign = tunnelDesign;
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        super.dismiss();
    }
}
