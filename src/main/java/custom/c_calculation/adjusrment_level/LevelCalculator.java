package custom.c_calculation.adjusrment_level;

import Jama.Matrix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Least-squares adjustment of a levelling network by observation equations. Each observation
 * reads H(front) - H(back) = heightDifference with its weight; the known heights are held fixed and
 * every other point named by an observation is an unknown.
 */
public class LevelCalculator {
    private final List<ObservationEntry> observations;
    private final List<BaseHeightEntry> baseHeights;
    private final List<AdjustmentResult> results = new ArrayList<>();
    private double pvv;
    private double unitRmse;
    private int redundantCount;
    private Map<String, Integer> index = new LinkedHashMap<>();
    private Matrix qxx;

    public LevelCalculator(List<ObservationEntry> observations, List<BaseHeightEntry> baseHeights) {
        this.observations = observations;
        this.baseHeights = baseHeights;
    }

    /**
     * Throws when there is no observation or known height, when a point cannot be reached from a
     * known height, or when the normal equations are singular.
     */
    public void calculate() throws Exception {
        results.clear();
        if (observations == null || observations.isEmpty()) {
            throw new Exception("no observations");
        }
        if (baseHeights == null || baseHeights.isEmpty()) {
            throw new Exception("no known height");
        }
        Map<String, Double> known = new HashMap<>();
        for (BaseHeightEntry entry : baseHeights) {
            known.put(entry.name, entry.height);
        }
        // Unknowns in order of first appearance, with approximate heights carried along the lines.
        index = new LinkedHashMap<>();
        for (ObservationEntry o : observations) {
            for (String name : new String[]{o.backName, o.frontName}) {
                if (!known.containsKey(name) && !index.containsKey(name)) {
                    index.put(name, index.size());
                }
            }
        }
        Map<String, Double> approx = new HashMap<>(known);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (ObservationEntry o : observations) {
                Double hb = approx.get(o.backName);
                Double hf = approx.get(o.frontName);
                if (hb != null && hf == null) {
                    approx.put(o.frontName, hb + o.heightDifference);
                    grew = true;
                } else if (hf != null && hb == null) {
                    approx.put(o.backName, hf - o.heightDifference);
                    grew = true;
                }
            }
        }
        for (String name : index.keySet()) {
            if (!approx.containsKey(name)) {
                throw new Exception("point " + name + " is not connected to a known height");
            }
        }
        int n = observations.size();
        int t = index.size();
        Matrix a = new Matrix(n, Math.max(t, 1));
        Matrix l = new Matrix(n, 1);
        Matrix p = new Matrix(n, n);
        for (int i = 0; i < n; i++) {
            ObservationEntry o = observations.get(i);
            Integer back = index.get(o.backName);
            Integer front = index.get(o.frontName);
            if (front != null) {
                a.set(i, front, 1);
            }
            if (back != null) {
                a.set(i, back, -1);
            }
            // misclosure in millimetres
            l.set(i, 0, (o.heightDifference - (approx.get(o.frontName) - approx.get(o.backName))) * 1000);
            p.set(i, i, o.weight);
        }
        Matrix x = new Matrix(Math.max(t, 1), 1);
        qxx = new Matrix(Math.max(t, 1), Math.max(t, 1));
        if (t > 0) {
            Matrix atp = a.transpose().times(p);
            qxx = atp.times(a).inverse();
            x = qxx.times(atp.times(l));
        }
        Matrix v = a.times(x).minus(l);
        pvv = v.transpose().times(p).times(v).get(0, 0);
        redundantCount = n - t;
        unitRmse = redundantCount > 0 ? Math.sqrt(pvv / redundantCount) : 0;
        for (Map.Entry<String, Integer> e : index.entrySet()) {
            AdjustmentResult r = new AdjustmentResult();
            r.name = e.getKey();
            r.height = approx.get(e.getKey()) + x.get(e.getValue(), 0) / 1000;
            r.mse = unitRmse * Math.sqrt(qxx.get(e.getValue(), e.getValue()));
            results.add(r);
        }
    }

    /**
     * Mean square error (mm) of the adjusted height difference from one point to another, from the
     * cofactors of the unknowns (known points have none).
     */
    public double heightDifferenceMse(String from, String to) {
        Integer a = index.get(from);
        Integer b = index.get(to);
        double q = 0;
        if (b != null) {
            q += qxx.get(b, b);
        }
        if (a != null) {
            q += qxx.get(a, a);
        }
        if (a != null && b != null) {
            q -= 2 * qxx.get(a, b);
        }
        return unitRmse * Math.sqrt(q);
    }

    public List<AdjustmentResult> getResults() {
        return results;
    }

    /** [pvv] in mm². */
    public double getPvv() {
        return pvv;
    }

    /** Unit-weight mean square error in mm. */
    public double getUnitRmse() {
        return unitRmse;
    }

    public int getRedundantCount() {
        return redundantCount;
    }
}
