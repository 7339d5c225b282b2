package com.zentevex.zss.wxapi.entity;

import java.io.Serializable;

/**
 * The order the payment service opened: a WeChat prepay id and signature, or a QR-code URL and trade number.
 */
public class PrepayIdInfo implements Serializable {
    private String prepayID;
    private String sign;
    private String codeURL;
    private String tradeNum;

    public String getPrepayID() {
        return prepayID;
    }

    public String getSign() {
        return sign;
    }

    public String getCodeURL() {
        return codeURL;
    }

    public String getTradeNum() {
        return tradeNum;
    }
}
