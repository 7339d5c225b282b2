package custom.c_calculation.adjusrment_level;

import java.io.Serializable;

/**
 * Identity of a survey point in a levelling line: stored uuid, calculation name and the name shown
 * to the user (the calculation name without its "@uuid" tail).
 */
public class PointInfo implements Serializable {
    public String uuid;
    public String name;
    public String showName;

    public void updateName() {
        showName = name == null ? "" : name.split("@")[0];
    }
}
