/*
 * The contract between UploadDataPresenter and the upload screen. The presenter pushes eight
 * category lists in through setDownloadEntities and reads each group back through its getter. It
 * reports a run with showProgressDialog first, then onUploadStarted for each step and
 * onUploadFinished at the end.
 */
package com.zentevex.zss.a_community.ui.upload_data;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.other.DownloadEntity;

import java.util.List;

/**
 * The upload screen as UploadDataPresenter sees it: the checkable categories of each group, and
 * the log of a run.
 */
public interface UploadView extends BaseView {
    /** A step of the run (progress line). */
    void onUploadStarted(String message);

    /** The end of a run, or a failure that ends it. */
    void onUploadFinished(String message, boolean success);

    /**
     * Opens the run's log. It is expected before any onUploadStarted, because UploadActivity drops
     * step messages while no log is open.
     */
    void showProgressDialog();

    void setDownloadEntities(List<DownloadEntity> total, List<DownloadEntity> loft, List<DownloadEntity> section,
                             List<DownloadEntity> traverse, List<DownloadEntity> design, List<DownloadEntity> eightPoint,
                             List<DownloadEntity> cpThree, List<DownloadEntity> segment);

    List<DownloadEntity> getTotalEntities();

    List<DownloadEntity> getDesignEntities();

    List<DownloadEntity> getLoftEntities();

    List<DownloadEntity> getSectionEntities();

    List<DownloadEntity> getTraverseEntities();

    List<DownloadEntity> getEightPointEntities();

    List<DownloadEntity> getCpThreeEntities();

    List<DownloadEntity> getSegmentEntities();
}
