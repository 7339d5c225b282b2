/*
 * BOTTOM has ordinal 0 and VERTICAL has ordinal 1, following the declared order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * How the antenna height of a file record was measured; parcelled by ordinal.
 */
public enum EnumFileRecordSurveyMethod {
    FILE_RECORD_SURVEY_METHOD_BOTTOM,
    FILE_RECORD_SURVEY_METHOD_VERTICAL
}
