package com.zentevex.zss.b_lofting.ui.lofting_arbitrarily;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;

import java.util.List;

/**
 * Callbacks the presenter uses to drive the screen. getXYH and getCDsDh ask the view to read its
 * inputs and call back into the presenter.
 */
public interface LoftingArbitrarilyActivityContract$View extends BaseView {
    @Override
    void showLoading();

    @Override
    void hideLoading();

    @Override
    void onError(String message);

    void onDialogError(String title, String message);

    Machine getMachine();

    void changeStationView(Station currentStation);

    void onConnectSuccess(int machine_type, String title);

    void chooseBluetooth(List<Machine> deviceList);

    /**
     * A null result means the display is cleared; null sectionLines means there is no design to
     * compare against.
     */
    void showResult(LoftingAPointResult result, List<SectionLine> sectionLines, SectionModel sectionModel);

    void getXYH();

    void getCDsDh();

    void onBackOut(String msg);
}
