/*
 * Input container for a height network, holding the known points and the measured height
 * differences as two lists; each list stays null until its setter runs.
 */
package com.zentevex.zss.adjustment.input;

import java.io.Serializable;
import java.util.List;

public class HeightNetwork implements Serializable {
    private List<KnownPoint> HeightKnownPointList;//高程已知点
    private List<HeightSurveyData> HeightSurveyList;//高程测量数据

    public List<KnownPoint> getHeightKnownPointList() {
        return HeightKnownPointList;
    }

    public List<HeightSurveyData> getHeightSurveyList() {
        return HeightSurveyList;
    }

    public void setHeightKnownPointList(List<KnownPoint> heightKnownPointList) {
        HeightKnownPointList = heightKnownPointList;
    }

    public void setHeightSurveyList(List<HeightSurveyData> heightSurveyList) {
        HeightSurveyList = heightSurveyList;
    }
}
