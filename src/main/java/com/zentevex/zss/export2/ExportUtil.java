/*
 * Checks a user-entered name prefix, builds and configures a TraverseExporter for a measure task
 * and machine, then either exports at once or asks through a dialog before overwriting when either
 * target file exists. Every outcome is reported by a toast; nothing is returned or thrown to the
 * caller.
 */
package com.zentevex.zss.export2;

import android.content.Context;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_traverse.entity.TraverseMeasureTask;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 导出工具类
 *
 * 负责检测文件名是否合法、判断文件是否已存在、以及执行导出操作。
 *
 */
public class ExportUtil {
	/**
	 * 判断字符串中是否包含特殊字符
	 * 用于验证导出的文件名是否合法（不允许在文件名中包含特殊符号）
	 * @param str 需要检测的字符串
	 * @return true 表示包含特殊字符；false 表示不包含
	 */
	private static boolean containsSpecialChar(String str) {
		// find() succeeds on the first listed character anywhere in the string, so an empty string
		// returns false; underscore, hyphen and space are not in the class and pass.
		boolean containSpecialChar = false;
		String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(str);
		containSpecialChar = matcher.find();
		return containSpecialChar;
	}

    /**
     * 执行导出操作并弹出结果提示
     * 成功时显示导出目录信息，失败时提示错误原因
    * @param task 导出任务实例
    */
    private static void exportQuietly(ExportTask task) {
        // Any exception from export(), checked or not, is caught here and only its message is
        // shown, so a failed write never reaches startExport or the dialog callback.
        try {
            task.export();
            ToastUtils.showSuccess("导出文件成功：" + StoragePaths.getExportHint());
        } catch (Exception e) {
            ToastUtils.showError("导出文件失败:" + e.getMessage());
        }
    }

    /**
     * 启动导出流程
     * 验证文件名合法性，构建 TraverseExporter，检测文件是否已存在，
     * 若已存在则弹窗让用户确认是否覆盖，否则直接导出
    * @param mContext 上下文，用于弹出确认对话框
    * @param filename 导出的文件名前缀（不合法会提示）
    * @param machine 导出的仪器参数信息
    * @param task 导出的测量任务
    */
    public static void startExport(Context mContext,String filename,Machine machine,TraverseMeasureTask task) {
        if(containsSpecialChar(filename)) {
            ToastUtils.showError("不允许输入特殊符号！");
            return;
        }
        // For a prefix "A1" this gives "A1_高程.txt" as the height file and "A1_平面.txt" as the plane
        // file, matching the primary and secondary roles in TraverseExporter.export().
        String primaryFileName = filename + "_高程.txt";
        String secondaryFileName = filename + "_平面.txt";
        TraverseExporter traverseExporter = null;
        ExportTask exportTask = null;
        String subDirectory = StoragePaths.getExportDirForCode("zss14");
        if (task != null && machine != null) {
            traverseExporter = new TraverseExporter();
            exportTask = traverseExporter;
            traverseExporter.setFileNames(primaryFileName, secondaryFileName);
            traverseExporter.setSubDirectory(subDirectory);
            traverseExporter.setMachine(machine);
            traverseExporter.setTask(task);
        }else {
            ToastUtils.showError("请确认任务及仪器信息！");
        }
        if(traverseExporter==null) {
            return;
        }
        if(traverseExporter.filesExist()) {
            // exportTask is assigned twice and so is not effectively final; this final copy lets
            // the anonymous callback capture the same exporter.
            final ExportTask finalTask = exportTask;
            NoticeUtil.showLogoutDialog(mContext, "导出文件已经存在，是否覆盖？", "覆盖文件", new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    exportQuietly(finalTask);
                }

                // Declining leaves the existing files untouched and exports nothing.
                @Override
                public void onNo() {

                }
            });
        }else {
            exportQuietly(traverseExporter);
        }
    }
}
