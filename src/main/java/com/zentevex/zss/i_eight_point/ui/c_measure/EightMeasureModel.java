/*
 * Forwards measuring commands to a DeviceController chosen at run time. Every method does nothing
 * until setOperator supplies a non-null controller, so commands issued too early are lost without
 * an error.
 */
package com.zentevex.zss.i_eight_point.ui.c_measure;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class EightMeasureModel implements EightMeasureContract.Model{
    /**
     * Null until setOperator is called; setting it to null again turns every command back into a
     * no-op.
     */
    private DeviceController operator;

    @Override
    public void ChangeTarget(int targetType) {
        if (operator != null) {
            operator.changeTarget(targetType);
        }
    }

    @Override
    public void OpenLaser(int isOpenLaser) {
        if (operator!=null){
            operator.turnLaser(isOpenLaser);
        }

    }

    @Override
    public void PositionAndGetAngleDistance() {
        if (operator!=null){
            operator.positionAndGetAngleDistance();
        }
    }

    @Override
    public void TurnTo(double angleX, double angleY) {
        if (operator!=null){
            operator.turnTo(angleX,angleY);
        }
    }

    @Override
    public void connectMachine(Machine machine) {
        if (operator!=null){
            operator.connect(machine);
        }
    }


    @Override
    public void disconnect() {
        if (operator!=null){
            operator.close();
        }
    }

    /**
     * Calls measureAngleDistance on the controller without turning it first.
     */
    @Override
    public void measureOnePoint() {
        if (operator!=null){
            operator.measureAngleDistance();
        }
    }

    /**
     * Uses the same device call as turnAndMeasure below, so the two methods behave identically
     * here.
     */
    @Override
    public void scanMeasureOnePoint(double angleX, double angleY) {
        if (operator!=null){
            operator.turnAndMeasure(angleX,angleY);
        }
    }

    @Override
    public void setOperator(DeviceController myDeviceOperator) {
        this.operator = myDeviceOperator;
    }

    @Override
    public void turnAndMeasure(double angleX, double angleY) {
        if (operator!=null){
            operator.turnAndMeasure(angleX,angleY);
        }
    }
}
