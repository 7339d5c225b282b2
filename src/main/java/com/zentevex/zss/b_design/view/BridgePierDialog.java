/*
 * A full-width dialog for adding or editing one pier entry of a bridge set. A caller must pass the
 * bridge set, and in edit mode the pier, before showing it, because loadModels reads both during
 * onCreate. loadModels fetches the templates whose flag matches the set's flag, keeps their names
 * in a parallel list for the picker, and fills the fields in edit mode. Choosing a template copies
 * its angle into the angle fields and locks them unless the template type is 0. savePier validates
 * and parses the fields, inserts or updates the pier through BridgeDao, marks the set's upload
 * state, and closes through closeAndRefresh, which reloads the pier list.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.b_design.ui.u_bridge.BridgePierListActivity;
import com.zentevex.zss.bridge.dao.BridgeDao;
import custom.e_root.b_entity.AngleDMS;

import java.util.ArrayList;
import java.util.List;

public class BridgePierDialog extends BaseDialog2 {
  Button cancelButton;
  TextView titleView;
  EditText nameEdit;
  EditText stakeEdit;
  CheckBox brokenCheck;
  TextView modelView;
  TextView angleLabel;
  EditText degreeEdit;
  EditText minuteEdit;
  EditText secondEdit;
  EditText offsetEdit;
  LinearLayout typeLayout;
  EditText heightEdit;
  RadioButton inputTypeRadio;
  EditText horizontalEccEdit;
  EditText verticalEccEdit;
  Button saveAndAddButton;
  Button saveButton;

  /**
   * A value of 1 fills the fields from bridgePier. In savePier 0 inserts a new pier and any other
   * value updates bridgePier.
   */
  private int mode;
  /**
   * Recomputed from the second radio button on every save, giving 1 when it is checked and 0
   * otherwise.
   */
  private int inputType = 0;
  /**
   * Supplies the uuid that scopes pier names, the flag that filters templates, and the upload
   * state changed after saves.
   */
  private BridgeSet bridgeSet;
  private BridgeDao dao;
  private BridgeSetPier bridgePier;
  /**
   * Built in the same order as models, so a picker position indexes both lists.
   */
  private List<String> modelNames;
  private List<BridgeModel> models;
  /**
   * Null until a template is picked or found in edit mode. savePier refuses to save while it is
   * null.
   */
  private BridgeModel selectedModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.b_bridge_dialog_pier);
    setFullWidth();
    findViews();
    // loadModels needs the views from findViews, because in edit mode it writes into them.
    loadModels();
    setListeners();
  }

  public BridgePierDialog(Context context, int mode) {
    super(context);
    this.mode = mode;
  }

  private void findViews() {
    cancelButton = findViewById(R.id.bridge_dialog_pier_cancel);
    titleView = findViewById(R.id.bridge_dialog_pier_title);
    nameEdit = findViewById(R.id.bridge_dialog_pier_edit_name);
    stakeEdit = findViewById(R.id.bridge_dialog_pier_edit_stake);
    brokenCheck = findViewById(R.id.bridge_dialog_pier_broken_check);
    modelView = findViewById(R.id.bridge_dialog_pier_model);
    angleLabel = findViewById(R.id.bridge_dialog_pier_angle_label);
    degreeEdit = findViewById(R.id.bridge_dialog_pier_edit_deg);
    minuteEdit = findViewById(R.id.bridge_dialog_pier_edit_min);
    secondEdit = findViewById(R.id.bridge_dialog_pier_edit_sec);
    offsetEdit = findViewById(R.id.bridge_dialog_pier_edit_offset);
    typeLayout = findViewById(R.id.bridge_dialog_pier_type_layout);
    heightEdit = findViewById(R.id.bridge_dialog_pier_edit_height);
    // Only the second radio button is kept. Whether it is checked decides the input type.
    RadioGroup inputTypeGroup = findViewById(R.id.bridge_dialog_pier_type_group);
    RadioButton defaultRadio = findViewById(R.id.bridge_dialog_pier_type_rb1);
    inputTypeRadio = findViewById(R.id.bridge_dialog_pier_type_rb2);
    horizontalEccEdit = findViewById(R.id.bridge_dialog_pier_edit_h_ecc);
    verticalEccEdit = findViewById(R.id.bridge_dialog_pier_edit_v_ecc);
    saveAndAddButton = findViewById(R.id.bridge_dialog_pier_save_continue);
    saveButton = findViewById(R.id.bridge_dialog_pier_save);
  }

  private void setListeners() {
    cancelButton.setOnClickListener(this::onCancelClick);
    modelView.setOnClickListener(this::onModelClick);
    saveAndAddButton.setOnClickListener(this::onSaveAndAddClick);
    saveButton.setOnClickListener(this::onSaveClick);
  }

  private void onCancelClick(View view) {
    closeAndRefresh();
  }

  /**
   * Only text fields are cleared. The selected template, the broken check, the radio choice and
   * any angle lock carry over to the next pier.
   */
  private void clearFields() {
    nameEdit.setText("");
    offsetEdit.setText("");
    heightEdit.setText("");
    stakeEdit.setText("");
    degreeEdit.setText("");
    minuteEdit.setText("");
    secondEdit.setText("");
    horizontalEccEdit.setText("");
    verticalEccEdit.setText("");
  }

  private void onModelClick(View view) {
    DialogList<String> dialog = new DialogList<>(getContext(), modelNames, "选择墩台模板");
    dialog.showWithSelected(modelView.getText().toString());
    dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
      @Override
      public void onItemClick(String item, int position, String text) {
        modelView.setText(text);
        // The position indexes models, which works because modelNames was built from models in the
        // same order.
        selectedModel = models.get(position);
        // 显示选中的圆心角
        AngleDMS dms = AngleUtil.radiansToDms(selectedModel.getIncludedAngle());
        degreeEdit.setText(String.valueOf(dms.getDegree()));
        minuteEdit.setText(String.valueOf(dms.getMinute()));
        secondEdit.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(dms.getSecond())));
        // 这里设置是否可以修改
        if (selectedModel.getBridgeModelType() != 0) {
          degreeEdit.setFocusable(false);
          degreeEdit.setFocusableInTouchMode(false);
          minuteEdit.setFocusable(false);
          minuteEdit.setFocusableInTouchMode(false);
          secondEdit.setFocusable(false);
          secondEdit.setFocusableInTouchMode(false);
          angleLabel.setTextColor(getContext().getColor(R.color.angle_label_color));
        } else {
          degreeEdit.setFocusable(true);
          degreeEdit.setFocusableInTouchMode(true);
          minuteEdit.setFocusable(true);
          minuteEdit.setFocusableInTouchMode(true);
          secondEdit.setFocusable(true);
          secondEdit.setFocusableInTouchMode(true);
          angleLabel.setTextColor(getContext().getColor(R.color.item_code_color));
        }
      }
    });
  }

  private void onSaveAndAddClick(View view) {
    // Tag 0 saves and keeps the dialog open for another pier, and tag 1 saves and closes.
    savePier(0);
  }

  private void onSaveClick(View view) {
    savePier(1);
  }

  private void savePier(int tag) {
    // 名称判断
    String name = nameEdit.getText().toString().trim();
    if (TextUtils.isEmpty(name)) {
      ToastUtils.showError("请先输入桥墩配置名称");
      return;
    }
    // 模板判断
    if (selectedModel == null) {
      ToastUtils.showError("请先选择墩台模板");
      return;
    }
    // 桩号不能为空
    String stakeString = stakeEdit.getText().toString();
    // The stake is required and must pass isNumeric before it is parsed.
    if (!NumberUtils.isNumeric(stakeString)) {
      ToastUtils.showError("请先输入轴线桩号");
      return;
    }
    double stake = NumberFormatUtils.parseToDefaultDecimals(stakeString);

    String offsetString = offsetEdit.getText().toString();
    String heightString = heightEdit.getText().toString();
    // Offset and height are optional, and blank or non-numeric text leaves them at 0. Unlike the
    // stake and eccentricities, they are not rounded.
    double offset = 0;
    double height = 0;
    if (NumberUtils.isNumeric(offsetString)) {
      offset = Double.parseDouble(offsetString);
    }
    if (NumberUtils.isNumeric(heightString)) {
      height = Double.parseDouble(heightString);
    }
    // 角度判断
    String degreeString = degreeEdit.getText().toString().trim();
    String minuteString = minuteEdit.getText().toString().trim();
    String secondString = secondEdit.getText().toString().trim();
    if (TextUtils.isEmpty(degreeString) && TextUtils.isEmpty(minuteString) && TextUtils.isEmpty(secondString)) {
      ToastUtils.showError("请先填写夹角");
      return;
    }

    // Blank parts count as zero. For example, only 30 minutes entered gives 0°30'0".
    String d = TextUtils.isEmpty(degreeString) ? "0" : degreeString;
    String m = TextUtils.isEmpty(minuteString) ? "0" : minuteString;
    String s = TextUtils.isEmpty(secondString) ? "0" : secondString;

    // Blank parts are already replaced by "0". Non-integer degree or minute text is rejected,
    // because isNumeric is not applied to the angle fields.
    int degree;
    int minute;
    double second;
    try {
      degree = Integer.parseInt(d);
      minute = Integer.parseInt(m);
      second = Double.parseDouble(s);
    } catch (NumberFormatException e) {
      ToastUtils.showError("请输入正确的夹角");
      return;
    }

    // Degrees up to 359, minutes up to 59 and seconds up to 60 inclusive pass. Negative numbers
    // are not checked here.
    if (degree >= 360 || minute >= 60 || second > 60) {
      ToastUtils.showError("请输入正确的夹角");
      return;
    }
    AngleDMS dms = new AngleDMS();
    dms.setDegree(degree);
    dms.setMinute(minute);
    dms.setSecond(second);
    double radians = AngleUtil.dmsToRadians(dms);
    // 录入类型
    if (inputTypeRadio.isChecked()) {
      inputType = 1;
    } else {
      inputType = 0;
    }
    // 偏心判断，非必填
    String horizontalEccString = horizontalEccEdit.getText().toString().trim();
    String verticalEccString = verticalEccEdit.getText().toString().trim();

    double horizontalEcc = 0;
    double verticalEcc = 0;

    // The eccentricities are optional, default to 0, and are rounded to the default number of
    // decimals.
    if (NumberUtils.isNumeric(horizontalEccString)) {
      horizontalEcc = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(horizontalEccString));
    }
    if (NumberUtils.isNumeric(verticalEccString)) {
      verticalEcc = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(verticalEccString));
    }

    if (mode == 0) {
      // 判断名称是否重复
      boolean duplicate = dao.isPierNameDuplicate(bridgeSet.getUuid(), name, "");
      if (duplicate) {
        ToastUtils.showError("当前桥梁已存在该桥墩配置名称，请重新命名");
        return;
      }
      BridgeSetPier pier = new BridgeSetPier();
      pier.setBridgeSetUuid(bridgeSet.getUuid());
      pier.setBridgeModelUuid(selectedModel.getUuid());
      // The template name is stored on the pier as well as its uuid. Edit mode later displays this
      // stored copy.
      pier.setBridgeModelName(selectedModel.getBridgeModelName());
      pier.setPierName(name);
      pier.setPierStake(stake);
      pier.setBrokenFlag(brokenCheck.isChecked() ? 1 : 0);
      pier.setPierAngle(radians);
      pier.setPierOffset(offset);
      pier.setPierHeight(height);
      pier.setPierInputType(inputType);
      pier.setHorizontalEcc(horizontalEcc);
      pier.setVerticalEcc(verticalEcc);

      if (dao.saveBridgeSetPier(pier)) {
        // 桥梁设置状态修改
        if (bridgeSet.getUploadState() == 1) {
          bridgeSet.setUploadState(2);
          dao.saveBridgeSet(bridgeSet);
        }
        // Save-and-add shows no success toast. The list refresh happens when the dialog is later
        // closed through cancel or save.
        if (tag == 0) { // 保存并新建
          clearFields();
        } else {
          ToastUtils.showSuccess("新建桥墩成功");
          closeAndRefresh();
        }
      } else {
        ToastUtils.showError("数据保存失败，请重试");
      }
    } else {
      // 判断名称是否重复
      boolean duplicate = dao.isPierNameDuplicate(bridgeSet.getUuid(), name, bridgePier.getUuid());
      if (duplicate) {
        ToastUtils.showError("当前桥梁已存在该桥墩配置名称，请重新命名");
        return;
      }
      bridgePier.setBridgeModelUuid(selectedModel.getUuid());
      bridgePier.setBridgeModelName(selectedModel.getBridgeModelName());
      bridgePier.setPierName(name);
      bridgePier.setPierStake(stake);
      bridgePier.setBrokenFlag(brokenCheck.isChecked() ? 1 : 0);
      bridgePier.setPierAngle(radians);
      bridgePier.setPierOffset(offset);
      bridgePier.setPierHeight(height);
      bridgePier.setPierInputType(inputType);
      bridgePier.setHorizontalEcc(horizontalEcc);
      bridgePier.setVerticalEcc(verticalEcc);

      // Here any nonzero upload state becomes 2, and the set is saved before the pier, whatever
      // the pier save returns.
      if (bridgeSet.getUploadState() != 0) {
        bridgeSet.setUploadState(2);
      }
      dao.saveBridgeSet(bridgeSet);
      if (dao.saveBridgeSetPier(bridgePier)) {
        ToastUtils.showSuccess("墩台模板修改成功");
        closeAndRefresh();
      } else {
        ToastUtils.showError("墩台模板修改失败，请重试");
      }
    }
  }

  // 加载墩台模型数据
  private void loadModels() {
    dao = new BridgeDao();
    // The dao is created first. If the set is missing, the method returns with models and
    // modelNames unset.
    if (bridgeSet == null) {
      ToastUtils.showError("桥梁信息获取失败，请重试");
      return;
    }
    models = dao.getBridgeModelsByFlag(bridgeSet.getFlag());
    if (models == null || models.isEmpty()) {
      ToastUtils.showError("当前没有墩台模板，请先新建墩台模板");
      return;
    }

    // Sets with flag 1 hide the type layout.
    if (bridgeSet.getFlag() == 1) {
      typeLayout.setVisibility(View.GONE);
    }
    modelNames = new ArrayList<>();
    for (BridgeModel model : models) {
      modelNames.add(model.getBridgeModelName());
    }
    if (mode == 1) {
      if (this.bridgePier == null) {
        ToastUtils.showError("断面信息获取错误，请重试");
        return;
      }

      titleView.setText("修改桥墩配置");
      nameEdit.setText(bridgePier.getPierName());
      // Values are shown with String.valueOf, so a zero offset appears as 0.0.
      offsetEdit.setText(String.valueOf(bridgePier.getPierOffset()));
      heightEdit.setText(String.valueOf(bridgePier.getPierHeight()));
      stakeEdit.setText(String.valueOf(bridgePier.getPierStake()));
      brokenCheck.setChecked(bridgePier.getBrokenFlag() == 1);
      // The radio is set only for input type 1. Otherwise the layout's own checked state is kept.
      if (bridgePier.getPierInputType() == 1) {
        inputTypeRadio.setChecked(true);
      }
      horizontalEccEdit.setText(String.valueOf(bridgePier.getHorizontalEcc()));
      verticalEccEdit.setText(String.valueOf(bridgePier.getVerticalEcc()));
      // The template is looked up again by uuid. If it is not found, selectedModel stays null and
      // saving asks for a template.
      selectedModel = dao.getBridgeModelByUuid(bridgePier.getBridgeModelUuid());
      if (selectedModel != null) {
        modelView.setText(bridgePier.getBridgeModelName());
        if (selectedModel.getBridgeModelType() != 0) {
          degreeEdit.setFocusable(false);
          degreeEdit.setFocusableInTouchMode(false);
          minuteEdit.setFocusable(false);
          minuteEdit.setFocusableInTouchMode(false);
          secondEdit.setFocusable(false);
          secondEdit.setFocusableInTouchMode(false);
          angleLabel.setTextColor(getContext().getColor(R.color.angle_label_color));
        }
      }
      // The angle comes from the pier, not the template, so an angle edited for this pier is shown
      // as saved.
      AngleDMS dms = AngleUtil.radiansToDms(bridgePier.getPierAngle());
      degreeEdit.setText(String.valueOf(dms.getDegree()));
      minuteEdit.setText(String.valueOf(dms.getMinute()));
      secondEdit.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(dms.getSecond())));
    }
  }

  public void setBridgeSet(BridgeSet bridgeSet) {
    this.bridgeSet = bridgeSet;
  }

  public void setBridgePier(BridgeSetPier bridgePier) {
    this.bridgePier = bridgePier;
  }

  // 刷新界面
  public void closeAndRefresh() {
    // Both cancel and a completed save go through here. It depends on the static
    // BridgePierListActivity.instance being non-null.
    BridgePierListActivity.instance.refreshList();
    super.dismiss();
  }

  public void showDialog() {
    super.show();
  }

}
