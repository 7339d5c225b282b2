/*
 * Validates a report name, picks the export folder and runs the segment attitude Excel export,
 * asking before it overwrites an existing file. The filename is checked first, then the data list.
 * Only after both pass is a SegmentReportExporter set up with the .xls name and folder, and
 * runExport shows a success or failure toast around its export call.
 */
package com.zentevex.zss.export3;

import android.content.Context;

import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.g_error_test.export.ExportTask;
import com.zentevex.zss.i_segment_attitude.entity.SegmentResultData;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description 导出管理
 */
public class ExportHelper {

    /**
     * 管片姿态报表导出
     *
     * @param activity
     * @param filename
     */
    public static void exportReport(Context activity, String filename, List<SegmentResultData> segmentResultDatas) {
        // A name such as "ring.01" is rejected because "." is in the forbidden set; the .xls
        // extension is appended only after this check.
        if (ExportHelper.containsSpecialChar(filename)) {
            ToastUtils.showError("不允许输入特殊符号！");
            return;
        }
        String saveFileName = filename + ".xls";
        String dir = com.zentevex.zss.a_community.utils.StoragePaths.getExportDirForCode("zss20");
        if (segmentResultDatas == null || segmentResultDatas.isEmpty()) {
            ToastUtils.showError("导出数据组织错误，请重试！");
            return;
        }

        final SegmentReportExporter report = new SegmentReportExporter(segmentResultDatas);
        report.setFileName(saveFileName);
        report.setDirectory(dir);
        final String filepath = dir + File.separator + saveFileName;
        // When the exporter reports an existing file, the export runs only after the user confirms
        // the overwrite; choosing no does nothing.
        boolean isExist = report.fileExists();
        if (isExist) {
            NoticeUtil.showLogoutDialog(activity, "文件已经存在，是否覆盖？", "覆盖文件", new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    runExport(report, filepath);
                }

                @Override
                public void onNo() {

                }
            });
        } else {
            runExport(report, filepath);
        }

    }

    /**
     * Any exception thrown by export is shown to the user with its message instead of propagating.
     */
    private static void runExport(ExportTask reportBuildUtils, String filepath) {
        try {
            reportBuildUtils.export();
            ToastUtils.showSuccess("导出文件成功：" + StoragePaths.getExportHint());
        } catch (Exception e) {
            ToastUtils.showError("导出文件失败:" + e.getMessage());
        }
    }

    /**
     * 验证字符串是否包含特殊字符
     *
     * @param name
     * @return
     */
    private static boolean containsSpecialChar(String name) {
        // A single character from this ASCII and full-width punctuation set is enough: find
        // returns true on the first match anywhere in name, and an empty name passes.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern compile = Pattern.compile(regEx);
        Matcher matcher = compile.matcher(name);
        return matcher.find();
    }
}
