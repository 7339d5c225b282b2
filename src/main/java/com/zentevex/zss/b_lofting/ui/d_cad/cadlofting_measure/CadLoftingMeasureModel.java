/*
 * Forwards each contract call for the surveying instrument to a DeviceController supplied through
 * setOperator. Each call checks the controller for null first, so until setOperator runs, or after
 * it is given null, every call does nothing.
 */
package com.zentevex.zss.b_lofting.ui.d_cad.cadlofting_measure;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class CadLoftingMeasureModel implements CadLoftingMeasureContract.Model {

    //仪器操作对象
    private DeviceController deviceController;

    /**
     * Starts with no controller, so every method is a no-op until setOperator is called.
     */
    public CadLoftingMeasureModel() {
    }

    @Override
    public void ChangeTarget(int mode) {
        if (null != deviceController) {
            deviceController.changeTarget(mode);
        }
    }

    @Override
    public void OpenLaser(int mode) {
        if (null != deviceController) {
            deviceController.turnLaser(mode);
        }
    }

    @Override
    public void PositionAndGetAngleDistance() {
        if (null != deviceController) {
            deviceController.positionAndGetAngleDistance();
        }
    }

    /**
     * hAngle and vAngle go to turnTo unchanged, with no range check or unit conversion in this class.
     */
    @Override
    public void TurnTo(double hAngle, double vAngle) {
        if (null != deviceController) {
            deviceController.turnTo(hAngle, vAngle);
        }
    }

    @Override
    public void closeMachine() {
        // The controller is only closed, not cleared, so later calls still reach it.
        if (null != deviceController) {
            deviceController.close();
        }
    }

    @Override
    public void connectMachine(Machine machine) {
        if (null != deviceController) {
            deviceController.connect(machine);
        }
    }

    @Override
    public void measureOnePoint() {
        if (null != deviceController) {
            // Measurement is done through measureAngleDistance; the result is not returned here.
            deviceController.measureAngleDistance();
        }
    }

    @Override
    public void setOperator(DeviceController operator) {
        // Replaces any earlier controller without closing it.
        this.deviceController = operator;
    }

    @Override
    public void stopTime() {
        if (null != deviceController) {
            // Asks the controller to handle a timeout.
            deviceController.handleTimeout();
        }
    }

}
