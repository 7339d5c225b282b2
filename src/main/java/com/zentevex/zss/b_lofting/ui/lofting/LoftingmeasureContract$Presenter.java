package com.zentevex.zss.b_lofting.ui.lofting;

import android.content.Context;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;
import com.zentevex.zss.robot.DeviceReturn;

/**
 * Sits between the lofting screen and the device. It holds the LoftMeasureTask that getMeasureTask
 * returns.
 */
public interface LoftingmeasureContract$Presenter {
    /**
     * Must be called before any method that reads the task or the context.
     */
    void initData(LoftMeasureTask measureTask, Context context);

    void chooseBluetooth();

    /**
     * The entry point for results that the device reports back to the presenter.
     */
    void myDeviceReturn(DeviceReturn deviceReturn);

    void changePoint(int whichPoint);

    void closeMachine();

    void connectStation(Context context, Machine machine);

    void clearData();

    void choosePrism(TargetTypeInfo station);

    /**
     * whichPoint uses the same index convention as changePoint and changePointListener.
     */
    void startMeasure(int whichPoint);

    void changePointListener(int which);

    void setMyDeviceOperator(DeviceOperator iOperator);

    LoftMeasureTask getMeasureTask();
}
