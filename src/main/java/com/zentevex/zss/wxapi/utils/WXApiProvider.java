package com.zentevex.zss.wxapi.utils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.AppConstants;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.wxapi.entity.PrepayIdInfo;

import org.xutils.x;

/**
 * Hands a prepaid order to the WeChat app for payment through the WeChat open SDK.
 */
public class WXApiProvider {

    public static void startPay(PrepayIdInfo info) {
        IWXAPI api = WXAPIFactory.createWXAPI(x.app(), AppConstants.wechatAppId, true);
        api.registerApp(AppConstants.wechatAppId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showError(x.app().getString(R.string.install_wechat));
            return;
        }
        PayReq req = new PayReq();
        req.appId = AppConstants.wechatAppId;
        req.prepayId = info.getPrepayID();
        req.nonceStr = info.getTradeNum();
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.packageValue = "Sign=WXPay";
        req.sign = info.getSign();
        api.sendReq(req);
    }
}
