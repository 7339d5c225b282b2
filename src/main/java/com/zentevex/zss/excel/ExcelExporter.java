/*
 * Writes lists of survey, lofting, memory, side-pile and tool points to Excel .xls files with the
 * jxl library. A caller sets the file name, directory and header texts through chained setters and
 * then calls one save method. Each save method makes the directory, deletes any old file of the
 * same name, writes a workbook with only the header row, and then reopens that file to add one
 * data row per record from row 1 on. A private row builder for each record type turns a record
 * into a list of cell texts. The cell formats are static, so all instances share them, and they
 * are rebuilt on every header write.
 */
package com.zentevex.zss.excel;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.b_lofting.ui.lofting_arbitrarily.LoftingAPointResult;
import com.zentevex.zss.g_error_test.export.ExportTask;
import com.zentevex.zss.j_tools.entity.SidePileResultsData;
import com.zentevex.zss.j_tools.entity.ToolPoint;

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

/**
 * Holds the target file name, directory and header texts, plus one stored list for survey points
 * and one for tool points. Lofting, memory and side-pile data come in as method arguments instead.
 */
public class ExcelExporter extends ExportTask {

    /**
     * Name of the single sheet that writeHeader creates at index 0. Every save method later finds
     * its data sheet by getSheet(0), not by this name.
     */
    private String sheetName = "测点数据";
    /**
     * Read only by saveSurveyPoints, after setSurveyPoints has stored it.
     */
    private List<SurveyPoint> surveyPoints;
    /**
     * Read only by saveToolPoints, after setToolPoints has stored it.
     */
    private List<ToolPoint> toolPoints;
    /**
     * Header texts written into row 0. They must be set before any save method, because
     * writeHeader reads headers.length without a null check.
     */
    private String[] headers;
    /**
     * These fonts and formats are static, so every instance uses the same objects. initFormats
     * replaces all of them on each writeHeader call.
     */
    private static WritableFont titleFont;
    private static WritableCellFormat titleFormat;
    private static WritableFont headerFont;
    private static WritableCellFormat headerFormat;
    private static WritableFont dataFont;
    private static WritableCellFormat dataFormat;

    /**
     * Builds three cell formats: a title format, a bold grey header format for row 0, and a plain
     * data format for rows from 1 on. If jxl throws WriteException partway through, the trace is
     * printed. Any formats not reached then keep their earlier values, or stay null on the very
     * first call.
     */
    private static void initFormats() {
        try {
            // 标题格式：加粗、居中、边框
            titleFont = new WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD);
            titleFont.setColour(Colour.LIGHT_BLUE);
            titleFormat = new WritableCellFormat(titleFont);
            titleFormat.setAlignment(Alignment.CENTRE);
            titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleFormat.setBackground(Colour.VERY_LIGHT_YELLOW);

            // 表头格式：加粗、居中、边框
            headerFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
            headerFormat = new WritableCellFormat(headerFont);
            headerFormat.setAlignment(Alignment.CENTRE);
            headerFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            headerFormat.setBackground(Colour.GRAY_25);

            // 数据格式：居中、边框
            dataFont = new WritableFont(WritableFont.ARIAL, 10);
            dataFormat = new WritableCellFormat(dataFont);
            dataFormat.setAlignment(Alignment.CENTRE);
            dataFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds eleven cells for one lofting result. The first cell is the 1-based position, so i = 0
     * gives "1". The next nine are values converted by String.valueOf, and the creation time is
     * added without conversion.
     */
    private List<String> loftingRow(int i, LoftingAPointResult itemData) {
        List<String> row = new ArrayList<>();
        row.add(String.valueOf((i + 1)));
        row.add(String.valueOf(itemData.getResultActualC()));
        row.add(String.valueOf(itemData.getResultActualX()));
        row.add(String.valueOf(itemData.getResultActualY()));
        row.add(String.valueOf(itemData.getResultActualH()));
        row.add(String.valueOf(itemData.getResultActualStake()));
        row.add(String.valueOf(itemData.getResultActualDS()));
        row.add(String.valueOf(itemData.getResultActualDH()));
        row.add(String.valueOf(itemData.getResultDesignH()));
        row.add(String.valueOf(itemData.getQcw()));
        row.add(itemData.getCreateTime());
        return row;
    }

    /**
     * 回忆仿样 导出
     */
    private List<String> memoryRow(MemoryPointResult itemData) {
        // Builds nine cells. String concatenation turns a null value into the text "null". The two
        // original angles go through AngleUtil.formatDms instead of plain conversion.
        List<String> row = new ArrayList<>();
        row.add("" + itemData.getPointName());
        row.add("" + itemData.getResultX());
        row.add("" + itemData.getResultY());
        row.add("" + itemData.getResultH());
        row.add(AngleUtil.formatDms(itemData.getOriginalHAngle()));
        row.add(AngleUtil.formatDms(itemData.getOriginalVAngle()));
        row.add("" + itemData.getOriginalDistance());
        row.add("" + itemData.gethOriginalDistance());
        row.add("" + itemData.getCreateTime());
        return row;
    }

    /**
     * 边桩定位 导出
     */
    private List<String> sidePileRow(SidePileResultsData itemData) {
        // Builds eleven cells. X, Y, H and design H pass through
        // NumberFormatUtils.roundToDefaultDecimals, while offset and road width are written
        // unrounded.
        List<String> row = new ArrayList<>();
        row.add(itemData.getMileageStr());
        row.add(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(itemData.getX())));
        row.add(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(itemData.getY())));
        row.add(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(itemData.getH())));
        row.add(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(itemData.getDesignH())));
        row.add(String.valueOf(itemData.getOffset()));
        // Position 0 gives "左-" plus the plate name, position 1 gives "右-" plus the plate name,
        // and any other value gives "中桩". For example, position 1 with plate name "A" yields
        // "右-A". The next cell repeats the plate name on its own.
        row.add(itemData.getPilePosition() == 0 ? "左-" + itemData.getPlateName() : itemData.getPilePosition() == 1 ? "右-" + itemData.getPlateName() : "中桩");
        row.add(itemData.getPlateName());
        // The road ratio gets a percent sign as it is. The longitudinal slope is rounded first and
        // then gets the sign.
        row.add(itemData.getRoadRatio() + "%");
        row.add(String.valueOf(itemData.getRoadWidth()));
        row.add(NumberFormatUtils.roundToDefaultDecimals(itemData.getLongitudinalSlope()) + "%");
        return row;
    }

    /**
     * Builds seven cells per survey point: name, X, Y, H, then the C, DS and DH values. Any null
     * field becomes the text "null".
     */
    private List<String> surveyRow(SurveyPoint p) {
        List<String> row = new ArrayList<>();
        row.add("" + p.getSpName());
        row.add("" + p.getSpX());
        row.add("" + p.getSpY());
        row.add("" + p.getSpH());
        row.add("" + p.getSpC());
        row.add("" + p.getSpDS());
        row.add("" + p.getSpDH());
        return row;
    }

    /**
     * Builds four cells per tool point: name, X, Y and H. As in surveyRow, a null field becomes
     * "null".
     */
    private List<String> toolRow(ToolPoint p) {
        List<String> row = new ArrayList<>();
        row.add("" + p.getPointName());
        row.add("" + p.getPointX());
        row.add("" + p.getPointY());
        row.add("" + p.getPointH());
        return row;
    }

    /**
     * 写入表头
     */
    public void writeHeader(File excelFile, String[] headers) throws Exception {
        // Runs before any cell is added, so the static formats used below are set up for this
        // workbook.
        initFormats();
        WritableWorkbook book = null;
        try {
            // Creates a new workbook bound to excelFile. Nothing reaches the disk until write is
            // called.
            book = Workbook.createWorkbook(excelFile);
            WritableSheet sheet = book.createSheet(sheetName, 0);
            // 标题
            sheet.addCell(new Label(0, 0, fileName, titleFormat));
            // 表头
            for (int i = 0; i < headers.length; i++) {
                // Header i goes into column i of row 0, the same row that holds the file-name
                // title.
                sheet.addCell(new Label(i, 0, headers[i], headerFormat));
            }
            // 设置表头行高
            sheet.setRowView(0, 340);
            // Flushes the sheet to excelFile. The finally block closes the book whether this
            // succeeds or fails. An exception from close is printed and then rethrown to the
            // caller.
            book.write();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (book != null) {
                try {
                    book.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    throw ex;
                }
            }
        }
    }


    /**
     * Returns this so the setters can be chained. fileName and directory are fields inherited from
     * ExportTask and are read by writeHeader and all save methods.
     */
    public ExcelExporter setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public ExcelExporter setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    /**
     * Stores the header texts that every later save call passes to writeHeader.
     */
    public ExcelExporter setHeaders(String[] headers) {
        this.headers = headers;
        return this;
    }

    /**
     * Stores the list that only saveSurveyPoints reads.
     */
    public ExcelExporter setSurveyPoints(List<SurveyPoint> surveyPointData) {
        this.surveyPoints = surveyPointData;
        return this;
    }

    /**
     * Stores the list that only saveToolPoints reads.
     */
    public ExcelExporter setToolPoints(List<ToolPoint> toolPoints) {
        this.toolPoints = toolPoints;
        return this;
    }

    /**
     * Survey export. The other four save methods follow the same steps and differ only in where
     * the list comes from and which row builder they call.
     */
    public void saveSurveyPoints() throws Exception {
        // Builds the path by appending directory to the external root with plain string
        // concatenation. fileName is then resolved inside that path.
        String fullDir = StoragePaths.getExternalRoot() + directory;
        File dir = new File(fullDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(fullDir, fileName);
        // Removes any earlier file of the same name, so each export starts from a new workbook and
        // not from stale rows.
        if (file.exists()) file.delete();

        // 写入表头
        writeHeader(file, headers);

        List<SurveyPoint> dataList = this.surveyPoints;
        // With a null or empty list the method returns after the header write. That leaves a file
        // holding only row 0.
        if (dataList == null || dataList.size() <= 0) {
            return;
        }

        WritableWorkbook book = null;
        InputStream is = null;
        try {
            WorkbookSettings settings = new WorkbookSettings();
            settings.setEncoding("UTF-8");
            is = new FileInputStream(file);
            // Reads the header file through the stream and copies it into a writable workbook that
            // will write back over the same file. The settings object above is not passed to
            // either call.
            book = Workbook.createWorkbook(file, Workbook.getWorkbook(is));
            WritableSheet sheet = book.getSheet(0);

            // Record i goes to row i + 1, because row 0 holds the headers.
            for (int i = 0; i < dataList.size(); i++) {
                List<String> row = surveyRow(dataList.get(i));
                for (int j = 0; j < row.size(); j++) {
                    sheet.addCell(new Label(j, i + 1, row.get(j), dataFormat));
                    // Column width follows the text length. A 4-character value such as "12.5"
                    // gives 4 + 8 = 12, and a 7-character value such as "123.456" gives 7 + 5 =
                    // 12. Each cell resets the width of its column, so the last row's text decides
                    // the final width.
                    if (row.get(j).length() <= 4) {
                        sheet.setColumnView(j, row.get(j).length() + 8);
                    } else {
                        sheet.setColumnView(j, row.get(j).length() + 5);
                    }
                }

                // 设置行高
                sheet.setRowView(i + 1, 350);
            }
            // Writes header and data rows together to the file. Until this call the data exists
            // only in memory.
            book.write();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            // The book is closed before the input stream. An error from book.close is printed and
            // rethrown, while an error from is.close is only printed.
            if (book != null) {
                try {
                    book.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    throw ex;
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 定位 导出
     */
    public void saveLoftingPoints(List<LoftingAPointResult> itemDataList) throws Exception {
        // Lofting export, with the list passed in. The header file is still written when the list
        // is null or empty.
        String fullDir = StoragePaths.getExternalRoot() + directory;
        File dir = new File(fullDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(fullDir, fileName);
        if (file.exists()) file.delete();

        // 写入表头
        writeHeader(file, headers);

        List<LoftingAPointResult> dataList = itemDataList;
        if (dataList == null || dataList.size() <= 0) {
            return;
        }

        WritableWorkbook book = null;
        InputStream is = null;
        try {
            WorkbookSettings settings = new WorkbookSettings();
            settings.setEncoding("UTF-8");
            is = new FileInputStream(file);
            book = Workbook.createWorkbook(file, Workbook.getWorkbook(is));
            WritableSheet sheet = book.getSheet(0);

            for (int i = 0; i < dataList.size(); i++) {
                // Passes the loop index so that loftingRow can number rows from 1 in its first
                // column.
                List<String> row = loftingRow(i, dataList.get(i));
                for (int j = 0; j < row.size(); j++) {
                    sheet.addCell(new Label(j, i + 1, row.get(j), dataFormat));
                    if (row.get(j).length() <= 4) {
                        sheet.setColumnView(j, row.get(j).length() + 8);
                    } else {
                        sheet.setColumnView(j, row.get(j).length() + 5);
                    }
                }

                // 设置行高
                sheet.setRowView(i + 1, 350);
            }
            book.write();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (book != null) {
                try {
                    book.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    throw ex;
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 回忆仿样 导出
     */
    public void saveMemoryPoints(List<MemoryPointResult> resultList) throws Exception {
        // Memory export, with the list passed in. It follows the same delete, header, reopen and
        // append order as saveSurveyPoints.
        String fullDir = StoragePaths.getExternalRoot() + directory;
        File dir = new File(fullDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(fullDir, fileName);
        if (file.exists()) file.delete();

        // 写入表头
        writeHeader(file, headers);

        List<MemoryPointResult> dataList = resultList;
        if (dataList == null || dataList.size() <= 0) {
            return;
        }

        WritableWorkbook book = null;
        InputStream is = null;
        try {
            WorkbookSettings settings = new WorkbookSettings();
            settings.setEncoding("UTF-8");
            is = new FileInputStream(file);
            book = Workbook.createWorkbook(file, Workbook.getWorkbook(is));
            WritableSheet sheet = book.getSheet(0);

            for (int i = 0; i < dataList.size(); i++) {
                // memoryRow needs no index because its first cell is the point name, not a running
                // number.
                List<String> row = memoryRow(dataList.get(i));
                for (int j = 0; j < row.size(); j++) {
                    sheet.addCell(new Label(j, i + 1, row.get(j), dataFormat));
                    if (row.get(j).length() <= 4) {
                        sheet.setColumnView(j, row.get(j).length() + 8);
                    } else {
                        sheet.setColumnView(j, row.get(j).length() + 5);
                    }
                }

                // 设置行高
                sheet.setRowView(i + 1, 350);
            }
            book.write();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (book != null) {
                try {
                    book.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    throw ex;
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 边桩定位 导出
     */
    public void saveSidePiles(List<SidePileResultsData> resultList) throws Exception {
        // Side-pile export, with the list passed in. It follows the same steps as the other save
        // methods.
        String fullDir = StoragePaths.getExternalRoot() + directory;
        File dir = new File(fullDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(fullDir, fileName);
        if (file.exists()) file.delete();

        // 写入表头
        writeHeader(file, headers);

        List<SidePileResultsData> dataList = resultList;
        if (dataList == null || dataList.size() <= 0) {
            return;
        }

        WritableWorkbook book = null;
        InputStream is = null;
        try {
            WorkbookSettings settings = new WorkbookSettings();
            settings.setEncoding("UTF-8");
            is = new FileInputStream(file);
            book = Workbook.createWorkbook(file, Workbook.getWorkbook(is));
            WritableSheet sheet = book.getSheet(0);

            for (int i = 0; i < dataList.size(); i++) {
                // Each row takes its side label and percent texts from sidePileRow, so these
                // columns are text cells like all the others.
                List<String> row = sidePileRow(dataList.get(i));
                for (int j = 0; j < row.size(); j++) {
                    sheet.addCell(new Label(j, i + 1, row.get(j), dataFormat));
                    if (row.get(j).length() <= 4) {
                        sheet.setColumnView(j, row.get(j).length() + 8);
                    } else {
                        sheet.setColumnView(j, row.get(j).length() + 5);
                    }
                }

                // 设置行高
                sheet.setRowView(i + 1, 350);
            }
            book.write();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (book != null) {
                try {
                    book.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    throw ex;
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Tool export. It reads the toolPoints field, so setToolPoints must be called first or only
     * the header row is written.
     */
    public void saveToolPoints() throws Exception {
        String fullDir = StoragePaths.getExternalRoot() + directory;
        File dir = new File(fullDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(fullDir, fileName);
        if (file.exists()) file.delete();

        // 写入表头
        writeHeader(file, headers);

        List<ToolPoint> dataList = this.toolPoints;
        if (dataList == null || dataList.size() <= 0) {
            return;
        }

        WritableWorkbook book = null;
        InputStream is = null;
        try {
            WorkbookSettings settings = new WorkbookSettings();
            settings.setEncoding("UTF-8");
            is = new FileInputStream(file);
            book = Workbook.createWorkbook(file, Workbook.getWorkbook(is));
            WritableSheet sheet = book.getSheet(0);

            for (int i = 0; i < dataList.size(); i++) {
                // Four cells per row, so only columns 0 to 3 get data and width changes.
                List<String> row = toolRow(dataList.get(i));
                for (int j = 0; j < row.size(); j++) {
                    sheet.addCell(new Label(j, i + 1, row.get(j), dataFormat));
                    if (row.get(j).length() <= 4) {
                        sheet.setColumnView(j, row.get(j).length() + 8);
                    } else {
                        sheet.setColumnView(j, row.get(j).length() + 5);
                    }
                }

                // 设置行高
                sheet.setRowView(i + 1, 350);
            }
            book.write();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (book != null) {
                try {
                    book.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    throw ex;
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Overrides ExportTask.export with an empty body, so calling it writes nothing. Files are
     * produced only by the save methods.
     */
    @Override
    public void export() {

    }
}
