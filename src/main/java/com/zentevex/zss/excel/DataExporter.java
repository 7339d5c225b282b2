/*
 * Exports surveying results either as .xls spreadsheets through ExcelExporter or as a .docx
 * document rendered from a FreeMarker template. Each spreadsheet export checks the typed file name
 * and appends ".xls". It then configures a fresh ExcelExporter with a directory and column
 * headers, asks through a confirm dialog when the target already exists, and finally calls a
 * private write helper that reports the result as a toast. Survey and tool points are stored on
 * the exporter before writing, because their save calls take no arguments; the other kinds pass
 * their list at write time. The area export builds a key-value map and hands it to
 * fillWordTemplate, which loads "areamodule.ftl", replaces any existing output file and renders
 * into it.
 */
package com.zentevex.zss.excel;

import android.content.Context;
import android.graphics.Bitmap;

import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.utils.BitmapUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_lofting.ui.lofting_arbitrarily.LoftingAPointResult;
import com.zentevex.zss.j_tools.entity.SidePileResultsData;
import com.zentevex.zss.j_tools.entity.ToolPoint;

import freemarker.core.ParseException;
import freemarker.template.Configuration;
import freemarker.template.MalformedTemplateNameException;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateNotFoundException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Holds only static methods and no fields, so nothing is shared between exports; every call builds
 * its own ExcelExporter.
 */
public class DataExporter {

    /**
     * Returns true if even one character of the name is in the ASCII and full-width punctuation
     * set below, since find() needs a single hit. Dot and slash are in the set, so "a.b" or "a/b"
     * is refused, while letters, digits, spaces, underscores and Chinese characters pass. The
     * check runs before ".xls" is appended, so the extension's own dot is never tested.
     */
    private static boolean containsSpecialChar(String fileName) {
        String regExp = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regExp);
        return p.matcher(fileName).find();
    }

    //单点检测
    public static void exportLoftingPoints(final Context context, String fileName, final List<LoftingAPointResult> data,
                                           String projectName) {
        // A bad name is reported before the data is checked, and either failure returns without
        // touching storage.
        if (containsSpecialChar(fileName)) {
            ToastUtils.showError("不允许输入特殊符号！");
            return;
        }
        final String filePath = StoragePaths.getExportDirForCode(projectName);
        fileName = fileName + ".xls";
        final ExcelExporter exporter = new ExcelExporter();
        String[] headers = new String[]{"序号", "里程", "X(m)", "Y(m)", "Z(m)", "桩号(m)", "偏距(m)", "垂距(m)", "轨面标高(m)", "超欠挖(m)", "测量时间"};
        if (data != null && !data.isEmpty()) {
            exporter.setFileName(fileName);
            // Lofting results go into a subfolder of the project's export directory, while the
            // memory, survey, tool and side-pile exports set the export directory itself.
            exporter.setDirectory(filePath + File.separator + "单点检测");
            exporter.setHeaders(headers);
            final String realFilePath = filePath + File.separator + fileName;
            // When the file exists, the write moves into the dialog's onYes callback, so this
            // method returns before anything is written. onNo keeps the old file and shows
            // nothing. The anonymous callback can capture the exporter and data only because they
            // are final.
            if (exporter.fileExists()) {
                NoticeUtil.showConfirmDialog(context, "文件已经存在，是否覆盖？", "覆盖文件", new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        writeLoftingExcel(exporter, realFilePath, data);
                    }

                    @Override
                    public void onNo() {

                    }
                });
            } else {
                writeLoftingExcel(exporter, realFilePath, data);
            }

        } else {
            // A null list and an empty list both end here with an error toast, and no file is
            // created.
            ToastUtils.showError("导出数据组织错误，请重试！");
        }
    }

    /**
     * Unlike the spreadsheet exports, this path has no file-name check. The parsing below runs
     * outside the try, so a non-numeric area string throws NumberFormatException to the caller,
     * and a null one throws NullPointerException from equals.
     */
    public static void exportAreaDocument(final Context context, String fileName, Bitmap bitmap, String totalSquare, String sheetSquare, String totalPerimeter, String projectName) {
        double imuSheet = 0;
        // An empty string counts as zero instead of being parsed; otherwise the value is scaled by
        // 0.0015, so "1000" gives 1.5.
        if (!totalSquare.equals("")) {
            imuSheet = Double.parseDouble(totalSquare) * 0.0015;
        }
        double imu = 0;
        if (!sheetSquare.equals("")) {
            imu = Double.parseDouble(sheetSquare) * 0.0015;
        }
        // The map keys become the variable names the template can read. The scaled total goes
        // under surfaceAreaMu and the scaled sheet value under areaMu, each beside its raw string.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("area", sheetSquare);
        dataMap.put("areaMu", imu);
        dataMap.put("surfaceArea", totalSquare);
        dataMap.put("surfaceAreaMu", imuSheet);
        dataMap.put("perimeter", totalPerimeter);
        // The bitmap reaches the template as a Base64 string.
        dataMap.put("image", BitmapUtil.bitmapToBase64(bitmap));
        // The success toast appears only if fillWordTemplate returns normally; any exception,
        // including the lookup and write failures rethrown there, shows its message instead.
        try {
            fillWordTemplate(context, fileName, dataMap, projectName);
            ToastUtils.showSuccess("导出文件成功：" + StoragePaths.getExportHint());
        } catch (Exception e) {
            ToastUtils.showError("导出文件失败:" + e.getMessage());
        }
    }

    /**
     * Same validate, confirm and write flow as the lofting export, but the file goes into the
     * export directory itself and the list is handed to saveMemoryPoints when the write runs.
     */
    public static void exportMemoryPoints(Context context, String fileName, final List<MemoryPointResult> data, final String projectName) {
        if (containsSpecialChar(fileName)) {
            ToastUtils.showError("不允许输入特殊符号！");
            return;
        }
        final String filePath = StoragePaths.getExportDirForCode(projectName);
        fileName = fileName + ".xls";
        final ExcelExporter exporter = new ExcelExporter();
        String[] headers = new String[]{"点名", "X(m)", "Y(m)", "Z(m)", "水平角", "竖直角", "斜距", "平距", "测量时间"};
        if (data != null && !data.isEmpty()) {
            exporter.setFileName(fileName);
            exporter.setDirectory(filePath);
            exporter.setHeaders(headers);
            final String realFilePath = filePath + File.separator + fileName;
            if (exporter.fileExists()) {
                NoticeUtil.showConfirmDialog(context, "文件已经存在，是否覆盖？", "覆盖文件", new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        writeMemoryExcel(exporter, realFilePath, data);
                    }

                    @Override
                    public void onNo() {

                    }
                });
            } else {
                writeMemoryExcel(exporter, realFilePath, data);
            }

        } else {
            ToastUtils.showError("导出数据组织错误，请重试！");
        }
    }

    /**
     * Same flow again, except that the list is stored on the exporter up front rather than passed
     * to the save call.
     */
    public static void exportSurveyPoints(Context context, String fileName, final List<SurveyPoint> data, final String projectName) {
        if (containsSpecialChar(fileName)) {
            ToastUtils.showError("不允许输入特殊符号！");
            return;
        }

        final String filePath = StoragePaths.getExportDirForCode(projectName);
        fileName = fileName + ".xls";
        final ExcelExporter exporter = new ExcelExporter();
        String[] headers = new String[]{"点名", "X(m)", "Y(m)", "H(m)", "里程", "偏距", "高差"};
        if (data != null && !data.isEmpty()) {
            exporter.setFileName(fileName);
            exporter.setDirectory(filePath);
            exporter.setHeaders(headers);
            // saveSurveyPoints() takes no arguments and reads the list set here, so it must be
            // set before either write path runs.
            exporter.setSurveyPoints(data);

            final String realFilePath = filePath + File.separator + fileName;
            if (exporter.fileExists()) {
                NoticeUtil.showConfirmDialog(context, "文件已经存在，是否覆盖？", "覆盖文件", new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        writeSurveyExcel(exporter, realFilePath);
                    }

                    @Override
                    public void onNo() {

                    }
                });
            } else {
                writeSurveyExcel(exporter, realFilePath);
            }

        } else {
            ToastUtils.showError("导出数据组织错误，请重试！");
        }
    }

    /**
     * Tool points follow the survey-point pattern, with four columns and the list stored on the
     * exporter.
     */
    public static void exportToolPoints(final Context context, String fileName, final List<ToolPoint> data, String projectName) {
        if (containsSpecialChar(fileName)) {
            ToastUtils.showError("不允许输入特殊符号！");
            return;
        }
        final String filePath = StoragePaths.getExportDirForCode(projectName);
        fileName = fileName + ".xls";
        final ExcelExporter exporter = new ExcelExporter();
        String[] headers = new String[]{"点名", "X(m)", "Y(m)", "Z(m)"};
        if (data != null && !data.isEmpty()) {
            exporter.setFileName(fileName);
            exporter.setDirectory(filePath);
            exporter.setHeaders(headers);
            // As with survey points, saveToolPoints() reads the list stored on the exporter.
            exporter.setToolPoints(data);
            final String realFilePath = filePath + File.separator + fileName;
            if (exporter.fileExists()) {
                NoticeUtil.showConfirmDialog(context, "文件已经存在，是否覆盖？", "覆盖文件", new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        writeToolPointExcel(exporter, realFilePath);
                    }

                    @Override
                    public void onNo() {

                    }
                });
            } else {
                writeToolPointExcel(exporter, realFilePath);
            }

        } else {
            ToastUtils.showError("导出数据组织错误，请重试！");
        }
    }

    /**
     * Side piles follow the lofting pattern: the list is passed to saveSidePiles only when the
     * write actually runs, either immediately or after the user confirms the overwrite.
     */
    public static void exportSidePiles(final Context context, String fileName, final List<SidePileResultsData> data, final String projectName) {
        if (containsSpecialChar(fileName)) {
            ToastUtils.showError("不允许输入特殊符号！");
            return;
        }
        final String filePath = StoragePaths.getExportDirForCode(projectName);
        fileName = fileName + ".xls";
        final ExcelExporter exporter = new ExcelExporter();
        String[] headers = new String[]{"里程", "X(m)", "Y(m)", "边桩高(底层高)", "设计标高", "偏距", "中边桩", "所属板块", "所属板块横坡", "所属板块宽度", "纵坡"};
        if (data != null && !data.isEmpty()) {
            exporter.setFileName(fileName);
            exporter.setDirectory(filePath);
            exporter.setHeaders(headers);
            final String realFilePath = filePath + File.separator + "边桩计算" + File.separator + fileName;
            if (exporter.fileExists()) {
                NoticeUtil.showConfirmDialog(context, "文件已经存在，是否覆盖？", "覆盖文件", new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        writeSidePileExcel(exporter, context, data);
                    }

                    @Override
                    public void onNo() {

                    }
                });
            } else {
                writeSidePileExcel(exporter, context, data);
            }

        } else {
            ToastUtils.showError("导出数据组织错误，请重试！");
        }
    }

    /**
     * Each write helper has this shape: run one save call, show a success toast with the export
     * location hint, and turn any Exception into an error toast carrying its message. As a result
     * no failure escapes into the dialog callback or the caller.
     */
    private static void writeSidePileExcel(ExcelExporter exporter, Context context, List<SidePileResultsData> data) {
        try {
            exporter.saveSidePiles(data);
            ToastUtils.showSuccess("导出文件成功：" + StoragePaths.getExportHint());
        } catch (Exception e) {
            ToastUtils.showError("导出文件失败:" + e.getMessage());
        }
    }

    /**
     * saveToolPoints takes no list and depends on setToolPoints having been called in
     * exportToolPoints.
     */
    private static void writeToolPointExcel(ExcelExporter exporter, String realFilePath) {
        try {
            exporter.saveToolPoints();
            ToastUtils.showSuccess("导出文件成功：" + StoragePaths.getExportHint());
        } catch (Exception e) {
            ToastUtils.showError("导出文件失败:" + e.getMessage());
        }
    }

    /**
     * saveSurveyPoints likewise depends on the list stored by setSurveyPoints before the dialog or
     * direct write.
     */
    private static void writeSurveyExcel(ExcelExporter exporter, String realFilePath) {
        try {
            exporter.saveSurveyPoints();
            ToastUtils.showSuccess("导出文件成功：" + StoragePaths.getExportHint());
        } catch (Exception e) {
            ToastUtils.showError("导出文件失败:" + e.getMessage());
        }
    }

    private static void writeMemoryExcel(ExcelExporter exporter, String realFilePath, List<MemoryPointResult> data) {
        try {
            exporter.saveMemoryPoints(data);
            ToastUtils.showSuccess("导出文件成功：" + StoragePaths.getExportHint());
        } catch (Exception e) {
            ToastUtils.showError("导出文件失败:" + e.getMessage());
        }
    }

    private static void writeLoftingExcel(ExcelExporter exporter, String realFilePath, List<LoftingAPointResult> data) {
        try {
            exporter.saveLoftingPoints(data);
            ToastUtils.showSuccess("导出文件成功：" + StoragePaths.getExportHint());
        } catch (Exception e) {
            ToastUtils.showError("导出文件失败:" + e.getMessage());
        }
    }

    /**
     * Renders "areamodule.ftl" with dataMap into the project's export folder as docFileName plus
     * ".docx", and throws IOException on lookup, parse or render failure.
     */
    public static void fillWordTemplate(Context c, String docFileName, Map<String, Object> dataMap, String projectName) throws IOException {
        // The 2.3.23 compatibility level fixes FreeMarker's version-dependent defaults for this
        // configuration.
        Configuration configuration = new Configuration(Configuration.VERSION_2_3_23);
        configuration.setDefaultEncoding("utf-8");
        // Templates are looked up as classpath resources from the root, through the class loader
        // of the Context's class.
        configuration.setClassForTemplateLoading(c.getClass(), "/");
        // With localized lookup off, only the exact name is tried, not locale variants such as
        // areamodule_en_US.ftl.
        configuration.setLocalizedLookup(false);
        Template template = null;
        try {
            // The catch clauses below list IOException subclasses before IOException itself;
            // reversing that order would make the compiler reject the specific clauses as
            // unreachable.
            template = configuration.getTemplate("areamodule.ftl");
        } catch (TemplateNotFoundException tnfe) {
            // Fall back to the resource folder on disk when the template is not on the classpath
            String rootDir = "src/main/resources/";
            // This relative path resolves against the process working directory. If the folder or
            // file is missing, the original not-found exception is rethrown. An exception from the
            // second getTemplate is not caught by the sibling clauses and propagates as it is.
            File templatePath = new File(rootDir);
            File templateFile = new File(templatePath, "areamodule.ftl");
            if (templatePath.exists() && templateFile.exists()) {
                configuration.setDirectoryForTemplateLoading(new File(rootDir));
                template = configuration.getTemplate("areamodule.ftl");
            } else {
                throw tnfe;
            }
        } catch (MalformedTemplateNameException e) {
            // Name, parse and other I/O errors are logged and passed on to the caller, so no
            // output file is touched.
            e.printStackTrace();
            throw e;
        } catch (ParseException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        String filePath = StoragePaths.getExportDirForCode(projectName);
        // The export directory is appended to the root directory with no separator added between
        // them, and a trailing separator lets the file name be concatenated next.
        String realFilePath = StoragePaths.getRootDir() + filePath + File.separator;
        File outFile = new File(realFilePath);
        // Creates the directory and any missing parents before the file object is rebuilt to point
        // at the .docx inside it.
        outFile.mkdirs();
        outFile = new File(realFilePath + docFileName + ".docx");
        // An existing document is deleted without asking, unlike the spreadsheet exports, which
        // confirm first.
        if (outFile.exists()) {
            outFile.delete();
        }
        BufferedWriter out = null;
        try {
            // The UTF-8 writer matches the default encoding set on the configuration.
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outFile), "utf-8"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            if (template != null) {
                template.process(dataMap, out);
            }
        } catch (TemplateException e) {
            e.printStackTrace();
            outFile.delete();
            throw new IOException(e);
        } catch (IOException e) {
            e.printStackTrace();
            outFile.delete();
            throw e;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
