/*
 * Runs a flatness check with a total station. The user measures corner points, a grid of target
 * points is interpolated between them, and the instrument is turned to each grid point in turn to
 * measure it. A plane is then fitted to the readings. Connect, laser and measuring commands run on
 * background tasks, and each one starts a timeout. Device answers come through myDeviceReturn,
 * which stores the answer in lastReturn and posts its code to messageHandler. The flags
 * laserOpening, firstMeasure, measuringSinglePoint and batchTesting decide what a success code
 * means.
 */
package com.zentevex.zss.h_flatness_detection.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.flatness.calc.FlatnessCalculator;
import com.zentevex.zss.flatness.storage.FlatnessStorage;
import com.zentevex.zss.h_flatness_detection.entity.FlatnessDetectionInfo;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

public class FlatnessDetectionPresenter extends BasePresenter<FlatnessDetectionContract.View> implements FlatnessDetectionContract.Presenter {

    /**
     * Gate for device answers: myDeviceReturn forwards an answer only while this is true, so an
     * answer that arrives after stopTimeout or myDestroy is dropped.
     */
    private boolean timeoutEnabled;
    private Timer timeoutTimer;
    private TimerTask timeoutTask;
    /**
     * Timeout in milliseconds. initData replaces the 20000 default with the stored setting in
     * seconds times 1000, so a setting of 15 gives 15000.
     */
    private int timeoutMillis = 20000;
    /**
     * True until the first measurement. On a supported device the first measureOnePoint call only
     * sends ChangeTarget(0), and the success answer to that command then triggers the real
     * measurement.
     */
    private boolean firstMeasure = true;
    private FlatnessDetectionContract.Model model = new FlatnessDetectionModelImpl();
    private Context context;
    private Station currentStation;
    /**
     * Set by openOrCloseLaser so that the success answer to the laser command is consumed in
     * handleMessage instead of being read as a measurement.
     */
    private boolean laserOpening = false;
    private int noodlesType = 2;//拉面类型
    /**
     * Runs on the looper of the thread that creates the presenter. Code 0 is a success whose
     * meaning depends on the flags, 1 is a connection success, -2 is the timeout posted by the
     * timer and -1 is a run error. Any other code shows the device's message.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            view.hideLoading();
            // Every message, the timeout included, cancels the timer and closes the gate in
            // myDeviceReturn before it is handled.
            stopTimeout();
            if (msg.what == 0) {
                if (laserOpening) {
                    laserOpening = false;
                    return;
                }

                // The first success after a target change is only the target switch, so
                // measureOnePoint is called again, now with firstMeasure false, to take the real
                // reading.
                if (firstMeasure) {
                    firstMeasure = false;
                    measureOnePoint();
                    return;
                }
                handleMeasureResult();

            } else if (msg.what == 1) {
                view.onConnectSuccess(0, "蓝牙连接成功");
            } else if (msg.what == -2) {
                view.onError(FlatnessDetectionPresenter.this.context.getString(R.string.overtime_error));
            } else if (msg.what == -1) {
                view.onError(context.getString(R.string.run_error) + lastReturn.getMessage());
            } else {
                //判断是否是没有目标
                if (lastReturn.getMessage().equals(context.getString(R.string.nobianjing_error))) {
                    // This return skips the batch step below, so a no-target answer during a batch
                    // does not move on to the next point.
                    view.onDialogError(context.getString(R.string.notarget_error1), context.getString(R.string.notarget_error2));
                    return;
                } else {
                    view.onError(lastReturn.getMessage());
                }
            }
            // During a batch, a non-zero code that reaches this point skips the current grid point
            // so the run continues. After the last point the plane fit still runs.
            if (msg.what != 0 && batchTesting) {
                batchIndex++;
                if (batchIndex < generatedPoints.size()) {
                    measureBatchPoint();
                } else {
                    view.hideDialogChecking();
                    finishGeneration();
                    batchTesting = false;
                }

            }
        }
    };
    /**
     * Grid size passed to the view and to export; only newGenerate sets it.
     */
    private int rowCount;
    private int columnCount;
    /**
     * Corner points, selected 0 to 3 by pointType. measureOnePoint fills them, and for some
     * surface types newGenerate derives points two and three.
     */
    private FlatnessDetectionInfo pointOne;
    private FlatnessDetectionInfo pointTwo;
    private FlatnessDetectionInfo pointThree;
    private FlatnessDetectionInfo pointFour;
    /**
     * Selects which corner the next single reading fills: 0 for pointOne up to 3 for pointFour.
     * Other values show the point but store none.
     */
    private int pointType = 0;
    /**
     * Grid of target points built by newGenerate. Readings are written into its entries in place,
     * and finishGeneration replaces the list with one that includes the plane distances.
     */
    private List<FlatnessDetectionInfo> generatedPoints;

    public FlatnessDetectionPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void initData() {
        // Creates the repository that changeStation reads, so initData has to run before
        // changeStation.
        stationRepository = new ScanDataDao();
        ZmosItem zmosItem = new ProjectStore().getZmosItem();
        if (zmosItem != null) {
            timeoutMillis = zmosItem.getCurrentOutTime() * 1000;
        }
    }


    @Override
    public void newGenerate(int row, int column) {
        if (pointOne == null || pointFour == null) {
            view.onError("请测量左上、右下边缘点。");
            return;
        }
        // Type 2 needs at least one of the two remaining corners, because the other corner is
        // derived from it.
        if (noodlesType == 2 && pointTwo == null && pointThree == null) {
            view.onError("请测量右上、左下任意一个边缘点。");
            return;
        }
        // Type 0 needs pointOne higher than pointFour. The derived corners take pointFour's X and
        // Y with pointOne's height, and pointOne's X and Y with pointFour's height.
        if (noodlesType == 0){//横平面
            if (pointOne.getActualH()<=pointFour.getActualH()){
                view.onError("两点位置错误");
                return;
            }
            pointTwo = new FlatnessDetectionInfo();
            pointThree = new FlatnessDetectionInfo();
            pointTwo.setActualH(pointOne.getActualH());
            pointTwo.setActualX(pointFour.getActualX());
            pointTwo.setActualY(pointFour.getActualY());
            pointThree.setActualH(pointFour.getActualH());
            pointThree.setActualX(pointOne.getActualX());
            pointThree.setActualY(pointOne.getActualY());
        }else if (noodlesType == 1){//纵平面
            // Type 1 gives every corner pointOne's height, pointFour included. The derived corners
            // pair the X of one measured corner with the Y of the other.
            pointFour.setActualH(pointOne.getActualH());
            if (pointOne.getActualH() !=pointFour.getActualH()){
                view.onError("两点位置错误");
                return;
            }
            pointTwo = new FlatnessDetectionInfo();
            pointThree = new FlatnessDetectionInfo();
            pointTwo.setActualH(pointOne.getActualH());
            pointTwo.setActualX(pointFour.getActualX());
            pointTwo.setActualY(pointOne.getActualY());
            pointThree.setActualH(pointOne.getActualH());
            pointThree.setActualX(pointOne.getActualX());
            pointThree.setActualY(pointFour.getActualY());
        }else if (noodlesType == 2){//拉面
            // The missing corner completes a parallelogram: it is pointOne plus the vector from
            // the measured side corner to pointFour. For example, with pointOne (0,0,10),
            // pointThree (0,3,10) and pointFour (4,3,10), pointTwo becomes (4,0,10).
            if (pointTwo == null){//点2没测
                pointTwo = new FlatnessDetectionInfo();
                pointTwo.setActualH(pointOne.getActualH() + (pointFour.getActualH() - pointThree.getActualH()));
                pointTwo.setActualX(pointOne.getActualX() + (pointFour.getActualX() - pointThree.getActualX()));
                pointTwo.setActualY(pointOne.getActualY() + (pointFour.getActualY() - pointThree.getActualY()));

            }else {//点2已测
                // Same rule with pointTwo as the measured side corner. When both side corners were
                // measured, pointThree is overwritten.
                pointThree = new FlatnessDetectionInfo();
                pointThree.setActualH(pointOne.getActualH() + (pointFour.getActualH() - pointTwo.getActualH()));
                pointThree.setActualX(pointOne.getActualX() + (pointFour.getActualX() - pointTwo.getActualX()));
                pointThree.setActualY(pointOne.getActualY() + (pointFour.getActualY() - pointTwo.getActualY()));
            }
        }
        // The grid is kept in generatedPoints with its counts, set only here so a refused layout
        // keeps the grid before it. Later batch measurement and the plane fit both work on this
        // same list.
        rowCount = row;
        columnCount = column;
        // The column count is passed before the row count here, the reverse of this method's
        // parameters.
        List<FlatnessDetectionInfo> generatedPoints1 = FlatnessCalculator.interpolateGridPoints(column, row, pointOne, pointTwo, pointThree, pointFour);
        generatedPoints = generatedPoints1;
        view.newGenerateView(generatedPoints1, noodlesType, rowCount, columnCount, pointOne, pointTwo, pointThree, pointFour);
    }

    @Override
    public void export() {
        if (generatedPoints == null || generatedPoints.isEmpty()) {
            view.onError("请先测量或生成数据。");
            return;
        }
        view.export(rowCount, columnCount, generatedPoints);
    }

    @Override
    public void pointClear() {
        // Clears the corners and the grid. rowCount, columnCount and the batch state keep their
        // values.
        pointOne = null;
        pointTwo = null;
        pointThree = null;
        pointFour = null;
        generatedPoints = null;
    }

    @Override
    public void startTesting() {

        if (generatedPoints == null || generatedPoints.size() == 0) {
            view.onError("请先生成数据。");
            return;
        }
        // Restarts from the first grid point. From here the device answers drive the run, through
        // handleMeasureResult or the error path, until the last point.
        batchTesting = true;

        view.showDialogChecking();
        batchIndex = 0;
        measureBatchPoint();
    }

    @Override
    public void setStartType(int type) {
        // Type 1 resumes the batch at the current batchIndex without resetting it. Any other value
        // clears the flag, so the next answer no longer moves the run on.
        if (type == 1) {
            batchTesting = true;
            measureBatchPoint();
        } else {
            batchTesting = false;
        }
    }

    private FlatnessDetectionInfo buildPointInfo(List<String> values) {
        FlatnessDetectionInfo pointInfo = new FlatnessDetectionInfo();

        // Converts the three raw values returned by the instrument to X, Y and H using the current
        // station. Each coordinate is then rounded by NumberFormatUtils.
        ResultXYH xyh = StationCalculator.computeXyhFromRaw(values, null, currentStation);
        if (xyh == null) {
            ToastUtils.showError("坐标计算失败，请确认仪器返回数据或设站等信息是否正确");
            return null;
        }
        pointInfo.setActualX(NumberFormatUtils.roundToDefaultDecimals(xyh.getX()));
        pointInfo.setActualY(NumberFormatUtils.roundToDefaultDecimals(xyh.getY()));
        pointInfo.setActualH(NumberFormatUtils.roundToDefaultDecimals(xyh.getH()));
        return pointInfo;
    }

    //开始批量
    private boolean batchTesting = false;
    /**
     * Position in generatedPoints of the point being measured. advanceBatch raises it and ends the
     * run when it reaches the list size.
     */
    private int batchIndex = 0;




    private ScanDataDao stationRepository;

    @Override
    public void changeStation() {
        // Makes the first stored station the current one; measuring and aiming both need it.
        currentStation = stationRepository.getFirstStation();
        view.changeStationView(currentStation);
    }

    @Override
    public void closeStation() {
        // Disconnects on a background task and starts no timeout.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.disconnect();
            }
        });
    }

    @Override
    public void setMyDeviceOperator(DeviceController deviceOperator) {
        this.model.setOperator(deviceOperator);
    }


    @Override
    public void myDestroy() {
        // Clears the gate and both timer objects, so no further answer is forwarded and no timeout
        // is posted.
        timeoutEnabled = false;
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    @Override
    public void connectMachine(Machine machine) {
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // The timeout starts on the background task just before the command is sent.
                startTimeout();
                model.connectMachine(machine);
            }
        });
    }
    /**
     * Set by measureOnePoint so that the next successful reading fills the corner selected by
     * pointType.
     */
    private boolean measuringSinglePoint = false;

    private void handleMeasureResult() {
        // A failed reading, or a reply without exactly three values, is reported and, during a
        // batch, skipped.
        if (!lastReturn.isSuccess()) {
            view.onError(lastReturn.getMessage());
            if (batchTesting) {
                advanceBatch();
            }
            return;
        }
        List<String> returnValues = lastReturn.getValues();
        if (returnValues == null || returnValues.size() != 3) {
            view.onError(context.getString(R.string.value_error));
            if (batchTesting) {
                advanceBatch();
            }
            return;
        }
        if (currentStation == null) {
            view.onError(context.getString(R.string.zhuzhan_nodata));
            return;
        }
        // buildPointInfo returns null when the conversion fails. In batch mode the point is then
        // skipped.
        FlatnessDetectionInfo pointInfo = buildPointInfo(returnValues);
        if (pointInfo == null) {
            if (batchTesting) {
                advanceBatch();
            }
            return;
        }
        // In a batch the reading is copied into the current grid entry and marked with type 1
        // before advanceBatch sends the next command.
        if (batchTesting) {
            generatedPoints.get(batchIndex).setActualH(pointInfo.getActualH());
            generatedPoints.get(batchIndex).setActualX(pointInfo.getActualX());
            generatedPoints.get(batchIndex).setActualY(pointInfo.getActualY());
            generatedPoints.get(batchIndex).setMeasureType(1);
            advanceBatch();
        }
        if (measuringSinglePoint) {
            view.setPointText(pointType, pointInfo);
            if (pointType == 0) {
                pointOne = pointInfo;
            } else if (pointType == 1) {
                pointTwo = pointInfo;
            } else if (pointType == 2) {
                pointThree = pointInfo;
            } else if (pointType == 3) {
                pointFour = pointInfo;
            }
            measuringSinglePoint = false;
        }
    }

    /**
     * Moves to the next grid point. After the last one it closes the progress dialog, clears
     * batchTesting and fits the plane.
     */
    private void advanceBatch() {
        batchIndex++;
        if (batchIndex < generatedPoints.size()) {
            measureBatchPoint();
        } else {
            view.hideDialogChecking();
            batchTesting = false;
            finishGeneration();
        }
    }

    /**
     * Answer stored by myDeviceReturn before its code is posted; handleMessage reads its message
     * and values.
     */
    private DeviceReturn lastReturn;


    // Sends a timeout message (-2) if the device does not answer in time
    private void startTimeout() {
        timeoutEnabled = true;
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        // A new task is built only when none exists. stopTimeout sets both objects to null, so the
        // next command gets fresh ones.
        if (timeoutTask == null) {
            timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    messageHandler.sendEmptyMessage(-2);
                }
            };
        }

        timeoutTimer.schedule(timeoutTask, timeoutMillis);
    }

    private void stopTimeout() {
        timeoutEnabled = false;
        // The timer is cancelled before it is dropped, so its thread stops here.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }


    @Override
    public void openOrCloseLaser(int type) {
        view.showLoading();
        laserOpening = true;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.OpenLaser(type);
            }
        });
    }

    @Override
    public void myDeviceReturn(DeviceReturn returnInfo) {
        // The device code becomes the message code that messageHandler switches on.
        if (timeoutEnabled) {
            lastReturn = returnInfo;
            messageHandler.sendEmptyMessage(lastReturn.getCode());
        }
    }

    @Override
    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    private void measureBatchPoint() {
        FlatnessDetectionInfo pointInfo = generatedPoints.get(batchIndex);
        // Computes the direction from the station to the grid point's planned X, Y and H, then
        // turns it into horizontal and vertical angles for the instrument.
        com.zentevex.zss.a_community.calculation.TotalStationData data = StationCalculator.directionToData(StationCalculator.computeDirection(currentStation, pointInfo.getX(), pointInfo.getY(), pointInfo.getH()), null, currentStation);
        // Without angles the point is skipped and the batch moves on.
        if (data == null) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            advanceBatch();
            return;
        }
        final double hAngle = data.gethAngle();
        final double vAngle = data.getvAngle();
        // The point is marked with type 2 before the instrument turns, and the redraw shows that
        // mark.
        pointInfo.setMeasureType(2);
        view.newGenerateView(generatedPoints, noodlesType, rowCount, columnCount, pointOne, pointTwo, pointThree, pointFour);
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.turnAndMeasure(hAngle, vAngle);
            }
        });
    }

    private void finishGeneration() {
        // Fits a plane through the grid points, then replaces the list with one carrying each
        // point's distance to that plane. The result is drawn and passed to
        // FlatnessStorage.replaceAll.
        FlatnessCalculator.Plane plane = FlatnessCalculator.fitPlane(generatedPoints);
        if (plane != null) {
            List<FlatnessDetectionInfo> generatedPoints1 = FlatnessCalculator.computeDistances(generatedPoints, plane);
            generatedPoints = generatedPoints1;
            if (generatedPoints1 != null) {

                view.newGenerateView(generatedPoints, noodlesType, rowCount, columnCount, pointOne, pointTwo, pointThree, pointFour);
                new FlatnessStorage().replaceAll(generatedPoints);
                FlatnessCalculator.standardError(generatedPoints);
            } else {
                view.onError("点到拟合平面距离计算错误！");
            }
        } else {
            view.onError("拟合平面计算错误！");
        }
    }

    @Override
    public void setNoodlesType(int noodlesType) {
        // Takes effect at the next newGenerate call, which handles types 0, 1 and 2.
        this.noodlesType = noodlesType;
    }
    @Override
    public void measureOnePoint() {
        if (currentStation == null) {
            view.onError("请先完成设站");
            return;
        }
        // The flag is set after the station check, so a refused request leaves no flag for a
        // later batch answer.
        measuringSinglePoint = true;
        // A new corner reading makes the grid out of date, so the grid is dropped and the view is
        // redrawn without it.
        if (generatedPoints!=null &&generatedPoints.size()>0){
             generatedPoints = null;
            view.newGenerateView(null, noodlesType, rowCount, columnCount, pointOne, pointTwo, pointThree, pointFour);

        }
        view.showLoading();
        // On a supported device the first request only sends ChangeTarget(0). Its success answer
        // calls this method again from handleMessage, and measuringSinglePoint is still set for
        // that second call.
        if (firstMeasure && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.ChangeTarget(0);
                }
            });
        } else {
            // Other devices skip the target change from now on.
            firstMeasure = false;
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.measureOnePoint();
                }
            });
        }
    }
}
