/*
 * UploadDataPresenter fills the eight UploadTemplateView groups through setDownloadEntities and
 * reads them back through the per-group getters once the Upload button calls startUpload. The
 * presenter is created in initPresenter and attached only at the end of initViews, after every
 * group field has been assigned, so any calls it makes back into the view find the groups set.
 * During a run, showProgressDialog opens a new log, onUploadStarted appends steps, and
 * onUploadFinished appends the result and lets the user close the log.
 */
package com.zentevex.zss.a_community.ui.upload_data;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseMvpActivity;
import com.zentevex.zss.a_community.entity.other.DownloadEntity;
import com.zentevex.zss.a_community.utils.NetworkUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.LogDialog;
import com.zentevex.zss.a_community.view.UploadTemplateView;

import java.util.List;

/**
 * Upload of the open project's data: each group (points and results, design data, stake-out,
 * scan, traverse, shield, CPIII and segment tasks) lists its categories with a check box; Upload
 * sends the checked ones through UploadDataPresenter and logs each step in a LogDialog.
 */
public class UploadActivity extends BaseMvpActivity<UploadDataPresenter> implements UploadView {
    private UploadTemplateView total;
    private UploadTemplateView design;
    private UploadTemplateView loft;
    private UploadTemplateView section;
    private UploadTemplateView traverse;
    private UploadTemplateView eightPoint;
    private UploadTemplateView cpThree;
    private UploadTemplateView segment;
    /**
     * Stays null until the first run's showProgressDialog, which is why both log callbacks check
     * it before use.
     */
    private LogDialog logDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload;
    }

    @Override
    public void initPresenter() {
        presenter = new UploadDataPresenter();
        presenter.setView(this);
    }

    @Override
    public void initViews() {
        total = group(R.id.upload_total, R.drawable.ic_survey, R.string.basic_upload_group_total);
        design = group(R.id.upload_design, R.drawable.ic_line, R.string.basic_upload_group_design);
        loft = group(R.id.upload_loft, R.drawable.ic_lofting, R.string.basic_upload_group_loft);
        section = group(R.id.upload_section, R.drawable.ic_section, R.string.basic_upload_group_section);
        traverse = group(R.id.upload_traverse, R.drawable.ic_traverse, R.string.basic_upload_group_traverse);
        eightPoint = group(R.id.upload_eight, R.drawable.ic_structure, R.string.basic_upload_group_eight);
        cpThree = group(R.id.upload_cp, R.drawable.ic_cp, R.string.basic_upload_group_cp);
        segment = group(R.id.upload_segment, R.drawable.ic_segment, R.string.basic_upload_group_segment);
        findViewById(R.id.upload_back_iv).setOnClickListener(v -> close());
        findViewById(R.id.upload_button).setOnClickListener(v -> {
            // Taps that ClickFilter reports as too fast are dropped, so a double tap does not call
            // startUpload twice.
            if (ClickFilter.isFastClick(v.getId())) {
                return;
            }
            // The network check runs before the presenter is involved. Without a connection the
            // user gets the error toast and startUpload is never called.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                onError(getString(R.string.basic_network_needed));
                return;
            }
            presenter.startUpload();
        });
        presenter.attach(this);
    }

    /**
     * Finds a group by view id and sets its icon and title. It returns the view so initViews can
     * keep it in that group's field.
     */
    private UploadTemplateView group(int id, int icon, int title) {
        UploadTemplateView view = findViewById(id);
        view.setTitleImag(icon);
        view.setTitleText(getString(title));
        return view;
    }

    /**
     * The parameter order (total, loft, section, traverse, design, …) differs from the order in
     * initViews, so each list is assigned to its field by name; callers must pass the lists in
     * this declared order.
     */
    @Override
    public void setDownloadEntities(List<DownloadEntity> total, List<DownloadEntity> loft, List<DownloadEntity> section,
                                    List<DownloadEntity> traverse, List<DownloadEntity> design, List<DownloadEntity> eightPoint,
                                    List<DownloadEntity> cpThree, List<DownloadEntity> segment) {
        this.total.setDownloadEntityList(total);
        this.loft.setDownloadEntityList(loft);
        this.section.setDownloadEntityList(section);
        this.traverse.setDownloadEntityList(traverse);
        this.design.setDownloadEntityList(design);
        this.eightPoint.setDownloadEntityList(eightPoint);
        this.cpThree.setDownloadEntityList(cpThree);
        this.segment.setDownloadEntityList(segment);
    }

    /**
     * Each of the eight getters hands back the list currently held by one group view, paired with
     * the same field that setDownloadEntities wrote.
     */
    @Override
    public List<DownloadEntity> getTotalEntities() {
        return total.getDownloadEntityList();
    }

    @Override
    public List<DownloadEntity> getDesignEntities() {
        return design.getDownloadEntityList();
    }

    @Override
    public List<DownloadEntity> getLoftEntities() {
        return loft.getDownloadEntityList();
    }

    @Override
    public List<DownloadEntity> getSectionEntities() {
        return section.getDownloadEntityList();
    }

    @Override
    public List<DownloadEntity> getTraverseEntities() {
        return traverse.getDownloadEntityList();
    }

    @Override
    public List<DownloadEntity> getEightPointEntities() {
        return eightPoint.getDownloadEntityList();
    }

    @Override
    public List<DownloadEntity> getCpThreeEntities() {
        return cpThree.getDownloadEntityList();
    }

    @Override
    public List<DownloadEntity> getSegmentEntities() {
        return segment.getDownloadEntityList();
    }

    @Override
    public void showProgressDialog() {
        // A new LogDialog is built for every run rather than reused, and it replaces the reference
        // to any earlier one.
        logDialog = new LogDialog(this, getString(R.string.basic_upload_title));
        logDialog.show();
    }

    @Override
    public void onUploadStarted(String message) {
        // Steps that arrive while no dialog has been opened are dropped. Every step is logged with
        // true as its second argument.
        if (logDialog != null) {
            logDialog.addLog(message, true);
        }
    }

    @Override
    public void onUploadFinished(String message, boolean success) {
        // Without a log dialog, the final message is shown as an error toast whatever the value of
        // success.
        if (logDialog == null) {
            ToastUtils.showError(message);
            return;
        }
        logDialog.addLog(message, success);
        // The dialog gets its confirm button and becomes cancelable only after the result is
        // logged, so the user can dismiss it once the run has ended.
        logDialog.showConfirmButton();
        logDialog.setCancelable(true);
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    public void onError(String msg) {
        // Hides the shared progress dialog before the toast, so an error during loading does not
        // leave the spinner on screen.
        hideLoading();
        ToastUtils.showError(msg);
    }
}
