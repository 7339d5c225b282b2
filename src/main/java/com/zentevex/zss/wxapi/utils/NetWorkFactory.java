/*
 * Nests a callback interface whose implementers receive either a result string or an error
 * message.
 */
package com.zentevex.zss.wxapi.utils;

public class NetWorkFactory {
    // 创建回调接口
    public interface Listerner{
        void Success(String result);
        void Faiulre(String errorMessage);
    }
}
