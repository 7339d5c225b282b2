/*
 * Single-method callback that reports whether an adjustment succeeded.
 */
package com.zentevex.zss.f_traverse.ui.b_measure_many;

/**
 * 调整结果的回调接口
 */
public interface IManyAdjusetmentInterface {
  void onReceive(boolean isSuccess);
}
