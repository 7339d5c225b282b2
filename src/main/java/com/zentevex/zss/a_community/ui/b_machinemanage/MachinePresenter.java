/*
 * Drives the instrument-connection screen. initdata builds a default Machine plus the device type
 * and name lists for the view. connectStation then starts a connect on a background task, and
 * myDeviceReturn receives the outcome, passes it to the view and saves the machine on success. The
 * model only forwards calls to whichever DeviceOperator was set through setMyDeviceOperator.
 * initdata must run first, since it creates the store used when saving.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage;

import android.content.Context;

import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.ui.b_machinemanage.a_station.MachineManageContract;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.Arrays;
import java.util.List;

import org.xutils.x;

public class MachinePresenter extends BasePresenter<MachineManageContract.View> implements MachineManageContract.Presenter {

    private MachineManageContract.Model model = new MachineManageModel();
    ProjectStore database;
    /**
     * This is the machine saved on a successful return: the one last passed to connectStation, or
     * the default from initdata.
     */
    private Machine machine;
    private List<String> deviceNames;
    List<DeviceType> deviceTypes;

    @Override
    public void setMyDeviceOperator(DeviceOperator operator) {
        model.setOperator(operator);
    }

    @Override
    public void closeMachine() {
        model.closeMachine();
    }


    @Override
    public void connectStation(Context context, final Machine machine) {
        if (machine == null) {
            return;
        }
        if (!isViewAttached()) {
            return;
        }

        this.machine = machine;
        view.showLoading();
        // The connect runs off the calling thread, and its result comes back later through
        // myDeviceReturn.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.connectStation(machine);
            }
        });
    }

    @Override
    public void initdata() {
        database = new ProjectStore();
        deviceTypes = Arrays.asList(DeviceType.values());
        deviceNames = DeviceType.getAllDeviceNames();
        machine = new Machine();
        // With no device names the Machine keeps its constructed defaults but is still handed to
        // the view; otherwise entry 0 of each list fills the name and code.
        if (deviceTypes != null && deviceNames != null && !deviceNames.isEmpty()) {
            machine.setDeviceName(deviceNames.get(0));
            machine.setDevice(deviceTypes.get(0).getCode());
            machine.setDirectionSquareError(1.0);
            machine.setDistanceStaticError(2.0);
            machine.setDistanceRatioError(2.0);
        }
        view.initData(machine, deviceTypes, deviceNames);

    }


    @Override
    public void myDeviceReturn(DeviceReturn dr) {
        view.onSuccess(dr);
        //返回码为 1 时保存仪器信息
        if (dr.getCode() == 1) {
            if (!database.saveMachine(machine)) {
                //machine 保存数据库失败
                view.onError("仪器保存数据库失败");
            }
        }


    }
}
