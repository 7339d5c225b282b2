/*
 * Writes a plain-text adjustment report for one traverse task to a UTF-8 file under external
 * storage. Callers chain loadTask, which reads known points and adjustment results through
 * TraverseDao, with setMachine, setFileName and setBasePath, then call export. export opens the
 * file, and writeReport builds the whole text in one StringBuilder before writing it once. The
 * sections are task and instrument info, known points, per-station observations and adjusted
 * results, in that order; the station rows are read from the DAO while the report is built. Every
 * line ends with CRLF, and columns are padded to fixed widths by left-justified format strings.
 */
package com.zentevex.zss.export;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_line.entity.TForAdjustData;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.f_line.entity.TResultData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.store.TraverseDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class AdjustReportExporter extends ReportExportBase {
    private TraverseTask task;
    private Machine machine;
    /**
     * Stays null until loadTask runs; writeReport checks it to decide whether to write anything at
     * all.
     */
    private List<TPoint> knownPoints = null;
    private List<TResultData> adjustResults;

    /**
     * Created only in loadTask, so appendStationInfo depends on loadTask having been called first.
     */
    private TraverseDao dbHelper;

    /**
     * The whole report is encoded as UTF-8 and written in a single call, so nothing reaches the
     * file until every section is built.
     */
    private void writeBuilder(final StringBuilder builder, final FileOutputStream fOut) throws IOException {
        final byte[] bytes = builder.toString().getBytes("utf-8");
        fOut.write(bytes, 0, bytes.length);
    }

    private void writeReport(final FileOutputStream fOut) throws IOException {
        // If loadTask was never called, export still creates the file but leaves it empty.
        if (knownPoints == null || task == null) {
            return;
        }
        final StringBuilder builder = new StringBuilder();

        // Task info comes first because it summarises counts taken from the known-point and result
        // lists used by the later sections.
        this.appendTaskInfo(builder);
        this.appendKnownPoints(builder);
        this.appendStationInfo(builder);
        this.appendAdjustResults(builder);

        this.writeBuilder(builder, fOut);
    }

    private void appendStationInfo(final StringBuilder builder) {
        builder.append("\r\n");
        builder.append(String.format("%1$-50s", ""));
        builder.append("测站信息");
        builder.append("\r\n");
        builder.append("--------------------------------------------------------------------------------------------------------------------------------");
        builder.append("\r\n");
        builder.append(String.format("%1$-10s", "序号"));
        builder.append(String.format("%1$-10s", "测站点名"));
        builder.append(String.format("%1$-10s", "观测点名"));
        builder.append(String.format("%1$-18s", "水平角"));
        builder.append(String.format("%1$-18s", "平距(m)"));
        builder.append(String.format("%1$-18s", "高差(m)"));
        builder.append("--------------------------------------------------------------------------------------------------------------------------------");
        builder.append("\r\n");

        // Station indices are 1-based and the bound is inclusive, so a task with 3 stations
        // queries stations 1, 2 and 3 by task uuid and index.
        for (int i = 1; i <= task.getTaskStationNum(); i++) {
            List<TForAdjustData> list = dbHelper.findForAdjustDataByStation(task.getUuid(), i);
            TStation station = dbHelper.findClosingStation(task.getUuid(), i);
            // A station with no observation rows or no closing station is skipped entirely, so no
            // heading or placeholder appears for it.
            if (list == null || list.isEmpty() || station == null) {
                continue;
            }
            // 循环观测点
            for (int index = 0; index < list.size(); ) {
                TForAdjustData forData = list.get(index);
                // index is incremented inside the label, which both numbers rows from 1 and
                // advances the loop; for example, the third observation at station 2 is labelled
                // "2-3".
                builder.append(String.format("%1$-10s", i + "-" + (++index)));
                // 当前测站点名称
                builder.append(String.format("%1$-10s", station.getPointName()));
                //  观测点名称
                builder.append(String.format("%1$-10s", forData.getPointName()));
                //  水平角
                builder.append(String.format("%1$-18s", AngleUtil.formatDms(forData.gethAngle())));
                //  平距
                builder.append(String.format("%1$-18s",
                        NumberFormatUtils.roundToDefaultDecimals(forData.getPlainDistance())));
                //  高差
                builder.append(String.format("%1$-18s",
                        NumberFormatUtils.roundToDefaultDecimals(forData.getHeightDifference())));

                // 换行
                builder.append("\r\n");
            }
        }
    }

    private void appendKnownPoints(final StringBuilder builder) {
        builder.append("\r\n");
        builder.append(String.format("%1$-50s", ""));
        builder.append("已知点信息");
        builder.append("\r\n");
        builder.append("--------------------------------------------------------------------------------------------------------------------------------");
        builder.append("\r\n");
        builder.append(String.format("%1$-10s", "序号"));
        builder.append(String.format("%1$-10s", "点名"));
        builder.append(String.format("%1$-18s", "X(m)"));
        builder.append(String.format("%1$-18s", "Y(m)"));
        builder.append(String.format("%1$-18s", "H(m)"));
        builder.append("--------------------------------------------------------------------------------------------------------------------------------");
        builder.append("\r\n");
        // After a successful loadTask this list is non-empty, so the guard only matters when
        // loadTask was skipped; then the closing dashed line is omitted too.
        if (this.knownPoints != null) {
            TPoint point;
            for (int i = 0; i < this.knownPoints.size(); /*NOTHING*/) {
                point = this.knownPoints.get(i);
                // ++i gives a 1-based row number and is also the only place the loop counter
                // advances.
                builder.append(String.format("%1$-10s", ++i));
                builder.append(String.format("%1$-10s", point.getPointName()));
                builder.append(String.format("%1$-18s", point.getPointX()));
                builder.append(String.format("%1$-18s", point.getPointY()));
                builder.append(String.format("%1$-18s", point.getPointH()));
                builder.append("\r\n");
            }
            builder.append("--------------------------------------------------------------------------------------------------------------------------------");
            builder.append("\r\n");
        }
    }

    private void appendAdjustResults(final StringBuilder builder) {
        builder.append("\r\n");
        builder.append(String.format("%1$-50s", ""));
        builder.append("平差结果信息");
        builder.append("\r\n");
        builder.append("--------------------------------------------------------------------------------------------------------------------------------");
        builder.append("\r\n");
        builder.append(String.format("%1$-10s", "序号"));
        builder.append(String.format("%1$-10s", "点名"));
        builder.append(String.format("%1$-18s", "X(m)"));
        builder.append(String.format("%1$-18s", "Y(m)"));
        builder.append(String.format("%1$-18s", "H(m)"));
        builder.append(String.format("%1$-18s", "X中误差(mm)"));
        builder.append(String.format("%1$-18s", "Y中误差(mm)"));
        builder.append(String.format("%1$-18s", "H中误差(mm)"));
        builder.append("--------------------------------------------------------------------------------------------------------------------------------");
        builder.append("\r\n");
        // With no results, only the section heading and column header are written.
        if (this.adjustResults == null || this.adjustResults.isEmpty()) {
            return;
        }
        for (int i = 0; i < this.adjustResults.size(); /*NOTHING*/) {
            TResultData data = this.adjustResults.get(i);
            // As in appendKnownPoints, the pre-increment both numbers the row from 1 and moves the
            // loop forward.
            builder.append(String.format("%1$-10s", ++i));
            builder.append(String.format("%1$-10s", data.getPointName()));
            builder.append(String.format("%1$-18s", data.getAdjustmentX()));
            builder.append(String.format("%1$-18s", data.getAdjustmentY()));
            builder.append(String.format("%1$-18s", data.getAdjustmentH()));
            builder.append(String.format("%1$-18s", data.getErrorX()));
            builder.append(String.format("%1$-18s", data.getErrorY()));
            builder.append(String.format("%1$-18s", data.getErrorH()));
            builder.append("\r\n");
        }

    }

    private void appendTaskInfo(final StringBuilder builder) {
        if (task != null) {
            /* 任务信息 */
            int knownPointNum = 0;
            if (knownPoints != null && !knownPoints.isEmpty()) {
                knownPointNum = knownPoints.size();
            }
            int unknownPointNum = 0;
            if (adjustResults != null && !adjustResults.isEmpty()) {
                unknownPointNum = adjustResults.size();
            }

            builder.append("\r\n");
            builder.append(String.format("%1$-50s", ""));
            builder.append("任务基本信息");
            builder.append("\r\n");
            builder.append("--------------------------------------------------------------------------------------------------------------------------------");
            builder.append("\r\n");
            builder.append(String.format("%1$-40s", "任务名称："));
            builder.append(task.getTaskName());
            builder.append("\r\n");
            builder.append(String.format("%1$-40s", "测量站数："));
            builder.append(task.getTaskStationNum());
            builder.append("\r\n");
            builder.append(String.format("%1$-40s", "已知点数："));
            builder.append(knownPointNum);
            builder.append("\r\n");
            builder.append(String.format("%1$-40s", "未知点数："));
            // The unknown-point count is derived as the absolute difference of the two list sizes;
            // for example, 7 results and 3 known points print 4.
            builder.append(Math.abs(unknownPointNum - knownPointNum));
            builder.append("\r\n");
            builder.append("\r\n");
        }

        // The instrument block is optional and is left out when setMachine was not called.
        if (machine != null) {
            /* 机器属性 */
            builder.append(String.format("%1$-40s", "先验精度(″)："));
            builder.append(machine.getDirectionSquareError());
            builder.append("\r\n");

            builder.append(String.format("%1$-38s", "测距固定误差(mm)："));
            builder.append(machine.getDistanceStaticError());
            builder.append("\r\n");

            builder.append(String.format("%1$-38s", "测距比例误差(ppm)："));
            builder.append(machine.getDistanceRatioError());
            builder.append("\r\n");

        }


    }

    @Override
    public void export() throws IOException {
        // basePath is appended to the external root with no separator, so it needs its own leading
        // separator to name a subdirectory.
        String baseDir = StoragePaths.getExternalRoot() + basePath;
        File base = new File(baseDir);
        // Missing parent directories are created so that opening the output stream does not fail
        // on a fresh device.
        if (!base.exists()) {
            base.mkdirs();
        }
        File reportFile = new File(baseDir, fileName);
        // Any earlier report with the same name is removed before the new one is written.
        if (reportFile.exists()) {
            reportFile.delete();
        }
        FileOutputStream fOut = new FileOutputStream(reportFile);
        this.writeReport(fOut);
        fOut.close();
    }

    /**
     * Each setter returns this, so configuration can be chained before export.
     */
    public AdjustReportExporter setMachine(Machine machine) {
        this.machine = machine;
        return this;
    }

    public AdjustReportExporter setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public AdjustReportExporter setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /**
     * Returns null, after showing an error toast, when the task has no known points or no
     * adjustment results, so callers must null-check the result before chaining export. task and
     * dbHelper are already set at that point.
     */
    public AdjustReportExporter loadTask(TraverseTask task) {
        dbHelper = new TraverseDao();
        this.task = task;
        knownPoints = dbHelper.findPointsOfTask(task.getUuid());
        if (knownPoints == null || knownPoints.isEmpty()) {
            ToastUtils.showError("当前任务没有已知点数据");
            return null;
        }
        // Results are only queried once known points exist, so either failure stops loading at the
        // first missing dataset.
        adjustResults = dbHelper.findResultDataByTask(task.getUuid());
        if (adjustResults == null || adjustResults.size() == 0) {
            ToastUtils.showError("当前任务没有平差数据");
            return null;
        }
        return this;
    }
}
