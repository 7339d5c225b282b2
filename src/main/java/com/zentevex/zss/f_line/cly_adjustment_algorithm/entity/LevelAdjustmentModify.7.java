package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * 水准平差类
 */
public class LevelAdjustmentModify implements Serializable {
	// 结果存储路径
	String path;
	// 已知点总个数
	private int IKP;

	// 全网总点数,待定点的个数
	private int IQ, IUP;

	// 高程平差方式
	private GCPCFS GCPC;

	// 各测站方向观测在MyZDD中的起始下标
	private int[] NN;
	// *** 控制网信息

	// 边长观测条数,方向观测个数
	private int IOS, IOD;
	// 对向观测边
	private List<ZDLL> MyZDLL;

	// 测区大气折光系数
	private double K;
	// 测区垂线偏差子午分量[″]
	private double ksai;
	// 测区垂线偏差卯酉分量[″]
	private double eid;

	// 观测对象
	public List<ZDL> MyZDL;
	public List<ZDD> MyZDD;
	public List<PCPoint> MyP;
	private WQSJX[] SJX;

	// 角度验前中误差
	private double EM;
	// 距离固定误差
	private double FM;
	// 距离比例误差
	private double GM;

	/**
	 * 菲列罗测角中误差
	 */
	private double FLL;
	// 对向观测边条数
	private int IOSS;
	// 输出高程时减去的偏移量
	private double DHp;
	// 对向观测边K均值
	private double DX_K;
	// 对向观测边C均值
	private double DX_C;


	/**
	 * This builds the adjustment-result part of the report: opposite-direction edges, adjusted
	 * coordinates with their precision, the weakest point and the error ellipses. The whole text
	 * is assembled in memory first and appended to path + NameReport only at the end.
	 */
	public boolean WriteFile_JG(String NameReport, boolean RecodeOfIntegrated) {
		StringBuffer buffer = new StringBuffer();

		try {
			buffer.append("\n\t\t\t\t\t                        使用对向三角高程观测边");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			// 是否使用对向观测高差边
			if (GCPC == GCPCFS.DanXiang) {
				// In single-direction mode MyZDLL is not read at all, so it may be empty or null.
				buffer.append("\n未使用对向三角高程观测边");
			} else if (GCPC == GCPCFS.DanXiangAndDuiXiang) {
				buffer.append(new String[]{"序号", "测站点名", "镜站点名", "H12[m]", "H21[m]", "dH[mm]", "H[m]", "C", "K"});
				buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

				// Only the first IOSS entries of MyZDLL are listed, so IOSS must not exceed the
				// size of the list.
				for (int RoundOfH = 0; RoundOfH <= IOSS - 1; RoundOfH++) {
					buffer.append(new String[]{String.valueOf(RoundOfH + 1), MyZDLL.get(RoundOfH).ZDLAName, MyZDLL.get(RoundOfH).ZDLBName,
							String.valueOf(MyZDLL.get(RoundOfH).H12),
							String.valueOf(MyZDLL.get(RoundOfH).H21),
							String.valueOf(MyZDLL.get(RoundOfH).ddH),
							String.valueOf(MyZDLL.get(RoundOfH).H),
							String.format("scientific", MyZDLL.get(RoundOfH).C),
							String.valueOf(MyZDLL.get(RoundOfH).K)});
				}
				buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
				buffer.append("\n均值：" + String.format("scientific", DX_C) + DX_K); //均值
				buffer.append("\n");
				buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			}
			buffer.append("\n");

			buffer.append("\n");

			buffer.append("\n\t\t\t\t\t                        坐标及高程平差值及其精度");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			// 输出MX和MY均值
			double TestingResultSumMX = 0.0;
			double TestingResultSumMY = 0.0;

			// 输出M均值
			double TestingResultSumM = 0.0;
			// This starts far below any real error value, so the first point's MXY always replaces
			// it. With IQ of 0 the loop never runs and ColumnOfMaxOfM stays 0.
			double MaxOfM = -1e30;
			int ColumnOfMaxOfM = 0;
			buffer.append(new String[]{"序号", "点名", "X[m]", "Y[m]", "H[m]", "MX[mm]", "MY[mm]", "M[mm]", "MH[mm]"});
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			for (int m = 0; m <= IQ - 1; m++) {
				// Both branches print the same values. The only difference is the "**" marker
				// after X, Y and H, which goes with the notice written further down for users
				// without RecodeOfIntegrated.
				if (RecodeOfIntegrated) {

					// Heights are printed with DHp subtracted, while the error terms are
					// multiplied by 1000 to turn metres into millimetres.
					buffer.append(new String[]{String.valueOf(m + 1), MyP.get(m).PName,
							String.valueOf(MyP.get(m).X), String.valueOf(MyP.get(m).Y),
							String.valueOf(MyP.get(m).H - DHp),
							String.valueOf(MyP.get(m).MX2 * 1000), String.valueOf(MyP.get(m).MY2 * 1000),
							String.valueOf(MyP.get(m).MXY * 1000), String.valueOf(MyP.get(m).MH * 1000)});

				} else {

					buffer.append(new String[]{String.valueOf(m + 1), MyP.get(m).PName,
							String.valueOf(MyP.get(m).X) + "**", String.valueOf(MyP.get(m).Y) + "**",
							String.valueOf(MyP.get(m).H - DHp) + "**",
							String.valueOf(MyP.get(m).MX2 * 1000), String.valueOf(MyP.get(m).MY2 * 1000),
							String.valueOf(MyP.get(m).MXY * 1000), String.valueOf(MyP.get(m).MH * 1000)});
				}

				// The sums stay in metres and are scaled to millimetres only when the means are
				// printed. For example, MX2 values of 0.002 and 0.004 give a sum of 0.006, a mean
				// of 0.003 and a printed 3.0 mm.
				TestingResultSumMX = TestingResultSumMX + MyP.get(m).MX2;
				TestingResultSumMY = TestingResultSumMY + MyP.get(m).MY2;
				TestingResultSumM = TestingResultSumM + MyP.get(m).MXY;
				//求最弱点精度
				if (MyP.get(m).MXY > MaxOfM) {
					MaxOfM = MyP.get(m).MXY;
					ColumnOfMaxOfM = m;
				}
			}
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			// The means divide by IQ, so with no points they come out as NaN in the report rather
			// than throwing.
			buffer.append(new String[]{"MX均值[mm]", String.valueOf((TestingResultSumMX / IQ) * 1000),
					"MY均值[mm]", String.valueOf((TestingResultSumMY / IQ) * 1000),
					"M均值[mm]", String.valueOf((TestingResultSumM / IQ) * 1000)});

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			if (!RecodeOfIntegrated) {
				buffer.append("\n普通会员用户坐标及高程显示精度为厘米级！！！");
				buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			}

			// 输出精度分析

			buffer.append("\n");
			buffer.append("\n");

			buffer.append("\n\t\t\t\t\t                        最弱点及其精度");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append(new String[]{"序号", "点名", "X[m]", "Y[m]", "H[m]", "MX[mm]", "MY[mm]", "M[mm]", "MH[mm]"});
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			// This reuses the index found in the loop above. If IQ is 0, MyP.get(0) throws, and
			// the method returns false without writing anything.
			buffer.append(new String[]{String.valueOf(ColumnOfMaxOfM + 1), MyP.get(ColumnOfMaxOfM).PName,
					String.valueOf(MyP.get(ColumnOfMaxOfM).X), String.valueOf(MyP.get(ColumnOfMaxOfM).Y),
					String.valueOf(MyP.get(ColumnOfMaxOfM).H - DHp),
					String.valueOf(MyP.get(ColumnOfMaxOfM).MX2 * 1000), String.valueOf(MyP.get(ColumnOfMaxOfM).MY2 * 1000),
					String.valueOf(MyP.get(ColumnOfMaxOfM).MXY * 1000), String.valueOf(MyP.get(ColumnOfMaxOfM).MH * 1000)});

			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n\t\t\t\t\t                        点位误差椭圆");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append(new String[]{"序号", "点名", "E 长半轴[mm]", "F 短半轴[mm]", "A [d.ms]"});
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			for (int k = 0; k <= IQ - 1; k++) {
				// E and F are in metres and are scaled by 1000 to millimetres. The angle A is
				// converted with Angle.DMS for the d.ms column.
				buffer.append(new String[]{String.valueOf(k + 1), MyP.get(k).PName,
						String.valueOf(MyP.get(k).E * 1000), String.valueOf(MyP.get(k).F * 1000),
						String.valueOf(Angle.DMS(MyP.get(k).A))});
			}
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			buffer.append("\n");
			buffer.append("\n");

			// The report is written only when external storage is mounted. When it is not, nothing
			// is written, yet the method still returns true.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

				File file = new File(path);
				// The result of mkdirs is not checked. If the directory cannot be created, opening
				// the stream below throws and the method returns false.
				if (!file.exists()) {
					file.mkdirs();
				}

				// The file is opened in append mode, so repeated calls add more sections to the
				// same report. The name is joined directly onto path, so path must end with a
				// separator.
				FileOutputStream fos = new FileOutputStream(path + NameReport, true);
				// getBytes uses the platform default charset for the Chinese text.
				fos.write(buffer.toString().getBytes());
				Log.d("lxy==file", buffer.toString());
				Log.d("lxy==file", buffer.toString());
				fos.close();
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * This builds the input-data part of the report: network summary, known points, direction and
	 * distance observations, triangle closures, reduced distances and approximate coordinates. It
	 * is appended to the same file in the same way as WriteFile_JG.
	 */
	public boolean WriteFile_JS(String NameReport) {
		StringBuffer buffer = new StringBuffer();
		try {
			buffer.append("\n\t\t\t\t\t                        1.控制网基本信息");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n全网总点数:\t" + IQ);
			buffer.append("\n已知点点数:  \t" + IKP);
			buffer.append("\n待定点点数:  \t" + IUP);

			buffer.append("\n");
			buffer.append("\n方向观测个数:\t" + IOD);
			buffer.append("\n边长观测条数:\t" + IOS);

			buffer.append("\n");
			buffer.append("\n角度验前中误差:  \t" + EM);
			buffer.append("\n距离固定误差(m): \t" + FM / 100);
			buffer.append("\n距离比例误差(ppm): \t" + GM);

			buffer.append("\n");
			buffer.append("\n测区大气折光系数:\t" + K);
			buffer.append("\n测区垂线偏差子午分量[″]:\t" + ksai);
			buffer.append("\n测区垂线偏差卯酉分量[″]:\t" + eid);

			buffer.append("\n");
			// 高程平差方式
			if (GCPC == GCPCFS.DanXiangAndDuiXiang) {
				buffer.append("\n高程平差方式:\t综合使用单向、对向三角高程");
			} else {
				buffer.append("\n高程平差方式:\t使用单向三角高程");
			}

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n");
			buffer.append("\n");

			buffer.append("\n\t\t\t\t\t                        2.已知点坐标及高程");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			// 输出基本信息－－－－已知点名、坐标
			buffer.append(new String[]{"序号", "点名", "X[m]", "Y[m]", "H[m]"});
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			// The first IKP entries of MyP are taken to be the known points, so this loop lists
			// only those, with their raw H and no DHp offset applied.
			for (int a = 0; a <= IKP - 1; a++) {
				buffer.append(new String[]{String.valueOf(a + 1), MyP.get(a).PName,
						String.valueOf(MyP.get(a).X), String.valueOf(MyP.get(a).Y),
						String.valueOf(MyP.get(a).H)});
			}

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n\t\t\t\t\t                        3.方向观测值");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n序号测站点名照准点名方向观测值[d.ms]");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			// j numbers the printed directions across all stations, so it keeps counting from one
			// station to the next instead of restarting at each one.
			int j = 1;
			for (int i = 0; i <= IQ - 1; i++) {
				// NN holds one start index per point plus a closing entry, so NN[i+1] - NN[i] is
				// the number of directions observed at station i. A station with a single
				// direction is not listed.
				if (NN[i + 1] - NN[i] > 1) {
					for (int DirectionPrintCounter = NN[i];
						 DirectionPrintCounter <= NN[i + 1] - 1; DirectionPrintCounter++) {
						buffer.append(String.valueOf(j) + MyZDD.get(DirectionPrintCounter).ZDDAName
								+ MyZDD.get(DirectionPrintCounter).ZDDBName + Angle.DMS(MyZDD.get(DirectionPrintCounter).DD));
						j++;
					}
				}
			}

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n\t\t\t\t\t                        4.边长观测信息");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append(new String[]{"序号", "测站点名", "照准点名", "垂直角[d.ms]", "斜距[m]", "仪器高[m]", "目标高[m]"});

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			for (int l = 0; l <= IOS - 1; l++) {
				buffer.append(new String[]{String.valueOf(l + 1), MyZDL.get(l).ZDLAName, MyZDL.get(l).ZDLBName,
						String.valueOf(Angle.DMS(MyZDL.get(l).E)),
						String.valueOf(MyZDL.get(l).D), String.valueOf(MyZDL.get(l).i),
						String.valueOf(MyZDL.get(l).j)});
			}
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n\t\t\t\t\t                        5.完全三角形闭合差");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append(new String[]{"序号", "三角形", "A[d.ms]", "B[d.ms]", "C[d.ms]", "闭合差[″]"});
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			int no = 1;
			// SJX must be non-null, because the for-each loop throws on null and the method then
			// returns false. The A, B and C fields index into MyP.
			for (WQSJX abc : SJX) {
				buffer.append(new String[]{String.valueOf(no), MyP.get(abc.A).PName, "-",
						MyP.get(abc.B).PName, "-", MyP.get(abc.C).PName, String.valueOf(Angle.DMS(abc.J_A)),
						String.valueOf(Angle.DMS(abc.J_B)), String.valueOf(Angle.DMS(abc.J_C)),
						String.valueOf(abc.w)
				});
				no++;
			}
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n菲列罗测角中误差：=" + FLL);

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n\t\t\t\t\t                        5.平距高差计算");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n\t序号\t测站点名\t照准点名\t斜距[m]\t平距[m]\t高差[m]");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			// This loop goes over the same IOS distance observations as the table above. It prints
			// the reduced horizontal distance DL and the height difference DH next to the slope
			// distance D.
			for (int m = 0; m <= IOS - 1; m++) {
				buffer.append("\n\t" + String.valueOf(m + 1) + "\t" + MyZDL.get(m).ZDLAName + "\t"
							+ MyZDL.get(m).ZDLBName + "\t" + String.valueOf(MyZDL.get(m).D) + "\t"
							+ String.valueOf(MyZDL.get(m).DL) + "\t" + String.valueOf(MyZDL.get(m).DH));
			}

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n\t\t\t\t\t                        6.近似坐标及高程");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			buffer.append("\n\t序号\t点名\tX[m]\tY[m]\tH[m]\t计算途径");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			for (int m = 0; m <= IQ - 1; m++) {
				buffer.append("\n\t" + String.valueOf(m + 1) + "\t" + MyP.get(m).PName + "\t"
							+ String.valueOf(MyP.get(m).X) + "\t" + String.valueOf(MyP.get(m).Y) + "\t"
							+ String.valueOf(MyP.get(m).H) + "\t" + TuJing(MyP.get(m).TJ));
			}

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n");
			buffer.append("\n");
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

				File file = new File(path);
				if (!file.exists()) {
					file.mkdirs();
				}

				FileOutputStream fos = new FileOutputStream(path + NameReport, true);
				fos.write(buffer.toString().getBytes());
				Log.d("lxy==file", buffer.toString());
				fos.close();
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}
}
