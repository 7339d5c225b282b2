/*
 * Callback that receives either a result string or a failure message.
 */
package com.prirara.rcnn.sdk.cors;

public interface CorsExpiredTimeCallBack {
    void onSuccess(String result);

    void onFailure(String message);
}
