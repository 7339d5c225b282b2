/*
 * Lists the callbacks the download presenter uses to update the screen: the entity list, progress
 * and final log messages, the select-all icon, the not-uploaded prompt, and leaving the screen
 * with an error.
 */
package com.zentevex.zss.a_community.ui.download_data;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.other.DownloadEntity;

import java.util.List;

interface DownloadView extends BaseView {

    void showDownloadProgress(Object progress);

    void showDownloadMessage(String message, boolean isCheck);

    void updateSelectAllState(boolean allChoose);

    void onBackOut(String message);

    void showDownloadEntities(List<DownloadEntity> entities);

    void showNoUploadNotice(String message);
}
