package com.cyroto.coordlib.data;

/**
 * Fixed codes shared with the native library; the constants and their numbers must stay in step
 * with it.
 */
public class CsEnums {
	/**
	 * Ordinal order is 0 to 4 as listed; inserting or reordering entries changes any ordinal
	 * passed on as an int.
	 */
	@SuppressWarnings("unused")
	public enum HeightFittingMethod// 大地高拟合方法.
	{
		HFM_NONE, // 常量
		HFM_FIX_DIF, // 固定差法
		HFM_PLANE_FITTING, // 平面拟合
		HMF_CURVE_FITTING, // 曲面拟合
		HMF_TGO, // 校正TGO
	}

	// 修正残差数组和中误差数组大小枚举.
	public enum CaliRangeFlags {
		/**
		 * Each entry is (iModel, covariance size); every size here is a square: 16 = 4x4, 9 = 3x3,
		 * 36 = 6x6.
		 */
		CRF_PLANE_4(4, 16), // 平面拟合
		CRF_HEIGHT_FIT_PLANE(3, 9), // 大地高 平面拟合
		/**
		 * The model code is 5 but the covariance size is 9 (3x3), not 25, so the size does not
		 * follow from the model code.
		 */
		CRF_HEIGHT_FIT_TGO(5, 9), // 大地高 校正TGO
		CRF_HEIGHT_FIT_CURVE(6, 36), // 大地高 曲面拟合
		CRF_PLANE_TGO(7, 16); // 平面拟合 校正TGO

		/**
		 * The constructor is called only by the constants above.
		 */
		@SuppressWarnings("unused")
		private CaliRangeFlags(int iModel, int dxxSize) {
			this.mModel = iModel;
			this.mDxxSize = dxxSize;

		}

		/**
		 * 获取方差阵的大小
		 */
		public int getDxxSize() {
			return mDxxSize;
		}

		/**
		 * 获取Model参数
		 */
		public int getModel() {
			return mModel;
		}

		/**
		 * Native-side model number, not the ordinal.
		 */
		private int mModel; // C库中接口iModel参数.
		/**
		 * Element count of the covariance array, e.g. 36 for the curve fit.
		 */
		private int mDxxSize; // 方差阵的大小.

	}
}
