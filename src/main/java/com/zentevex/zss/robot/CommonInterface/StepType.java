package com.zentevex.zss.robot.CommonInterface;

/**
 * 全站仪方法调用
 */
public enum StepType {
    /**
     * Individual instrument steps; a FunctionType is carried out as a sequence of these steps.
     */
    None,//空度方法
    SetPrism,//设置有没有反射棱镜
    SetATR,//设置ATR
    TargetPosition,//目标定位
    DoMeasure,//设置测量类型
    GetTargetAngleDistance,//获取目标角度距离
    GetTargetCoordinate,//获取目标坐标
    GetDeviceCoordinate,//获取测站坐标
    TurnTo,//转动仪器
    ChangeFace,//转换盘位
    OnOffLaser,//开关激光
    OnOffTrackLight,//跟踪灯开关
    GetCurrentFace,//获取当前盘位
    GetTilt,//补偿倾角
    setTarget,//设置目标
    GetStationStepType,//获取测站信息
    SetStationStepType,//设置测站信息
    GetTargetAngle,//获取目标角度
    GetTargetDistance,//获取目标距离
    setMeasureTypeAngleDistance,//设置获取角度距离
    setStopOrder,//停止命令
    setSearch,//设置搜索
    setTurnToSpeed,//设置转动速度
    startMotor,//开启电机
    closeMotor,//关闭电机

    changeTemAndPre//温度气压改正
}
