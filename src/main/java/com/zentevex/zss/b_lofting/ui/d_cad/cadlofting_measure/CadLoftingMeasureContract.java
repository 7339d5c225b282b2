package com.zentevex.zss.b_lofting.ui.d_cad.cadlofting_measure;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;
import java.util.Map;

import org.kabeja.dxf.DXFViewport;

//CAD放样测量的合同类
public interface CadLoftingMeasureContract {

    /**
     * CAD放样测量界面需要完成的功能
     */
    interface View extends BaseView {

        /**
         * 在获取DXF结束后显示DXF模型图
         *
         * @param lines 需要显示的模型
         */
        void showDXF(List<Line> lines, int scaleType, DXFViewport dxfViewport);

        /**
         * 返回任务列表
         */
        void backActivity();

        /**
         * 设置测量的显示数据
         *
         * @param result 测量坐标后得到的数据对象
         */
        void setLoftingDialogMeasureData(MeasurePointResult result);

        /**
         * 获取需要连接的机器对象
         *
         * @return 需要连接的机器对象
         */
        Machine getMachine();

        /**
         * 操作成功时的回调
         *
         * @param result 返回的信息
         */
        void onSuccess(String result);

        /**
         * 连接或断开机器后设置按钮图标
         *
         * @param resourceId 按钮图标
         */
        void setImageBluetooth(int resourceId);

        //显示loading
        @Override
        void showLoading();

        //隐藏loading
        @Override
        void hideLoading();

        //操作失败
        @Override
        void onError(String message);
    }

    /**
     * CAD放样测量主要的操作类
     */
    interface Presenter {

        /**
         * 选择图纸的图层按钮点击
         *
         * @param name 选择的图纸名称
         * @param id        选择的图纸id
         */
        void setOnclickLayer(String name, int id);

        /**
         * 根据操作类型执行仪器操作
         */
        void operation(int type, MeasurePointResult result);

        /**
         * 根据图层选择的情况生成图形
         *
         * @param id 图层中选中的开头
         */
        void readDxf(String id);

        /**
         * 设置仪器的操作实例
         *
         * @param operator 仪器的操作对象
         */
        void setMyDeviceOperator(DeviceController operator);

        //创建方向线的按钮点击
        void saveChooseAlignment(String id);

        /**
         * 退出界面时候需要做的资源释放
         */
        void myDestroy();

        /**
         * 获取全站仪返回的信息
         *
         * @param myReturn 全站仪返回的处理数据结果的对象
         */
        void myDeviceReturn(DeviceReturn myReturn);

        /**
         * 连接仪器
         *
         * @param machine 连接仪器配置信息对象
         */
        void connectMachine(Machine machine);

        /**
         * 断开仪器
         */
        void closeMachine();

        /**
         * 打开或关闭测量镭射
         *
         * @param operaType 打开或关闭测量镭射的条件
         */
        void openOrCloseLaser(int operaType);

        /**
         * 根据任务信息初始化
         *
         * @param myTask  放样任务
         * @param context 上下文
         */
        void initData(LoftMeasureTask myTask, Context context);

        //获取图纸图层
        Map<String, Integer> getLayer();
    }

    /**
     * CAD放样测量模型操作的合同类
     */
    interface Model {

        /**
         * 连接测量仪器
         *
         * @param machine 连接的机器配置对象
         */
        void connectMachine(Machine machine);

        /**
         * 以角度距离的方式定位
         */
        void PositionAndGetAngleDistance();

        //获取放样点的坐标信息
        void measureOnePoint();

        //断开仪器
        void closeMachine();

        //设置仪器的操作实例
        void setOperator(DeviceController myDevice);

        //停止仪器操作的计时
        void stopTime();

        //改变寻镜的模式
        void ChangeTarget(int mode);

        //打开或关闭激光
        void OpenLaser(int mode);

        void TurnTo(double hAngle, double vAngle);
    }
}
