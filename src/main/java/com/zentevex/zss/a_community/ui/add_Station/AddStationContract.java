/*
 * Declares the add-station module's MVP contracts. The View extends BaseView with data setup,
 * loading and error callbacks. The Presenter starts data setup for a station id. The Model
 * connects to a machine using a context and a measurement interface.
 */
package com.zentevex.zss.a_community.ui.add_Station;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;

/**
 * 添加测站模块MVP对应接口
 */

public interface AddStationContract {
  interface View extends BaseView {
    // 初始化数据信息
    void initData();
    // 以下三个方法重写自BaseView
    @Override
    void showLoading();
    @Override
    void hideLoading();
    @Override
    void onError(String error);
  }

  interface Presenter  {
    // 初始化数据信息
    void initdata(int mStationId);
  }

  interface Model {
    // 连接到测站
    void connectStation(Context context, Machine machine, IMeasureInterface measureInterface);
  }
}
