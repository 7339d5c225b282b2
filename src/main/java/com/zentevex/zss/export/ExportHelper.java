/*
 * Checks the user's file name, then builds and runs one of three exporters chosen by exporterType.
 * Type 1 writes the adjustment input pair, type 2 writes the per-station SUC folder, and any other
 * value writes the adjustment report. A missing Machine is replaced with default error values. If
 * the exporter reports existing output, the user is asked before anything is overwritten; all
 * results are reported through toasts.
 */
package com.zentevex.zss.export;

import android.content.Context;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_line.entity.TraverseTask;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExportHelper {

    /**
     * find() succeeds on any single listed character anywhere in the name. The set includes both
     * ASCII and full-width punctuation, plus "." and "/", so a name like "line.1" is rejected.
     */
    private static boolean hasSpecialChars(String name) {
        Pattern pattern = Pattern.compile(
                "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher matcher = pattern.matcher(name);
        return matcher.find();
    }

    /**
     * Every exception from export is caught and shown as a toast with its message, so failures do
     * not reach the caller.
     */
    private static void writeAndReport(com.zentevex.zss.export.ReportExportBase exporter) {
        String hint;
        try {
            exporter.export();
            hint = StoragePaths.getExportHint();
            ToastUtils.showSuccess("导出文件成功：" + hint);
        } catch(Exception e) {
            ToastUtils.showError("导出文件失败:" + e.getMessage());
        }
    }


    public static void exportData(Context context, int exporterType, String fileName, Machine machine,
            TraverseTask task) {
        if (hasSpecialChars(fileName)) {
            ToastUtils.showError("不允许输入特殊符号！");
            return;
        }
        // Default instrument errors: 1.0 for direction, 2.0 for fixed distance and 2.0 for
        // proportional distance.
        if (machine == null) {
            machine = new Machine();
            machine.setDirectionSquareError(1.0);
            machine.setDistanceStaticError(2.0);
            machine.setDistanceRatioError(2.0);
        }
        com.zentevex.zss.export.ReportExportBase exporter = null;
        String exportBasePath = StoragePaths.getExportDirForCode("zss14");
        if(exporterType == 1) { // 高程、平面平差文件
            String primaryFileName = fileName + "_高程.IN1";
            String secondaryFileName = fileName + "_平面.IN2";
            if (task != null) {
                com.zentevex.zss.export.AdjustExporter exp = new com.zentevex.zss.export.AdjustExporter();
                exporter = exp;
                exp.setFileNames(primaryFileName, secondaryFileName);
                exp.setBaseDir(exportBasePath);
                exp.setMachine(machine);
                exp.setTask(task);
            } else {
                ToastUtils.showError("任务信息为空，请退出重试！");
            }
        } else if (exporterType == 2) {// SUC文件夹
            com.zentevex.zss.export.StationExporter exp = new com.zentevex.zss.export.StationExporter();
            exporter = exp;
            exp.setFolderName(fileName);
            exp.setBaseDir(exportBasePath);
            exp.setTask(task);
        } else { // 平差报告文件
            String checkFileName = fileName + "_平差.txt";
            if (task != null) {
                com.zentevex.zss.export.AdjustReportExporter exp = new com.zentevex.zss.export.AdjustReportExporter();
                exporter = exp;
                exp.setFileName(checkFileName);
                exp.setBasePath(exportBasePath);
                exp.setMachine(machine);
                exp.loadTask(task);
            } else {
                ToastUtils.showError("任务信息为空，请退出重试！");
            }
        }
        // Null here means type 1 or the report type was chosen with no task; the error toast has
        // already been shown.
        if(exporter == null){
             return;
        }
        if(exporter.hasOutput(exporterType)){
            // exporter is assigned more than once, so it has to be copied to a final local before
            // the anonymous callback can capture it.
            final com.zentevex.zss.export.ReportExportBase target = exporter;
            NoticeUtil.showLogoutDialog(context, "导出文件已经存在，是否覆盖？", "覆盖文件", new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    writeAndReport(target);
                }

                // Declining the dialog does nothing, so no file is written.
                @Override
                public void onNo() {
                }
            });
        }else{
            writeAndReport(exporter);
        }
    }
}
