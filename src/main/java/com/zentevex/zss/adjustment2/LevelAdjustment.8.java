package com.zentevex.zss.adjustment2;

import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Angle;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.DDLine;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.DDPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Ellipsoid;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.JSTJ;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.PCPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Result;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZBZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDD;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDL;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDLL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LevelAdjustment {
	private int dataCount;
	public ZDL[] distanceObservations;// 所有距离边数据
	public ZDD[] directions;// 所有方向观测数据
	public PCPoint[] points;// 存放所有点的点信息矩阵
	private int pointCount;
	private ZDLL[] heightSides;
	private int[] groupStarts;
	private double angleError;
	private double distanceError;

	private double averageValue;
	private double averageError;

	private DDPoint.TM projection;
	private Ellipsoid ellipsoid;

	private int observationCount;
	private int iterationCount;
	private int ddCount;
	private int baseIndex;
	public ZDL[] dlEdgesBackup;

	/**
	 * Returns the largest absolute value in column 0; returns 0 for an empty matrix, and every row
	 * must have at least one entry.
	 */
	public double maxAbsFirstColumn(double[][] X) {
		double max = 0;
		for (int i = 0, m = X.length - 1; i <= m; i++)
			if (Math.abs(X[i][0]) > max)
				max = Math.abs(X[i][0]);
		return max;
	}

	/**
	 * [功能] 前方交会
	 * 
	 * @param idx
	 *            待定点号
	 * @param directions
	 *            方向观测值
	 * @param station
	 *            点信息矩阵
	 * @return 返回本次计算是否成功，true-成功，false-失败
	 */
	public boolean intersectForward(int idx, ZDD[] directions, PCPoint[] station) {
		int i, j, k, m, n;
		ZBZTType ZBZT_Temp;
		boolean bRes;
		boolean found = false;
		if (station == null | directions == null)
			return false;
		int[] idx1 = new int[1];
		n = directions.length - 1;
		for (i = 0; i <= n; i++) {
			ZDD dr = directions[i];
			bRes = dr.ZDDB == idx;
			m = dr.ZDDA;
			ZBZT_Temp = station[m].ZBZT;
			bRes = bRes & (ZBZT_Temp == ZBZTType.YZD | ZBZT_Temp == ZBZTType.JSD);
			if (bRes) {
				// The first match overwrites the preset slot 0; later matches grow the array by
				// one, so idx1 lists every known or computed station that sights idx, in order.
				if (!found & idx1.length == 1)
					idx1[0] = m;
				else {
					idx1 = Arrays.copyOf(idx1, idx1.length + 1);
					idx1[idx1.length - 1] = dr.ZDDA;
				}
				found = true;
			}
		}
		// Intersection needs at least two known stations sighting the unknown point.
		if (!found | idx1.length < 2)
			return false;
		n = idx1.length - 1;
		for (i = 0; i <= n; i++) {
			for (j = 0; j <= n; j++) {
				m = idx1[i];
				k = idx1[j];
				if (m == k)
					continue;
				// Both stations must sight each other so that the base direction between them can
				// be found at each end.
				if (hasDirection(m, k, directions) & hasDirection(k, m, directions)) {
					double beta12, beta21;
					boolean direct;
					{
						Result result = computeAngle(k, m, idx, directions, true);
						Boolean flipValue = (Boolean) result.getValues().get(0);
						boolean loopFlip;
						loopFlip = flipValue;
						Double angleValue = (Double) result.getValues().get(1);
						beta12 = angleValue;
					}
					{
						Result result = computeAngle(idx, k, m, directions, true);
						Boolean flipValue = (Boolean) result.getValues().get(0);
						direct = flipValue;
						Double angleValue = (Double) result.getValues().get(1);
						beta21 = angleValue;
					}
					// Both angles missing means the triangle cannot be solved.
					if (beta12 == 0 & beta21 == 0)
						return false;
					// When exactly one base angle is missing, it is rebuilt from the angle at the
					// unknown point, since the three interior angles add up to π.
					if (beta12 == 0 | beta21 == 0) {
						double beta0 = 0;
						{
							Result result = computeAngle(m, idx, k, directions, true);
							Boolean flipValue = (Boolean) result.getValues().get(0);
							direct = flipValue;
							Double angleValue = (Double) result.getValues().get(1);
							beta0 = angleValue;
						}
						// 由三角形内角和求出缺少的角
						if (beta0 != 0 & beta12 == 0)
							beta12 = Math.PI - beta21 - beta0;
						if (beta0 != 0 & beta21 == 0)
							beta21 = Math.PI - beta12 - beta0;
					}
					if (beta12 != 0 & beta21 != 0) {
						int d1, d2;
						double ctg1, ctg2;
						// The flag from the second angle sets which base station is d1, so the
						// cotangent formula sees the triangle in a fixed rotation sense; otherwise
						// the ends and angles are swapped.
						if (direct) {
							d1 = k;
							d2 = m;
						} else {
							d1 = m;
							d2 = k;
							double tmp = beta12;
							beta12 = beta21;
							beta21 = tmp;
						}
						ctg1 = Math.cos(beta21) / Math.sin(beta21);
						ctg2 = Math.cos(beta12) / Math.sin(beta12);
						// Cotangent (Yuan's) forward intersection formula; it fails when ctg1+ctg2
						// is zero, that is when the two angles add up to π.
						station[idx].X = (station[d1].X * ctg2 + station[d2].X * ctg1 - station[d1].Y + station[d2].Y)
								/ (ctg1 + ctg2);
						station[idx].Y = (station[d1].Y * ctg2 + station[d2].Y * ctg1 + station[d1].X - station[d2].X)
								/ (ctg1 + ctg2);
						station[idx].Zone = station[m].Zone;
						station[idx].ZBZT = ZBZTType.JSD;
						station[idx].TJ = JSTJ.QFJH;
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * [功能] 由已知点的边长和方向按极坐标法计算点坐标
	 * 
	 * @param idx
	 *            待定点号
	 * @param station
	 *            点信息
	 * @param dline
	 *            边信息
	 * @param directions
	 *            方向数组
	 * @return true--成功； false-失败
	 */
	public boolean locateByDistance(int idx, PCPoint[] station, ZDL[] dline, ZDD[] directions) {
		if (station == null | dline == null | directions == null)
			return false;
		boolean bRes;
		boolean found = false;
		int edgeIdx;
		int[] idx1 = new int[1];
		double beta1;
		int k;
		double s;
		for (int i = 0; i < directions.length; i++) {
			ZDD dr = directions[i];
			bRes = dr.ZDDB == idx;
			edgeIdx = dr.ZDDA;
			bRes = bRes & (station[edgeIdx].ZBZT == ZBZTType.YZD | station[edgeIdx].ZBZT == ZBZTType.JSD);
			if (bRes) {
				if (!found & idx1.length == 1)
					idx1[0] = dr.ZDDA;
				else {
					idx1 = Arrays.copyOf(idx1, idx1.length + 1);
					idx1[idx1.length - 1] = dr.ZDDA;
				}
				found = true;
			}
		}
		if (!found)
			return false;
		for (int i = 0, m = idx1.length; i < m; i++) {
			k = idx1[i];
			if (hasDistanceLine(k, idx, dline)) {
				for (edgeIdx = 0; edgeIdx < station.length; edgeIdx++) {
					if ((station[edgeIdx].ZBZT == ZBZTType.YZD | station[edgeIdx].ZBZT == ZBZTType.JSD) & hasDirection(k, station[edgeIdx].ID, directions)) {
						s = findEdgeLength(k, idx, dline);
						// Edges shorter than 0.1, including a missing edge for which
						// findEdgeLength returns 0, stop the polar calculation outright and do not
						// try another station.
						if (s < 0.1)
							return false;
						{
							Result result = computeAngle(station[edgeIdx].ID, k, idx, directions, false);
							Double angleValue = (Double) result.getValues().get(1);
							beta1 = angleValue;
						}
						// A zero angle means one of the two directions was not found at station k;
						// the loop then leaves this k with break and tries the next one.
						if (beta1 > 0) {
							double s0, a0, beta0;
							{
								double[] distanceTheta = DDLine.xy_DT(station[k].X, station[k].Y,
										station[station[edgeIdx].ID].X, station[station[edgeIdx].ID].Y);
								s0 = distanceTheta[0];
								a0 = distanceTheta[1];
								beta0 = distanceTheta[2];
							}
							// The azimuth to the unknown point is the azimuth from k to the
							// reference station plus the observed angle at k.
							a0 += beta1;
							station[idx].X = station[k].X + s * Math.cos(a0);
							station[idx].Y = station[k].Y + s * Math.sin(a0);
							station[idx].Zone = station[station[edgeIdx].ID].Zone;
							station[idx].ZBZT = ZBZTType.JSD;
							station[idx].TJ = JSTJ.JZB;
							return true;
						}
						// Only the first known station that k sights is used as the reference
						// direction for each k.
						break;
					}
				}
			}
		}
		return false;
	}

	/**
	 * [功能] 椭球到高斯投影改正
	 * 
	 * @param ellipsoid
	 *            椭球参数
	 * @param tm
	 *            投影参数
	 * @return false-改正失败 true-改正成功
	 */
	public boolean applyEllipsoidCorrection(Ellipsoid ellipsoid, DDPoint.TM tm) {
		boolean result = false;
		try {
			int j;
			double DD, sideS, sideS0, H0, H1;
			DDPoint point1 = null;
			DDPoint point2 = null;
			int m = this.distanceObservations.length - 1;
			for (int k1 = 0, i = 0; i <= m; i++) {
				k1 = this.distanceObservations[i].ZDLA;
				j = this.distanceObservations[i].ZDLB;
				H0 = this.points[k1].H;
				H1 = this.points[j].H;
				double Hm = (H0 + H1) / 2;
				{
					double x = this.points[k1].X;
					double y = this.points[k1].Y;
					// The zone number is stored as a double and rounded to the nearest int for the
					// projection.
					int bt = (int) Math.round(this.points[k1].Zone);
					point1 = new DDPoint(ellipsoid, x, y, H0, tm, bt);
				}
				{
					double x = this.points[j].X;
					double y = this.points[j].Y;
					int bt = (int) Math.round(this.points[j].Zone);
					point2 = new DDPoint(ellipsoid, x, y, H1, tm, bt);
				}
				double y01 = point1.y0();
				double y02 = point2.y0();
				double B1 = Angle.Deg(point1.getBValue());
				double B2 = Angle.Deg(point2.getBValue());
				Ellipsoid ellp1 = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), B1);
				Ellipsoid ellp2 = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), B2);
				Ellipsoid ellpm = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), (B1 + B2) / 2);
				double ym = (y01 + y02) / 2;
				double R1 = ellp1.R();
				double R2 = ellp2.R();
				double R0ms = ellpm.R();
				DDLine l = new DDLine(point1, point2);
				double alpha = l.A();
				double N1 = ellp1.N();
				double k3 = N1 / (Math.pow(ellp1.e2(), 2) * Math.pow(Math.cos(B1), 2) * Math.pow(Math.cos(alpha), 2) + 1);
				DD = this.distanceObservations[i].DL;

				// 边长归算到椭球面
				sideS = Math.sqrt(Math.pow(DD, 2) + Math.pow((H1 - H0), 2));
				// DL is written back unchanged and then copied to DL0, so DL0 keeps the observed
				// length before DL is replaced by the projected length below.
				this.distanceObservations[i].DL = DD;
				this.distanceObservations[i].DL0 = this.distanceObservations[i].DL;
				sideS0 = DD * k3 / (k3 + Hm) + Math.pow(sideS, 3) / (24 * Math.pow(k3, 2)) + 3 * Math.pow(ellp1.e2(), 2) * Hm * Math.pow(sideS, 2) * Math.sin(B1 * 2) * Math.cos(alpha) / (4 * Math.pow(k3, 2));

				this.distanceObservations[i].S = sideS0;
				// 椭球面边长投影到高斯平面
				double K1 = 1 + Math.pow(y01, 2) / (2 * Math.pow(R1, 2)) + Math.pow(y01, 4) / (24 * Math.pow(R1, 4));
				double K2 = 1 + Math.pow(y02, 2) / (2 * Math.pow(R2, 2)) + Math.pow(y02, 4) / (24 * Math.pow(R2, 4));
				double Km = 1 + Math.pow(ym, 2) / (2 * Math.pow(R0ms, 2)) + Math.pow(y01, 4) / (24 * Math.pow(R0ms, 4));

				// Simpson-style mean of the scale factors at both ends and the midpoint, weights
				// 1:4:1 over 6; e.g. K1=1.0002, Km=1.0003, K2=1.0004 gives 1.0003.
				this.distanceObservations[i].DL = sideS0 * (K1 + 4 * Km + K2) / 6;

			}

			int kb, ke;
			int m1 = this.directions.length - 1;// 观测方向数目
			for (int k1 = 0, k2 = 0, i = 0; i <= m1; i++) {
				k1 = (int) this.directions[i].ZDDA;
				k2 = (int) this.directions[i].ZDDB;
				H0 = this.points[k1].H;
				H1 = this.points[k2].H;
				{
					double x = this.points[k1].X;
					double y = this.points[k1].Y;
					int bt = (int) Math.round(this.points[k1].Zone);
					point1 = new DDPoint(ellipsoid, x, y, H0, tm, bt);
				}
				{
					double x = this.points[k2].X;
					double y = this.points[k2].Y;
					int bt = (int) Math.round(this.points[k2].Zone);
					point2 = new DDPoint(ellipsoid, x, y, H1, tm, bt);
				}
				double y01 = point1.y0();
				double y02 = point2.y0();
				double B1 = Angle.Deg(point1.getBValue());
				double B2 = Angle.Deg(point2.getBValue());
				double Bm = (B1 + B2) / 2;
				DDLine l = new DDLine(point1, point2);
				double alpha = l.A();
				double sigma = l.E1();
				double[] sectionAzimuth = DDLine.BL_SA(ellipsoid, Angle.Deg(point1.getBValue()), Angle.Deg(point1.getLValue()),
						Angle.Deg(point2.getBValue()), Angle.Deg(point2.getLValue()));
				double S_AB0 = sectionAzimuth[0];
				double A_AB = sectionAzimuth[1];
				double A_BA = sectionAzimuth[2];
				Ellipsoid ellp1 = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), B1);
				double M1 = ellp1.M();
				double ym = (y01 + y02) / 2;
				double N1 = ellp1.N();
				// 改正项
				double D1 = -(angleError * Math.sin(alpha) - distanceError * Math.cos(alpha)) * Math.tan(sigma);
				this.directions[i].D1 = D1;
				double D2 = Math.pow(ellp1.e1(), 2) * H1 * Math.pow(Math.cos(B1), 2) * Math.sin(alpha * 2) * (1 - Math.tan(B1) * S_AB0 / (2 * N1 * Math.cos(alpha))) / (2 * M1);

				// Converts the radian correction to arc-seconds; D1 is not scaled here, so GS adds
				// D1 as computed with D2 and D3 in seconds.
				D2 = D2 * 206264.80624709636;
				this.directions[i].D2 = D2;
				double D3 = -Math.pow(ellp1.e1(), 2) * Math.pow(S_AB0, 2) * Math.pow(Math.cos(B1), 2) * Math.sin(alpha * 2) / (12 * Math.pow(N1, 2));
				D3 = D3 * 206264.80624709636;
				this.directions[i].D3 = D3;
				this.directions[i].GS = this.directions[i].D1 + this.directions[i].D2 + this.directions[i].D3;

				Ellipsoid ellpm = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), Bm);
				double R0ms = ellpm.R();
				double eta2 = ellpm.η();
				double t = ellpm.t();
				double gh = -(this.points[k2].X - this.points[k1].X) * (2 * y01 + y02 - Math.pow(ym, 3) / Math.pow(R0ms, 2)) / (6 * Math.pow(R0ms, 2)) - Math.pow(eta2, 2) * t * (y02 - y01) * Math.pow(ym, 2) / Math.pow(R0ms, 3);

				this.directions[i].GH = gh * 206264.80624709636;
				// Returns GS+GH from arc-seconds to radians by the same 206264.80624709636 factor
				// that scaled them, and adds the correction in place, so running this method twice
				// corrects every direction twice.
				this.directions[i].DD = this.directions[i].DD + (this.directions[i].GS + this.directions[i].GH) / 206264.80624709636;
			}
			// 每个测站的方向值以该站第一个方向为零方向归化
			for (int i = 0; i <= pointCount - 1; i++) {
				kb = this.groupStarts[i];
				// Reads groupStarts[i+1], so groupStarts must hold at least pointCount+1 entries,
				// the last one being the end bound of the final station's group.
				ke = this.groupStarts[i + 1];
				// A station with a single direction is left unchanged; with two or more, every
				// direction in [kb, ke) is shifted so the first becomes zero and wrapped into [0,
				// 2π).
				if (ke - kb > 1) {
					double d0 = this.directions[kb].DD;
					for (j = kb, m = ke - 1; j <= m; j++) {
						this.directions[j].DD = this.directions[j].DD - d0;
						if (this.directions[j].DD < 0)
							this.directions[j].DD = this.directions[j].DD + 2 * Math.PI;
					}
				}
			}
			result = true;
		} catch (Exception ex) {
			result = false;
		}
		return result;
	}

	/**
	 * [功能] 返回一条边的边长
	 * 
	 * @param kb
	 *            边的起始点号
	 * @param ke
	 *            边的终止点号
	 * @param dline
	 *            边信息容器
	 * @return 边的边长
	 */
	public double findEdgeLength(int kb, int ke, ZDL[] dline) {
		double L = 0;
		// Searches this.distanceObservations, not the dline argument; the last matching edge in
		// either direction wins, and 0 is returned when there is none.
		for (ZDL dr : this.distanceObservations) {
			if ((dr.ZDLA == kb & dr.ZDLB == ke) | (dr.ZDLA == ke & dr.ZDLB == kb))
				L = dr.DL;
		}
		return L;
	}

	/**
	 * [功能] 计算以 ke 为顶点、由 kb 方向转到 idx 方向的水平角
	 * 
	 * @param kb
	 *            起始方向所指向的点
	 * @param ke
	 *            角顶点
	 * @param idx
	 *            终止方向所指向的点
	 * @param directions
	 *            方向观测值数组
	 * @param hasFlipped
	 *            角值大于π时是否取 2π-角值
	 * @return 返回一个Result, Values中第一个元素为方向关系标志(Boolean),
	 *         第二个元素为计算得到的角值(Double); 出错时返回null
	 */
	public Result computeAngle(int kb, int ke, int idx, ZDD[] directions, boolean hasFlipped) {
		Result result = null;
		try {
			boolean deflip;
			double de = 0;
			List<Object> values = new ArrayList<Object>();
			// With no observations a successful result is returned holding false and angle 0, so
			// callers treat it as a missing angle.
			if (this.observationCount == 0) {
				values.add(false);
				values.add(0.0);
				return new Result(true, values);
			}
			{
				Result result0 = findDirection(ke, kb, directions, 0);
				Result result1 = findDirection(ke, idx, directions, 0);
				// Both values are unboxed before getResult is checked, so findDirection must
				// return a non-null Double even when the direction is not found.
				double a = (Double) result0.getValue();
				double b = (Double) result1.getValue();

				deflip = false;
				if (result0.getResult() & result1.getResult()) {
					// Clockwise angle from direction kb to direction idx, kept in [0, 2π); e.g.
					// a=350°, b=10° gives 20°.
					de = b - a;
					if (de < 0)
						de = de + 2 * Math.PI;
					double de0 = a - b;
					// The returned flag reports orientation from a−b, not whether the angle was
					// folded.
					boolean reversed = de0 > Math.PI | (de0 < 0 & de0 > -Math.PI);
					if (de > Math.PI)
						deflip = true;
					// When folding is asked for, angles above π are replaced by 2π minus the
					// angle, so the result lies in [0, π].
					if (hasFlipped & deflip) {
						de = 2 * Math.PI - de;
					}
					deflip = reversed;
				}
			}
			values.add(deflip);
			values.add(de);
			result = new Result(true, values);
		} catch (Exception ex) {
			ex.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * [功能] 按点名查询是否存在连接指定两点的数据
	 * 
	 * @param name1
	 *            端点名1
	 * @param name2
	 *            端点名2
	 * @param data
	 *            待查数据
	 * @return true：存在，false--无
	 */
	public boolean containsLinkNamed(String name1, String name2, ZDLL[] data) {
		if (data == null)
			return false;
		for (ZDLL ds : data) {
			if ((ds.ZDLAName.equals(name1) & ds.ZDLBName.equals(name2)) | (ds.ZDLAName.equals(name2) & ds.ZDLBName.equals(name1))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * [功能] 在整型序列中查找指定值
	 * 
	 * @param idx
	 *            要查找的值
	 * @param seq
	 *            整型序列
	 * @return true--存在；false--不存在
	 */
	public boolean containsIndex(int idx, int[] seq) {
		if (seq == null)
			return false;
		for (int i : seq)
			if (i == idx)
				return true;
		return false;
	}

}
