/*
 * One occupied station, identified by its name text, and the list of observations taken from it to
 * target points; the list is null until set.
 */
package com.zentevex.zss.adjustment.input;

import java.io.Serializable;
import java.util.List;

/**
 * 输入数据模型》平面控制测区》平面控制网测站。
 */
public class PlainStation implements Serializable {

    private List<PlainSurveyData> SurveyDataList;//测量数据
    private String StationName;//测站点名称


    public String getStationName() {
        return StationName;
    }

    public List<PlainSurveyData> getSurveyDataList() {
        return SurveyDataList;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }

    public void setSurveyDataList(List<PlainSurveyData> surveyDataList) {
        SurveyDataList = surveyDataList;
    }
}
