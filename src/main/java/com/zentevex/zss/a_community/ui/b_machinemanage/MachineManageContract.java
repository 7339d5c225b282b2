/*
 * Declares the three roles of the instrument connection screen. View receives loaded data, device
 * replies, errors and loading calls. Presenter is driven by the activity for loading, connecting
 * and device callbacks. Model carries the connect, close and operator calls.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.List;

public interface MachineManageContract {

    /**
     * MachineManageActivity implements this; onSuccess gets device replies, and initData gets the
     * machine and the name and type lists read by position.
     */
    interface View extends BaseView {
        void onSuccess(DeviceReturn deviceReturn);

        void initData(Machine machine,  List<DeviceType> deviceTypes,  List<String> deviceNames);

        @Override
        void onError(String message);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    /**
     * MachineManageActivity calls initdata, connectStation, setMyDeviceOperator and myDeviceReturn
     * on this.
     */
    interface Presenter {
        void initdata();
        void connectStation(Context context, Machine machine);

        void closeMachine();

        void setMyDeviceOperator(CommonInterface.DeviceController deviceController);

        void myDeviceReturn(DeviceReturn deviceReturn);
    }

    interface Model {

        void connectStation(Machine machine);

        void closeMachine();

        void setOperator(CommonInterface.DeviceController deviceController);
    }
}
