/*
 * Computes the X, Y and H of a point from a stake and DS and DH values along a chosen alignment,
 * either one point at a time or in a batch read from a file. loadAlignmentData builds
 * horizontalCurve and verticalCurve from the local database. calculatePoint and the file readers
 * pass those curves, together with the alignmentFrontBroken checkbox state, to StakeCalculator or
 * SurveyFileReader. onCreate loads the marked alignment, and each onResume then restores the last
 * saved calculation record and its alignment. Batch runs go through a file-source dialog and
 * FileChooser to onActivityResult, which picks a file or uri reader by request code and shows the
 * computed points in a dialog.
 */
package com.zentevex.zss.j_tools.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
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
import com.zentevex.zss.e_section_scan.entity.other.StakeScope;
import com.zentevex.zss.j_tools.entity.CalculateRecord;
import com.zentevex.zss.j_tools.utils.SurveyFileReader;
import com.zentevex.zss.j_tools.view.DialogReadPointShow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are filled in by AlignmentFrontCalculateActivity_ViewBinding, which writes them
 * directly, so they must not be private. They are nulled again when that binding is unbound.
 */
public class AlignmentFrontCalculateActivity extends BaseActivity {
    @BindView(R.id.alignmentFrontBackIV)
    public ImageView alignmentFrontBackIV;
    @BindView(R.id.alignmentFrontBatchCalculation)
    public Button alignmentFrontBatchCalculation;
    @BindView(R.id.alignmentFrontBroken)
    CheckBox alignmentFrontBroken;
    @BindView(R.id.alignmentFrontC)
    public EditText alignmentFrontC;
    @BindView(R.id.alignmentFrontChooseAlignment)
    TextView alignmentFrontChooseAlignment;
    @BindView(R.id.alignmentFrontClearBut)
    Button alignmentFrontClearBut;
    @BindView(R.id.alignmentFrontCompute)
    public Button alignmentFrontCompute;
    @BindView(R.id.alignmentFrontCopy)
    ImageView alignmentFrontCopy;
    @BindView(R.id.alignmentFrontDH)
    public EditText alignmentFrontDH;
    @BindView(R.id.alignmentFrontDS)
    public EditText alignmentFrontDS;
    @BindView(R.id.alignmentFrontH)
    public TextView alignmentFrontH;
    @BindView(R.id.alignmentFrontMileageRange)
    TextView alignmentFrontMileageRange;
    @BindView(R.id.alignmentFrontX)
    public TextView alignmentFrontX;
    @BindView(R.id.alignmentFrontY)
    public TextView alignmentFrontY;
    /**
     * Source of the complete alignments (for the picker and for restoring) and of the marked
     * alignment (for start-up and as the restore fallback).
     */
    private DesignDao alignmentDao;
    /**
     * Turns an alignment uuid into the plan, broken and profile model lists that both curves are
     * built from.
     */
    private LocalDbQuery curveDataStore;
    /**
     * Set and cleared together with verticalCurve in loadAlignmentData. Both are null before any
     * alignment loads and after a failed load.
     */
    private CurveH horizontalCurve;
    /**
     * Kept in a field so onResume can reload its state while it is still showing.
     */
    private DesignGuideDialog chooseDialog;
    /**
     * Rebuilt on every showFileSourceDialog call; only the latest instance is referenced.
     */
    private DialogList<String> menuDialog;
    private CurveV verticalCurve;

    /**
     * A batch run needs loaded curves, so an empty alignment name stops it here. loadAlignmentData
     * empties the name whenever it fails, which keeps this check in step with the curves.
     */
    private void ensureAlignmentThenChooseFile() {
        if (TextUtils.isEmpty(this.alignmentFrontChooseAlignment.getText().toString())) {
            ToastUtils.showError(getString(R.string.alignment_not_chosen));
            return;
        }
        showFileSourceDialog();
    }

    /**
     * A new DesignGuideDialog is built on each call. When it reports that it is not ready, it is
     * shown in place of the picker and the method ends. Otherwise a list dialog of complete
     * alignment names opens with the current name preselected.
     */
    private void showAlignmentPicker() {
        this.chooseDialog = new DesignGuideDialog(this, 4);
        if (!this.chooseDialog.isReady()) {
            this.chooseDialog.showDialog();
            return;
        }
        java.util.List<Alignment> list = this.alignmentDao.getCompleteAlignments();
        if ((list == null) || (list.isEmpty())) {
            ToastUtils.showError(getString(R.string.no_complete_alignment));
            return;
        }
        java.util.List<String> namesList = new ArrayList<>();
        for (Alignment alignment : list) {
            namesList.add(alignment.getAlignment_name());
        }
        DialogList<String> choiceDialog = new DialogList<>(this, namesList, getString(R.string.choose_alignment));
        choiceDialog.showWithSelected(this.alignmentFrontChooseAlignment.getText().toString());
        choiceDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(final String selectedObject, final int selectedIndex, final String allData2) {
                // The tapped index is used to look up the alignment in list, which is in the same
                // order as namesList. Two alignments sharing a name therefore still resolve to the
                // one that was tapped.
                final Alignment selectedAlignment = list.get(selectedIndex);
                alignmentFrontChooseAlignment.setText(selectedAlignment.getAlignment_name());
                loadAlignmentData(selectedAlignment);
            }
        });
    }

    private void clearInputs() {
        this.alignmentFrontC.setText("");
        this.alignmentFrontDS.setText("");
        this.alignmentFrontDH.setText("");
        this.alignmentFrontX.setText("");
        this.alignmentFrontY.setText("");
        this.alignmentFrontH.setText("");
        // The saved record goes too, so a resume does not bring the cleared values back.
        SpUtils.remove("ALIGNMENT_FRONT");
    }

    /**
     * The alignment check runs before the input check, and each failure shows a toast and leaves
     * the shown results unchanged. Example: with an alignment chosen, C filled and DS empty, only
     * the fill_in_all_values toast appears.
     */
    private void calculatePoint() {
        String stakeInput = this.alignmentFrontC.getText().toString().trim();
        String leftInput = this.alignmentFrontDS.getText().toString().trim();
        String rightInput = this.alignmentFrontDH.getText().toString().trim();
        if (TextUtils.isEmpty(this.alignmentFrontChooseAlignment.getText().toString())) {
            ToastUtils.showError(getString(R.string.alignment_not_chosen));
            return;
        }
        if (TextUtils.isEmpty(stakeInput) || TextUtils.isEmpty(leftInput) || TextUtils.isEmpty(rightInput)) {
            ToastUtils.showError(R.string.fill_in_all_values);
            return;
        }
        // Parsing uses the trimmed text, so surrounding spaces typed by the user do not reach the
        // number parser.
        double stakeValue = NumberFormatUtils.parseToDefaultDecimals(stakeInput);
        double leftValue = NumberFormatUtils.parseToDefaultDecimals(leftInput);
        double rightValue = NumberFormatUtils.parseToDefaultDecimals(rightInput);
        try {
            // getActualStake receives the checkbox state, and its result (not the typed stake)
            // goes to getXYZ. getXYZ returns X, Y and H at indices 0, 1 and 2, as the display
            // below reads them.
            double actualStake = StakeCalculator.getActualStake(this.horizontalCurve, stakeValue, this.alignmentFrontBroken.isChecked());
            double[] xyz = StakeCalculator.getXYZ(this.horizontalCurve, this.verticalCurve, actualStake, leftValue, rightValue);
            // A null result ends the method with no toast, no change to the shown results and no
            // saved record.
            if (xyz == null) {
                return;
            }
            this.alignmentFrontX.setText(NumberFormatUtils.toDecimalString(xyz[0]));
            this.alignmentFrontY.setText(NumberFormatUtils.toDecimalString(xyz[1]));
            this.alignmentFrontH.setText(NumberFormatUtils.toDecimalString(xyz[2]));
            // Saved as record type 0, the same type restoreSavedInputs loads. The inputs are
            // stored as typed and the outputs as the formatted text now on screen, so a restore
            // shows exactly what was displayed.
            CalculateRecordUtils.saveRecord(0, this.alignmentFrontChooseAlignment.getText().toString(), stakeInput, leftInput, rightInput, this.alignmentFrontX.getText().toString(), this.alignmentFrontY.getText().toString(), this.alignmentFrontH.getText().toString());
            ToastUtils.showShortSuccess("计算成功");
        } catch (Exception exception) {
            exception.printStackTrace();
            ToastUtils.showError(getString(R.string.read_file_error_prefix) + exception.getMessage());
        }
    }

    /**
     * Copies the shown X, Y and H into PointClipboard as doubles, and does nothing unless all
     * three text fields are non-empty.
     */
    private void locateOnMap() {
        if ((!TextUtils.isEmpty(this.alignmentFrontX.getText().toString())) && (!TextUtils.isEmpty(this.alignmentFrontY.getText().toString())) && (!TextUtils.isEmpty(this.alignmentFrontH.getText().toString()))) {
            PointClipboard.copyPoint(Double.parseDouble(this.alignmentFrontX.getText().toString()), Double.parseDouble(this.alignmentFrontY.getText().toString()), Double.parseDouble(this.alignmentFrontH.getText().toString()));
        }
    }

    /**
     * Computes every point in the file with the current curves and checkbox state. A null or empty
     * result gives one error toast; otherwise a dialog lists the points. Unlike the file form,
     * this reader is also passed the activity.
     */
    private void readPointsFromUri(Uri uri) {
        List<SurveyPoint> points = SurveyFileReader.loadSurveyPointsFromUri(uri, this.horizontalCurve, this.verticalCurve, this.alignmentFrontBroken.isChecked(), this);
        if ((points == null) || (points.isEmpty())) {
            ToastUtils.showError(getString(R.string.no_points_in_file));
            return;
        }
        new DialogReadPointShow(this, getString(R.string.front_calculated_points), points).show();
    }

    /**
     * Same flow as readPointsFromUri, but reads from a File returned by FileChooser.FILE_REQUEST.
     */
    private void readPointsFromFile(File file) {
        List<SurveyPoint> points = SurveyFileReader.loadSurveyPointsFromFile(file, this.horizontalCurve, this.verticalCurve, this.alignmentFrontBroken.isChecked());
        if ((points == null) || (points.isEmpty())) {
            ToastUtils.showError(getString(R.string.no_points_in_file));
            return;
        }
        new DialogReadPointShow(this, getString(R.string.front_calculated_points), points).show();
    }

    /**
     * Runs on every onResume, so a saved record overrides both the marked alignment loaded by
     * initData and any inputs typed but not yet computed. With no record, the screen is left as it
     * is.
     */
    private void restoreSavedInputs() {
        CalculateRecord record = CalculateRecordUtils.loadRecord(0);
        if (record == null) {
            return;
        }
        // The saved name is shown before the lookup; a successful match or the marked-alignment
        // fallback then sets the name together with the curves.
        this.alignmentFrontChooseAlignment.setText(record.getAlignmentName());
        boolean found = false;
        List<Alignment> alignments = this.alignmentDao.getCompleteAlignments();
        if (alignments == null) {
            alignments = new ArrayList<>();
        }
        // The saved alignment is matched by exact name against the complete alignments, and only
        // the first match is loaded.
        for (Alignment alignment : alignments) {
            if (alignment.getAlignment_name().equals(record.getAlignmentName())) {
                loadAlignmentData(alignment);
                found = true;
                break;
            }
        }
        // Fall back to the marked alignment when the saved one no longer exists
        if (!found) {
            Alignment marked = this.alignmentDao.getMarkedAlignment();
            if (marked != null) {
                this.alignmentFrontChooseAlignment.setText(marked.getAlignment_name());
                loadAlignmentData(marked);
            }
        }
        // The inputs and results come back from the record whether or not its alignment was found.
        this.alignmentFrontC.setText(record.getC());
        this.alignmentFrontDS.setText(record.getDs());
        this.alignmentFrontDH.setText(record.getDh());
        this.alignmentFrontX.setText(record.getX());
        this.alignmentFrontY.setText(record.getY());
        this.alignmentFrontH.setText(record.getH());
    }

    /**
     * Options are matched by their label text rather than by index, and each maps to FileChooser
     * source 0, 1 or 2. The second argument, 1, is the same value passed to
     * FileChooser.handleResult in onActivityResult.
     */
    private void showFileSourceDialog() {
        String[] dialogOptions = new String[]{this.getString(R.string.wechat_files), this.getString(R.string.qq_files), this.getString(R.string.any_folder)};
        this.menuDialog = new DialogList<>(this, dialogOptions, this.getString(R.string.import_file), this.getString(R.string.choose_file_source));
        this.menuDialog.showWithSelected("");
        this.menuDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(final String selectedObject, final int selectedIndex, final String allData2) {
                if (allData2.equals(getString(R.string.wechat_files))) {
                    FileChooser.openChooser(0, 1, AlignmentFrontCalculateActivity.this);
                } else if (allData2.equals(getString(R.string.qq_files))) {
                    FileChooser.openChooser(1, 1, AlignmentFrontCalculateActivity.this);
                } else if (allData2.equals(getString(R.string.any_folder))) {
                    FileChooser.openChooser(2, 1, AlignmentFrontCalculateActivity.this);
                }
            }
        });
    }

    /**
     * brokenModels is shared by both curves. horizontalCurve is assigned before the profile check,
     * so the failure branch for missing profile data clears it again to keep both curves null
     * together.
     */
    private void loadAlignmentData(Alignment alignment) {
        List<XYmodel> xyModels = this.curveDataStore.toXYModels(alignment.getUuid());
        List<BrokenModel> brokenModels = this.curveDataStore.toBrokenModels(alignment.getUuid());
        // Missing plan or vertical data clears both curves and the shown name, so no result comes
        // from the previously loaded alignment.
        if (xyModels == null) {
            this.horizontalCurve = null;
            this.verticalCurve = null;
            this.alignmentFrontChooseAlignment.setText("");
            ToastUtils.showError(getString(R.string.alignment_plan_missing));
            return;
        }
        this.horizontalCurve = new CurveH(xyModels, brokenModels);
        List<Hmodel> hModels = this.curveDataStore.toHModels(alignment.getUuid());
        if (hModels == null) {
            this.horizontalCurve = null;
            this.verticalCurve = null;
            this.alignmentFrontChooseAlignment.setText("");
            ToastUtils.showError(getString(R.string.alignment_profile_missing));
            return;
        }
        this.verticalCurve = new CurveV(hModels, brokenModels);
        // On success the label shows the start stake, the separator string and the end stake. When
        // StakeScope carries error text, that text is shown instead.
        StakeScope scope = StakeCalculator.getStakeScope(alignment);
        if (TextUtils.isEmpty(scope.getError())) {
            this.alignmentFrontMileageRange.setText(scope.getStartStake() + getString(R.string.stake_range_separator) + scope.getEndStake());
        } else {
            this.alignmentFrontMileageRange.setText(scope.getError());
        }
    }

    /**
     * Creates both data sources before anything reads them. Android calls onResume only after
     * onCreate, so restoreSavedInputs can rely on alignmentDao and curveDataStore existing.
     */
    private void initData() {
        this.curveDataStore = new LocalDbQuery();
        this.alignmentDao = new DesignDao();
        Alignment marked = this.alignmentDao.getMarkedAlignment();
        if (marked != null) {
            this.alignmentFrontChooseAlignment.setText(marked.getAlignment_name());
            loadAlignmentData(marked);
        }
    }

    /**
     * Every bound click view calls this method, and ClickFilter drops a repeated click on the same
     * id before the switch runs. Ids not listed fall through to default and do nothing.
     */
    @OnClick
    public void myOnClickListener(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.alignmentFrontBackIV:
                close();
                break;
            case R.id.alignmentFrontBatchCalculation:
                ensureAlignmentThenChooseFile();
                break;
            case R.id.alignmentFrontChooseAlignment:
                showAlignmentPicker();
                break;
            case R.id.alignmentFrontClearBut:
                clearInputs();
                break;
            case R.id.alignmentFrontCompute:
                calculatePoint();
                break;
            case R.id.alignmentFrontCopy:
                locateOnMap();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        final Intent intent = data;
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed pick is ignored without a message.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        final String pathUri;
        final File file;
        // FILE_REQUEST returns a File as Serializable, and URI_REQUEST returns a uri string under
        // the same "file_path" key; TREE_REQUEST passes a tree-uri result to FileChooser.
        if (requestCode == FileChooser.FILE_REQUEST) {
            if (intent == null) {
                ToastUtils.showError(getString(R.string.no_file_chosen));
                return;
            }
            // A missing extra yields null here and falls through to the file_path_missing toast.
            file = (File) intent.getSerializableExtra("file_path");
            if (file != null) {
                readPointsFromFile(file);
                return;
            }
            ToastUtils.showError(getString(R.string.file_path_missing));
            return;
        }
        if (requestCode == FileChooser.URI_REQUEST) {
            if (intent == null) {
                ToastUtils.showError(getString(R.string.no_file_chosen));
                return;
            }
            pathUri = intent.getStringExtra("file_path");
            // Both a null and an empty string count as a missing path.
            if (pathUri != null && !pathUri.isEmpty()) {
                readPointsFromUri(Uri.parse(pathUri));
                return;
            }
            ToastUtils.showError(getString(R.string.file_path_missing));
            return;
        }
        if (requestCode == FileChooser.TREE_REQUEST) {
            // The tree-uri result is handed on with the same value, 1, used in the openChooser
            // calls.
            FileChooser.handleResult(intent, 1, this);
        }
    }

    @Override
    public void initViews() {
    }

    /**
     * initData writes to alignmentFrontChooseAlignment, so it runs after super.onCreate has set up
     * the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alignment_front_calculate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ((this.chooseDialog != null) && (this.chooseDialog.isShowing())) {
            this.chooseDialog.loadState();
        }
        this.restoreSavedInputs();
    }
}
