/*
 * Checks a user-chosen file name and the points, then hands the points to ErrorExcelWriter and
 * reports the outcome through toasts. exportPoints picks the header array that matches the
 * detailed flag and configures the writer. If the target file already exists it asks the user
 * first; otherwise it exports at once. runExport shows success or failure depending on whether
 * export() throws.
 */
package com.zentevex.zss.g_error_test.export;

import android.content.Context;

import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.g_error_test.ErrorPoint;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ErrorPointExporter {

    /**
     * Because of find(), any single listed character anywhere rejects the name. "test.1" fails
     * because of '.', while "test_1" and "test-1" pass, since '_' and '-' are not in the class.
     */
    private static boolean containsSpecialChars(String str) {
        String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern pattern=Pattern.compile(regex);
        Matcher matcher=pattern.matcher(str);
        return matcher.find();
    }

    /**
     * Failure is shown only when export() throws; errors that the writer catches itself still
     * produce the success message.
     */
    private static void runExport(ExportTask task,String filepath) {
        try {
            task.export();
            ToastUtils.showSuccess("导出文件成功："+StoragePaths.getExportHint());
        } catch (Exception e) {
            ToastUtils.showError("导出文件失败:" + e.getMessage());
        }
    }

    public static void exportPoints(Context context, String fileName, List<ErrorPoint> points, boolean detailed) {

        if (containsSpecialChars(fileName)) {
            ToastUtils.showError("不允许输入特殊符号！");
            return;
        }

        // The extension is added after the check, so the '.' it contains is never tested.
        String finalfileName = fileName + ".xls";
        String fileDir = StoragePaths.getExportDirForCode("zss15");

        if (points==null||points.isEmpty()){
            ToastUtils.showError("导出数据组织错误，请重试！");
            return;
        }

        String[] headers;
        // These arrays hold 13 and 17 headings, matching the cell counts that buildRow emits for
        // each setting of detailed.
        if (!detailed){
            headers = new String[]{"序号", "水平角", "竖直角", "斜距", "平均水平角", "平均竖直角", "平均斜距", "互差水平角", "互差竖直角", "互差斜距", "标准差水平角", "标准差竖直角", "标准差斜距"};
        }else {
            headers = new String[]{"序号", "盘左水平角", "盘左竖直角", "盘左斜距", "盘右水平角", "盘右竖直角", "盘右斜距", "平均水平角", "平均竖直角", "平均斜距", "互差水平角", "互差竖直角", "互差斜距", "标准差水平角", "标准差竖直角", "标准差斜距", "2C差"};
        }

        ErrorExcelWriter writer = new ErrorExcelWriter();
        ExportTask task = writer;
        writer.setFileName(finalfileName);
        writer.setDirPath(fileDir);
        writer.setHeaders(headers);
        writer.setDetailed(detailed);
        writer.setPoints(points);

        String filePath=fileDir+File.separator+finalfileName;
        // When the file exists, export waits for the user's answer in the dialog; choosing no
        // leaves the existing file untouched.
        boolean exists=writer.fileExists();
        if (exists){
            NoticeUtil.showLogoutDialog(context, "文件已经存在，是否覆盖？", "覆盖文件", new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                          runExport(task,filePath);
                        }

                        @Override
                        public void onNo() {

                        }
                    });
        }else{
            runExport(task,filePath);
        }
    }
}
