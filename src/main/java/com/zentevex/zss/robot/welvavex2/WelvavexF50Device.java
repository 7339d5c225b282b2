/*
 * Adapts a WelvavexTotalStation driver to the app's CommonInterface. Each command calls one or
 * more driver methods and sends the outcome as a DeviceReturn to the IMeasureInterface listener,
 * rather than returning it. setF50Provider must run first: it stores the station, creates the
 * single-thread executor and initializes the driver on it, and Connect later reuses that executor
 * to open the Bluetooth link. Both of these block the caller until the driver call finishes, while
 * every other command calls the driver directly on the caller's thread. Measurement results travel
 * as a three-string list of horizontal angle, vertical angle and slope distance, with "0" in the
 * slots a command does not measure; operation successes report code 0 and driver failures report
 * -3 with the return code's name.
 */
package com.zentevex.zss.robot.welvavex2;

import android.content.Context;
import android.util.Log;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.CommonInterface;
import com.zentevex.zss.robot.CommonInterface.FunctionType;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.CommonInterface.StepType;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.SurveyProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import welvavex.tpsdk.facade.DriverReturnCode;
import welvavex.tpsdk.facade.TSAngle;
import welvavex.tpsdk.facade.TSMeasurement;
import welvavex.tpsdk.facade.TargetLockMode;
import welvavex.tpsdk.facade.WelvavexTotalStation;

/*
* 描述：控制全站仪设备。
*/
public class WelvavexF50Device implements CommonInterface
{

    /**
     * Horizontal and vertical values passed to station.search as a TSAngle before each prism
     * measurement; the constructor overwrites both defaults with its ha and va arguments.
     */
    private double hAngle = 0.03492, vAngle = 0.03492;
    /**
     * Single-thread pool created in setF50Provider and reused by Connect; it stays null until
     * then, so calling Connect first throws a NullPointerException at executor.submit, outside the
     * try block.
     */
    private ExecutorService executor;

    /**
     * Written by the init and connect tasks on the executor thread; Connect reads it again after
     * future.get() returns, which sees the task's write because get waits for the task to
     * complete.
     */
    private DriverReturnCode returnCode;

    /**
     * Driver handle supplied by setF50Provider; every command dereferences it without a null
     * check, except Close.
     */
    private WelvavexTotalStation station;

    /**
     * Receives every result; Close sets it to null, so any later command that reports will throw a
     * NullPointerException.
     */
    private IMeasureInterface listener;

    /**
     * The Context argument is not kept; only the listener and the two search values are stored.
     */
    public WelvavexF50Device(Context context, double ha, double va, IMeasureInterface listener)
    {
        this.listener = listener;
        this.hAngle = ha;
        this.vAngle = va;
        FunctionType functionType = FunctionType.None;
        StepType stepType = StepType.None;

    }

    @Override
    public void receive(String data) {

    }

    @Override
    public void setProvider(SurveyProvider provider) {

    }

    /**
     * Stores the driver, then runs initDriver on a new single-thread executor and blocks on
     * future.get() until it finishes. A failure code or an exception is only logged; no
     * DeviceReturn is sent, so the listener hears nothing about initialization either way.
     */
    @Override
    public void setF50Provider(final WelvavexTotalStation sv) {
        station = sv;
        executor = Executors.newFixedThreadPool(1);
        Future<DriverReturnCode> future = executor.submit(new Callable<DriverReturnCode>() {
            @Override
            public DriverReturnCode call() {
                // Preset to the error code so that an exception thrown by initDriver still makes
                // the task return a non-success value.
                returnCode = DriverReturnCode.ReturnCode_Error;
                try{
                    returnCode = sv.initDriver("YOUR-WELVAVEX-APP-ID", "");
                    log(returnCode.toString());
                }
                catch(Exception ex){
                    log(ex.getMessage());
                }
                return returnCode;
            }
        });
        try {
            // Only success is logged as such; any other code falls through silently, and an
            // exception from get, such as an interruption, is only logged.
            if(future.get() == DriverReturnCode.ReturnCode_Success){
                log("Init ok");
            }
        } catch (Exception e) {
          log(e.getMessage());
        }
    }

    @Override
    public void SetStation(double x, double y, double z, double heightOfInstrument, double heightOfTarget, double prismConstant, double ppm, double m) {

    }

    /**
     * The type argument is ignored; the listener is called only when changeFace succeeds, and a
     * failed change sends nothing.
     */
    @Override
    public void ChangeFace(int type) {
        if(station.changeFace() == DriverReturnCode.ReturnCode_Success){
            DeviceReturn ret = new DeviceReturn(true,0, "", null);
            listener.onReceive(ret);
        }

    }

    /**
     * Maps type to a target setting: 0 calls setReflectorLessTarget(false), 1 selects the prism
     * with auto-lock, and any other value, such as 2 or -1, selects the prism with lock off.
     */
    @Override
    public void ChangeTarget(int type) {
        DeviceReturn ret;
        Enum value;
        if(type == 0){
            value = station.setReflectorLessTarget(false);
        }
        else if(type == 1){
            value = station.setPrismTarget(TargetLockMode.TargetLock_Autolock);
        }
        else{
            value = station.setPrismTarget(TargetLockMode.TargetLock_Off);
        }
        if(value == DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(true, 0, "", null);
        }
        else{
            ret = new DeviceReturn(false,-3, value.toString(), null);
        }
        listener.onReceive(ret);
    }

    /**
     * Disconnects only if a station was set, then drops the listener; it returns false in every
     * case, so the result says nothing about whether disconnecting worked.
     */
    @Override
    public boolean Close() {
        if(station != null) {
            station.disConnect();
        }
        listener = null;
        return false;
    }

    /**
     * Calls stopJoystick, the stop that matches KeepTurnAngle's startJoystick, and reports 0 on
     * success or -3 with the code's name.
     */
    @Override
    public void CloseMotor() {
        Enum value = station.stopJoystick();
        DeviceReturn ret;
        if(value == DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(true, 0, "", null);
        }
        else{
            ret = new DeviceReturn(false, -3, "停止转动失败：" + value.toString() , null);
        }
        listener.onReceive(ret);
    }

    /**
     * Runs connectBluetooth with the machine's Bluetooth value on the shared executor and blocks
     * until it returns; with one thread in the pool it waits behind an init task still running.
     * The listener gets code 1 or -1 with the return code appended, the method returns false
     * either way, and an exception from get is only logged.
     */
    @Override
    public boolean Connect(final Machine machine) {
        Future<DriverReturnCode> future = null;
        Callable<DriverReturnCode> connect = new Callable<DriverReturnCode>()
        {
            @Override
            public DriverReturnCode call()
            {
                // Reset before each attempt so that a thrown exception reports the error code
                // rather than the result left by an earlier init or connect.
                returnCode = DriverReturnCode.ReturnCode_Error;
                try
                {
                    returnCode = station.connectBluetooth(machine.getBluetooth());
                } catch (Exception ex)
                {
                    log(ex.getMessage());
                }
                return returnCode;
            }
        };
        future = executor.submit(connect);

        try
        {
            if (future.get() == DriverReturnCode.ReturnCode_Success)
            {
                log("Connection ok");
                // returnCode is appended rather than the future's value; both hold the same code
                // here because the task wrote it before get returned.
                DeviceReturn ret = new DeviceReturn(true, 1, "连接成功" + returnCode ,null);
                listener.onReceive(ret);
            } else
            {
                DeviceReturn ret = new DeviceReturn(false, -1, "连接失败" + returnCode ,null);
                listener.onReceive(ret);
            }
        } catch (Exception ex)
        {
            log(ex.getMessage());
        }
        return false;
    }

    /**
     * Starts joystick motion with HA and vertical packed into a TSAngle; only a failure is
     * reported, so a successful start produces no listener call.
     */
    @Override
    public void KeepTurnAngle(double HA, double vertical) {
        TSAngle angle = new TSAngle();
        angle.HA = HA;angle.VA = vertical;
        Enum value = station.startJoystick(angle);
        if(value != DriverReturnCode.ReturnCode_Success){
            DeviceReturn ret = new DeviceReturn(false,-3, "转动失败：" + value.toString(),null);
            listener.onReceive(ret);
        }
    }

    /**
     * Reports [HA, VA, "0"], with "0" standing in for the distance this command does not measure;
     * readings HA=1.2 and VA=1.5 give ["1.2", "1.5", "0"].
     */
    @Override
    public void MeasureAngle() {
        DeviceReturn ret;
        TSMeasurement measurement = new TSMeasurement();
        Enum value = station.startAngleMeasurement(measurement);
        if(value == DriverReturnCode.ReturnCode_Success){
            List<String> result = new ArrayList<>();
            result.add(String.valueOf(measurement.Angle.HA));
            result.add(String.valueOf(measurement.Angle.VA));
            result.add("0");
            ret = new DeviceReturn(true, 0, "", result);
        }
        else{
            ret = new DeviceReturn(false,-3, value.toString(), null);
        }
        listener.onReceive(ret);
    }

    /**
     * The only measurement wrapped in a try: an exception from startMeasurement becomes
     * ReturnCode_Error and is reported as -3 instead of reaching the caller.
     */
    @Override
    public void MeasureAngleDistance() {
        DeviceReturn ret;
        TSMeasurement measurement = new TSMeasurement();
        Enum value;
        try
        {
            value = station.startMeasurement(measurement);
        } catch (Exception ex) {
            value = DriverReturnCode.ReturnCode_Error;
        }
        if(value == DriverReturnCode.ReturnCode_Success){
            List<String> result = new ArrayList<>();
            result.add(String.valueOf(measurement.Angle.HA));
            result.add(String.valueOf(measurement.Angle.VA));
            result.add(String.valueOf(measurement.Distance.SlopeDistance));
            ret = new DeviceReturn(true, 0, "", result);
        }
        else{
            ret = new DeviceReturn(false,-3, value.toString(), null);
        }
        listener.onReceive(ret);
    }

    /**
     * Takes a full measurement but reports only the slope distance, in the third slot, with "0" in
     * both angle slots.
     */
    @Override
    public void MeasureDistance() {
        DeviceReturn ret;
        TSMeasurement measurement = new TSMeasurement();
        Enum value = station.startMeasurement(measurement);
        if(value == DriverReturnCode.ReturnCode_Success){
            List<String> result = new ArrayList<>();
            result.add("0");
            result.add("0");
            result.add(String.valueOf(measurement.Distance.SlopeDistance));
            ret = new DeviceReturn(true, 0, "", result);
        }
        else{
            ret = new DeviceReturn(false,-3, value.toString(), null);
        }
        listener.onReceive(ret);
    }

    /**
     * Three steps, each stopping with a -3 report on failure: force prism auto-lock, search with
     * hAngle and vAngle as the TSAngle, then measure angles only.
     */
    @Override
    public void PositionAndGetAngle() {
        DeviceReturn ret;
        Enum value = station.setPrismTarget(TargetLockMode.TargetLock_Autolock);
        if(value != DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(false, -3, "请先设置为棱镜模式：" + value.toString(), null);
            listener.onReceive(ret);
            return;
        }
        TSAngle angle = new TSAngle();
        angle.HA = hAngle;angle.VA = vAngle;
        value = station.search(angle);
        if(value != DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(false, -3, "照准失败：" + value.toString(), null);
            listener.onReceive(ret);
            return;
        }
        TSMeasurement measurement = new TSMeasurement();
        value = station.startAngleMeasurement(measurement);
        if(value == DriverReturnCode.ReturnCode_Success){
            List<String> result = new ArrayList<>();
            result.add(String.valueOf(measurement.Angle.HA));
            result.add(String.valueOf(measurement.Angle.VA));
            result.add("0");
            ret = new DeviceReturn(true, 0, "", result);
        }
        else{
            ret = new DeviceReturn(false,-3, value.toString(), null);
        }
        listener.onReceive(ret);
    }

    /**
     * Same prism-and-search sequence as PositionAndGetAngle, but it ends with startMeasurement so
     * the distance slot is filled as well.
     */
    @Override
    public void PositionAndGetAngleDistance() {
        DeviceReturn ret;
        Enum value = station.setPrismTarget(TargetLockMode.TargetLock_Autolock);
        if(value != DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(false, -3, "请先设置为棱镜模式：" + value.toString(), null);
            listener.onReceive(ret);
            return;
        }
        TSAngle angle = new TSAngle();
        angle.HA = hAngle;angle.VA = vAngle;
        value = station.search(angle);
        if(value != DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(false, -3, "照准失败：" + value.toString(), null);
            listener.onReceive(ret);
            return;
        }
        TSMeasurement measurement = new TSMeasurement();
        value = station.startMeasurement(measurement);
        if(value == DriverReturnCode.ReturnCode_Success){
            List<String> result = new ArrayList<>();
            result.add(String.valueOf(measurement.Angle.HA));
            result.add(String.valueOf(measurement.Angle.VA));
            result.add(String.valueOf(measurement.Distance.SlopeDistance));
            ret = new DeviceReturn(true, 0, "", result);
        }
        else{
            ret = new DeviceReturn(false,-3, value.toString(), null);
        }
        listener.onReceive(ret);
    }

    /**
     * Same sequence as PositionAndGetAngleDistance, but it reports "0" in both angle slots and
     * keeps only the slope distance.
     */
    @Override
    public void PositionAndGetDistance() {
        DeviceReturn ret;
        Enum value = station.setPrismTarget(TargetLockMode.TargetLock_Autolock);
        if(value != DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(false, -3, "请先设置为棱镜模式：" + value.toString(), null);
            listener.onReceive(ret);
            return;
        }
        TSAngle angle = new TSAngle();
        angle.HA = hAngle;angle.VA = vAngle;
        value = station.search(angle);
        if(value != DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(false, -3, "照准失败：" + value.toString(), null);
            listener.onReceive(ret);
            return;
        }
        TSMeasurement measurement = new TSMeasurement();
        value = station.startMeasurement(measurement);
        if(value == DriverReturnCode.ReturnCode_Success){
            List<String> result = new ArrayList<>();
            result.add("0");
            result.add("0");
            result.add(String.valueOf(measurement.Distance.SlopeDistance));
            ret = new DeviceReturn(true, 0, "", result);
        }
        else{
            ret = new DeviceReturn(false,-3, value.toString(), null);
        }
        listener.onReceive(ret);
    }

    /**
     * The parameter named EA becomes the horizontal angle HA, and the parameter named HA becomes
     * the vertical angle VA.
     */
    @Override
    public void RotationAngle(double EA, double HA) {
        DeviceReturn ret;
        TSAngle angle = new TSAngle();
        angle.HA = EA;
        angle.VA = HA;
        Enum value = station.turnTo(angle, 0);
        if(value == DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(true, 0, "", null);
        }
        else{
            ret = new DeviceReturn(false, -3, "转动失败：" + value.toString(), null);
        }
        listener.onReceive(ret);
    }

    /**
     * Uses the no-argument search, so unlike the Position methods the hAngle/vAngle values are not
     * applied; success carries no data.
     */
    @Override
    public void TargetPosition() {
        DeviceReturn ret;
        Enum value = station.setPrismTarget(TargetLockMode.TargetLock_Autolock);
        if(value != DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(false, -3, "请先设置为棱镜模式：" + value.toString(), null);
            listener.onReceive(ret);
            return;
        }
        value = station.search();
        if(value == DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(true, 0, "", null);
        }
        else{
            ret = new DeviceReturn(false, -3, "照准失败：" + value.toString(), null);
        }
        listener.onReceive(ret);
    }

    /**
     * Only 0 turns the track light off; any other value, negative ones included, turns it on.
     */
    @Override
    public void TrackLight(int type) {
        DeviceReturn ret;
        Enum value;
        if(type == 0){
            value = station.setTrackLightMode(false);
        }
        else{
            value = station.setTrackLightMode(true);
        }
        if(value == DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(true, 0, "", null);
        }
        else{
            ret = new DeviceReturn(false, -3, "跟踪光操作失败：" + value.toString(), null);
        }
        listener.onReceive(ret);
    }

    /**
     * Turns and measures without setting prism mode or searching, so it measures with whatever
     * target mode is already set.
     */
    @Override
    public void TurnAndMeasure(double EA, double HA) {
        DeviceReturn ret;
        TSAngle angle = new TSAngle();
        angle.HA = EA;
        angle.VA = HA;
        Enum value = station.turnTo(angle, 0);
        if(value != DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(false, -3, "转向失败：" + value.toString(), null);
            listener.onReceive(ret);
            return;
        }
        TSMeasurement measurement = new TSMeasurement();
        value = station.startMeasurement(measurement);
        if(value == DriverReturnCode.ReturnCode_Success){
            List<String> result = new ArrayList<>();
            result.add(String.valueOf(measurement.Angle.HA));
            result.add(String.valueOf(measurement.Angle.VA));
            result.add(String.valueOf(measurement.Distance.SlopeDistance));
            ret = new DeviceReturn(true, 0, "", result);
        }
        else{
            ret = new DeviceReturn(false,-3, value.toString(), null);
        }
        listener.onReceive(ret);
    }

    /**
     * Turns first, then forces prism auto-lock, searches and measures; a failure at any of the
     * four steps reports -3 with a step-specific message and stops there, without undoing the
     * turn.
     */
    @Override
    public void TurnAndPositionToGetAngleDistance(double EA, double HA) {
        DeviceReturn ret;
        TSAngle angle = new TSAngle();
        angle.HA = EA;
        angle.VA = HA;
        Enum value = station.turnTo(angle, 0);
        if(value != DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(false, -3, "转向失败：" + value.toString(), null);
            listener.onReceive(ret);
            return;
        }
        value = station.setPrismTarget(TargetLockMode.TargetLock_Autolock);
        if(value != DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(false, -3, "请先设置为棱镜模式：" + value.toString(), null);
            listener.onReceive(ret);
            return;
        }
        // A fresh TSAngle keeps the search values separate from the turn target just passed to
        // turnTo.
        angle = new TSAngle();
        angle.HA = hAngle;
        angle.VA = vAngle;
        value = station.search(angle);
        if(value != DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(false, -3, "照准失败：" + value.toString(), null);
            listener.onReceive(ret);
            return;
        }
        TSMeasurement measurement = new TSMeasurement();
        value = station.startMeasurement(measurement);
        if(value == DriverReturnCode.ReturnCode_Success){
            List<String> result = new ArrayList<>();
            result.add(String.valueOf(measurement.Angle.HA));
            result.add(String.valueOf(measurement.Angle.VA));
            result.add(String.valueOf(measurement.Distance.SlopeDistance));
            ret = new DeviceReturn(true, 0, "", result);
        }
        else{
            ret = new DeviceReturn(false,-3, value.toString(), null);
        }
        listener.onReceive(ret);
    }

    /**
     * Any type other than 0 calls setReflectorLessTarget(true); type 0 makes the same call as
     * ChangeTarget(0).
     */
    @Override
    public void TurnLaser(int type) {
        DeviceReturn ret;
        Enum value;
        if(type == 0){
            value = station.setReflectorLessTarget(false);
        }
        else{
            value = station.setReflectorLessTarget(true);
        }
        if(value == DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(true, 0, "", null);
        }
        else{
            ret = new DeviceReturn(false, -3, "激光操作失败：" + value.toString(), null);
        }
        listener.onReceive(ret);
    }

    /**
     * Same driver call and argument mapping as RotationAngle; only the failure message text
     * differs.
     */
    @Override
    public void TurnTo(double EA, double HA) {
        DeviceReturn ret;
        TSAngle angle = new TSAngle();
        angle.HA = EA;
        angle.VA = HA;
        Enum value = station.turnTo(angle, 0);
        if(value == DriverReturnCode.ReturnCode_Success){
            ret = new DeviceReturn(true, 0, "", null);
        }
        else{
            ret = new DeviceReturn(false, -3, "转向失败：" + value.toString(), null);
        }
        listener.onReceive(ret);
    }

    @Override
    public void GetStation() {

    }

    @Override
    public void TemAndPre(double temperature, double pressure) {

    }

    /**
     * Treats only -1 as failure; any other value, such as 0 or 1, is passed through as the code of
     * a success report.
     */
    @Override
    public void connectBack(int Type) {
        DeviceReturn ret;
        if(Type == -1){
            ret = new DeviceReturn(false, Type, "连接失败", null);
        }
        else{
            ret = new DeviceReturn(true, Type, "连接成功", null);
        }
        listener.onReceive(ret);
    }

    @Override
    public void outTime() {

    }

    @Override
    public void sendMyOder(String command) {

    }

    @Override
    public void TagAndTurnToGetAngleDistance(int Tag, double EA, double HA) {

    }

    /**
     * Every diagnostic goes to logcat at debug level under one fixed tag.
     */
    private void log(String msg){
        Log.d("dev==", msg);
    }

}
