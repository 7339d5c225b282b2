/*
 * Lets the user build and submit the list of points to stake out for one lofting task. onCreate
 * loads the latest station and the task passed in the intent, then clears the shared need-measure
 * table. It then attaches the list adapter and, when a task was found, fills the list from the
 * task's saved results plus any rows in the need-measure table. Points created on other screens,
 * or imported from a spreadsheet, are written to that table, and initData then re-queries and
 * redraws. The task's measure type decides which creation screens, importer and intent extras are
 * used, and measurePoints is the list that gets saved on submit.
 */
package com.zentevex.zss.b_lofting.ui.loft_task;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.ui.choose_file.FileChooser;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.b_lofting.ui.loft_point.AddSPCPActivity;
import com.zentevex.zss.b_lofting.ui.loft_point.AddSPDXActivity;
import com.zentevex.zss.b_lofting.ui.loft_point.AddSPExternalActivity;
import com.zentevex.zss.b_lofting.ui.loft_point.AddSPloftActivity;
import com.zentevex.zss.d.alignment.SpreadsheetImporter;
import com.zentevex.zss.api.LoftDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChoosePointLoftActivity extends BaseActivity {

    @BindView(R.id.loft_BP_back_iv)
    ImageView loftBPBackIV;
    @Override
    public void initViews() {

    }
    @BindView(R.id.loft_point_LV)
    ListView loftPointLV;
    @BindView(R.id.choose_point_new)
    Button choosePointNew;
    @BindView(R.id.loft_point_import)
    Button loftPointImport;
    @BindView(R.id.loft_choose_BPoint)
    Button loftChooseBPoint;
    @BindView(R.id.loft_choose_number)
    TextView loftChooseNumber;
    @BindView(R.id.loft_choose_all_layout)
    LinearLayout loftChooseAllLayout;
    @BindView(R.id.loft_choose_all_iv)
    ImageView loftChooseAllIV;
    @BindView(R.id.loft_choose_all_tv)
    TextView loftChooseAllTV;
    @BindView(R.id.choose_point_submit)
    Button choosePointSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_loft_task_points;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initTaskAndStation();
        setupListView();
        // initTaskAndStation returns early and leaves loftTask null when no station exists or the
        // intent has no task, and close() does not stop the rest of onCreate; this check keeps
        // initData from dereferencing a null task.
        if (loftTask == null) {
            return;
        }
        initData();
    }

    /**
     * Each listed id is wired in the view binding class to call this one method, and the view id
     * picks the action.
     */
    @OnClick({R.id.loft_BP_back_iv, R.id.choose_point_new, R.id.loft_point_import, R.id.loft_choose_BPoint,
            R.id.loft_choose_all_layout, R.id.choose_point_submit})
    public void  setMyListener(View view) {

        switch (view.getId()) {
            case R.id.loft_BP_back_iv:      // 返回上一页
                close();
                break;

            case R.id.choose_point_new:   // 新建测点

                showAddPointMenu();
                break;

            case R.id.loft_point_import:  // 导入测点

                showImportMenu();
                break;

            case R.id.loft_choose_BPoint:  // 添加外部坐标的测点
                Intent externalIntent = new Intent(ChoosePointLoftActivity.this, AddSPExternalActivity.class);
                // pointType carries the task's measure type, not the type of any single point.
                externalIntent.putExtra("pointType",measureType );
                // 任务id
                externalIntent.putExtra("taskUuid", loftTask.getUuid());
                if (measureType != 0 && measureType != 4) {

                    // 类型0和4以外要携带隧道设计uuid
                    externalIntent.putExtra("tunnelDesignUuid", tunnelDesignUuid);
                }
                // Request code 333 is shared by every point-creation screen, so onActivityResult
                // refreshes the list the same way whichever screen returns.
                startActivityForResult(externalIntent, 333);
                break;

            case R.id.loft_choose_all_layout:  // 全选和取消全部  全选按钮
                // allChosen tracks what the select-all icon shows; a press flips the icon, the
                // text colour and the adapter's selection, then records the new state.
                if(allChosen) {
                    loftChooseAllIV.setImageResource(R.mipmap.check_all_off);
                    loftChooseAllTV.setTextColor(getColor(R.color.choose_all_idle_text));
                    adapter.deselectAllPoints();
                    allChosen = false;
                }
                else {
                    loftChooseAllIV.setImageResource(R.mipmap.check_all_on);
                    loftChooseAllTV.setTextColor(getColor(R.color.highlight_text));
                    adapter.selectAllPoints();
                    allChosen = true;
                }
                break;

            case R.id.choose_point_submit:    // 提交选择选定的待测点

                submitChosenPoints();
                break;
        }
    }
    // 提交选择的测点
    private void submitChosenPoints() {

        // The check is on the list being non-empty, not on how many rows are ticked; the whole
        // list, each point carrying its own chooseStatus, is passed to the repository.
        if(measurePoints != null && !measurePoints.isEmpty()) {

            // 保存选择结果
            boolean result = repository.saveMeasurePointResults(measurePoints);

            if(result) {

                ToastUtils.showSuccess("待测点选择成功");
                // RESULT_OK with an empty intent tells the caller only that a selection was saved;
                // no data is carried back.
                setResult( RESULT_OK, new Intent());
                close();
            }
            else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        }
        else {
            ToastUtils.showErrorRes(R.string.choose_points_first);
        }
    }

    /**
     * Created in setupListView before any data is loaded; refreshListView hands it the current
     * measurePoints.
     */
    private ChoosePointAdapter adapter;
    /**
     * Created in initTaskAndStation only when still null; every read and write of stations, points
     * and results in this screen goes through it.
     */
    private LoftDao repository;
    /**
     * Rebuilt on each initData call, with the task's saved results first and the converted
     * need-measure points after them; this same list is what submit saves.
     */
    private List<MeasurePointResult> measurePoints;

    private Station station;    // 当前测站
    private LoftMeasureTask loftTask;   // 测量任务
    /**
     * With 0 and 4 the screen opens the direct creation screen, sends no tunnel design uuid and
     * uses the plain spreadsheet reader; 1, 2 and 3 open a menu and use the curve reader.
     */
    private int measureType = 0;    // 任务的测量类型
    private String tunnelDesignUuid;// 隧道设计uuid
    /**
     * Replaced each time a menu opens, whether the add-point menu or the import menu.
     */
    private DialogList<String>  dialogList;
    /**
     * Set for measure types 1, 2 and 3 before the add-point menu is built; only type 1 gets the
     * along-line option.
     */
    private String[] menuItems;
    private boolean allChosen = false;

    // 新建测点
    private void showAddPointMenu() {

        // Types 0 and 4 return before the menu is built, so dialogList and menuItems are not
        // touched.
        if (measureType == 0 || measureType == 4) {

            // 只能新建直接测点的要携带 tag
            Intent intent = new Intent(ChoosePointLoftActivity.this, AddSPloftActivity.class);
            intent.putExtra("taskUuid", loftTask.getUuid());
            intent.putExtra("justFlat", true);
            startActivityForResult(intent, 333);
            return;

        }
        else if (measureType == 1) {

            menuItems = new String[] {getString(R.string.add_point_by_coordinates), getString(R.string.add_point_by_offset),
                    getString(R.string.add_points_along_line)};
        }
        else if (measureType == 2) {

            menuItems = new String[]{getString(R.string.add_point_by_coordinates), getString(R.string.add_point_by_offset)};
        }
        else if (measureType == 3) {

            menuItems = new String[]{getString(R.string.add_point_by_coordinates), getString(R.string.add_point_by_offset)};
        }

        // 新建测点选择菜单
        dialogList = new DialogList<>(this, menuItems, "新建临时测点");
        dialogList.showWithSelected("");
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String value, int position, String text) {

                // The option is matched by its displayed text against the same string resources
                // used to build menuItems, so the branches stay correct whatever order the items
                // are listed in.
                if ( text.equals ( getString ( R.string.add_point_by_coordinates ) ) ) {

                    Intent intent = new Intent(ChoosePointLoftActivity.this, AddSPloftActivity.class);
                    intent.putExtra("taskUuid", loftTask.getUuid());
                    intent.putExtra("tunnelDesignUuid", tunnelDesignUuid);
                    startActivityForResult(intent, 333);
                }
                else if ( text.equals ( getString ( R.string.add_point_by_offset ) ) ) {

                    Intent intent = new Intent(ChoosePointLoftActivity.this, AddSPCPActivity.class);
                    intent.putExtra("taskUuid", loftTask.getUuid());
                    intent.putExtra("tunnelDesignUuid", tunnelDesignUuid);
                    startActivityForResult(intent, 333);
                }
                else if ( text.equals(getString(R.string.add_points_along_line)) ) {

                    Intent intent = new Intent(ChoosePointLoftActivity.this, AddSPDXActivity.class);
                    intent.putExtra("tunnelDesignUuid", tunnelDesignUuid);
                    startActivityForResult(intent, 333);
                }
            }
        });
    }

    // 导入测点菜单
    private void showImportMenu() {

        // 导入测点选择菜单
        dialogList = new DialogList<>(this,
                new String[]{"微信接收文件", "QQ接收文件", "任意文件夹"}, "导入文件", getString(R.string.file_source_hint));
        dialogList.showWithSelected("");
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String value, int position, String text) {

                // Each source label maps to a chooser index of 0, 1 or 2 in menu order; the second
                // argument, 1, is the same value passed to FileChooser.handleResult for tree
                // results below.
                if (text.equals("微信接收文件")) {
                    FileChooser.openChooser(0, 1, ChoosePointLoftActivity.this);
                } else if (text.equals("QQ接收文件")) {
                    FileChooser.openChooser(1, 1, ChoosePointLoftActivity.this);
                } else if (text.equals("任意文件夹")) {
                    FileChooser.openChooser(2, 1, ChoosePointLoftActivity.this);
                }
            }
        });
    }

    // 返回数据监听
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed child screen changes nothing; only RESULT_OK results are handled.
        if ( resultCode != RESULT_OK) {
            return;
        }
        // 新建测点返回
        if (requestCode == 333) {

            // 重新结果刷新页面信息
            initData();
            // Returning here keeps the file-result branches below from running for an add-point
            // result.
            return;
        }

        // 选择的文件以 File 返回
        if (requestCode == FileChooser.FILE_REQUEST) {
            if (data != null) {

                // FILE_REQUEST results carry a serialised File under file_path; a missing intent
                // and a missing file get different error toasts.
                File file = (File)data.getSerializableExtra("file_path");
                if (file != null) {

                    // 导入测点文件
                    importPointsFromFile(file);
                }
                else {

                    ToastUtils.showError ( "文件为空，请重试" );
                }
            }
            else {

                ToastUtils.showError ( "文件获取失败，请重试" );
            }
        }

        // 选择的文件以 Uri 字符串返回
        if (requestCode == FileChooser.URI_REQUEST) {
            if (data != null) {

                // For URI_REQUEST the same file_path key holds a Uri string rather than a File, so
                // it is parsed before import; an empty string is treated like a missing one.
                String filePath = data.getStringExtra("file_path");

                if (filePath != null && !filePath.isEmpty()) {

                    importPointsFromUri ( Uri.parse ( filePath ) );
                }
                else {
                    ToastUtils.showError ( "文件为空，请重试" );
                }
            }
            else {

                ToastUtils.showError ( "文件获取失败，请重试" );
            }
        }

        if (requestCode == FileChooser.TREE_REQUEST) {

            // Request code 456 passes the tree Uri back to FileChooser. Data may be null at
            // this point because this branch has no null check.
            FileChooser.handleResult(data, 1, this);
        }
    }

    // 从文件读取数据
    private void importPointsFromFile(File file) {

        List<NeedMeasurePoint> plmPoints;
        // The importer follows the measure type: types other than 0 and 4 read curve points tied
        // to the tunnel design uuid, and the rest read plain points.
        if (measureType != 0 &&
                measureType != 4) {

            plmPoints = SpreadsheetImporter.readCurvePointsFile ( file, tunnelDesignUuid );
        }
        else {

            plmPoints = SpreadsheetImporter.readPointsFile ( file );
        }

        // A null or empty result covers both unreadable files and files with no usable rows;
        // nothing is saved in either case.
        if (plmPoints == null || plmPoints.isEmpty()) {

            ToastUtils.showError ( "文件类型错误或文件数据错误，请导入正确文件" );
            return;
        }

        // 保存待测点
        boolean saveResult = repository.saveUnmeasuredPoints ( loftTask.getUuid (), plmPoints );

        // Imported points go to the need-measure table, not straight into the task; initData then
        // merges them into the list as converted results.
        if(saveResult) {
            // 重新结果刷新页面信息
            initData();
        }
        else {
            ToastUtils.showError("导入数据保存失败，请重试");
        }
    }

    // 从 Uri 读取数据
    private void importPointsFromUri(Uri fileUri) {

        // Same type split, checks and save path as importPointsFromFile, but the file is read from
        // a Uri with this activity passed as context.
        List<NeedMeasurePoint> points;
        if (measureType != 0 &&
                measureType != 4) {

            points = SpreadsheetImporter.readCurvePointsFromUri(fileUri, tunnelDesignUuid, this);
        }
        else {

            points = SpreadsheetImporter.readPointsFromUri(fileUri, this);
        }

        if (points == null || points.isEmpty()) {

            ToastUtils.showError ( "文件类型错误或文件数据错误，请导入正确文件" );
            return;
        }

        // 保存待测点
        boolean saveResult = repository.saveUnmeasuredPoints(loftTask.getUuid(), points);

        if(saveResult) {
            // 重新结果刷新页面信息
            initData();
        }
        else {
            ToastUtils.showError("导入数据保存失败，请重试");
        }
    }

    // 初始化任务和测站
    private void initTaskAndStation() {

        // The repository and the station are created only when still null, so a second call reuses
        // them.
        if ( repository == null ) {
            repository = new LoftDao();
        }

        if ( station == null ) {
            station = repository.findLatestStation ();
        }

        // A station is required before the task is read; with none, the screen closes and returns
        // with loftTask still unset.
        if (station == null) {

            ToastUtils.showError("请先新建设站");
            close();
            return;
        }
        // The calling screen must put a serialised LoftMeasureTask under the key measureTask.
        loftTask = (LoftMeasureTask)getIntent ().getSerializableExtra ("measureTask");
        if ( loftTask == null ) {

            ToastUtils.showError("任务信息获取错误！");
            close();
            return;
        }
        measureType = loftTask.getMeasureType();

        // 隧道设计uuid
        tunnelDesignUuid = loftTask.getTunnelDesignUuid ();

        // 每次进入，清空一下待测表中的测点
        repository.deleteAllNeedMeasurePoints ();
    }

    // 选项数据填充
    private void refreshListView() {

        // 再给适配器赋值
        adapter.setMeasurePoints(measurePoints);
    }

    // 给适配器赋值
    private void setupListView() {

        // Built before initData runs, so refreshListView always has an adapter to fill.
        adapter = new ChoosePointAdapter(this);
        loftPointLV.setAdapter(adapter);
        adapter.setChooseAllListener(new ChoosePointAdapter.OnChooseAllPointClick() {
            @Override
            public void onItemClick(boolean allChoose, int chosenCount) {

                // The adapter calls back with whether all rows are ticked and how many are chosen;
                // the count label always updates, and the icon changes only when the all-chosen
                // state differs from allChosen.
                loftChooseNumber.setText("已选择点数：" + chosenCount);
                if (allChosen != allChoose) {
                    // allChosen still holds the old state here: true means every row was ticked
                    // and now is not, so the icon switches off.
                    if (allChosen) {
                        loftChooseAllIV.setImageResource(R.mipmap.check_all_off);
                        loftChooseAllTV.setTextColor(getResources().getColor(R.color.choose_all_idle_text));
                    } else {
                        loftChooseAllIV.setImageResource(R.mipmap.check_all_on);
                        loftChooseAllTV.setTextColor(getResources().getColor(R.color.highlight_text));
                    }

                    allChosen = allChoose;
                }
            }
        });
    }

    // 数据库查询并赋值
    private void initData(){
        List<NeedMeasurePoint> needMeasurePoints;

        // 测量任务中已有的测点
        measurePoints = repository.findTaskMeasurePointResults(loftTask.getUuid());

        // 导入或新建的待测点
        needMeasurePoints = repository.findAllNeedMeasurePoints();

        // Example: a task with 3 saved results and 2 imported need-measure points yields a 5-item
        // list, with the results first.
        List<MeasurePointResult> measureSet = convertToResults(needMeasurePoints);

        if (measureSet != null && !measureSet.isEmpty()) {

            if (measurePoints == null) {
                measurePoints = measureSet;
            }
            else {
                measurePoints.addAll(measureSet);
            }
        }

        // On an empty list the adapter is not given the empty list; only the prompt to choose
        // points is shown.
        if (measurePoints != null && !measurePoints.isEmpty ()) {

            refreshListView();
        }
        else {

            ToastUtils.showErrorRes(R.string.choose_points_first);
        }
    }

    /**
     * Copies each need-measure point's name, uuid, type, X, Y and H, the SpC, SpDS and SpDH values
     * and its choose status into a new result bound to the current task; returns null rather than
     * an empty list for null or empty input.
     */
    private List<MeasurePointResult> convertToResults(List<NeedMeasurePoint> measures) {

        if (measures == null || measures.isEmpty()) {
            return null;
        }

        List<MeasurePointResult> pointSet = new ArrayList<>();
        for (NeedMeasurePoint spc : measures) {

            MeasurePointResult point = new MeasurePointResult();

            // 放样任务
            point.setTaskUuid(loftTask.getUuid());

            point.setSpName(spc.getPointName());

            point.setSpUuid(spc.getPointUuid());

            point.setPointType(spc.getPointType());

            point.setSpX(spc.getPointX());

            point.setSpY(spc.getPointY());

            point.setSpH(spc.getPointH());

            point.setSpC(spc.getSpC());

            point.setSpDS(spc.getSpDS());

            point.setSpDH(spc.getSpDH());

            // 选择状态
            point.setChooseStatus(spc.getChooseStatus());

            pointSet.add(point);
        }

        return pointSet;
    }
}
