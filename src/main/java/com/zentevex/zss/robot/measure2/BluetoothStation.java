/*
 * Drives a total station reached over Bluetooth through a SurveyProvider. Each measurement method
 * records a functionType, and its private request helper records the expected stepType and sends a
 * text command from MeasCommands. The device's reply comes back as a string to receive, which has
 * parseResponse split it by commas according to the current step. The result is a DeviceReturn
 * whose values are always horizontal angle, vertical angle and distance, and receive passes it to
 * the listener. setProvider has to be called before Connect, any measurement or sendMyOder, since
 * those use surveyProvider without a null check. Operations the instrument lacks answer at once
 * through the listener with a failure of code -1.
 */
package com.zentevex.zss.robot.measure2;

import android.content.Context;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.CommonInterface;
import com.zentevex.zss.robot.CommonInterface.FunctionType;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.CommonInterface.StepType;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.SurveyProvider;

import java.util.ArrayList;
import java.util.List;

import welvavex.tpsdk.facade.WelvavexTotalStation;

public class BluetoothStation implements CommonInterface
{

    /**
     * 蓝牙设备接口
     */
    private SurveyProvider surveyProvider;
    /**
     * 存储一些常用的命令
     */
    private MeasCommands commands;
    /**
     * 回调接口
     */
    private IMeasureInterface listener;
    /**
     * Set by each public measurement method; it is read only by parseResponse for the coordinate
     * case and by receive's switch.
     */
    private FunctionType functionType;
    /**
     * Set by the request helpers just before a command is sent, so the reply is parsed against the
     * latest request; parseResponse picks its branch from it.
     */
    private StepType stepType;

    /**
     * The context is not kept, and surveyProvider stays null until setProvider supplies it.
     */
    public BluetoothStation(Context context, IMeasureInterface listener)
    {
        this.listener = listener;
        commands = new MeasCommands();
        functionType = FunctionType.None;
        stepType = StepType.None;
    }


    /**
     * 测量角度
     */
    private void requestAngle()
    {
        stepType = StepType.GetTargetAngle;
        surveyProvider.sendInstruction(commands.angleGonCommand());
    }

    /**
     * 测量角度距离
     */
    private void requestAngleDistance()
    {
        stepType = StepType.GetTargetAngleDistance;
        surveyProvider.sendInstruction(commands.allCommand());
    }

    /**
     * Each branch accepts only one exact field count. A wrong count, or a step with no branch such
     * as None, ends in a failure with code -3 and the raw text. A non-numeric angle field instead
     * makes Double.parseDouble throw NumberFormatException out of this method.
     */
    private DeviceReturn parseResponse(String text)
    {
        // String.split drops trailing empty strings, so a reply "1,2," yields two fields, not
        // three.
        String[] fields = text.split(",");
        if (functionType == FunctionType.MeasureTargetCoordinate
                && stepType == StepType.GetTargetCoordinate)
        {
            // The first two fields swap places: "10,20,30" yields ["20", "10", "30"].
            if (fields.length == 3)
            {
                List<String> values = new ArrayList<>();
                values.add(fields[1]);
                values.add(fields[0]);
                values.add(fields[2]);

                return new DeviceReturn(true, 0, "", values);
            }
        } else if (stepType == StepType.GetTargetAngleDistance)
        {

            // Fields arrive as distance, horizontal, vertical and are reordered to horizontal,
            // vertical, distance; the distance text is passed through unparsed.
            if (fields.length == 3)
            {
                List<String> values = new ArrayList<>();
                double angleHorizontal = Double.parseDouble(fields[1]);
                double angleVertical = Double.parseDouble(fields[2]);

                //返回的角度乘以0.9后再转换
                double angleH = AngleUtil.degreesToRadians(angleHorizontal * 0.9);
                double angleV = AngleUtil.degreesToRadians(angleVertical * 0.9);

                // Concatenating a double with a string uses Double.toString, so the radians keep
                // full precision as text.
                values.add(angleH + "");
                values.add(angleV + "");
                values.add(fields[0]);
                return new DeviceReturn(true, 0, "", values);
            }
        } else if (stepType == StepType.GetTargetAngle)
        {
            // The reply to angle_gon has horizontal then vertical; "0" fills the distance slot so
            // every success has the same three-value layout.
            if (fields.length == 2)
            {
                List<String> values = new ArrayList<>();
                double angleHorizontal = Double.parseDouble(fields[0]);
                double angleVertical = Double.parseDouble(fields[1]);

                // A full circle is 400 gon and 360 degrees, so scaling by 0.9 turns the gon
                // reading into degrees, e.g. 100 gon becomes 90 before AngleUtil.degreesToRadians
                // is applied.
                double angleH = AngleUtil.degreesToRadians(angleHorizontal * 0.9);
                double angleV = AngleUtil.degreesToRadians(angleVertical * 0.9);

                values.add(angleH + "");
                values.add(angleV + "");
                values.add("0");
                return new DeviceReturn(true, 0, "", values);
            }
        } else if (stepType == StepType.GetTargetDistance)
        {
            // A lone distance field; both angle slots are "0".
            if (fields.length == 1)
            {
                List<String> values = new ArrayList<>();
                values.add("0");
                values.add("0");
                values.add(fields[0]);
                return new DeviceReturn(true, 0, "", values);
            }
        }
        // Reached for any field count or step not matched above.
        String errorMessage = "无法识别的返回值：" + text;
        return new DeviceReturn(false, -3, errorMessage, null);
    }

    /**
     * 自动测距
     */
    private void requestDistance()
    {
        stepType = StepType.GetTargetDistance;
        surveyProvider.sendInstruction(commands.distanceCommand());
    }

    /**
     * 不支持
     */
    @Override
    public void ChangeFace(int type)
    {
        // Reported through the listener rather than as a return value; -1 marks an unsupported
        // operation, apart from -3 for replies that can't be parsed. The type argument is ignored.
        DeviceReturn dr = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(dr);
    }

    /**
     * 不支持
     */
    @Override
    public void ChangeTarget(int mode)
    {
        DeviceReturn dr = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(dr);
    }

    @Override
    public boolean Close()
    {

        // Guarded because Close may come before setProvider.
        if (null != surveyProvider)
        {
            surveyProvider.disconnect();
        }
        // The unsupported operations, receive and connectBack all call the listener without a null
        // check, so none of them may run after Close.
        listener = null;
        // Returns false whatever happened, as Connect does; outcomes reach the listener through
        // connectBack.
        return false;
    }

    /**
     * 通过蓝牙连接
     */
    @Override
    public boolean Connect(Machine device_type)
    {
        // Only starts the connection through the provider, which must already be set.
        surveyProvider.ConnectByBluetooth(device_type);
        return false;
    }

    /**
     * 此款全站仪不支持此功能
     */
    @Override
    public void GetStation()
    {
        DeviceReturn dr = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(dr);
    }

    /**
     * 测量角度
     */
    @Override
    public void MeasureAngle()
    {
        // PositionAndGetAngle calls this too, since no search step exists for this instrument.
        functionType = FunctionType.OnlyMeasureAngle;
        requestAngle();
    }

    /**
     * 获取当前角度以及距离
     */
    @Override
    public void MeasureAngleDistance()
    {
        functionType = FunctionType.MeasureTargetAngleDistance;
        requestAngleDistance();
    }

    /**
     * 自动测距
     */
    @Override
    public void MeasureDistance()
    {
        functionType = FunctionType.OnlyMeasureDistance;
        requestDistance();
    }

    /**
     * 不支持精确搜索，直接测量角度
     */
    @Override
    public void PositionAndGetAngle()
    {
        MeasureAngle();
    }

    /**
     * 精确搜索角度距离，测量角度距离
     */
    @Override
    public void PositionAndGetAngleDistance()
    {
        // Same function and step as MeasureAngleDistance; no search is sent first.
        functionType = FunctionType.MeasureTargetAngleDistance;
        requestAngleDistance();
    }

    @Override
    public void PositionAndGetDistance()
    {
        // Identical to MeasureDistance.
        MeasureDistance();
    }

    @Override
    public void RotationAngle(double horizontal, double vertical)
    {
        DeviceReturn dr = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(dr);
    }

    /**
     * Does nothing and, unlike the unsupported operations, sends no reply to the listener.
     */
    @Override
    public void TemAndPre(double tem, double pre)
    {
    }

    /**
     * The given provider is ignored.
     */
    @Override
    public void setF50Provider(WelvavexTotalStation f50TotalStationProvider)
    {
    }

    /**
     * 设置全站仪测站，此款全站仪不支持此功能
     */
    @Override
    public void SetStation(double easting, double northing, double elevation, double horizontalAngle, double verticalAngle,
                           double instrumentHeight, double targetHeight, double prismConstant)
    {
        DeviceReturn dr = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(dr);
    }

    /**
     * 此款全站仪不支持此功能
     */
    @Override
    public void TargetPosition()
    {
        DeviceReturn dr = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(dr);
    }

    /**
     * 此款全站仪不支持此功能
     */
    @Override
    public void TrackLight(int operate)
    {
        DeviceReturn dr = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(dr);
    }

    /**
     * 此款全站仪不支持此功能
     */
    @Override
    public void TurnAndMeasure(double horizontal, double vertical)
    {
        DeviceReturn dr = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(dr);
    }

    /**
     * 此款全站仪不支持此功能
     */
    @Override
    public void TurnAndPositionToGetAngleDistance(double horizontal, double vertical)
    {
        DeviceReturn dr = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(dr);
    }

    /**
     * 此款全站仪不支持此功能
     */
    @Override
    public void TurnLaser(int operate)
    {
        DeviceReturn dr = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(dr);
    }

    /**
     * 此款全站仪不支持此功能
     */
    @Override
    public void TurnTo(double horizontal, double vertical)
    {
        DeviceReturn dr = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(dr);
    }

    /**
     * 此款全站仪不支持
     */
    @Override
    public void KeepTurnAngle(double horizontal, double vertical)
    {
    }

    /**
     * 此款全站仪不支持
     */
    @Override
    public void CloseMotor()
    {

    }

    @Override
    public void setProvider(SurveyProvider provider)
    {
        // Must run before Connect, the measurements and sendMyOder.
        this.surveyProvider = provider;
    }

    @Override
    public void connectBack(int code)
    {
        DeviceReturn dr;
        // Only -1 counts as failure; any other code, including 0 or other negatives, reports
        // success with that code.
        if (code == -1)
        {
            dr = new DeviceReturn(false, code, "连接失败", null);
        } else
        {
            dr = new DeviceReturn(true, code, "连接成功", null);
        }
        listener.onReceive(dr);

    }

    @Override
    public void receive(String text)
    {
        // Failures go straight to the listener.
        DeviceReturn dr = parseResponse(text);
        if (!dr.isSuccess())
        {
            listener.onReceive(dr);
        } else
        {
            // Every branch of this switch, default included, forwards the same DeviceReturn
            // unchanged, so functionType and stepType only affect the result through
            // parseResponse.
            switch (functionType)
            {
                case MeasureTargetAngleDistance:
                    switch (stepType)
                    {
                        case GetTargetAngleDistance:
                            listener.onReceive(dr);
                            break;
                        default:
                            listener.onReceive(dr);
                            break;
                    }
                    break;
                case OnlyMeasureAngle:
                    switch (stepType)
                    {
                        case GetTargetAngle:
                            listener.onReceive(dr);
                            break;
                        default:
                            listener.onReceive(dr);
                            break;
                    }
                    break;
                case OnlyMeasureDistance:
                    switch (stepType)
                    {
                        case GetTargetDistance:
                            listener.onReceive(dr);
                            break;
                        default:
                            listener.onReceive(dr);
                            break;
                    }
                    break;
                case MeasureTargetCoordinate:
                    switch (stepType)
                    {
                        case GetTargetCoordinate:
                            listener.onReceive(dr);
                            break;
                        default:
                            listener.onReceive(dr);
                            break;
                    }
                    break;
                default:
                    listener.onReceive(dr);
                    break;
            }
        }
    }

    @Override
    public void sendMyOder(String command)
    {
        // stepType is left as it was, so the reply to a raw command is parsed against the previous
        // request. For example, after MeasureDistance a one-field reply is read as a distance and
        // anything else fails with -3.
        surveyProvider.sendInstruction(command);
    }

    @Override
    public void TagAndTurnToGetAngleDistance(int target, double hor, double ver)
    {
    }

    @Override
    public void outTime()
    {
        // Skipped when no provider has been set.
        if (surveyProvider != null)
        {
            surveyProvider.outTime();
        }
    }
}
