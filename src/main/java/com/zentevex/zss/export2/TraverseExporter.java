/*
 * Turns a traverse measure task into two UTF-8 text files with CRLF line endings: a height file
 * listing each chosen point's height followed by per-station height differences and horizontal
 * distances, and a plane file listing instrument error figures, point XY coordinates and
 * per-station horizontal angles and distances. The setters must run before export(); setTask also
 * creates the repository and loads the task's chosen points, which the report sections read.
 * export() opens both files, and writeReports() builds each report in a StringBuilder section by
 * section before writing it in one call.
 */
package com.zentevex.zss.export2;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.f_traverse.entity.PointForAdjustData;
import com.zentevex.zss.f_traverse.entity.TraverseChooseStation;
import com.zentevex.zss.f_traverse.entity.TraverseMeasureTask;
import com.zentevex.zss.f_traverse.entity.TraversePoint;
import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.traverse.db.TraverseRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 导线测量导出类，负责把测量后的坐标数据、角度、高程信息导出为具体文件
 * 输出两类文件：
 *     高程文件：各点的高程信息；每一站各观测点与测站点之间的高差和平距
 *     平面坐标文件：仪器精度、各点的XY坐标、每一站各观测点的水平角和平距
 *
 */
public class TraverseExporter extends ExportTask {
    /**
     * Loaded in setTask; null makes writeReports skip both reports, while an empty list only
     * leaves out the point lines.
     */
    private List<TraversePoint> points = null;
    /**
     * Created only in setTask together with task, so a non-null task guarantees it is set when the
     * station sections query it.
     */
    private TraverseRepository dataService;        //数据来源
    private TraverseMeasureTask task;
    private Machine machine;

    /**
     * 将角度值转化为"度.分秒"格式，例如 12.3415（12°34'15"）。
    * @param signedArc 角度值
    * @return 格式化后的字符串
    */
    public static String formatAngle(double signedArc) {
        AngleDMS angleDMS = AngleUtil.radiansToSignedDms(signedArc);
        // Seconds are truncated, not rounded, by intValue(): 15.9 seconds becomes "15".
        String second= String.valueOf(Double.valueOf(angleDMS.getSecond()).intValue());
        // Minutes and seconds are zero-padded, so 12°5'7" comes out as "12.0507".
        String result = angleDMS.getDegree()+"."+padLeft(String.valueOf(angleDMS.getMinute()),2,'0')+padLeft(second,2,'0');
        return result;
    }

    /**
     * 在字符串前补足指定长度的字符，例如补0。
    * @param srcString 原字符串
    * @param length 目标长度
    * @param paddingChar 补充字符
    * @return 补齐后的字符串
    */
    public static String padLeft(String srcString, int length, char paddingChar) {
        // Example: padLeft("5", 2, '0') gives numberPad 1, copies '5' to index 1 and fills index
        // 0, returning "05"; "123" with length 2 is returned unchanged, never cut.
        int numberPad = length - srcString.length();
        if (numberPad <= 0) {
            return srcString;
        } else {
            char[] padArray = new char[length];
            char[] srcArray = srcString.toCharArray();
            System.arraycopy(srcArray, 0, padArray, numberPad, srcString.length());
            for (int i = 0; i < numberPad; i++) {
                padArray[i] = paddingChar;
            }
            return new String(padArray);
        }
    }

    /*写入高程信息*/
    private void writeHeightReport(StringBuilder report, FileOutputStream fos) throws IOException {
        byte[] data = report.toString().getBytes("utf-8");
        fos.write(data, 0, data.length);
    }

    /*写入平面信息*/
    private void writePlaneReport(StringBuilder report, FileOutputStream fos) throws IOException {
        byte[] data = report.toString().getBytes("utf-8");
        fos.write(data, 0, data.length);
    }

    /**
     * 生成并写入高程与平面两份报告
    * @param zFos 高程输出流
    * @param xyFos 平面输出流
    * @throws IOException 写入异常
    */
    private void writeReports(FileOutputStream zFos, FileOutputStream xyFos) throws IOException {
        // Both output streams are already open when this runs, so this early return leaves the two
        // files created but empty.
        if (points == null || task == null) {
            return;
        }
        StringBuilder heightReport = new StringBuilder();
        appendPointHeights(heightReport);
        appendStationHeightDifferences(heightReport);
        writeHeightReport(heightReport, zFos);
        StringBuilder planeReport = new StringBuilder();
        appendMachineErrors(planeReport);
        appendPointCoordinates(planeReport);
        appendStationAngles(planeReport);
        writePlaneReport(planeReport, xyFos);
    }

    /**
     * 向高程报告中追加所有点位的高程信息
    * @param stringBuilder 高程报告的内容
    */
    private void appendPointHeights(StringBuilder stringBuilder) {
        if (points != null) {
            for (TraversePoint point : points) {
                stringBuilder.append(point.getPointName());
                stringBuilder.append(",");
                stringBuilder.append(point.getPointH());
                stringBuilder.append("\r\n");
            }
        }
    }

    /**
     * 向平面报告中追加所有点位的XY坐标
    * @param stringBuilder 平面报告的内容
    */
    private void appendPointCoordinates(StringBuilder stringBuilder) {
        if (points != null) {
            for (TraversePoint point : points) {
                stringBuilder.append(point.getPointName());
                stringBuilder.append(",");
                stringBuilder.append(point.getPointX());
                stringBuilder.append(",");
                stringBuilder.append(point.getPointY());
                stringBuilder.append("\r\n");
            }
        }
    }

    /**
     * 向平面报告中追加仪器测量精度信息
    * @param stringBuilder 平面报告的内容
    */
    private void appendMachineErrors(StringBuilder stringBuilder) {
        // A null machine omits this header line entirely, so the plane file then starts with point
        // coordinates.
        if (this.machine != null) {
            stringBuilder.append(this.machine.getDirectionSquareError());
            stringBuilder.append(",");
            stringBuilder.append(this.machine.getDistanceStaticError());
            stringBuilder.append(",");
            stringBuilder.append(this.machine.getDistanceRatioError());
            stringBuilder.append("\r\n");
        }
    }

    /**
     * 向高程报告中追加每站观测点的高差信息
    * @param stringBuilder 高程报告的内容
    */
    private void appendStationHeightDifferences(StringBuilder stringBuilder) {
        // Stations are numbered from 1 through getTaskStationNum() inclusive; a station with no
        // adjust data or no chosen-station record is skipped, so a count of 0 adds no lines. Each
        // line reads station,point,height difference,horizontal distance.
        for (int i = 1; i <= task.getTaskStationNum(); i++) {
            //过滤出一测站数据
            List<PointForAdjustData> adjustData = dataService.listAdjustData(task.getUuid(), i);
            TraverseChooseStation station = dataService.findChooseStation(task.getUuid(), i);
            if (adjustData == null || adjustData.isEmpty() || station == null) {
                continue;
            }
            for (PointForAdjustData adjustPoint : adjustData) {
                stringBuilder.append(station.getStationPointName());
                stringBuilder.append(",");
                stringBuilder.append(adjustPoint.getPointName());
                stringBuilder.append(",");
                stringBuilder.append(NumberFormatUtils.roundToDefaultDecimals(adjustPoint.getHeightDifference()));
                stringBuilder.append(",");
                stringBuilder.append(NumberFormatUtils.roundToDefaultDecimals(adjustPoint.getPlainDistance()));
                stringBuilder.append("\r\n");
            }
        }
    }

    /**
     * 向平面报告中追加每站观测点的水平角和平距信息
    * @param stringBuilder 平面报告的内容
    */
    private void appendStationAngles(StringBuilder stringBuilder) {
        // Runs the same per-station queries again for the plane report; each kept station writes
        // its name on its own line, then two lines per observed point, tagged L for the formatted
        // horizontal angle and S for the rounded horizontal distance.
        for (int i = 1; i <= task.getTaskStationNum(); i++) {
            List<PointForAdjustData> adjustData = dataService.listAdjustData(task.getUuid(), i);
            TraverseChooseStation station = dataService.findChooseStation(task.getUuid(), i);
            if (adjustData == null || adjustData.isEmpty() || station == null) {
                continue;
            }
            stringBuilder.append(station.getStationPointName());
            stringBuilder.append("\r\n");
            for (PointForAdjustData adjustPoint : adjustData) {
                //L[水平角]
                stringBuilder.append(adjustPoint.getPointName());
                stringBuilder.append(",");
                stringBuilder.append("L");
                stringBuilder.append(",");
                stringBuilder.append(formatAngle(adjustPoint.gethAngle()));
                stringBuilder.append("\r\n");
                //S[平距]
                stringBuilder.append(adjustPoint.getPointName());
                stringBuilder.append(",");
                stringBuilder.append("S");
                stringBuilder.append(",");
                stringBuilder.append(NumberFormatUtils.roundToDefaultDecimals(adjustPoint.getPlainDistance()));
                stringBuilder.append("\r\n");
            }
        }
    }

    /**
     * 执行导出操作
    * @throws IOException 写入或文件操作异常
    */
    @Override
    public void export() throws IOException {
        // FileOutputStream fails with FileNotFoundException when the parent directory is missing,
        // so the directory is created first.
        String dirPath = StoragePaths.getExternalRoot() + subDirectory;
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File zFile = new File(dirPath, primaryFileName);
        if (zFile.exists()) {
            zFile.delete();
        }
        // zFile, named by the primary name, receives the height report, and xyFile, named by the
        // secondary name, receives the plane report, as wired in writeReports.
        FileOutputStream zFos = new FileOutputStream(zFile);
        File xyFile = new File(dirPath, secondaryFileName);
        if (xyFile.exists()) {
            xyFile.delete();
        }
        FileOutputStream xyFos = new FileOutputStream(xyFile);
        writeReports(zFos, xyFos);
        zFos.close();
        xyFos.close();
    }

    /**
     * 设置仪器信息
    * @param machine 仪器信息
    */
    public TraverseExporter setMachine(Machine machine) { this.machine = machine;
        return this;
    }

    /**
     * 设置导出文件名
    * @param primary 高程文件名
    * @param secondary 平面文件名
    */
    public TraverseExporter setFileNames(String primary, String secondary) {
        primaryFileName = primary;
        this.secondaryFileName = secondary;
        return this;
    }

    /**
     * 设置导出子目录
    * @param sub 子目录路径
    */
    public TraverseExporter setSubDirectory(String sub) {
        this.subDirectory = sub;
        return this;
    }

    /**
     * 设置导出任务
    * @param task 任务
    */
    public TraverseExporter setTask(TraverseMeasureTask task) {
        // The chosen points are loaded once here rather than in export(), and task.getUuid() makes
        // a null task throw NullPointerException.
        this.dataService = new TraverseRepository();
        this.task = task;
        points = dataService.listChosenPointsForTask(task.getUuid());
        if(points==null || points.isEmpty()) {
            // With no chosen points this returns null, yet task, repository and list stay set on
            // this object, so a caller that ignores the return value, as startExport does, still
            // exports station data.
            return null;
        }
        return this;
    }
}
