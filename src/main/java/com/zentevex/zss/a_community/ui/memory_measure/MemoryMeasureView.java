/*
 * Callbacks the memory-measure logic uses to push measured results, station data, point lists and
 * status messages to the screen. It also reads the selected machine and target type back from the
 * screen, and adds success, save-result and device-return notifications to the base view.
 */
package com.zentevex.zss.a_community.ui.memory_measure;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

interface MemoryMeasureView extends BaseView {

    void showMemoryPointResult(MemoryPointResult result);

    void showStation(Station station);

    void showPoints(List<String> points);

    void changeTargetSuccess(boolean backToSF);

    void TurnLaserFail();

    void showMessage(String text);

    Machine getMachine();

    /**
     * Lets the caller ask the screen whether a target change is needed, instead of deciding that
     * itself.
     */
    boolean isNeedChangeTarget();

    TargetTypeInfo getTargetType();

    void onSaveResult(boolean isSuccess, String msg);

    @Override
    void onError(String msg);

    void onSuccess(String msg);

    void onDeviceReturn(DeviceReturn deviceReturn);

    @Override
    void showLoading();

    @Override
    void hideLoading();

}
