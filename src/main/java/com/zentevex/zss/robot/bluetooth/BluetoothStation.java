/*
 * Adapts a surveying instrument reached over Bluetooth to the CommonInterface that callers use.
 * Connect checks the adapter, the paired devices and the chosen Machine, then picks a
 * SurveyProvider by the paired device's Bluetooth type and starts the connection. Replies come
 * back through connectBack and receive, which turn them into DeviceReturn objects for the
 * IMeasureInterface listener. The provider field is shared by Connect, setProvider, sendMyOder,
 * outTime and Close. Close disconnects the provider and clears the listener, so it must be the
 * last call.
 */
package com.zentevex.zss.robot.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.robot.BluetoothProvider;
import com.zentevex.zss.robot.BluetoothSurveyProvider;
import com.zentevex.zss.robot.CommonInterface.CommonInterface;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.SurveyProvider;

import java.util.Set;

import welvavex.tpsdk.facade.WelvavexTotalStation;

public class BluetoothStation implements CommonInterface {

    /**
     * Used for localized error messages and handed to the provider factories in Connect.
     */
    private Context context;
    /**
     * Receives every DeviceReturn; it is set by the constructor and cleared by Close.
     */
    private IMeasureInterface listener;
    /**
     * Filled lazily with the default adapter on the first Connect.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Set by Connect or setProvider and null until then, which is why sendMyOder, outTime and
     * Close check it.
     */
    private SurveyProvider provider;

    public BluetoothStation(Context context,
                            IMeasureInterface clientListener) {
        this.context = context;
        this.listener = clientListener;
    }

    @Override
    public void ChangeFace(int faceMode) {

    }

    @Override
    public void ChangeTarget(int tragetMode) {

    }

    @Override
    public boolean Close() {
        if (provider != null)
            provider.disconnect();
        listener = null;
        return false;
    }

    /**
     * Runs four checks in order: the adapter is on, at least one device is bonded, machine is not
     * null, and its device type is recognized. Each failed check sends a failed DeviceReturn with
     * code -1 to the listener and returns false. Only then does it search the bonded devices for
     * one whose address equals machine.getBluetooth(). True means a match was found and the
     * connect call was issued. No match returns false without any listener message.
     */
    @Override
    public boolean Connect(Machine machine) {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        int state = bluetoothAdapter.getState();
        if (state != BluetoothAdapter.STATE_ON) {
            DeviceReturn deviceReturn = new DeviceReturn(false, -1,
                    context.getString(R.string.NotOpenBluetooth), null);
            listener.onReceive(deviceReturn);
            return false;
        }
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
        if (pairedDevices == null || pairedDevices.size() == 0) {
            DeviceReturn deviceReturn = new DeviceReturn(false, -1,
                    context.getString(R.string.NoAvailableBluetoothDevice), null);
            listener.onReceive(deviceReturn);
            return false;
        }
        if (machine == null) {
            DeviceReturn deviceReturn = new DeviceReturn(false, -1, "仪器选择为空", null);
            listener.onReceive(deviceReturn);
            return false;
        }
        if (DeviceType.getDeviceType(machine.getDevice()) == null) {
            DeviceReturn deviceReturn = new DeviceReturn(false, -1, "全站仪类型选择错误", null);
            listener.onReceive(deviceReturn);
            return false;
        }
        for (BluetoothDevice bluetoothDevice : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            if (bluetoothDevice.getAddress().equals(machine.getBluetooth())) {
                // Only Bluetooth Low Energy devices use BluetoothProvider, which also gets the
                // device type. Classic, dual-mode and unknown-type devices all go to
                // BluetoothSurveyProvider.
                if (bluetoothDevice.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                    provider = new BluetoothProvider().getInstance(context, this,machine.getDevice());

                } else {
                    provider = new BluetoothSurveyProvider().getInstance(context, this);
                }
                // The new provider replaces any earlier one in the field before connecting.
                provider.ConnectByBluetooth(machine);
                return true;
            }
        }
        return false;

    }

    public void CloseMotor() {

    }

    /**
     * 获取测站
     */
    public void GetStation() {

    }

    public void MeasureAngle() {

    }

    public void MeasureAngleDistance() {

    }

    public void MeasureDistance() {

    }

    public void PositionAndGetAngle() {

    }

    public void PositionAndGetAngleDistance() {

    }

    public void PositionAndGetDistance() {

    }

    public void TagAndTurnToGetAngleDistance(int tagNo, double hz, double v) {

    }

    public void RotationAngle(double hz, double v) {

    }

    public void SetStation(double pn,double px,double py,double dd,double dm,double ds,double xx,double sa) {

    }

    public void TargetPosition() {

    }

    public void TemAndPre(double temperature, double pressure) {

    }

    public void TrackLight(int onOrOff) {

    }

    public void KeepTurnAngle(double hz, double v) {

    }

    public void TurnAndMeasure(double hz, double v) {

    }

    public void TurnAndPositionToGetAngleDistance(double hz, double v) {

    }

    public void TurnLaser(int onOrOff) {

    }

    public void TurnTo(double hz, double v) {

    }

    /**
     * Only a result of exactly -1 is reported as failure; any other value, for example 0, is
     * reported as success with that value as the code.
     */
    @Override
    public void connectBack(int result) {
        DeviceReturn deviceReturn = null;
        if (result == -1) {
            deviceReturn = new DeviceReturn(false, result, "连接失败", null);
        } else {
            deviceReturn = new DeviceReturn(true, result, "连接成功", null);
        }
        listener.onReceive(deviceReturn);
    }

    @Override
    public void outTime() {
        if (provider != null)
            provider.outTime();
    }

    /**
     * Every incoming string is parsed as JSON and forwarded, whatever command was sent last.
     */
    @Override
    public void receive(String data) {
        DeviceReturn deviceReturn = parseJsonResponse(data);
        listener.onReceive(deviceReturn);
    }

    /**
     * Expects a JSON object with an integer "code", where 0 means success. On failure the code is
     * replaced by -3 and "msg" becomes the message. For example, {"code":5,"msg":"busy"} gives
     * DeviceReturn(false, -3, "busy", null), so the device's own code is not passed on.
     */
    private DeviceReturn parseJsonResponse(String value) {
        JsonParser parser = new JsonParser();//创建JSON解析器
        JsonObject object = parser.parse(value).getAsJsonObject();//创建JsonObject对象
        int code = object.get("code").getAsInt();
        boolean isSuccess = code == 0 ? true : false;
        String responseData = "";
        if (isSuccess) {
            // On success a "data" object, if present, is serialized into the message; otherwise the
            // message is empty. The list stays null.
            JsonObject data = object.has("data") && object.get("data").isJsonObject()
                    ? object.getAsJsonObject("data") : null;
            responseData = (data != null ? JsonUtils.toJson(data) : "");
        } else {
            code = -3;
            responseData = object.get("msg").getAsString();
        }
        return new DeviceReturn(isSuccess, code, responseData, null);
    }

    /**
     * Sends a raw instruction unchanged; it is dropped silently when no provider is set.
     */
    @Override
    public void sendMyOder(String order) {
        if (provider != null)
            provider.sendInstruction(order);
    }

    @Override
    public void setProvider(SurveyProvider provider) {
        this.provider = provider;

    }

    @Override
    public void setF50Provider(WelvavexTotalStation provider) {

    }


}
