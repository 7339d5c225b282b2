/*
 * Adds a new type to one bridge model, or edits an existing type, using a name and a height
 * difference typed into two fields. initData reads the model and the mode from the launching
 * intent. In edit mode it also reads the type being edited and fills in the form. saveBridgeType
 * validates the input, checks the name through BridgeDao and writes the type. After a successful
 * save, adding opens BridgeModelActivity for the new type, while editing closes the screen.
 */
package com.zentevex.zss.b_design.ui.u_bridge_new;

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
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;
import com.zentevex.zss.b_design.ui.u_bridge.BridgeModelActivity;
import com.zentevex.zss.bridge.dao.BridgeDao;

public class BridgeTypeAddActivity extends BaseActivity {

    @BindView(R.id.add_bridge_type_back_iv)
    ImageView addBridgeTypeBackIV;
    @BindView(R.id.add_bridge_type_title)
    TextView addBridgeTypeTitle;
    @BindView(R.id.add_bridge_type_name)
    EditText addBridgeTypeName;
    @BindView(R.id.add_bridge_type_h_diff)
    EditText addBridgeTypeHDiff;
    @BindView(R.id.add_bridge_type_submit)
    Button addBridgeTypeSubmit;

    /**
     * Model the type belongs to, taken from the "bridgeModel" intent extra. Its uuid scopes the
     * duplicate-name check and is stored on new types.
     */
    private BridgeModel bridgeModel;

    private BridgeDao bridgeDao;

    /**
     * Set only in edit mode. saveBridgeType changes this object in place and saves it back.
     */
    private BridgeModelType editingType;
    /**
     * 0 selects the add path. initData reads it from the "workType" extra, and saveBridgeType
     * treats every non-zero value as edit.
     */
    private int workType = 0;

    @OnClick({R.id.add_bridge_type_back_iv, R.id.add_bridge_type_submit})
    public void myClickListener(View view) {
        // Clicks that ClickFilter reports as too fast for this view id are dropped before
        // dispatch.
        if (ClickFilter.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.add_bridge_type_back_iv:
                close();
                break;
            case R.id.add_bridge_type_submit:
                saveBridgeType();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: non-empty name, then a name not already in use within this model, then
     * a numeric height difference. The first failure shows an error toast and returns, so nothing
     * is written.
     */
    private void saveBridgeType() {
        String typeName = addBridgeTypeName.getText().toString().trim();
        if (TextUtils.isEmpty(typeName)) {
            ToastUtils.showError("请先输入墩台结构名称");
            return;
        }

        if (workType == 0) {// 增加
            if (bridgeDao.isBridgeTypeNameDuplicate(typeName, bridgeModel.getUuid(), "")) {
                ToastUtils.showError("已存在该名称的墩台结构，请重新输入名称");
                return;
            }
        } else {// 修改
            // Edit passes the edited type's uuid as the third argument, where adding passes an
            // empty string.
            if (bridgeDao.isBridgeTypeNameDuplicate(typeName, bridgeModel.getUuid(), editingType.getUuid())) {
                ToastUtils.showError("已存在该名称的墩台结构，请重新输入名称");
                return;
            }
        }

        String typeHDiff = addBridgeTypeHDiff.getText().toString().trim();
        if (!NumberUtils.isNumeric(typeHDiff)) {
            ToastUtils.showError("请填写正确的高差");
            return;
        }

        // Only reached after isNumeric accepts the trimmed text.
        double hDiff = Double.parseDouble(typeHDiff);

        if (workType == 0) {// 增加
            BridgeModelType bridgeModelType = new BridgeModelType();
            bridgeModelType.setBridgeTypeName(typeName);
            bridgeModelType.setBridgeTypeHDiff(hDiff);
            bridgeModelType.setBridgeModelUuid(bridgeModel.getUuid());
            bridgeModelType.setUploadState(0);
            if (bridgeDao.saveBridgeModelType(bridgeModelType)) {

                // A saved type also marks its model: a model whose upload state is non-zero is set
                // to 2 and saved, and one at 0 is left as it is.
                if (bridgeModel.getUploadState() != 0) {
                    bridgeModel.setUploadState(2);
                    bridgeDao.saveBridgeModel(bridgeModel);
                }

                // The new type and its model go on to BridgeModelActivity, and finish() removes
                // this form so Back does not return to it.
                Intent intent = new Intent(this, BridgeModelActivity.class);
                intent.putExtra("bridgeModel", bridgeModel);
                intent.putExtra("bridgeModelType", bridgeModelType);
                startActivity(intent);

                finish();
            } else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        } else {// 修改

            // The new values are set on editingType before the save is attempted. A type whose
            // upload state is 0 keeps it, while any other state becomes 2.
            editingType.setBridgeTypeName(typeName);
            editingType.setBridgeTypeHDiff(hDiff);
            if (editingType.getUploadState() != 0) {
                editingType.setUploadState(2);
            }

            if (bridgeDao.saveBridgeModelType(editingType)) {

                if (bridgeModel.getUploadState() != 0) {
                    bridgeModel.setUploadState(2);
                    bridgeDao.saveBridgeModel(bridgeModel);
                }

                ToastUtils.showSuccess("墩台结构修改成功");
                close();
            } else {
                ToastUtils.showError("墩台结构修改失败，请重试");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // Without the model nothing can be checked or saved, so the screen shows an error and
        // closes before the dao is created.
        bridgeModel = (BridgeModel) this.getIntent().getSerializableExtra("bridgeModel");
        if (bridgeModel == null) {
            ToastUtils.showError("墩台模板信息获取错误，请重试");
            close();
            return;
        }

        bridgeDao = new BridgeDao();

        workType = this.getIntent().getIntExtra("workType", 0);
        // Only workType 1 loads the type to edit and fills in the form. String.valueOf turns a
        // height difference of 2.0 into "2.0" for the field.
        if (workType == 1) {// 修改
            editingType = (BridgeModelType) this.getIntent().getSerializableExtra("changeBridgeModelType");
            if (editingType == null) {
                ToastUtils.showError("墩台结构信息获取错误，请重试");
                close();
                return;
            }

            addBridgeTypeTitle.setText("修改墩台结构");
            addBridgeTypeName.setText(editingType.getBridgeTypeName());
            addBridgeTypeHDiff.setText(String.valueOf(editingType.getBridgeTypeHDiff()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bridge_type_add;
    }

    @Override
    public void initViews() {
    }
}
