/*
 * Defines the shared state of a two-file export: a primary and a secondary file name plus a
 * subdirectory that subclasses fill in, and an existence check that callers run before export().
 */
package com.zentevex.zss.export2;

import com.zentevex.zss.a_community.utils.StoragePaths;

import java.io.File;
import java.io.IOException;

/**
 * 导出任务抽象基类，子类只需实现 export() 方法。
 * 设置文件名、子目录等信息后调用 filesExist() 判断文件是否已存在。
 */
public abstract class ExportTask {
    /** 导出文件名 */
    protected String primaryFileName;
    protected String secondaryFileName;
    /** 子目录 */
    protected String subDirectory;

    /**
     * 判断目标文件是否已存在；若目录不存在则创建。
     * @return 任意一个文件已存在返回{@code true}
     */
    public boolean filesExist() {
        // The path is plain string concatenation with no separator added; both file names must be
        // set first, since new File(parent, null) throws NullPointerException.
        String dirPath = StoragePaths.getExternalRoot() + subDirectory;
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File primary = new File(dirPath, primaryFileName);
        File secondary = new File(dirPath, secondaryFileName);
        return primary.exists() || secondary.exists();
    }

    /**
     * 执行实际的导出操作，由子类实现。
     * @throws IOException 文件读写异常
     */
    public abstract void export() throws IOException;
}
