package com.zentevex.zss.b_lofting.ui.lofting_auto;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

import java.util.List;

/**
 * View side of automatic lofting; the presenter calls these to update the screen.
 */
public interface LoftAutoContract$View extends BaseView {
  void setPointResultList(List<MeasurePointResult> resultList);
  void changePoint(MeasurePointResult measurePointResult);
  /**
   * Shows the current point number against the total point count.
   */
  void showPointNum(int nowPoint, int allPoint);
  @Override
  void onError(String tip);
  /**
   * 获取设备
   */
  Machine getMachine();
  /**
   * Called once the device connects, with its type and code.
   */
  void onConnectSuccess(int machineType, String machineCode);
  @Override
  void hideLoading();
  /**
   * 选择设备
   */
  void chooseBluetooth(List<Machine> machines);
  /**
   * 成功的回调
   */
  void onSuccess(String tip);
  /**
   * dialog错误的回调
   */
  void onDialogError(String tittle, String message);
  /**
   * Shows the message and leaves the screen.
   */
  void onBackOut(String message);
  /**
   * 显示断面图
   */
  void showSectionLine(List<SectionLine> sectionLineList, SectionModel sectionModel);
  /**
   * 显示当前测量点
   */
  void showNowMeasurePoint(MeasurePointResult measurePointResult);
  @Override
  void showLoading();
}
