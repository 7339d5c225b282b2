/*
 * Creates or renames a side-slope line and links it to an alignment. Before any data is loaded, a
 * DesignGuideDialog of type 4 checks readiness; if the check fails, that dialog is shown and this
 * form stays unfilled. The names from getCompleteAlignments fill a DialogList picker, and the
 * picked position indexes back into the same alignments list to set selectedAlignment. On confirm
 * the name is validated, checked for duplicates through RoadSlopeDao and saved. A new line opens
 * SideSlopelLineSetActivity, and an edit reloads SideSlopelLineListActivity.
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
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.ui.f_side_slope.SideSlopelLineListActivity;
import com.zentevex.zss.b_design.ui.f_side_slope.SideSlopelLineSetActivity;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

import java.util.ArrayList;
import java.util.List;

public class SideSlopeLineDialog extends BaseDialog {

    private Button cancelButton;
    private Button confirmButton;
    private TextView titleText;
    private EditText nameEdit;
    private TextView alignmentText;
    /**
     * Recreated both in initData and on each alignment click, so every check runs against the
     * current state.
     */
    private DesignGuideDialog projectChecker;
    private List<Alignment> alignments;
    /**
     * Built in the same loop as alignments, so alignmentNames.get(i) is the name of
     * alignments.get(i).
     */
    private List<String> alignmentNames;
    /**
     * The alignment to link; while it is null, confirm is refused.
     */
    private Alignment selectedAlignment;
    private DesignDao alignmentDao;
    private SlopeLine slopeLine;
    private RoadSlopeDao slopeLineDao;

    /**
     * initData fills the form only for 1 and presets an alignment only for 0, while onConfirmClick
     * treats any value other than 0 as an edit.
     */
    private int mode = 0;

    public SideSlopeLineDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    private void initData() {
        slopeLineDao = new RoadSlopeDao();
        alignmentDao = new DesignDao();

        projectChecker = new DesignGuideDialog(getContext(), 4);
        // If the check fails, initData returns before the title, name and alignment are filled, so
        // even in edit mode the form starts empty.
        if (!projectChecker.isReady()) {
            projectChecker.showDialog();
            return;
        } else {
            alignments = alignmentDao.getCompleteAlignments();
            // A null or empty list also ends initData early, leaving selectedAlignment null until
            // the user picks one.
            if (alignments == null || alignments.isEmpty()) {
                ToastUtils.showError("当前工程没有定线，请先新建定线");
                return;
            } else {
                alignmentNames = new ArrayList<>();
                for (Alignment alignment : alignments) {
                    alignmentNames.add(alignment.getAlignment_name());
                }
            }
        }

        if (mode == 1) {
            if (slopeLine == null) {
                ToastUtils.showError("线路获取错误，请重试");
                return;
            }
            titleText.setText("修改边坡断面匹配");
            nameEdit.setText(slopeLine.getLineName());
            // The edit keeps the line's stored alignment, looked up by uuid. If the lookup returns
            // null, the label is left unchanged.
            selectedAlignment = alignmentDao.getAlignmentByUuid(slopeLine.getAlignmentUuid());
        } else if (mode == 0) {
            // A new line defaults to the marked alignment, if there is one.
            selectedAlignment = alignmentDao.getMarkedAlignment();
        }

        if (selectedAlignment != null) {
            alignmentText.setText(selectedAlignment.getAlignment_name());
        }
    }

    private void initViews() {
        cancelButton = findViewById(R.id.cancelButton);
        titleText = findViewById(R.id.titleText);
        nameEdit = findViewById(R.id.nameEdit);
        alignmentText = findViewById(R.id.alignmentText);
        confirmButton = findViewById(R.id.confirmButton);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    /**
     * The alignments are queried again on every click, so ones created after the dialog opened are
     * offered as well.
     */
    private void onAlignmentClick(View view) {
        projectChecker = new DesignGuideDialog(getContext(), 4);
        if (!projectChecker.isReady()) {
            projectChecker.showDialog();
            return;
        } else {
            alignments = alignmentDao.getCompleteAlignments();
            if (alignments != null && !alignments.isEmpty()) {
                alignmentNames = new ArrayList<>();
                for (Alignment alignment : alignments) {
                    alignmentNames.add(alignment.getAlignment_name());
                }
            }
            // This is null only when no name list has been built in this dialog yet.
            if (alignmentNames == null) {
                ToastUtils.showError("请先新建定线");
                return;
            }
        }

        DialogList dialogList = new DialogList<String>(getContext(), alignmentNames, "定线选择");
        // Opens the picker with the currently shown alignment name preselected.
        dialogList.showWithSelected(alignmentText.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {

            @Override
            public void onItemClick(String item, int position, String menuItem) {
                alignmentText.setText(menuItem);
                // The clicked position is used as an index into alignments, the list the names
                // were built from in the same order.
                selectedAlignment = alignments.get(position);
            }
        });
    }

    /**
     * The name is checked before the alignment, so an empty or duplicate name is reported first.
     */
    private void onConfirmClick(View view) {
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showError("请先输入边坡线路名称");
            return;
        }

        if (mode == 0) {
            // Edit mode below passes the line's own uuid, and this create branch passes an empty
            // string.
            boolean isDuplicated = slopeLineDao.hasDuplicateSlopeLineName(name, "");
            if (isDuplicated) {
                ToastUtils.showError("已存在该名称的边坡线路，请重新输入名称");
                return;
            }
        } else {
            boolean isDuplicated = slopeLineDao.hasDuplicateSlopeLineName(name, slopeLine.getUuid());
            if (isDuplicated) {
                ToastUtils.showError("已存在该名称的边坡线路，请重新输入名称");
                return;
            }
        }

        if (selectedAlignment == null) {
            ToastUtils.showError("请先选择定线");
            return;
        }

        if (mode == 0) {
            // The new line replaces the field before saving, and the same object is handed to
            // SideSlopelLineSetActivity under "sideSlopelLine".
            slopeLine = new SlopeLine();
            slopeLine.setLineName(name);
            slopeLine.setAlignmentUuid(selectedAlignment.getUuid());
            slopeLine.setUploadState(0);
            boolean saveResult = slopeLineDao.saveSlopeLine(slopeLine);
            if (saveResult) {
                Intent intent = new Intent(getContext(), SideSlopelLineSetActivity.class);
                intent.putExtra("sideSlopelLine", slopeLine);
                getContext().startActivity(intent);
                dismissDialog();
            } else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        } else {
            slopeLine.setLineName(name);
            slopeLine.setAlignmentUuid(selectedAlignment.getUuid());
            // After an edit, a nonzero upload state becomes 2 and 0 stays 0.
            if (slopeLine.getUploadState() != 0) {
                slopeLine.setUploadState(2);
            }
            // Create and edit both go through saveSlopeLine. The edited object was already changed
            // in place above, even if this save fails.
            boolean saveResult = slopeLineDao.saveSlopeLine(slopeLine);
            if (saveResult) {
                ToastUtils.showSuccess("边坡线路修改成功");
                // Relies on SideSlopelLineListActivity.instance being set when an edit is
                // confirmed.
                SideSlopelLineListActivity.instance.reloadData();
                dismissDialog();
            } else {
                ToastUtils.showError("边坡线路修改失败，请重试");
            }
        }
    }

    private void setListeners() {
        cancelButton.setOnClickListener(this::onCancelClick);
        alignmentText.setOnClickListener(this::onAlignmentClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    public void dismissDialog() {
        super.dismiss();
    }

    /**
     * Views are bound before initData fills them, and the listeners come last, after the DAOs they
     * call have been created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_side_slope_line);
        initViews();
        initData();
        setListeners();
    }

    /**
     * Must be called before the dialog is first shown, because initData reads the line during
     * onCreate.
     */
    public SlopeLine setSlopeLine(SlopeLine slopeLine) {
        this.slopeLine = slopeLine;
        return this.slopeLine;
    }

    public void showDialog() {
        super.show();
    }
}
