/*
 * Lets the user choose which points a lofting task will measure. onCreate first checks that a
 * station and a serialized task exist, closing the screen if either is missing, then sets up the
 * list adapter and loads points: the task's stored points from LoftDataManager, plus temporary
 * points converted into MeasurePointResult. New temporary points come either from other screens
 * started for result with request 333, or from a file picked in the folder chooser (request 123),
 * which PointFileParser parses and the data manager saves before the list is reloaded. Submit
 * saves the whole list through the data manager and returns RESULT_OK.
 */
package com.zentevex.zss.b_lofting.ui.addtask;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.ui.choose_file.FolderChooseActivity;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.util.PointFileParser;
import com.zentevex.zss.b_lofting.data.LoftDataManager;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.b_lofting.ui.addloftingpoint.AddSPExternalActivity;
import com.zentevex.zss.b_lofting.ui.addloftingpoint.AddSPloftActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择测量点
 */
public class ChoosePointLoftActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_point_loft;
    }

    @BindView(R.id.lofting_bp_back_iv) ImageView loftBPBackIV;
    @BindView(R.id.lofting_point_lv) ListView loftPointLV;

    @BindView(R.id.choose_point_new) Button choosePointNew;
    @BindView(R.id.lofting_point_import) Button loftPointImport;
    @BindView(R.id.lofting_choose_b_point) Button loftChooseBPoint;
    @BindView(R.id.lofting_choose_number) TextView loftChooseNumber;
    @BindView(R.id.choose_point_submit) Button choosePointSubmit;

    @BindView(R.id.lofting_choose_all_layout) LinearLayout loftChooseAllLayout;
    @BindView(R.id.lofting_choose_all_iv) ImageView loftChooseAllIV;
    @BindView(R.id.lofting_choose_all_tv) TextView loftChooseAllTV;

    /**
     * Labels for the new-temporary-point dialog, rebuilt by showNewPointDialog on each call
     * according to measureType.
     */
    private String[] typeOptions;

    private LoftDataManager dataManager;
    private ChoosePointAdapter adapter;
    private Station station;
    private LoftMeasureTask loftTask;
    /**
     * Copied from the task in initTask. Types 0 and 4 use AddSPloftActivity and the plain parser
     * and never send tunnelDesignUuid; every other type passes the design identifier along.
     */
    private int measureType = 0;
    /**
     * The list the adapter shows and submit saves; rebuilt by loadPoints, and may stay null when
     * neither source yields points.
     */
    private List<MeasurePointResult> measurePointResults;
    private DialogList<String> dialog;
    /**
     * Starts false, so the first tap on the select-all layout selects every row; each tap then
     * flips it.
     */
    boolean allChosen = false;
    String tunnelDesignUuid;

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initTask has already called close() on failure; returning here keeps setupAdapter and
        // loadPoints from running without a station or task.
        if (!initTask()) {
            return;
        }

        setupAdapter();
        loadPoints();
    }

    /**
     * Returns true only when both a station and the "measureTask" extra are present. The null
     * checks before each assignment keep any dataManager or station already set. preparePoints
     * runs only after both checks pass, and before loadPoints reads any points.
     */
    private boolean initTask() {
        // 初始化 dataManager，并获取当前设站信息，若为 null, 提示设站，并关闭页面
        if (dataManager == null) dataManager = new LoftDataManager();
        if (station == null) station = dataManager.getStation();
        if (station == null) {
            ToastUtil.showError("请先新建设站");
            close();
            return false;
        }

        // 获取任务信息，若获取的任务信息为空，提示错误，并关闭页面
        loftTask = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        if (loftTask == null) {
            ToastUtil.showError("任务信息获取错误！");
            close();
            return false;
        }

        measureType = loftTask.getMeasureType(); // 测量类型
        tunnelDesignUuid = loftTask.getTunnelDesignUuid(); // 设计文件标识

        dataManager.preparePoints();
        return true;
    }

    /**
     * 加载测点数据
     */
    private void loadPoints() {

        // 加载当前任务的待测点数据
        measurePointResults = dataManager.getTaskPoints(loftTask.getUuid());

        // 加载临时测点数据，并转化为 MeasurePointResult 类型数据
        List<MeasurePointResult> TempResults = convertToResults(dataManager.getNeedMeasurePoints());

        // 若临时测点不为空
        if (TempResults!=null&&!TempResults.isEmpty()) {

            // 若待侧点数据为空，则将临时测点数据赋值，否则将临时测点数据添加到待测点数据
            if (measurePointResults==null) measurePointResults = TempResults;
            else measurePointResults.addAll(TempResults);
        }

        // 若测点集合不为空，则刷新列表，否则弹出提示
        if (measurePointResults!=null&&!measurePointResults.isEmpty())
            refreshList();
        else ToastUtil.show(R.string_7f0e.no_measure_results);
    }

    /**
     * 将临时测点数据转化为 MeasurePointResult 类型数据
     * @param NeedResults 临时测点数据
     * @return 测量点
     */
    private List<MeasurePointResult> convertToResults(List<NeedMeasurePoint> NeedResults) {

        // Returns null rather than an empty list for null or empty input; loadPoints tests for
        // null before merging.
        if (NeedResults==null||NeedResults.isEmpty())
            return null;

        List<MeasurePointResult> tempResults = new ArrayList<>();

        for (NeedMeasurePoint needResult : NeedResults) {

            // Each temporary point is copied field by field into a new result tagged with the
            // current task's UUID. It keeps its name, UUID, type, X/Y/H coordinates, spC/spDS/spDH
            // values and choose status.
            MeasurePointResult result = new MeasurePointResult();

            result.setTaskUuid(loftTask.getUuid());
            result.setSpName(needResult.getPointName());
            result.setSpUuid(needResult.getPointUuid());
            result.setPointType(needResult.getPointType());
            result.setSpX(needResult.getPointX());
            result.setSpY(needResult.getPointY());
            result.setSpH(needResult.getPointH());
            result.setSpC(needResult.getSpC());
            result.setSpDS(needResult.getSpDS());
            result.setSpDH(needResult.getSpDH());
            result.setChooseStatus(needResult.getChooseStatus());

            tempResults.add(result);
        }

        return tempResults;
    }

    /**
     * 设置列表适配器
     */
    private void setupAdapter() {
        // Called once from onCreate, after initTask succeeds; refreshList relies on adapter being
        // set by then. The select-all listener is given this activity.
        adapter = new ChoosePointAdapter(this);
        loftPointLV.setAdapter(adapter);
        adapter.setOnChooseAllPointClick(new ChoosePointListener(this));
    }

    /**
     * 刷新界面
     */
    private void refreshList() {
        // Called only when the list is non-empty; the adapter gets the same list instance that
        // submit later saves.
        adapter.setPoints(measurePointResults);
    }

    @OnClick({R.id.lofting_bp_back_iv, R.id.lofting_choose_all_layout,
            R.id.choose_point_new, R.id.lofting_point_import,
            R.id.lofting_choose_b_point, R.id.choose_point_submit})
    public void setMyListener(View v) {
        // One handler for the six views bound through ButterKnife, dispatched by view id.
        switch (v.getId()) {
            case R.id.lofting_bp_back_iv: {
                close();
                break;
            }

            case R.id.choose_point_new: {
                showNewPointDialog();
                break;
            }

            case R.id.lofting_point_import: {
                showImportDialog();
                break;
            }

            case R.id.lofting_choose_b_point: {
                Intent intent = new Intent(this, AddSPExternalActivity.class);
                intent.putExtra("pointType", measureType);
                // Only types other than 0 and 4 get the design identifier; the picker always
                // receives the measure type as "pointType".
                if (measureType != 0&&measureType != 4) {
                    intent.putExtra("tunnelDesignUuid", tunnelDesignUuid);
                }
                // Request 333 shares its result path with new-point creation: on RESULT_OK,
                // onActivityResult reruns loadPoints.
                startActivityForResult(intent, 333);

                break;
            }

            // 全选 / 取消全选
            case R.id.lofting_choose_all_layout: {
                // Inverts the select-all state and updates the icon and text colour to match. For
                // example, when allChosen is false, a tap selects every row and sets it true.
                if (allChosen) {
                    loftChooseAllIV.setImageResource(R.mipmap.choose_all_off);
                    loftChooseAllTV.setTextColor(getColor(R.color.choose_all_off_text));
                    adapter.deselectAll(); // 全部不选择
                    allChosen = false;
                }
                else {
                    loftChooseAllIV.setImageResource(R.mipmap.choose_all_on);
                    loftChooseAllTV.setTextColor(getColor(R.color.choose_all_on_text));
                    adapter.selectAll(); // 全部选择
                    allChosen = true;
                }
                break;
            }

            // 提交选择
            case R.id.choose_point_submit: {
                submitSelection();
                break;
            }
        }
    }

    private void showNewPointDialog() {
        // Types 0 and 4 go straight to the point-entry screen with justFlat set to true. Type 1
        // offers three ways to create a temporary point (by coordinates, by offset, along a line);
        // types 2 and 3 offer only the first two.
        if (measureType == 0||measureType == 4) {
            Intent intent = new Intent(this, AddSPloftActivity.class);
            intent.putExtra("justFlat", true);
            startActivityForResult(intent, 333);
        }
        else {
            if (measureType == 1) {
                typeOptions = new String[] { getString(R.string_7f0e.temp_point_by_coordinates),
                        getString(R.string_7f0e.temp_point_by_offset), getString(R.string_7f0e.temp_points_along_line) };

            } else if (measureType == 2||measureType == 3) {
                typeOptions = new String[] { getString(R.string_7f0e.temp_point_by_coordinates),
                        getString(R.string_7f0e.temp_point_by_offset) };
            }

            // The dialog is kept in a field, and NewTempPointDialogListener, which is given this
            // activity, handles the item the user picks.
            dialog = new DialogList<>(this, typeOptions, "新建临时测点");
            dialog.setSelectedItem("");
            dialog.setOnItemClickListener(new NewTempPointDialogListener(this));
        }
    }

    /**
     * 提交选择
     */
    private void submitSelection() {

        // The entire list is passed to saveMeasurePointResults. On success, RESULT_OK is set
        // before close() so the caller receives it; on failure the screen stays open so the user
        // can try again.
        if (measurePointResults == null||measurePointResults.isEmpty()) {
            ToastUtil.show(R.string_7f0e.no_measure_results);
        } else {
            if (dataManager.saveMeasurePointResults(measurePointResults)) {
                ToastUtil.show("待测点选择成功");
                setResult(RESULT_OK, new Intent()); // 返回
                close();
            } else {
                ToastUtil.showError("数据保存失败，请重试");
            }
        }
    }

    /**
     * 显示选择导入文件类型对话框
     */
    private void showImportDialog() {
        // Offers three import sources in a fixed order, handled by ImportSourceDialogListener,
        // which is given this activity.
        dialog = new DialogList<>(this, new String[] { "微信接收文件", "QQ接收文件",
                "任意文件夹" }, "导入文件");

        dialog.setSelectedItem("");
        dialog.setOnItemClickListener(new ImportSourceDialogListener(this));
    }

    /**
     * 打开文件夹选择器
     * @param type 文件来源
     */
    final void openFolderChooser(int type) {
        // The start path is the external storage root plus a suffix. Types 0 and 1 pick fixed
        // download folders, whose location differs from API 26 (Android O) on. Any other type
        // keeps the empty suffix, so the chooser opens at the root. Request 123 routes the picked
        // file to importFile.
        String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
        String path = "";
        if (type == 0) {
            path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    "/Android/data/com.tencent.mm/MicroMsg/Download/": "/tencent/MicroMsg/Download/";
        }
        else if (type == 1) {
            path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/": "/tencent/QQfile_recv/";
        }
        path = sdcard + path;
        Intent intent = new Intent(this, FolderChooseActivity.class);
        intent.putExtra("path", path);
        startActivityForResult(intent, 123);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Request 333 reloads the list after a point was
        // added elsewhere; request 123 expects the picked File serialized under "file_path".
        if (resultCode == RESULT_OK) {
            if (requestCode == 333) {
                loadPoints();
            }
            else if (requestCode == 123) {

                if (data == null) {
                    ToastUtil.showError("文件获取失败，请重试");
                    return;
                }

                File file = (File) data.getSerializableExtra("file_path");
                if (file!=null) importFile(file);
                else ToastUtil.showError("文件为空，请重试");
            }
        }
    }

    /**
     * 导入文件
     * @param file 文件
     */
    private void importFile(File file) {
        List<NeedMeasurePoint> points;
        // Types 0 and 4 use the plain parser; other types parse against the task's design
        // identifier. Parsed points are first saved as temporary points, and only then does
        // loadPoints merge them into the list. A null or empty parse result is reported as a wrong
        // file.
        if (measureType == 0||measureType == 4)
            points = PointFileParser.parsePoints(file);
        else
            points = PointFileParser.parseTunnelPoints(file, tunnelDesignUuid);

        if (points!=null&&!points.isEmpty()) {
            if (dataManager.saveNeedMeasurePoints(points))
                loadPoints();
            else ToastUtil.showError("导入数据保存失败，请重试");
        }
        else
            ToastUtil.showError("文件类型错误或文件数据错误，请导入正确文件");
    }
}
