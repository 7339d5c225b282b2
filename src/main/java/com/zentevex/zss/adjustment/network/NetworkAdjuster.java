/*
 * Performs least-squares adjustment of a leveling network of height differences and of a plane
 * network of directions and distances, returning result objects with approximate and adjusted
 * values plus precision figures. Each public adjust method loads its part of NetworkData into
 * 1-based parallel arrays held in fields (index 0 unused) and derives approximate heights or
 * coordinates. It then repeatedly builds packed lower-triangular normal equations with
 * accumulateNormal, solves them with solveNormal and applies the corrections until they are small
 * or eleven passes have run. invertMatrix must follow the last solveNormal, because it turns the
 * matrix that solveNormal left eliminated into the cofactor matrix behind every reported mean
 * error. Both paths share fields such as stationNames, normalMatrix and meanErrorUnitWeight, and
 * each call reloads them from its own data.
 */
package com.zentevex.zss.adjustment.network;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.adjustment.input.NetworkData;
import com.zentevex.zss.adjustment.input.PlainStation;
import com.zentevex.zss.adjustment.input.PlainSurveyData;
import com.zentevex.zss.adjustment.output.HeightNetworkAdjustmentResult;
import com.zentevex.zss.adjustment.output.HeightResult_HeightDifference;
import com.zentevex.zss.adjustment.output.HeightResult_Point;
import com.zentevex.zss.adjustment.output.PlainNetworkAdjustmentResult;
import com.zentevex.zss.adjustment.output.PlainResult_DistanceAzimuth;
import com.zentevex.zss.adjustment.output.PlainResult_Point;

import java.util.ArrayList;
import java.util.List;

public class NetworkAdjuster {

	private NetworkData networkData;

	public NetworkAdjuster(NetworkData networkData) {
		this.networkData = networkData;
	}

	private int knownCount;// 已知点数
	private int totalCount;// 总点数
	private int extraValueCount;// 检核值个数
	private int stationCount;// 测站数
	private int unknownCount;// 未知数个数
	/**
	 * In the plane path meanErrorUnitWeight first holds the prior direction error read by
	 * loadPlainData, which the distance weights use during iteration, and is replaced by the
	 * posterior value only after the loop; in the height path it is the posterior value computed
	 * each pass.
	 */
	private double meanErrorUnitWeight, squaredResidualSum;
	private double distanceStaticError, distanceRatioError;
	/**
	 * All name arrays are 1-based. In the height path stationNames lists known points first; in
	 * the plane path it lists the stations in input order followed by each target not already
	 * named, so known points can sit anywhere and are found through knownIndex.
	 */
	private String[] angleTargetNames, distanceTargetNames, knownNames, stationNames, heightStartNames, heightEndNames;
	/**
	 * knownX and knownY are indexed by known-point number, not by station number; horizontalAngles
	 * and distances share positions with angleTargetNames and distanceTargetNames.
	 */
	private double[] horizontalAngles, knownX, knownY, distances, heightDifferences, lineLengths;
	/**
	 * normalMatrix stores the symmetric normal matrix as a packed lower triangle: entry (row j,
	 * column i) with i <= j sits at (j - 1) * j / 2 + i, so for three unknowns positions 1 to 6
	 * hold (1,1), (2,1), (2,2), (3,1), (3,2), (3,3), and diagonal k sits at k * (k + 1) / 2.
	 */
	private double[] pointX, pointY, heights, normalMatrix;
	/**
	 * meanErrorPoint is reused in turn as an observation's coefficient row, the right-hand side
	 * that solveNormal turns into corrections, the work vector of invertMatrix and finally the
	 * per-point mean errors.
	 */
	private double[] meanErrorPoint, meanErrorX, meanErrorY, ellipseLong, ellipseShort, ellipseAzimuth;
	/**
	 * angleOffsets and distanceOffsets are cumulative counts: station i's observations occupy
	 * positions offsets[i - 1] + 1 to offsets[i], so 3 and 2 directions give angleOffsets {0, 3,
	 * 5}. knownIndex maps known-point number to station number and also serves as scratch space in
	 * adjustCoordinates.
	 */
	private int[] angleOffsets, distanceOffsets, knownIndex;
	private HeightNetworkAdjustmentResult heightResult;
	private PlainNetworkAdjustmentResult plainResult;
	private double[] normalVector;

	/**
	 * Returns null when the input has no height part. Known points occupy station numbers 1 to
	 * knownCount, so unknown point p maps to normal-equation column p - knownCount.
	 */
	public HeightNetworkAdjustmentResult adjustHeightNetwork() throws Exception {
		int i, iter, k, n, startPoint, endPoint;
		boolean isPrecInsufficient;

		if (networkData.getHeightNetworkData() == null) {
			return null;
		}

		// 读 入 数 据
		loadHeightData(networkData);
		// 准备结果对象
		heightResult = new HeightNetworkAdjustmentResult();
		// stationNames[0] is null and skipped, so list position i - 1 belongs to station i, which
		// the later setters rely on.
		List<HeightResult_Point> pointResultList = new ArrayList<HeightResult_Point>();
		for (String stationName : stationNames) {
			if (stationName != null) {
				HeightResult_Point pointResult = new HeightResult_Point();
				pointResult.setPointName(stationName);
				pointResultList.add(pointResult);
			}
		}
		heightResult.setPointResultList(pointResultList);

		// 准备近似计算数据：计算每个点概略高程。
		heights = extendArray(heights, (totalCount - knownCount));
		// The entries added to heights start at 0.0, which the propagation below treats as a
		// height not yet known.
		n = networkData.getHeightNetworkData().getHeightSurveyList().size();
		// 计算每个待定点的近似高程
		iter = 0;// 循环次数
		boolean unknownExist = true;
		// Each pass walks every observation and carries heights across lines with one end known;
		// at most totalCount + 2 passes run.
		while (unknownExist && iter <= totalCount + 1) {
			iter = iter + 1;
			for (i = 1; i <= n; i++) {
				startPoint = indexOfStation(heightStartNames[i]);
				endPoint = indexOfStation(heightEndNames[i]);
				// Propagates forward or backward along a line, e.g. a start at 100.0 and an
				// observed difference of 2.5 give the end 102.5.
				if (heights[startPoint] != 0.0 && heights[endPoint] == 0.0)
					heights[endPoint] = heights[startPoint] + heightDifferences[i];
				if (heights[startPoint] == 0.0 && heights[endPoint] != 0.0)
					heights[startPoint] = heights[endPoint] - heightDifferences[i];
				// These two cases let a known point whose height is exactly 0.0 still propagate,
				// since the zero marker would otherwise leave it looking unset.
				if (heights[startPoint] == 0.0 && startPoint <= knownCount)
					heights[endPoint] = heights[startPoint] + heightDifferences[i];
				if (heights[endPoint] == 0.0 && endPoint <= knownCount)
					heights[startPoint] = heights[endPoint] - heightDifferences[i];
			}
			unknownExist = false;
			for (k = knownCount + 1; k <= totalCount; k++) {
				if (heights[k] == 0.0) {
					unknownExist = true;
				}
			}
		}
		// A loop that ran past totalCount passes is reported as data that cannot be connected to
		// the known points.
		if (iter > totalCount) {
			throw new Exception("无法完成近似高程计算！请检查数据！");
		}
		// 保存近似值数据
		for (i = 1; i <= totalCount; i++) {
			heightResult.getPointResultList().get(i - 1).setHeight_Near(heights[i]);
		}

		// 设未知数个数
		unknownCount = totalCount - knownCount;
		// 设检核值数
		extraValueCount = n - unknownCount;
		// Redundancy is observations minus unknown heights, e.g. 7 lines and 4 new points leave 3.
		heightResult.setExtraValueCount(extraValueCount);
		// With no redundancy the result carries only the approximate heights and no adjustment is
		// attempted.
		if (extraValueCount == 0) {
			return heightResult;
		}

		// 开始迭代
		iter = 0;// 循环次数
		// Each pass rebuilds the normal equations from the current heights, so the matrix left
		// after the final pass is the eliminated one invertMatrix needs.
		do {
			squaredResidualSum = 0.0;

			// 准备法方程
			normalMatrix = new double[(unknownCount + 1) * unknownCount / 2 + 1];
			normalVector = new double[unknownCount + 1];
			// Each line contributes one row: +1 in the start point's column, -1 in the end point's
			// column, nothing for known points.
			for (i = 1; i <= n; i++) {
				meanErrorPoint = new double[unknownCount + 1];
				startPoint = indexOfStation(heightStartNames[i]);
				endPoint = indexOfStation(heightEndNames[i]);
				if (startPoint > knownCount) {
					meanErrorPoint[startPoint - knownCount] = 1.0;
				}
				if (endPoint > knownCount) {
					meanErrorPoint[endPoint - knownCount] = -1.0;
				}
				// 计算闭合差
				double correction = (heights[startPoint] + heightDifferences[i] - heights[endPoint]) * 100;
				// A zero length would make the weight infinite, so the adjustment stops with an
				// error naming the observation.
				if (lineLengths[i] == 0.0) {
					throw new Exception("第" + i + "个观测数据有误，线路长度为0！");
				}
				double weight = lineLengths[1] / lineLengths[i];
				// The misclosure is start height plus observed difference minus end height, scaled
				// by 100; its weighted square feeds the residual sum.
				squaredResidualSum += Math.pow(correction, 2.0) * weight;
				accumulateNormal(meanErrorPoint, weight, correction, unknownCount);
			}
			// >>解法方程
			for (k = 1; k <= unknownCount; k++)
				this.meanErrorPoint[k] = -normalVector[k];
			// The right side is the negated accumulated vector written into the last row's array;
			// solveNormal returns the corrections there and leaves normalMatrix eliminated in
			// place.
			meanErrorPoint = solveNormal(meanErrorPoint, unknownCount);

			// 计算单位权中误差
			meanErrorUnitWeight = squaredResidualSum;
			for (k = 1; k <= unknownCount; k++) {
				meanErrorUnitWeight += normalVector[k] * meanErrorPoint[k];
			}
			// Adding the vector-times-correction terms to the weighted misclosure sum gives the
			// weighted sum of squared residuals, which is divided by the redundancy, rooted and
			// multiplied by 10.
			meanErrorUnitWeight = Math.sqrt(meanErrorUnitWeight / extraValueCount) * 10;

			// 修改近似值
			for (k = 1; k <= unknownCount; k++) {
				// Corrections are divided by 100 to undo the scaling applied to the misclosure.
				heights[knownCount + k] = heights[knownCount + k] + meanErrorPoint[k] / 100;
			}
			iter += 1;
			// After the eleventh solve the loop leaves without the convergence test.
			if (iter > 10) {
				break;
			}

			// 判断精度
			isPrecInsufficient = false;
			// Another pass runs while any solved entry, multiplied by 10, exceeds 0.1.
			for (double d : meanErrorPoint) {
				if (d * 10 > 0.1) {
					isPrecInsufficient = true;
					break;
				}
			}
		} while (isPrecInsufficient);

		// 计算精度
		// >>法方程求逆
		normalMatrix = invertMatrix(normalMatrix, meanErrorPoint, unknownCount);

		// >>计算待定点中误差
		for (k = 1; k <= unknownCount; k++) {
			// normalMatrix now holds the cofactor matrix; each unknown height's mean error is the
			// unit-weight error times the root of its diagonal entry.
			int diagonal = k * (k + 1) / 2;
			meanErrorPoint[k] = meanErrorUnitWeight * Math.sqrt(normalMatrix[diagonal]);
		}
		// 保存计算结果
		for (i = 1; i <= totalCount; i++) {
			heightResult.getPointResultList().get(i - 1).setHeight_Adjusted(heights[i]);
			// Known heights are held fixed, so their mean error is reported as 0.0.
			if (i > knownCount) {
				heightResult.getPointResultList().get(i - 1).setMeanError_Point(meanErrorPoint[i - knownCount]);
			} else {
				heightResult.getPointResultList().get(i - 1).setMeanError_Point(0.0);
			}
		}

		// 计算高差观测值
		List<HeightResult_HeightDifference> heightResultList = new ArrayList<>();

		for (i = 1; i <= n; i++) {
			startPoint = indexOfStation(heightStartNames[i]);
			endPoint = indexOfStation(heightEndNames[i]);
			// The reported difference is recomputed from adjusted heights rather than taken from
			// the observation.
			double heightDifference = heights[endPoint] - heights[startPoint];
			// Its mean error goes through the cofactor matrix using the line's coefficients; a
			// line between two known points gets 0.
			double variance = varianceOfDifference(startPoint, endPoint);
			double meanError = meanErrorUnitWeight * Math.sqrt(variance);

			HeightResult_HeightDifference hr = new HeightResult_HeightDifference();
			hr.setStartPointName(heightStartNames[i]);
			hr.setEndPointName(heightEndNames[i]);
			hr.setHeightDifference_Adjusted(heightDifference);
			hr.setMeanError_HeightDifference(meanError);
			heightResultList.add(hr);

		}
		heightResult.setHeightDiffResultList(heightResultList);

		// 保存计算结果
		heightResult.setTotalPointCount(totalCount);
		heightResult.setKnownPointCount(knownCount);
		heightResult.setHeightDifferenceValueCount(n);
		heightResult.setExtraValueCount(extraValueCount);
		heightResult.setMeanError_UnitWeight(meanErrorUnitWeight);

		return heightResult;
	}

	// 计算高差函数方差
	private double varianceOfDifference(int startPoint, int endPoint) {
		int i;

		// Builds the coefficient row of H_end - H_start over at most two unknowns and returns row
		// * Q * row from the packed cofactor matrix; coef and pos are 1-based, so slot 0 stays
		// unused.
		double[] coef = new double[3];// 高差函数系数
		int[] pos = new int[3];// 待定点位置
		int n = 0;

		// 计算线路值函数系数
		if (startPoint > knownCount) {
			coef[1] = -1.0;
			pos[1] = startPoint - knownCount;
			n = 1;
		}
		// When only the end point is unknown, n becomes 1 and it takes slot 1; when both are
		// unknown it takes slot 2.
		if (endPoint > knownCount) {
			n += 1;
			coef[n] = 1.0;
			pos[n] = endPoint - knownCount;
		}

		// 计算高差函数方差
		double sum = 0.0;
		for (i = 1; i <= n; i++) {
			for (int j = 1; j <= n; j++) {
				int n1, n2;
				// Ordering the pair lets one packed index serve both (i, j) and (j, i) of the
				// symmetric matrix.
				if (pos[i] > pos[j]) {
					n1 = pos[j];
					n2 = pos[i];
				} else {
					n1 = pos[i];
					n2 = pos[j];
				}
				int index = n2 * (n2 - 1) / 2 + n1;
				sum += coef[j] * coef[i] * normalMatrix[index];
			}
		}
		return sum;
	}

	/**
	 * 法方程系数阵(压缩存储的下三角)求逆
	 * 
	 * @param QXX : 已消元的法方程系数阵，求逆后变为协因数阵
	 * @param QXR : 工作向量
	 * @param d   : 未知数个数
	 */
	private double[] invertMatrix(double[] QXX, double[] QXR, int d) {
		// Works on the matrix after solveNormal's forward elimination and overwrites it, column by
		// column from the last, with the inverse in the same packed layout. Each pass k fills
		// column k of the inverse from the finished columns to its right and the eliminated
		// entries of column k, holding the new column in QXR until it is complete.
		int i, k, k1, k2, i1, i2;
		for (k = d; k >= 1; k--) {
			k2 = k + 1;
			k1 = k * k2 / 2;
			// The last diagonal of the inverse is the reciprocal of the last eliminated pivot.
			if (k == d)
				QXX[k1] = 1.0 / QXX[k1];
			else {
				for (i = d; i >= k; i--) {
					double sum = 0.0;
					if (i == k)
						sum = 1.0;
					for (int j = d; j >= k2; j--) {
						if (j > i) {
							i1 = (j - 1) * j / 2 + i;
						} else {
							i1 = (i - 1) * i / 2 + j;
						}
						i2 = (j - 1) * j / 2 + k;
						// When i equals k the index pair collapses onto the eliminated column
						// entry itself, so the freshly computed inverse value in QXR[j] is used
						// instead, and the diagonal becomes (1 - sum) / pivot.
						if (i1 != i2) {
							sum -= QXX[i2] * QXX[i1];
						} else {
							sum -= QXX[i2] * QXR[j];
						}
					}
					QXR[i] = sum / QXX[k1];
				}
				// Column k is written back only after all rows are done, because every row of this
				// pass still reads the eliminated values of column k through i2.
				for (i = d; i >= k; i--) {
					QXX[(i - 1) * i / 2 + k] = QXR[i];
				}
			}
		}
		return QXX;
	}

	/**
	 * 解法方程
	 * 
	 * @param QXR : b阵(常向量)，解完后变为解向量 纵列向量
	 * @param d   : 未知数个数
	 */
	private double[] solveNormal(double QXR[], int d) {
		// Gaussian elimination without row exchanges on the packed normalMatrix field, which it
		// modifies in place; every pivot must be nonzero.
		int i, j, k, k1, n1, n2;
		// 解法方程
		for (k = 1; k <= d - 1; k++) {
			k1 = k * (k + 1) / 2;
			for (j = k + 1; j <= d; j++) {
				n1 = (j - 1) * j / 2 + k;
				// Each row below pivot k is reduced by the factor N[j,k] / N[k,k], applied to the
				// right side and to the lower-triangle entries at or below row j.
				QXR[j] = QXR[j] - QXR[k] * normalMatrix[n1] / normalMatrix[k1];
				for (i = j; i <= d; i++) {
					n2 = (i - 1) * i / 2;
					normalMatrix[n2 + j] = normalMatrix[n2 + j] - normalMatrix[n2 + k] * normalMatrix[n1] / normalMatrix[k1];
				}
			}
		}
		// 回代
		for (k = d; k >= 1; k--) {
			// Back-substitution uses the unnormalized eliminated entries and divides by the pivot
			// last: x_k = (b_k - sum of N[i,k] * x_i) / N[k,k].
			if (k < d) {
				for (i = k + 1; i <= d; i++) {
					n1 = (i - 1) * i / 2 + k;
					QXR[k] = QXR[k] - normalMatrix[n1] * QXR[i];
				}
			}
			k1 = (k + 1) * k / 2;
			QXR[k] = QXR[k] / normalMatrix[k1];
		}

		return QXR;
	}

	/**
	 * Adds one observation to the normal equations: weight * a_i * a_j into the packed entry for
	 * every nonzero pair with i <= j, and a_i * weight * residual into normalVector. A negative
	 * weight subtracts, which the plane path uses to remove orientation unknowns.
	 */
	private void accumulateNormal(double[] coefficient, double weight, double residual, int paramNum) {
		for (int i = 1; i <= paramNum; i++) {
			if (coefficient[i] != 0.0) {
				normalVector[i] += coefficient[i] * weight * residual;
				for (int j = i; j <= paramNum; j++) {
					if (coefficient[j] != 0.0) {
						int n1 = (j - 1) * j / 2 + i;
						normalMatrix[n1] += coefficient[j] * coefficient[i] * weight;
					}
				}
			}
		}
	}

	/**
	 * Returns null when the input has no plane part. Coordinates are first built in a local frame,
	 * transformed onto the known points, and then adjusted with two unknowns per unknown point.
	 */
	public PlainNetworkAdjustmentResult adjustPlainNetwork() throws Exception {
		int i, j, k, k1, m, n, currentStation, targetStation, thisStation;

		if (networkData.getPlainNetworkData() == null) {
			return null;
		}

		// 读 入 数 据
		loadPlainData(networkData);

		// 准备结果对象
		plainResult = new PlainNetworkAdjustmentResult();
		List<PlainResult_Point> pointResultList = new ArrayList<PlainResult_Point>();
		for (String stationName : stationNames) {
			if (stationName != null) {
				PlainResult_Point pointResult = new PlainResult_Point();
				pointResult.setPointName(stationName);
				pointResultList.add(pointResult);
			}
		}
		plainResult.setPointResultList(pointResultList);

		// 求测站近似坐标
		pointX = new double[totalCount + 1];
		// Arrays are sized totalCount + 1 so station numbers index them directly; zero in pointX
		// means a point has no approximate coordinates yet.
		pointY = new double[totalCount + 1];

		// A return of 1 from adjustCoordinates means some point could not be located from the
		// observations.
		if (adjustCoordinates(1) == 1) {
			throw new Exception("假设坐标解算失败。请检查数据。");
		}

		// 确定已知点在观测点中的序号
		for (i = 1; i <= knownCount; i++) {
			for (j = 1; j <= totalCount; j++) {
				if (knownNames[i].equals(stationNames[j])) {
					knownIndex[i] = j;
					break;
				}
			}
		}

		// 坐标变换
		transformToKnown();

		// 保存近似值数据
		for (i = 1; i <= totalCount; i++) {
			plainResult.getPointResultList().get(i - 1).setX_Near(pointX[i]);
			plainResult.getPointResultList().get(i - 1).setY_Near(pointY[i]);
		}
		// Each unknown point contributes an X and a Y unknown.
		unknownCount = (totalCount - knownCount) * 2;

		// 有方向观测的测站数(每站一个定向角未知数)
		int orientedStations = 0;
		// Each station with at least one direction carries an orientation unknown, counted so the
		// redundancy allows for it.
		for (i = 1; i <= stationCount; i++) {
			if (angleOffsets[i] - angleOffsets[i - 1] > 0) {
				orientedStations += 1;
			}
		}

		// E.g. 12 directions, 5 distances, 3 unknown points (6 unknowns) and 3 oriented stations
		// leave 12 + 5 - 6 - 3 = 8; without directions only distances count.
		if (angleOffsets[stationCount] == 0) {
			extraValueCount = distanceOffsets[stationCount] - unknownCount;
		} else {
			extraValueCount = angleOffsets[stationCount] + distanceOffsets[stationCount] - unknownCount - orientedStations;
		}
		plainResult.setExtraValueCount(extraValueCount);

		if (extraValueCount == 0) {
			return plainResult;
		}

		// 迭代计算
		boolean converged;
		boolean isFixed, isFixedTarget;
		double residualSum;
		PointIndexState indexState;

		int iter = 0;
		// Each pass rebuilds all normals from the current coordinates, handling each station's
		// directions and then its distances.
		do {
			squaredResidualSum = 0.0;
			normalMatrix = new double[(unknownCount + 1) * unknownCount / 2 + 1];
			normalVector = new double[unknownCount + 1];

			currentStation = 0;
			for (thisStation = 1; thisStation <= stationCount; thisStation++) {
				// 角度观测值遍历
				k1 = angleOffsets[thisStation - 1] + 1;
				k = angleOffsets[thisStation];
				// Only stations with two or more directions contribute direction equations.
				if (k > k1) {
					// 测站平均定向角
					double totalMisclose = 0.0;
					for (m = k1; m <= k; m++) {
						targetStation = indexOfStation(angleTargetNames[m]);
						// Per direction, the computed azimuth minus the observed direction, raised
						// by 2pi when negative, estimates the orientation; the mean over the
						// station serves as its approximate orientation.
						double z = azimuthOf(pointX[targetStation] - pointX[thisStation], pointY[targetStation] - pointY[thisStation]);
						z = z - horizontalAngles[m];
						if (z < 0.0) {
							z += 2 * Math.PI;
						}
						totalMisclose += z;
					}

					double observationCount = k - k1 + 1;
					double meanMisclose = totalMisclose / observationCount;
					// sumErr collects the summed coefficients of the station's directions for the
					// orientation elimination after the station.
					double[] sumErr = new double[unknownCount + 1];
					double sumObserv = 0.0;

					for (m = k1; m <= k; m++) {
						meanErrorPoint = new double[unknownCount + 1];
						targetStation = indexOfStation(angleTargetNames[m]);
						// 计算误差方程式系数
						double dx = pointX[targetStation] - pointX[thisStation];
						double dy = pointY[targetStation] - pointY[thisStation];
						double distance = hypot(dx, dy);
						double azimuth = azimuthOf(dx, dy);
						// Direction coefficients are sine and negative cosine of the azimuth times
						// 206264.808 over the distance, divided by 100 to match the scaled
						// coordinate corrections; the target gets the negated pair.
						double Qaa = Math.sin(azimuth) * 206264.808 / distance / 100;
						double Qbb = Math.cos(azimuth) * -206264.808 / distance / 100;
						// 测站系数
						indexState = locateIndex(thisStation, currentStation);
						isFixed = indexState.isFixed();
						currentStation = indexState.getIndex();
						if (!isFixed) {
							// A point's X column is (station number - known points before it - 1)
							// * 2 + 1 and Y the next; with known points at stations 2 and 5,
							// station 4 maps to columns 5 and 6.
							n = (thisStation - currentStation - 1) * 2 + 1;
							meanErrorPoint[n] = Qaa;
							meanErrorPoint[n + 1] = Qbb;
							sumErr[n] += meanErrorPoint[n];
							sumErr[n + 1] += meanErrorPoint[n + 1];
						}
						// 照准点系数
						indexState = locateIndex(targetStation, currentStation);
						isFixedTarget = indexState.isFixed();
						currentStation = indexState.getIndex();
						if (!isFixedTarget) {
							n = (targetStation - currentStation - 1) * 2 + 1;
							meanErrorPoint[n] = -Qaa;
							meanErrorPoint[n + 1] = -Qbb;
							sumErr[n] += meanErrorPoint[n];
							sumErr[n + 1] += meanErrorPoint[n + 1];
						}

						// 计算改正数
						double correction = azimuth - meanMisclose - horizontalAngles[m];
						// 圆周角误差修正
						while (correction < -Math.PI)
							correction += 2 * Math.PI;
						// The angular misclosure is wrapped into [-pi, pi] so a difference
						// crossing zero stays small, then multiplied by the same constant as the
						// coefficients.
						while (correction > Math.PI)
							correction -= 2 * Math.PI;
						correction = correction * 206264.808;

						sumObserv += correction;
						// 角度误差累计
						squaredResidualSum = squaredResidualSum + Math.pow(correction, 2.0);

						// 计算法方程
						if (!(isFixed && isFixedTarget)) {
							// A direction between two known points has an all-zero row and is left
							// out of the normals, though its misclosure still counts in the sums.
							accumulateNormal(meanErrorPoint, 1.0, correction, unknownCount);
						}
					}
					// Subtracts (sum a)(sum a)^T / n and (sum a)(sum l) / n, eliminating the
					// station's orientation unknown from the normals instead of solving for it.
					accumulateNormal(sumErr, -1.0 / observationCount, sumObserv, unknownCount);
				}

				// 距离观测值遍历
				k1 = distanceOffsets[thisStation - 1] + 1;
				k = distanceOffsets[thisStation];

				for (m = k1; m <= k; m++) {
					meanErrorPoint = new double[unknownCount + 1];
					targetStation = indexOfStation(distanceTargetNames[m]);
					// 计算误差方程式系数
					double x = pointX[targetStation] - pointX[thisStation];
					double y = pointY[targetStation] - pointY[thisStation];
					double azimuth = azimuthOf(x, y);
					// Distance coefficients are the cosine and sine of the azimuth, negative for
					// the station and positive for the target.
					double Qaa = Math.cos(azimuth);
					double Qbb = Math.sin(azimuth);
					// 测站系数
					indexState = locateIndex(thisStation, currentStation);
					isFixed = indexState.isFixed();
					currentStation = indexState.getIndex();
					if (!isFixed) {
						n = (thisStation - currentStation - 1) * 2 + 1;
						meanErrorPoint[n] = -Qaa;
						meanErrorPoint[n + 1] = -Qbb;
					}
					// 照准点系数
					indexState = locateIndex(targetStation, currentStation);
					isFixedTarget = indexState.isFixed();
					currentStation = indexState.getIndex();
					if (!isFixedTarget) {
						n = (targetStation - currentStation - 1) * 2 + 1;
						meanErrorPoint[n] = Qaa;
						meanErrorPoint[n + 1] = Qbb;
					}
					// 计算改正数
					double distance = hypot(x, y);
					// Weight is the squared ratio of the prior direction error to the distance
					// error a * 0.1 + b * S / 10000; defaults 1, 2 and 2 with S = 1000 give 0.2 +
					// 0.2 = 0.4, sigma 2.5 and weight 6.25.
					double sigma = meanErrorUnitWeight / (distanceStaticError * 0.1 + distanceRatioError * distance / 10000);
					double weight = Math.pow(sigma, 2.0);
					// Misclosure is computed minus observed distance, scaled by 100 like the
					// coordinate corrections.
					double correction = (distance - distances[m]) * 100;
					accumulateNormal(meanErrorPoint, weight, correction, unknownCount);
					// 距离观测误差累计
					squaredResidualSum = squaredResidualSum + weight * Math.pow(correction, 2.0);
				}
			}

			// 解法方程
			meanErrorPoint = new double[unknownCount + 1];
			// As in the height path the right side is the negated accumulated vector.
			for (k = 1; k <= unknownCount; k++) {
				meanErrorPoint[k] = -normalVector[k];
			}
			meanErrorPoint = solveNormal(meanErrorPoint, unknownCount);

			// 计算改正后残差平方和
			residualSum = squaredResidualSum;
			// residualSum is the weighted squared residual sum of this pass; the final pass's
			// value yields the unit-weight error after the loop.
			for (k = 1; k <= unknownCount; k++) {
				residualSum = residualSum + normalVector[k] * meanErrorPoint[k];
			}
			// 修改近似值
			for (k = 1; k <= totalCount; k++) {
				// Known points keep their given coordinates; only unknown points receive the
				// scaled-back corrections.
				indexState = locateIndex(k, currentStation);
				isFixed = indexState.isFixed();
				currentStation = indexState.getIndex();
				if (!isFixed) {
					n = (k - currentStation - 1) * 2 + 1;
					pointX[k] = pointX[k] + meanErrorPoint[n] / 100;
					pointY[k] = pointY[k] + meanErrorPoint[n + 1] / 100;
				}
			}

			iter += 1;
			// After eleven solves the loop ends without a convergence test.
			if (iter > 10) {
				break;
			}

			// 判断精度
			converged = true;
			// Converges when every correction, in absolute value times 10, is at most 0.1.
			for (double dbl : meanErrorPoint) {
				if (Math.abs(dbl) * 10 > 0.1) {
					converged = false;
					break;
				}
			}
		} while (!converged);

		// 计算单位权中误差
		meanErrorUnitWeight = Math.sqrt(residualSum / extraValueCount) * 10;

		// 计算精度
		// >>法方程求逆
		normalMatrix = invertMatrix(normalMatrix, meanErrorPoint, unknownCount);

		// >>>计算待定点各项精度
		meanErrorX = new double[totalCount + 1];
		// By here meanErrorUnitWeight holds the posterior value from the last residualSum and
		// normalMatrix holds the cofactor matrix, both read by computeErrorEllipses.
		meanErrorY = new double[totalCount + 1];
		meanErrorPoint = new double[totalCount + 1];
		ellipseLong = new double[totalCount + 1];
		ellipseShort = new double[totalCount + 1];
		ellipseAzimuth = new double[totalCount + 1];
		computeErrorEllipses();
		// 保存计算结果
		for (i = 1; i <= totalCount; i++) {
			plainResult.getPointResultList().get(i - 1).setX_Adjusted(pointX[i]);
			plainResult.getPointResultList().get(i - 1).setY_Adjusted(pointY[i]);
			plainResult.getPointResultList().get(i - 1).setMeanError_X(meanErrorX[i]);
			plainResult.getPointResultList().get(i - 1).setMeanError_Y(meanErrorY[i]);
			plainResult.getPointResultList().get(i - 1).setMeanError_Point(meanErrorPoint[i]);
			plainResult.getPointResultList().get(i - 1).setErrorEllipseAxis_Long(ellipseLong[i]);
			plainResult.getPointResultList().get(i - 1).setErrorEllipseAxis_Short(ellipseShort[i]);
			plainResult.getPointResultList().get(i - 1).setErrorEllipseAxis_Long_Azimuth(ellipseAzimuth[i]);
		}

		// 计算边长、方位角
		for (i = 1; i <= stationCount; i++) {
			// Every measured distance whose ends are not both known gets a side result.
			for (j = distanceOffsets[i - 1] + 1; j <= distanceOffsets[i]; j++) {
				int k2 = indexOfStation(distanceTargetNames[j]);
				indexState = locateIndex(i, currentStation);
				isFixed = indexState.isFixed();
				indexState = locateIndex(k2, indexState.getIndex());
				isFixedTarget = indexState.isFixed();
				currentStation = indexState.getIndex();
				if (!(isFixed && isFixedTarget)) {
					addDistanceAzimuthResult(i, k2);
				}
			}
		}

		// 计算没有实测边长的边长、方位角
		for (i = 1; i <= stationCount; i++) {
			for (j = angleOffsets[i - 1] + 1; j <= angleOffsets[i]; j++) {
				int k2 = indexOfStation(angleTargetNames[j]);
				indexState = locateIndex(i, currentStation);
				isFixed = indexState.isFixed();
				indexState = locateIndex(k2, indexState.getIndex());
				isFixedTarget = indexState.isFixed();
				currentStation = indexState.getIndex();
				// Directions with no distance measured either way are listed too; i < k2 keeps a
				// pair observed from both ends from appearing twice.
				if (findDistance(i, j) == 0.0 && i < k2) {
					if (!(isFixed && isFixedTarget)) {
						addDistanceAzimuthResult(i, k2);
					}
				}
			}
		}

		plainResult.setTotalPointCount(totalCount);
		plainResult.setKnownPointCount(knownCount);
		plainResult.setDirectionValueCount(angleOffsets[stationCount]);
		plainResult.setDistanceValueCount(distanceOffsets[stationCount]);
		plainResult.setExtraValueCount(extraValueCount);
		plainResult.setMeanError_UnitWeight(meanErrorUnitWeight);

		return plainResult;
	}

	/**
	 * Adds one side's adjusted length and azimuth with their precisions, creating the result list
	 * on first use.
	 */
	private void addDistanceAzimuthResult(int startStation, int endStation) {
		double dx, dy, distance, azimuth;

		// 计算单位权方差函数
		VariancePair vp = computeAzimuthVariance(startStation, endStation, 0.0, 0.0);
		// dist1 and azm1 are cofactor-level variances; multiplying their roots by the unit-weight
		// error gives mean errors.
		double dist1 = vp.getDistanceVariance();
		double azm1 = vp.getAzimuthVariance();

		dx = pointX[endStation] - pointX[startStation];
		dy = pointY[endStation] - pointY[startStation];
		distance = hypot(dx, dy);
		azimuth = azimuthOf(dx, dy);

		// 导线计算相对中误差
		double tmpVal5 = distance / (meanErrorUnitWeight * Math.sqrt(dist1) / 100);
		// 导线计算方位角中误差
		double tmpVal7 = meanErrorUnitWeight * Math.sqrt(azm1);

		// tmpVal5 is the reciprocal relative error, length divided by its mean error with /100
		// undoing the scaling; tmpVal7 is the azimuth mean error.
		PlainResult_DistanceAzimuth plainResult_DistanceAzimuth = new PlainResult_DistanceAzimuth();
		plainResult_DistanceAzimuth.setStationPointName(stationNames[startStation]);
		plainResult_DistanceAzimuth.setTargetPointName(stationNames[endStation]);
		plainResult_DistanceAzimuth.setPlainDistance_Adjusted(distance);
		plainResult_DistanceAzimuth.setRelativeMeanError_Distance_Reciprocal(tmpVal5);
		plainResult_DistanceAzimuth.setAzimuth_Adjusted(azimuth);
		plainResult_DistanceAzimuth.setMeanError_Azimuth(tmpVal7);
		if (plainResult.getDistanceAzimuthResultList() == null) {
			List<PlainResult_DistanceAzimuth> distanceAzimuthResultList = new ArrayList<>();
			distanceAzimuthResultList.add(plainResult_DistanceAzimuth);
			plainResult.setDistanceAzimuthResultList(distanceAzimuthResultList);
		} else {
			plainResult.getDistanceAzimuthResultList().add(plainResult_DistanceAzimuth);
		}
	}

	/**
	 * 计算单位权方差函数
	 * 
	 * @param variance1    :初值：s1的方差
	 * @param variance2    :初值：az1的方差
	 */
	private VariancePair computeAzimuthVariance(int startStation, int endStation, double variance1, double variance2) {
		// Builds coefficient rows of the side's length and azimuth over the up to four X and Y
		// unknowns of its ends, with u holding their columns, and adds row * Q * row to the two
		// passed-in starting values.
		int m, n, n1, n2, i;
		PointIndexState indexState;
		double[] Qaa = new double[5];// 边长函数系数
		double[] Qbb = new double[5];// 方位角函数系数
		int[] u = new int[5];

		double x = pointX[endStation] - pointX[startStation];
		double y = pointY[endStation] - pointY[startStation];
		// 计算方位角
		double azimuth = azimuthOf(x, y);
		// 计算边长
		double distance = hypot(x, y);
		double tmpVal1 = Math.cos(azimuth);
		double tmpVal2 = Math.sin(azimuth);
		// Azimuth coefficients equal the direction-equation coefficients and share their scaling;
		// the length coefficients are the plain cosine and sine.
		double tmpVal3 = Math.sin(azimuth) * 206264.808 * Math.pow(10.0, -2.0) / distance;

		double tmpVal4 = Math.cos(azimuth) * -206264.808 * Math.pow(10.0, -2.0) / distance;

		// 填充第一个点
		n = 0;
		indexState = locateIndex(startStation, 0);
		boolean isFixed = indexState.isFixed();
		m = indexState.getIndex();
		// When the start point is known its slots stay empty and the end point's coefficients go
		// into slots 1 and 2.
		if (!isFixed) {
			n = (startStation - m - 1) * 2 + 1;
			Qaa[1] = -tmpVal1;
			Qaa[2] = -tmpVal2;
			Qbb[1] = tmpVal3;
			Qbb[2] = tmpVal4;
			u[1] = n;
			u[2] = n + 1;
			n = 2;
		}

		// 填充第二个点
		indexState = locateIndex(endStation, m);
		boolean isFixedTarget = indexState.isFixed();

		m = indexState.getIndex();
		if (!isFixedTarget) {
			n2 = (endStation - m - 1) * 2 + 1;
			Qaa[n + 1] = tmpVal1;
			Qaa[n + 2] = tmpVal2;
			Qbb[n + 1] = -tmpVal3;
			Qbb[n + 2] = -tmpVal4;
			u[n + 1] = n2;
			u[n + 2] = n2 + 1;
			n = n + 2;
		}

		// 计算方差
		for (i = 1; i <= n; i++) {
			// The ordered pair picks the packed lower-triangle index of the symmetric entry.
			for (int j = 1; j <= n; j++) {
				if (u[j] > u[i]) {
					n1 = u[i];
					n2 = u[j];
				} else {
					n1 = u[j];
					n2 = u[i];
				}
				int n3 = n2 * (n2 - 1) / 2 + n1;
				variance1 = variance1 + Qaa[j] * Qaa[i] * normalMatrix[n3];
				variance2 = variance2 + Qbb[j] * Qbb[i] * normalMatrix[n3];
			}
		}

		VariancePair result = new VariancePair();
		result.setDistanceVariance(variance1);
		result.setAzimuthVariance(variance2);

		return result;
	}

	/**
	 * 把某一点的坐标设为1000000(假设坐标)，并推算其余各点的近似坐标
	 * 
	 * @param unknownExist : 1 表示存在待定点
	 * @return 仍有未能解算的点时返回 1
	 */
	private int adjustCoordinates(int unknownExist) {
		// Builds approximate coordinates in a local frame seeded at 1000000; since zero in pointX
		// means not located, seeds and results must stay nonzero. Returns 1 while any point
		// remains unlocated.
		int i, j, k, n;

		// 计算近似坐标
		if (distanceOffsets[stationCount] == 0) { // 没有边长观测时
			// Directions only: the scale is arbitrary, point 1 and the target of the first
			// direction get fixed seed positions, and transformToKnown later rescales the frame.
			int station2 = indexOfStation(angleTargetNames[1]);
			pointX[1] = 1000000;// 序号为1的点的X坐标设为1000000
			pointY[1] = 1000000;
			pointX[station2] = 1100000;// 序号为station2的点的X坐标设为1100000
			pointY[station2] = 1100000;
			// 计算全部近似坐标
			unknownExist = iterateAngleAdjustment(unknownExist);
		} else if (angleOffsets[stationCount] != 0) {// 既有边长观测又有角度观测
			// 找出有边长的测站station1及其相应的方向观测序号
			int station1 = 1;
			int obs = 0;
			double dist = 0.0;
			// Finds the first station with a direction whose target also has a measured distance,
			// and seeds that station.
			for (; station1 <= stationCount; station1++) {
				for (obs = angleOffsets[station1 - 1] + 1; obs <= angleOffsets[station1]; obs++) {
					dist = findDistance(station1, obs);
					if (dist != 0.0) {
						break;
					}
				}
				if (dist != 0.0) {
					pointX[station1] = 1000000;
					pointY[station1] = 1000000;
					break;
				}
			}

			if (dist != 0.0) {
				// 照准点沿X轴方向放置
				int station2 = indexOfStation(angleTargetNames[obs]);
				// The target is placed along +X at the measured distance, fixing the local
				// orientation.
				pointX[station2] = pointX[station1] + Math.cos(0.0) * dist;
				pointY[station2] = pointY[station1] + dist * Math.sin(0.0);
				// 计算全部近似坐标
				int loop2 = 0;
				// Polar propagation: each located station with a located target places its other
				// targets, for at most stationCount + 2 passes.
				while (unknownExist != 0 && loop2 <= stationCount + 1) {
					loop2++;
					double az = 0.0;
					for (i = 1; i <= stationCount; i++) {
						if (pointX[i] != 0.0) {
							int unknownTargets = 0;
							int knownObs = 0;
							// knownObs ends as the last located target's direction and az as its
							// azimuth; knownIndex temporarily holds the direction positions of
							// unlocated targets.
							for (j = angleOffsets[i - 1] + 1; j <= angleOffsets[i]; j++) {
								k = indexOfStation(angleTargetNames[j]);
								if (pointX[k] != 0.0) {
									az = azimuthOf(pointX[k] - pointX[i], pointY[k] - pointY[i]);
									knownObs = j;
								} else {
									unknownTargets++;
									knownIndex[unknownTargets] = j;
								}
							}
							for (n = 1; knownObs != 0 && n <= unknownTargets; n++) {
								k = indexOfStation(angleTargetNames[knownIndex[n]]);
								// Target azimuth is the reference azimuth plus the angle between
								// directions, e.g. reference azimuth 0.5, target direction 1.2 and
								// reference direction 0.2 give 1.5.
								double az1 = horizontalAngles[knownIndex[n]] + az - horizontalAngles[knownObs];
								double dist1 = findDistance(i, knownIndex[n]);
								if (dist1 == 0.0)
									dist1 = estimateDistance(i, k);
								// A target with neither a measured nor an estimable distance stays
								// unlocated for a later pass.
								if (dist1 != 0.0) {
									pointX[k] = pointX[i] + Math.cos(az1) * dist1;
									pointY[k] = pointY[i] + dist1 * Math.sin(az1);
								}
							}
						}
					}
					unknownExist = 0;
					for (k = 1; k <= totalCount; k++) {
						if (pointX[k] == 0.0) {
							unknownExist = 1;
						}
					}
				}
			} else {
				// No direction has a matching distance: the first station with any distance is
				// seeded and its first distance target placed along +X.
				for (station1 = 1; station1 <= stationCount && distanceOffsets[station1] == 0; station1++) {
				}

				pointX[station1] = 1000000;
				pointY[station1] = 1000000;
				int station2 = indexOfStation(distanceTargetNames[1]);
				pointX[station2] = pointX[station1] + distances[1] * Math.cos(0.0);
				pointY[station2] = pointY[station1] + distances[1] * Math.sin(0.0);
				unknownExist = iterateDistanceAdjustment(unknownExist);
			}
		} else {// 有边长观测而无角度观测
			// Distances only: point 1 is seeded and the first distance target placed along +X,
			// then the rest are found by trilateration.
			int station2 = indexOfStation(distanceTargetNames[1]);

			pointX[1] = 1000000;
			pointY[1] = 1000000;
			pointX[station2] = pointX[1] + distances[1] * Math.cos(0.0);
			pointY[station2] = pointY[1] + distances[1] * Math.sin(0.0);
			unknownExist = iterateDistanceAdjustment(unknownExist);
		}
		// 交替用角度、边长再次推算
		int round = 0;
		// Alternates angle and distance passes, for at most 11 rounds, while points remain
		// unlocated.
		for (; round <= 10 && unknownExist == 1; unknownExist = iterateDistanceAdjustment(unknownExist), round++) {
			unknownExist = iterateAngleAdjustment(unknownExist);
			if (unknownExist != 1) {
				break;
			}
		}
		return unknownExist;
	}

	/**
	 * Trilateration: consecutive distances at a station form a triangle with it, and when exactly
	 * two corners are located solveTriangle places the third; up to stationCount + 1 passes run.
	 */
	private int iterateDistanceAdjustment(int unknownExist) {
		int i, j, k, n, loop;
		int[] triangle = new int[4];

		double[] tt = new double[4];
		loop = 0;
		while (unknownExist != 0 && loop <= stationCount) {
			loop = loop + 1;
			for (i = 1; i <= stationCount; i++) {
				for (k = distanceOffsets[i - 1] + 1; k <= distanceOffsets[i] - 1; k++) {
					triangle[1] = i;
					triangle[2] = indexOfStation(distanceTargetNames[k]);
					triangle[3] = indexOfStation(distanceTargetNames[k + 1]);
					// side[j] is the side opposite corner triangle[j]: side 2 is the station's
					// distance to corner 3 and side 3 its distance to corner 2.
					tt[2] = distances[k + 1];
					tt[3] = distances[k];
					n = 0;
					for (j = 1; j <= 3; j++) {
						if (pointX[triangle[j]] != 0.0) {
							n = n + 1;
						}
					}
					if (n == 2) {
						solveTriangle(triangle, tt);
					}
				}
			}
			unknownExist = 0;
			for (i = 1; i <= totalCount; i++) {
				if (pointX[i] == 0.0) {
					unknownExist = 1;
					break;
				}
			}
		}
		return unknownExist;
	}

	/**
	 * station2 is a direction position, not a station number: returns the distance measured from
	 * station1 to that direction's target, else the distance measured back from the target if it
	 * is a station, else 0.0. With repeated measurements the last one found wins.
	 */
	private double findDistance(int station1, int station2) {
		int term = distanceOffsets[station1 - 1] + 1;
		int last = distanceOffsets[station1];
		double dist = 0.0;
		String targetName = angleTargetNames[station2];
		for (int i = term; i <= last; i++) {
			if (distanceTargetNames[i].equals(targetName)) {
				dist = distances[i];
			}
		}
		// 找station2中的station1
		int newStation1 = indexOfStation(angleTargetNames[station2]);
		// Targets numbered above stationCount have no observations of their own, so only the first
		// lookup applies to them.
		if (newStation1 <= stationCount && dist == 0.0) {
			targetName = stationNames[station1];
			int newLast = distanceOffsets[newStation1];
			for (int newTerm = distanceOffsets[newStation1 - 1] + 1; newTerm <= newLast; newTerm++) {
				if (distanceTargetNames[newTerm].equals(targetName)) {
					dist = distances[newTerm];
				}
			}
		}
		return dist;
	}

	/**
	 * 迭代解算坐标
	 * 
	 * @param unknownExist : 1 表示存在待定点
	 */
	private int iterateAngleAdjustment(int unknownExist) {
		// Intersection from directions: each ordered pair of directions at a station forms a
		// triangle with its two targets, and when exactly two corners are located and the station
		// angle is below pi, applyAngleCondition tries to place the third.
		int i, j, k, n, ii, j1, k1, k2, loop;

		int[] triangle = new int[4];
		loop = 0;
		while (unknownExist != 0 && loop <= stationCount + 1) {
			loop += 1;
			for (i = 1; i <= stationCount; i++) {
				triangle[1] = i;
				k1 = angleOffsets[i - 1] + 1;
				k2 = angleOffsets[i];

				for (j = k1; j <= k2; j++) {
					for (k = k1; k <= k2; k++) {
						if (k == j) {
							continue;
						}
						triangle[2] = indexOfStation(angleTargetNames[j]);
						triangle[3] = indexOfStation(angleTargetNames[k]);
						double angle;
						// The station angle is the difference of the two directions; when the
						// second is the station's first direction, 2pi minus the other direction
						// is used.
						if (k == k1) {
							angle = 2 * Math.PI - horizontalAngles[j];
						} else {
							angle = horizontalAngles[k] - horizontalAngles[j];
						}
						n = 0;
						for (j1 = 1; j1 <= 3; j1++) {
							if (pointX[triangle[j1]] != 0) {
								n = n + 1;
							}
						}
						if (n == 2 && angle < Math.PI) {
							applyAngleCondition(triangle, angle);
						}

					}

				}

			}
			unknownExist = 0;
			for (ii = 1; ii <= totalCount; ii++) {
				if (pointX[ii] == 0) {
					unknownExist = 1;// 如果有未能计算出的坐标,则标记存在待定点.
				}
			}
		}
		return unknownExist;
	}

	/**
	 * pos[1] is the station and side[2], side[3] its distances; finds side[1] between pos[2] and
	 * pos[3] from a measurement at either end or an estimate, then gets the angles at the two
	 * located corners by the cosine rule.
	 */
	private void solveTriangle(int[] pos, double[] side) {
		int k, k1;

		// 求未知边长
		side[1] = 0.0;
		// 边长1
		if (pos[2] <= stationCount) {
			k1 = distanceOffsets[pos[2] - 1] + 1;
			for (k = k1; k <= distanceOffsets[pos[2]]; k++) {
				if (distanceTargetNames[k].equals(stationNames[pos[3]])) {
					side[1] = distances[k];
				}
			}
		}

		if (side[1] == 0.0 && pos[3] <= stationCount) {
			k1 = distanceOffsets[pos[3] - 1] + 1;
			for (k = k1; k <= distanceOffsets[pos[3]]; k++) {
				if (distanceTargetNames[k].equals(stationNames[pos[2]])) {
					side[1] = distances[k];
				}
			}
		}

		if (side[1] == 0.0) {
			side[1] = estimateDistance(pos[2], pos[3]);
		}

		// 角度计算
		if (side[1] != 0.0) {
			double A = 0.0, B = 0.0, C = 0.0;
			int target = 0, first = 0, second = 0;
			// Exactly one corner is unlocated when called; these branches name it target, pick its
			// two located neighbours, and set A to the side opposite it.
			if (pointX[pos[1]] == 0.0) {
				target = pos[1];
				first = pos[3];
				second = pos[2];
				A = side[1];
				B = side[3];
				C = side[2];
			}
			if (pointX[pos[2]] == 0.0) {
				target = pos[2];
				first = pos[1];
				second = pos[3];
				A = side[2];
				B = side[1];
				C = side[3];
			}
			if (pointX[pos[3]] == 0.0) {
				target = pos[3];
				first = pos[2];
				second = pos[1];
				A = side[3];
				B = side[2];
				C = side[1];
			}

			// az1 is the interior angle at first and az2 at second, from the cosine rule on the
			// three sides.
			double az1 = Math.acos((Math.pow(C, 2.0) + Math.pow(A, 2.0) - Math.pow(B, 2.0)) / (C * 2.0 * A));
			double az2 = Math.acos((Math.pow(B, 2.0) + Math.pow(A, 2.0) - Math.pow(C, 2.0)) / (B * 2.0 * A));

			// 相交法确定待定点位置
			intersectPoint(first, second, target, az1, az2);
		}
	}

	/**
	 * Forward intersection by cotangents from the interior angles at first and second; swapping
	 * first and second mirrors the target across their line, and all callers pass target, first,
	 * second in the same cyclic order of pos.
	 */
	private void intersectPoint(int first, int second, int target, double angle1, double angle2) {
		double le, lm, lp, xinteg, yinteg;

		le = 1 / Math.tan(angle1);
		lm = 1 / Math.tan(angle2);
		lp = le + lm;
		// 相交法计算坐标
		xinteg = (pointX[first] * lm + pointX[second] * le + pointY[second] - pointY[first]) / lp;
		yinteg = (pointY[first] * lm + pointY[second] * le + pointX[first] - pointX[second]) / lp;
		pointX[target] = xinteg;
		pointY[target] = yinteg;
	}

	/**
	 * alpha is the angle at pos[1]; the angles at pos[2] and pos[3] come from directions measured
	 * there, or from the triangle sum when only one of them is measured.
	 */
	private void applyAngleCondition(int[] pos, double alpha) {
		double[] u = new double[4];
		u[1] = alpha;
		double beta1 = 0.0;
		double beta2 = 0.0;

		// 计算由测站pos(2)至测站pos(3)的夹角beta1
		if (pos[2] <= stationCount) {
			int db1 = 0;
			int db2 = 0;
			int k1 = angleOffsets[pos[2] - 1] + 1;
			for (int i = k1; i <= angleOffsets[pos[2]]; i++) {
				if (indexOfStation(angleTargetNames[i]) == pos[3]) {
					db1 = i;
				}
				if (indexOfStation(angleTargetNames[i]) == pos[1]) {
					db2 = i;
				}
			}
			if (db1 != 0 && db2 != 0) {
				// Angle at pos[2] is its direction to pos[1] minus its direction to pos[3],
				// wrapped into [0, 2pi); it stays 0.0 when pos[2] is not a station or lacks either
				// direction.
				beta1 = horizontalAngles[db2] - horizontalAngles[db1];
				if (beta1 < 0.0) {
					beta1 = beta1 + 2 * Math.PI;
				}
			}
		}
		// 计算由测站pos(3)至测站pos(2)的夹角beta2
		if (pos[3] <= stationCount) {
			int db1 = 0;
			int db2 = 0;
			int k1 = angleOffsets[pos[3] - 1] + 1;
			for (int i = k1; i <= angleOffsets[pos[3]]; i++) {
				if (indexOfStation(angleTargetNames[i]) == pos[1]) {
					db1 = i;
				}
				if (indexOfStation(angleTargetNames[i]) == pos[2]) {
					db2 = i;
				}
			}

			if (db1 != 0 && db2 != 0) {
				beta2 = horizontalAngles[db2] - horizontalAngles[db1];
				if (beta2 < 0.0) {
					beta2 = beta2 + 2 * Math.PI;
				}
			}
		}

		u[2] = beta1;
		u[3] = beta2;
		// 求取所需角度
		if (u[2] == 0.0 && u[3] != 0.0) {
			// E.g. alpha 1.0 and beta2 1.2 give beta1 = pi - 2.2.
			u[2] = Math.PI - u[1] - u[3];
		}
		if (u[3] == 0.0 && u[2] != 0.0) {
			u[3] = Math.PI - u[1] - u[2];
		}
		// 相交法计算前方交会点坐标
		if (u[2] != 0.0 && u[3] != 0.0) {
			// With all three angles known the unlocated corner is intersected from its two located
			// neighbours using their interior angles.
			int target = 0;
			int first = 0;
			int second = 0;
			double alpha1 = alpha;
			double alpha2 = 0.0;

			if (pointX[pos[1]] == 0.0) {
				target = pos[1];
				first = pos[3];
				second = pos[2];
				alpha1 = u[3];
				alpha2 = u[2];
			}
			if (pointX[pos[2]] == 0.0) {
				target = pos[2];
				first = pos[1];
				second = pos[3];
				alpha1 = u[1];
				alpha2 = u[3];
			}
			if (pointX[pos[3]] == 0.0) {
				target = pos[3];
				first = pos[2];
				second = pos[1];
				alpha1 = u[2];
				alpha2 = u[1];
			}
			intersectPoint(first, second, target, alpha1, alpha2);
		} else {
			// Otherwise an unlocated station is solved by resection from its own directions, and
			// an unlocated target through side lengths.
			if (pointX[pos[1]] == 0.0) {
				resolveStation(pos[1]);
			} else {
				solveAngleTriangle(pos, u);
			}
		}
	}

	/**
	 * Needs at least two of the three sides, measured or estimated; recovers a missing side[1]
	 * with the cosine rule, gets a second angle with the sine rule and the third from the triangle
	 * sum, then intersects.
	 */
	private void solveAngleTriangle(int[] pos, double[] u) {
		// 求测站pos(1) 至两个待定点的边长
		double[] side = new double[4];
		int item = 0;
		double sinu;

		side[1] = 0.0;
		if (pos[2] <= stationCount) {
			int k1 = distanceOffsets[pos[2] - 1] + 1;
			for (int i = k1; i <= distanceOffsets[pos[2]]; i++) {
				if (distanceTargetNames[i].equals(stationNames[pos[3]])) {
					side[1] = distances[i];
				}
			}
		}

		if (side[1] == 0.0 && pos[3] <= stationCount) {
			int k1 = distanceOffsets[pos[3] - 1] + 1;
			for (int i = k1; i <= distanceOffsets[pos[3]]; i++) {
				if (distanceTargetNames[i].equals(stationNames[pos[2]])) {
					side[1] = distances[i];
				}
			}
		}

		if (side[1] == 0.0) {
			side[1] = estimateDistance(pos[2], pos[3]);
		}

		if (side[1] != 0.0) {
			item += 1;
		}
		for (int j = angleOffsets[pos[1] - 1] + 1; j <= angleOffsets[pos[1]]; j++) {
			if (angleTargetNames[j].equals(stationNames[pos[2]])) {
				side[3] = findDistance(pos[1], j);
				if (side[3] == 0.0) {
					side[3] = estimateDistance(pos[1], pos[2]);
				}
				if (side[3] != 0.0) {
					item += 1;
				}
			}
			if (angleTargetNames[j].equals(stationNames[pos[3]])) {
				side[2] = findDistance(pos[1], j);
				if (side[2] == 0.0) {
					side[2] = estimateDistance(pos[1], pos[3]);
				}
				if (side[2] != 0.0) {
					item += 1;
				}
			}
		}
		if (item >= 2) {
			// 利用正弦定理、余弦定理及求得的边长和角度计算前方交会点的坐标
			if (side[1] == 0.0 && side[2] != 0.0 && side[3] != 0.0 && u[1] != 0.0) {
				side[1] = Math.sqrt(Math.pow(side[2], 2.0) + Math.pow(side[3], 2.0)
						- side[2] * 2.0 * side[3] * Math.cos(u[1]));
			}

			if (side[2] == 0.0) {
				sinu = side[3] * Math.sin(u[1]) / side[1];
				// atan(s / sqrt(1 - s^2)) is arcsin s; when the opposite side is longer than
				// side[1] and the angle came out below alpha, its obtuse supplement is taken.
				u[3] = Math.atan(sinu / Math.sqrt(-sinu * sinu + 1.0));
				if (side[3] > side[1] && u[3] < u[1]) {
					u[3] = Math.PI - u[3];
				}
				u[2] = Math.PI - u[1] - u[3];
			} else {
				sinu = side[2] * Math.sin(u[1]) / side[1];
				u[2] = Math.atan(sinu / Math.sqrt(-sinu * sinu + 1.0));
				if (side[2] > side[1] && u[2] < u[1]) {
					u[2] = Math.PI - u[2];
				}
				u[3] = Math.PI - u[1] - u[2];
			}

			int target, first, second;
			double alpha1, alpha2;
			if (pointX[pos[1]] == 0.0) {
				target = pos[1];
				first = pos[3];
				second = pos[2];
				alpha1 = u[3];
				alpha2 = u[2];
			} else if (pointX[pos[2]] == 0.0) {
				target = pos[2];
				first = pos[1];
				second = pos[3];
				alpha1 = u[1];
				alpha2 = u[3];
			} else {
				target = pos[3];
				first = pos[2];
				second = pos[1];
				alpha1 = u[2];
				alpha2 = u[1];
			}

			// 求坐标
			intersectPoint(first, second, target, alpha1, alpha2);
		}
	}

	/**
	 * Uses the approximate coordinates when both points have them, otherwise the given coordinates
	 * when both are known points, else returns 0.0 meaning no length.
	 */
	private double estimateDistance(int station1, int station2) {
		// 求概略边长
		double dist = 0.0;
		if (pointX[station1] != 0.0 && pointX[station2] != 0.0) {
			double dx = pointX[station2] - pointX[station1];
			double dy = pointY[station2] - pointY[station1];
			dist = hypot(dx, dy);
		} else {
			int item1 = 0;
			int item2 = 0;
			for (int i = 1; i <= knownCount; i++) {
				if (knownNames[i].equals(stationNames[station1])) {
					item1 = i;
				}
				if (knownNames[i].equals(stationNames[station2])) {
					item2 = i;
				}
				if (item1 != 0 && item2 != 0) {
					double dx = knownX[item1] - knownX[item2];
					double dy = knownY[item1] - knownY[item2];
					dist = hypot(dx, dy);
				}
			}
		}
		return dist;
	}

	/**
	 * Resection of an unlocated station from the located targets of its directions: two targets
	 * with measured distances give a polar placement, three or more give an intersection from the
	 * angles of the first three directions.
	 */
	private void resolveStation(int station) {
		// 求未知测站，至少两个角度观测值
		double gamma, delta, beta, alpha;
		int[] obsIndex = new int[7];
		int[] pos = new int[7];

		// 总点数为4时，按已知点坐标重建坐标数组
		if (totalCount == 4) {
			// With exactly four points the coordinate arrays are rebuilt holding only the given
			// coordinates of known points, discarding earlier approximations.
			pointX = new double[5];
			pointY = new double[5];
			for (int i1 = 1; i1 <= knownCount; i1++)
				for (int j1 = 1; j1 <= totalCount; j1++)
					if (knownNames[i1].equals(stationNames[j1])) {
						pointX[j1] = knownX[i1];
						pointY[j1] = knownY[i1];
					}
		}

		int validPoints = 0;
		for (int i = angleOffsets[station - 1] + 1; i <= angleOffsets[station]; i++) {
			int thisStation = indexOfStation(angleTargetNames[i]);
			// Only targets with positive X count as located here.
			if (pointX[thisStation] > 0) {
				validPoints += 1;
				pos[validPoints] = thisStation;
				obsIndex[validPoints] = i;
			}
		}

		if (validPoints == 2) {
			double side1 = findDistance(station, obsIndex[1]);
			double side2 = findDistance(station, obsIndex[2]);

			if (side1 != 0.0 && side2 != 0.0 && obsIndex[1] != 0 && obsIndex[2] != 0) {
				// Places the station from target 1 at distance side1 along the azimuth between the
				// two targets reduced by the angle between their directions.
				alpha = AngleUtil.azimuth(pointX[pos[1]], pointY[pos[1]], pointX[pos[2]], pointY[pos[2]]);
				alpha = alpha - (horizontalAngles[obsIndex[2]] - horizontalAngles[obsIndex[1]]);
				pointX[station] = pointX[pos[1]] + Math.sin(alpha) * side1;
				pointY[station] = pointY[pos[1]] + side1 * Math.cos(alpha);
			}
		}

		if (validPoints >= 3) {
			// beta is the angle between directions 1 and 2; gamma and delta are cotangents of the
			// angles 2-3 and 1-2; t1 is the slope from target 2 to the station and b the X offset
			// along it.
			beta = horizontalAngles[obsIndex[2]] - horizontalAngles[obsIndex[1]];
			gamma = 1 / Math.tan(horizontalAngles[obsIndex[3]] - horizontalAngles[obsIndex[2]]);
			delta = 1 / Math.tan(beta);
			double d1 = pointX[pos[2]] - pointX[pos[3]];
			double d2 = pointY[pos[2]] - pointY[pos[3]];
			double d3 = pointX[pos[1]] - pointX[pos[2]];

			double t1 = (d2 * gamma - (pointY[pos[1]] - pointY[pos[2]]) * delta - (pointX[pos[1]] - pointX[pos[3]]))
					/ (d1 * gamma - d3 * delta + (pointY[pos[1]] - pointY[pos[3]]));
			// 相交法确定待定测站位置
			double b = (d2 * (gamma - t1) - d1 * (gamma * t1 + 1.0)) / (Math.pow(t1, 2.0) + 1.0);
			pointX[station] = pointX[pos[2]] + b;
			pointY[station] = pointY[pos[2]] + t1 * b;
		}
	}

	/**
	 * Linear search by name; returns -1 for a name not in stationNames, and callers use the result
	 * directly as an array index, so every observed name must be listed.
	 */
	private int indexOfStation(String name) {
		for (int i = 1; i <= totalCount; i++) {
			if (stationNames[i].equals(name)) {
				return i;
			}
		}
		return -1;
	}

	// 判断点m是否为已知点，并统计序号小于m的已知点个数
	private PointIndexState locateIndex(int m, int k) {
		// Reports whether point m is a known point and otherwise how many known points have
		// smaller station numbers, which fixes its column pair; a point with no known point before
		// it gets index 0.
		PointIndexState result = new PointIndexState();
		int count = 0;
		result.setFixed(false);
		result.setIndex(0);
		for (int i = 1; i <= knownCount; i++) {
			if (m == knownIndex[i]) {// 找到了，无需计算
				result.setFixed(true);
				return result;
			}

			if (m > knownIndex[i]) {
				count = count + 1;
				result.setIndex(count);
			}
		}
		return result;
	}

	/**
	 * For each unknown point reads Qxx, Qyy and Qxy from the cofactor matrix and derives X, Y and
	 * point mean errors and the error ellipse; known points keep zeros.
	 */
	private void computeErrorEllipses() {
		int i, k, n;
		PointIndexState indexState;
		int index = 0;
		for (i = 1; i <= totalCount; i++) {
			indexState = locateIndex(i, index);
			boolean isFixed = indexState.isFixed();
			index = indexState.getIndex();

			// 点位已知时不计算其精度
			if (isFixed) {
				continue;
			}

			// 计算点位中误差
			k = (i - index - 1) * 2 + 1;
			n = k * (k + 1) / 2;
			meanErrorX[i] = meanErrorUnitWeight * Math.sqrt(normalMatrix[n]);

			n = (k + 2) * (k + 1) / 2;
			meanErrorY[i] = meanErrorUnitWeight * Math.sqrt(normalMatrix[n]);
			meanErrorPoint[i] = meanErrorUnitWeight * Math.sqrt(normalMatrix[k * (k + 1) / 2] + normalMatrix[(k + 2) * (k + 1) / 2]);

			// 计算误差椭圆参数
			double tmpVal1 = normalMatrix[k * (k + 1) / 2] - normalMatrix[(k + 2) * (k + 1) / 2];
			tmpVal1 = Math.pow(tmpVal1, 2.0);
			// (k + 2)(k + 1)/2 - 1 is row k + 1, column k, this point's XY cofactor; e.g. k = 1
			// gives position 2.
			double tmpVal2 = normalMatrix[(k + 2) * (k + 1) / 2 - 1];
			tmpVal2 = Math.pow(tmpVal2, 2.0);
			// Eigenvalues of the 2x2 block, (Qxx + Qyy +/- sqrt((Qxx - Qyy)^2 + 4 Qxy^2)) / 2,
			// give the squared semi-axes before the unit-weight factor.
			double tmp1 = Math.sqrt(tmpVal1 + tmpVal2 * 4.0);
			double A1 = normalMatrix[k * (k + 1) / 2] + normalMatrix[(k + 2) * (k + 1) / 2];
			double B1 = A1 + tmp1;
			double C1 = A1 - tmp1;
			B1 = B1 / 2;
			C1 = C1 / 2;
			ellipseLong[i] = meanErrorUnitWeight * Math.sqrt(B1);
			ellipseShort[i] = meanErrorUnitWeight * Math.sqrt(C1);
			double tmpVal3 = B1 - normalMatrix[(k + 2) * (k + 1) / 2];
			// Major-axis direction from atan(Qxy / (B1 - Qyy)), folded into [0, pi] since an axis
			// has no sense.
			ellipseAzimuth[i] = azimuthOf(tmpVal3, normalMatrix[(k + 2) * (k + 1) / 2 - 1]);
			if (ellipseAzimuth[i] > Math.PI)
				ellipseAzimuth[i] = ellipseAzimuth[i] - Math.PI;
		}
	}

	/**
	 * Direction of (x, y) measured from +X towards +Y in [0, 2pi); e.g. (-1, -1) gives pi/4 + pi
	 * and (1, -1) gives -pi/4 + 2pi. Zero x is handled separately, and the zero vector maps to
	 * pi/2.
	 */
	private double azimuthOf(double x, double y) {
		if (x != 0) {
			double azimuth = Math.atan(y / x);
			if (x < 0.0) {
				azimuth = azimuth + Math.PI;
			} else if (y < 0.0) {
				azimuth = azimuth + 2 * Math.PI;
			}
			return azimuth;
		} else {
			if (y >= 0.0) {
				return Math.PI / 2;
			} else {
				return 4.71238898038469;
			}
		}
	}

	private double hypot(double x, double y) {
		return Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
	}

	/**
	 * Similarity transform of the local frame: the first two known points give rotation
	 * (difference of azimuths) and scale (ratio of lengths), applied about the first one, which is
	 * moved onto its given coordinates; needs two known points. E.g. local length 500 against
	 * given 1000 gives scale 2.
	 */
	private void transformToKnown() {
		double scale, alpha, scale1, alpha1, dx, dy, dxf, dyf;
		double teta;
		int n1, n2, n3;

		// 取坐标平移量、旋转角及缩放比例；

		n1 = knownIndex[1];
		n2 = knownIndex[2];
		dx = pointX[n2] - pointX[n1];
		dy = pointY[n2] - pointY[n1];
		scale = hypot(dx, dy);
		alpha = azimuthOf(dx, dy);
		dxf = knownX[2] - knownX[1];
		dyf = knownY[2] - knownY[1];
		// 计算旋转角及比例
		scale1 = hypot(dxf, dyf);
		alpha1 = azimuthOf(dxf, dyf);
		scale = scale1 / scale;
		teta = alpha1 - alpha;
		n3 = knownIndex[1];
		dx = pointX[n3];
		dy = pointY[n3];

		for (int i = 1; i <= totalCount; i++) {
			dxf = pointX[i] - dx;
			dyf = pointY[i] - dy;
			pointX[i] = knownX[1] + (Math.cos(teta) * dxf - Math.sin(teta) * dyf) * scale;
			pointY[i] = knownY[1] + (dxf * Math.sin(teta) + dyf * Math.cos(teta)) * scale;
		}

		// Known points then take their given coordinates exactly rather than transformed ones.
		for (int i = 1; i <= knownCount; i++) {
			pointX[knownIndex[i]] = knownX[i];
			pointY[knownIndex[i]] = knownY[i];
		}
	}

	/**
	 * Copies into a longer array whose new tail is 0.0.
	 */
	private double[] extendArray(double[] arr, int extraSize) {
		double[] newArr = new double[arr.length + extraSize];
		for (int i = 0; i < arr.length; i++) {
			newArr[i] = arr[i];
		}
		return newArr;
	}

	/**
	 * Returns a copy one longer with name appended; callers must keep the returned array.
	 */
	private String[] appendName(String[] arr, String name) {
		String[] newArr = new String[arr.length + 1];
		for (int i = 0; i < arr.length; i++) {
			newArr[i] = arr[i];
		}
		newArr[arr.length] = name;
		return newArr;
	}

	/**
	 * Holds the cofactor-level variances of a side's length and azimuth from
	 * computeAzimuthVariance.
	 */
	public class VariancePair {
		private double distanceVariance;
		private double azimuthVariance;

		public double getDistanceVariance() {
			return distanceVariance;
		}

		public double getAzimuthVariance() {
			return azimuthVariance;
		}

		public void setDistanceVariance(double distanceVariance) {
			this.distanceVariance = distanceVariance;
		}

		public void setAzimuthVariance(double azimuthVariance) {
			this.azimuthVariance = azimuthVariance;
		}
	}

	/**
	 * Result of locateIndex: whether a point is known and, if not, the count of known points
	 * numbered below it.
	 */
	public class PointIndexState {
		private boolean fixed;
		private int index;

		public int getIndex() {
			return index;
		}

		public boolean isFixed() {
			return fixed;
		}

		public void setIndex(int index) {
			this.index = index;
		}

		public void setFixed(boolean fixed) {
			this.fixed = fixed;
		}
	}

	// ----------------------------------------------------------读入数据

	public void loadHeightData(NetworkData networkData) {
		// Known points go to positions 1 to knownCount with their heights; each start or end name
		// not yet listed is appended, start before end, giving totalCount.
		int i, j, n, trueResult1, trueResult2;

		// 已知数据读入
		knownCount = networkData.getHeightNetworkData().getHeightKnownPointList().size();

		stationNames = new String[knownCount + 1];
		heights = new double[knownCount + 1];

		for (i = 1; i <= knownCount; i++) {
			stationNames[i] = networkData.getHeightNetworkData().getHeightKnownPointList().get(i - 1).getName();
			heights[i] = networkData.getHeightNetworkData().getHeightKnownPointList().get(i - 1).getZ();
		}

		// 观测值数据读入
		n = networkData.getHeightNetworkData().getHeightSurveyList().size();
		heightStartNames = new String[n + 1];
		heightEndNames = new String[n + 1];
		heightDifferences = new double[n + 1];
		lineLengths = new double[n + 1];

		for (i = 1; i <= n; i++) {
			heightStartNames[i] = networkData.getHeightNetworkData().getHeightSurveyList().get(i - 1).getStartPointName();
			heightEndNames[i] = networkData.getHeightNetworkData().getHeightSurveyList().get(i - 1).getEndPointName();
			heightDifferences[i] = networkData.getHeightNetworkData().getHeightSurveyList().get(i - 1).getHeightDifference();
			lineLengths[i] = networkData.getHeightNetworkData().getHeightSurveyList().get(i - 1).getLineLength();
		}

		// 将待定测站名称填入stationNames
		totalCount = knownCount;
		for (i = 1; i <= n; i++) {
			trueResult1 = 0;
			trueResult2 = 0;
			for (j = 1; j <= totalCount; j++) {
				if (stationNames[j].equals(heightStartNames[i])) {
					trueResult1 = 1;
				}
				if (stationNames[j].equals(heightEndNames[i])) {
					trueResult2 = 1;
				}
			}
			if (trueResult1 == 0) {
				totalCount += 1;
				stationNames = appendName(stationNames, heightStartNames[i]);
			}
			if (trueResult2 == 0) {
				totalCount += 1;
				stationNames = appendName(stationNames, heightEndNames[i]);
			}
		}
	}

	public void loadPlainData(NetworkData networkData) {
		// Reads precisions, known points and all station records into arrays grouped per station;
		// a record gives a direction when its angle is not NaN and a distance when its distance is
		// not NaN, so one record can give both.
		int i, j, n, n1, pointCount, trueResult1;

		// 未设定观测值精度时使用缺省值
		meanErrorUnitWeight = networkData.getPlainNetworkData().getDirectionSquareError();
		distanceStaticError = networkData.getPlainNetworkData().getDistanceStaticError();
		distanceRatioError = networkData.getPlainNetworkData().getDistanceRatioError();
		// A zero precision counts as not set: direction error 1.0, distance constant 2.0 and ratio
		// 2.0 are used instead.
		if (meanErrorUnitWeight == 0.0)
			meanErrorUnitWeight = 1.0;
		if (distanceStaticError == 0.0)
			distanceStaticError = 2.0;
		if (distanceRatioError == 0.0)
			distanceRatioError = 2.0;

		knownCount = networkData.getPlainNetworkData().getPlainKnownPointList().size();
		knownIndex = new int[knownCount * 1000];
		knownNames = new String[knownCount + 1];
		knownX = new double[knownCount + 1];
		knownY = new double[knownCount + 1];

		// 已知数据读入
		for (i = 1; i <= knownCount; i++) {
			knownNames[i] = networkData.getPlainNetworkData().getPlainKnownPointList().get(i - 1).getName();
			knownX[i] = networkData.getPlainNetworkData().getPlainKnownPointList().get(i - 1).getX();
			knownY[i] = networkData.getPlainNetworkData().getPlainKnownPointList().get(i - 1).getY();
		}

		// 观测值数据读入
		n = 0;
		n1 = 0;
		// This first pass only counts directions and distances to size the arrays.
		for (PlainStation station : networkData.getPlainNetworkData().getPlainStationList()) {
			for (PlainSurveyData surveyData : station.getSurveyDataList()) {
				if (Double.isNaN(surveyData.getHAngle()) == false) {
					n = n + 1;
				}
				if (Double.isNaN(surveyData.getPlainDistance()) == false) {
					n1 = n1 + 1;
				}
			}
		}

		horizontalAngles = new double[n + 1];
		angleTargetNames = new String[n + 1];
		distances = new double[n1 + 1];
		distanceTargetNames = new String[n1 + 1];

		stationCount = networkData.getPlainNetworkData().getPlainStationList().size();
		angleOffsets = new int[stationCount + 1];
		angleOffsets[0] = 0;
		distanceOffsets = new int[stationCount + 1];
		distanceOffsets[0] = 0;
		stationNames = new String[stationCount + 1];

		// Offsets carry forward, so a station with no observations gets an empty range.
		for (i = 1; i <= stationCount; i++) {
			// 本站方向、边长在数组中的起始位置
			angleOffsets[i] = angleOffsets[i - 1];
			distanceOffsets[i] = distanceOffsets[i - 1];

			// 测站名称
			stationNames[i] = networkData.getPlainNetworkData().getPlainStationList().get(i - 1).getStationName();

			// 测站勘测数据记录条数
			n = networkData.getPlainNetworkData().getPlainStationList().get(i - 1).getSurveyDataList().size();
			for (j = 1; j <= n; j++) {
				if (Double.isNaN(networkData.getPlainNetworkData().getPlainStationList().get(i - 1).getSurveyDataList().get(j - 1).getHAngle()) == false) {
					angleOffsets[i] += 1;
					angleTargetNames[angleOffsets[i]] = networkData.getPlainNetworkData().getPlainStationList().get(i - 1).getSurveyDataList().get(j - 1)
							.getTargetName();
					horizontalAngles[angleOffsets[i]] = networkData.getPlainNetworkData().getPlainStationList().get(i - 1).getSurveyDataList().get(j - 1)
							.getHAngle();
				}
				if (Double.isNaN(networkData.getPlainNetworkData().getPlainStationList().get(i - 1).getSurveyDataList().get(j - 1).getPlainDistance()) == false) {
					distanceOffsets[i] += 1;
					distanceTargetNames[distanceOffsets[i]] = networkData.getPlainNetworkData().getPlainStationList().get(i - 1).getSurveyDataList().get(j - 1)
							.getTargetName();
					distances[distanceOffsets[i]] = networkData.getPlainNetworkData().getPlainStationList().get(i - 1).getSurveyDataList().get(j - 1)
							.getPlainDistance();
				}
			}
		}

		// 将照准点名称加入点名列表
		pointCount = stationCount;
		// Targets of directions, then of distances, are appended after the stations when not
		// already present, so targets that are not stations get numbers above stationCount.
		for (i = 1; i <= angleOffsets[stationCount]; i++) {
			trueResult1 = 0;
			for (j = 1; j <= pointCount; j++) {
				if (stationNames[j].equals(angleTargetNames[i]) == true) {
					trueResult1 = 1;
					break;
				}
			}
			if (trueResult1 == 0) {
				pointCount += 1;
				stationNames = appendName(stationNames, angleTargetNames[i]);
			}
		}
		for (i = 1; i <= distanceOffsets[stationCount]; i++) {
			trueResult1 = 0;
			for (j = 1; j <= pointCount; j++) {
				if (stationNames[j].equals(distanceTargetNames[i]) == true) {
					trueResult1 = 1;
					break;
				}
			}
			if (trueResult1 == 0) {
				pointCount += 1;
				stationNames = appendName(stationNames, distanceTargetNames[i]);
			}
		}

		totalCount = pointCount;
	}

}
