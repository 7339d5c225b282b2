package com.zentevex.zss.robot.welvavex;

/**
 * Operations for a Welvavex instrument; the names state the intent only, and the behaviour depends
 * on the implementation.
 */
public interface WelvavexInterface
{
    void IsTargetLocked();

    void OpenSearchLock();

    void TurnToFaceLeft();

    void TurnToFaceRight();

    void StartSearch();

    void MeasureAngleAndDistance();

    void OpenAutoLock();

    void OpenFineLock();

    void OpenLongRangeFineLock();

    void AllMeasureReady();

    void TurnToHorizontal(double horizontalAngle);

    void TurnToVertical(double verticalAngle);

    void SetHorizontalAngle(double horizontalAngle);

    void SetSearchVertical(double verticalAngle);

    void SetSearchHorizontal(double horizontalAngle);

    void OpenLaserPointer();

    void OffLaserPointer();
}
