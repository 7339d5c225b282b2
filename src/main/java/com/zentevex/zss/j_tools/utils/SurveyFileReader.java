/*
 * Reads survey point tables from xlsx, csv or xls sources, given as a content Uri or a File, and
 * turns them into point lists. Each reader flattens the first sheet, or the whole csv text, into
 * one string with comma-separated fields and newline-separated rows, and a parse method splits
 * that string back into fields. parseSurveyPoints takes name, mileage, offset and height
 * difference and computes X, Y and H through StakeCalculator with the given curves; parseXYPoints
 * goes the other way, and parseToolPoints keeps the coordinates only. Each load method picks a
 * reader from the file name's text and hands its output to one parser.
 */
package com.zentevex.zss.j_tools.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Xml;

import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.d.alignment.SpreadsheetImporter;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.j_tools.entity.ToolPoint;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 测量文件读取类 - 支持xlsx、csv和xls格式
 */
public class SurveyFileReader {

    /**
     * 从文件URI读取测量数据
     */
    public static String readUriContent(Uri uri, Activity activity) {
        // 获取文件路径
        String filePath = uri.getPath();
        // A Uri without a path yields null, which every parser treats as empty input and answers
        // with null.
        if (filePath != null) {
            // The name is the text after the last slash; content Uris often carry no extension
            // there, so a name without a dot is replaced by the display name asked from
            // SpreadsheetImporter.
            String fileName = filePath.substring(filePath.lastIndexOf("/")+1);
            if (!fileName.contains(".")) {
                fileName = SpreadsheetImporter.queryDisplayName(uri, activity, fileName);
            }
            // The tests use contains, not endsWith, and ".xlsx" is tested before ".csv"; any other
            // name, including .xls and names still without an extension, goes to the jxl reader.
            if (fileName.contains(".xlsx")) {
                return SpreadsheetImporter.readXlsxFromUri(uri, activity);
            } else if (fileName.contains(".csv")) {
                return readCsvFromUri(uri,activity);
            } else {
                return readExcelFromUri(uri,activity);
            }
        }
        return null;
    }

    /**
     * Reads the whole stream as text, or returns null if opening or reading fails.
     */
    private static String readCsvFromUri(Uri uri,Activity activity) {
        String readStr = null;
        try {
            // 打开输入流
            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
            // 创建字符输入流
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream,"GBK");
            // 创建缓冲字符输入流
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            // 分块读取直到流结束
            StringBuilder sb = new StringBuilder();
            // The text is read in 4096-char chunks, and only len chars are appended because the
            // last read usually fills the buffer only partly.
            char[] temp = new char[4096];
            int len;
            while ((len = bufferedReader.read(temp)) != -1) {
                sb.append(temp, 0, len);
            }
            // 关闭缓冲字符输入流
            bufferedReader.close();
            // 将字符数组转换为字符串
            readStr = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readStr;
    }

    /**
     * The buffer is sized by available() and filled in one read call, then decoded as GBK; on an
     * IOException the result stays null.
     */
    private static String readCsvFromFile(File file) {
        String readStr = null;
        try {
            // 创建文件输入流
            FileInputStream fileInputStream = new FileInputStream(file);
            // 创建字节数组
            byte[] temp = new byte[fileInputStream.available()];
            // 读取数据到临时字节数组
            fileInputStream.read(temp);
            // 关闭文件输入流
            fileInputStream.close();
            // 将字节数组转换为字符串
            readStr = new String(temp,"GBK");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readStr;
    }

    /**
     * 从Excel URI读取数据
     */
    private static String readExcelFromUri(Uri uri,Activity activity) {
        // Flattens the first sheet of an xls workbook into csv-like text, using each cell's
        // displayed contents.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Workbook workbook = Workbook.getWorkbook(activity.getContentResolver().openInputStream(uri));
            Sheet sheet = workbook.getSheet(0); // 获取第一个工作表
            // Loops run over the sheet's full row and column extent, so every row gets the same
            // number of fields and blank cells become empty strings.
            for (int row = 0; row < sheet.getRows(); row++) {
                for (int col = 0; col < sheet.getColumns(); col++) {
                    Cell cell = sheet.getCell(col, row);
                    stringBuilder.append(cell.getContents()).append(",");
                }
                // Drops the comma after the row's last cell, so a row with "P1" and "100" becomes
                // "P1,100\n".
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                stringBuilder.append("\n");
            }

        } catch (IOException | BiffException e) {
            e.printStackTrace();
        }
        // After a failure the rows built so far are returned, possibly "", which the parsers
        // answer with null.
        return stringBuilder.toString();
    }

    /**
     * Same flattening as readExcelFromUri, but the workbook is opened straight from the file.
     */
    private static String readExcelFromFile(File file) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Workbook workbook = Workbook.getWorkbook(file);
            Sheet sheet = workbook.getSheet(0); // 获取第一个工作表
            for (int row = 0; row < sheet.getRows(); row++) {
                for (int col = 0; col < sheet.getColumns(); col++) {
                    Cell cell = sheet.getCell(col, row);
                    stringBuilder.append(cell.getContents()).append(",");
                }
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                stringBuilder.append("\n");
            }

        } catch (IOException | BiffException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 从xlsx文件读取数据
     */
    public static String readXlsxFromFile(File file){
        // Reads an xlsx archive in two passes: first the shared strings table, then the first
        // worksheet, written out as comma-separated rows.
        String data = "";
        List<String> shareStrings = new ArrayList<>();
        try {
            // An xlsx file is a zip archive; cell text can live in xl/sharedStrings.xml while the
            // first sheet is xl/worksheets/sheet1.xml.
            ZipFile zipFile = new ZipFile(file);
            XmlPullParser xmlPullParser = Xml.newPullParser();
            // Starting at END_DOCUMENT makes the first loop do nothing when the archive has no
            // shared strings part.
            int eventType = XmlPullParser.END_DOCUMENT;
            if (zipFile.getEntry("xl/sharedStrings.xml") != null) {
                InputStream inputStream = zipFile.getInputStream(zipFile.getEntry("xl/sharedStrings.xml"));
                xmlPullParser.setInput(inputStream,"utf-8");
                eventType = xmlPullParser.getEventType();
            }
            // The runs of one <si> make one shared string.
            StringBuilder si = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if (name.equalsIgnoreCase("si")) {
                            // A new builder opens at each <si>, and a <t> outside any <si> is
                            // ignored because si is null then.
                            si = new StringBuilder();
                        } else if (name.equalsIgnoreCase("t") && si != null) {
                            si.append(xmlPullParser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (xmlPullParser.getName().equalsIgnoreCase("si") && si != null) {
                            // Strings are added in <si> order, so list positions match the indexes
                            // that cells refer to.
                            shareStrings.add(si.toString());
                            si = null;
                        }
                        break;
                }
                // nextText leaves the parser on the </t> end tag, so next() moves on from there
                // without skipping another event.
                eventType = xmlPullParser.next();
            }
            // Only sheet1.xml is read, so any other sheets in the workbook are ignored.
            InputStream inputStream2 = zipFile.getInputStream(zipFile.getEntry("xl/worksheets/sheet1.xml"));
            XmlPullParser xmlPullParser2 = Xml.newPullParser();
            xmlPullParser2.setInput(inputStream2,"utf-8");
            int eventType2 = xmlPullParser2.getEventType();
            // rid marks the current cell as shared-string typed, cellValue tells whether it had a
            // <v>, and hasValue holds whether the latest <v> produced text.
            String rid = null;
            boolean hasValue = false;
            boolean cellValue = false;
            // Fields written so far in the current row.
            int column = 0;
            while (eventType2 != XmlPullParser.END_DOCUMENT) {
                switch (eventType2) {
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser2.getName();
                        // Nothing happens at the start of a row; column is reset at the row's end
                        // tag instead.
                        if (name.equalsIgnoreCase("row")){

                        } else if (name.equalsIgnoreCase("c")) {
                            // Only t="s" makes the following <v> be read as an index into the
                            // shared strings list, and rid is reset at every <c> so the type never
                            // carries over to the next cell.
                            String intValue = xmlPullParser2.getAttributeValue(null, "t");
                            rid = null;
                            cellValue = false;
                            if ("s".equals(intValue)) {
                                rid = intValue;
                            }
                            // An empty cell may be left out of the sheet, so the cell's reference
                            // (C2 is the third column) tells how many empty fields go before it.
                            String ref = xmlPullParser2.getAttributeValue(null, "r");
                            int cellColumn = SpreadsheetImporter.columnOf(ref);
                            // For example, after A1 column is 1; for a next cell D1 (column 4) two
                            // commas are added for B and C, column becomes 3, and D's value then
                            // brings it to 4.
                            for (; column < cellColumn - 1; column++) {
                                data += ",";
                            }
                        } else if (name.equalsIgnoreCase("v")) {
                            // nextText returns the element's text, which for a number cell is the
                            // raw stored value, not the formatted one.
                            String intValue = xmlPullParser2.nextText();
                            // Marking the cell here stops its end tag from adding a second, empty
                            // field.
                            cellValue = true;
                            hasValue = false;
                            if (intValue != null) {
                                hasValue = true;
                                if (rid != null) {
                                    // The shared string index is the position of the <si> element
                                    // in sharedStrings.xml, counted from 0 in document order; for
                                    // example <v>3</v> selects the fourth <si> text collected
                                    // above.
                                    data += shareStrings.get(Integer.parseInt(intValue))+",";
                                }else{
                                    // Cells without t="s", including formula cells whose cached
                                    // result sits in <v>, are written as the raw <v> text.
                                    data += intValue+",";
                                }
                                column++;
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = xmlPullParser2.getName();
                        if (name2.equalsIgnoreCase("row")){
                            // Each field ends with a comma, so a row ends like "P1,100,\n";
                            // String.split drops trailing empty strings, so the parsers see the
                            // same fields. hasValue is not cleared between rows, so the newline
                            // depends on the latest <v> anywhere in the sheet.
                            if (hasValue)
                                data += "\n";
                            // Resetting column makes the next row's cell references count gaps
                            // from its first column.
                            column = 0;
                        }
                        // A cell without a value keeps its column with an empty field.
                        if (name2.equalsIgnoreCase("c") && !cellValue) {
                            // A self-closing cell such as <c r="B2" s="1"/> is reported as a start
                            // and an end tag, and here it gets one empty field.
                            data += ",";
                            column++;
                        }
                        break;
                }
                eventType2 = xmlPullParser2.next();
            }
        } catch (IOException | XmlPullParserException e) {
            // On a read or parse error the text gathered so far is returned.
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 从URI加载测量点数据
     */
    public static List<SurveyPoint> loadSurveyPointsFromUri(Uri uri, CurveH curveH, CurveV curveV, boolean isji, Activity activity) {
        // A null Uri gives null, the same answer as unreadable or empty content.
        if (uri == null)
            return null;
        return parseSurveyPoints(readUriContent(uri,activity), curveH, curveV, isji);
    }

    /**
     * 从文件加载测量点数据
     */
    public static List<SurveyPoint> loadSurveyPointsFromFile(File file, CurveH curveH, CurveV curveV, boolean isji) {
        // Unlike readUriContent there is no display-name lookup; the file name alone picks the
        // reader, with the same contains tests and order.
        if (file == null)
            return null;
        String dataStr = "";
        String fileName = file.getName();
        if (fileName.contains(".xlsx")) {
            dataStr = readXlsxFromFile(file);
        } else if (fileName.contains(".csv")) {
            dataStr = readCsvFromFile(file);
        } else {
            dataStr = readExcelFromFile(file);
        }
        return parseSurveyPoints(dataStr, curveH, curveV, isji);
    }

    /**
     * 解析里程、偏距、高差测量数据
     */
    public static List<SurveyPoint> parseSurveyPoints(String dataStr, CurveH curveH, CurveV curveV, boolean isji) {
        // Null or empty text gives null rather than an empty list, so callers must handle both
        // null and an empty result.
        if (TextUtils.isEmpty(dataStr))
            return null;
        List<SurveyPoint> points = new ArrayList<>();
        try {
            BufferedReader bufferedReader = new BufferedReader(new StringReader(dataStr));
            String lineStr = bufferedReader.readLine();
            int lineNum = 1;
            // lineNum counts the header as 1 and the loop stops at 1000, so at most 998 data rows
            // are read.
            while (lineStr != null && lineNum < 1000) {
                if (lineNum <= 1) {
                    // 第一行为标题行，跳过
                } else {
                    // split drops trailing empty fields, so "P1,100,2.5," has three fields and is
                    // skipped by the length test.
                    String[] values = lineStr.split(",");
                    if (values.length < 4) {
                        // Reading the next line and counting it before continue is needed, or the
                        // loop would handle the same line forever.
                        lineStr = bufferedReader.readLine();
                        lineNum++;
                        continue;
                    }
                    String pointCode = values[0];
                    double pointC = NumberFormatUtils.parseToDefaultDecimals(values[1]);
                    double pointDS = NumberFormatUtils.parseToDefaultDecimals(values[2]);
                    double pointDH = NumberFormatUtils.parseToDefaultDecimals(values[3]);

                    SurveyPoint point = new SurveyPoint();
                    point.setSpName(pointCode);
                    point.setSpC(pointC);
                    point.setSpDS(pointDS);
                    point.setSpDH(pointDH);
                    try {
                        // The entered mileage is first turned into an actual stake by
                        // getActualStake with curveH and isji, then getXYZ adds the offset and
                        // height difference on both curves.
                        double[] xyh = StakeCalculator.getXYZ(curveH,curveV, StakeCalculator.getActualStake(curveH,pointC,isji), pointDS, pointDH);
                        // A null result drops the point without any message, while an exception
                        // below shows an error toast; both then go on to the next line.
                        if (xyh == null) {
                            lineStr = bufferedReader.readLine();
                            lineNum++;
                            continue;
                        }
                        // The result array is taken as X, Y and H in that order.
                        point.setSpX(xyh[0]);
                        point.setSpY(xyh[1]);
                        point.setSpH(xyh[2]);
                        points.add(point);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showError("点"+pointCode+"计算失败:"+e.getMessage());
                    }
                }
                lineStr = bufferedReader.readLine();
                lineNum++;
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The list may be empty if every data row was skipped or failed.
        return points;
    }

    /**
     * 从URI加载XY测量点数据
     */
    public static List<SurveyPoint> loadXYPointsFromUri(Uri uri, CurveH curveH, CurveV curveV, Activity activity) {
        if (uri == null)
            return null;
        return parseXYPoints(readUriContent(uri,activity), curveH, curveV);
    }

    /**
     * 从文件加载XY测量点数据
     */
    public static List<SurveyPoint> loadXYPointsFromFile(File file, CurveH curveH, CurveV curveV) {
        if (file == null)
            return null;
        String dataStr = "";
        String fileName = file.getName();

        if (fileName.contains(".xlsx")) {
            dataStr = readXlsxFromFile(file);
        } else if (fileName.contains(".csv")) {
            dataStr = readCsvFromFile(file);
        } else {
            dataStr = readExcelFromFile(file);
        }
        return parseXYPoints(dataStr, curveH, curveV);
    }

    /**
     * 解析XY测量数据
     */
    public static List<SurveyPoint> parseXYPoints(String dataStr, CurveH curveH, CurveV curveV) {
        if (TextUtils.isEmpty(dataStr))
            return null;
        List<SurveyPoint> points = new ArrayList<>();
        try {
            BufferedReader bufferedReader = new BufferedReader(new StringReader(dataStr));
            String lineStr = bufferedReader.readLine();
            int lineNum = 1;
            // Without an X header the default index 1 makes column 0 the name and columns 1 to 3
            // X, Y and H.
            int xIndex = 1;
            while (lineStr != null && lineNum < 1000) {
                String[] values = lineStr.split(",");
                if (lineNum <= 1) {
                    // 标题行：查找X列位置，点名在其前一列
                    for (int i = 0; i < values.length; i++) {
                        // The first header field containing an X in either case wins, so for
                        // "No,Code,X,Y,H" xIndex is 2 and names come from Code; an earlier header
                        // holding the letter, such as "Box", would be taken instead.
                        if (values[i].contains("X") || values[i].contains("x")) {
                            xIndex = i;
                            break;
                        }
                    }
                } else {
                    // A row needs the name before X and Y and H after it.
                    if (xIndex < 1 || values.length < xIndex + 3) {
                        // Skipped rows still advance the reader and the counter before continue.
                        lineStr = bufferedReader.readLine();
                        lineNum++;
                        continue;
                    }
                    String pointCode = values[xIndex - 1];
                    double pointX = NumberFormatUtils.parseToDefaultDecimals(values[xIndex]);
                    double pointY = NumberFormatUtils.parseToDefaultDecimals(values[xIndex + 1]);
                    double pointH = NumberFormatUtils.parseToDefaultDecimals(values[xIndex + 2]);
                    SurveyPoint point = new SurveyPoint();
                    point.setSpName(pointCode);
                    point.setSpX(pointX);
                    point.setSpY(pointY);
                    point.setSpH(pointH);
                    try {
                        // The result is read as mileage, offset and height difference, stored in
                        // that order into C, DS and DH.
                        double[] csd = StakeCalculator.getMileageOffsetDiff(curveH, curveV, pointX, pointY, pointH);
                        if (csd == null) {
                            lineStr = bufferedReader.readLine();
                            lineNum++;
                            continue;
                        }
                        point.setSpC(csd[0]);
                        point.setSpDS(csd[1]);
                        point.setSpDH(csd[2]);
                        points.add(point);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showError("点"+pointCode+"计算失败:"+e.getMessage());
                    }
                }
                lineStr = bufferedReader.readLine();
                lineNum++;
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return points;
    }

    /**
     * Loads plain coordinate points from a Uri; a null Uri gives null.
     */
    public static List<ToolPoint> loadToolPointsFromUri(Uri uri, Activity activity) {
        if (uri == null)
            return null;
        return parseToolPoints(readUriContent(uri,activity));
    }

    /**
     * Picks the reader from the file name as the other File loaders do, then parses coordinates
     * only.
     */
    public static List<ToolPoint> loadToolPointsFromFile(File file) {
        if (file == null)
            return null;
        String dataStr = "";
        String fileName = file.getName();

        if (fileName.contains(".xlsx")) {
            dataStr = readXlsxFromFile(file);
        } else if (fileName.contains(".csv")) {
            dataStr = readCsvFromFile(file);
        } else {
            dataStr = readExcelFromFile(file);
        }
        return parseToolPoints(dataStr);
    }

    /**
     * Uses the same header search and row rules as parseXYPoints, but does no curve calculation,
     * so every row with enough fields becomes a point.
     */
    public static List<ToolPoint> parseToolPoints(String dataStr) {
        if (TextUtils.isEmpty(dataStr))
            return null;
        List<ToolPoint> points = new ArrayList<>();
        try {
            BufferedReader bufferedReader = new BufferedReader(new StringReader(dataStr));
            String lineStr = bufferedReader.readLine();
            int lineNum = 1;
            int xIndex = 1;
            // The same 1000-line cap applies, header included.
            while (lineStr != null && lineNum < 1000) {
                String[] values = lineStr.split(",");
                if (lineNum <= 1) {
                    for (int i = 0; i < values.length; i++) {
                        if (values[i].contains("X") || values[i].contains("x")) {
                            xIndex = i;
                            break;
                        }
                    }
                } else {
                    // A row needs a name column before X and two fields after it, or it is
                    // skipped.
                    if (xIndex < 1 || values.length < xIndex + 3) {
                        lineStr = bufferedReader.readLine();
                        lineNum++;
                        continue;
                    }
                    String pointCode = values[xIndex - 1];
                    double pointX = NumberFormatUtils.parseToDefaultDecimals(values[xIndex]);
                    double pointY = NumberFormatUtils.parseToDefaultDecimals(values[xIndex + 1]);
                    double pointH = NumberFormatUtils.parseToDefaultDecimals(values[xIndex + 2]);
                    ToolPoint point = new ToolPoint();
                    point.setPointName(pointCode);
                    point.setPointX(pointX);
                    point.setPointY(pointY);
                    point.setPointH(pointH);
                    points.add(point);
                }
                lineStr = bufferedReader.readLine();
                lineNum++;
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return points;
    }
}
