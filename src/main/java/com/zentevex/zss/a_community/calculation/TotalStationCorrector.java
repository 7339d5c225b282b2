package com.zentevex.zss.a_community.calculation;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

public class TotalStationCorrector {

    /**
     * 校正测量数据： 综合气象、仪器、几何条件，对斜距进行校准
     *
     * @param data              原始观测数据
     * @param prismConstant     棱镜常数
     * @param heightA           仪器高
     * @param heightB           棱镜高
     * @param airPressure       气压
     * @param ppm               加常数(ppm)
     * @param pressureCoef      压强系数
     * @param temperature       气温 (℃)
     * @param refractionCoef    气象折光系数
     * @param earthRadius       地球半径 (m), 不大于 0 时使用 6378137
     * @param curvatureBoolean  是否改正地球曲率
     * @param refractionBoolean 是否改正大气折光
     * @return 修正后的数据 (校正后的天顶距和校正后的斜距)
     */
    public static TotalStationData correctObservation(
            TotalStationData data, double prismConstant, double heightA, double heightB,
            double airPressure, double ppm, double pressureCoef,
            double temperature, double refractionCoef, double earthRadius,
            boolean curvatureBoolean, boolean refractionBoolean) {
        // 1. 输入参数
        // c: 棱镜常数
        // L: 斜距 (Slope Distance)
        // z: 天顶距 (Zenith Angle)
        // hi: 仪器高 (Instrument Height / a)
        // hp: 棱镜高 (Target Height / b)
        // P: 气压 (Air Pressure)
        // k: 加常数 (PPM Correction)
        // GP: 压强系数 (Pressure Coefficient)
        // Temp: 气温 (Temperature)
        // K_R: 气象-折光系数 (Refraction Coefficient)
        // R: 地球半径 (Earth Radius)
        // 步骤 A: 棱镜常数改正
        double slopeDistanceAP = addDistance(data.getSlopeDistance(), prismConstant); // SlopeDistance + c
        // 步骤 B: 大气温度、气压改正
        double prismDistance = applyTemperatureCorrection(slopeDistanceAP, ppm, airPressure, pressureCoef, temperature);
        // 步骤 C: 球气差修正 ：修正地球曲率和大气折射对天顶角的影响
        double zenithAngle = applyCurvatureCorrection(data.getvAngle(), slopeDistanceAP, refractionCoef, earthRadius, curvatureBoolean, refractionBoolean); // 经过球差修正的天顶角
        // 步骤 D: 根据仪器高与棱镜高重新求解天顶角和斜距
        double checkZenith = solveVerticalAngle(prismDistance, zenithAngle, heightB, heightA);
        // 新的斜距 (正弦定理)
        double newZenithAngle = sineLawSide(prismDistance, zenithAngle, checkZenith);
        // 构建修正后的数据结果
        TotalStationData result = new TotalStationData();
        result.sethAngle(data.gethAngle()); // 水平角不变
        result.setvAngle(checkZenith); // 校正后的天顶角
        // The slope distance is the law-of-sines side, and only that side is rounded; the zenith
        // angle stays unrounded.
        result.setSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(newZenithAngle)); // 校正后的斜距
        return result;
    }

    // 正弦定理求边长
    private static double sineLawSide(double m, double n1, double n2) {
        // This gives the side opposite n1, given side m opposite n2. If sin(n2) is 0, the result
        // is infinite.
        return m * Math.sin(n1) / Math.sin(n2);
    }

    // hi: 仪器高, hp: 棱镜高
    private static double solveVerticalAngle(double slopeDist, double zenithAngle, double hp, double hi) {
        // When the two heights are within 0.1 mm, the angle is returned unchanged.
        if (Math.abs(hp - hi) < 1e-4) {
            return zenithAngle;
        }
        // R is the vertical component after the height offset. atan only covers (-π/2, π/2), so π
        // is added when R < 0 to put the zenith angle in the right half.
        double R = slopeDist * Math.cos(zenithAngle) + hp - hi;
        double T = Math.atan(slopeDist * Math.sin(zenithAngle) / R);
        double a = R < 0 ? T + Math.PI : T;
        return AngleUtil.normalizeAngle(a);
    }

    // 减去棱镜常数并按仪器高、棱镜高改正天顶角
    public static TotalStationData correctSlopeDistance(TotalStationData data, double prismConstant, double hi, double hp) {
        double slopeDist = data.getSlopeDistance() - prismConstant;
        double zenithAngle = data.getvAngle();
        double newZenithAngle = data.getvAngle();
        if (Math.abs(hp - hi) > 1e-4) {
            // Here the heights enter as hi - hp.
            double R = slopeDist * Math.cos(zenithAngle) + hi - hp;
            double T = Math.atan(slopeDist * Math.sin(zenithAngle) / R);
            newZenithAngle = R < 0 ? T + Math.PI : T;
            newZenithAngle = AngleUtil.normalizeAngle(newZenithAngle);
        }
        TotalStationData result = new TotalStationData();
        result.sethAngle(data.gethAngle()); // 水平角不变
        result.setvAngle(newZenithAngle);
        result.setSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(slopeDist)); // 减去棱镜常数后的斜距
        return result;
    }

    // 球气差 修正 返回经过球差修正的天顶角
    private static double applyCurvatureCorrection(double zenithAngle, double slopeDist, double refractionCoef, double earthRadius, boolean curvatureBoolean, boolean refractionBoolean) {
        // Each flag switches its term between 0 and 1.
        int l = curvatureBoolean ? 1 : 0;
        int r = refractionBoolean ? 1 : 0;
        // Any non-positive radius falls back to 6378137 m.
        double R = earthRadius <= 0 ? 6378137 : earthRadius; // 地球半径
        // For example, with curvature on, refraction off, 1000 m and the default radius,
        // 1000/12756274 ≈ 7.84e-5 rad is subtracted.
        return zenithAngle - ((l - refractionCoef * r) * slopeDist) / (2 * R);
    }

    // 气象改正 返回改正后的距离
    private static double applyTemperatureCorrection(double slopeDistAP, double k_ppm, double P, double GP, double temp) {
        // The ppm term is scaled by 1e-6 of the distance, and temp is in °C (+273.16). For
        // example, 1000 m with k=10 and P=0 adds 0.01 m.
        return slopeDistAP + (k_ppm - P * GP / (temp + 273.16)) * slopeDistAP / 1000000;
    }

    // 棱镜常数 返回棱镜常数修正后的距离
    private static double addDistance(double slope, double c) {
        // The prism constant is added here, while correctSlopeDistance subtracts it.
        return slope + c;
    }

}
