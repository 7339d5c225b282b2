/*
 * Controls an instrument over a network: a RobotNetworkClient, created in the constructor and
 * given this instance, carries the MazCommands strings out, and replies come back as text to
 * receive. Each public operation sets functionType, and each send sets stepType to the reply it
 * expects. receive parses a reply with parseResponse against that step, then either forwards it to
 * the listener or sends the next command, so multi-step operations chain turn, search and
 * measurement from reply to reply. A measurement answered without values is asked for again after
 * a one-second sleep, and a turn answered with "command error" is resent once, tracked by
 * turnResent. setMachineIp sets the address the client talks to.
 */
package com.zentevex.zss.robot.trmble_maz;

import android.content.Context;

import com.zentevex.zss.robot.CommonInterface.CommonNetworkInterface;
import com.zentevex.zss.robot.CommonInterface.FunctionType;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.CommonInterface.StepType;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.RobotNetworkClient;

import java.util.ArrayList;
import java.util.List;

public class MazNetworkStation implements CommonNetworkInterface
{

    /**
     * 存储一些常用的命令
     */
    private MazCommands commands;
    /**
     * 回调接口
     */
    private IMeasureInterface listener;
    /**
     * 网络连接器
     */
    private RobotNetworkClient networkClient;
    /**
     * Which public operation is running; receive uses it to decide what follows each successful
     * reply, and parseResponse uses it to decide whether a turn may be resent.
     */
    private FunctionType functionType;

    private Context context;
    /**
     * 当前的步骤
     */
    private StepType stepType;


    /**
     * 搜索时水平移动的角度大小
     */
    private double searchHorizontal = 0.03492;
    /**
     * 搜索时垂直移动的角度大小
     */
    private double searchVertical = 0.03492;
    /**
     * 最终需要移动到达的水平角度
     */
    private double targetHorizontal = 0;
    /**
     * 最终需要移动到达的垂直角度
     */
    private double targetVertical = 0;
    /**
     * 转动已因 command error 重发过一次
     */
    private boolean turnResent = false;

    /**
     * The search step sizes given here replace the field defaults.
     */
    public MazNetworkStation(Context context, double searchHorizontal, double searchVertical, IMeasureInterface listener)
    {
        this.context = context;
        this.listener = listener;
        this.searchHorizontal = searchHorizontal;
        this.searchVertical = searchVertical;
        // The client is created here, so setMachineIp may be called straight after construction.
        networkClient = new RobotNetworkClient(context, this);
        commands = new MazCommands();
        functionType = FunctionType.None;
        stepType = StepType.None;
    }

    /**
     * 转动设备到固定角度
     */
    private void turnTo(double horizontal, double vertical)
    {
        // Shared by TurnTo and the two turn-first operations; for the latter, the stored target is
        // what a resend reuses.
        stepType = StepType.TurnTo;
        networkClient.sendMessage(commands.turnTo(horizontal, vertical));
    }

    /**
     * 在当前点附近精确搜索目标
     */
    private void searchTarget()
    {
        // Searches around the current pointing with the step sizes from the constructor.
        stepType = StepType.TargetPosition;
        networkClient.sendMessage(commands.search(searchHorizontal, searchVertical));
    }

    /**
     * 延迟1000毫秒后测量角度距离
     */
    private void requestAngleDistanceDelayed()
    {
        // Blocks the calling thread, which is receive's thread whenever a step chains into this,
        // for a full second before the request goes out.
        try
        {
            Thread.sleep(1000);
        } catch (InterruptedException e)
        {
            // An interrupt only cuts the wait short; the measurement is still sent.
            e.printStackTrace();
        }
        stepType = StepType.GetTargetAngleDistance;
        networkClient.sendMessage(commands.measureAnglesAndDistanceCommand());
    }

    /**
     * 切换盘面，0为Face1，其他为Face2
     */
    private void changeFace(int position)
    {
        stepType = StepType.ChangeFace;
        // Only 0 selects Face1; every other value selects Face2.
        if (position == 0)
        {
            networkClient.sendMessage(commands.changeFaceToFace1());
        } else
        {
            networkClient.sendMessage(commands.changeFaceToFace2());
        }
    }

    /**
     * Checks run in this order: "NetworkError" anywhere gives code -4, then an exact "command
     * error" is judged by step. After that, "False" is tested before "True", so a reply containing
     * both counts as a failure with code -3.
     */
    private DeviceReturn parseResponse(String response)
    {
        if (response.contains("NetworkError"))
        {
            return new DeviceReturn(false, -4, response, null);
        } else if (response.equals("command error"))
        {
            // "command error" to a measurement or to the first turn of a turn-and-measure counts
            // as success with no values, so receive asks again or recognises it by its message and
            // resends the turn once. To any other command (or to the resent turn) the device
            // rejected it: a failure.
            if (stepType == StepType.GetTargetAngleDistance
                    || (stepType == StepType.TurnTo && functionType != FunctionType.TurnDeviceTo && !turnResent))
            {
                return new DeviceReturn(true, 0, response, null);
            }
            return new DeviceReturn(false, -3, response, null);
        } else if (response.contains("False"))
        {
            String error = "操作失败";
            // The device error code is taken from indices 14 to 16 and looked up in WelvavexMAZRC,
            // so a reply with "E07" there gets RC7's message. A reply shorter than 17 characters
            // keeps the generic message.
            if (response.length() >= 17)
            {
                error = WelvavexMAZRC.getMsgByCode(response.substring(14, 17));
            }
            return new DeviceReturn(false, -3, error, null);
        } else if (response.contains("True"))
        {
            // The reply must contain exactly one colon, and the part after it, with "True" and the
            // parentheses removed, must split into three fields. For "X:True(1.50,0.25,12.3)" the
            // values are ["1.5", "0.25", "12.3"]. Both angles go through Double.parseDouble, so
            // their text is normalised and a non-numeric angle throws NumberFormatException; the
            // third field stays as text.
            if (stepType == StepType.GetTargetAngleDistance)
            {
                String[] temp = response.split(":");
                if (temp.length == 2)
                {
                    String[] arr = temp[1].replace("True", "").replace("(", "").replace(")", "").split(",");
                    if (arr.length == 3)
                    {
                        List<String> values = new ArrayList<>();
                        values.add(String.valueOf(Double.parseDouble(arr[0])));
                        values.add(String.valueOf(Double.parseDouble(arr[1])));
                        values.add(arr[2]);
                        return new DeviceReturn(true, 0, "测量成功", values);
                    }
                }
                return new DeviceReturn(false, -3, "测量失败", null);
            } else if (stepType == StepType.GetCurrentFace)
            {
                String fange = "Face1";

                // Any "2" anywhere in the reply selects Face2, not only one in the face field.
                if (response.contains("2"))
                {
                    fange = "Face2";
                } else
                {
                    fange = "Face1";
                }
                List<String> values = new ArrayList<>();
                values.add(fange);
                return new DeviceReturn(true, 0, "", values);
            } else if (stepType == StepType.GetTilt)
            {
                // Same layout as a measurement but with exactly two numeric fields.
                String[] temp = response.split(":");
                if (temp.length == 2)
                {
                    String[] arr = temp[1].replace("True", "").replace("(", "").replace(")", "").split(",");
                    if (arr.length == 2)
                    {
                        List<String> values = new ArrayList<>();
                        values.add(String.valueOf(Double.parseDouble(arr[0])));
                        values.add(String.valueOf(Double.parseDouble(arr[1])));
                        return new DeviceReturn(true, 0, "获取成功", values);
                    }
                }
                return new DeviceReturn(false, -3, "获取失败", null);
            } else
            {
                // Every other step answered with "True" is a success with an empty message and no
                // values; receive tells it apart from an accepted "command error" by that message.
                return new DeviceReturn(true, 0, "", null);
            }
        } else
        {
            // Also reached for an empty reply.
            return new DeviceReturn(false, -3, "无法识别错误", null);
        }
    }

    /**
     * 切换盘面
     */
    @Override
    public void ChangeFace(int type)
    {
        functionType = FunctionType.ChangeFace;
        changeFace(type);
    }

    @Override
    public void ChangeTarget(int index)
    {
        functionType = FunctionType.ChangeTarget;
        stepType = StepType.setTarget;
        // The index passes straight to MazCommands.setTarget, where anything other than 0, 1 or 2
        // means FineLock.
        networkClient.sendMessage(commands.setTarget(index));
    }

    /**
     * 只执行测量
     */
    @Override
    public void MeasureAngleDistance()
    {
        functionType = FunctionType.OnlyMeasure;
        stepType = StepType.GetTargetAngleDistance;
        // If the device answers "command error", receive asks again after a second, and there is
        // no limit on how many times.
        networkClient.sendMessage(commands.measureAnglesAndDistanceCommand());
    }

    /**
     * 精准搜索并获取精准的角度与距离
     */
    @Override
    public void PositionAndGetAngleDistance()
    {
        // Runs the search, then on success a delayed measurement, then forwards the measurement.
        functionType = FunctionType.PositionAndGetAngleDistance;
        searchTarget();
    }

    @Override
    public void RotationAngle(double horizontal, double vertical)
    {
        // Both states go to None so the reply reaches receive's default branch and is forwarded;
        // with step None a "command error" reply counts as a failure.
        functionType = FunctionType.None;
        stepType = StepType.None;
        networkClient.sendMessage(commands.turnRelative(horizontal, vertical));
    }

    @Override
    public void TargetPosition()
    {
        // Only the search runs; its reply is forwarded as it is.
        functionType = FunctionType.TargetPosition;
        searchTarget();
    }

    @Override
    public void TrackLight(int mode)
    {
        functionType = FunctionType.TrackLight;
        stepType = StepType.OnOffTrackLight;
        // Only 0 turns the light off; any other value turns it on.
        if (mode == 0)
        {
            networkClient.sendMessage(commands.trackLightOffCommand());
        } else
        {
            networkClient.sendMessage(commands.trackLightOnCommand());
        }
    }

    @Override
    public void TurnAndMeasure(double horizontal, double vertical)
    {
        functionType = FunctionType.TurnOnAndMeasure;
        // The target is kept so a "command error" reply can resend the same turn, and turnResent
        // is cleared so each new call gets one resend.
        targetHorizontal = horizontal;
        targetVertical = vertical;
        turnResent = false;
        turnTo(horizontal, vertical);
    }

    @Override
    public void TurnAndPositionToGetAngleDistance(double horizontal, double vertical)
    {
        // Same setup as TurnAndMeasure, but after the turn a search runs before the measurement.
        functionType = FunctionType.TurnAndPostionToGetAngleDistance;
        targetHorizontal = horizontal;
        targetVertical = vertical;
        turnResent = false;
        turnTo(horizontal, vertical);
    }

    @Override
    public void TurnLaser(int mode)
    {
        functionType = FunctionType.TurnOnOrOffLaser;
        stepType = StepType.OnOffLaser;
        // As with TrackLight, only 0 switches the laser off.
        if (mode == 0)
        {
            networkClient.sendMessage(commands.laserOffCommand());
        } else
        {
            networkClient.sendMessage(commands.laserOnCommand());
        }
    }

    @Override
    public void TurnTo(double horizontal, double vertical)
    {
        // TurnDeviceTo keeps parseResponse from accepting "command error", so a rejected turn
        // reaches the listener as a failure; turnResent is not touched.
        functionType = FunctionType.TurnDeviceTo;
        turnTo(horizontal, vertical);
    }

    @Override
    public void connectBack(int code)
    {
        DeviceReturn dr;
        // Only -1 is a failure; every other code is reported as success with that code.
        if (code == -1)
        {
            dr = new DeviceReturn(false, code, "连接失败", null);
        } else
        {
            dr = new DeviceReturn(true, code, "连接成功", null);
        }
        listener.onReceive(dr);
    }

    /**
     * 根据当前功能和步骤处理返回值，部分情况需要重新请求
     */
    @Override
    public void receive(String text)
    {
        DeviceReturn dr = parseResponse(text);
        // A failure goes to the listener and ends the running sequence, since nothing further is
        // sent.
        if (!dr.isSuccess())
        {
            listener.onReceive(dr);
        } else
        {
            // The ChangeFace, ChangeTarget, TargetPosition, TurnDeviceTo and TurnOnOrOffLaser
            // branches forward the reply whatever the step; only the measuring and turn-first
            // operations chain further commands.
            switch (functionType)
            {
                case ChangeFace:
                    switch (stepType)
                    {
                        case ChangeFace:
                            listener.onReceive(dr);
                            break;
                        default:
                            listener.onReceive(dr);
                            break;
                    }
                    break;
                case ChangeTarget:
                    switch (stepType)
                    {
                        case setTarget:
                            listener.onReceive(dr);
                            break;
                        default:
                            listener.onReceive(dr);
                            break;
                    }
                    break;
                case OnlyMeasure:
                    switch (stepType)
                    {
                        case GetTargetAngleDistance:
                            // Null values here can only come from an accepted "command error",
                            // since a "True" measurement either has three values or fails.
                            if (dr.getValues() == null)
                            {
                                requestAngleDistanceDelayed();
                            } else
                            {
                                listener.onReceive(dr);
                            }
                            break;
                        default:
                            listener.onReceive(dr);
                            break;
                    }
                    break;
                case PositionAndGetAngleDistance:
                    switch (stepType)
                    {
                        case TargetPosition:
                            // The search succeeded, so the measurement follows after the
                            // one-second wait.
                            requestAngleDistanceDelayed();
                            break;
                        case GetTargetAngleDistance:
                            if (dr.getValues() == null)
                            {
                                requestAngleDistanceDelayed();
                            } else
                            {
                                listener.onReceive(dr);
                            }
                            break;
                        default:
                            listener.onReceive(dr);
                            break;
                    }
                    break;
                case TargetPosition:
                    switch (stepType)
                    {
                        case TargetPosition:
                            listener.onReceive(dr);
                            break;
                        default:
                            listener.onReceive(dr);
                            break;
                    }
                    break;
                case TurnAndPostionToGetAngleDistance:
                    switch (stepType)
                    {
                        case TurnTo:
                            // The turn is resent once to the stored target on "command error"
                            // (a second one is reported as a failure); otherwise the search starts.
                            if (dr.getMessage().equals("command error"))
                            {
                                // Set before resending so parseResponse treats a second "command
                                // error" as a failure instead of another resend.
                                turnResent = true;
                                turnTo(targetHorizontal, targetVertical);//返回command error时重新转动
                            } else
                            {
                                // The turn was accepted, so a search near the new pointing comes
                                // next.
                                searchTarget();
                            }
                            break;
                        case TargetPosition:
                            requestAngleDistanceDelayed();
                            break;
                        case GetTargetAngleDistance:
                            if (dr.getValues() == null)
                            {
                                requestAngleDistanceDelayed();
                            } else
                            {
                                listener.onReceive(dr);
                            }
                            break;
                        default:
                            listener.onReceive(dr);
                            break;
                    }
                    break;
                case TurnDeviceTo:
                    switch (stepType)
                    {
                        case TurnTo:
                            listener.onReceive(dr);
                            break;
                        default:
                            listener.onReceive(dr);
                            break;
                    }
                    break;
                case TurnOnAndMeasure:
                    switch (stepType)
                    {
                        case TurnTo:
                            // Same single resend as the search variant, but an accepted turn leads
                            // straight to the delayed measurement with no search.
                            if (dr.getMessage().equals("command error"))
                            {
                                turnResent = true;
                                turnTo(targetHorizontal, targetVertical);//返回command error时重新转动
                            } else
                            {
                                requestAngleDistanceDelayed();
                            }
                            break;
                        case GetTargetAngleDistance:
                            if (dr.getValues() == null)
                            {
                                requestAngleDistanceDelayed();
                            } else
                            {
                                listener.onReceive(dr);
                            }
                            break;
                        default:
                            listener.onReceive(dr);
                            break;
                    }
                    break;
                case TurnOnOrOffLaser:
                    switch (stepType)
                    {
                        case OnOffLaser:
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
        // State is left unchanged, so the reply is read against the last operation. After a
        // finished TurnOnAndMeasure, stepType is still GetTargetAngleDistance, so a "True" reply
        // must parse as three measurement fields or fail.
        networkClient.sendMessage(command);
    }

    @Override
    public void setMachineIp(String ip)
    {
        // Passes the address on to the network client.
        networkClient.setServerIp(ip);
    }
}
