/*
 * Decrypts successful responses for OkHttp clients and tags each outgoing request with an
 * RSA-wrapped key made for that call. intercept makes a new key, RSA-encrypts it with the static
 * deviceKeySalt, copies extraHeaders onto the request and adds the result as Device-Key. After the
 * call it decrypts a 200 response body with the same key through PayloadCipher. The request body
 * is sent unchanged. HeaderInterceptorBuilder fills extraHeaders before the interceptor is handed
 * to a client.
 */
package com.zentevex.zss.a_community.network;

import android.text.TextUtils;

import com.zentevex.zss.a_community.utils.AppConstants;
import com.zentevex.zss.crypto.RandomStrings;
import com.zentevex.zss.crypto.PayloadCipher;
import com.zentevex.zss.crypto.RsaEncryptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * okhttp自助加解密拦截器
 *
 */
public class HeaderInterceptor implements Interceptor {
    /**
     * Static, so one assignment (PlainRetrofitFactory makes one) changes the key for every
     * HeaderInterceptor in the process, including ones already added to clients.
     */
    public static String deviceKeySalt = AppConstants.rsaPublicKey;
    private Map<String, String> extraHeaders = new HashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        MediaType type = MediaType.parse("text/plain; charset=utf-8");

        // Kept local so concurrent calls each decrypt with their own key; the same value must
        // reach both the Device-Key header and the response decryption below.
        String key = RandomStrings.randomString(16);
        Request newRequest = null;
        try {
            String newHeaderValue = RsaEncryptor.encryptRsa(key, deviceKeySalt);

            Request.Builder builder = oldRequest.newBuilder();

            if (this.extraHeaders.size() > 0) {
                for (Map.Entry<String, String> entry : this.extraHeaders.entrySet()) {
                    // header() replaces any same-named header already on the caller's request, so
                    // these configured values win over it.
                    builder.header(entry.getKey(), entry.getValue());
                }
            }

            // addHeader appends rather than replaces, so a Device-Key already on the request would
            // be sent next to this one.
            builder.addHeader("Device-Key", newHeaderValue);

            newRequest = builder.build();
        } catch (Exception e) {
        }

        Response response = chain.proceed(newRequest);
        // Only 200 responses are rewritten; any other code reaches the caller with the server's
        // body untouched.
        if (response.code() == 200) {
            try {
                //交换response由密文到明文
                ResponseBody oldResponseBody = response.body();
                // string() reads and consumes the whole body, so the original can't be read again
                // and has to be replaced by the decrypted copy.
                String content = oldResponseBody.string();
                String newResponseBodyString = "";
                if (!TextUtils.isEmpty(content))
                    newResponseBodyString = PayloadCipher.decrypt(content, key);
                oldResponseBody.close();
                // The replacement is labelled text/plain UTF-8 whatever content type the server
                // sent, and an empty server body becomes an empty text body.
                ResponseBody newResponseBody = ResponseBody.create(type, newResponseBodyString);
                response = response.newBuilder().body(newResponseBody).build();
            } catch (Exception e) {
            } finally {
                response.close();
            }
        }
        return response;
    }

    public static class HeaderInterceptorBuilder {
        HeaderInterceptor interceptor = new HeaderInterceptor();

        public HeaderInterceptorBuilder addIntHeader(String key, int value) {
            return this.addHeader(key, String.valueOf(value));
        }

        public HeaderInterceptorBuilder addHeader(String key, String value) {
            this.interceptor.extraHeaders.put(key, value);
            return this;
        }

        public HeaderInterceptor build() {
            return this.interceptor;
        }
    }
}
