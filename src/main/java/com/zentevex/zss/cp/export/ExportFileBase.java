/*
 * Shared base for the exporters: it holds the file and folder names that the subclasses' setters
 * fill in, and decides before writing whether any target file already exists. CpExporter calls
 * hasExistingFiles first and writeFiles afterwards, either directly or after the user agrees to
 * overwrite.
 */
package com.zentevex.zss.cp.export;

import android.text.TextUtils;

import com.zentevex.zss.a_community.utils.StoragePaths;

import java.io.File;
import java.io.IOException;

public abstract class ExportFileBase
{

    /**
     * heightFileName and planeFileName are used only in adjustment mode, stationDir and
     * stationNames only in raw-data mode.
     */
    protected String heightFileName;

    protected String planeFileName;

    protected String stationDir;

    protected String stationNames;

    // 子路径
    protected String subDir;

    public abstract void writeFiles() throws IOException;

    /**
     * 1. 若导出文件夹不存在，则创建导出文件夹
     * 2. 在当前导出目录中是否存在待写文件名
     *      1. 如果是平差，判断平差文件（xxx1.IN1，xxx1.IN2）
     *      2. 如果是原始数据，判断站名目录中是否有任一 站名.suc
     * @param exportMode 0为平差，其他为原始数据
     * @return 待写文件已存在时返回true
     */
    public boolean hasExistingFiles(int exportMode)
    {
        // 若文件夹不存在，则创建文件夹
        String rootPath = StoragePaths.getExternalRoot();
        String subDirPath = rootPath + subDir;
        File file = new File(subDirPath);
        // The check creates the sub-directory, and in raw-data mode the station folder too, even
        // though it only reads files.
        boolean result = true;

        if (!file.exists()) {
            file.mkdirs();
        }

        // 写平差文件
        if(exportMode == 0) {
            File levelFile = new File(subDirPath, heightFileName);
            File planeFile = new File(subDirPath, planeFileName);

            // Either adjustment file existing is enough to report true.
            if (!levelFile.exists() && !planeFile.exists()) {
                result = false;
            } else {
                result = true;
            }
        }
        else {
            String stationDirPath = subDirPath + File.separator + stationDir;
            File sdStationDir = new File(stationDirPath);

            if (!sdStationDir.exists()){
                sdStationDir.mkdirs();
            }
            // 站名为空
            if(TextUtils.isEmpty(this.stationNames)) {
                // Without station names, as when the task had no stations, nothing is reported as
                // existing.
                result = false;
            } else {
                // 写原始数据文件
                String[] split = this.stationNames.split(",");

                if(split == null || split.length == 0) {

                    return false;
                }

                // 根据站名检查文件
                for(String stationName:split) {
                    // Stops at the first station file that exists; e.g. for A,B with only B.suc
                    // present, A sets false and B then sets true.
                    File targetFile = new File(stationDirPath, stationName + ".suc");

                    if(targetFile.exists()) {
                        result = true;
                        break;
                    } else {
                        result = false;
                    }
                }
            }
        }
        return result;
    }
}
