package com.zentevex.zss.adjustment2;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.DDPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Ellipsoid;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCPCFS;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.PCPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZBZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDD;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDL;
import java.util.Arrays;

public class LevelAdjustment {
	/**
	 * 角度测量误差
	 */
	private double angleMeasureError;
	/**
	 * 基线长度
	 */
	private double baseLength;
	/**
	 * 比例误差系数
	 */
	private double distanceErrorC;
	/**
	 * 椭球偏心率平方
	 */
	private double eccentricitySquared;
	/**
	 * 测角精度（方向中误差）
	 */
	private double angleError;
	/**
	 * 测距精度（单次测量中误差）
	 */
	private double distanceError;
	/**
	 * 相对高度
	 */
	private double datumHeight;
	/**
	 * 坐标系
	 */
	private GCPCFS coordinateSystem;
	/**
	 * 椭球
	 */
	private Ellipsoid ellipsoid;
	/**
	 * 投影参数
	 */
	private DDPoint.TM projection;
	/**
	 * 迭代次数
	 */
	private int iterationCount;
	/**
	 * 已知点数
	 */
	private int baseIndex;
	/**
	 * 点数
	 */
	private int pointCount;
	/**
	 * 没有方向观测组的点数
	 */
	private int fixedPointCount;
	/**
	 * 方向总数
	 */
	private int observationCount;
	/**
	 * 边总数
	 */
	private int sideObsCount;
	/**
	 * 高程总数
	 */
	private int heightCount;
	/**
	 * 数据总数
	 */
	private int dataCount;
	/**
	 * 每个点的方向组在方向数组中的起始位置
	 */
	private int[] groupStarts;
	/**
	 * 待定点数
	 */
	private int ddCount;
	private int knownPointCount;
	private int fixedGcPointCount;
    
	/**
	 * 根据已知新网数据进行赋值操作
	 * @param p 控制点坐标信息
	 * @param sL 边长观测信息
	 * @param sD 方向观测信息
	 * @param nStartDirInGroup 每组方向第一个方向的位置
	 * @param nFixedPnt 没有方向观测组的点数
	 * @param nDirection 方向总数
	 * @param nAdjSide 边总数
	 * @param nPoint 点总数
	 * @param iKnownSideTag 已知点数
	 * @param iGrpCount 待定点数
	 * @return 是否操作成功
	 */
	public boolean prepareNetwork(PCPoint[] p, ZDL[] sL,
								  ZDD[] sD, int[] nStartDirInGroup, int nFixedPnt, int nDirection, int nAdjSide, int nPoint,
								  int iKnownSideTag, int iGrpCount)
	{
		int nCount = -1;//计算分组时的点数据
		ZDD direction;
		PCPoint point;
		boolean b;
		// A null point array returns false before any field is written.
		if (p == null) return false;
		try {
			PCPoint[] v = new PCPoint[p.length + 1];
			PCPoint[] v0 = p.clone();
			for(int i = 0; i < v0.length; i++) {
				point = v0[i];
				if (point.ZBZT == ZBZTType.YZD) {
					// Points are regrouped in place by coordinate status (YZD, then JSD, then
					// WZD), and each point's ID is reset to its new index, so later indices ZDLA,
					// ZDDA and ZDDB refer to this order.
					p[++nCount] = point;
					p[nCount].ID = nCount;
				}
			}
			for(int i = 0; i < v0.length; i++) {
				point = v0[i];
				if (point.ZBZT == ZBZTType.JSD) {
					p[++nCount] = point;
					p[nCount].ID = nCount;
				}
			}
			for(int i = 0; i < v0.length; i++) {
				point = v0[i];
				if (point.ZBZT == ZBZTType.WZD) {
					p[++nCount] = point;
					p[nCount].ID = nCount;
				}
			}
			nPoint = p.length;
			// Everything after the known points counts as a point to be determined.
			iKnownSideTag = countKnownPoints(p);
			iGrpCount = nPoint - iKnownSideTag;
			if(sL != null) {
				ZDL[] sL0 = new ZDL[sL.length];
				sL0 = sL.clone();//边长观测信息
				int arrayPosi = 0;
				for (int j = 0; j < p.length; j++) {
					for (int k = 0; k < sL0.length; k++) {
						// Side observations are regrouped by start point in the new point order,
						// and ZDLA is set straight to that point's index.
						if (sL0[k].ZDLAName.equals(p[j].PName)) {
							sL[arrayPosi] = sL0[k];
							sL[arrayPosi].ZDLA = j;
							sL[arrayPosi].ZDLB=findIdByName(sL[arrayPosi].ZDLBName, p);
							arrayPosi++;
						}
					}

				}
				nAdjSide = sL.length;
			}
			else {
				nAdjSide = 0;
			}
			if(sD != null) {
				if(nStartDirInGroup==null) nStartDirInGroup=new int[0];
				// The group start table is padded with zeros to p.length + 1 entries so that entry
				// j + 1 can always hold the end of group j.
				nStartDirInGroup = Arrays.copyOf(nStartDirInGroup, p.length + 1);
				int[] length = new int[p.length];
				ZDD[] sD0 = new ZDD[sD.length];
				sD0 = sD.clone();//方向观测信息
				nStartDirInGroup[0] = 0;
				nFixedPnt = 0;
				int oriIndex=0;
				for (int j = 0; j < p.length; j++) {
					int dirCount = 0;
					for (int k = 0; k < sD0.length; k++) {
						// Directions are gathered by station in point order, so each station's
						// group sits in one contiguous run of sD.
						if (sD0[k].ZDDAName.equals(p[j].PName)) {
							dirCount++;
							sD[oriIndex] = sD0[k];
							sD[oriIndex].ZDDA = findIdByName(sD[oriIndex].ZDDAName, p);
							sD[oriIndex].ZDDB = findIdByName(sD[oriIndex].ZDDBName, p);
							oriIndex++;
						}
					}
					// 只有一个方向的组不参与计算
					if(dirCount==1){
						oriIndex--;
						sD=Arrays.copyOf(sD,sD.length-1);
						length[j]=0;
					}else {
						length[j] = dirCount;
					}
					if (length[j] == 0)
						nFixedPnt++;
					int startTemp = 0;//存储下一组第一个方向的绝对位置
					// Each start is the previous start plus the kept group length. For groups of
					// 3, 1 and 2 directions the starts are 0, 3, 3, 5, and the single-direction
					// group counts as empty.
					startTemp = nStartDirInGroup[j] + length[j];
					nStartDirInGroup[j + 1] = startTemp;

				}
				double Dds;
				int sIndex;
				//对每组方向观测数据按DD升序排序
				for (int gi = 0; gi < p.length; gi++) {
		        	nCount = nStartDirInGroup[gi];
		        	while (nCount < nStartDirInGroup[gi + 1] - 1) {
		        		Dds = sD[nCount].DD;
		        		sIndex = nCount + 1;
	        			for (int i = sIndex; i < nStartDirInGroup[gi + 1]; i++) {
	        				if (sD[i].DD < Dds) {
	        					direction = sD[nCount];
	        					sD[nCount] = sD[i];
	        					sD[i] = direction;
	        					Dds = sD[nCount].DD;
	        				}
				            
	        			}
	        			nCount = sIndex;
				            
		        	}
				}
				nDirection=sD.length;
			}
			else {
				nDirection = 0;
				nFixedPnt = 0;
			}
			b = true;
		}
		catch(Exception ex)
		{
			String s = ex.getMessage();
			b=false;
		}
		// These fields are written even after an exception, so they may hold the incoming argument
		// values rather than the computed ones.
		this.groupStarts = nStartDirInGroup;
		this.fixedPointCount = nFixedPnt;
		this.observationCount = nDirection;
		this.sideObsCount = nAdjSide;
		this.pointCount = nPoint;
		this.baseIndex = iKnownSideTag;
		this.ddCount = iGrpCount;
		return b;
	}

	/**
	 * 根据已知高程新网数据进行赋值操作
	 * @param p 控制点坐标信息
	 * @param sL 边长（高差）观测值
	 * @param sD 方向（距离）观测值
	 * @param nStartDirInGroup 分组方向标志
	 * @param nFixedPnt 操作失败时保存的点个数
	 * @param nDirection 方向个数
	 * @param nAdjSide 边长个数
	 * @param nPoint 点的个数
	 * @param iKnownSideTag 已知点个数
	 * @param iGrpCount 待定点个数
	 * @return 是否操作成功
	 */
	public boolean prepareNetworkGc(PCPoint[] p, ZDL[] sL,
									ZDD[] sD, int[] nStartDirInGroup, int nFixedPnt, int nDirection, int nAdjSide, int nPoint,
									int iKnownSideTag, int iGrpCount)
	{
		int nCount = -1;//计算分组时的点数据
		boolean b;
		try
		{
			// Height points are ordered by height status (YZD, JSD, WZD), and each point's ID is
			// reset to its new index.
			PCPoint[] v = new PCPoint[p.length + 1];
			PCPoint[] v0 = p.clone();
			for (PCPoint p0 : v0) {
				if (p0.GCZT == GCZTType.YZD) {
					p[++nCount] = p0;
					p[nCount].ID = nCount;
				}
			}
			for (PCPoint p0 : v0) {
				if (p0.GCZT == GCZTType.JSD) {
					p[++nCount] = p0;
					p[nCount].ID = nCount;
				}
			}
			for (PCPoint p0 : v0) {
				if (p0.GCZT == GCZTType.WZD) {
					p[++nCount] = p0;
					p[nCount].ID = nCount;
				}
			}
			nPoint = p.length;
			// The known-point count here comes from countFixedPoints, not countKnownPoints.
			iKnownSideTag = countFixedPoints(p);
			iGrpCount = nPoint - iKnownSideTag;
			if(sL != null)
			{
				ZDL[] sL0 = new ZDL[sL.length];
				sL0 = sL.clone();
				int arrayPosi = 0;
				for (int j = 0, len = p.length; j < len; j++) {
					for (int k = 0, len1 = sL0.length; k < len1; k++) {
						if (sL0[k].ZDLAName.equals(p[j].PName)) {
							sL[arrayPosi] = sL0[k];
							sL[arrayPosi].ZDLA = j;
							sL[arrayPosi].ZDLB=findIdByName(sL[arrayPosi].ZDLBName, p);
							arrayPosi++;
						}
					}

				}
				nAdjSide = sL.length;
			}
			else
			{
				nAdjSide = 0;
			}
			// Height networks have no direction groups, so the direction count and group starts
			// are stored exactly as passed in.
			nFixedPnt = 0;
			b = true;
		}
		catch(Exception ex)
		{
			b=false;
		}
		this.groupStarts = nStartDirInGroup;
		this.fixedPointCount = nFixedPnt;
		this.observationCount = nDirection;
		this.sideObsCount = nAdjSide;
		this.pointCount = nPoint;
		this.baseIndex = iKnownSideTag;
		this.ddCount = iGrpCount;
		return b;
	}

	/**
	 * 设置椭球参数
	 * @param dAngMeaErr 角度测量误差
	 * @param dBaseLen 基线长度
	 * @param dDisErrA 比例误差系数
	 * @param dSqrEps 椭球偏心率平方
	 * @param dAtomHei 相对高度
	 * @return 是否设置成功
	 */
	public boolean setEllipsoidParams(double dAngMeaErr, double dBaseLen, double dDisErrA, double dSqrEps, double dAtomHei)
	{
		boolean b;
		try
		{
			angleMeasureError = dAngMeaErr;
			baseLength = dBaseLen;
			distanceErrorC = dDisErrA;
			eccentricitySquared = dSqrEps;
			datumHeight = dAtomHei;
			b = true;
		}
		catch(Exception ex)
		{
			b=false;
		}
		return b;
	}

	/**
	 * 设置椭球、投影等参数
	 * @param elps 椭球
	 * @param TMStyle 投影方式
	 * @param nDeg 迭代次数
	 * @param dAngMinus 测角精度
	 * @param dDMinus 测距精度
	 * @param sysName 坐标系
	 * @return 是否设置成功
	 */
	public boolean setProjection(Ellipsoid elps, DDPoint.TM TMStyle, int nDeg,double dAngMinus,double dDMinus,GCPCFS sysName)
	{
		boolean b;
		try
		{
			ellipsoid = elps;
			projection = TMStyle;
			iterationCount = nDeg;
			angleError = dAngMinus;
			distanceError = dDMinus;
			coordinateSystem = sysName;
			b = true;
		}
		catch(Exception ex)
		{
			b=false;
		}
		return b;
	}

	/**
	 * 根据高程状态剔除未知点
	 * @param p 控制点坐标信息
	 * @param sL 边长观测数据
	 * @param sD 方向观测数据
	 * @return 是否剔除成功
	 */
	public boolean pruneUnknownGc(PCPoint[] p, ZDL[] sL,
								  ZDD[] sD)
	{
		boolean b;//返回布尔值
		ZDL[] sResultL = null;
		ZDD[] sResultD = null;
		PCPoint[]p1;

		try
		{
			if (p == null) return false;
			if(sL != null)
			{
				ZDL[] sL0 = new ZDL[sL.length];
				sL0 = sL.clone();
				int arrayPosi = 0;
				for (int j = 0, len = sL0.length; j < len; j++) {
					// 99999.99999 marks a missing observation. The single & evaluates every
					// operand, so both point lookups run, and an index outside p throws and gives
					// false. A missing length is still accepted when knownPointCount is not 0.
					if (p[sL0[j].ZDLA].GCZT != GCZTType.WZD &
							p[sL0[j].ZDLB].GCZT != GCZTType.WZD &
							sL0[j].DH != 99999.99999 &
							(sL0[j].getLength() != 99999.99999 |
							knownPointCount != 0)) {
						if(sResultL == null) {
							sResultL = new ZDL[0];
						}
						// The result grows by one slot per kept observation, so its length always
						// equals the number kept.
						sResultL = Arrays.copyOf(sResultL, arrayPosi + 1);
						sResultL[arrayPosi] = sL0[j];
						arrayPosi++;
					}
				}
			}

			if(sD != null)
			{
				ZDD[] sD0 = new ZDD[sD.length];
				sD0 = sD.clone();
				int arrayPosi = 0;
				for (int j = 0, len = sD0.length; j < len; j++) {
					// A direction is kept only if neither end point has WZD height status and its
					// value is not the missing mark.
					if (p[sD0[j].ZDDA].GCZT != GCZTType.WZD &
							p[sD0[j].ZDDB].GCZT != GCZTType.WZD &
							sD0[j].DD != 99999.99999)
					{
						if(sResultD == null) {
							sResultD = new ZDD[0];
						}
						sResultD = Arrays.copyOf(sResultD,arrayPosi + 1);
						sResultD[arrayPosi] = sD0[j];
						arrayPosi++;
					}
				}
			}
			p1 = new PCPoint[p.length];
			PCPoint[] p0 = p.clone();
			int arrayPosi = 0;
			for (int j = 0, len = p0.length; j < len; j++) {
				// Only points whose height status is not WZD are kept, in their original order.
				if (p0[j].GCZT != GCZTType.WZD) {
					if(p == null) {
						p = new PCPoint[0];
					}
					p = Arrays.copyOf(p, arrayPosi + 1);
					p[arrayPosi] = p0[j];
					arrayPosi++;
				}
			}
			b = true;
		}
		catch(Exception ex)
		{
			b=false;
		}
		return b;
	}

	/**
	 * 根据坐标状态剔除未知点
	 * @param p 控制点坐标信息
	 * @param sL 边长观测数据
	 * @param sD 方向观测数据
	 * @return 是否剔除成功
	 */
	public boolean pruneUnknownZbzt(PCPoint[] p, ZDL[] sL, ZDD[] sD)
	{
		boolean b;
		ZDL[] sResultL = null;
		int arrayXH=0;
		try
		{
			if (p == null) return false;
			if(sL != null)
			{
				sResultL = new ZDL[sL.length];
				ZDL[] sL0 = sL.clone();

				for (int k = 0, len = sL0.length; k < len; k++) {
					// Sides are kept only if neither end point has WZD coordinate status and DL is
					// not the missing mark.
					if (p[sL0[k].ZDLA].ZBZT != ZBZTType.WZD &
							p[sL0[k].ZDLB].ZBZT != ZBZTType.WZD &
							sL0[k].DL != 99999.99999) {
						if (sResultL == null) {
							sResultL = new ZDL[0];
						}
						sResultL = Arrays.copyOf(sResultL, arrayXH + 1);
						sResultL[arrayXH] = sL0[k];
						arrayXH++;
					}

				}
			}

			if(sD != null)
			{
				arrayXH = 0;
				ZDD[] sD0 = sD.clone();

				for (int k = 0, len = sD0.length; k < len; k++) {
					// The same test applies to directions, using coordinate status.
					if (p[sD0[k].ZDDA].ZBZT != ZBZTType.WZD &
							p[sD0[k].ZDDB].ZBZT != ZBZTType.WZD &
							sD0[k].DD != 99999.99999) {
						sD = Arrays.copyOf(sD,arrayXH + 1);
						sD[arrayXH] = sD0[k];
						arrayXH ++;
						}

				}
			}
			arrayXH = 0;
			PCPoint[] p0 = p.clone();
			for (int j = 0, len = p0.length; j < len; j++) {
				// Only points whose coordinate status is not WZD are kept, in their original
				// order.
				if (p0[j].ZBZT != ZBZTType.WZD) {
					p = Arrays.copyOf(p, arrayXH+1);
					p[arrayXH] = p0[j];
					arrayXH++;
				}
			}
			b=true;
		}
		catch (Exception ex)
		{
			b=false;
		}
		return b;
	}
}
