/*
 * Deletes differential and HRCX files in the record folder whose names date them before this time
 * yesterday. The first start launches a background thread that waits 10 seconds and then runs a
 * cleaning pass every six hours. A pass collects files by each recorder suffix and reads a date
 * from the name text before the first hyphen. It then deletes the files older than the cutoff.
 */
package com.cyroto.gnssserver.sdk.databack.record;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyroto.gnssserver.debug.DateFormats;
import com.cyroto.gnssserver.sdk.databack.DataBackSetting;
import com.cyroto.gnssserver.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 观测数据、差分数据，对于超过一天的数据就定时清理掉
 */

public class ExpiredFileCleaner {

    /**
     * Six hours: 6 × 60 × 60 × 1000 = 21,600,000 ms.
     */
    private final int INTERVAL = 6 * 60 * 60 * 1000;

    /**
     * Set by the first start and never cleared, so later start calls return without creating
     * another thread.
     */
    private boolean mIsStart = false;

    private static final ExpiredFileCleaner ourInstance = new ExpiredFileCleaner();

    private ExpiredFileCleaner() {
    }

    private void cleanExpiredFile() {
        //目录判断
        String folderPath = DataBackSetting.getInstance().getRecordFolder();
        if (TextUtils.isEmpty(folderPath)) {
            return;
        }

        File folder = new File(folderPath);
        if (!folder.exists()) {
            return;
        }

        // listFiles returns null when the path is not a readable directory, which ends the pass.
        if (folder.listFiles() == null) {
            return;
        }

        List<File> files = getExpireFiles(folderPath);
        if (files.size() == 0) {
            return;
        }

        for (File file : files) {
            file.delete();
        }
    }

    /**
     * The cutoff is now minus one calendar day, with the time of day kept. For a pass at 14:00, a
     * name parsing to 13:00 yesterday is deleted, while 15:00 yesterday waits for a later pass.
     */
    private Date getAssignedExpiredDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);

        return calendar.getTime();
    }

    @NonNull
    private List<File> getExpireFiles(@NonNull String folderPath) {

        List<String> suffixList = new ArrayList<>();
        suffixList.add(DiffDataRecorder.SUFFIX);
        suffixList.add(HrxcDataRecorder.SUFFIX);

        List<File> result = new ArrayList<>();
        Date assignedExpiredDay = getAssignedExpiredDay();
        for (String suffix : suffixList) {
            try {
                // An IOException here skips only this suffix; the other suffix is still scanned.
                List<File> files = FileUtils.findFiles(folderPath, new FileUtils.SuffixFilter(suffix));
                if (files.size() == 0) {
                    continue;
                }


                for (File file : files) {
                    Date fileDate = getFileDate(file);
                    // Files whose names do not parse to a date are kept.
                    if (fileDate == null) {
                        continue;
                    }

                    if (fileDate.before(assignedExpiredDay)) {
                        result.add(file);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }


    @NonNull
    private Comparator<File> getFileortComparator() {
        return new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                String name1 = f1.getName();
                String name2 = f2.getName();
                if (name1 != null && name2 != null) {
                    return name1.compareTo(name2);
                } else {
                    return 0;
                }
            }
        };
    }

    @Nullable
    private Date getFileDate(@NonNull File file) {
        Date fileDate = null;
        try {
            String name = file.getName();
            // The text before the first hyphen is where createNewFilePath puts the formatted time.
            // With no hyphen, indexOf gives -1, substring throws and null is returned.
            String nameDateStr = name.substring(0, name.indexOf("-"));

            fileDate = DateFormats.fileNameFormat.parse(nameDateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fileDate;
    }

    public static ExpiredFileCleaner getInstance() {
        return ourInstance;
    }

    public void start() {
        if (mIsStart) {
            return;
        }

        mIsStart = true;

        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10 * 1000);

                    while (true) {
                        // Catching inside the loop keeps the thread alive when one pass throws. An
                        // exception outside a pass, such as an interrupted first sleep, ends the
                        // thread.
                        try {
                            cleanExpiredFile();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SystemClock.sleep(INTERVAL);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        th.start();
    }
}
