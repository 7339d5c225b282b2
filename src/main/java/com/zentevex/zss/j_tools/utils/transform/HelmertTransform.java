/*
 * A class whose only constructor takes seven double values and runs no code.
 */
package com.zentevex.zss.j_tools.utils.transform;

public class HelmertTransform {
    public HelmertTransform(double dx, double dy, double dz, double rx, double ry, double rz, double scale) {
    }

}
