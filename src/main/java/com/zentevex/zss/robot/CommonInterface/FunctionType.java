package com.zentevex.zss.robot.CommonInterface;

/**
 * Each function carries a fixed numeric code starting at 1; because the accessor is private, the
 * code can only be read inside this enum.
 */
public enum FunctionType {
    None(1),
    DeviceInit(2),//初始化机器
    MeasureTargetCoordinate(3),//测量目标点位坐标
    MeasureTargetAngleDistance(4),//测量目标点位角度距离
    MeasureTargetCoordinareAngleDistance(5),//测量目标点位角度距离
    TurnDeviceTo(6),//机器指定点位
    TargetPosition(7),//锁定目标
    TurnDeviceToAndPosition(8),//精测并转动到指定点位
    GetDeviceStationCoordinate(9),//测站坐标
    ChangeFace(10),//转换盘位
    PositionAndGetAngleDistance(11),//锁定目标，精测后获取角度距离
    TurnAndPostionToGetAngleDistance(12),//盘位一指定坐标并精测后获取角度距离
    TurnAndPostionToGetCoordinate(13),//转到指定坐标并精测后获取坐标
    TurnOnOrOffLaser(14),//打开或者关闭激光
    TurnOnAndMeasure(15),//转动并测量
    OnlyMeasure(16),//只测量:设置类型，测量，测量后关闭类型，关闭激光
    OnlyGetCurrentFace(17),//获取盘位
    OnlyGetTilt(18),//获取补偿倾角
    ChangeTarget(19),//切换目标
    TrackLight(20),//跟踪灯
    GetStationFunctionType(21),//获取测站信息
    SetStationFunctionType(22),//设置测站
    OnlyMeasureAngle(23),//测量角度
    OnlyMeasureDistance(24),//测量距离
    PositionMeasureAngle(25),//定位测量角度
    PositionMeasureDistance(26),//定位测量距离
    ChangeTemAndPre(27),    //温度和气压
    TagAndTurnToGetAngleDistance(28);//转动到指定角度并获取角度距离

    /**
     * Keep these codes unique and unchanged, because the enum order and the numeric value are
     * separate things.
     */
    private FunctionType(int value) {
        this.value = value;
    }

    private int getValue() {
        return value;
    }

    private final int value;
}
