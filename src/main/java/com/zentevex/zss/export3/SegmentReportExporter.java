/*
 * Builds an .xls segment attitude report with JExcelApi in two passes over the same file. export
 * resolves the folder under the external storage root, removes any old file, then createTemplate
 * writes a new workbook holding only the merged title row. writeSegmentRows reopens that file,
 * copies it into a writable workbook, adds two header rows and one row per SegmentResultData from
 * row 3, and writes it back. The cell formats sit in static fields that initFormats rebuilds on
 * each createTemplate call, so createTemplate must run before the row writer uses them. Exceptions
 * inside either pass are printed, not thrown.
 */
package com.zentevex.zss.export3;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.g_error_test.export.ExportTask;
import com.zentevex.zss.i_segment_attitude.entity.SegmentResultData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * 管片姿态检测报表   导出类
 */
public class SegmentReportExporter extends ExportTask {
    // 标题格式
    private static WritableFont titleFont;
    /**
     * Static, so shared by every instance; each createTemplate call replaces these formats.
     */
    private static WritableCellFormat titleFormat;

    // 正文格式
    private static WritableFont bodyFont;
    private static WritableCellFormat bodyFormat;

    // 表头格式（设计坐标/实测坐标等）
    private static WritableFont headerFont;
    private static WritableCellFormat headerFormat;

    /**
     * Name of the single sheet; writeSegmentRows reaches the sheet by index 0, not by this name.
     */
    private String sheetName = "管片姿态检测成果报表";
    private List<SegmentResultData> segments;

    public SegmentReportExporter(List<SegmentResultData> segments) {
        this.segments = segments;
    }

    /**
     * A WriteException while setting alignment or borders is only printed; formats assigned before
     * the failing step keep their new values.
     */
    private static void initFormats() {
        // 标题格式
        try {
            // The title uses 14 pt bold, headers 12 pt and body cells 10 pt, all centred with thin
            // borders on every side.
            titleFont = new WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD);
            titleFormat = new WritableCellFormat(titleFont);
            titleFormat.setAlignment(Alignment.CENTRE); //设置对齐方式
            titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN); //设置边框

            // 正文格式
            bodyFont = new WritableFont(WritableFont.ARIAL, 10);
            bodyFormat = new WritableCellFormat(bodyFont);
            bodyFormat.setAlignment(Alignment.CENTRE);
            bodyFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

            // 表头格式
            headerFont = new WritableFont(WritableFont.ARIAL, 12);
            headerFormat = new WritableCellFormat(headerFont);
            headerFormat.setAlignment(Alignment.CENTRE);
            headerFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
        } catch (WriteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing for a null or empty list, leaving the file as createTemplate wrote it.
     */
    private <T> void writeSegmentRows(List<SegmentResultData> segmentResultDatas, File exportFile) {
        if (segmentResultDatas != null && segmentResultDatas.size() > 0) {
            InputStream in = null;
            WritableWorkbook wwb = null;
            try {
                WorkbookSettings setting = new WorkbookSettings();
                setting.setEncoding("UTF-8");
                in = new FileInputStream(exportFile);
                // getWorkbook reads the template through the open stream, and createWorkbook makes
                // a writable copy that targets the same file, so the title row survives and new
                // cells go into sheet 0.
                wwb = Workbook.createWorkbook(exportFile, Workbook.getWorkbook(in));
                WritableSheet wsheet = wwb.getSheet(0); // 获得sheet

                // 环号、桩号（第一、二列）
                wsheet.addCell(new Label(0, 1, "环号N", headerFormat));  // 第一列第二行写入环号N
                // Columns whose header has no sub-columns are merged down across rows 1 and 2.
                wsheet.mergeCells(0, 1, 0, 2); //合并

                wsheet.addCell(new Label(1, 1, "桩号（m)", headerFormat));  // 第二列第二行写入桩号
                wsheet.mergeCells(1, 1, 1, 2);// 合并

                // 设计隧道中心坐标（第三至五列）
                wsheet.addCell(new Label(2, 1, "设计隧道中心坐标（m)", headerFormat)); // 第三列第二行写入 设计隧道中心坐标
                // Group headers span several columns in row 1, here columns 2 to 4, with X, Y and
                // H beneath them in row 2.
                wsheet.mergeCells(2, 1, 4, 1); // 合并
                wsheet.addCell(new Label(2, 2, "X", headerFormat));
                wsheet.addCell(new Label(3, 2, "Y", headerFormat));
                wsheet.addCell(new Label(4, 2, "H", headerFormat));

                // 实测隧道中心线坐标（第六至八列）
                wsheet.addCell(new Label(5, 1, "实测隧道中心线坐标（m）", headerFormat)); // 第六列第二行写入 实测隧道中心线坐标
                wsheet.mergeCells(5, 1, 7, 1); // 合并
                wsheet.addCell(new Label(5, 2, "X", headerFormat));
                wsheet.addCell(new Label(6, 2, "Y", headerFormat));
                wsheet.addCell(new Label(7, 2, "H", headerFormat));

                // 实测偏差（第九、十列）
                wsheet.addCell(new Label(8, 1, "实测偏差(mm)", headerFormat));  // 第九列第二行写入“实测偏差”
                wsheet.mergeCells(8, 1, 9, 1); //合并
                wsheet.addCell(new Label(8, 2, "水平", headerFormat));
                wsheet.addCell(new Label(9, 2, "垂直", headerFormat));

                // 备注（第十一列）
                wsheet.addCell(new Label(10, 1, "备注", headerFormat)); // 第十一列第二行写入“备注”
                wsheet.mergeCells(10, 1, 10, 2); // 合并

                // Row heights are in 1/20 point, so 400 gives 20 pt header rows.
                wsheet.setRowView(1, 400);
                wsheet.setRowView(2, 400);

                Iterator<SegmentResultData> iterator = segmentResultDatas.iterator();
                // Data begins at row 3, right below the headers; with 5 segments the rows used are
                // 3 to 7.
                int num = 3;
                while (iterator.hasNext()) {
                    // Deviations are multiplied by 1000 before rounding, turning metres into the
                    // millimetres named in the header, so 0.0123 becomes 12.3. The ring number is
                    // cast to int, so 12.0 prints as 12.
                    SegmentResultData segmentResultData = iterator.next();

                    // 环号N (第一列)
                    wsheet.addCell(new Label(0, num, String.valueOf((int) segmentResultData.getRingNo()), bodyFormat));
                    // 里程 (第二列)
                    wsheet.addCell(new Label(1, num, segmentResultData.getMileageStr(), bodyFormat));
                    // 设计坐标X （第三列）
                    wsheet.addCell(new Label(2, num, String.valueOf(NumberFormatUtils.roundToDefaultDecimals(segmentResultData.getSpX())), bodyFormat));
                    // 设计坐标Y（第四列）
                    wsheet.addCell(new Label(3, num, String.valueOf(NumberFormatUtils.roundToDefaultDecimals(segmentResultData.getSpY())), bodyFormat));
                    // 设计坐标H（第五列）
                    wsheet.addCell(new Label(4, num, String.valueOf(NumberFormatUtils.roundToDefaultDecimals(segmentResultData.getSpH())), bodyFormat));
                    // 实测中心线坐标X （第六列）
                    wsheet.addCell(new Label(5, num, String.valueOf(NumberFormatUtils.roundToDefaultDecimals(segmentResultData.getResultActualX())), bodyFormat));
                    // 实测中心线坐标Y（第七列）
                    wsheet.addCell(new Label(6, num, String.valueOf(NumberFormatUtils.roundToDefaultDecimals(segmentResultData.getResultActualY())), bodyFormat));
                    // 实测中心线坐标H（第八列）
                    wsheet.addCell(new Label(7, num, String.valueOf(NumberFormatUtils.roundToDefaultDecimals(segmentResultData.getResultActualH())), bodyFormat));
                    // 实测偏差-水平（第九列）
                    wsheet.addCell(new Label(8, num, String.valueOf(NumberFormatUtils.roundToTwoDecimals(segmentResultData.getLevelDeviation() * 1000)), bodyFormat));
                    // 实测偏差 垂直（第十列）
                    wsheet.addCell(new Label(9, num, String.valueOf(NumberFormatUtils.roundToTwoDecimals(segmentResultData.getVerticalDeviation() * 1000)), bodyFormat));
                    // 备注（第十一列）
                    wsheet.addCell(new Label(10, num, segmentResultData.getComment(), bodyFormat));

                    // 350 twentieths of a point gives each data row 17.5 pt.
                    wsheet.setRowView(num, 350);
                    // Column 1 width is reset on each row, so the last segment's mileage text
                    // length plus 4 characters sets its final width.
                    wsheet.setColumnView(1, segmentResultData.getMileageStr().length() + 4);

                    num++;
                }
                // Cells reach the file only here; an exception before this line skips the write.
                wwb.write();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (wwb != null) {
                    try {
                        wwb.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    @Override
    public void export() {

        //拼接文件夹路径
        String folderPath = StoragePaths.getExternalRoot() + directory;
        //创建文件夹
        File dir = new File(folderPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        //创建文件
        File file = new File(folderPath, fileName);
        //如果存在要删除掉
        if (file.exists()) {
            // An existing report is removed so createTemplate starts from a new file; ExportHelper
            // asks about overwriting before export is called.
            file.delete();
        }
        //设置表格标题内容 不需要设置去掉就行
        String table1Title[] = null;
        createTemplate(file, table1Title);
        // Must follow createTemplate: the row writer opens the file it created and uses the
        // formats it initialised.
        writeSegmentRows(segments, file);
    }


    /**
     * @param file     文件
     * @param titleArr 大标题
     */
    public void createTemplate(File file, String[] titleArr) {

        // Rebuilds the static formats before any cell uses them.
        initFormats();

        WritableWorkbook wwb = null;
        try {
            //创建工作簿
            wwb = jxl.Workbook.createWorkbook(file);
            // 创建sheet
            WritableSheet ws = wwb.createSheet(sheetName, 0);
            //第一行为表名称
            Label title = new Label(0, 0, "管片姿态报表", titleFormat);
            ws.addCell(title);
            // The title spans columns 0 to 10, the same eleven columns as the header and data
            // rows.
            ws.mergeCells(0, 0, 10, 0);
            // 行高以1/20 pt为单位
            ws.setRowView(0, 600);

            //写入数据
            wwb.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (wwb != null) {
                try {
                    wwb.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Returns this for chaining; export reads the directory field it sets.
     */
    public SegmentReportExporter setDirectory(String directory) {
        this.directory = directory;
        return this;

    }

    /**
     * export uses the name as given; ExportHelper passes it with .xls already appended.
     */
    public SegmentReportExporter setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }


}
