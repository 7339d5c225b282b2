/*
 * Builds the two adjustment input files for a traverse task: a height file and a plane file, both
 * written as UTF-8 text with CRLF line ends. The setters must run before export. setTask loads the
 * task's points and creates the TraverseDao that the per-station sections query. export creates or
 * replaces both files and hands their streams to writeFiles. writeFiles fills one StringBuilder
 * per file from the append methods, in a fixed order.
 */
package com.zentevex.zss.export;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_line.entity.TForAdjustData;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseTask;
import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.store.TraverseDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/*
*       平差文件生成
*/
public class AdjustExporter extends ReportExportBase {

    private TraverseTask task;
    /**
     * Filled by setTask and null before it; writeFiles and the point-list sections write nothing
     * while it is null.
     */
    private List<TPoint> points = null;
    /**
     * Optional; when null the instrument-error line is simply left out of the plane file.
     */
    private Machine machine;
    /**
     * Created in setTask; both per-station sections use it to fetch each station's observations
     * and its closing station.
     */
    private TraverseDao dataStore;

    /*
     * 角度值转为“度.分分秒秒小数”格式的字符串
	 */
    public static String toDmsString(double angleValue) {
        // Zero returns a fixed text without conversion, which is how each station's first
        // (reference) direction is printed.
        if (angleValue == 0) {
            return "0.0000";
        }
        AngleDMS angle = AngleUtil.radiansToSignedDms(angleValue);
        // Example: if the signed DMS value is 12°5'7.36" and the rounded seconds print as "7.4",
        // the split gives "7" and "4", seconds become "07", rest becomes "4", and the result is
        // "12.05074".
        String valueStr = String.valueOf(NumberFormatUtils.roundToOneDecimal(angle.getSecond()));
        int valueInt = Double.valueOf(angle.getSecond()).intValue();
        String rest = "0";
        String second = "";
        if (valueStr.contains(".")) {
            String segArr[] = valueStr.split("\\.");
            if (segArr.length == 2) {
                second = padLeft(segArr[0], 2, '0');
                rest = segArr[1];
            } else {
                second = padLeft(String.valueOf(valueInt), 2, '0');
            }
        } else {
            second = padLeft(String.valueOf(valueInt), 2, '0');
        }
        // Parts are joined with only one dot: degrees, the dot, two-digit minutes, two-digit
        // seconds, then the fractional seconds digits.
        return angle.getDegree()
                + "."
                + padLeft(String.valueOf(angle.getMinute()), 2, '0')
                + second
                + rest;
    }

    public static String padLeft(String src, int len, char ch) {
        // Pads on the left only and never truncates; padLeft("7", 2, '0') gives diff 1 and "07",
        // while "123" with len 2 comes back unchanged.
        int diff = len - src.length();
        if (diff <= 0) {
            return src;
        }

        char[] charr = new char[len];
        System.arraycopy(src.toCharArray(), 0, charr, diff, src.length());
        for (int i = 0; i < diff; i++) {
            charr[i] = ch;
        }
        return new String(charr);
    }

    private void writeHeightFile(StringBuilder builder, FileOutputStream out) throws IOException {
        String content = builder.toString();
        byte abyte[] = content.getBytes("utf-8");
        out.write(abyte, 0, abyte.length);
    }

    private void writeCoordFile(StringBuilder builder, FileOutputStream out) throws IOException {
        String content = builder.toString();
        byte abyte[] = content.getBytes("utf-8");
        out.write(abyte, 0, abyte.length);
    }

    private void writeFiles(FileOutputStream height, FileOutputStream coord) throws IOException {
        if (points == null) {
            return;
        }
        if (task == null) {
            return;
        }
        // The height file holds all point heights first, then the per-station height differences
        // and distances.
        StringBuilder builder = new StringBuilder();
        appendHeights(builder);
        appendStationDiffs(builder);
        writeHeightFile(builder, height);

        // A fresh builder keeps the height content out of the plane file, which holds the
        // instrument errors, the point coordinates, then the per-station directions and distances.
        builder = new StringBuilder();
        appendMachineErrors(builder);
        appendCoords(builder);
        appendAngleDistances(builder);
        writeCoordFile(builder, coord);
    }

    private void appendHeights(StringBuilder builder) {
        if(points == null){
            return;
        }
        for (TPoint p : points) {
            builder.append(p.getPointName());
            builder.append(",");
            builder.append(p.getPointH());
            builder.append("\r\n");
        }
    }


    private void appendCoords(StringBuilder builder) {
        if(points == null){
            return;
        }
        for (TPoint p : points) {
            builder.append(p.getPointName());
            builder.append(",");
            builder.append(p.getPointX());
            builder.append(",");
            builder.append(p.getPointY());
            builder.append("\r\n");
        }
    }

    private void appendMachineErrors(StringBuilder builder) {
        if (machine == null) {
            return;
        }
        builder.append(machine.getDirectionSquareError());
        builder.append(",");
        builder.append(machine.getDistanceStaticError());
        builder.append(",");
        builder.append(machine.getDistanceRatioError());
        builder.append("\r\n");
    }


    private void appendStationDiffs(StringBuilder builder) {
        // Stations are numbered from 1 to getTaskStationNum() inclusive. A station with no
        // adjustment data or no closing station is skipped without any output.
        for (int i = 1; i <= task.getTaskStationNum(); i++) {
            List<TForAdjustData> adjustData = dataStore.findForAdjustDataByStation(task.getUuid(),i);
            TStation closingStation = dataStore.findClosingStation(task.getUuid(), i);
            if (adjustData == null || adjustData.isEmpty() || closingStation == null) {
                continue;
            }
            for (TForAdjustData item : adjustData) {
                builder.append(closingStation.getPointName());
                builder.append(",");
                builder.append(item.getPointName());
                builder.append(",");
                builder.append(NumberFormatUtils.roundToDefaultDecimals(item.getHeightDifference()));
                builder.append(",");
                // The plain distance is divided by 1000 before rounding; for example, 1250 becomes
                // 1.25.
                double distanceInkm = item.getPlainDistance() / 1000;
                builder.append(NumberFormatUtils.roundToDefaultDecimals(distanceInkm));//带入计算用距离km为单位四舍五入
                builder.append("\r\n");
            }
        }
    }

    private void appendAngleDistances(StringBuilder builder) {
        double hAngle00;
        for (int i = 1; i <= task.getTaskStationNum(); i++) {
            List<TForAdjustData> adjustData = dataStore
                    .findForAdjustDataByStation(task.getUuid(),i);
            TStation closingStation = dataStore.findClosingStation(task.getUuid(), i);
            if (adjustData == null || adjustData.isEmpty() || closingStation == null) {
                continue;
            }
            // The station's name goes on its own line ahead of all its target lines.
            builder.append(closingStation.getPointName());
            builder.append("\r\n");
            int index = 0;
            // Reset for each station so that directions are measured only from that station's own
            // first target.
            hAngle00 = 0;
            for (TForAdjustData item : adjustData) {

                // The first target serves as the reference direction and is written as zero.
                if (index == 0) {
                    hAngle00 = item.gethAngle();
                    builder.append(item.getPointName());
                    builder.append(",");
                    builder.append("L");
                    builder.append(",");
                    builder.append(toDmsString(0));
                    builder.append("\r\n");
                } else {
                    builder.append(item.getPointName());
                    builder.append(",");
                    builder.append("L");
                    builder.append(",");
                    // Each later direction is this target's horizontal angle minus the first
                    // target's. It is normalized before DMS conversion, so a difference such as
                    // 0.2 − 0.5 = −0.3 goes through AngleUtil.normalizeAngle first.
                    double splitAngle = item.gethAngle() - hAngle00;
                    builder.append(toDmsString(AngleUtil.normalizeAngle(splitAngle)));//带入计算用pi制角度
                    builder.append("\r\n");
                }
                // Every target, the first one included, also gets an S line with its distance
                // rounded by roundToDefaultDecimals.
                builder.append(item.getPointName());
                builder.append(",");
                builder.append("S");
                builder.append(",");
                builder.append(NumberFormatUtils.roundToDefaultDecimals(item.getPlainDistance()));
                builder.append("\r\n");

                index++;
            }
        }
    }

    @Override
    public void export() throws IOException {
        // basePath is appended directly to the external root, so it must bring its own leading
        // separator if one is needed.
        String base = StoragePaths.getExternalRoot() + basePath;
        File basedir = new File(base);
        if (!basedir.exists()) {
            basedir.mkdirs();
        }
        File pf = new File(base, primaryFileName);
        // Existing files are deleted before the streams open, so a file never keeps old content.
        // Both files are created even when writeFiles returns early, in which case they stay
        // empty.
        if (pf.exists()) {
            pf.delete();
        }
        FileOutputStream primaryFout = new FileOutputStream(pf);

        File sf = new File(base, secondaryFileName);
        if (sf.exists()) {
            sf.delete();
        }
        FileOutputStream secondaryFout = new FileOutputStream(sf);
        writeFiles(primaryFout, secondaryFout);
        primaryFout.close();
        secondaryFout.close();
    }

    public AdjustExporter setMachine(Machine machine) {
        this.machine = machine;
        return this;
    }

    public AdjustExporter setFileNames(String height, String coord) {
        // The height name goes into the inherited primary name and the coord name into the
        // secondary name; export writes the height content to the primary file.
        this.primaryFileName = height;
        this.secondaryFileName = coord;
        return this;
    }

    public AdjustExporter setBaseDir(String base) {
        this.basePath = base;
        return this;
    }

    public AdjustExporter setTask(TraverseTask task) {
        // Each call creates a new TraverseDao and replaces the previous one.
        this.dataStore = new TraverseDao();
        this.task = task;
        points = this.dataStore.findPointsOfTask(task.getUuid());
        // With no points it shows an error and returns null, not this. task and dataStore are
        // still assigned, and points keeps the null or empty result.
        if(points == null || points.isEmpty()){
            ToastUtils.showError("当前任务没有已知点数据");
            return null;
        }
        return this;
    }
}
