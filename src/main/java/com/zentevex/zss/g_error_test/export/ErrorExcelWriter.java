/*
 * Writes error-test measurement points into an .xls spreadsheet with the jxl library. export()
 * builds the target directory under the external storage root and deletes any existing file, then
 * writes in two passes. First writeHeaders creates a fresh workbook holding one styled header row.
 * Then writeRows reopens that file, copies it into a writable workbook and adds one row per point
 * from row 1 down. The fluent setters must run before export(), and the detailed flag chooses the
 * column set that buildRow emits.
 */
package com.zentevex.zss.g_error_test.export;

import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.g_error_test.ErrorPoint;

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

public class ErrorExcelWriter extends ExportTask {
    /**
     * The styles are static, so all instances share them, and every writeHeaders call rebuilds
     * them before rows are written.
     */
    private static WritableFont titleFont;
    private static WritableCellFormat titleFormat;
    private static WritableFont headerFont;
    private static WritableCellFormat headerFormat;
    private static WritableFont cellFont;
    private static WritableCellFormat cellFormat;
    private List<ErrorPoint> points;//导出的错误测试数据
    private String[] headers;//表头
    /**
     * False gives the 13-column compact layout; true gives 17 columns, adding the right-face
     * readings and the C2 value.
     */
    private boolean detailed=false;

    /**
     * A WriteException is only printed, so any formats not yet built keep their earlier values,
     * which are null on the first run.
     */
    private static void initStyles() {
        try {
            titleFont=new WritableFont(WritableFont.ARIAL,14, WritableFont.BOLD);
            titleFont.setColour(Colour.LIGHT_BLUE);
            titleFormat=new WritableCellFormat(titleFont);
            titleFormat.setAlignment(Alignment.CENTRE);
            titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleFormat.setBackground(Colour.VERY_LIGHT_YELLOW);
            headerFont=new WritableFont(WritableFont.ARIAL,10, WritableFont.BOLD);
            headerFormat=new WritableCellFormat(headerFont);
            headerFormat.setAlignment(Alignment.CENTRE);
            headerFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            headerFormat.setBackground(Colour.GRAY_25);
            cellFont=new WritableFont(WritableFont.ARIAL,10);
            cellFormat=new WritableCellFormat(cellFont);
            headerFormat.setAlignment(Alignment.CENTRE);
            cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each getter value becomes text through Java's default string conversion. The cell order here
     * must follow the order of the header array the caller passed, or values land under the wrong
     * headings.
     */
    private List<String> buildRow(ErrorPoint point) {
        List<String> row=new ArrayList<>();
        // The detailed branch emits 17 cells; the compact branch emits 13, leaving out the
        // right-face angles, the right-face distance and C2.
        if (detailed){
            row.add(""+point.getSurveyNum());
            row.add(""+point.getLeftHAngle());
            row.add(""+point.getLeftVAngle());
            row.add(""+point.getLeftSlopeDistance());
            row.add(""+point.getRightHAngle());
            row.add(""+point.getRightVAngle());
            row.add(""+point.getRightSlopeDistance());
            row.add(""+point.getAvgHAngle());
            row.add(""+point.getAvgVAngle());
            row.add(""+point.getAvgSlopeDistance());
            row.add(""+point.getEachHAngle());
            row.add(""+point.getEachVAngle());
            row.add(""+point.getEachSlopeDistance());
            row.add(""+point.getErrorNormH());
            row.add(""+point.getErrorNormV());
            row.add(""+point.getErrorNormD());
            row.add(""+point.getC2());
        }else{
            row.add(""+point.getSurveyNum());
            row.add(""+point.getLeftHAngle());
            row.add(""+point.getLeftVAngle());
            row.add(""+point.getLeftSlopeDistance());
            row.add(""+point.getAvgHAngle());
            row.add(""+point.getAvgVAngle());
            row.add(""+point.getAvgSlopeDistance());
            row.add(""+point.getEachHAngle());
            row.add(""+point.getEachVAngle());
            row.add(""+point.getEachSlopeDistance());
            row.add(""+point.getErrorNormH());
            row.add(""+point.getErrorNormV());
            row.add(""+point.getErrorNormD());
        }
        return row;
    }

    /**
     * Does nothing for a null or empty list. Each element is cast to ErrorPoint, so any other type
     * throws a ClassCastException, which the catch below prints.
     */
    private <T> void writeRows(List<T> collection, File excelFile) {
        if (collection != null && collection.size() > 0) {
            WritableWorkbook wwb = null;
            InputStream is = null;
            try {
                WorkbookSettings settings = new WorkbookSettings();
                settings.setEncoding("UTF-8");

                //创建excel工作簿，将之前的结果填充进去
                is = new FileInputStream(excelFile);
                // Reads the file that writeHeaders just wrote and opens a writable copy over the
                // same file, so the header row survives.
                wwb = Workbook.createWorkbook(excelFile, Workbook.getWorkbook(is));
                WritableSheet sheet = wwb.getSheet(0);

                //通过工作簿逐行写入
                for (int i = 0; i < collection.size(); i++) {
                    // Data starts at row i + 1 because row 0 holds the headers.
                    List<String> row = buildRow((ErrorPoint) collection.get(i));
                    for (int j = 0; j < row.size(); j++) {
                        //为每一个文件项添加格式
                        Label label = new Label(j, i + 1, (row.get(j)), cellFormat);
                        //将该文件项添加到相应的sheet中
                        sheet.addCell(label);
                        //设置自适应宽度
                        if (row.get(j).length() <= 4){
                            // Widths grow with the text: "12" has length 2, so its column gets 2 +
                            // 8 = 10; "123.4567" has length 8, so it gets 8 + 5 = 13. Each row
                            // resets the width, so the last row's values decide the final widths.
                            sheet.setColumnView(j, row.get(j).length() + 8);
                        } else{
                            sheet.setColumnView(j, row.get(j).length() + 5);
                        }
                    }
                    // Every data row gets the same fixed height.
                    sheet.setRowView(i + 1, 350);
                }
                // Errors in this method are printed and not rethrown, so callers of export() never
                // see an exception from writing rows.
                wwb.write();//写入工作簿并关闭
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (wwb != null) {
                    try {
                        wwb.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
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
    }

    @Override
    public void export() {
        // The directory is appended straight to the external root, with no separator added between
        // them.
        String localPath = StoragePaths.getExternalRoot() + this.directory;
        File dir = new File(localPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(localPath, this.fileName);
        // The old file is removed so writeHeaders starts a new workbook; asking the user before
        // overwriting happens in the caller.
        if (file.exists()) {
            file.delete();
        }
        // Headers must come first, because writeRows reads the file that writeHeaders creates.
        this.writeHeaders(file, this.headers);
        this.writeRows(this.points, file);
    }

    public void writeHeaders(File excelFile, String[] headers) {
        // Building the styles here ensures that cellFormat exists before writeRows uses it.
        initStyles(); // 初始化样式
        WritableWorkbook wwb = null;
        try {
            wwb = Workbook.createWorkbook(excelFile);
            // The sheet is created at index 0, which is the index writeRows later fetches.
            WritableSheet sheet = wwb.createSheet("误差测试", 0);

            // 添加标题
            Label titleLabel=new Label(0,0,this.fileName,titleFormat);
            sheet.addCell(titleLabel);

            // 添加表头
            for (int i = 0; i < headers.length; i++) {
                Label label = new Label(i, 0, headers[i], headerFormat);
                sheet.addCell(label);
            }
            // Sets the height of row 0, the header row.
            sheet.setRowView(0, 340);  // 设置第一行高度
            wwb.write(); // 写入Excel工作表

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
     * Each setter returns this so calls can be chained; fileName and directory are fields from
     * ExportTask.
     */
    public ErrorExcelWriter setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public ErrorExcelWriter setDirPath(String dirPath) {
        this.directory = dirPath;
        return this;
    }

    public ErrorExcelWriter setHeaders(String[] headers) {
        this.headers = headers;
        return this;
    }

    public ErrorExcelWriter setPoints(List<ErrorPoint> points) {
        this.points = points;
        return this;
    }

    public ErrorExcelWriter setDetailed(boolean detailed) {
        this.detailed = detailed;
        return this;
    }

}
