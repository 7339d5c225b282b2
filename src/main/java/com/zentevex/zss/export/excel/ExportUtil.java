/*
 * Writes cone-slope stakeout results to an .xls workbook through jxl. exportToExcel rejects bad
 * names and empty data, and builds the path from the export root and the folder for the code. It
 * then writes at once, or first asks before overwriting an existing file. write creates one sheet
 * with a header row and one text row per result, and reports success or failure in a toast.
 */
package com.zentevex.zss.export.excel;

import android.content.Context;

import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_lofting.entity.MeasureConicalResult;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Excel export of the cone-slope stakeout results (LoftConicalResultActivity): one .xls sheet in
 * the export folder of the function code, a row per result with the columns its list shows.
 */
public class ExportUtil {

    /**
     * Cells are placed by index, so this order must match the order of each row built in write.
     */
    private static final String[] HEADERS = {"点名", "锥坡", "X(m)", "Y(m)", "H(m)", "里程", "偏距", "高差", "超欠挖", "测量时间"};

    public static void exportToExcel(Context context, String fileName, final List<MeasureConicalResult> data, String code) {
        // Any listed ASCII or full-width punctuation in the name stops the export before anything
        // touches the disk.
        if (Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]").matcher(fileName).find()) {
            ToastUtils.showError("不允许输入特殊符号！");
            return;
        }
        if (data == null || data.isEmpty()) {
            ToastUtils.showError("导出数据组织错误，请重试！");
            return;
        }
        // .xls is appended here, so the name is entered without an extension.
        final File file = new File(StoragePaths.getExternalRoot() + StoragePaths.getExportDirForCode(code), fileName + ".xls");
        if (file.exists()) {
            // Writing waits for the user's answer; answering no leaves the existing file as it
            // was.
            NoticeUtil.showConfirmDialog(context, "文件已经存在，是否覆盖？", "覆盖文件", new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    write(file, data);
                }

                @Override
                public void onNo() {
                }
            });
        } else {
            write(file, data);
        }
    }

    private static void write(File file, List<MeasureConicalResult> data) {
        try {
            // Creates the export folder when it is missing. If that fails, createWorkbook throws
            // and the catch below reports it.
            file.getParentFile().mkdirs();
            WritableWorkbook book = Workbook.createWorkbook(file);
            WritableSheet sheet = book.createSheet("测点数据", 0);
            for (int i = 0; i < HEADERS.length; i++) {
                sheet.addCell(new Label(i, 0, HEADERS[i]));
            }
            // Data rows start at row 1 because row 0 holds the headers.
            for (int r = 0; r < data.size(); r++) {
                MeasureConicalResult p = data.get(r);
                // Numeric values are turned into strings by concatenation, so every cell is a text
                // Label rather than a number cell.
                String[] row = {p.getSpName(), p.getConicalSetName(), "" + p.getResultX(), "" + p.getResultY(),
                        "" + p.getResultH(), "" + p.getResultStake(), "" + p.getResultDS(), "" + p.getResultDH(),
                        "" + p.getCqw(), p.getCreateTime()};
                for (int c = 0; c < row.length; c++) {
                    sheet.addCell(new Label(c, r + 1, row[c]));
                }
            }
            // Nothing reaches the file until write; close then releases the workbook.
            book.write();
            book.close();
            ToastUtils.showSuccess("导出文件成功：" + StoragePaths.getExportHint());
        } catch (Exception e) {
            // Every failure, I/O included, ends here with the exception message shown in the
            // toast.
            ToastUtils.showError("导出文件失败:" + e.getMessage());
        }
    }
}
