package com.zentevex.zss.adjustment2;

import android.os.Environment;
import android.util.Log;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Angle;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Ellipsoid;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.JSTJ;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Mat;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.PCPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.WQSJX;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZBZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDD;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDL;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDLL;

import java.io.File;
import java.io.FileOutputStream;

/**
 *
 * 平差计算器
 *
 */

public class LevelAdjustment {
	public PCPoint[]  points;         //点
	public ZDD[]      directions;
	public ZDL[]	  distanceObservations;//边

	private double[][] designMatrix;

	private ZDLL[]    heightSides;

	private int baseIndex;						//起算点个数
	private int pointCount;						//总点数

	private int iterationCount;
	private int warningCount;

	private Ellipsoid ellipsoid;                //椭球

	private int knownPointCount;
	private int fixedGcPointCount;

	private int sideObsCount;                   //边观测的个数
	private int coordinateCount;
	private int equationCount;

	private double closureSum;

	private double angleError;
	private double distanceError;
	String outputDir;                           //输出目录

	private WQSJX[]    observations;            //完全三角形

	private double     meanAngleError;          //测角中误差

	/**
	 * 将完全三角形闭合差写入文件
	 */
	public boolean writeClosureReport(String fileName) {
		StringBuffer sb = new StringBuffer();
		boolean result = false;
		try {
			if (this.observations != null) {
				sb.append("\n\t\t\t\t\t                        完全三角形闭合差");
				sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
				sb.append("\n\t序号\t三角形\tA[d.ms]\tB[d.ms]\tC[d.ms]\t闭合差[″]\t备注");
				sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
				int i = 1;
				for (WQSJX obs : this.observations) {
					String info = "\n\t" + i + "\t" + this.points[obs.A].PName + "-" + this.points[obs.B].PName + "-"
							+ this.points[obs.C].PName + "\t" + Angle.DMS(obs.J_A) + "\t" + Angle.DMS(obs.J_B) + "\t"
							+ Angle.DMS(obs.J_C) + "\t" + obs.w;
					// Rows whose triangle exceeds the limit are marked; the others are left plain.
					if (obs.IsHX == false) {
						info += "\t超限";
					}
					sb.append(info);
					i++;
				}
				sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
				sb.append("\n菲列罗测角中误差：=" + this.meanAngleError);
				sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
				sb.append("\n");
				sb.append("\n");

				// 创建文件
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					File dir = new File(this.outputDir);
					if (!dir.exists()) {
						dir.mkdirs();
					}
					// The report is appended to the file, so repeated calls add to it instead of
					// replacing it. The path is a plain string join, so outputDir must end with a
					// separator.
					FileOutputStream fos = new FileOutputStream(
							(this.outputDir + fileName), true);
					fos.write(sb.toString().getBytes());
					Log.d("dev==file", sb.toString());
					fos.close();
				}
			}
			// Returns true even when external storage is not mounted and nothing was written. Any
			// exception gives false.
			result = true;
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * 写入平距与近似坐标文件
	 */
	public boolean writeDistanceReport(String fileName) {
		StringBuffer sb = new StringBuffer();
		boolean result = false;
		try {
			sb.append("\n\t\t\t\t\t                        平距计算");
			sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
			sb.append("\n序号\t测站点名\t照准点名\t平距[m]");
			sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
			for (int i = 0; i <= this.sideObsCount - 1; i++) {
				sb.append("\n\t" + String.valueOf(i + 1) + "\t"
				+ this.distanceObservations[i].ZDLAName + "\t"
				+ this.distanceObservations[i].ZDLBName + "\t"
				+ String.valueOf(this.distanceObservations[i].DL));
			}
			sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
			sb.append("\n");
			sb.append("\n");

			sb.append("\n\t\t\t\t\t                        近似坐标");
			sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
			sb.append("\n\t序号\t点名\tx[m]\ty[m]\t计算途径");
			sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
			for (int i = 0; i <= this.pointCount - 1; i++) {
				// Points still unknown have no approximate coordinates and are left out, so the
				// sequence numbers in the output can skip.
				if (this.points[i].ZBZT != ZBZTType.WZD) {
					sb.append("\n\t" + String.valueOf(i + 1) + "\t"
							+ this.points[i].PName + "\t" + String.valueOf(this.points[i].X)
							+ "\t" + String.valueOf(this.points[i].Y) + "\t"
							+ this.describeJstj(this.points[i].TJ));
				}
			}
			sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
			sb.append("\n");
			sb.append("\n");

			// 创建文件
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File dir = new File(this.outputDir);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream((this.outputDir + fileName), true);
				fos.write(sb.toString().getBytes());
				Log.d("dev==file", sb.toString());
				fos.close();
			}
			result = true;
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * 获取坐标已知点的个数
	 */
	public int countKnownPoints(PCPoint[] points) {
		// Returns -1 for a null array and 0 or more otherwise, so callers can tell missing input
		// from zero known points.
		int count = -1;
		if (points == null) {
			return count;
		}
		count = 0;
		for (PCPoint p : points) {
			if (p.ZBZT == ZBZTType.YZD) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 获取高程已知点的个数
	 */
	public int countFixedPoints(PCPoint[] points) {
		int count = -1;
		if (points == null) {
			return count;
		}
		count = 0;
		for (PCPoint p : points) {
			if (p.GCZT == GCZTType.YZD) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 由坐标增量求反方位角
	 */
	public double azimuth(double dx, double dy) {
		double result = 0;
		// 方位角象限
		if (dx > 0 && dy == 0) {
			result = 0;
		} else if (dx > 0 && dy > 0) {
			// 第一象限
			result = Math.atan(NumberFormatUtils.divide2(dy, dx));
		} else if (dx == 0 && dy > 0) {
			result = Math.PI / 2;
		} else if (dx < 0 && dy > 0) {
			// 第二象限
			result = Math.atan(NumberFormatUtils.divide2(dy, dx))
					+ Math.PI;
		} else if (dx < 0 && dy == 0) {
			result = Math.PI;
		} else if (dx < 0 && dy < 0) {
			// 第三象限
			result = Math.atan(NumberFormatUtils.divide2(dy, dx))
					+ Math.PI;
		} else if (dx == 0 && dy < 0) {
			result = Math.PI * 1.5;
		} else if (dx > 0 && dy < 0) {
			// 第四象限
			result = Math.atan(NumberFormatUtils.divide2(dy, dx))
					+ Math.PI * 2;
		}
		// Turns the forward azimuth into the back azimuth by adding π and wrapping into (0, 2π].
		// Example: dx=1, dy=1 gives π/4 forward, and 5π/4 is returned. An exact forward 0 or π
		// maps to π or 2π, never 0.
		result = result + Math.PI;
		if (result > Math.PI * 2) {
			result -= (Math.PI * 2);
		}
		return result;
	}

	/**
	 * 进行高程计算
	 */
	public boolean propagateHeights(PCPoint[] points, ZDL[] zdls) {
		boolean result = false;
		try {
			// 判断求解基本条件
			while (countWzdGcPoints(points) > 0) {// 当还存在高程未知点时,
				// 每解出一个点后重新开始查找
				boolean ok = false;
				for (int i = 0, len = points.length - 1; i <= len; i++) {
					// 如果高程是未知的，且边组含有已知点，
					if (points[i].GCZT == GCZTType.WZD) {
						for (int j = 0, lend = zdls.length - 1; j <= lend; j++) {
							// 已知B点，推算A点
							if (((zdls[j].ZDLA == points[i].ID) & (points[zdls[j].ZDLB].GCZT == GCZTType.YZD | points[zdls[j].ZDLB].GCZT == GCZTType.JSD))) {
								points[i].H = (points[zdls[j].ZDLB].H - zdls[j].DH);
								points[i].GCZT = GCZTType.JSD;
								ok = true;
								break;
							}
							// 已知A点，推算B点
							if (((zdls[j].ZDLB == points[i].ID) & (points[zdls[j].ZDLA].GCZT == GCZTType.YZD | points[zdls[j].ZDLA].GCZT == GCZTType.JSD))) {
								points[i].H = (points[zdls[j].ZDLA].H + zdls[j].DH);
								points[i].GCZT = GCZTType.JSD;
								ok = true;
								break;
							}
						}
					}
					if (ok) {
						break;
					}
				}
				if (ok == false) {
					break;
				}
			}
			result = true;
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * 平面坐标算法入口，计算近似坐标
	 */
	public boolean adjustCoordinates(PCPoint[] points, ZDL[] zdls, ZDD[] zdds) {
		boolean result = false;
		if (points == null) {
			return result;
		}
		try {
			// Results from an earlier run are cleared so that every computed point is solved
			// again. Known points are kept.
			for (PCPoint p : points) {
				if (p.ZBZT == ZBZTType.JSD) {
					p.ZBZT = ZBZTType.WZD;
				}
			}

			// 当且仅当求到一个结果后，退出一次循环，重新开始下次循环（必须重新从已知点组找起）
			int C = 0,
					sub = 0;
			boolean found = false;
			// The loop stops once no coordinate-unknown point remains or after 10000 passes, so a
			// network that can never be solved cannot loop forever.
			while (countWzdZbPoints(points) > 0 & C < 10000) {
				C++;
				// Once a local system has been set up, sub stays at 500 for every later pass. Each
				// method then adds its step to 500, so the JSTJ codes of those points fall in the
				// local-system range, and sub is never 0 again.
				if (sub >= 500) {
					sub = 500;
				} else {
					sub = 0;
				}
				// 判断求解基本条件
				for (int i = 0, len = points.length; i < len; i++) {
					if (points[i].ZBZT != ZBZTType.WZD) {
						continue;
					}
					if (locateByDistance(points[i].ID, points, zdls, zdds)) {
						// The first method that succeeds fixes the point, and the for loop is
						// restarted. The next pass scans from index 0 again, so a newly solved
						// point can serve as a base for earlier points.
						points[i].TJ = JSTJ.getJSTJ(++sub);
						break;
					}
					if (intersectForward(points[i].ID, zdds, points)) {
						points[i].TJ = JSTJ.getJSTJ(sub += 2);
						break;
					}
					if (intersectByAngles(points[i].ID, points, zdds)) {
						points[i].TJ = JSTJ.getJSTJ(sub += 3);
						break;
					}
					if (resolveIntersection(points[i].ID, points, zdls, zdds)) {
						points[i].TJ = JSTJ.getJSTJ(sub += 4);
						break;
					}
				}
				// 本轮未解出任何点时，以一个起算点和与其有边相连的点建立独立坐标系
				if (sub == 0) {
					// This needs at least two base points, one for the origin and one for the x
					// axis. Otherwise the network is left partly unsolved and the method still
					// returns true.
					if (this.baseIndex < 2) {
						break;
					}
					for (int cz = 0; cz < this.baseIndex; cz++) {
						for (int bz = this.baseIndex; bz < this.pointCount; bz++) {
							// 找起算点与另一点之间的边
							if (!hasDistanceLine(cz, bz, zdls)) {
								continue;
							}
							// The real coordinates are saved in X0/Y0 before being overwritten.
							// The four-parameter fit later uses them as the target values.
							this.points[cz].X0 = this.points[cz].X;
							this.points[cz].Y0 = this.points[cz].Y;
							//起始点测站定为0，0
							this.points[cz].X = 0;
							this.points[cz].Y = 0;
							this.points[cz].ZBZT = ZBZTType.YZD;
							this.points[cz].TJ = JSTJ.WDX_YZ;
							this.points[bz].X0 = this.points[bz].X;
							this.points[bz].Y0 = this.points[bz].Y;
							//将另一点置于x轴上
							this.points[bz].X = findEdgeLength(cz, bz, zdls);
							this.points[bz].Y = 0;
							this.points[bz].ZBZT = ZBZTType.YZD;
							this.points[bz].Zone = this.points[cz].Zone;
							this.points[bz].TJ = JSTJ.WDX_YZ;
							// Every other base point is set to unknown, so it gets local
							// coordinates from the network and can then serve as a control point
							// for the transformation.
							for (int j = 0; j < this.baseIndex; j++) {
								if (j != cz & j != bz) {
									this.points[j].X0 = this.points[j].X;
									this.points[j].Y0 = this.points[j].Y;
									this.points[j].ZBZT = ZBZTType.WZD;
								}
							}
							sub = 500;
							found = true;
							break;
						}
						if (sub == 500) {
							break;
						}
					}
				}
			}
			// 建立过独立坐标系时，转换回原坐标系
			if (found) {
				//对当前结果集利用线性4参系数转换进行求解，
				int number = 0;
				for (int i = 0; i < this.baseIndex; i++) {
					// Only base points with a local-system code take part in the fit. Each one
					// adds two equations, so at least two are needed to solve the four parameters.
					if (points[i].TJ.getCode() >= JSTJ.WDX_YZ.getCode()) {
						number++;
					}
				}

				//系数矩阵
				double[][] a = new double[number * 2][4];
				//权矩阵
				double[][] qx = new double[number * 2][number * 2];
				//自由项
				double[][] x2 = new double[number * 2][1];
				int m = 0,
						xl,
						yl;
				for (int i = 0; i < this.baseIndex; i++) {
					if (points[i].TJ.getCode() >= JSTJ.WDX_YZ.getCode()) {
						++m;
						// Row pairs: point m (counted from 1) uses rows 2m-2 for x and 2m-1 for y.
						// Example: m=2 uses rows 2 and 3.
						xl = m * 2 - 2;
						yl = m * 2 - 1;
						a[xl][0] = 1;
						a[xl][1] = 0;
						a[xl][2] = points[i].X;
						a[xl][3] = points[i].Y;
						a[yl][0] = 0;
						a[yl][1] = 1;
						a[yl][2] = points[i].Y;
						a[yl][3] = -points[i].X;

						qx[xl][xl] = 1;
						qx[yl][yl] = 1;
						// The constant terms are the negated original coordinates, with unit
						// weight for each row. This relies on the sign convention of Mat for the
						// right-hand side.
						x2[xl][0] = -points[i].X0;
						x2[yl][0] = -points[i].Y0;
					}
				}
				Mat mat = new Mat(a, qx, x2);
				Double roy = mat.X()[0][0],
						a0 = mat.X()[1][0],
						aa = mat.X()[2][0],
						ab = mat.X()[3][0];
				//带入结果,全部改正结果
				for (int i = 0; i < this.pointCount; i++) {
					if (points[i].TJ.getCode() >= JSTJ.WDX_YZ.getCode()) {
						points[i].X0 = NumberFormatUtils.add(NumberFormatUtils.add(roy, NumberFormatUtils.multiply(aa, points[i].X)),
								NumberFormatUtils.multiply(ab, points[i].Y));
						points[i].Y0 = NumberFormatUtils.add(NumberFormatUtils.subtract(a0, NumberFormatUtils.multiply(ab, points[i].X)),
								NumberFormatUtils.multiply(aa, points[i].Y));
						points[i].X = points[i].X0;
						points[i].Y = points[i].Y0;
					}
				}
			}
			//还原数据
			for (int i = 0; i < points.length; i++) {
				if (points[i].TJ.getCode() >= JSTJ.WDX_YZ.getCode()) {
					//如果原来是已知点
					if (points[i].ZBZT0 == ZBZTType.YZD) {
						points[i].ZBZT = ZBZTType.YZD;
					} else if (points[i].ZBZT0 == ZBZTType.WZD) {
						//如果原来是未知点
						points[i].ZBZT = ZBZTType.JSD;
					}
				}
			}
			result = true;
		} catch (Exception e) {
		}
		return result;
	}

}
