/*
 * Builds the two input files of a closed traverse adjustment from a task's stored data. The height
 * file holds known-point elevations, then per-station height differences and distances in
 * kilometres. The plane file holds instrument errors, known-point coordinates and, per station,
 * horizontal angles reduced to the first backsight plus horizontal distances. The setters are
 * chained before writeFiles: setTask creates the data access object and loads the known points,
 * while setFileNames and setSubDir fill the inherited path fields. writeFiles opens both streams,
 * writeAll fills one builder per file in a fixed order and writes each as UTF-8, and the streams
 * are then closed.
 */
package com.zentevex.zss.cp.export;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.cp.dao.CpDao2;
import com.zentevex.zss.f_cp.entity.CpForAdjustData;
import com.zentevex.zss.f_cp.entity.CpPoint;
import com.zentevex.zss.f_cp.entity.CpStation;
import com.zentevex.zss.f_cp.entity.CpTask;
import custom.e_root.b_entity.AngleDMS;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 闭合导线平差导出文件
 */
public class CpAdjustExporter extends ExportFileBase {

    /**
     * 获取角度
     * @param angle 弧度值
     * @return “度.分秒”格式的字符串，分和秒的整数部分各补齐2位
     */
    public static String formatAngle(double angle) {
        // Zero short-circuits to a fixed string; appendAngles relies on this for each station's
        // backsight, which it always prints as formatAngle(0).
        if (angle == 0) {
            return "0.0000";
        } else {
            // The result packs degrees, a dot, two-digit minutes, two-digit whole seconds and then
            // the digits after the rounded decimal point: for 45° 7′ 5.26″ the seconds round to
            // 5.3, giving 45.07053.
            AngleDMS angleDMS = AngleUtil.radiansToSignedDms(angle);

            StringBuilder builder = new StringBuilder();

            // 秒
            String S = String.valueOf(NumberFormatUtils.roundToOneDecimal(angleDMS.getSecond()));
            String SS = "0";
            String SN;
            // Whole seconds by truncation, used only when the rounded seconds text cannot be split
            // into a whole and a fractional part.
            int SNint = Double.valueOf(angleDMS.getSecond()).intValue();
            // Seconds that round up to 60 carry into the minutes.
            int minuteCarry = 0;
            // Rounding can reach 60, e.g. 59.96 becomes 60.0; the seconds are then reset to 0.0
            // and one minute is carried instead of printing 60.
            if (Double.parseDouble(S) >= 60) {
                S = "0.0";
                SNint = 0;
                minuteCarry = 1;
            }

            // 有小数点，
            if (S.contains(".")) {
                // Splits the rounded seconds, e.g. 5.3 into the whole part 5, padded to 05, and
                // the fractional digits 3.
                String[] split = S.split("\\.");
                if (split.length == 2) {
                    SS = split[1];

                    // 补齐2位
                    SN = padLeft(split[0], 2, '0');
                } else {
                    // Without a two-part split the fractional digits stay at the default 0 and the
                    // truncated whole seconds are used.
                    SN = padLeft(String.valueOf(SNint), 2, '0');
                }
            } else {
                // 没有小数点
                SN = padLeft(String.valueOf(SNint), 2, '0');
            }

            int degreeCarry = 0;
            // The minute carry can reach 60 in turn: for 10° 59′ 59.96″ the minute total is 60, so
            // minuteCarry becomes -59 and the printed minute is 00, while one degree is added,
            // giving 11.00000.
            if (angleDMS.getMinute() + minuteCarry >= 60) {
                minuteCarry -= 60;
                degreeCarry = 1;
            }
            String degree = String.valueOf(angleDMS.getDegree() + degreeCarry);
            builder.append(degree);
            builder.append(".");

            // 分，补齐2位
            String minute = padLeft(String.valueOf(angleDMS.getMinute() + minuteCarry), 2, '0');
            builder.append(minute);

            // 秒
            builder.append(SN);
            // The fractional digits follow the padded whole seconds with no separator, so only the
            // first dot in the result separates degrees from the rest.
            builder.append(SS);

            return builder.toString();
        }
    }

    /**
     * Left-pads str with c up to the given length; strings already that long or longer come back
     * unchanged, e.g. padLeft("7", 2, '0') gives "07" and padLeft("123", 2, '0') gives "123".
     */
    public static String padLeft(String str, int length, char c) {
        int size = length - str.length();
        if (size <= 0) return str;
        char[] ch = new char[length];
        char[] val = str.toCharArray();
        // The original characters are copied to the right end, leaving the first size slots for
        // the fill character.
        System.arraycopy(val, 0, ch, size, str.length());
        for (int i = 0; i < size; i++) {
            ch[i] = c;
        }
        return new String(ch);
    }

    /*
     * 已知点信息
     */
    private List<CpPoint> points = null;

    // 数据访问层
    private CpDao2 dao;

    // 测量机相关信息，主要是测距精度和测角精度
    private Machine machine;

    /**
     * Optional: with no machine set, appendMachineErrors writes nothing and the plane file starts
     * directly with the coordinates.
     */
    public CpAdjustExporter setMachine(Machine _machine) {
        this.machine = _machine;
        return this;
    }

    // 任务相关信息
    private CpTask task;

    // 设置输出文件名，包括高程文件名和平面文件名
    public CpAdjustExporter setFileNames(String _levelFileName, String _planeFileName) {
        // The level name is stored as heightFileName; writeFiles and hasExistingFiles both resolve
        // these names inside the sub-directory.
        this.heightFileName = _levelFileName;
        this.planeFileName = _planeFileName;
        return this;
    }

    // 设置任务的子目录
    public CpAdjustExporter setSubDir(String _subDir) {
        // Appended directly to the external storage root by string concatenation, so it must carry
        // any separator it needs.
        this.subDir = _subDir;
        return this;
    }

    /**
     * Must be called before writeFiles, because it creates the data access object that the
     * per-station queries use, as well as loading the known points.
     */
    public CpAdjustExporter setTask(CpTask _task) {
        // 创建数据访问层对象
        dao = new CpDao2();

        // 将项目实体也设为全局变量，还需要里面的项目属性
        this.task = _task;

        // 通过项目实体对象，获取已知点测量数据
        points = dao.queryPointsByTask(task.getUuid());
        // The dao and task fields are already assigned at this point, so even when null is
        // returned for a task without known points, the instance keeps the task.
        if (points == null || points.isEmpty()) {
            ToastUtils.showError("当前任务没有已知点数据");
            return null;
        } else {
            return this;
        }
    }

    /**
     * Encodes the whole builder as UTF-8 and writes it in one call; writePlanes does the same for
     * the plane stream.
     */
    private void writeHeights(StringBuilder builder, FileOutputStream fos) throws IOException {
        byte[] dataArray = builder.toString().getBytes("utf-8");
        // 将字节数据写到文件中
        fos.write(dataArray, 0, dataArray.length);
    }

    private void writePlanes(StringBuilder builder, FileOutputStream fos) throws IOException {
        byte[] dataArray = builder.toString().getBytes("utf-8");
        // 将字节数据写到文件中
        fos.write(dataArray, 0, dataArray.length);
    }

    /**
     * 写入数据
     *
     * @param levelOut 高程文件输出流
     * @param planeOut 平面文件输出流
     * @throws IOException
     */
    private void writeAll(FileOutputStream levelOut, FileOutputStream planeOut) throws IOException {
        // 参数检测
        if (points == null || task == null) return;

        // 高程
        StringBuilder levelBuilder = new StringBuilder();
        // The height file lists every known point first, then the per-station observations, all
        // built in memory before anything is written.
        appendHeights(levelBuilder);
        appendAdjustData(levelBuilder);
        writeHeights(levelBuilder, levelOut);

        // 平面
        StringBuilder planeBuilder = new StringBuilder();
        // The plane file starts with the optional instrument error line, then the coordinates,
        // then one angle and distance block per station.
        appendMachineErrors(planeBuilder);
        appendCoords(planeBuilder);
        appendAngles(planeBuilder);
        writePlanes(planeBuilder, planeOut);
    }

    /**
     * 已知点高程
     *
     * @param builder 输出内容
     */
    private void appendHeights(StringBuilder builder) {
        // One line per known point, as name,height, in the order the query returned them.
        if (points != null) {
            for (CpPoint p : points) {
                builder.append(p.getPointName());
                builder.append(",");
                builder.append(p.getPointH());
                builder.append("\r\n");
            }
        }
    }

    /**
     * 已知点平面坐标
     *
     * @param builder
     */
    private void appendCoords(StringBuilder builder) {
        // One line per known point, as name,X,Y, in the same order as the height lines.
        if (points != null) {
            for (CpPoint p : points) {
                builder.append(p.getPointName());
                builder.append(",");
                builder.append(p.getPointX());
                builder.append(",");
                builder.append(p.getPointY());
                builder.append("\r\n");
            }
        }
    }

    /**
     * 测量机精度，常用信息
     *
     * @param builder
     */
    private void appendMachineErrors(StringBuilder builder) {
        // A single line of direction square error, static distance error and ratio distance error;
        // CpExporter supplies 1, 2 and 2 when no machine was chosen.
        if (machine != null) {
            builder.append(machine.getDirectionSquareError());
            builder.append(",");
            builder.append(machine.getDistanceStaticError());
            builder.append(",");
            builder.append(machine.getDistanceRatioError());
            builder.append("\r\n");
        }
    }

    /**
     * 各测站到观测点的高差和平距（千米）
     *
     * @param builder
     */
    private void appendAdjustData(StringBuilder builder) {
        // 测站数
        int stationSize = this.task.getTaskStationNum();
        // Stations are numbered from 1 to the task's station count and queried one number at a
        // time; a station without adjustment records or without a station row produces no lines.
        for (int i = 1; i <= stationSize; i++) {
            // 本测站的后视数据
            List<CpForAdjustData> items = dao.queryAdjustData(task.getUuid(), i);
            // 此测站无测量记录，跳过本测站
            // 本站站名
            CpStation station = dao.queryStation(task.getUuid(), i);
            if (items == null || items.isEmpty() || station == null) {
                continue;
            } else {
                for (int j = 0; j < items.size(); j++) {
                    CpForAdjustData cpForAdjustData = items.get(j);
                    // Each line is station name, target name, height difference and distance.
                    builder.append(station.getPointName());
                    builder.append(",");
                    builder.append(cpForAdjustData.getPointName());
                    builder.append(",");
                    builder.append(NumberFormatUtils.roundToDefaultDecimals(cpForAdjustData.getHeightDifference()));
                    builder.append(",");
                    // The plain distance is divided by 1000 so it is written in kilometres, e.g.
                    // 1234.5 becomes 1.2345 before rounding.
                    builder.append(NumberFormatUtils.roundToDefaultDecimals(cpForAdjustData.getPlainDistance() / 1000));
                    builder.append("\r\n");
                }
            }
        }
    }

    /**
     * 水平角和水平距离
     *
     * @param stringBuilder
     */
    private void appendAngles(StringBuilder stringBuilder) {
        // 测站数
        int stationSize = this.task.getTaskStationNum();

        // 后视角度
        double Al = 0.0;

        // Each station that is not skipped writes its name on its own line, then for every target
        // an L line with the horizontal angle and an S line with the horizontal distance.
        for (int i = 1; i <= stationSize; i++) {
            // 本测站的后视数据
            List<CpForAdjustData> items = dao.queryAdjustData(task.getUuid(), i);

            // 本站站名
            CpStation station = dao.queryStation(task.getUuid(), i);

            // 此测站无测量记录，跳过本测站
            if (items == null || items.isEmpty() || station == null) {
                continue;
            } else {
                // 输出站名
                stringBuilder.append(station.getPointName());
                stringBuilder.append("\r\n");

                // 输出水平角
                for (int j = 0; j < items.size(); j++) {
                    CpForAdjustData cpForAdjustData = items.get(j);
                    // 每站后视角都取第一个角度值
                    if (j == 0) {
                        // The first target of a station is the backsight: its raw angle becomes
                        // the reference and is written as zero. Al is reset here before any later
                        // target of the same station uses it, so no value carries over from a
                        // previous station.
                        Al = cpForAdjustData.gethAngle();
                        // 点名
                        stringBuilder.append(cpForAdjustData.getPointName());
                        stringBuilder.append(",");
                        // L代表水平角
                        stringBuilder.append("L");
                        stringBuilder.append(",");
                        stringBuilder.append(formatAngle(0));
                        stringBuilder.append("\r\n");
                    } else {
                        // 点名
                        stringBuilder.append(cpForAdjustData.getPointName());
                        stringBuilder.append(",");
                        // L代表水平角
                        stringBuilder.append("L");
                        stringBuilder.append(",");
                        // Later targets are written as their raw angle minus the backsight angle,
                        // normalised by AngleUtil.normalizeAngle and then formatted by
                        // formatAngle.
                        stringBuilder.append(formatAngle(AngleUtil.normalizeAngle(cpForAdjustData.gethAngle() - Al)));
                        stringBuilder.append("\r\n");
                    }

                    // 输出水平距离
                    stringBuilder.append(cpForAdjustData.getPointName());
                    stringBuilder.append(",");
                    // S代表水平距离
                    stringBuilder.append("S");
                    stringBuilder.append(",");
                    // Here the distance keeps its stored unit, unlike the kilometre values in the
                    // height file.
                    stringBuilder.append(NumberFormatUtils.roundToDefaultDecimals(cpForAdjustData.getPlainDistance()));
                    stringBuilder.append("\r\n");
                }
            }
        }
    }

    /**
     * Recreates both files from scratch: the sub-directory is made if needed, files with the same
     * names are deleted, and writeAll fills both streams before they are closed. If setTask was
     * never called, writeAll returns at once and both files are left empty.
     */
    @Override
    public void writeFiles() throws IOException {
        // 根路径
        String rootPath = StoragePaths.getExternalRoot();

        // 文件夹路径
        String subDirPath = rootPath + subDir;

        // 文件对象
        File sd = new File(subDirPath);

        // 若SD卡上不存在该文件目录，则创建
        if (!sd.exists()) sd.mkdirs();

        // 高程文件对象
        File levelDexFile = new File(subDirPath, heightFileName);

        // 若已有此文件，则删除
        if (levelDexFile.exists()) levelDexFile.delete();

        // 高程文件输出流
        FileOutputStream levelFos = new FileOutputStream(levelDexFile);

        // 平面文件对象
        File planeDexFile = new File(subDirPath, planeFileName);

        // The plane file is replaced the same way as the height file, so both are always rewritten
        // together.
        if (planeDexFile.exists()) planeDexFile.delete();

        FileOutputStream planeFos = new FileOutputStream(planeDexFile);

        // 将数据写入到高程和平面文件流中
        writeAll(levelFos, planeFos);

        // 关闭流
        levelFos.close();

        planeFos.close();
    }
}
