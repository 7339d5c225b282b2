package custom.c_calculation.adjusrment_level;

import java.io.Serializable;

/**
 * A temporary staff point that only carries the height from one station to the next.
 */
public class TurningPoint implements Serializable {
    public String name;

    public TurningPoint(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
