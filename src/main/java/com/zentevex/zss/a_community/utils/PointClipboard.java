/*
 * Holds one copied point as BasePoint JSON under "COPY_PASTE". copyPoint overwrites it and shows a
 * toast; pastePoint reads it back without clearing it, and returns null with no toast when nothing
 * is stored.
 */
package com.zentevex.zss.a_community.utils;

import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.BasePoint;

public class PointClipboard {
    public static void copyPoint(double x, double y, double h) {
        BasePoint basePoint = new BasePoint();
        basePoint.setBpX(x);
        basePoint.setBpY(y);
        basePoint.setBpH(h);
        SpUtils.put("COPY_PASTE", JsonUtils.toJson(basePoint));
        ToastUtils.showShortSuccess("复制成功");
    }

    public static BasePoint pastePoint() {
        BasePoint test = null;
        String p = (String) SpUtils.get("COPY_PASTE", "");
        if (TextUtils.isEmpty(p)){
            return null;
        }
        test = JsonUtils.fromJson(p, BasePoint.class);
        ToastUtils.showShortSuccess("粘贴成功");
        return test;
    }

}
