/*
 * Encrypts request bodies and decrypts 200 response bodies for OkHttp clients, using a key made
 * fresh for each call. intercept reads the body into a string, encrypts it with PayloadCipher and
 * RSA-encrypts the key with this instance's deviceKeySalt for the Device-Key header. It then
 * applies extraHeaders and rebuilds the request with the original method. After proceeding it
 * decrypts the response with the same key. SecureInterceptorBuilder fills extraHeaders, and the
 * factories set deviceKeySalt on each instance before adding it to a client.
 */
package com.zentevex.zss.a_community.network;

import android.text.TextUtils;

import com.zentevex.zss.a_community.utils.AppConstants;
import com.zentevex.zss.crypto.PayloadCipher;
import com.zentevex.zss.crypto.RandomStrings;
import com.zentevex.zss.crypto.RsaEncryptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * okhttp自助加解密拦截器
 *
 */
public class SecureInterceptor implements Interceptor {
    /**
     * The public key of the service this client talks to; each factory sets its own client's.
     */
    public String deviceKeySalt = AppConstants.rsaPublicKey;

    /**
     * Filled only through SecureInterceptorBuilder and applied with header(), so a value here
     * overrides the caller's header of the same name.
     */
    private Map<String, String> extraHeaders = new HashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        MediaType type = MediaType.parse("text/plain; charset=utf-8");

        // Held in a local so concurrent calls never share a key; the one value encrypts the
        // request body and later decrypts the response.
        String key = RandomStrings.randomString(16);
        Request newRequest = null;
        try {
            String oldBody = "";
            RequestBody requestBody = oldRequest.body();
            if (null != requestBody) {
                Buffer buffer = new Buffer();
                // writeTo copies the whole body into memory; a request without a body, such as a
                // GET, leaves oldBody empty.
                requestBody.writeTo(buffer);
                oldBody = buffer.readUtf8();
                buffer.close();
            }
            String newBody = "";
            if (!TextUtils.isEmpty(oldBody)) {
                newBody = PayloadCipher.encrypt(oldBody, key);
            }

            // The per-call key travels to the server RSA-encrypted with this client's public key.
            String newHeaderValue = RsaEncryptor.encryptRsa(key, deviceKeySalt);

            Request.Builder builder = oldRequest.newBuilder();

            RequestBody newRequestBody = null;
            // An empty plaintext means nothing was encrypted, so the original body (possibly null)
            // is kept; otherwise the ciphertext replaces it as a text/plain body.
            if (newBody.isEmpty()) {
                newRequestBody = oldRequest.body();
            } else {
                newRequestBody = RequestBody.create(type, newBody);
            }

            if (this.extraHeaders.size() > 0) {
                for (Map.Entry<String, String> entry : this.extraHeaders.entrySet()) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }

            // addHeader appends, so a Device-Key already present on the request stays next to this
            // one.
            builder.addHeader("Device-Key", newHeaderValue);
            // Attaching the body through method() keeps the original verb, e.g. a POST goes out as
            // a POST carrying the ciphertext.
            builder.method(oldRequest.method(), newRequestBody);

            newRequest = builder.build();
        } catch (Exception e) {
        }

        Response response = chain.proceed(newRequest);
        // Only 200 bodies are decrypted; other codes keep the server's body as sent.
        if (response.code() == 200) {
            try {
                //交换response由密文到明文
                ResponseBody oldResponseBody = response.body();
                // string() consumes the original body, which is why a new body is built from the
                // decrypted text.
                String content = oldResponseBody.string();
                String newResponseBodyString = "";
                if (!TextUtils.isEmpty(content))
                    newResponseBodyString = PayloadCipher.decrypt(content, key);
                oldResponseBody.close();
                // The decrypted text is served as text/plain UTF-8 whatever the server's content
                // type was; an empty server body stays empty.
                ResponseBody newResponseBody = ResponseBody.create(type, newResponseBodyString);
                response = response.newBuilder().body(newResponseBody).build();
            } catch (Exception e) {
            } finally {
                response.close();
            }
        }
        return response;
    }

    public static class SecureInterceptorBuilder {
        SecureInterceptor interceptor = new SecureInterceptor();

        /**
         * Converts with String.valueOf, e.g. 1 becomes "1", then stores it like any other header.
         */
        public SecureInterceptorBuilder addIntHeader(String key, int value) {
            return this.addHeader(key, String.valueOf(value));
        }

        public SecureInterceptorBuilder addHeader(String key, String value) {
            // Writes straight into the interceptor's map; a repeated key keeps the last value
            // given.
            this.interceptor.extraHeaders.put(key, value);
            return this;
        }

        /**
         * Returns the same instance each time, so headers added after build still change an
         * interceptor that is already in use.
         */
        public SecureInterceptor build() {
            return this.interceptor;
        }
    }
}
