/*
 * Lets the user create or edit one station of a triangle survey task and stores it through
 * PointDao. initData loads the task named by the taskUuid extra, then either builds a new station
 * with default parameters and point names or takes an existing station from the intent; onCreate
 * then sets visibility and checkbox listeners. The station object is the shared state: picker
 * results, the front-type checkboxes and the copy action all write into it and refresh the form
 * from it. saveStation reads the fields back, checks point names for new stations, may store a
 * paired second station, and updates the task's station count.
 */
package com.zentevex.zss.f_triangle.ui.c_station;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.f_triangle.entity.TrianglePoint;
import com.zentevex.zss.f_triangle.entity.TriangleStation;
import com.zentevex.zss.f_triangle.entity.TriangleTask;
import com.zentevex.zss.data.dao.PointDao;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.UUID;

/**
 * Form screen for one station; every handler reads or writes the single station field, and
 * initData must run before any handler because they all assume measureTask and station are set.
 */
public class TriangleAddStationActivity extends BaseActivity {


    /**
     * Views bound by id through ButterKnife annotations; initData writes to several of them, so
     * the bindings must be in place before initData runs.
     */
    @BindView(R.id.triStationTitle)
    TextView triStationTitle;
    @BindView(R.id.tri_station_old_data)
    TextView triStationOldData;
    @BindView(R.id.triStationDryTem)
    EditText triStationDryTem;
    @BindView(R.id.triStationDampTem)
    EditText triStationDampTem;
    @BindView(R.id.triStationPressure)
    EditText triStationPressure;
    @BindView(R.id.triStationAddConstant)
    EditText triStationAddConstant;
    @BindView(R.id.triStationRideConstant)
    EditText triStationRideConstant;
    @BindView(R.id.triStationStationName)
    TextView triStationStationName;
    @BindView(R.id.tri_station_choose_station)
    Button triStationChooseStation;
    @BindView(R.id.triStationStationH)
    TextView triStationStationH;
    @BindView(R.id.triStationDeviceHOne)
    EditText triStationDeviceHOne;
    @BindView(R.id.triStationDeviceHTwo)
    EditText triStationDeviceHTwo;
    @BindView(R.id.triStationBackLayout)
    LinearLayout triStationBackLayout;
    @BindView(R.id.triStationBackName)
    TextView triStationBackName;
    @BindView(R.id.tri_station_choose_back)
    Button triStationChooseBack;
    @BindView(R.id.triStationBackH)
    TextView triStationBackH;
    @BindView(R.id.triStationBackPrismHOne)
    EditText triStationBackPrismHOne;
    @BindView(R.id.triStationBackPrismHTwo)
    EditText triStationBackPrismHTwo;
    @BindView(R.id.triStationFrontName)
    TextView triStationFrontName;
    /**
     * The ZD and JX checkboxes act as a mutually exclusive pair through updateFrontType, and
     * unchecking both makes the front point type 2 with an empty name.
     */
    @BindView(R.id.triStationFrontZD)
    CheckBox triStationFrontZD;
    @BindView(R.id.triStationFrontJX)
    CheckBox triStationFrontJX;
    @BindView(R.id.tri_station_choose_front)
    Button triStationChooseFront;
    @BindView(R.id.triStationFrontH)
    TextView triStationFrontH;
    @BindView(R.id.triStationFrontPrismHOne)
    EditText triStationFrontPrismHOne;
    @BindView(R.id.triStationFrontPrismHTwo)
    EditText triStationFrontPrismHTwo;
    @BindView(R.id.tri_station_submit)
    Button triStationSubmit;
    @BindView(R.id.tri_station_back_iv)
    ImageView triStationBackIV;

    /**
     * Task loaded from PointDao by the taskUuid extra; if it stays null the page closes and
     * onCreate returns before wiring any views.
     */
    private TriangleTask measureTask;
    /**
     * The station being edited; new in workType 0, otherwise deserialized from the "station"
     * extra, and the target of every picker result and save.
     */
    private TriangleStation station;
    /**
     * Number used in generated point names; in paired modes two consecutive station numbers share
     * it, so it differs from station.getStationNum().
     */
    private int stationNo = 0;
    /**
     * Read from the "workType" extra: 0 creates a new station, 1 edits one and 2 fills in
     * parameters, the last two only differing in the title.
     */
    private int workType = 0;

    private PointDao repository;

    /**
     * Station with number one lower in the same task, or null; used for default back/station
     * points and for the copy-parameters action.
     */
    private TriangleStation previousStation;

    /**
     * Decides between create and edit mode and prepares station, previousStation and stationNo; on
     * a missing task or station it shows a toast and closes the page.
     */
    private void initData() {
        // With an empty or absent uuid no lookup is made, so measureTask stays null and the
        // failure branch at the end runs.
        String taskUuid = getIntent().getStringExtra("taskUuid");
        repository = new PointDao();
        if (!TextUtils.isEmpty(taskUuid)) {
            measureTask = repository.getTaskByUuid(taskUuid);
        }
        if (measureTask != null) {
            workType = getIntent().getIntExtra("workType", 0);
            //说明是新增
            if (workType == 0) {
                // A new station takes the next number after the task's stored count; for example a
                // task with count 2 gives station 3, and the weather and constant defaults are 15,
                // 50, 1013, 0 and 0.
                station = new TriangleStation();
                station.setTaskUuid(measureTask.getUuid());
                station.setStationNum(measureTask.getTaskStationNum() + 1);
                station.setDryTem(15);
                station.setDampTem(50);
                station.setPressure(1013);
                station.setAddConstant(0);
                station.setRideConstant(0);
                // Looked up by number minus one, so the first station asks for number 0 and
                // copyFromPreviousStation then finds nothing only if that lookup returns null.
                previousStation = repository.getStationByNum(measureTask.getUuid(), station.getStationNum() - 1);
                //获取设置该站的站名
                stationNo = station.getStationNum();
                // && binds tighter than ||, so this means paired single-type stations or survey
                // type 2; in those modes each save also stores station N+1, and (N+1)/2 gives both
                // the same label, e.g. stations 3 and 4 both get 2.
                if (measureTask.getSurveyType() == 0 && measureTask.getStationType() == 1 || measureTask.getSurveyType() == 2) {
                    stationNo = (stationNo + 1) / 2;
                }
                // fillDefaultPoints needs stationNo and previousStation, so both are set before
                // this call.
                fillDefaultPoints();
            } else {
                // In edit modes the station comes whole from the intent, so its point fields are
                // shown as stored rather than regenerated.
                station = (TriangleStation) getIntent().getSerializableExtra("station");
                if (station != null) {
                    if (workType == 1) {
                        triStationTitle.setText("修改测站");
                    } else if (workType == 2) {
                        triStationTitle.setText("测站参数填写");
                    }
                    // stationNo is recomputed the same way as for a new station, so a generated
                    // front name after toggling a checkbox matches the numbering used when the
                    // station was created.
                    previousStation = repository.getStationByNum(measureTask.getUuid(), station.getStationNum() - 1);
                    //获取设置该站的站名
                    stationNo = station.getStationNum();
                    if (measureTask.getSurveyType() == 0 && measureTask.getStationType() == 1 || measureTask.getSurveyType() == 2) {
                        stationNo = (stationNo + 1) / 2;
                    }
                    refreshFormFields();
                } else {
                    ToastUtil.showToast("测站信息获取失败，请重试");
                    closePage();
                }
            }
        } else {
            ToastUtil.showToast("任务信息获取失败，请重试");
            closePage();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tri_add_station;
    }

    @Override
    public void initViews() {

    }

    /**
     * Single ButterKnife click handler for the back arrow, the three point choosers, submit and
     * the copy-previous text view.
     */
    @OnClick({R.id.tri_station_back_iv, R.id.tri_station_choose_back, R.id.tri_station_choose_station, R.id.tri_station_choose_front, R.id.tri_station_submit, R.id.tri_station_old_data})
    public void myListener(View view) {
        switch (view.getId()) {
            case R.id.tri_station_back_iv:
                closePage();
                break;
            case R.id.tri_station_choose_station:
                // Tags 1, 2 and 3 pick the station, back and front point; launchPointPicker turns
                // them into request codes 111, 222 and 333.
                launchPointPicker(1);
                break;
            case R.id.tri_station_choose_back:
                launchPointPicker(2);
                break;
            case R.id.tri_station_choose_front:
                launchPointPicker(3);
                break;
            case R.id.tri_station_submit:
                saveStation();
                break;
            case R.id.tri_station_old_data:
                copyFromPreviousStation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only reached on RESULT_OK, and data and its "point" extra are dereferenced directly,
            // so a picker that returns OK must always put a point.
            TrianglePoint point = (TrianglePoint) data.getSerializableExtra("point");
            if (requestCode == 111) {
                station.setPointStationName(point.getPointName());
                station.setPointStationH(point.getPointH());
                station.setPointStationUuid(point.getUuid());
                station.setPointStationType(point.getPointType());
            } else if (requestCode == 222) {
                station.setPointBackName(point.getPointName());
                station.setPointBackH(point.getPointH());
                station.setPointBackUuid(point.getUuid());
                station.setPointBackType(point.getPointType());
            } else if (requestCode == 333) {
                station.setPointFrontName(point.getPointName());
                station.setPointFrontH(point.getPointH());
                station.setPointFrontUuid(point.getUuid());
                station.setPointFrontType(point.getPointType());
            }
            // Refreshes only names, heights and checkboxes, leaving typed parameter fields
            // untouched.
            refreshPointLabels();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // initData has already shown a toast and called closePage in this case; returning stops
        // the view setup that would dereference the null task or station.
        if (measureTask == null || station == null) {
            return;
        }

        updateVisibility();

        bindFrontTypeListeners();
    }

    /**
     * 更新前视点的转点/间歇点勾选状态
     */
    private void updateFrontType(int frontType) {
        if (frontType == 0) {
            triStationFrontJX.setChecked(false);
        } else {
            triStationFrontZD.setChecked(false);
        }
        // Read after the click has toggled the box, so unchecking an already checked box leaves
        // both false and falls into the clear branch.
        boolean isZD = triStationFrontZD.isChecked();
        boolean isJX = triStationFrontJX.isChecked();
        if (isZD) {
            station.setPointFrontName("转点" + stationNo);
            // Each toggle to ZD or JX makes a new 32-character uuid (a random UUID without
            // dashes), so toggling off and on again yields a different point id.
            station.setPointFrontUuid(UUID.randomUUID().toString().replaceAll("-", ""));
            station.setPointFrontType(3);
        } else if (isJX) {
            station.setPointFrontName("间歇点" + stationNo);
            station.setPointFrontUuid(UUID.randomUUID().toString().replaceAll("-", ""));
            station.setPointFrontType(4);
        } else {
            station.setPointFrontName("");
            station.setPointFrontUuid("");
            // Type 2 with empty name and uuid means no front point; saveStation then rejects a new
            // station because the front name is empty.
            station.setPointFrontType(2);
        }
        refreshPointLabels();
    }

    /**
     * 启动点位选择页面
     */
    private void launchPointPicker(int tag) {
        Intent intent = new Intent(TriangleAddStationActivity.this, TrianglePointActivity.class);
        intent.putExtra("measureTask", measureTask);
        intent.putExtra("station", station);
        intent.putExtra("workType", 1);
        intent.putExtra("tag", tag);
        if (tag == 1) {
            startActivityForResult(intent, 111);
        } else if (tag == 2) {
            startActivityForResult(intent, 222);
        } else if (tag == 3) {
            startActivityForResult(intent, 333);
        }
    }

    /**
     * 填充默认点位值
     */
    private void fillDefaultPoints() {
        if (measureTask.getSurveyType() == 0) {
            if (measureTask.getStationType() == 0) {
                // Survey type 0 generates the station point itself: "转站N" for station type 0, or
                // "转站N-1" for paired stations, whose partner gets "-2" on save.
                station.setPointStationName("转站" + stationNo);
            } else {
                station.setPointStationName("转站" + stationNo + "-1");
            }
            station.setPointStationUuid(UUID.randomUUID().toString().replaceAll("-", ""));
            station.setPointStationType(5);
            //默认后视点为上一站的前视点
            if (station.getStationNum() > 1 && previousStation != null) {
                station.setPointBackName(previousStation.getPointFrontName());
                station.setPointBackH(previousStation.getPointFrontH());
                station.setPointBackUuid(previousStation.getPointFrontUuid());
                station.setPointBackType(previousStation.getPointFrontType());
            }
            //前视点默认为转点
            station.setPointFrontName("转点" + stationNo);
            station.setPointFrontUuid(UUID.randomUUID().toString().replaceAll("-", ""));
            station.setPointFrontType(3);
        } else {
            if (station.getStationNum() > 1 && previousStation != null) {
                if (measureTask.getSurveyType() == 1) {
                    station.setPointStationName(previousStation.getPointFrontName());
                    station.setPointStationH(previousStation.getPointFrontH());
                    station.setPointStationUuid(previousStation.getPointFrontUuid());
                    station.setPointStationType(previousStation.getPointFrontType());
                } else {
                    station.setPointStationName(previousStation.getPointStationName());
                    station.setPointStationH(previousStation.getPointStationH());
                    station.setPointStationUuid(previousStation.getPointStationUuid());
                    station.setPointStationType(previousStation.getPointStationType());
                }
            }
            // Only name, uuid and type 3 are set for the generated front point; its height keeps
            // the station object's default.
            station.setPointFrontName("转点" + stationNo);
            station.setPointFrontUuid(UUID.randomUUID().toString().replaceAll("-", ""));
            station.setPointFrontType(3);
        }
        refreshFormFields();
    }

    /**
     * 刷新所有表单字段显示
     */
    private void refreshFormFields() {
        if (station == null) return;
        triStationDryTem.setText(String.valueOf(station.getDryTem()));
        triStationDampTem.setText(String.valueOf(station.getDampTem()));
        triStationPressure.setText(String.valueOf(station.getPressure()));
        triStationAddConstant.setText(String.valueOf(station.getAddConstant()));
        triStationRideConstant.setText(String.valueOf(station.getRideConstant()));

        triStationStationName.setText(station.getPointStationName());
        triStationStationH.setText(String.valueOf(station.getPointStationH()));
        triStationDeviceHOne.setText(String.valueOf(station.getDeviceHeightOne()));
        triStationDeviceHTwo.setText(String.valueOf(station.getDeviceHeightTwo()));
        if (measureTask.getSurveyType() == 0 && (station.getStationNum() > 1 || workType != 0)) {
            triStationBackName.setText(station.getPointBackName());
            triStationBackH.setText(String.valueOf(station.getPointBackH()));
            triStationBackPrismHOne.setText(String.valueOf(station.getPrismHBackOne()));
            triStationBackPrismHTwo.setText(String.valueOf(station.getPrismHBackTwo()));
        }
        triStationFrontName.setText(station.getPointFrontName());
        triStationFrontH.setText(String.valueOf(station.getPointFrontH()));
        triStationFrontPrismHOne.setText(String.valueOf(station.getPrismHFrontOne()));
        triStationFrontPrismHTwo.setText(String.valueOf(station.getPrismHFrontTwo()));
        // Checkbox state is set here only for a new station; in edit modes the checkboxes are
        // hidden by updateVisibility.
        if (workType == 0) {
            if (station.getPointFrontType() == 3) {
                triStationFrontZD.setChecked(true);
                triStationFrontJX.setChecked(false);
            } else if (station.getPointFrontType() == 4) {
                triStationFrontJX.setChecked(true);
                triStationFrontZD.setChecked(false);
            }
        }

        //如果是未采集的站，可以更改所有参数，包括测站点位，后视点位，前视点位
        //如果是已采集的站，不能修改所有点位
        if (!(workType == 0 || station.getStationState() == 0)) {
            triStationChooseStation.setClickable(false);
            triStationChooseBack.setClickable(false);
            triStationChooseFront.setClickable(false);
        }
    }

    /**
     * 根据站类型和操作状态控制控件可见性
     */
    private void updateVisibility() {
        if (measureTask.getSurveyType() == 0) {
            triStationChooseStation.setVisibility(View.GONE);
        } else {
            triStationBackLayout.setVisibility(View.GONE);
        }
        // From the second station on, station and back points come from fillDefaultPoints, so only
        // the front point stays choosable.
        if (station.getStationNum() > 1) {
            triStationChooseStation.setVisibility(View.GONE);
            triStationChooseBack.setVisibility(View.GONE);
        }
        if (workType != 0) {
            triStationChooseStation.setVisibility(View.GONE);
            triStationChooseBack.setVisibility(View.GONE);
            triStationFrontZD.setVisibility(View.GONE);
            triStationFrontJX.setVisibility(View.GONE);
            triStationChooseFront.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新测站/后视/前视点位名称和高程显示
     */
    private void refreshPointLabels() {
        if (station == null) return;
        triStationStationName.setText(station.getPointStationName());
        triStationStationH.setText(String.valueOf(station.getPointStationH()));
        triStationBackName.setText(station.getPointBackName());
        triStationBackH.setText(String.valueOf(station.getPointBackH()));
        triStationFrontName.setText(station.getPointFrontName());
        triStationFrontH.setText(String.valueOf(station.getPointFrontH()));
        if (station.getPointFrontType() == 3) {
            triStationFrontZD.setChecked(true);
            triStationFrontJX.setChecked(false);
        } else if (station.getPointFrontType() == 4) {
            triStationFrontJX.setChecked(true);
            triStationFrontZD.setChecked(false);
        } else {
            triStationFrontZD.setChecked(false);
            triStationFrontJX.setChecked(false);
        }
    }

    /**
     * 刷新参数表单字段（用于旧数据填充）
     */
    private void refreshParameterFields() {
        if (station == null) return;
        triStationDryTem.setText(String.valueOf(station.getDryTem()));
        triStationDampTem.setText(String.valueOf(station.getDampTem()));
        triStationPressure.setText(String.valueOf(station.getPressure()));
        triStationAddConstant.setText(String.valueOf(station.getAddConstant()));
        triStationRideConstant.setText(String.valueOf(station.getRideConstant()));
        triStationDeviceHOne.setText(String.valueOf(station.getDeviceHeightOne()));
        triStationDeviceHTwo.setText(String.valueOf(station.getDeviceHeightTwo()));
        triStationBackPrismHOne.setText(String.valueOf(station.getPrismHBackOne()));
        triStationBackPrismHTwo.setText(String.valueOf(station.getPrismHBackTwo()));
        triStationFrontPrismHOne.setText(String.valueOf(station.getPrismHFrontOne()));
        triStationFrontPrismHTwo.setText(String.valueOf(station.getPrismHFrontTwo()));
    }

    /**
     * 为前视点类型复选框绑定点击监听器
     */
    private void bindFrontTypeListeners() {
        triStationFrontZD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateFrontType(0);
            }
        });
        triStationFrontJX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateFrontType(1);
            }
        });
    }

    /**
     * 保存测站信息
     */
    private void saveStation() {
        String strDryT = triStationDryTem.getText().toString().trim();
        String strDampT = triStationDampTem.getText().toString().trim();
        String strPressure = triStationPressure.getText().toString().trim();
        String strAddConstant = triStationAddConstant.getText().toString().trim();
        String strRideConstant = triStationRideConstant.getText().toString().trim();

        String strDeviceOne = triStationDeviceHOne.getText().toString().trim();
        String strDeviceTwo = triStationDeviceHTwo.getText().toString().trim();

        String strBackPrismOne = triStationBackPrismHOne.getText().toString().trim();
        String strBackPrismTwo = triStationBackPrismHTwo.getText().toString().trim();
        String strFrontPrismOne = triStationFrontPrismHOne.getText().toString().trim();
        String strFrontPrismTwo = triStationFrontPrismHTwo.getText().toString().trim();

        // Fields are written into the station before the name checks, so a rejected save still
        // keeps the typed values in the in-memory station.
        station.setDryTem(NumberFormatUtils.parseToDefaultDecimals(strDryT));
        station.setDampTem(NumberFormatUtils.parseToDefaultDecimals(strDampT));
        station.setPressure(NumberFormatUtils.parseToDefaultDecimals(strPressure));
        station.setAddConstant(NumberFormatUtils.parseToDefaultDecimals(strAddConstant));
        station.setRideConstant(NumberFormatUtils.parseToDefaultDecimals(strRideConstant));

        station.setDeviceHeightOne(NumberFormatUtils.parseToDefaultDecimals(strDeviceOne));
        station.setDeviceHeightTwo(NumberFormatUtils.parseToDefaultDecimals(strDeviceTwo));

        station.setPrismHBackOne(NumberFormatUtils.parseToDefaultDecimals(strBackPrismOne));
        station.setPrismHBackTwo(NumberFormatUtils.parseToDefaultDecimals(strBackPrismTwo));
        station.setPrismHFrontOne(NumberFormatUtils.parseToDefaultDecimals(strFrontPrismOne));
        station.setPrismHFrontTwo(NumberFormatUtils.parseToDefaultDecimals(strFrontPrismTwo));

        // A new station gets its points saved and the task count advanced; an edit only overwrites
        // the station record.
        if (workType == 0) {
            if (measureTask.getSurveyType() == 0) {
                if (TextUtils.isEmpty(station.getPointStationName())) {
                    ToastUtil.showToast("请先选择测站点");
                    return;
                }
                if (TextUtils.isEmpty(station.getPointBackName())) {
                    ToastUtil.showToast("请先选择后视点");
                    return;
                }
                if (TextUtils.isEmpty(station.getPointFrontName())) {
                    ToastUtil.showToast("请先选择前视点");
                    return;
                }

                // With paired stations the first one is given N+1 through setStationLR and its
                // partner N+1 is given N, e.g. station 1 gets 2 and station 2 gets 1.
                if (measureTask.getStationType() == 1) {
                    station.setStationLR(station.getStationNum() + 1);
                } else {
                    station.setStationLR(station.getStationNum());
                }
                repository.saveOrUpdateStation(station);
                repository.saveStationPoints(station);
                // The task count is set to this station's number and, in paired mode, raised again
                // to the partner's, so the next new station starts after both; e.g. saving station
                // 1 leaves a count of 2 and the next station is 3.
                measureTask.setTaskStationNum(station.getStationNum());

                //站类型为1时，同时生成同一测站的第二站（-2）
                if (measureTask.getStationType() == 1) {
                    // The partner is station N+1 with the same station point uuid, height and type
                    // but the name "转站N-2", and the same back point, front point and parameters as
                    // the first.
                    TriangleStation assStation = new TriangleStation(station.getTaskUuid(), station.getStationNum() + 1, station.getStationNum(),
                            0, "转站" + stationNo + "-2", station.getPointStationUuid(), station.getPointStationH(), station.getPointStationType(),
                            station.getPointBackName(), station.getPointBackUuid(), station.getPointBackH(), station.getPointBackType(),
                            station.getPointFrontName(), station.getPointFrontUuid(), station.getPointFrontH(), station.getPointFrontType(),
                            station.getPrismCBack(), station.getPrismCFront(), station.getDeviceHeightOne(), station.getDeviceHeightTwo(),
                            station.getPrismHBackOne(), station.getPrismHBackTwo(), station.getPrismHFrontOne(), station.getPrismHFrontTwo(),
                            station.getDryTem(), station.getDampTem(), station.getPressure(), station.getAddConstant(), station.getRideConstant());
                    repository.saveOrUpdateStation(assStation);
                    repository.saveStationPoints(assStation);
                    measureTask.setTaskStationNum(assStation.getStationNum());
                }
                // The task is written only once, after all stations of this save, so its count
                // reflects the last station stored.
                repository.updateTask(measureTask);
            } else if (measureTask.getSurveyType() == 1) {
                if (TextUtils.isEmpty(station.getPointStationName())) {
                    ToastUtil.showToast("请先选择测站点");
                    return;
                }
                if (TextUtils.isEmpty(station.getPointFrontName())) {
                    ToastUtil.showToast("请先选择前点");
                    return;
                }
                // Survey type 1 stores one station per save; it needs no back point and the task
                // count becomes this station's number.
                station.setStationLR(station.getStationNum());
                repository.saveOrUpdateStation(station);
                repository.saveStationPoints(station);
                measureTask.setTaskStationNum(station.getStationNum());
                repository.updateTask(measureTask);
            } else {
                if (TextUtils.isEmpty(station.getPointStationName())) {
                    ToastUtil.showToast("请先选择测站点");
                    return;
                }
                if (TextUtils.isEmpty(station.getPointFrontName())) {
                    ToastUtil.showToast("请先选择前点");
                    return;
                }
                //分左右站
                station.setStationLR(station.getStationNum() + 1);
                repository.saveOrUpdateStation(station);
                repository.saveStationPoints(station);
                TriangleStation assStation = new TriangleStation(station.getTaskUuid(), station.getStationNum() + 1, station.getStationNum(),
                        0, station.getPointFrontName(), station.getPointFrontUuid(), station.getPointFrontH(), station.getPointFrontType(),
                        station.getPointBackName(), station.getPointBackUuid(), station.getPointBackH(), station.getPointBackType(),
                        station.getPointStationName(), station.getPointStationUuid(), station.getPointStationH(), station.getPointStationType(),
                        station.getPrismCBack(), station.getPrismCFront(), station.getDeviceHeightOne(), station.getDeviceHeightTwo(),
                        station.getPrismHBackOne(), station.getPrismHBackTwo(), station.getPrismHFrontOne(), station.getPrismHFrontTwo(),
                        station.getDryTem(), station.getDampTem(), station.getPressure(), station.getAddConstant(), station.getRideConstant());
                repository.saveOrUpdateStation(assStation);
                repository.saveStationPoints(assStation);
                measureTask.setTaskStationNum(assStation.getStationNum());
                repository.updateTask(measureTask);
            }

            ToastUtil.showSuccess("测站新建成功");
        } else {
            //修改当前站
            ToastUtil.showSuccess("测站参数修改成功");
            // Only the station row is written in edit mode; its points and the task count are left
            // as they were.
            repository.saveOrUpdateStation(station);
        }
        // Reached on every successful path; the validation returns above leave the page open.
        closePage();
    }

    /**
     * 从上一站复制旧数据
     */
    private void copyFromPreviousStation() {
        if (previousStation != null) {
            station.setDryTem(previousStation.getDryTem());
            station.setDampTem(previousStation.getDampTem());
            station.setPressure(previousStation.getPressure());
            station.setAddConstant(previousStation.getAddConstant());
            station.setRideConstant(previousStation.getRideConstant());
            station.setDeviceHeightOne(previousStation.getDeviceHeightOne());
            station.setDeviceHeightTwo(previousStation.getDeviceHeightTwo());
            station.setPrismHBackOne(previousStation.getPrismHBackOne());
            station.setPrismHBackTwo(previousStation.getPrismHBackTwo());
            station.setPrismHFrontOne(previousStation.getPrismHFrontOne());
            station.setPrismHFrontTwo(previousStation.getPrismHFrontTwo());
            // Only the parameter fields are redrawn, so point names already on screen and any
            // values the user has not typed over keep matching the station object.
            refreshParameterFields();
        } else {
            ToastUtil.showToast("暂无上一站");
        }
    }

}
