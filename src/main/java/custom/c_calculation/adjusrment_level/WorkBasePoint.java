/*
 * Holds a benchmark's uuid, name, known height and mileage as a serializable bean.
 */
package custom.c_calculation.adjusrment_level;

import java.io.Serializable;

/**
 * A benchmark of known height used as the start, end or check of a levelling line.
 */
public class WorkBasePoint implements Serializable {
    private String uuid;
    private String name;
    private double height;
    private String mileage;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**
     * Mileage has a setter but no getter, so it is read back only through toString.
     */
    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * Joins name, height and mileage with semicolons, e.g. point A at 12.5 with mileage K1 gives
     * "A;12.5;K1"; an unset mileage prints as null.
     */
    @Override
    public String toString() {
        return name + ";" + height + ";" + mileage;
    }
}
