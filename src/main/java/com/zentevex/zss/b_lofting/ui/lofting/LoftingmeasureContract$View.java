package com.zentevex.zss.b_lofting.ui.lofting;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;

import java.util.List;

/**
 * The screen methods the presenter calls. Connection state is held by the view and read back
 * through getMyIsConnect.
 */
public interface LoftingmeasureContract$View extends BaseView {
    void setMyConnect(boolean isConnect);

    boolean getMyIsConnect();

    /**
     * The presenter asks this before it switches targets. The result of the switch is reported
     * back through changeTargetSuccess.
     */
    boolean isNeedChangeTarget();

    void setImageBluetooth(int resource);

    /**
     * The full list of results is passed along with the current result, the point to be measured
     * and the station, so that the whole plot can be redrawn in one call.
     */
    void startDraw(List<MeasurePointResult> measurePointResults, MeasurePointResult currentMeasurePointResult, NeedMeasurePoint currentNeedMeasurePoint, Station selectedStation);

    /**
     * which is the same point index that the presenter passes to changePoint.
     */
    void changePointData(int which, MeasurePointResult nextPointResult);

    void changeTargetSuccess(boolean isSuccess);

    void initData(LoftMeasureTask measureTask);

    void backActivity();

    Machine getMachine();

    void choosebluetooth();

    void onSuccess(String msg);

    @Override
    void onError(String msg);

    @Override
    void showLoading();

    @Override
    void hideLoading();
}
