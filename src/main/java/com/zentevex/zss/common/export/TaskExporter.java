/*
 * Exports the adjustment rows of one levelling task, loaded from LevelDataStore by the task's
 * uuid, into a file in a "水准测量" folder under the export directory. Every outcome is reported by a
 * toast. The method returns the written file, or null when there are no rows, the folder cannot be
 * made, or writing fails.
 */
package com.zentevex.zss.common.export;

import android.content.Context;

import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.model.dao.LevelDataStore;
import com.zentevex.zss.q_level.entity.Adjustment;
import com.zentevex.zss.q_level.entity.LevelTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Writes the adjusted heights of a levelling task to the export folder: type 0 as an Excel sheet,
 * any other type as tab-separated text. Columns: point, adjusted height (m), mean error (mm).
 */
public class TaskExporter {

    public static File export(Context context, String fileName, LevelTask task, int type) {
        // An empty result is treated like a missing one: there is nothing to export until the task
        // has been adjusted.
        List<Adjustment> rows = new LevelDataStore().getAdjustments(task.getUuid());
        if (rows == null || rows.isEmpty()) {
            ToastUtil.showError("任务没有平差成果");
            return null;
        }
        // The three parts are joined as strings, so the root and exportDir must already carry
        // their separators.
        File dir = new File(StoragePaths.getExternalRoot() + StoragePaths.exportDir + "水准测量");
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtil.showError("导出目录创建失败");
            return null;
        }
        // Only type 0 means Excel; any other value, negative ones included, writes text.
        File file = new File(dir, fileName + (type == 0 ? ".xls" : ".txt"));
        try {
            if (type == 0) {
                WritableWorkbook book = Workbook.createWorkbook(file);
                // The single sheet takes the task's name.
                WritableSheet sheet = book.createSheet(task.getTaskName(), 0);
                String[] head = {"点名", "高程(m)", "中误差(mm)"};
                for (int c = 0; c < head.length; c++) {
                    sheet.addCell(new Label(c, 0, head[c]));
                }
                // Data rows start at row 1 because row 0 holds the headers; the cell columns match
                // the header order.
                for (int r = 0; r < rows.size(); r++) {
                    sheet.addCell(new Label(0, r + 1, rows.get(r).getName()));
                    sheet.addCell(new Number(1, r + 1, rows.get(r).getLevel()));
                    sheet.addCell(new Number(2, r + 1, rows.get(r).getMseMillimeter()));
                }
                // The workbook is only put into the file by write(); close() then finishes it.
                book.write();
                book.close();
            } else {
                // Try-with-resources closes the writer even when a write throws. UTF-8 keeps the
                // Chinese headers and names readable.
                try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                    w.write("点名\t高程(m)\t中误差(mm)\n");
                    for (Adjustment a : rows) {
                        // The numbers use Java's default double-to-text conversion, with no fixed
                        // number of decimals.
                        w.write(a.getName() + "\t" + a.getLevel() + "\t" + a.getMseMillimeter() + "\n");
                    }
                }
            }
        } catch (IOException | jxl.write.WriteException e) {
            ToastUtil.showError("导出文件失败:" + e.getMessage());
            return null;
        }
        ToastUtil.showSuccess("已导出到" + StoragePaths.getExportHint());
        return file;
    }
}
