/*
 * Adds broken chains (a front and a back mileage, each with a prefix) to an alignment, or edits
 * one chain, and stores them through DesignDao. initData takes the alignment from the intent, and
 * in edit mode also the chain, and prefills the form. Both submit buttons go to saveBrokenChain,
 * which validates the four inputs, works out the chain length and type, and saves. It then either
 * clears the form for another entry or closes the screen. Each save also sets an alignment whose
 * upload state is not 0 to state 2.
 */
package com.zentevex.zss.b_design.ui.alignment;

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
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.bridge.dao.DesignDao;

/**
 * 新建(修改)断链设计界面
 */

public class AddBrokenActivity extends BaseActivity {

    @BindView(R.id.add_broken_back_iv)
    ImageView addBrokenBackIV;
    @BindView(R.id.add_broken_title)
    TextView addBrokenTitle;
    @BindView(R.id.add_broken_fount_prefix)
    EditText addBrokenFountPrefix;
    @BindView(R.id.add_broken_fount_mileage)
    EditText addBrokenFountMileage;
    @BindView(R.id.add_broken_back_prefix)
    EditText addBrokenBackPrefix;
    @BindView(R.id.add_broken_back_mileage)
    EditText addBrokenBackMileage;
    @BindView(R.id.add_broken_submit_next)
    Button addBrokenSubmitNext;
    @BindView(R.id.add_broken_submit_over)
    Button addBrokenSubmitOver;

    private DesignDao repository;//数据库操作

    private int workType = 0;//0 新建 1 修改 默认是新建
    /**
     * Alignment the chains belong to; it is required, and the screen finishes when the "alignment"
     * extra is missing.
     */
    private Alignment alignment;
    /**
     * Chain being edited; it is set only in edit mode, from the "alignmentBC" extra.
     */
    private AlignmentBC brokenChain;

    @OnClick({R.id.add_broken_back_iv, R.id.add_broken_submit_next, R.id.add_broken_submit_over})
    public void myClickListener(View v) {
        // Both submit buttons share saveBrokenChain; the argument only decides what happens after
        // the save.
        switch (v.getId()) {
            case R.id.add_broken_back_iv:
                finish();
                break;
            case R.id.add_broken_submit_next:
                saveBrokenChain(0);
                break;
            case R.id.add_broken_submit_over:
                saveBrokenChain(1);
                break;
        }
    }

    /**
     * 清空输入
     */
    private void clearInputs(){
        // The prefix fields are cleared too, so each new chain must be typed in full.
        addBrokenFountPrefix.setText("");
        addBrokenFountMileage.setText("");
        addBrokenBackPrefix.setText("");
        addBrokenBackMileage.setText("");
    }

    /**
     * 保存断链数据
     */
    private void saveBrokenChain(int where) {//0 下一个 1 结束
        String fountPrefix = addBrokenFountPrefix.getText().toString().trim();
        String fountMileageStr = addBrokenFountMileage.getText().toString().trim();
        String backPrefix = addBrokenBackPrefix.getText().toString().trim();
        String backMileageStr = addBrokenBackMileage.getText().toString().trim();
        // All four fields are required; input made only of whitespace counts as empty because of
        // the trims above.
        if (TextUtils.isEmpty(fountPrefix) || TextUtils.isEmpty(fountMileageStr) || TextUtils.isEmpty(backPrefix) || TextUtils.isEmpty(backMileageStr)) {
            ToastUtils.showError("请先完善断链元数据信息");
            return;
        }
        // A value that is not a number makes parseDouble throw, so it is caught and the save is
        // abandoned.
        double fountMileage;
        double backMileage;
        try {
            fountMileage = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(fountMileageStr));
            backMileage = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(backMileageStr));
        } catch (NumberFormatException e) {
            ToastUtils.showError("请输入正确的里程");
            return;
        }
        // Only exact repeats are refused. The same mileage with different prefixes passes, for
        // example A 100 and B 100, and so does the same prefix with different mileages.
        if (fountPrefix.equals(backPrefix) && fountMileage == backMileage) {
            ToastUtils.showError("里程相同时冠号不能相同");
            return;
        }
        // The length is front minus back, rounded again after the subtraction. Front 1250 and back
        // 1200 give 50 and type 0; swapping them gives -50 and type 1. Equal mileages give 0 and
        // type 2, which is reachable only with different prefixes.
        double brokenChainValue = NumberFormatUtils.roundToDefaultDecimals(fountMileage - backMileage);
        int brokenChainType = 0;//断链类型
        if (brokenChainValue > 0) {
            brokenChainType = 0;
        } else if (brokenChainValue < 0) {
            brokenChainType = 1;
        } else if (brokenChainValue == 0) {
            brokenChainType = 2;
        }
        // Create mode builds a fresh record on each press, so repeated next presses add several
        // chains to the same alignment.
        if (workType == 0) {//新建
            AlignmentBC alignmentBC = new AlignmentBC();
            alignmentBC.setAlignment_id(alignment.getUuid());
            alignmentBC.setMileage_prefix(fountPrefix);
            alignmentBC.setMileage(fountMileage);
            alignmentBC.setBroken_mileage_prefix(backPrefix);
            alignmentBC.setBroken_mileage(backMileage);
            alignmentBC.setBroken_chain_length(brokenChainValue);
            alignmentBC.setBroken_chain_type(brokenChainType);
            repository.saveAlignmentBc(alignment, alignmentBC);
            ToastUtils.showSuccess("添加成功");
        } else {//修改
            brokenChain.setMileage_prefix(fountPrefix);
            brokenChain.setMileage(fountMileage);
            brokenChain.setBroken_mileage_prefix(backPrefix);
            brokenChain.setBroken_mileage(backMileage);
            brokenChain.setBroken_chain_length(brokenChainValue);
            brokenChain.setBroken_chain_type(brokenChainType);
            // Edit mode saves the object it was given, so its fields not set here keep their
            // values.
            repository.saveAlignmentBc(alignment, brokenChain);
            ToastUtils.showSuccess("修改成功");
        }
        // Runs after every save in either mode: an alignment with upload state 0 keeps it, and any
        // other state becomes 2, after which the alignment itself is saved again.
        if (alignment.getUploadState() != 0) {
            alignment.setUploadState(2);
            repository.saveAlignment(alignment);
        }
        // A where value of 0 keeps the screen open for the next chain; any other value closes it.
        if (where == 0) {//下一个
            clearInputs();
        } else {//结束
            close();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        workType = getIntent().getIntExtra("workType", 0);
        alignment = (Alignment) getIntent().getSerializableExtra("alignment");
        if (alignment == null) {
            ToastUtils.showError("定线信息获取错误，请重试");
            finish();
            return;
        }
        if (workType == 1) {//修改
            brokenChain = (AlignmentBC) getIntent().getSerializableExtra("alignmentBC");
            if (brokenChain == null) {
                ToastUtils.showError("断链信息获取错误，请重试");
                finish();
                return;
            }
            addBrokenTitle.setText("修改断链元数据");
            // Edit mode changes one chain only, so the next button is hidden and only the
            // finishing button remains.
            addBrokenSubmitNext.setVisibility(View.GONE);
            addBrokenFountPrefix.setText(brokenChain.getMileage_prefix());
            // Stored doubles are turned back into text with NumberFormatUtils for editing.
            addBrokenFountMileage.setText(NumberFormatUtils.toDecimalString(brokenChain.getMileage()));
            addBrokenBackPrefix.setText(brokenChain.getBroken_mileage_prefix());
            addBrokenBackMileage.setText(NumberFormatUtils.toDecimalString(brokenChain.getBroken_mileage()));
        }
        // Created last, after the checks that may finish the screen.
        repository = new DesignDao();
    }

    @Override
    public int getLayoutId() {
        // Layout resource this screen uses for its views.
        return R.layout.activity_add_broken;
    }

    @Override
    public void initViews() {

    }
}
