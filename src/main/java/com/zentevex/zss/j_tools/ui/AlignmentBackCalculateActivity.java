/*
 * Takes a point's X, Y and H, typed, pasted from PointClipboard or picked in
 * ToolChoosePointActivity, and runs it through StakeCalculator against a horizontal and a vertical
 * curve built from the chosen alignment's stored data, showing mileage, offset and height
 * difference. loadCurves builds both curves from an alignment when onCreate finds a marked one,
 * when the user picks from the list, or when a saved record names one. Each successful calculation
 * is saved as record type 1, and onResume restores it unless the user has used the point picker,
 * in which case only the results are cleared. Bulk files are chosen through FileChooser, return in
 * onActivityResult, and are read by SurveyFileReader against the same two curves.
 */
package com.zentevex.zss.j_tools.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.ui.choose_file.FileChooser;
import com.zentevex.zss.a_community.utils.CalculateRecordUtils;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.PointClipboard;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.j_tools.entity.CalculateRecord;
import com.zentevex.zss.j_tools.entity.ToolPoint;
import com.zentevex.zss.j_tools.utils.SurveyFileReader;
import com.zentevex.zss.j_tools.view.DialogReadPointShow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The label alignmentBackChooseAlignment holds the selected alignment's name, and the rest of the
 * class reads its emptiness as the test for whether an alignment is chosen.
 */
public class AlignmentBackCalculateActivity extends BaseActivity {
    // 输入坐标
    @BindView(R.id.alignmentBackX)
    public EditText alignmentBackX;    // X坐标
    @BindView(R.id.alignmentBackY)
    public EditText alignmentBackY;    // Y坐标
    @BindView(R.id.alignmentBackH)
    public EditText alignmentBackH;    // 高程

    // 计算结果
    @BindView(R.id.alignmentBackC)
    public TextView alignmentBackC;    // 里程
    @BindView(R.id.alignmentBackDS)
    public TextView alignmentBackDS;    // 偏距
    @BindView(R.id.alignmentBackDH)
    public TextView alignmentBackDH;    // 高差

    // 标题栏
    @BindView(R.id.alignmentBackBackIV)
    public ImageView alignmentBackBackIV;    // 返回按钮

    // 操作
    @BindView(R.id.alignmentBackChooseAlignment)
    TextView alignmentBackChooseAlignment;    // 选择线路中线状态
    @BindView(R.id.alignmentBackChoosePoint)
    ImageView alignmentBackChoosePoint;    // 选点按钮
    @BindView(R.id.alignmentBackClearBut)
    Button alignmentBackClearBut;    // 重置按钮
    @BindView(R.id.alignmentBackCompute)
    public Button alignmentBackCompute;    // 计算按钮

    // 剪切板
    @BindView(R.id.alignmentBackCopy)
    ImageView alignmentBackCopy;    // 复制图标
    @BindView(R.id.alignmentBackPaste)
    ImageView alignmentBackPaste;    // 粘贴图标

    /**
     * Both curves start null and are set or reset together by loadCurves; computeBack and the file
     * readers pass them on as they are.
     */
    private CurveH horizontalCurve;  // 水平曲线
    private CurveV verticalCurve;    // 垂直曲线

    /**
     * Supplies the plan (XY), broken-chain and height models for an alignment, looked up by its
     * uuid.
     */
    private LocalDbQuery curveDao;
    private DesignDao alignmentDao;

    /**
     * alignmentDialog is kept in a field so onResume can reload the guide dialog's state when it
     * is still showing on return.
     */
    private DialogList<String> fileSourceDialog;
    private DesignGuideDialog alignmentDialog;

    /**
     * Starts at 0 and is set to 1 when the choose-point button is tapped; nothing sets it back, so
     * after one pick onResume stops restoring the saved record for the rest of the activity's
     * life.
     */
    private int pointSourceMode = 0;

    /**
     * 点击事件处理
     */
    @OnClick
    public void myOnClickListener(View view) {
        // isFastClick is keyed by view id, so a rapid second tap on the same control is dropped
        // before the switch runs.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.alignmentBackBackIV:    // 返回箭头
                close();
                break;
            // File import is refused until an alignment label is set, since SurveyFileReader
            // calculates each point against the loaded curves.
            case R.id.alignment_back_read_file:    // 读取文件
                chooseFileIfAlignmentSet();
                break;
            case R.id.alignmentBackChooseAlignment:    // 选择线路中线状态
                showAlignmentDialog();
                break;
            case R.id.alignmentBackChoosePoint:    // 选择点
                // The mode is set before the picker opens, so the onResume that follows the pick
                // clears the old results instead of restoring the saved record over the picked
                // point.
                pointSourceMode = 1;
                showChoosePointDialog();
                break;
            case R.id.alignmentBackClearBut:    // 重置
                clearInputs();
                break;
            case R.id.alignmentBackCompute:    // 计算
                computeBack();
                break;
            case R.id.alignmentBackCopy:    // 复制
                saveResult();
                break;
            case R.id.alignmentBackPaste:    // 粘贴
                fillCurrentPoint();
                break;
            default:
                break;
        }
    }

    /**
     * Only the label text is checked here, not the curve fields.
     */
    private void chooseFileIfAlignmentSet() {
        String alignmentState = alignmentBackChooseAlignment.getText().toString();
        if (TextUtils.isEmpty(alignmentState)) {
            ToastUtils.showError(getString(R.string.alignment_not_chosen));
        }
        else {
            showFileSourceDialog();
        }
    }

    private void showAlignmentDialog() {
        // Type 4 is passed through to DesignGuideDialog; when it reports not ready, its guide is
        // shown in place of the alignment list.
        this.alignmentDialog = new DesignGuideDialog(this, 4);
        if (!this.alignmentDialog.isReady()) {
            this.alignmentDialog.showDialog();
            return;
        }
        // Only alignments returned as complete are offered; null and empty lists both stop here
        // with an error.
        List<Alignment> alignments = alignmentDao.getCompleteAlignments();
        if (alignments == null || alignments.isEmpty()) {
            ToastUtils.showError(getString(R.string.no_complete_alignment));
            return;
        }
        // names is built in the same order as alignments, so the clicked itemPosition indexes
        // straight back into alignments.
        List<String> names = new ArrayList();
        for (Alignment item : alignments) {
            names.add(item.getAlignment_name());
        }
        final DialogList<String> listDialog = new DialogList<>(this, names, getString(R.string.choose_alignment));
        // The current label is passed as the preselected entry, so the active alignment shows as
        // selected.
        listDialog.showWithSelected(alignmentBackChooseAlignment.getText().toString());
        listDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int itemPosition, String text) {
                Alignment selectAlignment = alignments.get(itemPosition);
                alignmentBackChooseAlignment.setText(selectAlignment.getAlignment_name());
                loadCurves(selectAlignment);
            }
        });
    }

    private void showChoosePointDialog() {
        // The array order sets the index sent as chooseType: 0 for the point library and 1 for
        // measured points.
        String[] choosePointArray = new String[]{
            getString(R.string.point_from_library),
            getString(R.string.point_from_measure)
        };
        final DialogList<String> listDialog = new DialogList<>(this, choosePointArray, getString(R.string.choose_point));
        listDialog.showWithSelected("");
        listDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int itemPosition, String text) {
                Intent intent = new Intent(AlignmentBackCalculateActivity.this, ToolChoosePointActivity.class);
                intent.putExtra("chooseType", itemPosition);
                // Request code 666 is matched in onActivityResult, which copies the returned
                // ToolPoint into the three inputs.
                startActivityForResult(intent, 666);
            }
        });
    }

    /**
     * Clears inputs and results and removes one stored preference key; the alignment label and the
     * loaded curves are kept.
     */
    private void clearInputs() {
        this.alignmentBackX.setText("");
        this.alignmentBackY.setText("");
        this.alignmentBackH.setText("");
        this.alignmentBackC.setText("");
        this.alignmentBackDS.setText("");
        this.alignmentBackDH.setText("");
        SpUtils.remove("ALIGNMENT_FRONT_BACK");
    }

    /**
     * Validation runs in order: alignment label first, then all three trimmed inputs; the first
     * failure shows its message and nothing is computed.
     */
    private void computeBack() {
        String xStr = this.alignmentBackX.getText().toString().trim();
        String yStr = this.alignmentBackY.getText().toString().trim();
        String hStr = this.alignmentBackH.getText().toString().trim();

        if (TextUtils.isEmpty(this.alignmentBackChooseAlignment.getText().toString())) {
            ToastUtils.showError(getString(R.string.alignment_not_chosen));
        }
        else if (TextUtils.isEmpty(xStr) || TextUtils.isEmpty(yStr) || TextUtils.isEmpty(hStr)) {
            ToastUtils.showError(R.string.fill_in_all_values);
        }
        else {
            double x = NumberFormatUtils.parseToDefaultDecimals(xStr);    // 输入的X
            double y = NumberFormatUtils.parseToDefaultDecimals(yStr);    // 输入的Y
            double h = NumberFormatUtils.parseToDefaultDecimals(hStr);    // 输入的H
            double[] result;
            try {
                // Per the comments on the result fields, result[0] is the mileage, result[1] the
                // offset and result[2] the height difference; a null result returns silently and
                // leaves the previous results on screen.
                result = StakeCalculator.getMileageOffsetDiff(horizontalCurve, verticalCurve, x, y, h);    // 获取投影里程和偏距
                if(result == null)return;
                // getActualMileage maps the raw along-curve distance onto a stake value; when it
                // returns null the raw result[0] is shown instead.
                MyStake ms = StakeCalculator.getActualMileage(horizontalCurve, result[0]);
                alignmentBackC.setText(NumberFormatUtils.toDecimalString(ms != null ? ms.getStake() : result[0]));
                alignmentBackDS.setText(NumberFormatUtils.toDecimalString(result[1]));//ds
                // The formatted texts set here, not the doubles, are what saveRecord below stores
                // and what saveResult later parses back.
                alignmentBackDH.setText(NumberFormatUtils.toDecimalString(result[2]));//dh


                // 保存记录
                CalculateRecordUtils.saveRecord(1, alignmentBackChooseAlignment.getText().toString(),
                    alignmentBackC.getText().toString(),    // 结果里程
                    alignmentBackDS.getText().toString(),   // 结果偏距
                    alignmentBackDH.getText().toString(),   // 结果高差

                    xStr,   // 输入X
                    yStr,   // 输入Y
                    hStr    // 输入H
                );
                ToastUtils.showShortSuccess("计算成功");
            }
            catch (Exception e) {
                // Any exception from the calculation or record saving ends up here, and fields
                // already set above keep their new values.
                e.printStackTrace();
                ToastUtils.showError(getString(R.string.read_file_failed_prefix) + e.getMessage());
            }
        }
    }

    /**
     * Copies only when all three results are non-empty, and passes mileage, offset and height
     * difference to copyPoint in that order.
     */
    private void saveResult() {
        if (!TextUtils.isEmpty(this.alignmentBackC.getText().toString()) && !TextUtils.isEmpty(this.alignmentBackDS.getText().toString()) && !TextUtils.isEmpty(this.alignmentBackDH.getText().toString())) {
            PointClipboard.copyPoint(Double.parseDouble(this.alignmentBackC.getText().toString()), Double.parseDouble(this.alignmentBackDS.getText().toString()), Double.parseDouble(this.alignmentBackDH.getText().toString()));
        }
    }

    /**
     * The curves may be null here when loading failed; the reader receives them unchanged, and a
     * null or empty point list produces the no-points error instead of the dialog.
     */
    private void readPointsFromUri(Uri uri) {
        List<SurveyPoint> pts = SurveyFileReader.loadXYPointsFromUri(uri, horizontalCurve, verticalCurve, this);
        if (pts == null || pts.isEmpty()) {
            ToastUtils.showError(getString(R.string.no_points_in_file));
        }
        else {
            new DialogReadPointShow(this, getString(R.string.back_calculated_points), pts).show();
        }
    }

    /**
     * Same flow as readPointsFromUri, for the File returned by FILE_REQUEST; this variant takes no
     * context.
     */
    private void readPointsFromFile(File file) {
        List<SurveyPoint> pts = SurveyFileReader.loadXYPointsFromFile(file, horizontalCurve, verticalCurve);
        if (pts == null || pts.isEmpty()) {
            ToastUtils.showError(getString(R.string.no_points_in_file));
        }
        else {
            new DialogReadPointShow(this, getString(R.string.back_calculated_points), pts).show();
        }
    }

    /**
     * Restores the last type 1 record: the alignment is looked up by exact name among the complete
     * alignments, the first match is loaded, and all six fields are then filled from the record
     * whether or not a match was found.
     */
    private void fillStationFromRecord() {
        CalculateRecord record = CalculateRecordUtils.loadRecord(1);
        if (record == null) {
            return;
        }
        alignmentBackChooseAlignment.setText(record.getAlignmentName());
        List<Alignment> alignments = alignmentDao.getCompleteAlignments();
        // A null list becomes empty so the loop is skipped and the marked-alignment fallback below
        // decides.
        if (alignments == null) {
            alignments = new ArrayList<>();
        }
        boolean found = false;
        for (Alignment item : alignments) {
            if (item.getAlignment_name().equals(record.getAlignmentName())) {
                loadCurves(item);
                found = true;
                break;
            }
        }
        // 记录中的线路不存在时使用标记的线路
        if (!found) {
            // When no marked alignment exists either, the label keeps the record's name and the
            // curves stay as they were.
            Alignment markedAlignment = alignmentDao.getMarkedAlignment();
            if (markedAlignment != null) {
                alignmentBackChooseAlignment.setText(markedAlignment.getAlignment_name());
                loadCurves(markedAlignment);
            }
        }
        alignmentBackC.setText(record.getC());
        alignmentBackDS.setText(record.getDs());
        alignmentBackDH.setText(record.getDh());
        alignmentBackX.setText(record.getX());
        alignmentBackY.setText(record.getY());
        alignmentBackH.setText(record.getH());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file;
        // Cancelled results are ignored. FILE_REQUEST returns a File, URI_REQUEST a URI
        // string, TREE_REQUEST a tree URI and 666 a chosen point.
        if (resultCode == RESULT_OK) {
            // FILE_REQUEST is handled in the outer else branches; every other request code is
            // dispatched here.
            if (requestCode != FileChooser.FILE_REQUEST) {
                if (requestCode == FileChooser.URI_REQUEST) {
                    if (data == null) {
                        ToastUtils.showError(getString(R.string.no_file_chosen));
                        return;
                    }
                    // URI_REQUEST puts a URI string under the same "file_path" key that
                    // FILE_REQUEST uses for a File object.
                    String uriStr = data.getStringExtra("file_path");
                    if (uriStr == null || uriStr.isEmpty()) {
                        ToastUtils.showError(getString(R.string.file_path_missing));
                        return;
                    }
                    readPointsFromUri(Uri.parse(uriStr));
                }
                else if (requestCode == FileChooser.TREE_REQUEST) {
                    // The 1 passed here is the same mode argument showFileSourceDialog gives to
                    // openChooser.
                    FileChooser.handleResult(data, 1, this);
                }
                else if (requestCode == 666) {
                    // 选点
                    ToolPoint tp = (ToolPoint) data.getSerializableExtra("toolPoint");
                    // The picked coordinates are reformatted with toDecimalString; the onResume
                    // that follows leaves these inputs alone because pointSourceMode is now 1.
                    if (tp != null) {
                        alignmentBackX.setText(NumberFormatUtils.toDecimalString(tp.getPointX()));
                        alignmentBackY.setText(NumberFormatUtils.toDecimalString(tp.getPointY()));
                        alignmentBackH.setText(NumberFormatUtils.toDecimalString(tp.getPointH()));
                    }
                }
                else {
                    // Unknown request codes are ignored.
                    return;
                }
            }
            else if (data == null) {
                ToastUtils.showError(getString(R.string.no_file_chosen));
                return;
            }
            else {
                // The extra is cast to File, so FILE_REQUEST must return a Serializable File under
                // "file_path".
                file = (File) data.getSerializableExtra("file_path");
                if (file != null) {
                    readPointsFromFile(file);
                }
                else {
                    ToastUtils.showError(getString(R.string.file_path_missing));
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alignment_back_calculate;
    }

    @Override
    public void initViews() {
    }

    /**
     * Both DAOs are created before the marked alignment is looked up, because loadCurves reads
     * curveDao.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.curveDao = new LocalDbQuery();
        this.alignmentDao = new DesignDao();
        Alignment alignment = this.alignmentDao.getMarkedAlignment();
        if (alignment != null) {
            alignmentBackChooseAlignment.setText(alignment.getAlignment_name());
            loadCurves(alignment);
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so with mode 0 a saved record's alignment and values
        // replace the marked alignment set in onCreate.
        if (pointSourceMode == 0) {
            fillStationFromRecord();
        }
        else {
            // Only the results are cleared; the inputs keep a point just returned from the picker,
            // since onActivityResult runs before onResume.
            this.alignmentBackC.setText("");
            this.alignmentBackDS.setText("");
            this.alignmentBackDH.setText("");
        }

        DesignGuideDialog designGuideDialog = this.alignmentDialog;
        // A guide dialog left open while the user went to another screen reloads its state on
        // return.
        if (designGuideDialog != null && designGuideDialog.isShowing()) {
            this.alignmentDialog.loadState();
        }
    }

    private void showFileSourceDialog() {
        String[] sources = new String[]{
            getString(R.string.wechat_files),
            getString(R.string.qq_files),
            getString(R.string.any_folder)
        };
        // The chosen entry is matched by its text against the same resource strings, not by
        // position.
        this.fileSourceDialog = new DialogList<>(this, sources, getString(R.string.import_file), getString(R.string.file_source_hint));
        this.fileSourceDialog.showWithSelected("");
        this.fileSourceDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int itemPosition, String text) {
                if (text.equals(AlignmentBackCalculateActivity.this.getString(R.string.wechat_files))) {
                    // The first argument picks the source (0, 1 or 2 for the three entries); the
                    // second is always 1 here.
                    FileChooser.openChooser(0, 1, AlignmentBackCalculateActivity.this);
                }
                else if (text.equals(AlignmentBackCalculateActivity.this.getString(R.string.qq_files))) {
                    FileChooser.openChooser(1, 1, AlignmentBackCalculateActivity.this);
                }
                else if (text.equals(AlignmentBackCalculateActivity.this.getString(R.string.any_folder))) {
                    FileChooser.openChooser(2, 1, AlignmentBackCalculateActivity.this);
                }
            }
        });
    }

    private void loadCurves(Alignment alignment) {
        // The broken-chain list brs is read once and handed to both curve constructors.
        List<XYmodel> xys = this.curveDao.toXYModels(alignment.getUuid());
        List<BrokenModel> brs = this.curveDao.toBrokenModels(alignment.getUuid());
        // Missing plan or vertical data clears both curves and the shown name, so no result comes
        // from the previously loaded alignment.
        if (xys == null) {
            this.horizontalCurve = null;
            this.verticalCurve = null;
            this.alignmentBackChooseAlignment.setText("");
            ToastUtils.showError(getString(R.string.alignment_plan_missing));
            return;
        }
        // The horizontal curve is assigned before the height models are checked, so a missing
        // profile below has to null it again.
        this.horizontalCurve = new CurveH(xys, brs);
        List<Hmodel> hs = this.curveDao.toHModels(alignment.getUuid());
        if (hs == null) {
            this.horizontalCurve = null;
            this.verticalCurve = null;
            this.alignmentBackChooseAlignment.setText("");
            ToastUtils.showError(getString(R.string.alignment_profile_missing));
            return;
        }
        // Both curves are non-null only when plan and height data were both found.
        this.verticalCurve = new CurveV(hs, brs);
    }

    /**
     * A null paste does nothing. Each coordinate is shown unless its text form is exactly "0.0":
     * an X of 1234.5 gives "1234.5", an X of 0.0 gives "0.0" and blanks the field, and -0.0 gives
     * "-0.0" and is shown.
     */
    private void fillCurrentPoint() {
        BasePoint basePoint = PointClipboard.pastePoint();
        if (basePoint != null) {
            if (!"0.0".equals(String.valueOf(basePoint.getBpX()))) {
                this.alignmentBackX.setText(String.valueOf(basePoint.getBpX()));
            }
            else {
                this.alignmentBackX.setText("");
            }
            if (!"0.0".equals(String.valueOf(basePoint.getBpY()))) {
                this.alignmentBackY.setText(String.valueOf(basePoint.getBpY()));
            }
            else {
                this.alignmentBackY.setText("");
            }
            if (!"0.0".equals(String.valueOf(basePoint.getBpH()))) {
                this.alignmentBackH.setText(String.valueOf(basePoint.getBpH()));
            }
            else {
                this.alignmentBackH.setText("");
            }
        }
    }
}
