package com.zentevex.zss.wxapi.share_wx;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zentevex.zss.a_community.utils.AppConstants;

/**
 * Shares images and text to WeChat (scene 0: a friend, 1: the friends circle) through the WeChat
 * open SDK, registered under the app's WeChat id.
 */
public class ShareWxHelper {
    private static ShareWxHelper instance;
    private final IWXAPI api;

    private ShareWxHelper(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), AppConstants.wechatAppId, true);
        api.registerApp(AppConstants.wechatAppId);
    }

    public static synchronized ShareWxHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ShareWxHelper(context);
        }
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    public WxMessage createImageMessage(Bitmap bitmap) {
        WXMediaMessage media = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is a small copy of the image; WeChat refuses thumbnails over 32 KB.
        media.setThumbImage(Bitmap.createScaledBitmap(bitmap, 90, 90 * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true));
        return new WxImageMessage(media);
    }

    public WxMessage createTextMessage(String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage media = new WXMediaMessage(textObject);
        media.description = text;
        return new WxTextMessage(media);
    }

    /** Sends the message to WeChat; false when WeChat did not take the request. */
    public boolean share(WxMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message.media;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        return api.sendReq(req);
    }

    public static class WxMessage {
        final WXMediaMessage media;

        WxMessage(WXMediaMessage media) {
            this.media = media;
        }
    }

    public static class WxImageMessage extends WxMessage {
        WxImageMessage(WXMediaMessage media) {
            super(media);
        }
    }

    public static class WxTextMessage extends WxMessage {
        WxTextMessage(WXMediaMessage media) {
            super(media);
        }
    }
}
