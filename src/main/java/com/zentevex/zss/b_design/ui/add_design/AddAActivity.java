/*
 * Lets the user create a new alignment, or edit one passed in by intent, from a name, a stake
 * prefix and, in the first entry mode, a start stake. onCreate runs initData, which reads workType
 * and, when editing, fills the form from the Serializable alignment. myClickListener then sends
 * taps on the back, entry-mode and submit views to their handlers. saveAlignment checks the form,
 * then either saves a new Alignment and opens AlignmentActivity with it, or updates
 * editingAlignment in place through DesignDao. The fields workType, alignmentType and
 * originalStake carry state from initData and the mode dialog into saveAlignment.
 */
package com.zentevex.zss.b_design.ui.add_design;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.ui.alignment.AlignmentActivity;
import com.zentevex.zss.bridge.dao.DesignDao;

public class AddAActivity extends BaseActivity {
    @BindView(R.id.add_design_a_tb_back_iv)
    ImageView addDesignATBackIV;
    @BindView(R.id.add_design_a_title)
    TextView addDesignATitle;
    @BindView(R.id.add_design_a_name)
    EditText addDesignAName;
    @BindView(R.id.add_design_prefix)
    EditText addDesignPrefix;
    @BindView(R.id.add_design_a_type)
    TextView addDesignAType;
    @BindView(R.id.add_design_a_stake_layout)
    RelativeLayout addDesignAStakeLayout;
    @BindView(R.id.add_design_a_stake)
    EditText addDesignAStake;
    @BindView(R.id.add_design_a_submit)
    Button addDesignASubmit;

    private DesignDao dataManager;
    /**
     * Entry mode: 1 shows the stake field and uses its value when saving, 2 hides it. The mode
     * dialog sets it for a new alignment, and initData sets it from editingAlignment when editing.
     */
    private int alignmentType = 1;
    // 0 新增，1 修改
    private int workType = 0;
    /**
     * Set only when workType is 1, and only the edit branch of saveAlignment reads it.
     */
    private Alignment editingAlignment;

    /**
     * Holds the stake loaded in initData for a type 1 alignment. saveAlignment compares the typed
     * stake with it to choose between the plain save and the stake-dependent save.
     */
    private double originalStake = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_alignment;
    }

    /**
     * The picked item's text, not its position, is matched against the first mode string, so only
     * an exact match of that resource gives type 1.
     */
    private void showEntryModeDialog() {
        String[] modes = new String[]{getString(R.string.entry_mode_a_c), getString(R.string.entry_mode_just_added)};
        DialogList<String> dialogList = new DialogList<>(this, modes, "录入方式");
        dialogList.showWithSelected(addDesignAType.getText().toString());
        dialogList.setOnMenuItemClickListener((view, position, item) -> {
            addDesignAType.setText(item);
            if (item.equals(getString(R.string.entry_mode_a_c))) {
                alignmentType = 1;
                addDesignAStakeLayout.setVisibility(View.VISIBLE);
            } else {
                alignmentType = 2;
                addDesignAStakeLayout.setVisibility(View.GONE);
            }
        });
    }

    private void saveAlignment() {
        String alName = addDesignAName.getText().toString().trim();
        if (TextUtils.isEmpty(alName)) {
            ToastUtils.showError("请先输入定线名称");
            return;
        }
        // When creating, any existing alignment with this name counts as a duplicate. When
        // editing, the alignment's own uuid is passed, so keeping its current name is allowed.
        if(workType == 0 ? dataManager.hasDuplicateAlignmentName(alName, "") : dataManager.hasDuplicateAlignmentName(alName, editingAlignment.getUuid())) {
            ToastUtils.showError("已存在该名称的定线，请重新输入名称");
            return;
        }
        String prefix = addDesignPrefix.getText().toString().trim();
        if (TextUtils.isEmpty(prefix)) {
            // A blank prefix falls back to K.
            prefix = "K";
        }
        // Text that NumberUtils rejects leaves the stake at 0; for example, the hidden, empty
        // field in mode 2 saves 0.
        double stake = 0;
        String stakeStr = addDesignAStake.getText().toString().trim();
        if (NumberUtils.isNumber(stakeStr)) {
            stake = Double.parseDouble(stakeStr);
        }
        if (workType == 0) {
            Alignment alignment = new Alignment();
            alignment.setAlignment_type(alignmentType);
            alignment.setAlignment_name(alName);
            alignment.setAlignment_prefix(prefix);
            alignment.setAlignment_stake(stake);
            // 0 is the state for a record that has never been uploaded; the edit branch below
            // keeps 0 as it is.
            alignment.setUploadState(0);

            // The shared-preference prefix is written here, before saveAlignment runs.
            Alignment markedAl = dataManager.getMarkedAlignment();
            if (markedAl == null) {//如果定线都没有标记为正在使用的定线，则设置当前定线为默认定线
                alignment.setAlignmentMark(1);
                SpUtils.putString("alignment_prefix", alignment.getAlignment_prefix());
            }

            boolean result = dataManager.saveAlignment(alignment);
            if (result) {
                // On success the new alignment goes to AlignmentActivity as an extra and this form
                // finishes, so Back does not return to it.
                Intent intent = new Intent(this, AlignmentActivity.class);
                intent.putExtra("alignment", alignment);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        } else {
            editingAlignment.setAlignment_prefix(prefix);
            editingAlignment.setAlignment_name(alName);
            // A record still at state 0 stays at 0; a record in any other state is set to 2.
            if(editingAlignment.getUploadState() != 0) {
                editingAlignment.setUploadState(2);
            }
            boolean result;
            // Only a type 1 alignment whose stake changed uses saveAlignmentWithXys. For example,
            // original 100.0 and typed 120.0 stores 120.0 and makes that call. A typed 100.0, or
            // any type 2 alignment, uses the plain save and leaves the stored stake as it was.
            if (alignmentType != 1){
                result  = dataManager.saveAlignment(editingAlignment);
            } else if (stake == originalStake) {
                result = dataManager.saveAlignment(editingAlignment);
            } else {
                 editingAlignment.setAlignment_stake(stake);
                result = dataManager.saveAlignmentWithXys(editingAlignment);
            }
            if (result) {
                if (editingAlignment.getAlignmentMark() == 1){//正在使用的定线，同步保存前缀
                    SpUtils.putString("alignment_prefix", editingAlignment.getAlignment_prefix());
                }
                ToastUtils.showSuccess("定线修改成功");
                close();
            } else {
                ToastUtils.showError("定线修改失败，请重试");
            }
        }
    }

    @OnClick({R.id.add_design_a_tb_back_iv, R.id.add_design_a_type, R.id.add_design_a_submit})
    public void myClickListener(View view) {
        if (ClickFilter.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.add_design_a_tb_back_iv:
                close();
                break;
            case R.id.add_design_a_type:
                showEntryModeDialog();
                break;
            case R.id.add_design_a_submit:
                saveAlignment();
                break;
            default:
                break;
        }
    }

    private void initData() {
        dataManager = new DesignDao();
        // If the extra is missing, workType defaults to 0, the create mode.
        workType = getIntent().getIntExtra("workType", 0);
        if (workType == 1) {
            editingAlignment = (Alignment) getIntent().getSerializableExtra("changeAlignment");
            if (editingAlignment == null) {
                ToastUtils.showError("定线信息获取错误，请重试");
                close();
                return;
            }
            addDesignATitle.setText("修改定线");
            addDesignAName.setText(editingAlignment.getAlignment_name());
            addDesignPrefix.setText(editingAlignment.getAlignment_prefix());
            // The entry mode can't be changed while editing: the mode view stops taking clicks and
            // gets the input_bg_nor background.
            addDesignAType.setClickable(false);
            addDesignAType.setBackground(getDrawable(R.mipmap.input_bg_nor));
            alignmentType = editingAlignment.getAlignment_type();
            if (alignmentType == 1){
                addDesignAStakeLayout.setVisibility(View.VISIBLE);
                originalStake = editingAlignment.getAlignment_stake();
                // String.valueOf shows 100 as 100.0, which parses back to the same double, so an
                // untouched field takes the plain save path.
                addDesignAStake.setText(String.valueOf(originalStake));
            } else {
                addDesignAType.setText(getString(R.string.entry_mode_just_added));
                addDesignAStakeLayout.setVisibility(View.GONE);
            }
        }
    }
}
