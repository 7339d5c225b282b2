/*
 * Sent by ordinal inside CornerSurveyResult, so new constants belong at the end.
 */
package com.cyroto.gnssserver.gnss.data.cornersurvey;

//CornerSurvey 工具方法调用的错误枚举
public enum EnumCornerError {
    NONE,
    APP_NO_RIGISTER,
    PARAMS_INIT_EXCEPTION,
}
