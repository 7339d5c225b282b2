/*
 * Resolves the app's storage folders from two parallel sets, one under the external storage root
 * and one under the app's folder in Android/data. Every getter reads the "usePackageFile" setting
 * through SpUtils on each call to choose between them. migrateToPackageDir decides when that flag
 * is set: at once, or after copyDirectory has copied the old tree on a background task. Until then
 * the getters return the external set. Export folders come separately from a relative base plus a
 * feature code.
 */
package com.zentevex.zss.a_community.utils;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.xutils.x;

/**
 * The external-storage path is the default; once "usePackageFile" is true, every getter returns
 * the matching path under Android/data/com.zentevex.zss instead.
 */
public class StoragePaths {

    /**
     * Read once at class load; every path field below is built from it and is not rebuilt later.
     */
    private static String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static String rootDir = externalRoot + File.separator + "ZZW_ZSS";
    public static String dbDir = externalRoot + File.separator + "ZZW_ZSS" + File.separator + "DB";

    public static String inputDir = externalRoot + File.separator + "ZZW_ZSS" + File.separator + "INPUT";
    public static String imageDir = externalRoot + File.separator + "ZZW_ZSS" + File.separator + "Image";

    private static String packageRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android" + File.separator + "data" + File.separator + "com.zentevex.zss";
    public static String packageDir = packageRoot + File.separator + "ZZW_ZSS";
    public static String packageDbDir = packageRoot + File.separator + "ZZW_ZSS" + File.separator + "DB";

    public static String packageInputDir = packageRoot + File.separator + "ZZW_ZSS" + File.separator + "INPUT";
    public static String packageImageDir = packageRoot + File.separator + "ZZW_ZSS" + File.separator + "Image";

    public static String exportDir = File.separator + "致测导出文件" + File.separator;

    /**
     * Nesting depth of copyDirectory on the current thread; null means the outermost call, and
     * only that call sets the flag.
     */
    private static final ThreadLocal<Integer> copyDepth = new ThreadLocal<Integer>();

    public static String getExternalRoot() {
        return externalRoot;
    }

    //把外部存储目录下的文件迁移到应用私有目录
    public static void migrateToPackageDir(boolean testOnly) {
        // Below Android 8.0 nothing happens and the flag stays as it was, so the getters keep the
        // external set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // With testOnly false the flag is set straight away without copying; the copy path runs
        // only when testOnly is true.
        if (!testOnly) {
            SpUtils.put("usePackageFile", true);
            return;
        }

        String rootPath = rootDir;
        String movePath = packageDir;

        File externalDir = new File(rootPath);
        if (!externalDir.exists()) {
            SpUtils.put("usePackageFile", true);
            return;
        }
        File[] files = externalDir.listFiles();
        if (null != files && files.length > 0) {
            File file = new File(movePath);
            // An existing target folder is taken as already migrated and is not copied over.
            if (file.exists()) {
                SpUtils.put("usePackageFile", true);
                return;
            }
            // The copy runs on an xUtils background task, so this method returns before the copy
            // ends; copyDirectory sets the flag when its top-level call finishes.
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    copyDirectory(rootPath, movePath);
                }
            });
        } else {
            SpUtils.put("usePackageFile", true);
        }

    }

    public static void copyDirectory(String sourceDir, String targetDir)
    {
        try
        {
            // 新建目标目录
            (new File(targetDir)).mkdirs();
            // 获取源文件夹当前下的文件或目录名
            String[] file = (new File(sourceDir)).list();

            // list() returns null when sourceDir is not a readable directory; the resulting
            // exception is caught below.
            for (int i = 0; i < file.length; i++)
            {
                File sourceFile = null;
                // Avoids a doubled separator when sourceDir already ends with one.
                if (sourceDir.endsWith(File.separator)){
                    sourceFile = new File(sourceDir + file[i]);
                }else{
                    sourceFile = new File(sourceDir + File.separator + file[i]);
                }
                if (sourceFile.isFile())
                {
                    // 目标文件
                    File targetFile = new File(targetDir + "/" + sourceFile.getName().toString());

                    // Each file is streamed in 5 KB chunks; an existing target file is truncated
                    // and overwritten.
                    FileInputStream input = new FileInputStream(sourceFile);
                    FileOutputStream output = new FileOutputStream(targetFile);

                    byte[] b = new byte[1024 * 5];
                    int len;
                    while ((len = input.read(b)) != -1)
                    {
                        output.write(b, 0, len);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
                if (sourceFile.isDirectory())
                {
                    // 准备复制的源文件夹
                    String sourceSubDir = sourceDir + "/" + file[i];
                    // 准备复制的目标文件夹
                    String targetSubDir = targetDir + "/" + file[i];
                    // Depth rises around the recursive call and is restored in finally, so whether
                    // the nested copy returns or throws, the outer call sees its own value again.
                    // Only the outermost call sees null.
                    Integer depth = copyDepth.get();
                    copyDepth.set(depth == null ? 1 : depth + 1);
                    try {
                        copyDirectory(sourceSubDir, targetSubDir);
                    } finally {
                        copyDepth.set(depth);
                    }
                }
            }
            // The flag is set only by the top-level call, once the whole tree has been copied.
            if (copyDepth.get() == null) {
                SpUtils.put("usePackageFile", true);
            }
        }
        catch (Exception e)
        {
            // An exception ends this call's loop before its flag step. A failure inside a
            // subdirectory is caught by that nested call, so the outer loop carries on.
            e.printStackTrace();
        }
    }



    public static String getProjectDir() {
        // The setting is cast to boolean and defaults to false, which selects the external set.
        String projectDir = (boolean) SpUtils.get("usePackageFile", false) ? packageDir : rootDir;
        return projectDir;
    }

    public static String getRootDir() {
        // Returns the bare roots, not the ZZW_ZSS folders under them.
        String rootDirPath = (boolean) SpUtils.get("usePackageFile", false) ? packageRoot : externalRoot;
        return rootDirPath;
    }

    public static String getDbDir() {
        String dbDirPath = (boolean) SpUtils.get("usePackageFile", false) ? packageDbDir : dbDir;
        return dbDirPath;
    }



    public static String getExportDirForCode(String code) {
        // Known codes get a feature folder name appended; for example, "zss13" gives exportDir
        // plus "单点检测". Any other code gets the bare export base.
        String codeResult = exportDir;
        switch (code) {
            //导线测量
            case "zss14":
                codeResult = codeResult + "导线测量";
                return codeResult;
            //单点检测
            case "zss13":
                codeResult = codeResult + "单点检测";
                return codeResult;
            case "zss16":
                codeResult = codeResult + "平面平整度";
                return codeResult;
            case "zss15":
                codeResult = codeResult + "误差测试";
                return codeResult;
            case "zss18":
                codeResult = codeResult + "CPIII";
                return codeResult;
            case "zss07":
                codeResult = codeResult + "测存";
                return codeResult;
            case "zss20":
                codeResult = codeResult + "管片姿态";
                return codeResult;
            case "zss35":
                codeResult = codeResult + "逐桩计算";
                return codeResult;
            case "zss36":
                codeResult = codeResult + "里程坐标正反算";
                return codeResult;
            case "zss40":
                codeResult = codeResult + "面积测量";
                return codeResult;
            case "zss41":
                codeResult = codeResult + "圆心拟合";
                return codeResult;
        }
        return codeResult;
    }

    public static String getImageDir() {

        String imageDirPath = (boolean) SpUtils.get("usePackageFile", false) ? packageImageDir : imageDir;
        return imageDirPath;

    }

    public static String getInputDir() {

        String InputDirPath = (boolean) SpUtils.get("usePackageFile", false) ? packageInputDir : inputDir;
        return InputDirPath;
    }

    public static String getExportHint() {
        // Gives users the same folder name that exportDir uses.
        return "手机文件管理根目录下的《致测导出文件》中";
    }


}
