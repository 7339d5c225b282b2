/*
 * Lets the user create a tunnel design or edit an existing one, giving it a name and an alignment
 * chosen from the project's completed alignments. initData reads the intent extras, loads the
 * alignments from DesignDao and fills the form. Clicks routed through myClickListener then open
 * the alignment picker or run saveTunnelDesign. When the DesignGuideDialog reports it is not
 * ready, both initData and the picker show that dialog instead of doing their normal work, and
 * onResume asks it to reload its state while it is visible. A successful create opens
 * TunnelDesignActivity with the new design; a successful edit just closes the screen.
 */
package com.zentevex.zss.b_design.ui.add_design;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.ui.tunneldesign.TunnelDesignActivity;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建(修改)线路设计
 */

public class AddTActivity extends BaseActivity {

    @BindView(R.id.add_design_t_back_iv)
    ImageView addDesignTBackIV;
    @BindView(R.id.add_design_t_title)
    TextView addDesignTTitle;
    @BindView(R.id.add_design_t_name)
    EditText addDesignTName;
    @BindView(R.id.add_design_t_alignment)
    TextView addDesignTAlignment;
    @BindView(R.id.add_design_t_submit)
    Button addDesignTSubmit;

    /**
     * Data access object created in initData; every query and save on this screen goes through it.
     */
    private DesignDao repository;
    /**
     * Recreated each time the picker opens, so onResume only refreshes the most recent instance.
     */
    private DesignGuideDialog loadingDialog;

    private int workType = 0;//0 新建 1 修改 默认是新建
    /**
     * Alignment attached on save. It is set from the picker, or at start-up from the edited design
     * or the marked alignment, and it is checked for null before saving.
     */
    private Alignment selectedAlignment;
    private List<Alignment> alignments;//定线列表
    private List<String> alignmentNames;//定线名称列表
    /**
     * Design being edited; it is set only in edit mode, from the "changeTunnelDesign" extra.
     */
    private TunnelDesign tunnelDesign;
    private int tunnelDesignType = 0;//线路设计类型，由启动方传入


    @OnClick({R.id.add_design_t_back_iv, R.id.add_design_t_alignment, R.id.add_design_t_submit})
    public void myClickListener(View v) {
        // Returns at once when ClickFilter reports a fast repeat click on the same view id, so a
        // double tap does not, for example, run the save twice.
        if (ClickFilter.isFastClick(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.add_design_t_back_iv:
                close();
                break;
            case R.id.add_design_t_alignment:
                showAlignmentPicker();
                break;
            case R.id.add_design_t_submit:
                saveTunnelDesign();
                break;
        }
    }

    /**
     * 显示定线选择对话框
     */
    private void showAlignmentPicker() {
        loadingDialog = new DesignGuideDialog(this, 4);
        if (!loadingDialog.isReady()) {
            loadingDialog.showDialog();
        } else {
            // The list is reloaded on every opening, so alignments completed since start-up appear
            // in the picker.
            alignments = repository.getCompleteAlignments();
            if (alignments != null && !alignments.isEmpty()) {
                alignmentNames = new ArrayList<>();
                for (Alignment alignment : alignments) {
                    alignmentNames.add(alignment.getAlignment_name());
                }
            } else {
                alignmentNames = null;
            }
            // alignmentNames is cleared when the reload is empty, so names from an earlier load
            // are never shown against a list that no longer matches them.
            if (alignmentNames == null) {
                ToastUtils.showError("请先新建定线");
                return;
            }
            DialogList dialogList = new DialogList<>(this, alignmentNames, "定线选择");
            dialogList.showWithSelected(addDesignTAlignment.getText().toString());
            dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String object, int index, String name) {
                    addDesignTAlignment.setText(name);
                    // index is valid for alignments because alignmentNames was built from it in
                    // the same order above; for example, picking the third name selects
                    // alignments.get(2).
                    selectedAlignment = alignments.get(index);
                }
            });
        }
    }

    /**
     * 保存线路设计
     */
    private void saveTunnelDesign() {
        String tunnelDesignName = addDesignTName.getText().toString().trim();
        if (TextUtils.isEmpty(tunnelDesignName)) {
            ToastUtils.showError("请先输入线路设计名称");
            return;
        }
        boolean isReNameTD;//返回 true 存在改名称 返回false 不存在该名称
        // Create mode passes an empty uuid and edit mode passes the design's own uuid. A true
        // result stops the save before the alignment is checked.
        if (workType == 0) {
            isReNameTD = repository.hasDuplicateTunnelDesignName(tunnelDesignName, "");
        } else {
            isReNameTD = repository.hasDuplicateTunnelDesignName(tunnelDesignName, tunnelDesign.getUuid());
        }
        if (isReNameTD) {
            ToastUtils.showError("已存在该名称的线路设计，请重新输入名称");
            return;
        }
        if (selectedAlignment == null) {
            ToastUtils.showError("请先选择定线");
            return;
        }
        if (workType == 0) {
            // This local shadows the field, so in create mode the field stays null and this new
            // object is the one handed to TunnelDesignActivity.
            TunnelDesign tunnelDesign = new TunnelDesign();
            tunnelDesign.setTunnelDesignName(tunnelDesignName);
            tunnelDesign.setAlignmentUuid(selectedAlignment.getUuid());
            tunnelDesign.setTunnelDesignType(tunnelDesignType);
            // New designs start with upload state 0.
            tunnelDesign.setUploadState(0);
            if (repository.saveTunnelDesign(tunnelDesign)) {
                Intent intent = new Intent(this, TunnelDesignActivity.class);
                intent.putExtra("tunnelDesign", tunnelDesign);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        } else {
            this.tunnelDesign.setTunnelDesignName(tunnelDesignName);
            this.tunnelDesign.setAlignmentUuid(selectedAlignment.getUuid());
            // A design with upload state 0 keeps it; any other state, for example 1, becomes 2
            // before saving.
            if (this.tunnelDesign.getUploadState() != 0) {
                this.tunnelDesign.setUploadState(2);
            }
            if (repository.saveTunnelDesign(this.tunnelDesign)) {
                ToastUtils.showSuccess("线路设计修改成功");
                close();
            } else {
                ToastUtils.showError("线路设计修改失败，请重试");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.loadState();
        }
    }

    private void initData() {
        repository = new DesignDao();
        // Read before the readiness check, so it is set even when the guide dialog is shown
        // instead of the form.
        tunnelDesignType = getIntent().getIntExtra("tunnelDesignType", 0);
        loadingDialog = new DesignGuideDialog(this, 4);
        if (!loadingDialog.isReady()) {
            loadingDialog.showDialog();
        } else {
            alignments = repository.getCompleteAlignments();
            // With no completed alignments there is nothing to attach, so the screen closes
            // instead of showing an empty form.
            if (alignments == null || alignments.isEmpty()) {
                ToastUtils.showError("当前工程没有定线，请先新建定线");
                close();
                return;
            } else {
                alignmentNames = new ArrayList<>();
                for (Alignment alignment : alignments) {
                    alignmentNames.add(alignment.getAlignment_name());
                }
            }
            // Read only on this branch; when the guide dialog is shown instead, workType stays at
            // its default of 0 (create).
            workType = getIntent().getIntExtra("workType", 0);
            if (workType == 1) {//修改初始化信息
                tunnelDesign = (TunnelDesign) getIntent().getSerializableExtra("changeTunnelDesign");
                if (tunnelDesign != null) {
                    addDesignTTitle.setText("修改断面匹配");
                    addDesignTName.setText(tunnelDesign.getTunnelDesignName());
                    // The alignment is looked up by the design's stored uuid, so both the label
                    // and a later save use the stored Alignment record.
                    selectedAlignment = repository.getAlignmentByUuid(tunnelDesign.getAlignmentUuid());
                } else {
                    ToastUtils.showError("断面匹配获取错误，请重试");
                    close();
                    return;
                }
            } else if (workType == 0) {//新建时，自动填入标记成果
                // In create mode the marked alignment, if any, is preselected; when there is none
                // the label is left unchanged and the user must pick one.
                selectedAlignment = repository.getMarkedAlignment();
            }
            if (selectedAlignment != null) {
                addDesignTAlignment.setText(selectedAlignment.getAlignment_name());
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Layout resource this screen uses for its views.
        return R.layout.activity_add_tunnel;
    }

    @Override
    public void initViews() {

    }
}
