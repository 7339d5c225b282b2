/*
 * Runs repeated two-face angle and distance measurements of one point on a connected instrument
 * and shows each round as a list row. The get-point button builds rawDataList; the auto or manual
 * button then sends commands on x.task() threads. Each reply comes back through onDeviceReturn,
 * which stores it in deviceReturn and posts its code to messageHandler. messageHandler hands
 * results to handleResult, which fills the current row, retries failures and moves currentIndex
 * and face. An auto run goes down the rows on the left face, switches face, comes back up on the
 * right face and then fills the summary fields.
 */
package com.zentevex.zss.test_measure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.f_line.entity.TRawData;

import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.robot.DeviceReturn;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class TestDataActivity extends BaseStationActivity {

    @BindView(R.id.test_data_measure_times)
    EditText testDataMeasureTimes;
    @BindView(R.id.test_data_list_view)
    ListView testDataListView;
    @BindView(R.id.test_data_all_left_h_angle)
    TextView testDataAllLeftHAngle;
    @BindView(R.id.test_data_all_right_h_angle)
    TextView testDataAllRightHAngle;
    @BindView(R.id.test_data_all_2c)
    TextView testDataAll2C;
    @BindView(R.id.test_data_auto_but)
    Button testDataAutoBut;
    @BindView(R.id.test_data_back_iv)
    ImageView testDataBackIV;
    @BindView(R.id.test_data_crosscut_control)
    ImageView testDataCrosscutControl;
    @BindView(R.id.test_data_get_point)
    TextView testDataGetPoint;
    @BindView(R.id.test_data_machine)
    ImageView testDataMachine;
    @BindView(R.id.test_data_manual_but)
    Button testDataManualBut;

    private TestDataAdapter adapter;

    private List<TRawData> rawDataList;
    private boolean manualMeasure = false;
    private boolean startOnConnect = false;
    private DeviceReturn deviceReturn;


    /**
     * Dispatches by view id for all six bound buttons; the cases that talk to the instrument check
     * the connection first and show a warning instead.
     */
    @OnClick({R.id.test_data_auto_but, R.id.test_data_back_iv, R.id.test_data_crosscut_control,
            R.id.test_data_get_point, R.id.test_data_machine, R.id.test_data_manual_but})
    public void myOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.test_data_crosscut_control:
                if (connected && device != null) {
                    showRemoteControl();
                } else {
                    ToastUtil.showWarning(R.string.NoDeviceConnected);
                }
                break;
            case R.id.test_data_get_point:
                String measureTimes = testDataMeasureTimes.getText().toString();
                if (!NumberFormatUtils.isInteger(measureTimes)) {
                    ToastUtil.show("请先输入测量次数");
                    return;
                }
                // isInteger has already passed, but an out-of-range value would still make
                // parseInt throw; zero or a negative count leaves the list empty, and the
                // measuring paths then return silently.
                int repeat = Integer.parseInt(measureTimes);
                // A new list replaces any earlier one. currentIndex 0 with face 0 puts the
                // highlight on the first row's left-face columns before anything is measured. For
                // an input of 3 the rows get surveyNum 1, 2, 3 and measureOrder 0, 1, 2, all for
                // the same point.
                rawDataList = new ArrayList<>();
                currentIndex = 0;
                face = 0;
                for (int i = 1; i <= repeat; i++) {
                    TRawData rawData = new TRawData();
                    rawData.setTaskUuid("123");
                    rawData.setStationNum(1);
                    rawData.setSurveyNum(i);
                    rawData.setMeasureOrder(i - 1);
                    rawData.setPointName("SP01");
                    rawData.setPointUuid("456");
                    rawData.setPointType(2);
                    rawData.setPrismC(0);
                    rawData.setPrismH(0);
                    rawDataList.add(rawData);
                }
                // onReload hands the newly built list to the adapter so the rows are redrawn.
                adapter.onReload();
                break;
            case R.id.test_data_machine:
                // When connected, this button disconnects. Otherwise it opens the machine picker
                // with startOnConnect cleared, so a successful connection only shows a toast.
                if (connected && device != null) {
                    device.close();
                    setConnected(false);
                    testDataMachine.setImageResource(R.mipmap.buletooth_disconnect);
                    ToastUtil.showSuccess(R.string.test_disconnect);
                } else {
                    startOnConnect = false;
                    showMachineMenu();
                }
                break;
            case R.id.test_data_manual_but:
                // The mode flag is set before the connection check, so it stays set even when the
                // press is refused. requestMeasure reads it to choose measureAngleDistance.
                manualMeasure = true;
                if (!connected) {
                    ToastUtil.show("请先连接仪器");
                    return;
                }
                if (rawDataList == null || rawDataList.isEmpty()) {
                    return;
                }
                requestMeasure();
                break;
            case R.id.test_data_auto_but:
                if (!connected) {
                    // With a remembered machine but no connection, the press connects first, and
                    // startOnConnect makes the code-1 reply start the sequence.
                    if (currentMachine != null) {
                        startOnConnect = true;
                        sendMachineInfo();
                    } else {
                        ToastUtil.showWarning(R.string.NoDeviceConnected);
                    }
                    return;
                }
                // Clearing the flag makes the run use positionAndGetAngleDistance and lets
                // handleResult chain each next request itself.
                manualMeasure = false;
                startMeasureIfReady();
                break;
            case R.id.test_data_back_iv:
                exit();
                break;
        }
    }

    private DialogRemoteControl remoteControlDialog;

    /**
     * While remoteControlShowing is true, onDeviceReturn sends every instrument reply to the
     * dialog; the dismiss listener clears the flag again.
     */
    public void showRemoteControl() {
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, device);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShowing = false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter reads rawDataList through onReload, so a list built later by the get-point
        // button appears only when onReload is called again.
        adapter = new TestDataAdapter(this);
        testDataListView.setAdapter(adapter);
        adapter.onReload();
    }

    class TestDataAdapter extends BaseListAdapter<TRawData> {

        public TestDataAdapter(Context mContext) {
            super(mContext);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            TRawData rawData = items.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.test_data_list_item_layout, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (currentIndex == position && face == 0) {
                holder.itemFreeMeasureLayout.setBackground(context.getDrawable(R.drawable.bg_selected));
                holder.itemFreeMeasureLeftHAngle.setTextColor(context.getColor(R.color.c_131313));
                holder.itemFreeMeasureLeftVAngle.setTextColor(context.getColor(R.color.c_131313));
                holder.itemFreeMeasureLeftSD.setTextColor(context.getColor(R.color.c_131313));
                holder.itemFreeMeasureLeftHD.setTextColor(context.getColor(R.color.c_131313));
                holder.itemFreeMeasureRightHAngle.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureRightVAngle.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureRightSD.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureRightHD.setTextColor(context.getColor(R.color.c_818181));
            } else if (currentIndex == position && face == 1) {
                holder.itemFreeMeasureLayout.setBackground(context.getDrawable(R.drawable.bg_selected));
                holder.itemFreeMeasureLeftHAngle.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureLeftVAngle.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureLeftSD.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureLeftHD.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureRightHAngle.setTextColor(context.getColor(R.color.c_131313));
                holder.itemFreeMeasureRightVAngle.setTextColor(context.getColor(R.color.c_131313));
                holder.itemFreeMeasureRightSD.setTextColor(context.getColor(R.color.c_131313));
                holder.itemFreeMeasureRightHD.setTextColor(context.getColor(R.color.c_131313));
            } else {
                holder.itemFreeMeasureLayout.setBackground(context.getDrawable(R.drawable.bg));
                holder.itemFreeMeasureLeftHAngle.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureLeftVAngle.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureLeftSD.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureLeftHD.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureRightHAngle.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureRightVAngle.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureRightSD.setTextColor(context.getColor(R.color.c_818181));
                holder.itemFreeMeasureRightHD.setTextColor(context.getColor(R.color.c_818181));
            }
            if (rawData.getPointType() == 0) {
                holder.itemFreeMeasurePointType.setText("全局控制点");
            } else if (rawData.getPointType() == 1) {
                holder.itemFreeMeasurePointType.setText("导线控制点");
            } else if (rawData.getPointType() == 2) {
                holder.itemFreeMeasurePointType.setText("未知点");
            }
            holder.itemFreeMeasurePointName.setText(rawData.getPointName());
            holder.itemFreeMeasurePrismC.setText(rawData.getPrismC() + "mm");
            holder.itemFreeMeasurePrismH.setText(rawData.getPrismH() + "m");
            holder.itemFreeMeasureLeftHAngle.setText(AngleFormat.formatRadiansDms(rawData.getLeftHAngle()));
            holder.itemFreeMeasureLeftVAngle.setText(AngleFormat.formatRadiansDms(rawData.getLeftVAngle()));
            // A distance of exactly 0 counts as not yet measured and is shown as "--". Angles have
            // no such check and are always formatted.
            holder.itemFreeMeasureLeftSD.setText(rawData.getLeftSD() != 0 ? String.valueOf(rawData.getLeftSD()) : "--");
            holder.itemFreeMeasureLeftHD.setText(rawData.getLeftHD() != 0 ? String.valueOf(rawData.getLeftHD()) : "--");
            holder.itemFreeMeasureRightHAngle.setText(AngleFormat.formatRadiansDms(rawData.getRightHAngle()));
            holder.itemFreeMeasureRightVAngle.setText(AngleFormat.formatRadiansDms(rawData.getRightVAngle()));
            holder.itemFreeMeasureRightSD.setText(rawData.getRightSD() != 0 ? String.valueOf(rawData.getRightSD()) : "--");
            holder.itemFreeMeasureRightHD.setText(rawData.getRightHD() != 0 ? String.valueOf(rawData.getRightHD()) : "--");
            holder.itemFreeMeasureAbsHAngle.setText(AngleFormat.formatRadiansDms(rawData.getAbsHAngle()));
            holder.itemFreeMeasureAbsVAngle.setText(AngleFormat.formatRadiansDms(rawData.getAbsVAngle()));
            holder.itemFreeMeasureAbsSD.setText(rawData.getAbsSD() != 0 ? String.valueOf(rawData.getAbsSD()) : "--");
            holder.itemFreeMeasureAbsHD.setText(rawData.getAbsHD() != 0 ? String.valueOf(rawData.getAbsHD()) : "--");
            holder.itemFreeMeasureError2C.setText(AngleFormat.formatSeconds(rawData.getErrorC2()) + "″");
            holder.itemFreeMeasureErrorI.setText(AngleFormat.formatSeconds(rawData.getErrorNorm()) + "″");
            // The stored distance difference is multiplied by 1000 to go with the mm suffix, so
            // 0.0015 becomes 1.5 before formatting.
            holder.itemFreeMeasureErrorDistance.setText(NumberFormatUtils.formatDefaultDecimals(rawData.getErrorDistance() * 1000) + "mm");
            return convertView;
        }

        @Override
        public void onReload() {
            // Hands over the activity's rawDataList field; it must be called again whenever that
            // field is replaced.
            setItems(rawDataList);
        }
    }

    /**
     * Holds the views of one list row; ButterKnife.bind in the constructor fills these fields
     * through TestDataActivity$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.item_free_measure_layout)
        LinearLayout itemFreeMeasureLayout;
        @BindView(R.id.item_free_measure_point_name)
        TextView itemFreeMeasurePointName;
        @BindView(R.id.item_free_measure_point_type)
        TextView itemFreeMeasurePointType;
        @BindView(R.id.item_free_measure_prism_c)
        TextView itemFreeMeasurePrismC;
        @BindView(R.id.item_free_measure_prism_h)
        TextView itemFreeMeasurePrismH;
        @BindView(R.id.item_free_measure_left_h_angle)
        TextView itemFreeMeasureLeftHAngle;
        @BindView(R.id.item_free_measure_right_h_angle)
        TextView itemFreeMeasureRightHAngle;
        @BindView(R.id.item_free_measure_abs_h_angle)
        TextView itemFreeMeasureAbsHAngle;
        @BindView(R.id.item_free_measure_left_v_angle)
        TextView itemFreeMeasureLeftVAngle;
        @BindView(R.id.item_free_measure_right_v_angle)
        TextView itemFreeMeasureRightVAngle;
        @BindView(R.id.item_free_measure_abs_v_angle)
        TextView itemFreeMeasureAbsVAngle;
        @BindView(R.id.item_free_measure_left_s_d)
        TextView itemFreeMeasureLeftSD;
        @BindView(R.id.item_free_measure_right_s_d)
        TextView itemFreeMeasureRightSD;
        @BindView(R.id.item_free_measure_abs_s_d)
        TextView itemFreeMeasureAbsSD;
        @BindView(R.id.item_free_measure_left_h_d)
        TextView itemFreeMeasureLeftHD;
        @BindView(R.id.item_free_measure_right_h_d)
        TextView itemFreeMeasureRightHD;
        @BindView(R.id.item_free_measure_abs_h_d)
        TextView itemFreeMeasureAbsHD;
        @BindView(R.id.item_free_measure_error_2c)
        TextView itemFreeMeasureError2C;
        @BindView(R.id.item_free_measure_error_i)
        TextView itemFreeMeasureErrorI;
        @BindView(R.id.item_free_measure_error_distance)
        TextView itemFreeMeasureErrorDistance;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Stays true until the first auto run either gets code 0 for its changeTarget(1) command or
     * finds the device code unsupported.
     */
    private boolean firstRound = true;
    /**
     * Stays at -1 until a list is built, which also keeps refreshList from scrolling.
     */
    private int currentIndex = -1;
    /**
     * Every face switch and every measurement gets up to three retries; one shared counter serves
     * both and is cleared after a success or after a failure is reported.
     */
    private int maxRetries = 3;
    private int retryCount;
    /**
     * Tells handleResult whether the pending reply answers changeFace or a measurement.
     */
    private boolean faceSwitching = false;
    private int face = 0; //0盘左1盘右
    /**
     * True from the first auto request until the run ends, gives up or gets code -2. Only while it
     * is true can error replies in messageHandler reach handleResult.
     */
    private boolean autoRunning = false;

    private void startMeasureIfReady() {
        if (!connected) {
            ToastUtil.show("请先连接仪器");
            return;
        }
        if (rawDataList == null || rawDataList.isEmpty()) {
            return;
        }
        startAutoSequence();
    }

    /**
     * Resets the run to row 0 on the left face with a fresh retry count.
     */
    private void startAutoSequence() {
        currentIndex = 0;
        maxRetries = 3;
        retryCount = 0;
        faceSwitching = false;
        face = 0;
        // On the first run with a supported device, the only command sent is changeTarget(1). Its
        // code-0 reply clears firstRound and calls this method again, which then takes the else
        // branch. Any other reply leaves firstRound set, so the next auto press sends changeTarget
        // again.
        if (firstRound && DeviceCodeCheck.isSupportedDeviceCode(currentMachine.getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    HandlerUtil.startTimeout(messageHandler);
                    device.changeTarget(1);
                }
            });
        } else {
            firstRound = false;
            // The auto button stays unclickable until the run finishes, a retry limit is reached
            // or a code -2 reply arrives.
            testDataAutoBut.setClickable(false);
            autoRunning = true;
            requestMeasure();
        }
    }

    /**
     * Consumes the reply stored in deviceReturn. In auto mode, three rows are measured in the
     * order L0, L1, L2, face switch, R2, R1, R0, then the summary. Every step that does not return
     * falls to the bottom, which requests the next measurement in auto mode or only redraws in
     * manual mode.
     */
    private void handleResult() {
        if (faceSwitching) {
            if (!deviceReturn.isSuccess()) {
                // Once retryCount has reached 3 this check fails, so the fourth failed attempt
                // clears the counter and stops the run.
                if (retryCount < maxRetries) {
                    retryCount += 1;
                    onError(getString(R.string.RetrySwitchFace) + retryCount + getString(R.string.times));
                    switchFace();
                } else {
                    retryCount = 0;
                    onError(getString(R.string.SwitchFaceFailed) + deviceReturn.getMessage());
                    testDataAutoBut.setClickable(true);
                    autoRunning = false;
                }
                return;
            }
            // The face flips only after a confirmed switch. Falling through to the bottom then
            // measures the same row, the last one, on the new face.
            faceSwitching = false;
            retryCount = 0;
            if (face == 0) {
                face = 1;
            } else {
                face = 0;
            }
            refreshList();
        } else {
            if (!deviceReturn.isSuccess()) {
                if (retryCount < maxRetries) {
                    retryCount += 1;
                    onError(getString(R.string.MeasureRetry) + retryCount + getString(R.string.times) + "--" + deviceReturn.getMessage());
                    requestMeasure();
                } else {
                    retryCount = 0;
                    onError(getString(R.string.MeasureError));
                    testDataAutoBut.setClickable(true);
                    autoRunning = false;
                    NoticeUtil.showNotice(this, "重测失败，报错：" + deviceReturn.getMessage(), "重测失败");
                }
                return;
            }
            // A successful reply must carry exactly three strings: horizontal angle, vertical
            // angle and slope distance, in the order applyValues reads them.
            List<String> values = deviceReturn.getValues();
            if (values == null || values.size() != 3) {
                if (retryCount < maxRetries) {
                    retryCount += 1;
                    onError(getString(R.string.MeasureDataError) + retryCount + getString(R.string.times));
                    requestMeasure();
                } else {
                    retryCount = 0;
                    onError(getString(R.string.MeasureFailed));
                    testDataAutoBut.setClickable(true);
                    autoRunning = false;
                    NoticeUtil.showNotice(this, "仪器返回数据错误，请检查仪器:" + deviceReturn.getMessage(), "重测失败");
                }
                return;
            }
            // The counter is cleared only after usable values arrive, so retries spent on one row
            // never count against the next.
            retryCount = 0;
            applyValues(values, currentIndex, face);
            refreshList();
            if (face == 0) {
                // The left face walks down to the last row; the right face then walks back up from
                // that same row.
                if (currentIndex == rawDataList.size() - 1) {
                    // 测完盘左
                    if (manualMeasure) {
                        // 测完盘左直接进入盘右
                        face = 1;
                    } else {
                        // 切换到下一个盘面
                        switchFace();
                    }
                    // Returning skips the bottom request. In auto mode switchFace has already sent
                    // its own command; in manual mode the next press measures the last row on the
                    // right face.
                    return;
                } else {
                    currentIndex = currentIndex + 1;
                }
            } else {
                // The right face at row 0 is the last measurement, so the run ends and
                // updateSummary averages all rows.
                if (currentIndex == 0) {
                    testDataAutoBut.setClickable(true);
                    autoRunning = false;
                    refreshList();
                    updateSummary();
                    return;
                } else {
                    currentIndex = currentIndex - 1;
                }
            }
        }
        // Manual mode waits for the next button press instead of chaining a request.
        if (manualMeasure) {
            refreshList();
        } else {
            requestMeasure();
        }
    }

    /**
     * Fills one row from three numeric strings. Double.parseDouble throws NumberFormatException if
     * an entry is not a number, because the caller checks only the count.
     */
    private void applyValues(List<String> values, int index, int face) {
        TRawData rawData = rawDataList.get(index);
        double angleH = Double.parseDouble(values.get(0));
        double angleV = Double.parseDouble(values.get(1));
        double distance = Double.parseDouble(values.get(2));
        if (face == 0) {
            rawData.setLeftHAngle(angleH);
            rawData.setLeftVAngle(angleV);
            rawData.setLeftSD(distance);
        } else {
            rawData.setRightHAngle(angleH);
            rawData.setRightVAngle(angleV);
            rawData.setRightSD(distance);
            // Derived values need both slope distances. A zero on either face counts as not
            // measured and leaves the absolute and error fields as they were.
            if (rawData.getLeftSD() ==0 || rawData.getRightSD() ==0) {
                return;
            }
            double angleH1 = rawData.getLeftHAngle();
            double angleH2 = rawData.getRightHAngle();
            double angleV1 = rawData.getLeftVAngle();
            double angleV2 = rawData.getRightVAngle();
            double sd1 = rawData.getLeftSD();
            double sd2 = rawData.getRightSD();
            double meanHAngle = (AngleFormat.meanHAngle(angleH1, angleH2));
            double meanVAngle = (AngleFormat.meanVAngle(angleV1, angleV2));
            rawData.setAbsHAngle(AngleFormat.normalizeAngle(meanHAngle));
            rawData.setAbsVAngle(meanVAngle);
            // Example: slope distances 12.3456 and 12.3441 give 12.34485 here before rounding, and
            // 0.0015 as the distance error below.
            rawData.setAbsSD(NumberFormatUtils.roundToDefaultDecimals((sd1 + sd2) / 2));
            rawData.setErrorC2(AngleFormat.calc2C(angleH1, angleH2));
            rawData.setErrorNorm(AngleFormat.indexError(angleV1, angleV2));
            rawData.setErrorHAngle(NumberFormatUtils.roundToTwelveDecimals(AngleFormat.hAngleDiff(angleH1, angleH2)));
            rawData.setErrorVAngle(NumberFormatUtils.roundToTwelveDecimals(AngleFormat.indexError(angleV1, angleV2)));
            rawData.setErrorDistance(NumberFormatUtils.roundToDefaultDecimals(Math.abs(sd1 - sd2)));
        }
    }

    /**
     * Averages the raw left and right horizontal angles over every row and shows them with their
     * 2C value. It is called only when the right face reaches row 0, so the list is non-empty and
     * each row has both faces. For two rows with left angles 1.0 and 1.2, the left mean is 1.1
     * before formatting.
     */
    private void updateSummary() {
        double sumL = 0;
        double sumR = 0;
        for (TRawData rawData : rawDataList) {
            sumL += rawData.getLeftHAngle();
            sumR += rawData.getRightHAngle();
        }
        double meanL = sumL / rawDataList.size();
        double meanR = sumR / rawDataList.size();
        double twoC = AngleFormat.calc2C(meanL, meanR);
        testDataAllLeftHAngle.setText(AngleFormat.formatRadiansDms(meanL));
        testDataAllRightHAngle.setText(AngleFormat.formatRadiansDms(meanR));
        testDataAll2C.setText(AngleFormat.formatSeconds(twoC) + "″");
    }

    /**
     * Redraws the rows, then posts the scroll so it runs in a later message on the UI thread than
     * the data change.
     */
    private void refreshList() {
        adapter.notifyDataSetChanged();
        if (currentIndex > -1) {
            testDataListView.post(new Runnable() {
                @Override
                public void run() {
                    testDataListView.smoothScrollToPosition(currentIndex);
                }
            });
        }
    }

    /**
     * Returns early while HandlerUtil.isWaiting() reports a pending command, so repeated presses
     * do not stack requests. The timeout is started on the background thread just before the
     * device call, and the reply comes back through onDeviceReturn.
     */
    private void requestMeasure() {
        if (HandlerUtil.isWaiting()) {
            return;
        }
        x.task().run(new Runnable() {
            @Override
            public void run() {
                HandlerUtil.startTimeout(messageHandler);
                if (manualMeasure) {
                    device.measureAngleDistance();
                } else {
                    device.positionAndGetAngleDistance();
                }
            }
        });
    }

    /**
     * faceSwitching is set before the command so that its reply takes the face branch of
     * handleResult. The command asks for the opposite of face, while face itself changes only when
     * that reply succeeds.
     */
    private void switchFace() {
        faceSwitching = true;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                HandlerUtil.startTimeout(messageHandler);
                if (face == 0) {
                    device.changeFace(1);
                } else {
                    device.changeFace(0);
                }
            }
        });
    }

    /**
     * Does nothing while machineDialog is null. The header names the current machine as
     * machineName/deviceName/blueName so the menu can preselect it; choosing an entry selects that
     * machine and connects to it.
     */
    private void showMachineMenu() {
        if (machineDialog != null) {
            String header = currentMachine != null ? currentMachine.getMachineName() + "/" + currentMachine.getDeviceName() + "/" + currentMachine.getBlueName() : "";
            machineDialog.setSelectedItem(header);
            machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int position, String name) {
                    selectMachine(position);
                    sendMachineInfo();
                }
            });
        }
    }

    /**
     * The loading dialog shown here is dismissed by messageHandler on the next reply of any code,
     * including code 1 for a connection.
     */
    private void sendMachineInfo() {
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                HandlerUtil.startTimeout(messageHandler);
                device.connect(currentMachine);
            }
        });
    }

    /**
     * A first back press sets exitPending and has exitHandler clear it after 2000 ms; only a
     * second press within that time exits.
     */
    private void handleBack() {
        if (!exitPending) {
            exitPending = true;
            ToastUtil.showInfo(getString(R.string.double_click_exit));
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            exit();
        }
    }

    private static boolean exitPending = false;
    @SuppressLint("HandlerLeak")
    Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            exitPending = false;
        }
    };


    /**
     * handleResult reports every retry and final failure through this toast.
     */
    public void onError(String msg) {
        ToastUtil.show(msg);
    }


    public void hideLoading() {
        ProgressDialogManager loadingUtil = LoadingUtil.getInstance();
        loadingUtil.dismiss();
    }

    public void showLoading() {
        ProgressDialogManager loadingUtil = LoadingUtil.getInstance();
        loadingUtil.show(this);
    }

    @Override
    public void initView() {
        if (!loadMachines()) {
            ToastUtil.showWarning(R.string.NoBindingDevice);
        }
    }

    /**
     * 仪器指令返回时回调
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every reply, whatever its code, first ends the wait and hides the loading dialog.
            HandlerUtil.stopTimeout();
            // 隐藏加载框
            hideLoading();
            int what = msg.what;
            // Code 0 is a success. During the first round it only acknowledges changeTarget(1) and
            // restarts the sequence without measuring.
            if (what == 0) {
                if (firstRound) {
                    firstRound = false;
                    startAutoSequence();
                    return;
                }
                handleResult();
            } else if (what == -1) {
                ToastUtil.show(getString(R.string.machine_back) + deviceReturn.getMessage());
                // While an auto sequence is running, these error branches also retry through
                // handleResult.
                if (autoRunning) {
                    handleResult();
                }
            } else if (what == 1) {
                // Code 1 reports a connection. With startOnConnect set by the auto button, it goes
                // straight into startMeasureIfReady.
                setConnected(true);
                testDataMachine.setImageResource(R.mipmap.buletooth_connect);
                if (startOnConnect) {
                    startMeasureIfReady();
                } else {
                    ToastUtil.showSuccess(R.string.test_connect);
                }
            } else if (what == -2) {
                // Code -2 only shows a warning and, during a run, re-enables the auto button and
                // stops the run, with no retry.
                ToastUtil.showWarning(R.string.command_failed);
                if (autoRunning) {
                    testDataAutoBut.setClickable(true);
                    autoRunning = false;
                }
            } else {
                // Any other code shows the device message and, in an auto run, goes to
                // handleResult just as code -1 does.
                ToastUtil.show(deviceReturn.getMessage());
                if (autoRunning) {
                    handleResult();
                }
            }
        }
    };

    /**
     * Set by showRemoteControl and cleared by the dialog's dismiss listener.
     */
    private boolean remoteControlShowing = false;

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // While the remote-control dialog is open, every reply goes only to it, so a command
        // pending on this screen receives none.
        if(remoteControlShowing && remoteControlDialog != null){
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }
        // Replies that arrive when no command is waiting are dropped. The reply is stored before
        // the message is sent because messageHandler reads the deviceReturn field; the message
        // carries only the code as what.
        if(HandlerUtil.isWaiting()){
            this.deviceReturn = deviceReturn;
            messageHandler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        // Only the Bluetooth icon is updated here, after the base call.
        if(isConnected){
            testDataMachine.setImageResource(R.mipmap.buletooth_connect);
        } else {
            testDataMachine.setImageResource(R.mipmap.buletooth_disconnect);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the double-press logic and is not passed to super; other keys keep their
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
