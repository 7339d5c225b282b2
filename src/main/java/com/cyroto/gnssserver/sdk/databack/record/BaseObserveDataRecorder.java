/*
 * Base for recorders that append incoming byte blocks to hourly files in the configured record
 * folder. Subclasses call writeData for each block, which rolls the file if needed, writes through
 * the inherited write and flushes. A file name is its start time in the shared file-name format
 * plus the subclass suffix. No file is opened until a subclass has set mIsReceivedData.
 */
package com.cyroto.gnssserver.sdk.databack.record;

import com.cyroto.gnssserver.debug.DataRecorderBase;
import com.cyroto.gnssserver.debug.DateFormats;
import com.cyroto.gnssserver.sdk.databack.DataBackSetting;
import com.cyroto.gnssserver.util.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * 观测数据记录器
 */

public abstract class BaseObserveDataRecorder extends DataRecorderBase {

    private Date mStartRecordingDate;
    protected boolean mIsReceivedData = false;

    /**
     * One hour in milliseconds. A file older than this is closed on the next write and replaced by
     * a new one.
     */
    private static final long OBSERVE_FILE_RECORD_TIME_INTERVAL = 3600000L;

    /**
     * 从数据开始到现在，每过1个小时就创建一个该数据文件保存
     */
    private void checkFileTime() {
        try {
            // Opens the first file when none is open yet, including after an earlier
            // createOutputStream returned no stream.
            if (null == mStartRecordingDate || null == mOutputStream) {
                //开始
                createOutputStream();
                return;
            }

            if (new Date().getTime() - mStartRecordingDate.getTime() > OBSERVE_FILE_RECORD_TIME_INTERVAL) {
                //结束
                if (null != mOutputStream) {
                    mOutputStream.close();
                    mOutputStream = null;
                }

                //开始
                createOutputStream();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 观测数据文件名称
     */
    private String createNewFilePath() {
        Date date = new Date();
        // Kept as the file's start time so checkFileTime can measure the file's age.
        mStartRecordingDate = date;

        //生成统一格式的文件名字
        String timeFormat = DateFormats.fileNameFormat.format(date);

        String streamFileName = DataBackSetting.getInstance().getRecordFolder()
                + File.separator + timeFormat + getSuffix();
        return streamFileName;
    }

    @Override
    protected FileOutputStream createOutputStream() throws FileNotFoundException {
        FileUtils.createDirectory(DataBackSetting.getInstance().getRecordFolder());
        // The folder is always created, but no file is opened until data has arrived.
        if (!mIsReceivedData) {
            return null;
        }
        String filePath = createNewFilePath();
        mOutputStream = new FileOutputStream(filePath);
        return mOutputStream;
    }

    @Override
    protected boolean isRecord() {
        return ObserveDataRecordManager.getInstance().isRecord();
    }

    protected synchronized void writeData(byte[] data) {
        // Rolling before writing puts a block that arrives just past the hour into the new file.
        checkFileTime();

        write(data);

        if (mOutputStream != null) {
            try {
                mOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
