/*
 * Declares the three roles of the instrument-management screen. View shows the machine,
 * device-type lists, loading state, errors and the connection result. Presenter takes screen
 * actions (load data, connect, close, set operator) and receives DeviceReturn values. Model
 * declares the connect, close and operator operations.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.a_station;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;

import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;

import java.util.List;

public interface MachineManageContract {

    /*
    presenter层与所有其他层的方法的交互接口
     */
    interface Presenter {
        void initdata();

        //连接仪器主板
        void connectStation(Context mContext, Machine mStationBean);

        void closeMachine();

        void setMyDeviceOperator(DeviceOperator myOperator);

        /**
         * Entry point through which a DeviceReturn reaches the presenter. View.onSuccess takes the
         * same type to report a successful connection.
         */
        void myDeviceReturn(DeviceReturn giveReturn);
    }

    //view和presenter的交互接口
    interface View extends BaseView {

        void initData(Machine machine, List<DeviceType> deviceTypeList, List<String> typeList);//初始化界面数据

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String error);

        void onSuccess(DeviceReturn giveReturn);//连接成功

    }

    interface Model {

        //连接仪器主板
        void connectStation(Machine stationBean);

		 void closeMachine();

        void setOperator(DeviceOperator myOperator);
    }
}
