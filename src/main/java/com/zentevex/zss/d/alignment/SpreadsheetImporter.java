/*
 * Turns spreadsheet files into one comma-separated text form: xlsx is unzipped and its XML parsed,
 * csv is decoded as GBK, and other Excel files are read with jxl. That text is then parsed into
 * design points, vertical alignment rows or plane alignment rows. The reader is chosen by the file
 * name's extension, and every parser treats the first line as a header. Curve points are also
 * projected onto the horizontal and vertical curves that LoftDao loads for a design, to get
 * mileage, offset and elevation. Relative paths are resolved against storageDir, which is read
 * once when the class loads.
 */
package com.zentevex.zss.d.alignment;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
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
 * 文件描述：从Excel导出的CSV或xlsx读取点名,X,Y,Z等信息的工具类
 */
public class SpreadsheetImporter {


    /**
     * 工程目录
     */
    private static String storageDir = StoragePaths.getProjectDir();

    /**
     * description 从URI读取Excel表格文件，就是xlsx格式的文件
     *
     * @param uri      表格文件的URI，文件会先复制到输入目录下
     * @param activity 当前Activity
     * @return java.lang.String
     */
    public static String readXlsxFromUri(Uri uri, Activity activity) {
        // The content is copied to a real file in the input directory because readXlsxFile opens
        // it with ZipFile, which needs a File rather than a stream.
        try {
            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
            String path = uri.getPath();
            if (path == null) {
                return null;
            }
            // Uses the last segment of the URI path as the file name; with no "/" lastIndexOf
            // gives -1, so the whole path is used.
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            //这里把文件复制到输入目录下
            String storagePath = StoragePaths.getInputDir();
            File externalFilesDir = new File(storagePath);
            if (!externalFilesDir.exists()) {
                // mkdir creates only the last directory level, so the parent of the input
                // directory must already exist.
                externalFilesDir.mkdir();
            }
            // A file of the same name already in the input directory is overwritten, because
            // FileOutputStream truncates it.
            File xlsxFile = new File(storagePath, fileName);
            FileOutputStream outputStream = new FileOutputStream(xlsxFile);
            byte[] buff = new byte[2048];
            int len;
            // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
            while ((len = inputStream.read(buff)) != -1) {
                outputStream.write(buff, 0, len);
            }
            outputStream.flush();
            //读取表格
            return readXlsxFile(xlsxFile);

        } catch (Exception e) {
            // Any failure, from opening the URI to parsing the workbook, makes the method return
            // null.
            e.printStackTrace();
            return null;
        }
    }


    /**
     * description 从URI中读取表格文件，按后缀统一处理
     *
     * @return java.lang.String
     */
    public static String readFromUri(Uri uri, Activity activity) {

        // Dispatches on the name's extension: for example "pts.csv" goes to readCsvFromUri, and a
        // name like "pts.xls" goes to readExcelFromUri.
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        // Keeps only the last path segment so that dots in directory names do not affect the
        // extension test.
        path = path.substring(path.lastIndexOf("/") + 1);
        // Content URIs often carry an id with no extension in their path, so the provider's
        // display name is asked for instead, falling back to the segment itself.
        if (!path.contains(".")) {
            path = queryDisplayName(uri, activity, path);
        }
        // contains is used rather than endsWith, and ".xlsx" is tested before ".csv"; any name
        // matching neither, including one with no extension at all, goes to the jxl reader.
        if (path.contains(".xlsx")) {
            return readXlsxFromUri(uri, activity);
        } else if (path.contains(".csv")) {
            return readCsvFromUri(uri, activity);
        } else {
            return readExcelFromUri(uri, activity);
        }

    }

    /**
     * description 查询URI的显示名称，查询不到时返回 fallback
     */
    public static String queryDisplayName(Uri uri, Activity activity, String fallback) {
        Cursor cursor = null;
        try {
            // Only DISPLAY_NAME is projected, so it is always column 0 of the cursor.
            cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            // A null cursor, an empty result or a null name all fall through to the fallback.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed in finally, so it is released on the return path, on the
            // exception path and on the fallback path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return fallback;
    }

    /**
     * description 读取URI中的csv文件（GBK编码）
     *
     * @return java.lang.String
     */
    private static String readCsvFromUri(Uri uri, Activity activity) {
        try {
            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
            // The CSV bytes are decoded as GBK, so Chinese header names such as 点名 read correctly
            // only when the file uses that encoding.
            InputStreamReader streamReader = new InputStreamReader(inputStream, "GBK");
            final BufferedReader br = new BufferedReader(streamReader);
            StringBuilder builder = new StringBuilder();
            char[] buffer = new char[2048];
            int len;
            // Reads raw chars in 2048-char chunks rather than line by line, so the original line
            // breaks are kept for the parsers that split on them.
            while ((len = br.read(buffer)) != -1) {
                builder.append(buffer, 0, len);
            }
            br.close();
            return builder.toString();
        } catch (IOException e) {
            // On an IOException the partly read text is discarded and null is returned.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * description 读取csv文件（GBK编码）
     *
     * @return java.lang.String
     */
    private static String readCsvFile(File csvFile) {
        try {
            final FileInputStream stream = new FileInputStream(csvFile);

            // The buffer is sized by available() and filled by a single read, then decoded as GBK.
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            return new String(bytes, "GBK");
        } catch (IOException pE) {
            pE.printStackTrace();
        }
        return null;
    }

    /**
     * description 从URI读取Excel文件
     *
     * @return java.lang.String
     */
    private static String readExcelFromUri(Uri uri, Activity activity) {
        // Emits every cell of the first sheet, row 0 included, with no synthetic header, so the
        // sheet's own first row serves as the header.
        StringBuilder builder = new StringBuilder();
        try {
            ContentResolver contentResolver = activity.getContentResolver();
            InputStream inputStream = contentResolver.openInputStream(uri);

            //创建Excel工作簿
            Workbook workbook = Workbook.getWorkbook(inputStream);
            //读取第一张工作表
            Sheet sheet = workbook.getSheet(0);
            //这里从第 0 行读起
            for (int i = 0; i < sheet.getRows(); i++) {

                // The loop bound is the sheet's column count rather than the row's, so every row
                // gets the same number of fields, with empty text for blank cells.
                for (int j = 0; j < sheet.getColumns(); j++) {
                    Cell cell = sheet.getCell(j, i);
                    builder.append(cell.getContents());
                    builder.append(",");
                }
                // Removes the comma after the last cell, so cells A, B, C give "A,B,C".
                builder.delete(builder.length() - 1, builder.length());
                builder.append("" + "\n");
            }
        } catch (IOException | BiffException pE) {
            // On a read error the rows collected so far are still returned, not null.
            pE.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * description 读取Excel文件的前四列（点名,X,Y,Z）
     *
     * @return java.lang.String
     */
    private static String readExcelFile(File file) {
        StringBuilder builder = new StringBuilder();

        // A fixed header is written first and the sheet's own row 0 is skipped by starting at i =
        // 1, so parsers find X at index 1 and the point name at index 0.
        builder.append("点名,X,Y,Z");
        builder.append("\n");
        try {
            //创建Excel工作簿
            Workbook workbook = Workbook.getWorkbook(file);
            //读取第一张工作表
            Sheet sheet = workbook.getSheet(0);
            //这里从第 1 行读起
            for (int i = 1; i < sheet.getRows(); i++) {
                //获取单元格内容
                Cell pointNameCell = sheet.getCell(0, i);
                // Only columns 0 to 3 are copied; any further columns in the sheet are dropped.
                Cell xCell = sheet.getCell(1, i);
                Cell yCell = sheet.getCell(2, i);
                Cell zCell = sheet.getCell(3, i);

                builder.append(pointNameCell.getContents());
                builder.append(",");
                builder.append(xCell.getContents());
                builder.append(",");
                builder.append(yCell.getContents());
                builder.append(",");
                builder.append(zCell.getContents());
                builder.append("\n");
            }
        } catch (IOException | BiffException pE) {
            pE.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * description 读取Excel文件第一张工作表的全部列，每个单元格后跟","
     */
    private static String readExcelAllColumns(File file) {
        // Unlike readExcelFromUri, the trailing comma of each row is kept; String.split discards
        // trailing empty strings, so "a,b,c," still splits into three fields.
        StringBuilder builder = new StringBuilder();
        try {
            Workbook workbook = Workbook.getWorkbook(file);
            Sheet sheet = workbook.getSheet(0);
            // Row 0 is included, so the sheet's own header becomes the line that the caller skips.
            for (int i = 0; i < sheet.getRows(); i++) {
                for (int j = 0; j < sheet.getColumns(); j++) {
                    builder.append(sheet.getCell(j, i).getContents());
                    builder.append(",");
                }
                builder.append("\n");
            }
        } catch (IOException | BiffException pE) {
            pE.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * description 读取高程线路信息（里程,高程,半径）
     *
     * @return java.util.List<com.zentevex.zss.b_design.entity.AlignmentH>
     */
    public static List<AlignmentH> readAlignmentH(String filePath) {
        String text;
        // filePath is relative to the project directory held in storageDir.
        String path = storageDir + File.separator + filePath;
        File file = new File(path);
        if (file.getName().contains(".xlsx")) {
            text = readXlsxFile(file);
        } else if (file.getName().contains(".csv")) {
            text = readCsvFile(file);
        } else {
            // Files that are neither xlsx nor csv are read through readExcelFile, which outputs
            // only the first four columns under the header 点名,X,Y,Z.
            text = readExcelFile(file);
        }
        // An empty or null text gives null, while a readable file with no valid rows gives an
        // empty list.
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        List<AlignmentH> alignmentHList = new ArrayList<>();
        try {
            BufferedReader bufferedReader = new BufferedReader(new StringReader(text));

            String line = bufferedReader.readLine();
            int lineCount = 1;
            while (line != null) {
                if (lineCount > 1) {
                    String[] split = line.split(",");
                    // Only rows that split into exactly three fields are kept; for example
                    // "1200,356.4,8000," gives mileage 1200, elevation 356.4 and radius 8000, and
                    // any other row is skipped silently.
                    if (split.length == 3) {
                        AlignmentH alignmentH = new AlignmentH();
                        double mileage = NumberFormatUtils.parseToDefaultDecimals(split[0]);
                        double elevation = NumberFormatUtils.parseToDefaultDecimals(split[1]);
                        double radius = NumberFormatUtils.parseToDefaultDecimals(split[2]);
                        alignmentH.setMileage(mileage);
                        alignmentH.setElevation(elevation);
                        alignmentH.setRadius(radius);
                        alignmentHList.add(alignmentH);
                    }
                }
                lineCount++;
                line = bufferedReader.readLine();
            }
            bufferedReader.close();
        } catch (IOException pE) {
            pE.printStackTrace();
        }

        return alignmentHList;

    }

    /** The 1-based column of a cell reference such as C2 (3); 0 for none. */
    public static int columnOf(String ref) {
        // Reads leading letters as a base-26 number with A = 1: for "AB12", A gives 1 and then B
        // gives 1 * 26 + 2 = 28; it stops at the first digit, and null gives 0.
        int column = 0;
        for (int k = 0; ref != null && k < ref.length() && Character.isLetter(ref.charAt(k)); k++) {
            column = column * 26 + Character.toUpperCase(ref.charAt(k)) - 'A' + 1;
        }
        return column;
    }

    /**
     * description 读取xlsx文件并转化为字符串，每个单元格后跟","，每行以换行结束
     *
     * @return java.lang.String
     */
    public static String readXlsxFile(File xlsxFile) {
        // The result is built by string concatenation: each value is followed by ",", and each row
        // after the first value ends with "\n".
        String result = "";
        // Each t element's text is appended in document order, and its position in this list is
        // the index that cells with t="s" store in their v element.
        List<String> sharedStrings = new ArrayList<>();
        try {
            ZipFile zipFile = new ZipFile(xlsxFile);

            // A workbook with no sharedStrings.xml, for example one holding only numbers, leaves
            // the list empty.
            ZipEntry sharedStringXML = zipFile.getEntry("xl/sharedStrings.xml");
            if (sharedStringXML != null) {
                InputStream inputStream = zipFile.getInputStream(sharedStringXML);
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(inputStream, "utf-8");
                //解析 xl/sharedStrings.xml 这个文件，获取 t 标签里的内容
                int eventType = parser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            // A start tag other than t falls through into the END_TAG case's
                            // break, so both kinds are ignored.
                            if (parser.getName().equalsIgnoreCase("t")) {

                                // nextText consumes the text up to the closing tag, so the next
                                // event comes after this t element.
                                String text = parser.nextText();

                                sharedStrings.add(text);

                                break;
                            }

                        case XmlPullParser.END_TAG:

                            break;
                    }
                    eventType = parser.next();
                }
            }
            //遍历 row（Excel里的每行）和每行里面的 c（单元格），保存到一个字符串里
            ZipEntry sheet = zipFile.getEntry("xl/worksheets/sheet1.xml");
            InputStream stream = zipFile.getInputStream(sheet);
            XmlPullParser xmlParser = Xml.newPullParser();
            xmlParser.setInput(stream, "utf-8");

            // isString and content carry state from a c start tag to the v element that follows it
            // within that cell.
            boolean isString = false;
            String content = null;
            // Fields written so far in the current row.
            int column = 0;


            for (int sheetEventType = xmlParser.getEventType(); sheetEventType != XmlPullParser.END_DOCUMENT; sheetEventType = xmlParser.next()) {
                switch (sheetEventType) {
                    case XmlPullParser.START_TAG:
                        String tagName = xmlParser.getName();
                        if (tagName.equalsIgnoreCase("c")) {

                            //t 属性为 s 时，单元格的值是 sharedStrings 的索引
                            String cellType = xmlParser.getAttributeValue(null, "t");
                            // Only t="s" makes the following v be read as an index into
                            // sharedStrings.
                            isString = "s".equals(cellType);
                            // An empty cell is left out or has no v, so the cell's reference (C2 is
                            // the third column) tells how many empty fields go before its value.
                            String ref = xmlParser.getAttributeValue(null, "r");
                            // Pads the row to the cell's column: after "a," in A2 column is 1, so
                            // D2 gives cellColumn 4 and two commas are added, producing "a,,,d,"
                            // once the value is written.
                            int cellColumn = columnOf(ref);
                            // If the reference is missing, columnOf gives 0 and no padding is
                            // added.
                            for (; column < cellColumn - 1; column++) {
                                result += ",";
                            }

                        } else if (tagName.equalsIgnoreCase("v")) {//v标签里的内容为数字，或 sharedStrings.xml 里 t 标签的序号，从 0 开始

                            // For numeric cells the v text is written as stored in the XML, for
                            // example "12.5".
                            content = xmlParser.nextText();
                            //判断，得到cell里面的内容
                            if (content != null) {

                                if (isString) {
                                    // The v text of a shared-string cell is a 0-based index into
                                    // sharedStrings, so 2 selects the third t text.
                                    int sharedStringIndex = Integer.parseInt(content);
                                    result += sharedStrings.get(sharedStringIndex) + ",";
                                } else {
                                    result += content + ",";
                                }
                                // column counts the fields already written in this row, which
                                // drives the padding for the next cell.
                                column++;

                            }

                        }
                        break;


                    case XmlPullParser.END_TAG:

                        String endTagName = xmlParser.getName();


                        if (endTagName.equalsIgnoreCase("row")) {
                            // The field count restarts at each row end so that the next row's
                            // padding starts from column A.
                            column = 0;

                            // content is not cleared between rows, so once any value has been
                            // read, every row end (even an empty row) adds a line break; rows
                            // before the first value add none.
                            if (content != null) {
                                //每行的最后一个字符是","
                                result += "\n";
                            }

                        }


                        break;
                }
            }


        } catch (IOException pE) {
            // On a zip or XML error the text built so far is returned, not null.
            pE.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * description 从URI里读取逐桩坐标，计算逐桩坐标
     *
     * @param uri        Excel文件路径
     * @param designName 当前设计
     * @param activity   Activity
     * @return java.util.List<com.zentevex.zss.b_lofting.entity.NeedMeasurePoint>
     */
    public static List<NeedMeasurePoint> readCurvePointsFromUri(Uri uri, String designName, Activity activity) {

        // A null text from readFromUri makes parseCurvePoints return null.
        return parseCurvePoints(readFromUri(uri, activity), designName);
    }

    /**
     * description 读取文件中的逐桩坐标 计算逐桩坐标
     *
     * @return java.util.List<com.zentevex.zss.b_lofting.entity.NeedMeasurePoint>
     */
    public static List<NeedMeasurePoint> readCurvePointsFile(File file, String designName) {

        if (file == null) {
            return null;
        }
        // Any name without ".csv", including a jxl-format .xls, is passed to the xlsx reader here.
        String text = file.getName().contains(".csv") ? readCsvFile(file) : readXlsxFile(file);
        return parseCurvePoints(text, designName);
    }

    /**
     * description 解析逐桩坐标 计算逐桩坐标
     *
     * @param text       点名,X,Y,Z
     * @param designName 当前设计
     * @return java.util.List<com.zentevex.zss.b_lofting.entity.NeedMeasurePoint>
     */
    public static List<NeedMeasurePoint> parseCurvePoints(String text, String designName) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        // The design's plane elements, broken-chain records and vertical elements are loaded by
        // design name before any row is parsed.
        LoftDao loftDao = new LoftDao();
        // 查询设计的水平线元素
        List<XYmodel> mxyModeList = loftDao.loadXYModelsByDesign(designName);
        List<BrokenModel> brokenModelList = loftDao.findBrokenModelsByDesign(designName);
        // Only a null list stops the import with an error toast; an empty list passes through to
        // CurveH.
        if (mxyModeList == null) {
            ToastUtils.showError("当前隧道设计没有平曲线定线信息");
            return null;
        }

        // The same broken-chain list is given to both the horizontal curve and the vertical curve.
        CurveH curveH = new CurveH(mxyModeList, brokenModelList);

        // 查询设计的垂直线元素
        List<Hmodel> mhModelList = loftDao.loadHModelsByDesign(designName);
        if (mhModelList == null) {
            ToastUtils.showError("当前隧道设计没有竖曲线定线信息");
            return null;
        }

        CurveV curveV = new CurveV(mhModelList, brokenModelList);

        List<NeedMeasurePoint> pointList = new ArrayList<>();
        // Defaults to X at index 1, with the point name at index 0, when the header has no field
        // containing X.
        int pointNameColumnIndex = 1;

        try {
            BufferedReader bufferedReader = new BufferedReader(new StringReader(text));
            String line = bufferedReader.readLine();
            int lineCount = 1;
            //最多读取1000行
            while (line != null && lineCount < 1000) {
                String[] split = line.split(",");

                if (lineCount <= 1) {
                    //表头中查找X列
                    for (int i = 0; i < split.length; i++) {

                        // The first header field containing X or x wins: "点名,X,Y,Z" gives 1, and
                        // "序号,点名,X坐标,Y坐标,H" gives 2, so the name is read from index 1.
                        if (split[i].contains("X") || split[i].contains("x")) {
                            pointNameColumnIndex = i;
                            break;
                        }
                    }

                } else if (split.length > pointNameColumnIndex + 2) {

                    //这里从X列的前一个（即点名）列读
                    String pointName = split[pointNameColumnIndex - 1];
                    double pointX = NumberFormatUtils.parseToDefaultDecimals(split[pointNameColumnIndex]);
                    double pointY = NumberFormatUtils.parseToDefaultDecimals(split[pointNameColumnIndex + 1]);
                    double pointZ = NumberFormatUtils.parseToDefaultDecimals(split[pointNameColumnIndex + 2]);

                    NeedMeasurePoint point = new NeedMeasurePoint();

                    point.setPointName(pointName);
                    point.setPointX(pointX);
                    point.setPointY(pointY);
                    point.setPointH(pointZ);
                    point.setPointType(1);
                    point.setChooseStatus(1);//默认选中
                    point.setPointUuid(point.getUuid());

                    try {
                        // StakeCalculator returns mileage, offset and elevation for the measured
                        // X, Y, Z against the two curves.
                        double[] spXYZ = StakeCalculator.getXYZ(curveH, curveV, pointX, pointY, pointZ);
                        //返回里程 偏距 标高
                        if (spXYZ == null) {
                            // The counter and reader are advanced here because continue skips the
                            // advance at the loop's end; without it the same line would be
                            // processed forever.
                            lineCount++;
                            line = bufferedReader.readLine();
                            continue;
                        }
                        point.setSpC(spXYZ[0]);
                        point.setSpDS(spXYZ[1]);
                        point.setSpDH(spXYZ[2]);
                        pointList.add(point);

                    } catch (Exception pE) {
                        Log.d("imp==", "计算失败:" + pE.getMessage());
                        pE.printStackTrace();
                    }
                }
                lineCount++;
                line = bufferedReader.readLine();
            }

            bufferedReader.close();
        } catch (IOException pE) {
            pE.printStackTrace();
        }

        // Only points that got a mileage, offset and elevation are returned.
        return pointList;

    }


    /**
     * description 从URI读取Excel中的坐标
     *
     * @return java.util.List<com.zentevex.zss.b_lofting.entity.NeedMeasurePoint>
     */
    public static List<NeedMeasurePoint> readPointsFromUri(Uri uri, Activity activity) {
        // Uses the same extension dispatch as readFromUri, without any curve computation.
        return parsePoints(readFromUri(uri, activity));
    }

    /**
     * description 从File读取Excel中的坐标
     *
     * @return java.util.List<com.zentevex.zss.b_lofting.entity.NeedMeasurePoint>
     */
    public static List<NeedMeasurePoint> readPointsFile(File file) {
        if (file == null) {
            return null;
        }
        // xlsx is tested first, then csv, and anything else is read through readExcelFile with its
        // fixed four-column header.
        String text = file.getName().contains(".xlsx") ? readXlsxFile(file) : file.getName().contains(".csv") ? readCsvFile(file) : readExcelFile(file);
        return parsePoints(text);
    }


    /**
     * description 解析坐标
     *
     * @return java.util.List<com.zentevex.zss.b_lofting.entity.NeedMeasurePoint>
     */
    public static List<NeedMeasurePoint> parsePoints(String text) {
        // Null or empty text gives null; text with only a header gives an empty list.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        List<NeedMeasurePoint> pointList = new ArrayList<>();

        // Uses the same header search and 1000-line limit as parseCurvePoints, but every row with
        // enough fields becomes a point, with no curve projection.
        int pointNameColumnIndex = 1;
        try {
            BufferedReader bufferedReader = new BufferedReader(new StringReader(text));
            String line = bufferedReader.readLine();
            int lineCount = 1;
            //最多读取1000行
            while (line != null && lineCount < 1000) {
                String[] split = line.split(",");
                if (lineCount <= 1) {
                    //表头中查找X列
                    for (int i = 0; i < split.length; i++) {

                        if (split[i].contains("X") || split[i].contains("x")) {
                            pointNameColumnIndex = i;
                            break;
                        }
                    }

                } else if (split.length > pointNameColumnIndex + 2) {
                    //这里从X列的前一个（即点名）列读
                    String pointName = split[pointNameColumnIndex - 1];
                    double pointX = NumberFormatUtils.parseToDefaultDecimals(split[pointNameColumnIndex]);
                    double pointY = NumberFormatUtils.parseToDefaultDecimals(split[pointNameColumnIndex + 1]);
                    double pointZ = NumberFormatUtils.parseToDefaultDecimals(split[pointNameColumnIndex + 2]);

                    NeedMeasurePoint point = new NeedMeasurePoint();
                    point.setPointName(pointName);
                    point.setPointX(pointX);
                    point.setPointY(pointY);
                    point.setPointH(pointZ);
                    point.setPointType(1);
                    point.setPointUuid(point.getUuid());
                    // Every imported point starts selected, with point type 1.
                    point.setChooseStatus(1);
                    pointList.add(point);
                }
                lineCount++;
                line = bufferedReader.readLine();
            }

            bufferedReader.close();
        } catch (IOException pE) {
            pE.printStackTrace();
        }

        return pointList;

    }

    /**
     * description 读取Excel中的平面线路信息
     *
     * @return java.util.List<com.zentevex.zss.b_design.entity.AlignmentXY>
     */
    public static List<AlignmentXY> readAlignmentXY(String filePath) {
        String text;
        // filePath is resolved against the project directory, as in readAlignmentH.
        String path = storageDir + File.separator + filePath;
        File file = new File(path);
        if (file.getName().contains(".xlsx")) {
            text = readXlsxFile(file);
        } else if (file.getName().contains(".csv")) {
            text = readCsvFile(file);
        } else {
            // Files that are neither xlsx nor csv keep all their columns here, because a plane row
            // needs seven fields rather than four.
            text = readExcelAllColumns(file);
        }
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        List<AlignmentXY> alignmentXYList = new ArrayList<>();

        try {
            BufferedReader bufferedReader = new BufferedReader(new StringReader(text));
            String line = bufferedReader.readLine();
            int lineCount = 1;
            while (line != null) {
                if (lineCount > 1) {
                    String[] split = line.split(",");
                    // Only rows with exactly seven fields are kept: line type, mileage, azimuth,
                    // north, east, signed radius and curve length.
                    if (split.length == 7) {
                        AlignmentXY xy = new AlignmentXY();
                        // A non-integer first field throws NumberFormatException, which the
                        // IOException handler below does not catch, so it reaches the caller.
                        int lineType = Integer.parseInt(split[0]);
                        double mileage = NumberFormatUtils.parseToDefaultDecimals(split[1]);
                        double azimuth = NumberFormatUtils.parseToDefaultDecimals(split[2]);
                        double north = NumberFormatUtils.parseToDefaultDecimals(split[3]);
                        double east = NumberFormatUtils.parseToDefaultDecimals(split[4]);
                        double turnRadius = NumberFormatUtils.parseToDefaultDecimals(split[5]);
                        // The sign of the radius gives the deflection direction: -250 gives -1,
                        // 300 gives 1, and 0 gives 0; the radius is stored with its sign.
                        int deflectionDirection = 0;
                        if (turnRadius < 0) {
                            deflectionDirection = -1;
                        }
                        if (turnRadius > 0) {
                            deflectionDirection = 1;
                        }
                        double longCurve = NumberFormatUtils.parseToDefaultDecimals(split[6]);
                        xy.setLineType(lineType);
                        xy.setMileage(mileage);
                        xy.setAzimuth(azimuth);
                        xy.setNorth(north);
                        xy.setEast(east);
                        xy.setTurn_radius(turnRadius);
                        xy.setDeflection_direction(deflectionDirection);
                        xy.setLong_curve(longCurve);
                        alignmentXYList.add(xy);
                    }
                }
                lineCount++;
                line = bufferedReader.readLine();
            }
            bufferedReader.close();
        } catch (IOException pE) {
            pE.printStackTrace();
        }

        // An empty list means the file was read but no row had seven fields.
        return alignmentXYList;
    }
}
