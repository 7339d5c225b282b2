/*
 * Passes each Model command to a DeviceController kept in one field, sometimes under another name:
 * OpenLaser calls turnLaser, stopTime calls handleTimeout and measureOnePoint calls
 * measureAngleDistance. setOperator has to come first; until then, or after null is set, every
 * command does nothing and reports nothing.
 */
package com.zentevex.zss.b_lofting.ui.a_coor_loft;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class LoftPointModel implements LoftPointContract.Model {

    /**
     * Target of every command; null means no controller, and then each method skips its call.
     */
    private DeviceController operator;


    @Override
    public void OpenLaser(int open) {
        if (operator != null) {
            operator.turnLaser(open);
        }
    }

    @Override
    public void stopTime() {
        if (operator != null) {
            operator.handleTimeout();
        }
    }

    @Override
    public void measureOnePoint() {
        if (operator != null) {
            operator.measureAngleDistance();
        }
    }

    @Override
    public void TurnTo(double horDegree, double verDegree) {
        if (operator != null) {
            operator.turnTo(horDegree, verDegree);
        }
    }

    @Override
    public void PositionAndGetAngleDistance() {
        if (operator != null) {
            operator.positionAndGetAngleDistance();
        }
    }

    @Override
    public void connectStation(Machine machine) {
        if (operator != null) {
            operator.connect(machine);
        }
    }


    /**
     * The controller stays in the field after close, so later commands still go to the same
     * controller.
     */
    @Override
    public void closeMachine() {
        if (operator != null) {
            operator.close();
        }

    }

    @Override
    public void ChangeTarget(int prismId) {
        if (operator != null) {
            operator.changeTarget(prismId);
        }
    }

    /**
     * Replaces any earlier controller without closing it, so the caller should close the old one
     * first if it needs closing.
     */
    @Override
    public void setOperator(DeviceController operator) {
        this.operator = operator;
    }


}
