/*
 * Checks the levelling adjustment on one annexed line and on a network where two points cannot
 * reach any known height. Observations are built with distance weighting. After calculate runs,
 * the results, [pvv], redundancy and unit error are read back.
 */
package custom.c_calculation.adjusrment_level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LevelCalculatorTest {

    /**
     * Each observation gets weight factor 1 before computeWeight, so under the DISTANCE model its
     * weight depends on the km distance alone.
     */
    private static ObservationEntry obs(String back, String front, double dh, double km) {
        ObservationEntry o = new ObservationEntry();
        o.backName = back;
        o.frontName = front;
        o.heightDifference = dh;
        o.distance = km;
        o.weightFactor = 1;
        o.computeWeight(WeightModel.DISTANCE);
        return o;
    }

    private static BaseHeightEntry base(String name, double h) {
        BaseHeightEntry b = new BaseHeightEntry();
        b.name = name;
        b.height = h;
        return b;
    }

    @Test
    public void annexedLineSpreadsTheMisclosureByDistance() throws Exception {
        // BM1 (100.000) -> P1 -> P2 -> BM2 (101.000); observed sum 1.006 m, misclosure +6 mm over 3 km.
        List<ObservationEntry> line = Arrays.asList(obs("BM1", "P1", 0.502, 1), obs("P1", "P2", 0.301, 1), obs("P2", "BM2", 0.203, 1));
        LevelCalculator calculator = new LevelCalculator(line, Arrays.asList(base("BM1", 100.0), base("BM2", 101.0)));
        calculator.calculate();
        List<AdjustmentResult> results = calculator.getResults();
        assertEquals(2, results.size());
        assertEquals("P1", results.get(0).name);
        // each 1 km section takes -2 mm
        assertEquals(100.500, results.get(0).height, 1e-6);
        // P2 = 100.000 + 0.502 − 0.002 + 0.301 − 0.002 = 100.799.
        assertEquals(100.799, results.get(1).height, 1e-6);
        // Three observations and two unknown heights give a redundancy of 3 − 2 = 1.
        assertEquals(1, calculator.getRedundantCount());
        // [pvv] = 3 * (2 mm)^2, unit rmse = sqrt(12 / 1)
        assertEquals(12.0, calculator.getPvv(), 1e-6);
        assertEquals(Math.sqrt(12.0), calculator.getUnitRmse(), 1e-6);
        // mse of P1 = sigma0 * sqrt(Qxx) with Qxx = 2/3 km
        assertEquals(Math.sqrt(12.0) * Math.sqrt(2.0 / 3.0), results.get(0).mse, 1e-6);
    }

    @Test
    public void pointWithoutAPathToAKnownHeightIsRejected() {
        // BM1 to P1 ties P1 to a known height, but P2 to P3 is a separate piece with no known
        // height, so calculate must throw with a message naming P2.
        List<ObservationEntry> line = new ArrayList<>(Arrays.asList(obs("BM1", "P1", 0.5, 1), obs("P2", "P3", 0.1, 1)));
        try {
            new LevelCalculator(line, Arrays.asList(base("BM1", 100.0))).calculate();
            fail("P2 and P3 have no known height");
        } catch (Exception expected) {
            assertEquals("point P2 is not connected to a known height", expected.getMessage());
        }
    }
}
