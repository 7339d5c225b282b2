/*
 * Entry point for exporting a task: it checks the file name, fills in default instrument errors
 * and builds either the adjustment exporter for mode 0 or the raw-data exporter for any other
 * mode. It then writes the files, first asking the user when any target file already exists.
 * Success and failure reach the user only through toasts, and writing happens either at once or
 * from the dialog's yes callback.
 */
package com.zentevex.zss.cp.export;

import android.content.Context;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_cp.entity.CpTask;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CpExporter {
    private static boolean hasSpecialChars(String fileName) {
        // Any of these ASCII or full-width punctuation characters rejects the name; the dot is
        // included, so a name such as a.b is refused as well.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(fileName);
        return m.find();
    }

    // 导出文件
    private static void exportFile(ExportFileBase exporter) {
        // Any exception raised while writing, not only IOException, is caught and shown as a
        // failure toast with its message.
        try {
            exporter.writeFiles();
            ToastUtils.showSuccess("导出文件成功：" + StoragePaths.getExportHint());
        } catch (Exception ex) {
            ToastUtils.showError("导出文件失败:" + ex.getMessage());
        }
    }

    public static void export(Context context, int exportMode, String fileName, Machine machine, CpTask task) {

        // 判断fileName是否包含特殊符号
        if (hasSpecialChars(fileName)) {
            ToastUtils.showError("不允许输入特殊符号！");
            return;
        }

        // 判断machine是否为null
        if (machine == null) {
            // When no instrument is given, error values of 1, 2 and 2 are used for the adjustment
            // file.
            machine = new Machine();
            machine.setDirectionSquareError(1);
            machine.setDistanceStaticError(2);
            machine.setDistanceRatioError(2);
        }

        ExportFileBase exporter = null;

        // 保存文件子目录
        String subDir = StoragePaths.getExportDirForCode("zss18");

        // 导出模式为平差
        if (exportMode == 0) {
            // 设置高程文件名和平面文件名
            String levelFileName = fileName + "_高程.IN1";
            // For a name of T1 this gives T1_高程.IN1 and T1_平面.IN2.
            String planeFileName = fileName + "_平面.IN2";

            if (task != null) {
                CpAdjustExporter ep = new CpAdjustExporter();
                exporter = ep;

                ep.setFileNames(levelFileName, planeFileName);

                // 设置目录
                ep.setSubDir(subDir);

                // 设置仪器参数
                ep.setMachine(machine);

                // 设置当前任务，包含已知点
                ep.setTask(task);
            } else {
                // The exporter stays null in this branch, so the method returns below without
                // writing anything.
                ToastUtils.showError("任务信息为空，请退出重试！");
            }
        } // 导出模式为原始数据
        else {
            // The task may be null here; the raw exporter then has no stations and no station
            // names.
            CpRawDataExporter ep = new CpRawDataExporter();
            exporter = ep;

            // 设置文件夹名称（站名）
            ep.setStationDir(fileName);

            // 设置目录
            ep.setSubDir(subDir);

            // 设置传入的任务信息
            ep.setTask(task);
        }
        if (exporter == null) return;
        // hasExistingFiles also creates the export directories as a side effect, before the user
        // has confirmed anything.
        boolean fileExist = exporter.hasExistingFiles(exportMode);
        if (fileExist) {
            final ExportFileBase finalExporter = exporter;
            NoticeUtil.showLogoutDialog(context, "导出文件已经存在，是否覆盖？", "覆盖文件", new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    exportFile(finalExporter);
                }

                // Declining leaves the existing files untouched and writes nothing.
                @Override
                public void onNo() {

                }
            });
        } else {
            exportFile(exporter);
        }
    }
}
