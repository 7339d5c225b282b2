/*
 * Chooses a network instrument implementation from the selected device's machine code, then
 * forwards each UI command to it. Results reach the UI through measureListener, which is handed to
 * the chosen implementation and is also the target of onReceive. selectDevice must run first,
 * because every command method checks networkInterface for null and does nothing until then.
 */
package com.zentevex.zss.robot.CommonInterface;

import android.content.Context;

import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.entity.RemoteDevice;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.velraria.robot.laika.LaikaDevice;
import com.zentevex.zss.robot.control.NetworkDeviceController;
import com.zentevex.zss.robot.trmble_maz.MazNetworkStation;

/**
 * 仪器调用管理类
 */
public class MeasureController implements IMeasureInterface {
    /**
     * This is the default interval. The constructor replaces it with the current project item's
     * value when a stored item exists.
     */
    private double horizontalAngle = 0.034906585;//水平拨盘间隔
    private double verticalAngle = 0.034906585;//垂直拨盘间隔
    private Context context;
    private IMeasureInterface measureListener;
    /**
     * Stays null until selectDevice matches a type. Calls made before that are dropped without any
     * report to the UI.
     */
    private CommonNetworkInterface networkInterface;

    /**
     * 构造方法
     *
     * @param context    界面上下文
     * @param mInterface 界面上接受仪器端回调的接口
     */
    public MeasureController(Context context, IMeasureInterface mInterface) {
        // Reads the stored project item. When there is none, both intervals keep their defaults.
        ProjectStore store = new ProjectStore();
        ZmosItem currentItem = store.getZmosItem();
        if (currentItem != null) {
            horizontalAngle = currentItem.getCurrentHAngle();
            verticalAngle = currentItem.getCurrentVAngle();
        }
        this.context = context;
        this.measureListener = mInterface;
    }

    /**
     * 切换盘位
     *
     * @param faceDirection 盘位
     */
    public void changeFace(int faceDirection) {
        if (networkInterface != null) {
            networkInterface.ChangeFace(faceDirection);
        }
    }

    public void changeTarget(int tagPositionSelectIndex) {
        if (networkInterface != null) {
            networkInterface.ChangeTarget(tagPositionSelectIndex);
        }
    }

    public void measureAngleDistance() {
        if (networkInterface != null) {
            networkInterface.MeasureAngleDistance();
        }
    }

    public void positionAndGetAngleDistance() {
        if (networkInterface != null) {
            networkInterface.PositionAndGetAngleDistance();
        }
    }

    public void rotationAngle(double horizontalAngle, double verticalAngle) {
        if (networkInterface != null) {
            networkInterface.RotationAngle(horizontalAngle, verticalAngle);
        }
    }

    public void targetPosition() {
        if (networkInterface != null) {
            networkInterface.TargetPosition();
        }
    }

    public void trackLight(int SwitchState) {
        if (networkInterface != null) {
            networkInterface.TrackLight(SwitchState);
        }
    }

    public void turnLaser(int OpenOrClose) {
        if (networkInterface != null) {
            networkInterface.TurnLaser(OpenOrClose);
        }
    }

    public void turnTo(double horizontalAngle, double verticalAngle) {
        if (networkInterface != null) {
            networkInterface.TurnTo(horizontalAngle, verticalAngle);
        }
    }

    /**
     * 选择测量仪器
     *
     * @param selectedDevice 选中的测量设备
     */
    public void selectDevice(RemoteDevice selectedDevice) {
        // Each early return reports failure with code -1 to the UI and leaves any earlier
        // networkInterface in place.
        if (selectedDevice == null) {
            measureListener.onReceive(new DeviceReturn(false, -1, "仪器选择为空", null));
            return;
        }
        DeviceType deviceType = DeviceType.getDeviceType(selectedDevice.getMachineCode());
        if (deviceType == null) {
            measureListener.onReceive(new DeviceReturn(false, -1, "全站仪类型选择错误", null));
            return;
        }
        // MAZ_6 and MAZ_7 get the same MazNetworkStation, built with the dial intervals. Sokkia
        // gets a controller without intervals. A type that has no case here leaves
        // networkInterface as it was.
        switch (deviceType) {
            case Welvavex_MAZ_6:
                networkInterface = new MazNetworkStation(context, horizontalAngle, verticalAngle, measureListener);
                break;
            case Welvavex_MAZ_7:
                networkInterface = new MazNetworkStation(context, horizontalAngle, verticalAngle, measureListener);
                break;
            case Sokkia:
                networkInterface = new NetworkDeviceController(context, measureListener);
                break;
            case Laika1:
                networkInterface = new LaikaDevice(0.0, true, horizontalAngle, verticalAngle, context, measureListener);
                break;
        }
        // The chosen implementation receives the device record's server IP as its host.
        networkInterface.setMachineIp(selectedDevice.getServerIp());
    }

    @Override
    public void onReceive(DeviceReturn deviceReportValue) {
        // Passes each result straight through to the UI listener, unchanged.
        measureListener.onReceive(deviceReportValue);
    }
}
