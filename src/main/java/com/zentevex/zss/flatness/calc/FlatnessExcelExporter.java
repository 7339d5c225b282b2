/*
 * Writes flatness records to an .xls workbook with the jxl library, in one of two layouts. export
 * first creates a fresh file holding a single sheet: createEmptyWorkbook for mode 0,
 * createHeaderWorkbook otherwise. It then reopens that file and writes the data into a copy saved
 * over it. Mode 0 lays the records out as a colour-coded grid of distances, and any other mode as
 * one table row per record. The cell formats are static and are built by initStyles inside the
 * create methods, so a create call must run before any write.
 */
package com.zentevex.zss.flatness.calc;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.AppConstants;
import com.zentevex.zss.g_error_test.export.ExportTask;
import com.zentevex.zss.h_flatness_detection.entity.FlatnessDetectionInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class FlatnessExcelExporter extends ExportTask {
    /**
     * Grid width and height used only by the mode 0 layout; the records are read as rowCount rows
     * of columnCount entries.
     */
    private int columnCount = 0;
    private int rowCount = 0;
    private String sheetName = "平面平整度";
    /**
     * The fonts and formats are static, so every exporter instance shares them, and each
     * initStyles call replaces them for all instances.
     */
    private static WritableFont arialFont;

    private static WritableCellFormat blueFormat;
    private static WritableCellFormat greenFormat;
    private static WritableCellFormat redFormat;
    private static WritableCellFormat orangeFormat;
    private static WritableCellFormat grayFormat;

    private static WritableFont titleFont;
    private static WritableCellFormat titleFormat;
    private static WritableFont boldFont;
    private static WritableCellFormat headerFormat;

    private static WritableFont plainFont;
    private static WritableCellFormat plainFormat;
    private List<FlatnessDetectionInfo> records;
    private int mode;

    public FlatnessExcelExporter(int columnCount, int rowCount, List<FlatnessDetectionInfo> records, int mode) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.records = records;
        this.mode = mode; // 导出方式，0为填充颜色，其他为表头模式
    }

    /**
     * Rebuilds every font and format. A WriteException is only printed, so the export carries on
     * with whatever formats were assigned.
     */
    private static void initStyles() {
        try {
            // 一般样式
            arialFont = new WritableFont(WritableFont.ARIAL, 10);
            blueFormat = new WritableCellFormat(arialFont);
            blueFormat.setAlignment(Alignment.CENTRE);
            blueFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            blueFormat.setBackground(Colour.BLUE);
            redFormat = new WritableCellFormat(arialFont);
            redFormat.setAlignment(Alignment.CENTRE);
            redFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            redFormat.setBackground(Colour.RED);
            orangeFormat = new WritableCellFormat(arialFont);
            orangeFormat.setAlignment(Alignment.CENTRE);
            orangeFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            orangeFormat.setBackground(Colour.ORANGE);
            grayFormat = new WritableCellFormat(arialFont);
            grayFormat.setAlignment(Alignment.CENTRE);
            grayFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            grayFormat.setBackground(Colour.GREY_40_PERCENT);
            greenFormat = new WritableCellFormat(arialFont);
            greenFormat.setAlignment(Alignment.CENTRE);
            greenFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            greenFormat.setBackground(Colour.GREEN);

            // 第一行
            titleFont = new WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD);
            titleFont.setColour(Colour.LIGHT_BLUE);
            titleFormat = new WritableCellFormat(titleFont);
            titleFormat.setAlignment(Alignment.CENTRE);
            titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleFormat.setBackground(Colour.VERY_LIGHT_YELLOW);

            // 首行
            boldFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
            headerFormat = new WritableCellFormat(boldFont);
            headerFormat.setAlignment(Alignment.CENTRE);
            headerFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            headerFormat.setBackground(Colour.GRAY_25);

            plainFont = new WritableFont(WritableFont.ARIAL, 10);
            plainFormat = new WritableCellFormat(plainFont);
            plainFormat.setAlignment(Alignment.CENTRE);
            plainFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the values in the header's column order. Design X, Y and H are rounded by
     * roundToDefaultDecimals; actual X, Y, H and the distance are converted to text as stored.
     */
    private List<String> toRowValues(FlatnessDetectionInfo info) {
        List<String> fieldValues = new ArrayList<>();
        fieldValues.add(NumberFormatUtils.roundToDefaultDecimals(info.getX()) + "");
        fieldValues.add(NumberFormatUtils.roundToDefaultDecimals(info.getY()) + "");
        fieldValues.add(NumberFormatUtils.roundToDefaultDecimals(info.getH()) + "");
        fieldValues.add(info.getActualX() + "");
        fieldValues.add(info.getActualY() + "");
        fieldValues.add(info.getActualH() + "");
        fieldValues.add(info.getDistance() + "");
        return fieldValues;
    }

    /**
     * Mode 0 layout: the record at index rowIndex × columnCount + columnIndex goes to column
     * columnIndex, sheet row rowIndex + 1, so sheet row 0 holds only the legend. Nothing is
     * written for a null or empty list.
     */
    private <T> void writeMeasuredData(int columnCount, int rowCount, List<FlatnessDetectionInfo> datum, File excelFile) throws Exception {
        if (datum == null || datum.size() <= 0) return;
        WritableWorkbook wwb = null;
        WorkbookSettings ws = new WorkbookSettings();
        ws.setEncoding("UTF-8");
        InputStream fis = null;
        try {
            fis = new FileInputStream(excelFile);
            // Opens the workbook just created and makes a writable copy aimed at the same file.
            // The new cells reach disk through write() and close().
            wwb = Workbook.createWorkbook(excelFile,
                    Workbook.getWorkbook(fis));
            WritableSheet ws0 = wwb.getSheet(0);

            // 读取超限值和有效距离阈值，根据不同的状态显示不同的颜色
            float exceededValue = (float) SpUtils.get("exceeded_value", AppConstants.defaultRadius);
            float dimAlpha = (float) SpUtils.get("flat_value", AppConstants.dimAlpha);

            for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                    // The records must be in row-major order with at least rowCount × columnCount
                    // entries. Otherwise the exception is thrown before write() and reaches the
                    // caller of export.
                    FlatnessDetectionInfo info = datum.get(rowIndex * columnCount + columnIndex);
                    String distance = info.getDistance() + "";
                    // Type 3 marks a measured point. The cell is blue when the point is not
                    // measured, and gray when it was measured too far from its design position.
                    // Otherwise it is green when |distance| is below exceeded_value and red when
                    // it is not. Example: with exceeded_value = 5, a distance of -5.0 is red and
                    // 4.99 is green.
                    if (info.getMeasureType() == 3) {
                        // 实测与设计点距离在阈值内时才判断是否超限
                        double syntheticDistance = Math.sqrt(
                                Math.pow(info.getActualX() - info.getX(), 2) +
                                        Math.pow(info.getActualY() - info.getY(), 2) +
                                        Math.pow(info.getActualH() - info.getH(), 2));
                        if (syntheticDistance < dimAlpha) {
                            if (Math.abs(info.getDistance()) < exceededValue) {
                                ws0.addCell(new Label(columnIndex, rowIndex + 1, distance, greenFormat));
                            } else {
                                ws0.addCell(new Label(columnIndex, rowIndex + 1, distance, redFormat));
                            }
                        } else {
                            ws0.addCell(new Label(columnIndex, rowIndex + 1, distance, grayFormat));
                        }
                    } else
                        ws0.addCell(new Label(columnIndex, rowIndex + 1, distance, blueFormat));
                    // 设置合适的列宽
                    if (distance.length() <= 4)
                        ws0.setColumnView(columnIndex, distance.length() + 8);
                    else
                        ws0.setColumnView(columnIndex, distance.length() + 5);
                }
                // Every data row gets the same fixed height. The column width above is recomputed
                // for each cell, so the last row's text decides it: "-1.25" (5 characters) gives
                // 10, and "0.5" gives 11.
                ws0.setRowView(rowIndex + 1, 350);
            }
            // 添加右侧说明—未测量
            int rightText1 = columnCount + 2;
            // The legend sits in column columnCount + 2 on rows 0 to 2, leaving two empty columns
            // after the grid.
            ws0.addCell(new Label(rightText1, 0, "未测量", blueFormat));
            // 添加右侧说明—超限
            ws0.addCell(new Label(rightText1, 1, "超限", redFormat));
            // 添加右侧说明—未超限
            ws0.addCell(new Label(rightText1, 2, "未超限", greenFormat));

            // write() stores the added cells in the file that was just read.
            wwb.write();
        } catch (Exception e) {
            // Failures pass on to export's caller after the finally block has closed both the
            // workbook and the input stream. Errors while closing are only printed.
            throw e;
        } finally {
            if (wwb != null) {
                try {
                    wwb.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Table layout: record i fills sheet row i + 1 under the header row, with one column per value
     * from toRowValues. Nothing is written for a null or empty list.
     */
    private <T> void writeRecordRows(List<FlatnessDetectionInfo> datum, File excelFile) throws Exception {
        if (datum == null || datum.size() <= 0) return;
        WritableWorkbook wwb = null;
        WorkbookSettings ws = new WorkbookSettings();
        ws.setEncoding("UTF-8");
        InputStream fis = null;
        try {
            fis = new FileInputStream(excelFile);
            wwb = Workbook.createWorkbook(excelFile,
                    Workbook.getWorkbook(fis));
            WritableSheet ws0 = wwb.getSheet(0);

            for (int rowIndex = 0; rowIndex < datum.size(); rowIndex++) {
                List<String> fields = toRowValues(datum.get(rowIndex));
                for (int fieldIndex = 0; fieldIndex < fields.size(); fieldIndex++) {
                    ws0.addCell(new Label(fieldIndex, rowIndex + 1, fields.get(fieldIndex), plainFormat));
                    // Uses the same width rule as the grid layout, recomputed per cell, so the
                    // last record's value length decides each column's width.
                    if (fields.get(fieldIndex).length() <= 4)
                        ws0.setColumnView(fieldIndex, fields.get(fieldIndex).length() + 8);
                    else
                        ws0.setColumnView(fieldIndex, fields.get(fieldIndex).length() + 5);
                }
                ws0.setRowView(rowIndex + 1, 350);
            }
            wwb.write();
        } catch (Exception e) {
            throw e;
        } finally {
            if (wwb != null) {
                try {
                    wwb.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 导出Excel文件
     */
    @Override
    public void export() throws Exception {
        // directory and fileName come from ExportTask and are set through the fluent setters before
        // export.
        String fullPath = StoragePaths.getExternalRoot() + directory;
        File files = new File(fullPath);
        // Creates the target directory when it is missing. An existing file of the same name is
        // removed before the fresh workbook is made.
        if (!files.exists()) files.mkdirs();
        File file = new File(fullPath, fileName);
        if (file.exists()) file.delete();

        // Mode 0 needs the grid sizes and a sheet without a header. Any other mode writes the
        // header row and then one row per record.
        if (mode == 0) {
            createEmptyWorkbook(file);
            writeMeasuredData(columnCount, rowCount, records, file);
        } else {
            createHeaderWorkbook(file, new String[]{"设计X(m)", "设计Y(m)", "设计H(m)", "实测X(m)", "实测Y(m)", "实测H(m)", "点面距离"});
            writeRecordRows(records, file);
        }
    }

    /**
     * Creates the file with one empty sheet named sheetName at index 0, which is the sheet
     * writeMeasuredData later opens. Failures are only printed, not thrown.
     */
    public void createEmptyWorkbook(File file) {
        initStyles();
        WritableWorkbook wwb = null;
        try {
            wwb = Workbook.createWorkbook(file);
            WritableSheet ws = wwb.createSheet(sheetName, 0);
            ws.setRowView(0, 340);
            wwb.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (wwb != null)
                    wwb.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the file with sheet sheetName at index 0 and writes the header texts across row 0 in
     * headerFormat. Failures are printed rather than thrown.
     */
    public void createHeaderWorkbook(File file, String[] tableHeaderArr) {
        initStyles();
        WritableWorkbook wwb = null;
        try {
            wwb = Workbook.createWorkbook(file);
            WritableSheet ws = wwb.createSheet(sheetName, 0);
            ws.addCell(new Label(0, 0, fileName, titleFormat));
            //写入头部
            for (int i = 0; i < tableHeaderArr.length; i++) {
                ws.addCell(new Label(0 + i, 0, tableHeaderArr[i], headerFormat));
            }
            ws.setRowView(0, 340);
            wwb.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (wwb != null)
                    wwb.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns this so the setters can be chained before export.
     */
    public FlatnessExcelExporter setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * The path is relative to StoragePaths.getExternalRoot(), which export puts in front of it.
     */
    public FlatnessExcelExporter setBasePath(String basePath) {
        this.directory = basePath;
        return this;
    }
}
