package com.zentevex.zss.adjustment2;

import android.util.Log;

import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Ellipsoid;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCPCFS;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Mat;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.PCPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDD;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDL;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDLL;

/**
 * 平差
 */
public class LevelAdjustment {
	/** 未知点起始索引号 */
	private int baseIndex;

	/** 未知点数 */
	private int ddCount;

	/** 点数 */
	private int pointCount;
	/** 测距边数 */
	private int sideObsCount;
	/** 方向条数 */
	private int observationCount;
	/** 水准路线数 */
	private int heightSideCount;
	/** 方程数 */
	private int equationCount;
	/** 未知数个数 */
	private int coordinateCount;
	/** 多余观测 */
	private int dataCount;

	private int fixedPointCount;
	private int fixedGcPointCount;

	private double angleError;
	private double distanceErrorC;
	/** 平面单位权中误差 */
	private double errorScale;

	private double baseLength;
	private double averageError;
	/** 高程单位权中误差 */
	private double closureSum;

	private GCPCFS gcpcfs;
	private Ellipsoid ellipsoid;

	public PCPoint[] points;
	public ZDD[] directions;
	public ZDL[] distanceObservations;
	private ZDLL[] heightSides;
	private int[] groupStarts;

	private double[][] designMatrix;
	private double[][] misclosures;
	private double[][] weightMatrix;
	private double[][] heightDesign;
	private double[][] covarianceMatrix;
	private double[][] cofactorMatrix;
	private int warningCount;

	/**
	 * 高程平差
	 */
	public boolean adjustHeights() {
		try {
			if (sideObsCount == 0)
				return false;

			// 扩展矩阵，保留原有的行
			double[][] resized = new double[sideObsCount][ddCount];
			System.arraycopy(heightDesign, 0, resized, 0, heightDesign.length);
			heightDesign = resized.clone();
			resized = new double[sideObsCount][sideObsCount];
			System.arraycopy(cofactorMatrix, 0, resized, 0, cofactorMatrix.length);
			cofactorMatrix = resized.clone();
			resized = new double[sideObsCount][1];
			System.arraycopy(covarianceMatrix, 0, resized, 0, covarianceMatrix.length);
			covarianceMatrix = resized.clone();

			int rowIndex = 0;
			for (int i = 0; i <= sideObsCount - 1; i++) {
				int p1 = distanceObservations[i].ZDLA;
				int p2 = distanceObservations[i].ZDLB;
				
				// Weight is 1/Length when no fixed control heights exist, else 1/D². For example,
				// D = 200 gives a weight of 0.000025.
				if (fixedGcPointCount == 0)
					cofactorMatrix[rowIndex][rowIndex] = 1
							/ distanceObservations[i].Length;
				else
					cofactorMatrix[rowIndex][rowIndex] = 1
							/ Math.pow(distanceObservations[i].D, 2);
  
				double absoluteError = points[p2].H - points[p1].H
						- distanceObservations[i].DH;
				// A misclosure above 0.5 is logged. The eleventh such warning aborts the solve,
				// and warningCount is a field that is never reset here, so it carries over between
				// calls.
				if (Math.abs(absoluteError) > 0.5)
					if (warningCount < 10)
					{
						Log.d("lxy==", points[p1].PName+"-"+points[p2].PName+"高程误差方程常数项太大！");
						warningCount++;
					}
					else
					{
						Log.d("lxy==","错误次数过多，计算即将终止！"); 
						return false;
					}
				
				// Rows are indexed by i here but by rowIndex elsewhere. The two stay equal because
				// every observation adds a row.
				covarianceMatrix[i][0] = absoluteError;

				if (p1 >= baseIndex)
					heightDesign[rowIndex][p1 - baseIndex] = -1;
				if (p2 >= baseIndex)
					heightDesign[rowIndex][p2 - baseIndex] = 1;
				rowIndex++;
			}

			Mat mat = new Mat(heightDesign, cofactorMatrix, covarianceMatrix);

			// Unknown i-1 in the solution maps to point i-1+baseIndex. Points before baseIndex are
			// fixed and get no correction, so the column order of heightDesign must follow this
			// same offset.
			for (int i = 1; i <= pointCount - baseIndex; i++) {
				points[i - 1 + baseIndex].dH = mat.X()[i - 1][0];
				points[i - 1 + baseIndex].H += points[i - 1 + baseIndex].dH;
			}

			// Re-solves until every correction in the first column of the solution is at most
			// 0.01, and it has no iteration cap. If the corrections never shrink below that, the
			// loop can only end through the warning limit or an exception.
			while (maxAbsFirstColumn(mat.X()) > 0.01) {
				rowIndex = 0;
				for (int i = 0; i <= sideObsCount - 1; i++) {
					int p1 = distanceObservations[i].ZDLA;
					int p2 = distanceObservations[i].ZDLB;
					if (fixedGcPointCount == 0)
						cofactorMatrix[rowIndex][rowIndex] = 1
								/ distanceObservations[i].Length;
					else
						cofactorMatrix[rowIndex][rowIndex] = 1
								/ Math.pow(distanceObservations[i].D, 2);

					double absoluteError = points[p2].H - points[p1].H
							- distanceObservations[i].DH;
					if (Math.abs(absoluteError) > 0.5)
						if (warningCount < 10)
						{
							Log.d("lxy==", points[p1].PName+"-"+points[p2].PName+"高程误差方程常数项太大！");
							warningCount++;
						}
						else
						{
							Log.d("lxy==","错误次数过多，计算即将终止！"); 
							return false;
						}
					covarianceMatrix[i][0] = absoluteError;

					if (p1 >= baseIndex)
						heightDesign[rowIndex][p1 - baseIndex] = -1;
					if (p2 >= baseIndex)
						heightDesign[rowIndex][p2 - baseIndex] = 1;
					rowIndex++;
				}

				mat = new Mat(heightDesign, cofactorMatrix, covarianceMatrix);

				for (int i = 1; i <= pointCount - baseIndex; i++) {
					points[i - 1 + baseIndex].dH = mat.X()[i - 1][0];
					points[i - 1 + baseIndex].H += points[i - 1 + baseIndex].dH;
				}
			}

			// The unit-weight error needs positive redundancy. With no redundancy, closureSum
			// keeps its previous value.
			if (sideObsCount - ddCount > 0)
				closureSum = Math.sqrt(mat.VV() / (sideObsCount - ddCount));
			
			for (int i = 1; i <= pointCount - baseIndex; i++) {
				points[i - 1 + baseIndex].MH = closureSum
						* Math.sqrt(mat.Qx()[i - 1][i - 1]);
			}
		} catch (Exception ex) {
			// The exception is swallowed, and the caller only sees false.
			ex.getStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * 高程平差（包含附合和闭合）
	 */
	public boolean adjustHeightsWithLoops() {
		int colSize;
		int rowSize1;
		int rowSize2;
		try {
			colSize = ddCount - 1 + 1;

			// This reduces to sideObsCount - heightSideCount. For example, 12 sides and 4
			// levelling lines give 8 rows, which assumes every levelling line matches one distance
			// side.
			rowSize1 = heightSideCount + sideObsCount - 2 * heightSideCount
					- 1 + 1;
			rowSize2 = heightSideCount + sideObsCount - 2 * heightSideCount
					- 1 + 1;
			// 扩展矩阵，保留原有的行
			double[][] target = new double[rowSize1][colSize];
			System.arraycopy(heightDesign, 0, target, 0, heightDesign.length);
			heightDesign = target.clone();

			target = new double[rowSize2][rowSize2];
			System.arraycopy(cofactorMatrix, 0, target, 0, cofactorMatrix.length);
			cofactorMatrix = target.clone();

			target = new double[rowSize2][1];
			System.arraycopy(covarianceMatrix, 0, target, 0, covarianceMatrix.length);
			covarianceMatrix = target.clone();

			// This check runs only after the matrices have been resized, so an empty network still
			// reallocates them.
			if (sideObsCount + heightSideCount - 2 * heightSideCount == 0)
				return false;

			int rowIndex = 0;
			for (int i = 0; i <= heightSideCount - 1; i++) {
				int p1 = heightSides[i].ZDLA;
				int p2 = heightSides[i].ZDLB;

				// Levelling lines are weighted 1/D² in the first pass but 1/D in the iterations
				// below. Changing either one changes how the levelling lines are weighted against
				// the distance sides between passes.
				cofactorMatrix[rowIndex][rowIndex] = 1 / Math.pow(heightSides[i].D, 2);

				double absoluteError = points[p2].H - points[p1].H
						- heightSides[i].DH;

				if (Math.abs(absoluteError) > 0.5)
					if (warningCount < 10)
					{
						Log.d("lxy==", points[p1].PName+"-"+points[p2].PName+"高程误差方程常数项太大！");
						warningCount++;
					}
					else
					{
						Log.d("lxy==","错误次数过多，计算即将终止！"); 
						return false;
					}
				// Row i equals rowIndex in this loop, because levelling lines fill the first rows.
				covarianceMatrix[i][0] = absoluteError;

				if (p1 >= baseIndex)
					heightDesign[rowIndex][p1 - baseIndex] = -1;
				if (p2 >= baseIndex)
					heightDesign[rowIndex][p2 - baseIndex] = 1;
				rowIndex++;
			}

			// 已作为水准路线参与的测距边不再重复列方程
			for (int i = 0; i <= sideObsCount - 1; i++) {
				// Sides whose end names match a levelling line are skipped, so the row count here
				// has to agree with rowSize1. Each skipped side must correspond to exactly one
				// levelling line.
				if (!containsLinkNamed(distanceObservations[i].ZDLAName,
						distanceObservations[i].ZDLBName, heightSides)) {
					int p1 = distanceObservations[i].ZDLA;
					int p2 = distanceObservations[i].ZDLB;
					// Trigonometric height differences get half the weight of a levelling line of
					// the same length.
					cofactorMatrix[rowIndex][rowIndex] = 0.5 / Math.pow(distanceObservations[i].D, 2);

					double absoluteError = points[p2].H - points[p1].H
							- distanceObservations[i].DH;
					if (Math.abs(absoluteError) > 0.5)
						if (warningCount < 10)
						{
							Log.d("lxy==", points[p1].PName+"-"+points[p2].PName+"高程误差方程常数项太大！");
							warningCount++;
						}
						else
						{
							Log.d("lxy==","错误次数过多，计算即将终止！"); 
							return false;
						}

					covarianceMatrix[rowIndex][0] = absoluteError;

					if (p1 >= baseIndex)
						heightDesign[rowIndex][p1 - baseIndex] = -1;
					if (p2 >= baseIndex)
						heightDesign[rowIndex][p2 - baseIndex] = 1;
					rowIndex++;
				}
			}

			Mat mat = new Mat(heightDesign, cofactorMatrix, covarianceMatrix);

			for (int i = 1; i <= pointCount - baseIndex; i++) {
				points[i - 1 + baseIndex].dH = mat.X()[i - 1][0];
				points[i - 1 + baseIndex].H += points[i - 1 + baseIndex].dH;
			}

			while (maxAbsFirstColumn(mat.X()) > 0.01) {
				rowIndex = 0;
				for (int i = 0; i <= heightSideCount - 1; i++) {
					int p1 = heightSides[i].ZDLA;
					int p2 = heightSides[i].ZDLB;
					cofactorMatrix[rowIndex][rowIndex] = 1
							/ (heightSides[i].D);

					double absoluteError = points[p2].H - points[p1].H
							- heightSides[i].DH;
					if (Math.abs(absoluteError) > 0.5)
						if (warningCount < 10)
						{
							Log.d("lxy==", points[p1].PName+"-"+points[p2].PName+"高程误差方程常数项太大！");
							warningCount++;
						}
						else
						{
							Log.d("lxy==","错误次数过多，计算即将终止！"); 
							return false;
						}
					covarianceMatrix[rowIndex][0]= absoluteError;

					if (p1 >= baseIndex)
						heightDesign[rowIndex][p1 - baseIndex] = -1;
					if (p2 >= baseIndex)
						heightDesign[rowIndex][p2 - baseIndex] = 1;
					rowIndex++;
				}

				for (int i = 0; i <= sideObsCount - 1; i++) {
					if (!containsLinkNamed(
							distanceObservations[i].ZDLAName,
							distanceObservations[i].ZDLBName, heightSides)) {
						int p1 = distanceObservations[i].ZDLA;
						int p2 = distanceObservations[i].ZDLB;
						cofactorMatrix[rowIndex][rowIndex] = 0.5 / Math.pow(
								distanceObservations[i].D, 2);

						double absoluteError = points[p2].H - points[p1].H
								- distanceObservations[i].DH;
						if (Math.abs(absoluteError) > 0.5)
							if (warningCount < 10)
							{
								Log.d("lxy==", points[p1].PName+"-"+points[p2].PName+"高程误差方程常数项太大！");
								warningCount++;
							}
							else
							{
								Log.d("lxy==","错误次数过多，计算即将终止！"); 
								return false;
							}

						covarianceMatrix[rowIndex][0] = absoluteError;

						if (p1 >= baseIndex)
							heightDesign[rowIndex][p1 - baseIndex] = -1;
						if (p2 >= baseIndex)
							heightDesign[rowIndex][p2 - baseIndex] = 1;
						rowIndex++;
					}
				}

				mat = new Mat(heightDesign, cofactorMatrix, covarianceMatrix);

				for (int i = 1; i <= pointCount - baseIndex; i++) {
					points[i - 1 + baseIndex].dH = mat.X()[i - 1][0];
					points[i - 1 + baseIndex].H += points[i - 1 + baseIndex].dH;
				}
			}
			// Redundancy is sideObsCount - heightSideCount - ddCount. The precision is only
			// updated when that value is positive.
			if ((sideObsCount + heightSideCount - 2 * heightSideCount - ddCount) > 0)
				closureSum = Math.sqrt(mat.VV() / (sideObsCount
						+ heightSideCount - 2 * heightSideCount - ddCount));

			for (int i = 1; i <= pointCount - baseIndex; i++)
				points[i - 1 + baseIndex].MH = closureSum
						* Math.sqrt(mat.Qx()[i - 1][i - 1]);
		} catch (Exception ex) {
			return false;
		}
		return true;
	}

	/**
	 * 平面平差
	 */
	public boolean adjustPlane() {
		try {
			coordinateCount = ddCount * 2;
			equationCount = observationCount + sideObsCount;

			// 扩展矩阵，保留原有的行
			double[][] resized = new double[equationCount][coordinateCount + pointCount - fixedPointCount];
			System.arraycopy(designMatrix, 0, resized, 0, designMatrix.length);
			designMatrix = resized.clone();
			resized = new double[equationCount - 1 + 1][equationCount - 1 + 1];
			System.arraycopy(weightMatrix, 0, resized, 0, weightMatrix.length);
			weightMatrix = resized.clone();
			resized = new double[equationCount - 1 + 1][1];
            System.arraycopy(misclosures, 0, resized, 0, misclosures.length);
            misclosures = resized.clone();

            // Both fill methods are passed true and rewrite the design, weight and misclosure rows
            // from the current coordinates. A false result aborts the adjustment.
            if (!fillDirectionMatrix(true)) return false;
            if (!fillDistanceMatrix(true)) return false;

            Mat mat = new Mat(designMatrix, weightMatrix, misclosures);
            for (int i = 1; i <= pointCount - baseIndex ; i++)
            {
                // The solution is in centimetres, and dividing by 100 converts it to metres.
                // Solution index (i-1)*2 is X and (i-1)*2+1 is Y for point i-1+baseIndex.
                points[i - 1 + baseIndex].dX = mat.X()[(i - 1) * 2][0] / 100;
                points[i - 1 + baseIndex].dY = mat.X()[(i - 1) * 2 + 1][0] / 100;

                points[i - 1 + baseIndex].X += points[i - 1 + baseIndex].dX;
                points[i - 1 + baseIndex].Y += points[i - 1 + baseIndex].dY;
            }

            int counter = 1;
            // The loop stops when the largest correction is at most 0.01 in solution units, or
            // after 50 solves, where it logs the count and keeps the last result.
            while (maxAbsFirstColumn(mat.X()) > 0.01)
            {
                if (!fillDirectionMatrix(true)) return false;
                if (!fillDistanceMatrix(true)) return false;

                mat = new Mat(designMatrix, weightMatrix, misclosures);
                
                for (int i = 1; i <= pointCount - baseIndex; i++)
                {
                    points[i - 1 + baseIndex].dX = mat.X()[(i - 1) * 2][0] / 100;
                    points[i - 1 + baseIndex].dY = mat.X()[(i - 1) * 2 + 1][0] / 100;

                    points[i - 1 + baseIndex].X += points[i - 1 + baseIndex].dX;
                    points[i - 1 + baseIndex].Y += points[i - 1 + baseIndex].dY;
                }
                counter++;
                if (counter > 50)
                {
                	Log.d("lxy==","平面平差迭代次数："+counter);
                    break;
                }
            }
            // 改正数（秒化为弧度）
            for (int i = 0; i <= observationCount-1; i++)
            {
                // Residuals of direction equations are in arc seconds. Dividing by 206264.806…
                // seconds per radian converts them to radians before they are applied.
                directions[i].VD = mat.V()[i][0];
                directions[i].DD += directions[i].VD / 206264.80624709636;
            }
            int x3 = pointCount - 1;

            for (int i = 0; i <= x3; i++)
            {
                // groupStarts needs pointCount+1 entries, where station i owns directions
                // [groupStarts[i], groupStarts[i+1]). Stations with only one direction are left
                // unreduced.
                if (groupStarts[i + 1] - groupStarts[i] > 1)
                {
                    double min = directions[groupStarts[i]].DD;// 以每个测站的起始方向为零方向
                    int x2 = groupStarts[i + 1] - 1;

                    for (int j = groupStarts[i]; j <= x2; j++)
                    {
                        // Each direction is reduced by the station's first direction, then wrapped
                        // into [0, 2π). For example, 0.1 - 0.3 = -0.2 becomes 2π - 0.2.
                        directions[j].DD -= min;
                        if (directions[j].DD < 0)
                            directions[j].DD += Math.PI * 2;
                    }
                }
            }

            for (int i = 0; i <= sideObsCount - 1; i++)
            {
                // Distance residuals follow the direction rows in V and are converted from
                // centimetres to metres.
                distanceObservations[i].VL = mat.V()[observationCount + i][0] / 100;
                distanceObservations[i].DL += distanceObservations[i].VL;
            }

            // Redundancy is equations minus coordinate unknowns, and orientation unknowns are not
            // subtracted. When it is zero, no precision is computed and errorScale keeps its prior
            // value.
            dataCount = equationCount - ddCount * 2;
            if (dataCount == 0) return true;

            errorScale = mat.μ();
            for (int i = baseIndex; i <= pointCount - 1; i++)
            {
                double qxx = mat.Qx()[(i - baseIndex) * 2][(i - baseIndex) * 2];
                double qyy = mat.Qx()[(i - baseIndex) * 2 + 1][(i - baseIndex) * 2 + 1];
                double qxy = mat.Qx()[(i - baseIndex) * 2][(i - baseIndex)* 2 + 1];

                double a = qxx - qyy;
                // The error ellipse uses b = sqrt((qxx-qyy)² + 4qxy²). The semi-axes are E =
                // μ·sqrt((qxx+qyy+b)/2) and F = μ·sqrt((qxx+qyy-b)/2), both converted to metres.
                double b = Math.sqrt(Math.pow((a), 2) + 4 * Math.pow(qxy, 2));
                double c = qxx + qyy;

                points[i].MX2 = errorScale * Math.sqrt(qxx) / 100;
                points[i].MY2 = errorScale * Math.sqrt(qyy) / 100;
                points[i].MXY = Math.sqrt(Math.pow((points[i].MX2), 2) + Math.pow(points[i].MY2, 2));

                points[i].E = errorScale * Math.sqrt((c + b) / 2) / 100;
                points[i].F = errorScale * Math.sqrt((c - b) / 2) / 100;
                // The ellipse orientation is half of atan2(2qxy, qxx-qyy), which gives a value in
                // (-π/2, π/2]. Negative results are shifted by 2π.
                points[i].A = Math.atan2(2 * qxy, a) / 2;
                if (points[i].A < 0)
                	points[i].A += Math.PI * 2;
            }
		} catch (Exception ex) {
			return false;
		}
		return true;
	}
}
