/*
 * Writes the raw observations of a task as one .suc text file per main station, inside a folder
 * named by the caller. setTask loads the task's main stations and joins their names for the
 * existence check in the base class. writeFiles creates the directories and, for each station,
 * deletes any old file, writes the new one and closes the stream. appendStationData builds each
 * file: a header line, a Start line, then per round the round number, face-left readings in target
 * order and face-right readings in reverse order, and an End line after the last round. All text
 * is UTF-8 with CRLF line endings.
 */
package com.zentevex.zss.cp.export;

import android.text.TextUtils;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.cp.dao.CpDao2;
import com.zentevex.zss.f_cp.entity.CpRawData;
import com.zentevex.zss.f_cp.entity.CpStation;
import com.zentevex.zss.f_cp.entity.CpTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 闭合导线平差
 * 导出原始数据
 */
public class CpRawDataExporter extends ExportFileBase
{
    // 数据访问层
    private CpDao2 dao;

    // 项目实体，项目内的全局化对象
    private CpTask task;

    /**
     * Main stations loaded by setTask; writeFiles creates one file for each entry, in list order.
     */
    List<CpStation> stations;

    /**
     * 辅助函数，由stringBuilder转化为字节数组写入流中
     * @param stringBuilder
     * @param fos
     * @throws IOException
     */
    private void writeBuilder(StringBuilder stringBuilder, FileOutputStream fos) throws IOException
    {
        byte[] dataArray = stringBuilder.toString().getBytes("utf-8");
        // 将字节数据写到文件中
        fos.write(dataArray, 0, dataArray.length);
    }

    /**
     * Writes whatever appendStationData produced; when it produced nothing, the file is still
     * created but left empty.
     */
    private void writeStation(FileOutputStream fos, CpStation station) throws IOException
    {
        if (task == null) return;

        StringBuilder stringBuilder = new StringBuilder();

        appendStationData(stringBuilder, station);

        // 转化字节数组到文件流
        writeBuilder(stringBuilder, fos);
    }

    /**
     * 导出原始数据
     * @param stringBuilder
     * @param station
     */
    private void appendStationData(StringBuilder stringBuilder, CpStation station)
    {
        if (task == null || station == null) return;

        // 上半测回测次，正常应该等于下半测回测次
        int findFirstSurveyNum;

        // Number of rounds recorded for this station; zero or less means there is no data and
        // nothing is appended.
        findFirstSurveyNum  = dao.findFirstSurveyNum(task.getUuid(), station.getStationNum());

        if(findFirstSurveyNum <= 0) return;
        //下半测回实际数据
        List<CpStation> stations = dao.queryStations(task.getUuid(), station.getStationNum());
        // 此测站无记录，跳过
        if (stations==null || stations.isEmpty()) return;

        // 第一行：站名,测回数,点数,0
        stringBuilder.append(station.getPointName());
        stringBuilder.append(",");
        // 测回数
        stringBuilder.append(findFirstSurveyNum);
        stringBuilder.append(",");
        // The point count is the size of the list queried for this station number, a local list
        // that is separate from the stations field.
        stringBuilder.append(stations.size());//根据点数切换
        stringBuilder.append(",");
        // 固定为0
        stringBuilder.append(0);
        stringBuilder.append("\r\n");

        // 第一组取第一个点的信息
        List<CpRawData> items;
        // Rounds are numbered 1 to findFirstSurveyNum; an empty round ends the whole station,
        // keeping the lines already appended but writing no End line.
        for(int i = 1; i <= findFirstSurveyNum; i++) {
            items = dao.queryRawData(task.getUuid(), station.getStationNum(), i);
            // 此测站无测量记录，跳过
            if (items == null || items.isEmpty()) {
                return;
            } else {
                if (i == 1) {
                    // 输出开始，例如"Start",2023-10-13,13:58:34
                    String createTime = items.get(0).getCreateTime();
                    // The date is the first 10 characters and the time characters 11 to 18, so
                    // createTime needs at least 19 characters, as the fallback value has.
                    if (TextUtils.isEmpty(createTime)) createTime = "0000-00-00 00:00:00";

                    // 日期
                    String date = createTime.substring(0, 10);
                    // 时间
                    String time = createTime.substring(11, 19);
                    stringBuilder.append("Start");
                    stringBuilder.append(",");
                    stringBuilder.append(date);
                    stringBuilder.append(",");
                    stringBuilder.append(time);
                    stringBuilder.append("\r\n");
                }
                // Each round starts with its number on a line of its own.
                String test = String.valueOf(i);
                stringBuilder.append(test);
                stringBuilder.append("\r\n");
                // Face-left readings in target order: the name left-aligned in 12 characters, the
                // horizontal and vertical angles and the slope distance right-aligned in 12, then
                // two zero fields right-aligned in 9.
                for(CpRawData cpRawData:items){
                    // 每行测量数据，例如：DP           ,6869.0054,  8934.8940,  89.6201,     0.0000,     0.0000
                    String pointName = cpRawData.getPointName();

                    // 最后一个点闭合
                    if(pointName.contains("-闭合")){
                        pointName = items.get(0).getPointName();
                    }
                    // 点名，长度为12;%1$-12s此处是左对齐，%12s为右对齐，不足使用空格填充
                    stringBuilder.append(String.format("%1$-12s",pointName));
                    stringBuilder.append(",");

                    //正镜
                    // 水平角，长度为12
                    String hRightAngle = NumberFormatUtils.formatDms(cpRawData.getLeftHAngle());
                    stringBuilder.append(String.format("%12s",hRightAngle));
                    stringBuilder.append(",");
                    // 垂直角，长度为12
                    String vRightAngle = NumberFormatUtils.formatDms(cpRawData.getLeftVAngle());
                    stringBuilder.append(String.format("%12s",vRightAngle));
                    stringBuilder.append(",");
                    // 斜距长度，长度为12
                    String hRightSD = NumberFormatUtils.formatFiveDecimals(NumberFormatUtils.roundToDefaultDecimals(cpRawData.getLeftSD()));
                    stringBuilder.append(String.format("%12s",hRightSD));
                    stringBuilder.append(",");
                    // 目标高，固定0，长度为9
                    String zero = NumberFormatUtils.formatFourDecimals(NumberFormatUtils.roundToFourDecimals(0));
                    stringBuilder.append(String.format("%9s",zero));
                    stringBuilder.append(",");
                    // 仪高，固定0，长度为9
                    zero = NumberFormatUtils.formatTwoDecimals(NumberFormatUtils.roundToTwoDecimals(0));
                    stringBuilder.append(String.format("%9s",zero));

                    stringBuilder.append("\r\n");
                }
                // Face-right readings follow in reverse target order, so for targets A, B, C the
                // right-face lines read C, B, A, with the same column layout and the same
                // closing-name rule.
                for(int j = items.size()-1;j>=0;j--){
                    // 每行测量数据，例如：DP           ,6869.0054,  8934.8940,  89.6201,     0.0000,     0.0000
                    CpRawData cpRawData = items.get(j);
                    String pointName = cpRawData.getPointName();

                    // 最后一个点闭合
                    if (pointName.contains("-闭合")) {
                        pointName = items.get(0).getPointName();
                    }
                    // 点名，长度为12;%1$-12s此处是左对齐，%12s为右对齐
                    stringBuilder.append(String.format("%1$-12s", pointName));
                    stringBuilder.append(",");

                    // 倒镜
                    // 水平角，长度为12
                    String hRightAngle = NumberFormatUtils.formatDms(cpRawData.getRightHAngle());
                    stringBuilder.append(String.format("%12s", hRightAngle));
                    stringBuilder.append(",");
                    // 垂直角，长度为12
                    String vRightAngle = NumberFormatUtils.formatDms(cpRawData.getRightVAngle());
                    stringBuilder.append(String.format("%12s", vRightAngle));
                    stringBuilder.append(",");
                    // 斜距长度，长度为12
                    String hRightSD = NumberFormatUtils.formatFiveDecimals(NumberFormatUtils.roundToDefaultDecimals(cpRawData.getRightSD()));
                    stringBuilder.append(String.format("%12s", hRightSD));
                    stringBuilder.append(",");
                    // 目标高，固定0，长度为9
                    String zero = NumberFormatUtils.formatFourDecimals(NumberFormatUtils.roundToFourDecimals(0));
                    stringBuilder.append(String.format("%9s", zero));
                    stringBuilder.append(",");
                    // 仪高，固定0，长度为9
                    zero = NumberFormatUtils.formatTwoDecimals(NumberFormatUtils.roundToTwoDecimals(0));
                    stringBuilder.append(String.format("%9s", zero));

                    stringBuilder.append("\r\n");
                }
                // After the last round, the End line takes its time from the last record of that
                // round.
                if (i == findFirstSurveyNum) {
                    // 输出结束，例如"End",2023-10-13,13:59:34
                    String createTime = items.get(items.size() - 1).getCreateTime();
                    if (TextUtils.isEmpty(createTime)) createTime = "0000-00-00 00:00:00";
                    String date = createTime.substring(0, 10);
                    String time = createTime.substring(11, 19);
                    stringBuilder.append("End");
                    stringBuilder.append(",");
                    stringBuilder.append(date);
                    stringBuilder.append(",");
                    stringBuilder.append(time);
                    stringBuilder.append("\r\n");
                }
            }
        }
    }

    /**
     * Creates the sub-directory and the station folder below it, then rewrites one file per main
     * station, named after the station's point name with the .suc extension.
     */
    @Override
    public void writeFiles() throws IOException
    {
        // 根目录
        String rootPath = StoragePaths.getExternalRoot();

        // 子目录
        String subDirPath = rootPath + subDir;

        // 子目录对象
        File sd = new File(subDirPath);


        // 若没有文件夹，则创建
        if (!sd.exists()) sd.mkdirs();

        // 站名目录
        String stationDirPath = subDirPath + File.separator + stationDir;

        // 站名目录对象
        File sdStationDir = new File(stationDirPath);

        if (!sdStationDir.exists()) sdStationDir.mkdirs();

        // The split only acts as a guard; the files come from the stations list, not from the
        // split names.
        String[] split = stationNames.split(",");
        if (split == null || split.length == 0) return;
        if(stations==null || stations.isEmpty()) return;
        // 根据站名写文件
        for (CpStation station : stations) {
            File targetFile = new File(stationDirPath, station.getPointName() + ".suc");
 
            // An existing file is deleted before writing, so each export fully replaces it.
            if (targetFile.exists()) targetFile.delete();

            FileOutputStream fos = new FileOutputStream(targetFile);

            writeStation(fos, station);

            fos.close();
        }
    }

    /**
     * Name of the folder under the sub-directory that receives the station files; CpExporter
     * passes the user's file name.
     */
    public CpRawDataExporter setStationDir(String _stationDir)
    {
        this.stationDir = _stationDir;
        return this;
    }

    /**
     * Concatenated directly onto the external storage root, as in the adjustment exporter.
     */
    public CpRawDataExporter setSubDir(String _subDir)
    {
        this.subDir = _subDir;
        return this;
    }

    public CpRawDataExporter setTask(CpTask task)
    {
        // 创建数据访问层对象
        dao = new CpDao2();

        // 将项目实体也设为全局变量，还需要里面的项目属性
        this.task = task;

        // A null task is treated as having no stations. Station names are joined with commas, for example "A,B,C".
        // With no stations, stationNames stays unset, and hasExistingFiles then reports no
        // existing files.
        this.stations = task == null ? null : dao.queryMainStations(task.getUuid());

        // Names are joined in query order, matching the files writeFiles creates, so
        // hasExistingFiles checks exactly those names.
        if (stations!=null&&!stations.isEmpty()) {
            String tempStationNames = "";

            for (CpStation _station : this.stations) {
                if (tempStationNames.equals("")) {
                    tempStationNames = _station.getPointName();
                } else {
                    tempStationNames = tempStationNames + "," + _station.getPointName();
                }
            }
            this.stationNames = tempStationNames;
        }
        return this;
    }
}
