/*
 * Holds one ellipse as plain serializable data: a center point, width and height, an angle phi,
 * and two further values named horizontal and ovality, each with a getter and setter and no checks
 * or derived values.
 */
package custom.c_calculation.coordinate_system_algorithm;

import java.io.Serializable;

public class Ellipse implements Serializable {
    public double centerX;
    public double centerY;
    public double width;  // 椭圆长轴
    public double height;  // 椭圆短轴
    public double phi;
    public double horizontal;//距离
    public double ovality;//扁率

    /**
     * Leaves every field at 0.0, so a caller must fill them through the setters.
     */
    public Ellipse() {

    }

    public double getCenterX() {
        return centerX;
    }

    public double getCenterY() {
        return centerY;
    }

    public double getHeight() {
        return height;
    }

    public double getHorizontal() {
        return horizontal;
    }

    public double getOvality() {
        return ovality;
    }

    public double getPhi() {
        return phi;
    }

    public double getWidth() {
        return width;
    }

    public void setCenterX(double centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(double centerY) {
        this.centerY = centerY;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setHorizontal(double horizontal) {
        this.horizontal = horizontal;
    }

    public void setOvality(double ovality) {
        this.ovality = ovality;
    }

    public void setPhi(double phi) {
        this.phi = phi;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    /**
     * Arguments follow the order centerX, centerY, width, height, phi, horizontal, ovality; the
     * body assigns ovality before horizontal, but each still lands in its own field.
     */
    public Ellipse(double centerX, double centerY, double width, double height, double phi, double horizontal, double ovality) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.phi = phi;
        this.ovality = ovality;
        this.horizontal = horizontal;
    }
}
