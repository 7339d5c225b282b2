/*
 * A dialog for creating or editing one bridge template: a name, a type picked from a resource
 * array, and an included angle entered as degrees, minutes and seconds. A caller builds it with a
 * mode and a flag and, when editing, passes the template through setBridgeModel before showing it,
 * because onCreate reads it. onCreate finds the views, fills them from the template or defaults,
 * and then wires the buttons. On save the name must be non-blank and unique according to
 * BridgeDao, and the angle is checked and stored in radians. A new template then opens an activity
 * chosen by the flag, while an edit makes the template list reload.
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
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.ui.u_bridge.BridgeModelActivity;
import com.zentevex.zss.b_design.ui.u_bridge.BridgeModelListActivity;
import com.zentevex.zss.b_design.ui.u_bridge_new.BridgeTypeListActivity;
import com.zentevex.zss.bridge.dao.BridgeDao;
import custom.e_root.b_entity.AngleDMS;

public class BridgeModelDialog extends BaseDialog {
  private Button cancelButton;
  private TextView titleView;
  private EditText nameEdit;
  private EditText degreeEdit;
  private EditText minuteEdit;
  private EditText secondEdit;
  private TextView typeView;
  private Button saveButton;

  /**
   * Index into array_bridge_model_type. It starts at 0, so a new template shows the first entry,
   * and the type picker and fillData update it.
   */
  private int modelType = 0;
  /**
   * A value of 1 fills the fields from model. In onSaveClick 0 creates a new template and any
   * other value updates model.
   */
  private int mode = 0;
  /**
   * Copied onto new templates. After a save, 0 opens BridgeModelActivity and any other value opens
   * BridgeTypeListActivity.
   */
  private int flag = 0;
  private BridgeDao dao;
  private BridgeModel model;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.b_bridge_dialog_model);
    // findViews must run first, because fillData and setListeners use the view fields it assigns.
    findViews();
    fillData();
    setListeners();
  }

  public BridgeModelDialog(Context context, int mode, int flag) {
    super(context);
    this.mode = mode;
    this.flag = flag;
  }

  private void fillData() {
    // The dao is created before the null check, so onSaveClick has it even when loading fails.
    dao = new BridgeDao();
    if (mode == 1) {
      if (this.model == null) {
        ToastUtils.showError("墩台信息获取错误，请重试");
        return;
      }
      titleView.setText("修改墩台模板");
      nameEdit.setText(this.model.getBridgeModelName());
      modelType = this.model.getBridgeModelType();
      String[] typeArray = getContext().getResources().getStringArray(R.array.array_bridge_model_type);
      // The stored type is used as an array index, so it must lie within the resource array's
      // range.
      typeView.setText(typeArray[modelType]);
      // The angle is stored in radians and split into three fields. Seconds are rounded to two
      // decimals, so a save can shift the stored value slightly.
      AngleDMS dms = AngleUtil.radiansToDms(this.model.getIncludedAngle());
      degreeEdit.setText(String.valueOf(dms.getDegree()));
      minuteEdit.setText(String.valueOf(dms.getMinute()));
      secondEdit.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(dms.getSecond())));
    } else {
      String[] typeArray = getContext().getResources().getStringArray(R.array.array_bridge_model_type);
      typeView.setText(typeArray[modelType]);
    }
  }


  private void findViews() {
    cancelButton = findViewById(R.id.bridge_dialog_model_cancel);
    titleView = findViewById(R.id.bridge_dialog_model_title);
    nameEdit = findViewById(R.id.bridge_dialog_model_edit_name);
    degreeEdit = findViewById(R.id.bridge_dialog_model_edit_deg);
    minuteEdit = findViewById(R.id.bridge_dialog_model_edit_min);
    secondEdit = findViewById(R.id.bridge_dialog_model_edit_sec);
    typeView = findViewById(R.id.bridge_dialog_model_type);
    saveButton = findViewById(R.id.bridge_dialog_model_save);
  }

  private void setListeners() {
    cancelButton.setOnClickListener(this::onCancelClick);
    saveButton.setOnClickListener(this::onSaveClick);
    typeView.setOnClickListener(this::onTypeClick);
  }

  private void onCancelClick(View view) {
    closeDialog();
  }

  private void onSaveClick(View view) {
    String name = nameEdit.getText().toString().trim();
    if (TextUtils.isEmpty(name)) {
      ToastUtils.showError("请先输入墩台模板名称");
      return;
    }
    // 判断名称是否重复
    boolean duplicate = false;
    // A new template checks its name with an empty uuid, and an edit passes the template's own
    // uuid.
    if (mode == 0) {
      duplicate = dao.isBridgeModelNameDuplicate(name, "");
    } else {
      duplicate = dao.isBridgeModelNameDuplicate(name, this.model.getUuid());
    }
    if (duplicate) {
      ToastUtils.showError("已存在该名称的墩台模板，请重新输入名称");
      return;
    }
    String degreeString = degreeEdit.getText().toString().trim();
    String minuteString = minuteEdit.getText().toString().trim();
    String secondString = secondEdit.getText().toString().trim();

    // 角度判断
    if (TextUtils.isEmpty(degreeString) && TextUtils.isEmpty(minuteString) && TextUtils.isEmpty(secondString)) {
      ToastUtils.showError("请先填写夹角");
      return;
    }

    // Only an all-blank angle is rejected, and single blank parts count as zero. For example, a
    // degree of 30 with the rest blank gives 30°0'0".
    String d = TextUtils.isEmpty(degreeString) ? "0" : degreeString;
    String m = TextUtils.isEmpty(minuteString) ? "0" : minuteString;
    String s = TextUtils.isEmpty(secondString) ? "0" : secondString;

    // The degree and minute parts must be whole numbers; other text is rejected as an angle.
    int degree;
    int minute;
    double second;
    try {
      degree = Integer.parseInt(d);
      minute = Integer.parseInt(m);
      // Seconds may be fractional, such as 12.5.
      second = Double.parseDouble(s);
    } catch (NumberFormatException e) {
      ToastUtils.showError("请输入正确的圆心角");
      return;
    }

    // Degrees up to 359, minutes up to 59 and seconds up to 60 inclusive pass, so 359 59 60 is
    // accepted and 360 0 0 is rejected. Negative numbers are not checked here.
    if (degree >= 360 || minute >= 60 || second > 60) {
      ToastUtils.showError("请输入正确的圆心角");
      return;
    }
    AngleDMS dms = new AngleDMS();
    dms.setDegree(degree);
    dms.setMinute(minute);
    dms.setSecond(second);
    double radians = AngleUtil.dmsToRadians(dms);
    if (mode == 0) {
      BridgeModel model = new BridgeModel();
      model.setBridgeModelName(name);
      model.setBridgeModelType(modelType);
      model.setIncludedAngle(radians);
      // New templates start with upload state 0.
      model.setUploadState(0);
      model.setFlag(this.flag);
      if (dao.saveBridgeModel(model)) {
        Intent intent;
        if (flag == 0) {
          intent = new Intent(getContext(), BridgeModelActivity.class);
        } else {
          intent = new Intent(getContext(), BridgeTypeListActivity.class);
        }
        // The saved template goes to the next screen under the key bridgeModel.
        intent.putExtra("bridgeModel", model);
        getContext().startActivity(intent);
        closeDialog();
      } else {
        ToastUtils.showError("数据保存失败，请重试");
      }
    } else {
      this.model.setBridgeModelName(name);
      this.model.setBridgeModelType(modelType);
      this.model.setIncludedAngle(radians);
      // State 0 stays 0, and any other state becomes 2 after an edit.
      if (this.model.getUploadState() != 0) {
        this.model.setUploadState(2);
      }
      if (dao.saveBridgeModel(this.model)) {
        ToastUtils.showSuccess("墩台模板修改成功");
        // This depends on the static BridgeModelListActivity.instance being set. A null there
        // throws a NullPointerException after the save has already succeeded.
        BridgeModelListActivity.instance.reloadList();
        closeDialog();
      } else {
        ToastUtils.showError("墩台模板修改失败，请重试");
      }
    }
  }

  private void onTypeClick(View view) {
    String[] typeArray = getContext().getResources().getStringArray(R.array.array_bridge_model_type);
    DialogList<String> dialog = new DialogList<>(getContext(), typeArray, "墩台类型");
    dialog.showWithSelected(typeView.getText().toString());
    dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
      @Override
      public void onItemClick(String item, int position, String text) {
        typeView.setText(text);
        // The picker position is stored directly, so it matches the same array order that fillData
        // indexes.
        modelType = position;
      }
    });
  }

  public void showDialog() {
    super.show();
  }

  public void closeDialog() {
    super.dismiss();
  }

  /**
   * Must be called before the dialog is first shown. The argument is returned unchanged.
   */
  public BridgeModel setBridgeModel(BridgeModel model) {
    this.model = model;
    return model;
  }
}
