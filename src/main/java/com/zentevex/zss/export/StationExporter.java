/*
 * Writes one .suc observation file per closing station into a named subfolder under the export
 * directory. setTask loads the closing stations and joins their names into sucFileNames; export
 * then creates the folders and writes each station's file in turn. For each station,
 * appendStationData writes a header line and then a Start timestamp. Each survey round follows as
 * its index, the left-face readings in stored order, then the right-face readings in reverse
 * order. An End timestamp closes the last round.
 */
package com.zentevex.zss.export;

import android.text.TextUtils;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.f_line.entity.TRawData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.store.TraverseDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/*
*       按测站导出 SUC 观测文件
*/
public class StationExporter extends ReportExportBase {

    /**
     * The whole block is encoded as UTF-8 and written in one call.
     */
    private void writeUtf8(StringBuilder builder, FileOutputStream out) throws IOException {
        String content = builder.toString();
        byte abyte[] = content.getBytes("utf-8");
        out.write(abyte, 0, abyte.length);
    }

    private TraverseTask task;
    private TraverseDao dataStore;
    /**
     * Set by setTask; when it is null or empty, export creates the folders but writes no files.
     */
    List<TStation> stations;

    private void writeStation(FileOutputStream out, TStation station) throws IOException {
        if (task == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        appendStationData(builder, station);
        writeUtf8(builder, out);
    }


    private void appendStationData(StringBuilder builder, TStation station) {
        if(task == null || station == null){
            return;
        }
        // Survey rounds are numbered from 1 up to this maximum. A value of zero or less leaves the
        // station's file empty.
        int surveyMaxNum = dataStore.findMaxSurveyNum(task.getUuid(), station.getStationNum());
        if (surveyMaxNum <= 0) {
            return;
        }
        // The header counts the stations returned by findStationsNotClosing; if there are none,
        // the file stays empty.
        List<TStation> endpoints = dataStore.findStationsNotClosing(task.getUuid(), station.getStationNum());
        if (endpoints == null || endpoints.isEmpty()) {
            return;
        }
        String s, date, time;
        // Header line: station name, round count, target count, then a fixed 0.
        builder.append(station.getPointName());
        builder.append(",");
        builder.append(surveyMaxNum);
        builder.append(",");
        builder.append(endpoints.size());
        builder.append(",");
        builder.append(0);
        builder.append("\r\n");
        for (int index = 1; index <= surveyMaxNum; index++) {
            List<TRawData> raws = dataStore
                    .findRawDataForSurveyNotClosed(task.getUuid(), station.getStationNum(), index);
            // An empty round ends this station's output at that point, so later rounds and the End
            // line are not written.
            if (raws == null || raws.isEmpty()) {
                return;
            }
            if (index == 1) {
                s = raws.get(0).getCreateTime();
                if (TextUtils.isEmpty(s)) {
                    s = "0000-00-00 00:00:00";
                }
                // The timestamp needs at least 19 characters in the form "yyyy-MM-dd HH:mm:ss".
                // Characters 0–9 give the date and 11–18 give the time. An empty value is replaced
                // by the all-zero placeholder so the substrings still work.
                date = s.substring(0, 10);
                time = s.substring(11, 19);
                builder.append("Start");
                builder.append(",");
                builder.append(date);
                builder.append(",");
                builder.append(time);
                builder.append("\r\n");
            }
            builder.append(index);
            builder.append("\r\n");

            for (TRawData data : raws) {
                String endpointName = data.getPointName();
                // A name containing "-闭合" is printed as the first reading's point name instead.
                if (endpointName.contains("-闭合")) {
                    endpointName = raws.get(0).getPointName();
                }
                // The name is left-justified in 12 characters and each value right-justified in
                // 12, so the columns line up across rows.
                builder.append(String.format("%1$-12s", endpointName));
                builder.append(",");
                builder.append(String.format("%12s", NumberFormatUtils.formatDms(data.getLeftHAngle())));

                builder.append(",");
                builder.append(String.format("%12s", NumberFormatUtils.formatDms(data.getLeftVAngle())));
                builder.append(",");
                builder.append(String.format("%12s",
                        NumberFormatUtils.formatFiveDecimals(NumberFormatUtils.roundToDefaultDecimals(data.getLeftSD()))));

                builder.append(",");
                // 以下两列固定输出 0
                builder.append(String.format("%9s",
                        NumberFormatUtils.formatFourDecimals(NumberFormatUtils.roundToFourDecimals(0.0))));

                builder.append(",");
                builder.append(String.format("%9s",
                        NumberFormatUtils.formatTwoDecimals(NumberFormatUtils.roundToTwoDecimals(0.0))));

                builder.append("\r\n");
            }
            // Right-face readings are listed in reverse; readings stored as A, B, C are printed as
            // C, B, A.
            for (int rawIndex = raws.size() - 1; rawIndex >= 0; rawIndex--) {
                TRawData data = raws.get(rawIndex);
                String endpointName = data.getPointName();
                if (endpointName.contains("-闭合")) {
                    endpointName = raws.get(0).getPointName();
                }
                builder.append(String.format("%1$-12s", endpointName));
                builder.append(",");
                builder.append(String.format("%12s", NumberFormatUtils.formatDms(data.getRightHAngle())));
                builder.append(",");
                builder.append(String.format("%12s", NumberFormatUtils.formatDms(data.getRightVAngle())));
                builder.append(",");
                builder.append(String.format("%12s",
                        NumberFormatUtils.formatFiveDecimals(NumberFormatUtils.roundToDefaultDecimals(data.getRightSD()))));
                builder.append(",");

                // 以下两列固定输出 0
                builder.append(String.format("%9s",
                        NumberFormatUtils.formatFourDecimals(NumberFormatUtils.roundToFourDecimals(0.0))));

                builder.append(",");
                builder.append(String.format("%9s",
                        NumberFormatUtils.formatTwoDecimals(NumberFormatUtils.roundToTwoDecimals(0.0))));
                builder.append("\r\n");
            }

            if (index == surveyMaxNum) {
                // End takes its timestamp from the last reading of the last round; Start took it
                // from the first reading of round 1.
                s = raws.get(raws.size() - 1).getCreateTime();
                if (TextUtils.isEmpty(s)) {
                    s = "0000-00-00 00:00:00";
                }
                date = s.substring(0, 10);
                time = s.substring(11, 19);
                builder.append("End");
                builder.append(",");
                builder.append(date);
                builder.append(",");
                builder.append(time);
                builder.append("\r\n");
            }
        }
    }

    @Override
    public void export() throws IOException {
        String base = StoragePaths.getExternalRoot() + basePath;
        File basedir = new File(base);
        if (!basedir.exists()) {
            basedir.mkdirs();
        }
        // Files go into a subfolder named by setFolderName inside the base export path.
        String dir = base + File.separator + subDir;
        File subdir = new File(dir);
        if (!subdir.exists()) {
            subdir.mkdirs();
        }
        String fnames[] = sucFileNames.split(",");
        if (fnames == null || fnames.length == 0) {
            return;
        }
        if (stations == null || stations.isEmpty()) {
            return;
        }

        for (TStation station : stations) {
            // Each file is named after its station's point name plus ".suc", and any existing file
            // is deleted first.
            File sf = new File(dir, station.getPointName() + ".suc");
            if (sf.exists()) {
                sf.delete();
            }
            FileOutputStream fout = new FileOutputStream(sf);
            writeStation(fout, station);
            fout.close();
        }
    }

    public StationExporter setFolderName(String name) {
        this.subDir = name;
        return this;
    }

    public StationExporter setBaseDir(String base) {
        this.basePath = base;
        return this;
    }

    public StationExporter setTask(TraverseTask task) {
        this.dataStore = new TraverseDao();
        this.task = task;
        // Station names are joined with commas; stations "S1" and "S2" give "S1,S2". sucFileNames
        // is left unchanged when no stations are found.
        stations = dataStore.findClosingStationsByNum(task.getUuid());
        if (stations != null && !stations.isEmpty()) {
            String fname = "";
            for (TStation s : stations) {
                if (fname.equals("")) {
                    fname = s.getPointName();
                } else {
                    fname = fname + "," + s.getPointName();
                }
            }
           this.sucFileNames = fname;
        }
        return this;
    }
}
