/*
 * Turns point files into lists of point entities. A file or content Uri is first read into
 * comma-separated text, and then one of four text parsers builds BasePoint, CpPoint,
 * LoftSurveyPoint or SurveyPoint objects from it. The reader is chosen from the file name: a name
 * containing .xlsx is unpacked as a zip of XML, one containing .csv is decoded as GBK text, and
 * anything else is opened as an .xls workbook through jxl. The parsers share one layout: the first
 * line is a header whose first cell containing X or x marks the X column, the cell before it holds
 * the name, and the next two hold Y and H. The class keeps no state, so its static methods can be
 * called in any order.
 */
package com.zentevex.zss.a_community.ui.c_point;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Xml;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.d.alignment.SpreadsheetImporter;
import com.zentevex.zss.f_cp.entity.CpPoint;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 解析点数据
 */
public class PointFileParser {

    /**
     * Description: 解析基准点文件
     */
    public static List<BasePoint> parseBasePointsFromUri(Uri uri, Activity activity) {
        // A null Uri gives null rather than an empty list. A Uri whose text reads as null or empty
        // also ends as null, because the text parser returns null for such text.
        if (uri == null) return null;
        return parseBasePointsFromText(readTextFromUri(uri, activity));
    }

    /**
     * Description: 解析基准点文件
     */
    public static List<BasePoint> parseBasePointsFromFile(File file) {
        if (file == null) return null;
        String text = "";
        // The reader is picked by a substring test on the whole name, so data.xlsx.bak still goes
        // to the xlsx reader. Any name without .xlsx or .csv, including one with no extension, is
        // read as .xls.
        if (file.getName().contains(".xlsx"))
            text = readXlsxTextFromFile(file);
        else if (file.getName().contains(".csv"))
            text = readCsvTextFromFile(file);
        else
            text = readXlsTextFromFile(file);

        return parseBasePointsFromText(text);
    }

    /**
     * 解析基准点文本
     */
    public static List<BasePoint> parseBasePointsFromText(String text) {
        // Null or empty text yields null, while text with no usable rows yields an empty list, so
        // callers must handle both results.
        if (TextUtils.isEmpty(text)) return null;
        List<BasePoint> basePoints = new ArrayList<>();
        try {
            BufferedReader br = new BufferedReader(new StringReader(text));
            // 读取直到最后一行
            String lineData = br.readLine();
            int lineIndex = 1;
            int index = 1;
            while (lineData != null && lineIndex < 1000) {
                // String.split drops trailing empty fields, so the trailing comma the xlsx reader
                // leaves on each row does no harm. A row whose last needed field is empty comes
                // out too short and is skipped; for example, P1,1,2, splits into 3 fields.
                String[] data = lineData.split(",");
                if (lineIndex <= 1) {
                    for (int i = 0; i < data.length; i++) {
                        // The test is case-sensitive for each letter but accepts either one, so
                        // the first header cell with an x anywhere in its text sets the column.
                        if (data[i].contains("X") || data[i].contains("x")) {
                            index = i;
                            break;
                        }
                    }
                } else if (index >= 1 && data.length > index + 2) {
                    String name = data[index - 1];
                    double x = NumberFormatUtils.parseToDefaultDecimals(data[index]);
                    double y = NumberFormatUtils.parseToDefaultDecimals(data[index + 1]);
                    double h = NumberFormatUtils.parseToDefaultDecimals(data[index + 2]);
                    BasePoint bp = new BasePoint();
                    bp.setBpName(name);
                    bp.setBpX(x);
                    bp.setBpY(y);
                    bp.setBpH(h);
                    // Each imported point starts with upload state 0, the same value AddBPActivity
                    // gives a newly saved point.
                    bp.setUploadState(0);
                    basePoints.add(bp);
                }
                lineIndex++;
                lineData = br.readLine();// 读取下一行
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return basePoints;
    }

    /**
     * Description: 解析控制点文件
     */
    public static List<CpPoint> parseCpPointsFromUri(Uri uri, Activity activity, int pointType) {
        // This follows the same reading path as parseBasePointsFromUri, with pointType passed
        // unchanged to the text parser.
        if (uri == null) return null;
        return parseCpPointsFromText(readTextFromUri(uri, activity), pointType);
    }

    /**
     * Description: 解析控制点文件
     */
    public static List<CpPoint> parseCpPointsFromFile(File file, int pointType) {
        // The reader is chosen by the same name test as in parseBasePointsFromFile.
        if (file == null) return null;
        String text = "";
        if (file.getName().contains(".xlsx"))
            text = readXlsxTextFromFile(file);
        else if (file.getName().contains(".csv"))
            text = readCsvTextFromFile(file);
        else
            text = readXlsTextFromFile(file);

        return parseCpPointsFromText(text, pointType);
    }
    /**
     * 解析控制点文本
     */
    public static List<CpPoint> parseCpPointsFromText(String text, int pointType) {
        if (TextUtils.isEmpty(text)) return null;
        List<CpPoint> cpPoints = new ArrayList<>();
        try {
            BufferedReader br = new BufferedReader(new StringReader(text));
            // 读取直到最后一行
            String lineData = br.readLine();
            int lineIndex = 1;
            int index = 1;
            // Type 2 rows carry only a name. Every line after the header becomes a CpPoint named
            // by its first field, the X column search is skipped, and no coordinates are set here.
            if (pointType == 2) {
                while (lineData != null && lineIndex < 1000) {
                    String[] data = lineData.split(",");
                    if (lineIndex > 1) {
                        // split always returns at least one element, so this test also passes for
                        // a blank line, which yields a point with an empty name.
                        if (data.length >= 1) {
                            String name = data[0];
                            CpPoint cp = new CpPoint();
                            cp.setPointName(name);
                            cp.setPointType(pointType);
                            cpPoints.add(cp);
                        }
                    }
                    lineIndex++;
                    lineData = br.readLine();// 读取下一行
                }
            } else {
                // Any other type uses the same header search and name, X, Y, H layout as
                // parseBasePointsFromText, and each point is tagged with pointType.
                while (lineData != null && lineIndex < 1000) {
                    String[] data = lineData.split(",");
                    if (lineIndex <= 1) {
                        for (int i = 0; i < data.length; i++) {
                            if (data[i].contains("X") || data[i].contains("x")) {
                                index = i;
                                break;
                            }
                        }
                    } else if (index >= 1 && data.length > index + 2) {
                        String name = data[index - 1];
                        double x = NumberFormatUtils.parseToDefaultDecimals(data[index]);
                        double y = NumberFormatUtils.parseToDefaultDecimals(data[index + 1]);
                        double h = NumberFormatUtils.parseToDefaultDecimals(data[index + 2]);
                        CpPoint cp = new CpPoint();
                        cp.setPointName(name);
                        cp.setPointX(x);
                        cp.setPointY(y);
                        cp.setPointH(h);
                        cp.setPointType(pointType);
                        cpPoints.add(cp);
                    }
                    lineIndex++;
                    lineData = br.readLine();// 读取下一行
                }
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cpPoints;
    }

    /**
     * 从uri路径读取文本
     */
    public static String readTextFromUri(Uri uri, Activity activity) {
        // Only the last path segment is tested for .xlsx or .csv, so a dot in a parent folder name
        // cannot change the reader. A Uri with no path gives null.
        String path = uri.getPath();
        if (path == null) return null;
        path = path.substring(path.lastIndexOf("/") + 1);
        if (path.contains(".xlsx")) {
            // The xlsx case goes through SpreadsheetImporter, because readXlsxTextFromFile needs a
            // File to open as a ZipFile.
            return SpreadsheetImporter.readXlsxFromUri(uri,activity);
        } else if (path.contains(".csv")){
            return readCsvTextFromUri(uri, activity);
        } else {
            return readXlsTextFromUri(uri, activity);
        }
    }

    /**
     * Reads the whole stream as GBK text and returns null if opening or reading throws.
     */
    private static String readCsvTextFromUri(Uri uri, Activity activity) {
        String resultString = null;
        try {
            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
            InputStreamReader inputReader = new InputStreamReader(inputStream, "GBK");
            BufferedReader bufReader = new BufferedReader(inputReader);
            // The stream is read in chunks until its end.
            StringBuilder sb = new StringBuilder();
            char[] bytes = new char[4096];
            int len;
            // read returns -1 only at the end of the stream, and each pass appends just the len
            // chars it filled, not the whole 4096-char buffer.
            while ((len = bufReader.read(bytes)) != -1) {
                sb.append(bytes, 0, len);
            }
            bufReader.close();
            resultString = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * Reads as many bytes as available() reports in a single read call and decodes them as GBK. On
     * an IOException the result is null.
     */
    private static String readCsvTextFromFile(File file) {
        String resultString = null;
        try {
            FileInputStream inputStream = new FileInputStream(file);
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            resultString = new String(bytes, "GBK");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * Flattens the first sheet of an .xls workbook: each row becomes its cells' contents joined by
     * commas across the sheet's full column count, so short rows gain trailing empty fields. On a
     * read or format error, the text built so far is returned, which is often empty.
     */
    private static String readXlsTextFromUri(Uri uri, Activity activity) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
            Workbook workbook = null;
            workbook = Workbook.getWorkbook(inputStream);
            Sheet sheet = workbook.getSheet(0);
            for (int i = 0; i < sheet.getRows(); i++) {
                for (int j = 0; j < sheet.getColumns(); j++) {
                    Cell cell = sheet.getCell(j, i);
                    sb.append(cell.getContents()).append(",");
                }
                // Removes the comma after the row's last cell; for cells a and b this turns a,b,
                // into a,b before the newline.
                sb.delete(sb.length() - 1, sb.length());
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (BiffException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Works like readXlsTextFromUri, with the same layout and error handling, but opens the
     * workbook from a File.
     */
    private static String readXlsTextFromFile(File file) {
        StringBuilder sb = new StringBuilder();
        try {
            Workbook workbook = null;
            workbook = Workbook.getWorkbook(file);
            Sheet sheet = workbook.getSheet(0);
            for (int i = 0; i < sheet.getRows(); i++) {
                for (int j = 0; j < sheet.getColumns(); j++) {
                    Cell cell = sheet.getCell(j, i);
                    sb.append(cell.getContents()).append(",");
                }
                sb.delete(sb.length() - 1, sb.length());
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (BiffException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    // 放样点
    public static List<LoftSurveyPoint> parseLoftPointsFromUri(Uri uri, Activity activity, String fileUuid) {
        // The loft parsers follow the base point parsers and also stamp each point with fileUuid.
        if (uri == null) return null;
        return parseLoftPointsFromText(readTextFromUri(uri, activity), fileUuid);
    }

    // 放样点
    public static List<LoftSurveyPoint> parseLoftPointsFromFile(File file, String fileUuid) {
        if (file == null) return null;
        String text = "";
        if (file.getName().contains(".xlsx"))
            text = readXlsxTextFromFile(file);
        else if (file.getName().contains(".csv"))
            text = readCsvTextFromFile(file);
        else
            text = readXlsTextFromFile(file);

        return parseLoftPointsFromText(text, fileUuid);
    }

    // 放样点
    public static List<LoftSurveyPoint> parseLoftPointsFromText(String text, String fileUuid) {
        if (TextUtils.isEmpty(text)) return null;
        List<LoftSurveyPoint> loftPoints = new ArrayList<>();
        try {
            BufferedReader br = new BufferedReader(new StringReader(text));
            // 读取直到最后一行
            String lineData = br.readLine();
            int lineIndex = 1;
            int index = 1;
            while (lineData != null && lineIndex < 1000) {
                String[] data = lineData.split(",");
                if (lineIndex <= 1) {
                    for (int i = 0; i < data.length; i++) {
                        if (data[i].contains("X") || data[i].contains("x")) {
                            index = i;
                            break;
                        }
                    }
                } else if (index >= 1 && data.length > index + 2) {
                    String name = data[index - 1];
                    double x = NumberFormatUtils.parseToDefaultDecimals(data[index]);
                    double y = NumberFormatUtils.parseToDefaultDecimals(data[index + 1]);
                    double h = NumberFormatUtils.parseToDefaultDecimals(data[index + 2]);
                    LoftSurveyPoint loftPoint = new LoftSurveyPoint();
                    loftPoint.setSpName(name);
                    loftPoint.setSpX(x);
                    loftPoint.setSpY(y);
                    loftPoint.setSpH(h);
                    // Each point records the uuid of the loft file it came from, as passed in by
                    // the caller.
                    loftPoint.setLoftFileUuid(fileUuid);
                    loftPoint.setUploadState(0);
                    loftPoints.add(loftPoint);
                }
                lineIndex++;
                lineData = br.readLine();// 读取下一行
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return loftPoints;
    }


    /**
     * Reads an .xlsx file as a zip in two passes. The first pass reads xl/sharedStrings.xml into
     * strList. The second reads only xl/worksheets/sheet1.xml, writing each cell as a field
     * followed by a comma and each row end as a newline. Errors are logged, and the text built so
     * far is returned.
     */
    public static String readXlsxTextFromFile(File file) {
        String resString = "";
        List<String> strList = new ArrayList<>();
        try {
            ZipFile xlsxFile = new ZipFile(file);
            //读取ZipFile中的sharedStrings.xml
            ZipEntry sharedStringXML = xlsxFile.getEntry("xl/sharedStrings.xml");
            XmlPullParser xmlPullParser = Xml.newPullParser();
            // eventType starts at END_DOCUMENT so that, when the zip has no shared strings entry,
            // the first loop is skipped and strList stays empty.
            int eventType = XmlPullParser.END_DOCUMENT;
            if (sharedStringXML != null) {
                InputStream inputStream = xlsxFile.getInputStream(sharedStringXML);
                xmlPullParser.setInput(inputStream, "utf-8");
                eventType = xmlPullParser.getEventType();
            }
            StringBuilder si = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // One si element is one shared string. Its t children are joined, so text
                        // split into formatted runs comes back whole, and the positions in strList
                        // match the indexes that cells refer to.
                        if (xmlPullParser.getName().equalsIgnoreCase("si")) {
                            si = new StringBuilder();
                        } else if (xmlPullParser.getName().equalsIgnoreCase("t") && si != null) {
                            // nextText reads the text and moves on to the t end tag, so that end
                            // tag never reaches the END_TAG case.
                            si.append(xmlPullParser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (xmlPullParser.getName().equalsIgnoreCase("si") && si != null) {
                            strList.add(si.toString());
                            si = null;
                        }
                        break;
                }
                eventType = xmlPullParser.next();
            }
            //读取ZipFile中第一个工作表sheet1.xml的内容
            ZipEntry sheetXML = xlsxFile.getEntry("xl/worksheets/sheet1.xml");
            InputStream sheetStream = xlsxFile.getInputStream(sheetXML);
            XmlPullParser sheetParser = Xml.newPullParser();
            sheetParser.setInput(sheetStream, "utf-8");
            int sheetEventType = sheetParser.getEventType();
            // count is true when a cell has t="s". In that case its <v> is read as an
            // index into strList; for example, <c t="s"><v>3</v></c> yields strList.get(3).
            boolean count = false;
            boolean hasValue = false;
            String v = null;
            // Fields written so far in the current row.
            int column = 0;
            while (sheetEventType != XmlPullParser.END_DOCUMENT) {
                switch (sheetEventType) {
                    case XmlPullParser.START_TAG:
                        if (sheetParser.getName().equalsIgnoreCase("row")) {

                        } else if (sheetParser.getName().equalsIgnoreCase("c")) {
                            // Both flags are reset at each cell, so the shared-string type or the
                            // value of the previous cell never carries over.
                            String countString = sheetParser.getAttributeValue(null, "t");
                            count = "s".equals(countString);
                            hasValue = false;
                            // An empty cell may be left out of the sheet, so the cell's reference
                            // (C2 is the third column) tells how many empty fields go before it.
                            String ref = sheetParser.getAttributeValue(null, "r");
                            int cellColumn = SpreadsheetImporter.columnOf(ref);
                            // For example, once A1 has been written, column is 1, and a following
                            // cell C1, column number 3, adds one comma for the skipped B and
                            // leaves column at 2.
                            for (; column < cellColumn - 1; column++) {
                                resString = resString + ",";
                            }
                        } else if (sheetParser.getName().equalsIgnoreCase("v")) {
                            // Cells that are not shared strings, such as numbers, are written as
                            // their raw stored text, with no number formatting applied.
                            v = sheetParser.nextText();
                            hasValue = true;
                            if (v != null) {
                                if (count) {
                                    resString = resString + strList.get(Integer.parseInt(v)) + ",";
                                } else {
                                    resString = resString + v + ",";
                                }
                                column++;
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // v holds the last value read from any earlier cell and is not cleared per
                        // row. Rows before the first value therefore add no newline, while every
                        // row after it does, even an empty one.
                        if (sheetParser.getName().equalsIgnoreCase("row") && v != null) {
                            resString = resString + "\n";
                        }
                        if (sheetParser.getName().equalsIgnoreCase("row")) {
                            // column restarts at 0 for each row, so gap filling counts from column
                            // A again.
                            column = 0;
                        }
                        // A cell with no v element, such as one holding only a style, still takes
                        // up one field, so later cells keep their positions.
                        if (sheetParser.getName().equalsIgnoreCase("c") && !hasValue) {
                            resString = resString + ",";
                            column++;
                        }
                        break;
                }
                sheetEventType = sheetParser.next();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return resString;
    }


    /**
     * Description: 解析获取撒点文件
     */
    public static List<SurveyPoint> parseSurveyPointsFromUri(Uri uri, Activity activity) {
        if (uri == null) return null;
        return parseSurveyPointsFromText(readTextFromUri(uri, activity));
    }

    /**
     * Description: 解析获取撒点文件
     */
    public static List<SurveyPoint> parseSurveyPointsFromFile(File file) {
        if (file == null) return null;
        String text = "";
        if (file.getName().contains(".xlsx"))
            text = readXlsxTextFromFile(file);
        else if (file.getName().contains(".csv"))
            text = readCsvTextFromFile(file);
        else
            text = readXlsTextFromFile(file);

        return parseSurveyPointsFromText(text);
    }

    /**
     * 解析撒点文本
     */
    public static List<SurveyPoint> parseSurveyPointsFromText(String text) {
        // Survey points use the same header search and name, X, Y, H layout as base points, and
        // each starts with upload state 0.
        if (TextUtils.isEmpty(text)) return null;
        List<SurveyPoint> surveyPoints = new ArrayList<>();
        try {
            BufferedReader br = new BufferedReader(new StringReader(text));
            // 读取直到最后一行
            String lineData = br.readLine();
            int lineIndex = 1;
            int index = 1;
            while (lineData != null && lineIndex < 1000) {
                String[] data = lineData.split(",");
                if (lineIndex <= 1) {
                    for (int i = 0; i < data.length; i++) {
                        if (data[i].contains("X") || data[i].contains("x")) {
                            index = i;
                            break;
                        }
                    }
                } else if (index >= 1 && data.length > index + 2) {
                    String name = data[index - 1];
                    double x = NumberFormatUtils.parseToDefaultDecimals(data[index]);
                    double y = NumberFormatUtils.parseToDefaultDecimals(data[index + 1]);
                    double h = NumberFormatUtils.parseToDefaultDecimals(data[index + 2]);
                    SurveyPoint surveyPoint = new SurveyPoint();
                    surveyPoint.setSpName(name);
                    surveyPoint.setSpX(x);
                    surveyPoint.setSpY(y);
                    surveyPoint.setSpH(h);
                    surveyPoint.setUploadState(0);
                    surveyPoints.add(surveyPoint);
                }
                lineIndex++;
                lineData = br.readLine();// 读取下一行
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return surveyPoints;
    }

}
