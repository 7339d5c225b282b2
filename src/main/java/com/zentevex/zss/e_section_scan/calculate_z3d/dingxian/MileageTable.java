/*
 * Converts between route mileage, which can jump at chain breaks, and continuous mileage using
 * segments of the form [start route, end route, start continuous, end continuous]. The table is
 * built with appendSegment or addSegmentAt. applyBrokenModels then splits the segment holding each
 * break and shifts the route mileages of the later segments. calcSegmentOffset and calcDistance
 * map route to continuous mileage, findIndexByMileage finds a segment by continuous mileage, and
 * getStake maps back to a route stake. Breaks need a non-empty table, because findSegmentIndex
 * reads the first segment.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.dingxian;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;

import java.util.ArrayList;
import java.util.List;

/**
 * 里程映射表： index:[startMileage, endMileage, startContinuousMileage, endContinuousMileage]
 */
public class MileageTable {

	/**
	 * 里程映射表段落片段 [起始路线里程，终止路线里程，起始连续里程，终止连续里程]
	 */
	public List<double[]> segments = new ArrayList<double[]>();

	/**
	 * Returns the first segment whose half-open route range [start, end) holds getBeforeK.
	 * Otherwise it returns -1 when getMileage lies before the first segment's start, and -2 in
	 * every other case; with an empty table segments.get(0) throws.
	 */
	private int findSegmentIndex(BrokenModel broken) {
		for (int i = 0; i < this.segments.size(); i++) {
			if (broken.getBeforeK() >= this.segments.get(i)[0]
					&& broken.getBeforeK() < this.segments.get(i)[1]) {
				return i;
			}
		}
		if (broken.getMileage() < this.segments.get(0)[0]) {
			return -1;
		}
		return -2;
	}

	/**
	 * 将断链位置前的表段，在断链处拆分为两段
	 */
	public void splitSegment(BrokenModel broken, double distance) {
		int index = this.findSegmentIndex(broken);
		if (index < 0) {
			return;//断链不在表内时不处理
		}
		if (broken.getType() != 1 && broken.getType() != 0) {
			return;
		}
		double[] part1 = new double[4];
		double[] part2 = new double[4];
		// part1***********************************************************
		if (index == 0) {
			part1[0] = this.segments.get(0)[0];
		} else {
			part1[0] = this.segments.get(index)[0];
		}
		// Example: segment [1000, 2000, 0, 1000] with break mileage 1500, afterK 1600 and distance
		// -100 gives part1 [1000, 1500, 0, 500] and part2 [1600, 2100, 500, 1000]; part1's
		// continuous end is its continuous start plus its route length.
		part1[1] = broken.getMileage();
		part1[2] = this.segments.get(index)[2];
		part1[3] = broken.getMileage() - part1[0] + this.segments.get(index)[2];
		// part2***********************************************************
		part2[0] = broken.getAfterK();
		part2[1] = NumberFormatUtils.subtract2(this.segments.get(index)[1], distance);
		part2[2] = part1[3];
		part2[3] = this.segments.get(index)[3];
		// 将拆分后的两段插入segments中
		this.segments.remove(index);//移除进行拆分segments
		// Inserting part2 first and then part1 at the same index leaves part1 directly before
		// part2.
		this.segments.add(index, part2);
		this.segments.add(index, part1);
	}

	/**
	 * 在表尾添加一段
	 */
	public void appendSegment(double k, double length) {
		// The new segment starts at k in both route and continuous mileage, and an existing last
		// segment has both of its ends moved to k. Example: append(0, 100) then append(100, 50)
		// gives [0, 100, 0, 100] and [100, 150, 100, 150].
		double[] segment = new double[4];
		segment[0] = k;
		if (this.segments.size() == 0) {
			segment[0] = k;
			segment[2] = k;
		} else {
			this.segments.get(this.segments.size() - 1)[1] = k;
			this.segments.get(this.segments.size() - 1)[3] = k;
			segment[2] = segment[0];
		}
		segment[1] = NumberFormatUtils.add2(segment[0], length);
		segment[3] = NumberFormatUtils.add2(segment[2], length);
		this.segments.add(segment);
	}

	/**
	 * 将断链加入映射表
	 */
	public void applyBrokenModels(List<BrokenModel> brokens) {
		// Breaks are applied in list order, each against the table as already changed by the
		// earlier ones.
		for (int i = 0; i < brokens.size(); i++) {
			BrokenModel broken = brokens.get(i);
			// 查询断链位于映射表中的位置
			int index = this.findSegmentIndex(broken);

			// 断链不在映射表内，不处理
			if (index == -2) {
				continue;
			}
			// 是否需要在映射表中插入一断链（即是否需要对原映射表进行一次拆分）
			boolean isSplit = true;
			if (index == -1) {// 断链的起始桩号小于映射表首，则直接进行平移
				// start segment index is 0
				index = 0;
				isSplit = false;
			}
			// shift_k is both the amount taken off part2's route end and the amount subtracted
			// from each later segment's route range.
			double shift_k = NumberFormatUtils.subtract2(broken.getMileage(), broken.getMileage_prefix());
			for (int j = index; j < this.segments.size(); j++) {
				if (j == index && isSplit) {
					this.splitSegment(broken, shift_k);//拆分断链所在段
					// After the split, index holds part1 and index+1 holds part2. This increment
					// plus the loop's own moves j past both, so only the segments after them are
					// shifted. The bound size() is read on each pass and so counts the added
					// segment.
					j++;//为什么多j++一次,因为split中多了一组
				} else {
					//后续各段的路线里程均减去断链差值
					this.segments.get(j)[0] = NumberFormatUtils.subtract2(this.segments.get(j)[0], shift_k);
					this.segments.get(j)[1] = NumberFormatUtils.subtract2(this.segments.get(j)[1], shift_k);
				}
			}

		}

	}

	/**
	 * 在表尾添加一段0长度片段
	 */
	public void addSegmentAt(double k) {
		// The new segment has all four values equal to k, and the previous last segment's route
		// and continuous ends are snapped to k.
		double[] segment = new double[4];
		segment[0] = k;
		segment[3] = k;
		segment[2] = k;
		segment[1] = k;
		if (this.segments.size() != 0) {
			this.segments.get(this.segments.size() - 1)[1] = k;
			this.segments.get(this.segments.size() - 1)[3] = k;
		}

		this.segments.add(segment);
	}

	/**
	 * 根据连续里程寻找所处段落索引
	 * 
	 * @throws Exception
	 */
	public int findIndexByMileage(double k) throws Exception {
		// throw Exception if not found
		for (int i = 0; i < this.segments.size(); i++) {
			// The range on continuous mileage is closed, so at a shared boundary the earlier
			// segment is returned.
			if (k >= this.segments.get(i)[2] && k <= this.segments.get(i)[3]) {
				return i;
			}

		}
		throw new Exception("连续里程不在映射表内");
	}

	/**
	 * 路线里程转换为连续里程(不在映射表内时返回0)
	 */
	public double calcSegmentOffset(double k_c) {
		// Scans forward for the first, and backward for the last, segment whose closed route range
		// holds k_c; each result is k_c − start route + start continuous.
		boolean isExistence = true;
		double offset = 0;
		double offset1 = 0;
		for (int i = 0; i < this.segments.size(); i++) {
			if (k_c >= this.segments.get(i)[0] && k_c <= this.segments.get(i)[1]) {
				double offset_k = NumberFormatUtils.subtract2(k_c, this.segments.get(i)[0]);
				offset = NumberFormatUtils.add2(offset_k, this.segments.get(i)[2]);
				isExistence = false;
				break;
			}
		}

		for (int i = this.segments.size() - 1; i >= 0; i--) {
			if (k_c >= segments.get(i)[0] && k_c <= segments.get(i)[1]) {
				double offset_k = NumberFormatUtils.subtract2(k_c, this.segments.get(i)[0]);
				offset1 = NumberFormatUtils.add2(offset_k, this.segments.get(i)[2]);
				break;
			}
		}

		// The forward result is returned when it was found and is non-zero, otherwise the backward
		// one, so a real result of 0 reads the same as not found.
		if (offset == 0 && offset1 == 0 && isExistence == true) {
			offset = 0;
		} else if (isExistence == false && offset != 0) {
			offset = offset;
		} else {
			offset = offset1;
		}

		return offset;
	}

	/**
	 * 路线里程转换为连续里程
	 * 
	 * @param k_diff_l
	 *            路线里程
	 * @return 连续里程
	 * @throws Exception
	 *             路线里程不在映射表内
	 */
	public double calcDistance(double k_diff_l, boolean isForward) throws Exception {
		boolean isExistence = true;// 没有
		boolean isExistence1 = true;
		double offset = 0;
		double offset1 = 0;
		for (int i = 0; i < this.segments.size(); i++) {
			if (k_diff_l >= this.segments.get(i)[0] && k_diff_l <= this.segments.get(i)[1]) {
				if (isForward && i < this.segments.size() - 1) {
					// When searching forward, the offset is measured from the next segment's
					// start. If the match is the last segment, it stays on that segment.
					i++;// 正向时取所在段的下一段
				}
				double offset_k, offsetSub;
				offset_k = k_diff_l - this.segments.get(i)[0];
				offsetSub = NumberFormatUtils.add2(offset_k, this.segments.get(i)[2]);
				offset = offsetSub;
				isExistence = false;
				break;
			}
		}
		for (int i = this.segments.size() - 1; i >= 0; i--) {
			if (k_diff_l >= this.segments.get(i)[0] && k_diff_l <= this.segments.get(i)[1]) {
				double offset_k, offsetSub;
				offset_k = k_diff_l - this.segments.get(i)[0];
				offsetSub = NumberFormatUtils.add2(offset_k, this.segments.get(i)[2]);
				offset1 = offsetSub;
				isExistence1 = false;
				break;
			}
		}

		// 找不到连续里程
		if (offset == 0 && offset1 == 0 && isExistence && isExistence1) {
			// Thrown only when neither scan found a segment holding the mileage.
			throw new Exception("桩号" + k_diff_l + "不在定线范围内");
		} else if (!isForward && offset != 0) {// 非正向时直接返回从前往后查找的结果
			offset = offset;
		} else {
			offset = offset1;
		}
		return offset;
	}

	/**
	 * 通过连续里程获取路线里程
	 */
	public MyStake getStake(double k_continous) {
		MyStake stake_obj = new MyStake();
		//首里程点 特殊处理 情况
		//段落区间为左开右闭
		if(segments!=null&&!segments.isEmpty()){
			if(k_continous == segments.get(0)[2]){//表示为首桩
				k_continous += 1E-6;//向大里程靠近一个极小值 则可判断出此点位于  里程表首个段落中
			}
		}
		double lp = 0;
		for (int i = 0; i < segments.size(); i++) {
			// Matching uses (start, end] on continuous mileage, with lp = k − start continuous +
			// start route. The loop stops at a match only when i is not 0, and lp stays 0 when
			// nothing matches.
			if (k_continous > segments.get(i)[2] && k_continous <= segments.get(i)[3]) {
				double offset_k_c = NumberFormatUtils.subtract2(k_continous, segments.get(i)[2]);
				lp = NumberFormatUtils.add2(offset_k_c, segments.get(i)[0]);
				// Example: for segments [1000, 1500, 0, 500] and [1400, 1800, 500, 900], k = 600
				// gives lp = 1500 in segment 1. Since 1400 ≠ 1500 the flag is set to 0, then 1500
				// lies in segment 0's (1000, 1500], so the flag ends as 1.
				if (i != 0) {//判断索引在尾段还是在中间段
					// 验证该点是否为某个段的起始位置
					if (segments.get(i)[0] != segments.get(i - 1)[1]) {// 即：当前段落首段的路线里程  不等于 前一段落的终止里程
						stake_obj.setLongFlag(0);
					}
					for (int j = 1; j <= i; j++) {
						//判断该点是否落在之前某个段内
						if (lp > segments.get(j - 1)[0] && lp <= segments.get(j - 1)[1]) {
							stake_obj.setLongFlag(1);
						}
					}
					break;
				}
			}
		}
		stake_obj.setStake(NumberFormatUtils.roundToFiveDecimals(lp));
		stake_obj.setStakeStr(NumberFormatUtils.formatStation(stake_obj.getStake(), stake_obj.getLongFlag()));
		return stake_obj;
	}

}
